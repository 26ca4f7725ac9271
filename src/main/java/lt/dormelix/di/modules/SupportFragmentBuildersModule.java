/*
 * Dagger module that contributes a FragmentScope injector subcomponent for SupportFragment, so
 * dagger.android can inject it.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.SupportFragment;

@dagger.Module
public abstract class SupportFragmentBuildersModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract SupportFragment contributeSupportFragment();
}
