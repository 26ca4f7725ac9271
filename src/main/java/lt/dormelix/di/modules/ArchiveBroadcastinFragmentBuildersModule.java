/*
 * Declares that ArchiveBroadcastFragment gets its own fragment-scoped injector, from which the
 * subcomponent and its map entry are derived.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment;

@dagger.Module
public abstract class ArchiveBroadcastinFragmentBuildersModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract ArchiveBroadcastFragment contributeMyArchiveBroadcastFragment();
}
