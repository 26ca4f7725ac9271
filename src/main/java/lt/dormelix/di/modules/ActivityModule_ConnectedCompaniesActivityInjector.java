/*
 * Binds the injector factory for ConnectedCompaniesActivity into dagger.android's class-keyed map,
 * so injecting that activity builds an activity-scoped subcomponent and fills its members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ConnectedCompaniesActivity;

@Module(subcomponents = ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent.class)
public abstract class ActivityModule_ConnectedCompaniesActivityInjector {
    /**
     * Never instantiated; the module carries only an abstract binding.
     */
    private ActivityModule_ConnectedCompaniesActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConnectedCompaniesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectedCompaniesActivitySubcomponent.Factory builder);

    /**
     * With no modules installed, only parent-component bindings and the bound activity instance
     * are available to this activity.
     */
    @Subcomponent
    @ActivityScope
    public interface ConnectedCompaniesActivitySubcomponent extends AndroidInjector<ConnectedCompaniesActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectedCompaniesActivity> {
        }
    }
}
