/*
 * Registers LoadsOrTransportFragment, not a fragment named Loads, with the injector. The map key
 * is LoadsOrTransportFragment.class, and the value is the Factory of a FragmentScope subcomponent
 * that injects it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.LoadsOrTransportFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeLoadsFragment {
  private MainFragmentBuildersModule_ContributeLoadsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoadsOrTransportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoadsOrTransportFragmentSubcomponent.Factory builder);

  /**
   * Each call to its Factory yields a separate subcomponent, so FragmentScope objects live per
   * injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface LoadsOrTransportFragmentSubcomponent extends AndroidInjector<LoadsOrTransportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoadsOrTransportFragment> {}
  }
}
