/*
 * Registers the injector for TabBillsPayedFragment. The FragmentScope subcomponent declared below
 * is added to this module, and its factory is bound into Dagger's class-keyed multibound map.
 * dagger.android reads that map to find the injector for a fragment it is asked to inject.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsPayedFragment;

@Module(subcomponents = BillsFragmentBuildersModule_ContributeTabBillsPayedFragment.TabBillsPayedFragmentSubcomponent.class)
public abstract class BillsFragmentBuildersModule_ContributeTabBillsPayedFragment {
  private BillsFragmentBuildersModule_ContributeTabBillsPayedFragment() {}

  /**
   * Puts the subcomponent factory into the map under TabBillsPayedFragment's class. Dagger rejects
   * a second binding with the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(TabBillsPayedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabBillsPayedFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabBillsPayedFragmentSubcomponent extends AndroidInjector<TabBillsPayedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabBillsPayedFragment> {}
  }
}
