/*
 * Provides the dagger.android entry for CompanyNegativeReviewStubActivity; its subcomponent
 * installs ReviewsFragmentBuildersModule, the same module CompanyReviewsActivity uses, but each
 * activity gets a separate subcomponent and separate scoped instances.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyNegativeReviewStubActivity;

@Module(subcomponents = ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent.class)
public abstract class ActivityModule_CompanyNegativeReviewStubActivityInjector {
    /**
     * Private constructor: Dagger needs no instance because the module holds only an abstract
     * binding, so nothing should construct it.
     */
    private ActivityModule_CompanyNegativeReviewStubActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(CompanyNegativeReviewStubActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CompanyNegativeReviewStubActivitySubcomponent.Factory builder);

    @Subcomponent(modules = ReviewsFragmentBuildersModule.class)
    @ActivityScope
    public interface CompanyNegativeReviewStubActivitySubcomponent extends AndroidInjector<CompanyNegativeReviewStubActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompanyNegativeReviewStubActivity> {
        }
    }
}
