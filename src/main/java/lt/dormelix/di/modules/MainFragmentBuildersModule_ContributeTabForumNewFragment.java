/*
 * Registers TabForumNewFragment in the class-keyed injector map, so the fragment can be
 * field-injected through its own @FragmentScope subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.forum.TabForumNewFragment;

@dagger.Module(
  subcomponents = MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeTabForumNewFragment {
  private MainFragmentBuildersModule_ContributeTabForumNewFragment() {}

  /**
   * The map key is the fragment class, so only one factory may be bound for TabForumNewFragment in
   * a graph; a second would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TabForumNewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabForumNewFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabForumNewFragmentSubcomponent extends AndroidInjector<TabForumNewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabForumNewFragment> {}
  }
}
