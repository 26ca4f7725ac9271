/*
 * Makes CompanyManagersActivity injectable: the class key selects this subcomponent factory from
 * the injector map, and the factory creates a subcomponent that injects the given activity.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyManagersActivity;

@Module(subcomponents = ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent.class)
public abstract class ActivityModule_CompanyManagersActivityInjector {
    private ActivityModule_CompanyManagersActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompanyManagersActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyManagersActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface CompanyManagersActivitySubcomponent extends AndroidInjector<CompanyManagersActivity> {

        /**
         * Extending AndroidInjector.Factory gives the factory a create method taking the activity
         * instance, which becomes a binding inside the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyManagersActivity> {
        }
    }
}
