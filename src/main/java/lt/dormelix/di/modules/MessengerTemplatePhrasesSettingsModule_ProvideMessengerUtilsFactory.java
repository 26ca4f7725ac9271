/*
 * Turns MessengerTemplatePhrasesSettingsModule.provideMessengerUtils into a Provider for
 * MessengerUtils. Nothing is built when the factory is made. Each get() asks contextProvider for
 * the settings activity and passes it, with the stored module, to the static helper, which can
 * also be called without a factory instance.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.ui.activities.MessengerTemplatePhrasesSettingsActivity;
import lt.dormelix.ui.utils.MessengerUtils;

public final class MessengerTemplatePhrasesSettingsModule_ProvideMessengerUtilsFactory implements Factory<MessengerUtils> {
  private final MessengerTemplatePhrasesSettingsModule module;

  /**
   * Read on every get(), not at construction, so the activity is resolved only when a
   * MessengerUtils is requested.
   */
  private final Provider<MessengerTemplatePhrasesSettingsActivity> contextProvider;

  public MessengerTemplatePhrasesSettingsModule_ProvideMessengerUtilsFactory(
      MessengerTemplatePhrasesSettingsModule module,
      Provider<MessengerTemplatePhrasesSettingsActivity> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessengerUtils get() {
    return provideMessengerUtils(module, contextProvider.get());
  }

  public static MessengerTemplatePhrasesSettingsModule_ProvideMessengerUtilsFactory create(
      MessengerTemplatePhrasesSettingsModule module,
      Provider<MessengerTemplatePhrasesSettingsActivity> contextProvider) {
    return new MessengerTemplatePhrasesSettingsModule_ProvideMessengerUtilsFactory(module, contextProvider);
  }

  public static MessengerUtils provideMessengerUtils(MessengerTemplatePhrasesSettingsModule instance,
      MessengerTemplatePhrasesSettingsActivity context) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMessengerUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
