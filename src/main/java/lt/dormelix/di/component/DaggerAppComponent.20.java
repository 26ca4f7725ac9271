package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_CompanyNegativeReviewStubActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyReviewsActivityInjector;
import lt.dormelix.di.modules.ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment;
import lt.dormelix.di.modules.ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyNegativeReviewStubActivity;
import lt.dormelix.ui.activities.CompanyReviewsActivity;
import lt.dormelix.ui.fragments.reviews_tabs.TabNegativeReviewsFragment;
import lt.dormelix.ui.fragments.reviews_tabs.TabPositiveReviewsFragment;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * These are shared by the nested activity subcomponents and are read on each injection, not
   * copied at construction.
   */
  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private final class CompanyReviewsActivitySubcomponentImpl implements ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent {
    private Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory> tabPositiveReviewsFragmentSubcomponentFactoryProvider;

    private Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory> tabNegativeReviewsFragmentSubcomponentFactoryProvider;

    private CompanyReviewsActivitySubcomponentImpl(CompanyReviewsActivity companyReviewsActivity) {
      initialize(companyReviewsActivity);
    }

  }

  /**
   * Creates the fragment factory providers once per activity subcomponent. They must be set in
   * initialize before inject runs, because the injector map is built from them.
   */
  private final class CompanyNegativeReviewStubActivitySubcomponentImpl implements ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent {
    private Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory> tabPositiveReviewsFragmentSubcomponentFactoryProvider;

    private Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory> tabNegativeReviewsFragmentSubcomponentFactoryProvider;

    private CompanyNegativeReviewStubActivitySubcomponentImpl(
        CompanyNegativeReviewStubActivity companyNegativeReviewStubActivity) {
      // Runs from the constructor, so the providers are never null by the time inject is called.
      initialize(companyNegativeReviewStubActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompanyNegativeReviewStubActivity companyNegativeReviewStubActivity) {
      // Each get() returns a new factory and nothing is cached. That is harmless because the
      // factories hold no state.
      this.tabPositiveReviewsFragmentSubcomponentFactoryProvider = new Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory>() {
        @Override
        public ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory get() {
          return new TabPositiveReviewsFragmentSubcomponentFactory();
        }
      };
      this.tabNegativeReviewsFragmentSubcomponentFactoryProvider = new Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory>() {
        @Override
        public ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory get() {
          return new TabNegativeReviewsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(CompanyNegativeReviewStubActivity companyNegativeReviewStubActivity) {
      injectCompanyNegativeReviewStubActivity(companyNegativeReviewStubActivity);
    }

    /**
     * Fills the BaseActivity members and returns the same instance it received.
     */
    private CompanyNegativeReviewStubActivity injectCompanyNegativeReviewStubActivity(
        CompanyNegativeReviewStubActivity instance) {
      // The four outer providers are read through the enclosing DaggerAppComponent, which is why
      // this subcomponent is an inner, non-static class. Each get() is called once per injected
      // activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new DispatchingAndroidInjector is built on every call, so each injected activity gets
      // its own. The second map is empty, so lookups go only through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private final class TabPositiveReviewsFragmentSubcomponentFactory implements ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory {
      @Override
      public ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent create(
          TabPositiveReviewsFragment tabPositiveReviewsFragment) {
        // Fails with a NullPointerException here, when the subcomponent is created, rather than
        // later during injection.
        Preconditions.checkNotNull(tabPositiveReviewsFragment);
        return new TabPositiveReviewsFragmentSubcomponentImpl(tabPositiveReviewsFragment);
      }
    }

    private final class TabPositiveReviewsFragmentSubcomponentImpl implements ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent {
      private TabPositiveReviewsFragmentSubcomponentImpl(
          TabPositiveReviewsFragment tabPositiveReviewsFragment) {
      }

      /**
       * Injects no members, and the constructor does not keep the fragment. Binding the fragment
       * here only gives it a subcomponent for the dispatching injector to use.
       */
      @Override
      public void inject(TabPositiveReviewsFragment tabPositiveReviewsFragment) {
      }
    }

    private final class TabNegativeReviewsFragmentSubcomponentFactory implements ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory {
      @Override
      public ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent create(
          TabNegativeReviewsFragment tabNegativeReviewsFragment) {
        Preconditions.checkNotNull(tabNegativeReviewsFragment);
        return new TabNegativeReviewsFragmentSubcomponentImpl(tabNegativeReviewsFragment);
      }
    }

    private final class TabNegativeReviewsFragmentSubcomponentImpl implements ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent {
      private TabNegativeReviewsFragmentSubcomponentImpl(
          TabNegativeReviewsFragment tabNegativeReviewsFragment) {
      }

      /**
       * Like the positive tab, this injects nothing into the fragment.
       */
      @Override
      public void inject(TabNegativeReviewsFragment tabNegativeReviewsFragment) {
      }
    }
  }

  private final class CompanyNegativeReviewStubActivitySubcomponentFactory implements ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent create(
        CompanyNegativeReviewStubActivity companyNegativeReviewStubActivity) {
      // A null activity is rejected before the subcomponent and its providers exist.
      Preconditions.checkNotNull(companyNegativeReviewStubActivity);
      return new CompanyNegativeReviewStubActivitySubcomponentImpl(companyNegativeReviewStubActivity);
    }
  }
}
