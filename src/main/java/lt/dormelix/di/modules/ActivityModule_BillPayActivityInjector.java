/*
 * Registers BillPayActivity with Dagger's Android injection by placing its subcomponent factory in
 * the injector map under the activity's class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.BillPayActivity;

@Module(subcomponents = ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.class)
public abstract class ActivityModule_BillPayActivityInjector {
    private ActivityModule_BillPayActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(BillPayActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BillPayActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface BillPayActivitySubcomponent extends AndroidInjector<BillPayActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BillPayActivity> {}
    }
}
