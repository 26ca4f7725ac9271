/*
 * Registers ChatDetailsActivity for member injection through a class-keyed factory map entry. Its
 * subcomponent installs ChatDetailsActivityModule and ChatDetailsBuildersModule, so their bindings
 * are visible only inside this subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ChatDetailsActivity;

@Module(subcomponents = ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.class)
public abstract class ActivityModule_ChatDetailsActivityInjector {
  private ActivityModule_ChatDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ChatDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatDetailsActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings from the two modules are shared within one subcomponent instance, which
   * means one per injected activity.
   */
  @Subcomponent(modules = {ChatDetailsActivityModule.class, ChatDetailsBuildersModule.class})
  @ActivityScope
  public interface ChatDetailsActivitySubcomponent extends AndroidInjector<ChatDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatDetailsActivity> {}
  }
}
