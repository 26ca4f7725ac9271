/*
 * Hooks CompanyProfileTransportActivity into dagger.android: its class maps to a subcomponent
 * factory, and the created subcomponent injects the activity with activity-scoped bindings.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyProfileTransportActivity;

@Module(subcomponents = ActivityModule_CompanyProfileTransportActivityInjector.CompanyProfileTransportActivitySubcomponent.class)
public abstract class ActivityModule_CompanyProfileTransportActivityInjector {
    /**
     * Private to block instantiation of a module made only of abstract bindings.
     */
    private ActivityModule_CompanyProfileTransportActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompanyProfileTransportActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyProfileTransportActivitySubcomponent.Factory builder);

    /**
     * Scoped bindings here live exactly as long as this subcomponent, so two open instances of the
     * activity never share them.
     */
    @Subcomponent
    @ActivityScope
    public interface CompanyProfileTransportActivitySubcomponent extends AndroidInjector<CompanyProfileTransportActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyProfileTransportActivity> {
        }
    }
}
