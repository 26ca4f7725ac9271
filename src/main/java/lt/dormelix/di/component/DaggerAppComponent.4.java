package lt.dormelix.di.component;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.CargoApplication;
import lt.dormelix.CargoApplication_MembersInjector;
import lt.dormelix.api.CompanyService;
import lt.dormelix.api.LocationService;
import lt.dormelix.api.ProfileService;
import lt.dormelix.di.modules.ActivityModule_SupportActivityInjector;
import lt.dormelix.di.modules.ActivityModule_WebViewActivityInjector;
import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.di.modules.ApiModule_ProvideCompanyServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideProfileServiceFactory;
import lt.dormelix.di.modules.AppModule;
import lt.dormelix.di.modules.AppModule_ProvideLocalFilesHelperFactory;
import lt.dormelix.di.modules.DataModule;
import lt.dormelix.di.modules.DataModule_ProvideCompanyRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideLocationRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideProfileRepositoryFactory;
import lt.dormelix.di.modules.SupportFragmentBuildersModule_ContributeSupportFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.LocationRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.SupportActivity;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.utils.LocalFilesHelper;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Gson> provideGsonProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<LocalFilesHelper> provideLocalFilesHelperProvider;

  private Provider<CompanyService> provideCompanyServiceProvider;

  private Provider<CompanyRepository> provideCompanyRepositoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private Provider<ProfileService> provideProfileServiceProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private void initialize2(final AppModule appModule,
      final ApiModule apiModule, final DataModule dataModule, final Context context) {
    // The order matters: each factory captures the provider field's current value, so fields read
    // here must already be assigned. Location service and Retrofit providers must be set before
    // this method runs.
    this.provideLocationRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLocationRepositoryFactory.create(dataModule, provideLocationServiceProvider));
    // DoubleCheck wraps each factory so it runs at most once and every later get() returns the
    // same instance.
    this.provideCompanyServiceProvider = DoubleCheck.provider(ApiModule_ProvideCompanyServiceFactory.create(apiModule, provideRetrofitProvider));
    // Needs the company service provider assigned on the line above; swapping these two lines
    // would capture a null provider.
    this.provideCompanyRepositoryProvider = DoubleCheck.provider(DataModule_ProvideCompanyRepositoryFactory.create(dataModule, provideCompanyServiceProvider));
    this.provideLocalFilesHelperProvider = DoubleCheck.provider(AppModule_ProvideLocalFilesHelperFactory.create(appModule));
    this.provideProfileServiceProvider = DoubleCheck.provider(ApiModule_ProvideProfileServiceFactory.create(apiModule, provideRetrofitProvider));
    // Needs the profile service provider from the line above, so this must stay after it.
    this.provideProfileRepositoryProvider = DoubleCheck.provider(DataModule_ProvideProfileRepositoryFactory.create(dataModule, provideProfileServiceProvider));
  }

  @Override
  public void inject(CargoApplication cargoApplication) {
    injectCargoApplication(cargoApplication);
  }

  // Fills both dispatching injectors, for activities and for services, then returns the same
  // instance it was given.
  private CargoApplication injectCargoApplication(CargoApplication instance) {
    CargoApplication_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    CargoApplication_MembersInjector.injectDispatchingAndroidServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent create(
        WebViewActivity activity) {
      // A null activity throws NullPointerException here instead of building a subcomponent around
      // null.
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  private final class SupportActivitySubcomponentImpl implements ActivityModule_SupportActivityInjector.SupportActivitySubcomponent {
    private Provider<SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

    private SupportActivitySubcomponentImpl(SupportActivity activity) {

      initialize(activity);

    }

  }

  private final class WebViewActivitySubcomponentImpl implements ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

    }

    /**
     * Builds a new fragment injector on each call. The empty second map means no injector
     * factories are keyed by string, only by class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Each field is taken from the component's shared providers. Where a provider is
     * DoubleCheck-wrapped, every activity gets the same instance.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }
}
