/*
 * Registers MyOfferBidsActivity with Dagger's Android injection. This outer class takes its name
 * from the changeMyOfferBidsActivity method, while the map key and the subcomponent are named
 * after MyOfferBidsActivity.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.MyOfferBidsActivity;

@Module(subcomponents = ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent.class)
public abstract class ActivityModule_ChangeMyOfferBidsActivity {
    private ActivityModule_ChangeMyOfferBidsActivity() {}

    /**
     * Injection looks the activity up by this key, so the key must be MyOfferBidsActivity's own
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(MyOfferBidsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyOfferBidsActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface MyOfferBidsActivitySubcomponent extends AndroidInjector<MyOfferBidsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyOfferBidsActivity> {}
    }
}
