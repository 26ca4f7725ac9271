/*
 * Lets CompanyProfileDocumentCreateActivity receive injected members: the binding adds its
 * subcomponent factory to the class-keyed injector map, and each injection request creates a fresh
 * activity-scoped subcomponent from it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyProfileDocumentCreateActivity;

@Module(subcomponents = ActivityModule_CompanyProfileDocumentCreateActivityInjector.CompanyProfileDocumentCreateActivitySubcomponent.class)
public abstract class ActivityModule_CompanyProfileDocumentCreateActivityInjector {
    private ActivityModule_CompanyProfileDocumentCreateActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompanyProfileDocumentCreateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyProfileDocumentCreateActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so this subcomponent injects the activity with parent-graph bindings
     * plus the activity instance itself.
     */
    @Subcomponent
    @ActivityScope
    public interface CompanyProfileDocumentCreateActivitySubcomponent extends AndroidInjector<CompanyProfileDocumentCreateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyProfileDocumentCreateActivity> {
        }
    }
}
