/*
 * Dagger module that declares an injector subcomponent for each of the two bills tab fragments
 * through ContributesAndroidInjector, each under FragmentScope, so dagger.android can inject both
 * tabs.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsPayedFragment;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsUnpayedFragment;

@dagger.Module
public abstract class BillsFragmentBuildersModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract TabBillsPayedFragment contributeTabBillsPayedFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabBillsUnpayedFragment contributeTabBillsUnpayedFragment();
}
