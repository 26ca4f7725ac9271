/*
 * Registers BroadcastDetailsActivity with Dagger's Android injection by mapping the activity class
 * to the factory of a dedicated activity-scoped subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.BroadcastDetailsActivity;

@Module(subcomponents = ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.class)
public abstract class ActivityModule_BroadcastDetailsActivityInjector {
    /**
     * The private constructor blocks instances and outside subclasses. The class only carries
     * annotations and abstract declarations for Dagger to read.
     */
    private ActivityModule_BroadcastDetailsActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(BroadcastDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BroadcastDetailsActivitySubcomponent.Factory builder);

    /**
     * With no modules listed, this subcomponent adds nothing beyond the activity instance itself
     * and what its parent provides.
     */
    @Subcomponent
    @ActivityScope
    public interface BroadcastDetailsActivitySubcomponent extends AndroidInjector<BroadcastDetailsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadcastDetailsActivity> {}
    }
}
