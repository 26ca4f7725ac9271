/*
 * Registers BroadcastDetailsMapActivity with Dagger's Android injection: the activity class is the
 * map key, and the value is the factory of its own activity-scoped subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.BroadcastDetailsMapActivity;

@Module(subcomponents = ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.class)
public abstract class ActivityModule_BroadcastDetailsMapActivityInjector {
    private ActivityModule_BroadcastDetailsMapActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(BroadcastDetailsMapActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BroadcastDetailsMapActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface BroadcastDetailsMapActivitySubcomponent extends AndroidInjector<BroadcastDetailsMapActivity> {
        /**
         * create(activity) builds a new subcomponent for each activity instance it receives and
         * binds that instance into the graph before its fields are injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BroadcastDetailsMapActivity> {}
    }
}
