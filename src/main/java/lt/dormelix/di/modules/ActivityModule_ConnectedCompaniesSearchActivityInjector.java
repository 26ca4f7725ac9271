/*
 * Registers ConnectedCompaniesSearchActivity with dagger.android, mapping its class to a factory
 * for an activity-scoped subcomponent with no extra modules.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ConnectedCompaniesSearchActivity;

@Module(subcomponents = ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent.class)
public abstract class ActivityModule_ConnectedCompaniesSearchActivityInjector {
    private ActivityModule_ConnectedCompaniesSearchActivityInjector() {
    }

    /**
     * If the parent component does not include this module, the entry is absent and injecting the
     * activity fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectedCompaniesSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectedCompaniesSearchActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface ConnectedCompaniesSearchActivitySubcomponent extends AndroidInjector<ConnectedCompaniesSearchActivity> {

        /**
         * The factory receives the activity instance when the subcomponent is created, making that
         * instance available as a binding during injection.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectedCompaniesSearchActivity> {
        }
    }
}
