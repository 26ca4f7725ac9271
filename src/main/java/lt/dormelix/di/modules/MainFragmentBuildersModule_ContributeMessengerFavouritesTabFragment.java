/*
 * Registers TabMessengerFavouritesFragment with the injector, with the key
 * TabMessengerFavouritesFragment.class and its subcomponent Factory as the value. The class name
 * follows the declaring method contributeMessengerFavouritesTabFragment rather than the fragment
 * name.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.messenger.TabMessengerFavouritesFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment {
  private MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment() {}

  /**
   * The parameter is named builder but holds the subcomponent's Factory, which Binds exposes as
   * the wildcard injector factory the map stores.
   */
  @Binds
  @IntoMap
  @ClassKey(TabMessengerFavouritesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabMessengerFavouritesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabMessengerFavouritesFragmentSubcomponent extends AndroidInjector<TabMessengerFavouritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabMessengerFavouritesFragment> {}
  }
}
