/*
 * Declares injectors for the two offer-control tab fragments. For each abstract method, Dagger
 * creates a @FragmentScope subcomponent for that fragment and binds its factory under the fragment
 * class; the methods themselves are never called.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferActiveFragment;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferPauseFragment;

@dagger.Module
public abstract class OfferControlFragmentBuildersModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract MyOfferActiveFragment contributeMyOfferActiveFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract MyOfferPauseFragment contributeMyOfferPauseFragment();
}
