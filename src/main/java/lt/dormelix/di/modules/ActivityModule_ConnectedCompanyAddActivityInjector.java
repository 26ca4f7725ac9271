/*
 * Makes ConnectedCompanyAddActivity injectable by putting its subcomponent factory into the
 * injector map under the activity's class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ConnectedCompanyAddActivity;

@Module(subcomponents = ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent.class)
public abstract class ActivityModule_ConnectedCompanyAddActivityInjector {
    /**
     * Private constructor; Dagger uses the module only for its abstract binding.
     */
    private ActivityModule_ConnectedCompanyAddActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConnectedCompanyAddActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectedCompanyAddActivitySubcomponent.Factory builder);

    /**
     * Each injection gets a new subcomponent, and ActivityScope binds scoped objects to it,
     * keeping them per activity instance.
     */
    @Subcomponent
    @ActivityScope
    public interface ConnectedCompanyAddActivitySubcomponent extends AndroidInjector<ConnectedCompanyAddActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectedCompanyAddActivity> {
        }
    }
}
