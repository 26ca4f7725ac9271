/*
 * Dagger module that contributes a FragmentScope injector subcomponent for SmilesFragment, so
 * dagger.android can inject that fragment.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.messenger.smiles.SmilesFragment;

@dagger.Module
public abstract class ChatDetailsBuildersModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract SmilesFragment contributeSmilesFragment();
}
