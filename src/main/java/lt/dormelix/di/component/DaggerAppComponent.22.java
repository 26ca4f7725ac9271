package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_CertificateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyRatingsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyReviewsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_FilterActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MyBidDetailActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MyOfferDetailActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OfferArchiveActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OffersControlActivityInjector;
import lt.dormelix.di.modules.OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment;
import lt.dormelix.di.modules.OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment;
import lt.dormelix.di.modules.ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment;
import lt.dormelix.di.modules.ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.CertificateActivity;
import lt.dormelix.ui.activities.CompanyRatingsActivity;
import lt.dormelix.ui.activities.CompanyRatingsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyReviewsActivity;
import lt.dormelix.ui.activities.CompanyReviewsActivity_MembersInjector;
import lt.dormelix.ui.activities.FilterActivity;
import lt.dormelix.ui.activities.FilterActivity_MembersInjector;
import lt.dormelix.ui.activities.MyBidDetailActivity;
import lt.dormelix.ui.activities.MyBidDetailActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOfferDetailActivity;
import lt.dormelix.ui.activities.MyOfferDetailActivity_MembersInjector;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.activities.OffersListActivity;
import lt.dormelix.ui.activities.OffersListActivity_MembersInjector;
import lt.dormelix.ui.fragments.reviews_tabs.TabNegativeReviewsFragment;
import lt.dormelix.ui.fragments.reviews_tabs.TabPositiveReviewsFragment;

/**
 * Root component: it holds the app-wide providers that every activity subcomponent below reads
 * through the enclosing instance. Each activity type has its own Factory and SubcomponentImpl
 * pair, and the factories are what a dispatching injector looks up by activity class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CompanyRepository> provideCompanyRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  /**
   * Scoped to one OffersControlActivity. It keeps providers for the MyOfferActiveFragment and
   * MyOfferPauseFragment subcomponent factories, so those fragments are injected through this
   * activity rather than the app level.
   */
  private final class OffersControlActivitySubcomponentImpl implements ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent {
    private Provider<OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent.Factory> myOfferActiveFragmentSubcomponentFactoryProvider;

    private Provider<OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent.Factory> myOfferPauseFragmentSubcomponentFactoryProvider;

    /**
     * Both fragment factory providers must be assigned here, before any fragment of this activity
     * asks for injection.
     */
    private OffersControlActivitySubcomponentImpl(OffersControlActivity offersControlActivity) {
      initialize(offersControlActivity);
    }
  }

  /**
   * Scoped to a single FilterActivity. The constructor keeps nothing from its argument, so the
   * instance only supplies inject().
   */
  private final class FilterActivitySubcomponentImpl implements ActivityModule_FilterActivityInjector.FilterActivitySubcomponent {
    private FilterActivitySubcomponentImpl(FilterActivity filterActivity) {
    }

    @Override
    public void inject(FilterActivity activity) {
      injectFilterActivity(activity);
    }

    /**
     * A new dispatcher is built on every call, so each injected activity gets its own instance.
     * The second, empty map means no string-keyed fragment factories, so fragments resolve only
     * through the class-keyed map of the enclosing component.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * BaseActivity members are set first and the members FilterActivity declares itself come
     * after. Keep that order when adding fields, so anything set up by the base class is in place
     * before subclass members arrive.
     */
    private FilterActivity injectFilterActivity(FilterActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      // FilterActivity's only own dependency is OfferRepository. Without this line that field
      // stays unset while every base field is filled.
      FilterActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class CertificateActivitySubcomponentImpl implements ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent {
    private CertificateActivitySubcomponentImpl(CertificateActivity certificateActivity) {
    }

    @Override
    public void inject(CertificateActivity activity) {
      injectCertificateActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * CertificateActivity declares no members of its own, so only the five BaseActivity members
     * are injected.
     */
    private CertificateActivity injectCertificateActivity(CertificateActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class CompanyRatingsActivitySubcomponentImpl implements ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent {
    private CompanyRatingsActivitySubcomponentImpl(CompanyRatingsActivity companyRatingsActivity) {
    }

    @Override
    public void inject(CompanyRatingsActivity activity) {
      injectCompanyRatingsActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * CompanyRatingsActivity adds CompanyRepository on top of the five base members.
     */
    private CompanyRatingsActivity injectCompanyRatingsActivity(CompanyRatingsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      CompanyRatingsActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyOfferDetailActivitySubcomponentImpl implements ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent {
    private MyOfferDetailActivitySubcomponentImpl(MyOfferDetailActivity myOfferDetailActivity) {
    }

    @Override
    public void inject(MyOfferDetailActivity activity) {
      injectMyOfferDetailActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * MyOfferDetailActivity needs OfferRepository and its own MessengerRepository member in
     * addition to the base members.
     */
    private MyOfferDetailActivity injectMyOfferDetailActivity(MyOfferDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      MyOfferDetailActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      // This is a second, separate provider call for the member MyOfferDetailActivity declares.
      // Whether it holds the same object as the BaseActivity field set above depends only on the
      // provider, not on this method.
      MyOfferDetailActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Scoped to one CompanyReviewsActivity. It also owns the factories for the negative and positive
   * review tab fragments.
   */
  private final class CompanyReviewsActivitySubcomponentImpl implements ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent {
    private Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory> tabNegativeReviewsFragmentSubcomponentFactoryProvider;

    private Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory> tabPositiveReviewsFragmentSubcomponentFactoryProvider;

    private CompanyReviewsActivitySubcomponentImpl(CompanyReviewsActivity companyReviewsActivity) {
      // initialize has to run in the constructor so both tab factory providers are non-null before
      // inject() or any tab fragment lookup.
      initialize(companyReviewsActivity);
    }

    @Override
    public void inject(CompanyReviewsActivity activity) {
      injectCompanyReviewsActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private CompanyReviewsActivity injectCompanyReviewsActivity(CompanyReviewsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      CompanyReviewsActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      // As with MyOfferDetailActivity, the subclass MessengerRepository member gets its own
      // provider call, separate from the base one at the line above.
      CompanyReviewsActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }

    /**
     * Each provider builds a fresh factory on every get(). This is harmless because the factories
     * hold no state and only wrap create().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CompanyReviewsActivity activity) {
      this.tabNegativeReviewsFragmentSubcomponentFactoryProvider = new Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory>() {
        @Override
        public ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory get() {
          return new TabNegativeReviewsFragmentSubcomponentFactory();
        }
      };
      this.tabPositiveReviewsFragmentSubcomponentFactoryProvider = new Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory>() {
        @Override
        public ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory get() {
          return new TabPositiveReviewsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * A null fragment fails here with NullPointerException before any subcomponent is built.
     */
    private final class TabNegativeReviewsFragmentSubcomponentFactory implements ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory {
      @Override
      public ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent create(TabNegativeReviewsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TabNegativeReviewsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Built per tab fragment. inject() sets nothing on the fragment, so a
     * TabNegativeReviewsFragment gets no members from this path.
     */
    private final class TabNegativeReviewsFragmentSubcomponentImpl implements ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent {
      private TabNegativeReviewsFragmentSubcomponentImpl(TabNegativeReviewsFragment tabNegativeReviewsFragment) {
      }

      @Override
      public void inject(TabNegativeReviewsFragment fragment) {
      }
    }

    private final class TabPositiveReviewsFragmentSubcomponentFactory implements ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory {
      @Override
      public ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent create(TabPositiveReviewsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TabPositiveReviewsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same as the negative tab: the fragment argument is not kept, and inject() leaves the
     * fragment untouched.
     */
    private final class TabPositiveReviewsFragmentSubcomponentImpl implements ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent {
      private TabPositiveReviewsFragmentSubcomponentImpl(TabPositiveReviewsFragment tabPositiveReviewsFragment) {
      }

      @Override
      public void inject(TabPositiveReviewsFragment fragment) {
      }
    }
  }

  /**
   * Implements the OfferArchiveActivityInjector subcomponent, but the activity type it binds and
   * injects is OffersListActivity.
   */
  private final class OffersListActivitySubcomponentImpl implements ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent {
    private OffersListActivitySubcomponentImpl(OffersListActivity offersListActivity) {
    }

    @Override
    public void inject(OffersListActivity activity) {
      injectOffersListActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * OffersListActivity adds only OfferRepository to the base members.
     */
    private OffersListActivity injectOffersListActivity(OffersListActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      OffersListActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create() returns a new subcomponent, so no state is shared between two
   * CompanyReviewsActivity instances, including their tab factory providers.
   */
  private final class CompanyReviewsActivitySubcomponentFactory implements ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent create(CompanyReviewsActivity activity) {
      // A null activity throws NullPointerException here, and no subcomponent is created. The same
      // check guards every activity factory below.
      Preconditions.checkNotNull(activity);
      return new CompanyReviewsActivitySubcomponentImpl(activity);
    }
  }

  private final class MyBidDetailActivitySubcomponentImpl implements ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent {
    private MyBidDetailActivitySubcomponentImpl(MyBidDetailActivity myBidDetailActivity) {
    }

    @Override
    public void inject(MyBidDetailActivity activity) {
      injectMyBidDetailActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * MyBidDetailActivity's own member is a second MessengerRepository, filled by a provider call
     * separate from the base one.
     */
    private MyBidDetailActivity injectMyBidDetailActivity(MyBidDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      MyBidDetailActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless: every create() call builds a new CertificateActivitySubcomponentImpl for the given
   * activity.
   */
  private final class CertificateActivitySubcomponentFactory implements ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent create(CertificateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CertificateActivitySubcomponentImpl(activity);
    }
  }

  private final class CompanyRatingsActivitySubcomponentFactory implements ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent create(CompanyRatingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompanyRatingsActivitySubcomponentImpl(activity);
    }
  }

  private final class FilterActivitySubcomponentFactory implements ActivityModule_FilterActivityInjector.FilterActivitySubcomponent.Factory {
    @Override
    public ActivityModule_FilterActivityInjector.FilterActivitySubcomponent create(FilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FilterActivitySubcomponentImpl(activity);
    }
  }

  private final class MyBidDetailActivitySubcomponentFactory implements ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent create(MyBidDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyBidDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class MyOfferDetailActivitySubcomponentFactory implements ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent create(MyOfferDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyOfferDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the OffersListActivity subcomponent behind the OfferArchiveActivityInjector interface,
   * so the lookup key there must stay OffersListActivity.
   */
  private final class OffersListActivitySubcomponentFactory implements ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent create(OffersListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OffersListActivitySubcomponentImpl(activity);
    }
  }
}
