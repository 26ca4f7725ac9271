/*
 * Registers FilterActivity with dagger.android: its class keys a factory whose subcomponent,
 * scoped per activity instance, injects the activity's members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.FilterActivity;

@Module(subcomponents = ActivityModule_FilterActivityInjector.FilterActivitySubcomponent.class)
public abstract class ActivityModule_FilterActivityInjector {
    private ActivityModule_FilterActivityInjector() {
    }

    /**
     * Map keys must be unique, so a second ClassKey entry for FilterActivity in the same component
     * would fail the build.
     */
    @Binds
    @IntoMap
    @ClassKey(FilterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface FilterActivitySubcomponent extends AndroidInjector<FilterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterActivity> {
        }
    }
}
