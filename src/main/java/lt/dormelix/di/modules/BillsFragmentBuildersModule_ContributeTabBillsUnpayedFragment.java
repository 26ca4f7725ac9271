/*
 * Registers the injector for TabBillsUnpayedFragment. The FragmentScope subcomponent declared
 * below is attached to this module, and its factory is bound into Dagger's class-keyed multibound
 * map. dagger.android takes the injector for this fragment from that map.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsUnpayedFragment;

@Module(subcomponents = BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment.TabBillsUnpayedFragmentSubcomponent.class)
public abstract class BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment {
  private BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment() {}

  /**
   * Adds the factory under TabBillsUnpayedFragment's class key. Dagger rejects a second map
   * binding with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(TabBillsUnpayedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabBillsUnpayedFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabBillsUnpayedFragmentSubcomponent extends AndroidInjector<TabBillsUnpayedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabBillsUnpayedFragment> {}
  }
}
