/*
 * Makes ChatFilesActivity injectable by putting its subcomponent factory into the injector map
 * under the activity's class key. The dispatching injector fetches that factory and calls create
 * with the activity.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ChatFilesActivity;

@Module(subcomponents = ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.class)
public abstract class ActivityModule_ChatFilesActivityInjector {
  private ActivityModule_ChatFilesActivityInjector() {}

  /**
   * A second binding under the same class key anywhere in the graph fails the build with a
   * duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatFilesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFilesActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ChatFilesActivitySubcomponent extends AndroidInjector<ChatFilesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFilesActivity> {}
  }
}
