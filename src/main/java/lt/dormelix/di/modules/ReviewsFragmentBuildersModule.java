/*
 * Declares Android injectors for the negative and positive review tab fragments. For each abstract
 * method, Dagger supplies a @FragmentScope subcomponent plus a class-keyed factory binding, so the
 * fragments themselves need no module code.
 */
package lt.dormelix.di.modules;

import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.reviews_tabs.TabNegativeReviewsFragment;
import lt.dormelix.ui.fragments.reviews_tabs.TabPositiveReviewsFragment;

@dagger.Module
public abstract class ReviewsFragmentBuildersModule {
    @FragmentScope
    @ContributesAndroidInjector
    abstract TabNegativeReviewsFragment contributeTabNegativeReviewsFragment();

    @FragmentScope
    @ContributesAndroidInjector
    abstract TabPositiveReviewsFragment contributeTabPositiveReviewsFragment();
}
