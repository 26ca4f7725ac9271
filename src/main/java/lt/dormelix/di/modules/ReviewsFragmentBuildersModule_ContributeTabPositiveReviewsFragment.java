/*
 * Registers TabPositiveReviewsFragment for Android injection by binding its subcomponent factory
 * under the fragment's class in the injector map.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.reviews_tabs.TabPositiveReviewsFragment;

@dagger.Module(
  subcomponents = ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.class
)
public abstract class ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment {
  private ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment() {}

  /**
   * Declared abstract and never called; Dagger uses the parameter type to find the factory and the
   * return type to place it in the map of AndroidInjector factories.
   */
  @Binds
  @IntoMap
  @ClassKey(TabPositiveReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabPositiveReviewsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabPositiveReviewsFragmentSubcomponent extends AndroidInjector<TabPositiveReviewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabPositiveReviewsFragment> {}
  }
}
