/*
 * Registers an injector factory for MyOfferMatchesActivity: the binding puts the subcomponent
 * factory into a map keyed by the activity class, and dagger.android looks that key up when the
 * activity asks to be injected, building one subcomponent per injection.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.MyOfferMatchesActivity;

@Module(subcomponents = ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent.class)
public abstract class ActivityModule_ChangeMyOfferMatchesActivity {
    /**
     * Private so the module is never instantiated; Dagger only reads its abstract binding.
     */
    private ActivityModule_ChangeMyOfferMatchesActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyOfferMatchesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyOfferMatchesActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface MyOfferMatchesActivitySubcomponent extends AndroidInjector<MyOfferMatchesActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyOfferMatchesActivity> {
        }
    }
}
