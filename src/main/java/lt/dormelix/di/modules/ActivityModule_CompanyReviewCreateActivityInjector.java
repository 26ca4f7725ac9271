/*
 * Registers CompanyReviewCreateActivity for member injection through dagger.android by binding its
 * subcomponent factory into the activity-class-keyed map.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyReviewCreateActivity;

@Module(subcomponents = ActivityModule_CompanyReviewCreateActivityInjector.CompanyReviewCreateActivitySubcomponent.class)
public abstract class ActivityModule_CompanyReviewCreateActivityInjector {
    private ActivityModule_CompanyReviewCreateActivityInjector() {
    }

    /**
     * IntoMap with ClassKey contributes a single map entry rather than a standalone binding; the
     * key must be unique across the component, or the build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(CompanyReviewCreateActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyReviewCreateActivitySubcomponent.Factory builder);

    @Subcomponent
    @ActivityScope
    public interface CompanyReviewCreateActivitySubcomponent extends AndroidInjector<CompanyReviewCreateActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyReviewCreateActivity> {
        }
    }
}
