/*
 * Registers CatalogFragment with the injector. The subcomponent Factory is bound into a map under
 * the key CatalogFragment.class, so injecting that fragment finds the Factory, opens a new
 * FragmentScope subcomponent and fills the fragment's fields.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.CatalogFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeCatalogFragment {
  /**
   * Private so the module is never instantiated; only its annotations are read.
   */
  private MainFragmentBuildersModule_ContributeCatalogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CatalogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CatalogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogFragment> {}
  }
}
