/*
 * Gives MessengerTemplatePhrasesActivity its own injector. The factory is bound under the
 * activity's class key, and the subcomponent it creates installs MessengerTemplatePhrasesModule,
 * so that module's bindings are available only when injecting this activity.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity;

@Module(subcomponents = ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent.class)
public abstract class ActivityModule_MessengerTemplatePhrasesActivityInjector {
  private ActivityModule_MessengerTemplatePhrasesActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MessengerTemplatePhrasesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessengerTemplatePhrasesActivitySubcomponent.Factory builder);

  /**
   * Bindings in MessengerTemplatePhrasesModule that carry ActivityScope are created once per
   * subcomponent, which means once per injected activity instance.
   */
  @Subcomponent(modules = MessengerTemplatePhrasesModule.class)
  @ActivityScope
  public interface MessengerTemplatePhrasesActivitySubcomponent extends AndroidInjector<MessengerTemplatePhrasesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessengerTemplatePhrasesActivity> {}
  }
}
