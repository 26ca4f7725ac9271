/*
 * Registers MessengerTemplatePhrasesSettingsActivity for member injection. Its factory sits in the
 * class-keyed map and builds a subcomponent that adds MessengerTemplatePhrasesSettingsModule to
 * what the parent graph offers. Those bindings are visible to this activity alone, and the
 * activity's runtime class must match the key exactly.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesSettingsActivity;

@Module(subcomponents = ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent.class)
public abstract class ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector {
  private ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MessengerTemplatePhrasesSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessengerTemplatePhrasesSettingsActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent, so ActivityScope objects from
   * MessengerTemplatePhrasesSettingsModule are not shared between two activity instances.
   */
  @Subcomponent(modules = MessengerTemplatePhrasesSettingsModule.class)
  @ActivityScope
  public interface MessengerTemplatePhrasesSettingsActivitySubcomponent extends AndroidInjector<MessengerTemplatePhrasesSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessengerTemplatePhrasesSettingsActivity> {}
  }
}
