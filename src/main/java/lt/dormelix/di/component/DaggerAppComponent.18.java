package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_CompanyBillsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyNegativeReviewStubActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyReviewCreateActivityInjector;
import lt.dormelix.di.modules.BillsFragmentBuildersModule_ContributeTabBillsPayedFragment;
import lt.dormelix.di.modules.BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment;
import lt.dormelix.di.modules.ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment;
import lt.dormelix.di.modules.ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyBillsActivity;
import lt.dormelix.ui.activities.CompanyBillsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyNegativeReviewStubActivity;
import lt.dormelix.ui.activities.CompanyReviewCreateActivity;
import lt.dormelix.ui.activities.CompanyReviewCreateActivity_MembersInjector;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsPayedFragment;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsUnpayedFragment;

/**
 * Root graph: each activity subcomponent below reads its shared dependencies from these provider
 * fields, so they must be set before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<CompanyRepository> provideCompanyRepositoryProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private final class CompanyBillsActivitySubcomponentImpl
      implements ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent {
    private Provider<BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
            .TabBillsPayedFragmentSubcomponent.Factory>
        tabBillsPayedFragmentSubcomponentFactoryProvider;

    private Provider<BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
            .TabBillsUnpayedFragmentSubcomponent.Factory>
        tabBillsUnpayedFragmentSubcomponentFactoryProvider;

    private CompanyBillsActivitySubcomponentImpl(CompanyBillsActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new dispatcher on each call. The second map is empty, so fragments are matched only
     * by their class keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompanyBillsActivity activity) {
      // Each get() returns a new factory. The factories hold no state beyond their enclosing
      // subcomponent, so a fresh one per call is harmless.
      this.tabBillsPayedFragmentSubcomponentFactoryProvider =
          new Provider<
              BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
                  .TabBillsPayedFragmentSubcomponent.Factory>() {
            @Override
            public BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
                    .TabBillsPayedFragmentSubcomponent.Factory
                get() {
              return new TabBillsPayedFragmentSubcomponentFactory();
            }
          };
      this.tabBillsUnpayedFragmentSubcomponentFactoryProvider =
          new Provider<
              BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
                  .TabBillsUnpayedFragmentSubcomponent.Factory>() {
            @Override
            public BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
                    .TabBillsUnpayedFragmentSubcomponent.Factory
                get() {
              return new TabBillsUnpayedFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(CompanyBillsActivity activity) {
      injectCompanyBillsActivity(activity);
    }

    /**
     * Injects BaseActivity's members first, then the subclass's own fields. Each line calls get()
     * once for its own field.
     */
    private CompanyBillsActivity injectCompanyBillsActivity(CompanyBillsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      // The messenger repository is fetched twice, once for the base field and once for the
      // subclass field. The two fields hold the same object only if this provider returns the same
      // instance each time.
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyBillsActivity_MembersInjector.injectMCompanyRepository(
          instance, DaggerAppComponent.this.provideCompanyRepositoryProvider.get());
      CompanyBillsActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }

    private final class TabBillsPayedFragmentSubcomponentFactory
        implements BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
            .TabBillsPayedFragmentSubcomponent.Factory {
      @Override
      public BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
              .TabBillsPayedFragmentSubcomponent
          create(TabBillsPayedFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new TabBillsPayedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TabBillsUnpayedFragmentSubcomponentFactory
        implements BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
            .TabBillsUnpayedFragmentSubcomponent.Factory {
      @Override
      public BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
              .TabBillsUnpayedFragmentSubcomponent
          create(TabBillsUnpayedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TabBillsUnpayedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TabBillsPayedFragmentSubcomponentImpl
        implements BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
            .TabBillsPayedFragmentSubcomponent {
      /**
       * The fragment argument is not kept, because nothing in this subcomponent depends on it.
       */
      private TabBillsPayedFragmentSubcomponentImpl(TabBillsPayedFragment fragment) {}

      /**
       * No-op: the paid-bills tab gets no members from this graph, so injecting it only confirms
       * that a binding exists.
       */
      @Override
      public void inject(TabBillsPayedFragment fragment) {}
    }

    private final class TabBillsUnpayedFragmentSubcomponentImpl
        implements BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
            .TabBillsUnpayedFragmentSubcomponent {
      private TabBillsUnpayedFragmentSubcomponentImpl(TabBillsUnpayedFragment fragment) {}

      /**
       * No-op for the same reason as the paid-bills tab.
       */
      @Override
      public void inject(TabBillsUnpayedFragment fragment) {}
    }
  }

  /**
   * Android injection creates one subcomponent per CompanyBillsActivity instance through this
   * factory.
   */
  private final class CompanyBillsActivitySubcomponentFactory
      implements ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent create(
        CompanyBillsActivity activity) {
      // Rejects a null activity up front rather than failing later during member injection.
      Preconditions.checkNotNull(activity);
      return new CompanyBillsActivitySubcomponentImpl(activity);
    }
  }

  private final class CompanyNegativeReviewStubActivitySubcomponentImpl
      implements ActivityModule_CompanyNegativeReviewStubActivityInjector
          .CompanyNegativeReviewStubActivitySubcomponent {
    private Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment
            .TabNegativeReviewsFragmentSubcomponent.Factory>
        tabNegativeReviewsFragmentSubcomponentFactoryProvider;

    private Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment
            .TabPositiveReviewsFragmentSubcomponent.Factory>
        tabPositiveReviewsFragmentSubcomponentFactoryProvider;

    private CompanyNegativeReviewStubActivitySubcomponentImpl(CompanyNegativeReviewStubActivity activity) {
      initialize(activity);
    }
  }

  private final class CompanyReviewCreateActivitySubcomponentFactory
      implements ActivityModule_CompanyReviewCreateActivityInjector.CompanyReviewCreateActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_CompanyReviewCreateActivityInjector.CompanyReviewCreateActivitySubcomponent create(
        CompanyReviewCreateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompanyReviewCreateActivitySubcomponentImpl(activity);
    }
  }

  private final class CompanyReviewCreateActivitySubcomponentImpl
      implements ActivityModule_CompanyReviewCreateActivityInjector
          .CompanyReviewCreateActivitySubcomponent {
    /**
     * The activity is not stored: injection depends only on the shared providers and the root
     * component.
     */
    private CompanyReviewCreateActivitySubcomponentImpl(CompanyReviewCreateActivity activity) {}

    /**
     * Unlike the bills activity, this uses the root component's fragment-factory map, so fragments
     * here resolve only through bindings registered at the app level.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyReviewCreateActivity activity) {
      injectCompanyReviewCreateActivity(activity);
    }

    /**
     * Same base-class order as the bills activity, then this activity's repository and attach
     * helper.
     */
    private CompanyReviewCreateActivity injectCompanyReviewCreateActivity(
        CompanyReviewCreateActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyReviewCreateActivity_MembersInjector.injectMCompanyRepository(
          instance, DaggerAppComponent.this.provideCompanyRepositoryProvider.get());
      // The only member that comes from a component method instead of a provider field.
      CompanyReviewCreateActivity_MembersInjector.injectAttachHelper(
          instance, DaggerAppComponent.this.getNewAttachHelper());
      return instance;
    }
  }
}
