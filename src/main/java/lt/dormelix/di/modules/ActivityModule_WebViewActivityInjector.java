/*
 * Puts WebViewActivity's subcomponent factory into the injector map keyed by its class. Each
 * injection creates a WebViewActivitySubcomponent that fills the activity's @Inject members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.dialogs.WebViewActivity;

@Module(subcomponents = ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.class)
public abstract class ActivityModule_WebViewActivityInjector {
  private ActivityModule_WebViewActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewActivity> {}
  }
}
