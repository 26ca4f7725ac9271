/*
 * Registers SettingsFragment under the key SettingsFragment.class, which is distinct from
 * PrivaterUserSettingsFragment with its own entry. Each key maps to the Factory of its own
 * FragmentScope subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.SettingsFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeSettingsFragment {
  private MainFragmentBuildersModule_ContributeSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * The injector calls its Factory for each SettingsFragment injection, yielding a fresh
   * subcomponent each time.
   */
  @Subcomponent
  @FragmentScope
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
