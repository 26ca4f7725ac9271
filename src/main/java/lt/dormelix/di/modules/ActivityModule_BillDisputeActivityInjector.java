/*
 * Registers BillDisputeActivity with Dagger's Android injection by binding its subcomponent
 * factory into the injector map keyed by activity class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.BillDisputeActivity;

@Module(subcomponents = ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.class)
public abstract class ActivityModule_BillDisputeActivityInjector {
    private ActivityModule_BillDisputeActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(BillDisputeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillDisputeActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface BillDisputeActivitySubcomponent extends AndroidInjector<BillDisputeActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillDisputeActivity> {}
    }
}
