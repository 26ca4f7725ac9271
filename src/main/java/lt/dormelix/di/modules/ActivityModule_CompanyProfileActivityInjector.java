/*
 * Registers CompanyProfileActivity with dagger.android by keying its subcomponent factory under
 * the activity's class in the injector map.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyProfileActivity;

@Module(subcomponents = ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent.class)
public abstract class ActivityModule_CompanyProfileActivityInjector {
    private ActivityModule_CompanyProfileActivityInjector() {
    }

    /**
     * The map key is the Class object and lookup uses the activity's runtime class, so a subclass
     * of CompanyProfileActivity would not match this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(CompanyProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyProfileActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface CompanyProfileActivitySubcomponent extends AndroidInjector<CompanyProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyProfileActivity> {
        }
    }
}
