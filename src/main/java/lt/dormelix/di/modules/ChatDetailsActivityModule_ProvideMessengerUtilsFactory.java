/*
 * Creates MessengerUtils by taking the current ChatDetailsActivity from its provider and handing
 * it to ChatDetailsActivityModule. Each get() resolves the activity and builds a new object,
 * because this factory keeps no instance.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.utils.MessengerUtils;

public final class ChatDetailsActivityModule_ProvideMessengerUtilsFactory implements Factory<MessengerUtils> {
  private final ChatDetailsActivityModule module;

  /**
   * Supplies the activity that provideMessengerUtils passes to the MessengerUtils constructor.
   */
  private final Provider<ChatDetailsActivity> contextProvider;

  public ChatDetailsActivityModule_ProvideMessengerUtilsFactory(ChatDetailsActivityModule module,
      Provider<ChatDetailsActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessengerUtils get() {
    // The activity is resolved on each call, so the result is bound to whatever activity the
    // provider yields at that moment.
    return provideMessengerUtils(module, contextProvider.get());
  }

  public static ChatDetailsActivityModule_ProvideMessengerUtilsFactory create(
      ChatDetailsActivityModule module, Provider<ChatDetailsActivity> contextProvider) {
    return new ChatDetailsActivityModule_ProvideMessengerUtilsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null.
   */
  public static MessengerUtils provideMessengerUtils(ChatDetailsActivityModule instance,
      ChatDetailsActivity context) {
    return Preconditions.checkNotNull(instance.provideMessengerUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
