/*
 * Wires CompanyDetailsActivity into dagger.android by mapping its class to a factory for an
 * activity-scoped subcomponent that injects the activity's members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyDetailsActivity;

@Module(subcomponents = ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent.class)
public abstract class ActivityModule_CompanyDetailsActivityInjector {
    private ActivityModule_CompanyDetailsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompanyDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyDetailsActivitySubcomponent.Factory builder);

    /**
     * ActivityScope ties scoped bindings to this subcomponent, so each injected activity instance
     * gets its own copies, shared only within that instance's graph.
     */
    @Subcomponent
    @ActivityScope
    public interface CompanyDetailsActivitySubcomponent extends AndroidInjector<CompanyDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyDetailsActivity> {
        }
    }
}
