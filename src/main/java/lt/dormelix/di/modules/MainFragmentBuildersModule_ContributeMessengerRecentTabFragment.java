/*
 * Registers TabMessengerRecentFragment under the key TabMessengerRecentFragment.class. The class
 * name comes from contributeMessengerRecentTabFragment, so searching for the fragment name alone
 * will not find this module.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeMessengerRecentTabFragment {
  private MainFragmentBuildersModule_ContributeMessengerRecentTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabMessengerRecentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabMessengerRecentFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope here ties scoped bindings to one subcomponent, which the Factory creates afresh
   * each time a fragment is injected.
   */
  @Subcomponent
  @FragmentScope
  public interface TabMessengerRecentFragmentSubcomponent extends AndroidInjector<TabMessengerRecentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabMessengerRecentFragment> {}
  }
}
