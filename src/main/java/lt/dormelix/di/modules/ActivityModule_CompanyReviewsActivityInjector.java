/*
 * Connects CompanyReviewsActivity to dagger.android: the activity class keys its subcomponent
 * factory, and the subcomponent installs ReviewsFragmentBuildersModule so its bindings resolve for
 * this activity.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyReviewsActivity;

@Module(subcomponents = ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent.class)
public abstract class ActivityModule_CompanyReviewsActivityInjector {
    private ActivityModule_CompanyReviewsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompanyReviewsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyReviewsActivitySubcomponent.Factory builder);

    /**
     * The same fragment module is installed in the negative-review stub activity's subcomponent;
     * each subcomponent holds its own copies of any scoped bindings.
     */
    @Subcomponent(modules = ReviewsFragmentBuildersModule.class)
    @ActivityScope
    public interface CompanyReviewsActivitySubcomponent extends AndroidInjector<CompanyReviewsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyReviewsActivity> {
        }
    }
}
