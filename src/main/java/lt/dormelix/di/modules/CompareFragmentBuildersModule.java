/*
 * Dagger module that contributes a FragmentScope injector subcomponent for
 * CompareCompaniesFragment, so dagger.android can inject that fragment.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.CompareCompaniesFragment;

@dagger.Module
public abstract class CompareFragmentBuildersModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract CompareCompaniesFragment contributeCompareCompaniesFragment();
}
