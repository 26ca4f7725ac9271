/*
 * Provides the dagger.android entry for ForumCreateActivity, mapping its class to a factory for an
 * activity-scoped subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ForumCreateActivity;

@Module(subcomponents = ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent.class)
public abstract class ActivityModule_ForumCreateActivityInjector {
    private ActivityModule_ForumCreateActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ForumCreateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForumCreateActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface ForumCreateActivitySubcomponent extends AndroidInjector<ForumCreateActivity> {

        /**
         * create on this factory takes the activity instance, binds it inside the new
         * subcomponent, and returns the injector used on that activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForumCreateActivity> {
        }
    }
}
