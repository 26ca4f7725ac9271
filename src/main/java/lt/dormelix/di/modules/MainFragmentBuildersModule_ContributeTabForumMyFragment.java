/*
 * Makes TabForumMyFragment injectable by a dispatching Android injector. The parent component owns
 * the nested subcomponent, and its factory is bound into the class-keyed injector map. Injecting a
 * TabForumMyFragment looks up this factory and builds a subcomponent around that fragment.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.forum.TabForumMyFragment;

@dagger.Module(
  subcomponents = MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeTabForumMyFragment {
  /**
   * Never instantiated; only abstract bindings live here.
   */
  private MainFragmentBuildersModule_ContributeTabForumMyFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabForumMyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabForumMyFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabForumMyFragmentSubcomponent extends AndroidInjector<TabForumMyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabForumMyFragment> {}
  }
}
