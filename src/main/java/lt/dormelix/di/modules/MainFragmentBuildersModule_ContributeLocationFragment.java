/*
 * Makes LocationFragment injectable by placing its subcomponent Factory in the injector map under
 * LocationFragment.class. The key must be the fragment's exact class, since lookup goes by the
 * runtime class of the fragment being injected, so a subclass would not match.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.LocationFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeLocationFragment {
  private MainFragmentBuildersModule_ContributeLocationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface LocationFragmentSubcomponent extends AndroidInjector<LocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationFragment> {}
  }
}
