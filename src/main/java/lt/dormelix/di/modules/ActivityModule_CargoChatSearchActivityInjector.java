/*
 * Registers CargoChatSearchActivity with Dagger's Android injection by binding its subcomponent
 * factory into the map keyed by activity class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CargoChatSearchActivity;

@Module(subcomponents = ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent.class)
public abstract class ActivityModule_CargoChatSearchActivityInjector {
    private ActivityModule_CargoChatSearchActivityInjector() {}

    /**
     * The return type is AndroidInjector.Factory<?> so this entry can sit in one map shared by all
     * activity types. The ClassKey ties the entry to CargoChatSearchActivity alone.
     */
    @Binds
    @IntoMap
    @ClassKey(CargoChatSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CargoChatSearchActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface CargoChatSearchActivitySubcomponent extends AndroidInjector<CargoChatSearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CargoChatSearchActivity> {}
    }
}
