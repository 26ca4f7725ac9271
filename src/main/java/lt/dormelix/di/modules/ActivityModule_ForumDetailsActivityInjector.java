/*
 * Ties ForumDetailsActivity into dagger-android injection: the factory bound here goes into the
 * class-keyed injector map, and each lookup for that activity builds a new subcomponent that
 * injects it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ForumDetailsActivity;

@dagger.Module(subcomponents = ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent.class)
public abstract class ActivityModule_ForumDetailsActivityInjector {
  private ActivityModule_ForumDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ForumDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForumDetailsActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ForumDetailsActivitySubcomponent extends AndroidInjector<ForumDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForumDetailsActivity> {}
  }
}
