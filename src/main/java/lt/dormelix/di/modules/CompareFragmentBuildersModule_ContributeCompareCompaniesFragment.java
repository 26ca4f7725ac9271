/*
 * Registers the injector for CompareCompaniesFragment. The FragmentScope subcomponent declared
 * below is attached to this module, and its factory is bound into Dagger's class-keyed multibound
 * map, where dagger.android looks up the injector for the fragment.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.CompareCompaniesFragment;

@Module(subcomponents = CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.class)
public abstract class CompareFragmentBuildersModule_ContributeCompareCompaniesFragment {
  private CompareFragmentBuildersModule_ContributeCompareCompaniesFragment() {}

  /**
   * Puts the subcomponent factory into the map under CompareCompaniesFragment's class. Dagger
   * rejects a second binding with the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(CompareCompaniesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompareCompaniesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface CompareCompaniesFragmentSubcomponent extends AndroidInjector<CompareCompaniesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompareCompaniesFragment> {}
  }
}
