/*
 * Adapts MessengerTemplatePhrasesModule.provideMessengerUtils to a Provider. The constructor and
 * create() only store the module and the activity provider. The work happens on each get(), which
 * fetches the activity and hands it to the static helper. The helper calls the module and rejects
 * a null result, because the binding is not @Nullable.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity;
import lt.dormelix.ui.utils.MessengerUtils;

public final class MessengerTemplatePhrasesModule_ProvideMessengerUtilsFactory implements Factory<MessengerUtils> {
  private final MessengerTemplatePhrasesModule module;

  private final Provider<MessengerTemplatePhrasesActivity> contextProvider;

  public MessengerTemplatePhrasesModule_ProvideMessengerUtilsFactory(
      MessengerTemplatePhrasesModule module,
      Provider<MessengerTemplatePhrasesActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessengerUtils get() {
    return provideMessengerUtils(module, contextProvider.get());
  }

  public static MessengerTemplatePhrasesModule_ProvideMessengerUtilsFactory create(
      MessengerTemplatePhrasesModule module,
      Provider<MessengerTemplatePhrasesActivity> contextProvider) {
    return new MessengerTemplatePhrasesModule_ProvideMessengerUtilsFactory(module, contextProvider);
  }

  public static MessengerUtils provideMessengerUtils(MessengerTemplatePhrasesModule instance,
      MessengerTemplatePhrasesActivity context) {
    // checkNotNull throws a NullPointerException with this message rather than letting null reach
    // an injection site.
    return Preconditions.checkNotNull(instance.provideMessengerUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
