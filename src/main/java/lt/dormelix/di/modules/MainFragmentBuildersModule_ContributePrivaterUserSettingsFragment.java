/*
 * Registers PrivaterUserSettingsFragment with the injector by binding its subcomponent Factory
 * into the map under PrivaterUserSettingsFragment.class. Injecting that fragment looks up this key
 * and builds a new FragmentScope subcomponent to fill its fields.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.PrivaterUserSettingsFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment {
  /**
   * Private so nothing instantiates the module; its bindings come from the annotations.
   */
  private MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PrivaterUserSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivaterUserSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PrivaterUserSettingsFragmentSubcomponent extends AndroidInjector<PrivaterUserSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivaterUserSettingsFragment> {}
  }
}
