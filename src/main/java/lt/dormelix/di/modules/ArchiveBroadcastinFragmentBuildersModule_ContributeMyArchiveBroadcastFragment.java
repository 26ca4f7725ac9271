/*
 * Gives ArchiveBroadcastFragment its own injector. The factory for a fragment-scoped subcomponent
 * goes into the class-keyed map of whichever component installs this module, and each injected
 * fragment gets a new subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment;

@Module(subcomponents = ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent.class)
public abstract class ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment {
  /**
   * Private because the module holds only abstract bindings and the nested subcomponent, so it is
   * never instantiated.
   */
  private ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArchiveBroadcastFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ArchiveBroadcastFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings live per subcomponent, that is, per injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface ArchiveBroadcastFragmentSubcomponent extends AndroidInjector<ArchiveBroadcastFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArchiveBroadcastFragment> {}
  }
}
