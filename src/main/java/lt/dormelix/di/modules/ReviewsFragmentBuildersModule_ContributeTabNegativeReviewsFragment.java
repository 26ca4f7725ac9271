/*
 * Places the TabNegativeReviewsFragment injector factory into the class-keyed map, so a
 * dispatching injector can create a subcomponent for each such fragment and inject it.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.reviews_tabs.TabNegativeReviewsFragment;

@dagger.Module(
  subcomponents = ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.class
)
public abstract class ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment {
  private ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabNegativeReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabNegativeReviewsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabNegativeReviewsFragmentSubcomponent extends AndroidInjector<TabNegativeReviewsFragment> {
    /**
     * Its create(fragment) receives the fragment being injected and returns the subcomponent whose
     * inject method fills that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabNegativeReviewsFragment> {}
  }
}
