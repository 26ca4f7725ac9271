/*
 * Supplies the injector-map entry for CompanyProfileDocumentsActivity, mapping the activity class
 * to a factory for its own scoped subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyProfileDocumentsActivity;

@Module(subcomponents = ActivityModule_CompanyProfileDocumentsActivityInjector.CompanyProfileDocumentsActivitySubcomponent.class)
public abstract class ActivityModule_CompanyProfileDocumentsActivityInjector {
    private ActivityModule_CompanyProfileDocumentsActivityInjector() {
    }

    /**
     * The factory parameter is the value stored in the map; the wildcard return type lets entries
     * for different activities share one map type, and the method itself is never called, Dagger
     * reads only its signature.
     */
    @Binds
    @IntoMap
    @ClassKey(CompanyProfileDocumentsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyProfileDocumentsActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface CompanyProfileDocumentsActivitySubcomponent extends AndroidInjector<CompanyProfileDocumentsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyProfileDocumentsActivity> {
        }
    }
}
