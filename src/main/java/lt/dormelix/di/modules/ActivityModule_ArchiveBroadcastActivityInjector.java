/*
 * Wires ArchiveBroadcastActivity into Dagger's Android injection. The @Binds method puts its
 * subcomponent's factory into the class-keyed injector map, and that subcomponent installs
 * ArchiveBroadcastinFragmentBuildersModule so the fragments declared there can inject from the
 * activity's graph.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ArchiveBroadcastActivity;

@Module(subcomponents = ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.class)
public abstract class ActivityModule_ArchiveBroadcastActivityInjector {
    private ActivityModule_ArchiveBroadcastActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ArchiveBroadcastActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArchiveBroadcastActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ArchiveBroadcastinFragmentBuildersModule.class)
    @ActivityScope
    public interface ArchiveBroadcastActivitySubcomponent extends AndroidInjector<ArchiveBroadcastActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ArchiveBroadcastActivity> {}
    }
}
