/*
 * Registers CatalogSearchResultActivity with Dagger's Android injection, mapping its class to the
 * factory of an activity-scoped subcomponent that has no modules of its own.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CatalogSearchResultActivity;

@Module(subcomponents = ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.class)
public abstract class ActivityModule_CatalogSearchResultActivityInjector {
    private ActivityModule_CatalogSearchResultActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(CatalogSearchResultActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogSearchResultActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface CatalogSearchResultActivitySubcomponent extends AndroidInjector<CatalogSearchResultActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CatalogSearchResultActivity> {}
    }
}
