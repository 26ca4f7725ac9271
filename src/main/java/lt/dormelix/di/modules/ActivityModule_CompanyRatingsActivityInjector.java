/*
 * Adds CompanyRatingsActivity to the class-keyed injector map used by dagger.android, pointing at
 * a factory for a subcomponent scoped to one activity instance.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyRatingsActivity;

@Module(subcomponents = ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent.class)
public abstract class ActivityModule_CompanyRatingsActivityInjector {
    private ActivityModule_CompanyRatingsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompanyRatingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyRatingsActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface CompanyRatingsActivitySubcomponent extends AndroidInjector<CompanyRatingsActivity> {

        /**
         * The parent component creates this factory on demand and hands it the activity, so the
         * resulting subcomponent can inject that activity's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyRatingsActivity> {
        }
    }
}
