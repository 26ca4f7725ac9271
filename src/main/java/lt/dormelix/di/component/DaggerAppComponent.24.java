package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_CatalogSearchResultActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyDataDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyManagersActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OfferDetailActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OfferSearchResultActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OffersControlActivityInjector;
import lt.dormelix.di.modules.OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment;
import lt.dormelix.di.modules.OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.CatalogSearchResultActivity;
import lt.dormelix.ui.activities.CatalogSearchResultActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyDataDetailsActivity;
import lt.dormelix.ui.activities.CompanyDataDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyDetailsActivity;
import lt.dormelix.ui.activities.CompanyDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyManagersActivity;
import lt.dormelix.ui.activities.CompanyManagersActivity_MembersInjector;
import lt.dormelix.ui.activities.OfferDetailActivity;
import lt.dormelix.ui.activities.OfferDetailActivity_MembersInjector;
import lt.dormelix.ui.activities.OfferSearchResultActivity;
import lt.dormelix.ui.activities.OfferSearchResultActivity_MembersInjector;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.activities.OffersControlActivity_MembersInjector;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferActiveFragment;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferPauseFragment;

/**
 * Root component implementing AppComponent. Each activity gets a Factory/SubcomponentImpl pair:
 * the factory rejects a null activity, and the impl fills the activity's fields from the provider
 * fields below. The nested classes are inner, not static, so they read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every activity subcomponent. Each must be assigned before any
   * inject call; otherwise the first get() on it throws NullPointerException.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<CompanyRepository> provideCompanyRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  /**
   * Subcomponent for OffersControlActivity. It is the only one here that also holds per-activity
   * factory providers for its two fragment tabs.
   */
  private final class OffersControlActivitySubcomponentImpl implements ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent {
    private Provider<OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent.Factory> myOfferActiveFragmentSubcomponentFactoryProvider;

    private Provider<OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent.Factory> myOfferPauseFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed to initialize but not kept; inject later receives the instance again.
     */
    private OffersControlActivitySubcomponentImpl(OffersControlActivity activity) {
      initialize(activity);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, so each injected activity receives
     * its own instance. The map is read from the enclosing component, and the empty ImmutableMap
     * means no string-keyed injector factories are registered.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Only sets up the two fragment factory providers and does not touch the activity. It runs
     * once, from the constructor.
     */
    private void initialize(final OffersControlActivity activity) {
      // Each get() returns a new factory; nothing is cached between calls.
      this.myOfferActiveFragmentSubcomponentFactoryProvider = new Provider<OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent.Factory>() {
        @Override
        public OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent.Factory get() {
          return new MyOfferActiveFragmentSubcomponentFactory();
        }
      };
      this.myOfferPauseFragmentSubcomponentFactoryProvider = new Provider<OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent.Factory>() {
        @Override
        public OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent.Factory get() {
          return new MyOfferPauseFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(OffersControlActivity activity) {
      injectOffersControlActivity(activity);
    }

    /**
     * Base-class fields are set first, then the OffersControlActivity fields. Each field calls
     * get() on its provider separately.
     */
    private OffersControlActivity injectOffersControlActivity(OffersControlActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      OffersControlActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      // MessengerRepository is requested a second time for the subclass field. Whether it matches
      // the base-class field's object depends on how that provider is bound.
      OffersControlActivity_MembersInjector.injectMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      // Returned only for chaining; inject discards the result.
      return instance;
    }

    /**
     * Builds the subcomponent for the active-offers tab.
     */
    private final class MyOfferActiveFragmentSubcomponentFactory implements OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent.Factory {
      @Override
      public OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent create(
          MyOfferActiveFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is created.
        Preconditions.checkNotNull(fragment);
        return new MyOfferActiveFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MyOfferPauseFragmentSubcomponentFactory implements OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent.Factory {
      @Override
      public OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent create(
          MyOfferPauseFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MyOfferPauseFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state; neither the constructor nor inject uses the fragment argument.
     */
    private final class MyOfferActiveFragmentSubcomponentImpl implements OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent {
      private MyOfferActiveFragmentSubcomponentImpl(MyOfferActiveFragment fragment) {

      }

      @Override
      public void inject(MyOfferActiveFragment fragment) {

      }
    }

    /**
     * Holds no state; neither the constructor nor inject uses the fragment argument.
     */
    private final class MyOfferPauseFragmentSubcomponentImpl implements OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent {
      private MyOfferPauseFragmentSubcomponentImpl(MyOfferPauseFragment fragment) {

      }

      @Override
      public void inject(MyOfferPauseFragment fragment) {

      }
    }
  }

  /**
   * Entry point the activity injector map uses to build an OffersControlActivity subcomponent.
   */
  private final class OffersControlActivitySubcomponentFactory implements ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent create(OffersControlActivity activity) {
      // Fails fast with NullPointerException on a null activity, so the impl constructor never
      // sees null.
      Preconditions.checkNotNull(activity);
      return new OffersControlActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for OfferDetailActivity. It keeps no fields, so each call to inject uses the
   * outer providers.
   */
  private final class OfferDetailActivitySubcomponentImpl implements ActivityModule_OfferDetailActivityInjector.OfferDetailActivitySubcomponent {
    private OfferDetailActivitySubcomponentImpl(OfferDetailActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OfferDetailActivity activity) {
      injectOfferDetailActivity(activity);
    }

    /**
     * Same base-class order as the other activities, then OfferRepository and MessengerRepository
     * for this class.
     */
    private OfferDetailActivity injectOfferDetailActivity(OfferDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      OfferDetailActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      // Second MessengerRepository get(), for this class's own field, separate from the base-class
      // one.
      OfferDetailActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class OfferDetailActivitySubcomponentFactory implements ActivityModule_OfferDetailActivityInjector.OfferDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OfferDetailActivityInjector.OfferDetailActivitySubcomponent create(OfferDetailActivity activity) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new OfferDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CompanyManagersActivity. It keeps no fields of its own.
   */
  private final class CompanyManagersActivitySubcomponentImpl implements ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent {
    private CompanyManagersActivitySubcomponentImpl(CompanyManagersActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CompanyManagersActivity activity) {
      injectCompanyManagersActivity(activity);
    }

    /**
     * Base-class fields first, then CompanyRepository, then the field that receives
     * MessengerRepository.
     */
    private CompanyManagersActivity injectCompanyManagersActivity(CompanyManagersActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      CompanyManagersActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      // The field named "MRepository" receives the MessengerRepository provider, not
      // CompanyRepository.
      CompanyManagersActivity_MembersInjector.injectMRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class CompanyManagersActivitySubcomponentFactory implements ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent create(CompanyManagersActivity activity) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CompanyManagersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CompanyDataDetailsActivity. Beyond the base-class fields it only needs
   * CompanyRepository.
   */
  private final class CompanyDataDetailsActivitySubcomponentImpl implements ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent {
    private CompanyDataDetailsActivitySubcomponentImpl(CompanyDataDetailsActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CompanyDataDetailsActivity activity) {
      injectCompanyDataDetailsActivity(activity);
    }

    /**
     * Base-class fields first, then the single CompanyRepository field.
     */
    private CompanyDataDetailsActivity injectCompanyDataDetailsActivity(CompanyDataDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      CompanyDataDetailsActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      return instance;
    }
  }

  private final class CompanyDataDetailsActivitySubcomponentFactory implements ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent create(CompanyDataDetailsActivity activity) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CompanyDataDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CompanyDetailsActivity. Its injection matches CompanyDataDetailsActivity:
   * base fields plus CompanyRepository.
   */
  private final class CompanyDetailsActivitySubcomponentImpl implements ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent {
    private CompanyDetailsActivitySubcomponentImpl(CompanyDetailsActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CompanyDetailsActivity activity) {
      injectCompanyDetailsActivity(activity);
    }

    /**
     * Base-class fields first, then CompanyRepository.
     */
    private CompanyDetailsActivity injectCompanyDetailsActivity(CompanyDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      CompanyDetailsActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      return instance;
    }
  }

  private final class CompanyDetailsActivitySubcomponentFactory implements ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent create(CompanyDetailsActivity activity) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CompanyDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for CatalogSearchResultActivity. Beyond the base-class fields it needs only
   * CompanyRepository.
   */
  private final class CatalogSearchResultActivitySubcomponentImpl implements ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent {
    private CatalogSearchResultActivitySubcomponentImpl(CatalogSearchResultActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CatalogSearchResultActivity activity) {
      injectCatalogSearchResultActivity(activity);
    }

    /**
     * Base-class fields first, then CompanyRepository.
     */
    private CatalogSearchResultActivity injectCatalogSearchResultActivity(CatalogSearchResultActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      CatalogSearchResultActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      return instance;
    }
  }

  private final class CatalogSearchResultActivitySubcomponentFactory implements ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent create(CatalogSearchResultActivity activity) {
      // A null activity throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CatalogSearchResultActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for OfferSearchResultActivity. It is the only activity here that takes
   * AuthRepository.
   */
  private final class OfferSearchResultActivitySubcomponentImpl implements ActivityModule_OfferSearchResultActivityInjector.OfferSearchResultActivitySubcomponent {
    private OfferSearchResultActivitySubcomponentImpl(OfferSearchResultActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OfferSearchResultActivity activity) {
      injectOfferSearchResultActivity(activity);
    }

    /**
     * Base-class fields first, then three repositories: offers, companies, then auth. That makes
     * eight provider calls per injection.
     */
    private OfferSearchResultActivity injectOfferSearchResultActivity(OfferSearchResultActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      OfferSearchResultActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      OfferSearchResultActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      // AuthRepository is read only here, so this provider is used by no other activity in this
      // component.
      OfferSearchResultActivity_MembersInjector.injectMAuthRepository(instance, provideAuthRepositoryProvider.get());
      return instance;
    }
  }

}
