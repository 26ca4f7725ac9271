/*
 * Gives ConnectedCompaniesCompareActivity a dagger.android injector entry whose subcomponent also
 * installs CompareFragmentBuildersModule, so that module's bindings exist only within this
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
import lt.dormelix.ui.activities.ConnectedCompaniesCompareActivity;

@Module(subcomponents = ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent.class)
public abstract class ActivityModule_ConnectedCompaniesCompareActivityInjector {
    private ActivityModule_ConnectedCompaniesCompareActivityInjector() {
    }

    /**
     * The activity class is the key the dispatching injector looks up at injection time; the bound
     * factory then creates the subcomponent for that one activity instance.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectedCompaniesCompareActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectedCompaniesCompareActivitySubcomponent.Factory builder);

    @Subcomponent(modules = CompareFragmentBuildersModule.class)
    @ActivityScope
    public interface ConnectedCompaniesCompareActivitySubcomponent extends AndroidInjector<ConnectedCompaniesCompareActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectedCompaniesCompareActivity> {
        }
    }
}
