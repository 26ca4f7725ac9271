/*
 * Registers TabForumAllFragment with the injector, mapping the key TabForumAllFragment.class to
 * its subcomponent Factory. This sits alongside the separate ForumFragment entry, so each of the
 * two fragments gets its own FragmentScope subcomponent when injected.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.forum.TabForumAllFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeTabForumAllFragment {
  private MainFragmentBuildersModule_ContributeTabForumAllFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabForumAllFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabForumAllFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabForumAllFragmentSubcomponent extends AndroidInjector<TabForumAllFragment> {
    /**
     * The Factory takes the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabForumAllFragment> {}
  }
}
