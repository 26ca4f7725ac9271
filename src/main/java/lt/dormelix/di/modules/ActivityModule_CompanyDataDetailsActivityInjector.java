/*
 * Binds the injector factory for CompanyDataDetailsActivity into the map keyed by activity class;
 * nothing reaches it unless a parent component includes this module.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyDataDetailsActivity;

@Module(subcomponents = ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent.class)
public abstract class ActivityModule_CompanyDataDetailsActivityInjector {
    private ActivityModule_CompanyDataDetailsActivityInjector() {
    }

    /**
     * Binds lets Dagger use the subcomponent factory directly as the map value; a second ClassKey
     * entry for the same activity in the same graph fails the build as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(CompanyDataDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyDataDetailsActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface CompanyDataDetailsActivitySubcomponent extends AndroidInjector<CompanyDataDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyDataDetailsActivity> {
        }
    }
}
