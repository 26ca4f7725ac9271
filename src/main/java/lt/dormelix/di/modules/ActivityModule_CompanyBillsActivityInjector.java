/*
 * Lets CompanyBillsActivity be injected through dagger.android: its subcomponent factory is bound
 * into the activity-class-keyed injector map, and each injection builds a subcomponent that also
 * carries BillsFragmentBuildersModule.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyBillsActivity;

@Module(subcomponents = ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.class)
public abstract class ActivityModule_CompanyBillsActivityInjector {
    private ActivityModule_CompanyBillsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompanyBillsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyBillsActivitySubcomponent.Factory builder);

    /**
     * Listing BillsFragmentBuildersModule here makes its bindings resolvable only inside this
     * activity's subcomponent, beneath the parent graph.
     */
    @Subcomponent(modules = BillsFragmentBuildersModule.class)
    @ActivityScope
    public interface CompanyBillsActivitySubcomponent extends AndroidInjector<CompanyBillsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyBillsActivity> {
        }
    }
}
