package lt.dormelix.di.component;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_ArchiveBroadcastActivityInjector;
import lt.dormelix.di.modules.ActivityModule_BillDisputeActivityInjector;
import lt.dormelix.di.modules.ActivityModule_BillPayActivityInjector;
import lt.dormelix.di.modules.ActivityModule_BoxesActivityInjector;
import lt.dormelix.di.modules.ActivityModule_BroadcastDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_BroadcastDetailsMapActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CargoChatSearchActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CatalogSearchResultActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CertificateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ChangeIntroActivity;
import lt.dormelix.di.modules.ActivityModule_ChangeMyOfferBidsActivity;
import lt.dormelix.di.modules.ActivityModule_ChangeMyOfferMatchesActivity;
import lt.dormelix.di.modules.ActivityModule_ChangePasswordActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ChatDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ChatFilesActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CommentsDialogInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyBillsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyCertificateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyDataDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyManagersActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyNegativeReviewStubActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyProfileActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyProfileDocumentCreateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyProfileDocumentsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyProfileTransportActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyRatingsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyReviewCreateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyReviewsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompaniesActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompaniesCompareActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompaniesSearchActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompanyAddActivityInjector;
import lt.dormelix.di.modules.ActivityModule_DropBoxActivityInjector;
import lt.dormelix.di.modules.ActivityModule_FilterActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ForumCreateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ForumDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ForumsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_GoogleDriveActivityInjector;
import lt.dormelix.di.modules.ActivityModule_LanguageDialogInjector;
import lt.dormelix.di.modules.ActivityModule_LoginActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MainActivity;
import lt.dormelix.di.modules.ActivityModule_ManagerCertificateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ManagerProfileActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ManagersListActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MessengerTemplatePhrasesActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MyBidDetailActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MyOfferDetailActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MyOffersActivityInjector;
import lt.dormelix.di.modules.ActivityModule_NewBillActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OfferArchiveActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OfferDetailActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OfferSearchResultActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OffersActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OffersControlActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OtherMenuActivityInjector;
import lt.dormelix.di.modules.ActivityModule_PhoneLoginActivityInjector;
import lt.dormelix.di.modules.ActivityModule_RegionSelectionActivityInjector;
import lt.dormelix.di.modules.ActivityModule_RegistrationActivityInjector;
import lt.dormelix.di.modules.ActivityModule_RegistrationPasswordActivityInjector;
import lt.dormelix.di.modules.ActivityModule_RegistrationSmsCodeActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ShareLocationWithActivityInjector;
import lt.dormelix.di.modules.ActivityModule_SupportActivityInjector;
import lt.dormelix.di.modules.ActivityModule_TransportActivityInjector;
import lt.dormelix.di.modules.ActivityModule_UserInfoDialogInjector;
import lt.dormelix.di.modules.ActivityModule_UserProfileActivityInjector;
import lt.dormelix.di.modules.ActivityModule_WebViewActivityInjector;
import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.di.modules.ApiModule_ProvideAuthServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideChatServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideForumServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideGsonFactory;
import lt.dormelix.di.modules.ApiModule_ProvideIpRetrofitFactory;
import lt.dormelix.di.modules.ApiModule_ProvideIpServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideLocationServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideMessengerRetrofitFactory;
import lt.dormelix.di.modules.ApiModule_ProvideMessengerServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideNetworkCheckerFactory;
import lt.dormelix.di.modules.ApiModule_ProvideOfferServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideOkHttpClientFactory;
import lt.dormelix.di.modules.ApiModule_ProvideProfileServiceTrackingServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideRetrofitFactory;
import lt.dormelix.di.modules.AppModule;
import lt.dormelix.di.modules.AppModule_ProvideGPSLocationHelperFactory;
import lt.dormelix.di.modules.AppModule_ProvideLanguageHelperFactory;
import lt.dormelix.di.modules.AppModule_ProvideLocaleFactory;
import lt.dormelix.di.modules.AppModule_ProvideLocationUpdateManagerFactory;
import lt.dormelix.di.modules.AppModule_ProvideSocketManagerFactory;
import lt.dormelix.di.modules.DataModule;
import lt.dormelix.di.modules.DataModule_ProvideAuthRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideChatRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideForumRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideGeoLocationRepositoryLegasyFactory;
import lt.dormelix.di.modules.DataModule_ProvideIpRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideLocalStorageFactory;
import lt.dormelix.di.modules.DataModule_ProvideMessengerRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideOfferRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideTrackingRepositoryFactory;
import lt.dormelix.di.modules.ServiceModule_ContributeCargoFirebaseMessagingService;
import lt.dormelix.di.modules.ServiceModule_ContributeGeoLocationForegroundService;
import lt.dormelix.di.modules.ServiceModule_ContributeGeoLocationStartService;

/**
 * Root graph for the application. It holds one Provider per activity, dialog and service
 * subcomponent factory. It also holds app-wide bindings wrapped in DoubleCheck, so each of those
 * objects is built at most once and then shared by every injection site that reads the same
 * provider.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * The subcomponent factory fields hold plain Providers, not DoubleCheck ones. Every get() on
   * them creates a new factory object, so two lookups of the same entry never return the same
   * factory instance.
   */
  private Provider<ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory> activeBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory> archiveBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory> billDisputeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory> billPayActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory> boxesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory> broadcastDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory> broadcastDetailsMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent.Factory> cargoChatSearchActivitySubcomponentFactoryProvider;

  /**
   * The service factories sit beside the activity factories in this component. A messaging or
   * location service is therefore injected from the same shared singletons as the screens, not
   * from a separate copy.
   */
  private Provider<ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory> cargoFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory> catalogSearchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory> certificateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.Factory> chatDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory> chatFilesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory> commentsDialogSubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.Factory> companyBillsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyCertificateActivityInjector.CompanyCertificateDetailActivitySubcomponent.Factory> companyCertificateDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent.Factory> companyDataDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent.Factory> companyDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent.Factory> companyManagersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent.Factory> companyNegativeReviewStubActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent.Factory> companyProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileDocumentCreateActivityInjector.CompanyProfileDocumentCreateActivitySubcomponent.Factory> companyProfileDocumentCreateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileDocumentsActivityInjector.CompanyProfileDocumentsActivitySubcomponent.Factory> companyProfileDocumentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileTransportActivityInjector.CompanyProfileTransportActivitySubcomponent.Factory> companyProfileTransportActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent.Factory> companyRatingsActivitySubcomponentFactoryProvider;

  /**
   * This is the only Context source in the graph. Storage, the network checker, the legacy
   * geo-location repository and the language helper all read it. It is assigned inside the
   * local-storage wiring in initialize, so it must not be read before that statement runs.
   */
  private Provider<Context> contextProvider;

  /**
   * Wires every provider field. It must finish before any injection happens, because the fields
   * start out null. No object is built here: each create() or DoubleCheck.provider() call only
   * links providers, and construction waits for the first get(). Statement order matters from the
   * Gson line onward. Several fields are assigned inside the argument list of the statement that
   * first needs them, and later statements read those fields. Reordering them can pass a null
   * provider into a factory.
   */
  private void initialize(AppModule appModule, ApiModule apiModule, DataModule dataModule, Context context) {
    // The get() bodies below read no fields, so this block of subcomponent providers can be
    // reordered freely. It does not depend on the module wiring that follows. Adding a screen or
    // service means adding a field and one more entry of the same shape here.
    cargoFirebaseMessagingServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory get() {
        return new CargoFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    // Both geo-location services get their own subcomponent factory. They share the app-wide
    // location helpers and repositories only through those singleton providers, never through each
    // other.
    geoLocationForegroundServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent.Factory get() {
        return new GeoLocationForegroundServiceSubcomponentFactory();
      }
    };
    geoLocationCheckServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent.Factory get() {
        return new GeoLocationCheckServiceSubcomponentFactory();
      }
    };
    // Each call returns a fresh factory. Any per-activity state lives in the subcomponent that
    // factory creates, not here.
    mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    offersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OffersActivityInjector.OffersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_OffersActivityInjector.OffersActivitySubcomponent.Factory get() {
        return new OffersActivitySubcomponentFactory();
      }
    };
    loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    phoneLoginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent.Factory get() {
        return new PhoneLoginActivitySubcomponentFactory();
      }
    };
    registrationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.Factory get() {
        return new RegistrationActivitySubcomponentFactory();
      }
    };
    registrationSmsCodeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RegistrationSmsCodeActivityInjector.RegistrationSmsCodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_RegistrationSmsCodeActivityInjector.RegistrationSmsCodeActivitySubcomponent.Factory get() {
        return new RegistrationSmsCodeActivitySubcomponentFactory();
      }
    };
    registrationPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RegistrationPasswordActivityInjector.RegistrationPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_RegistrationPasswordActivityInjector.RegistrationPasswordActivitySubcomponent.Factory get() {
        return new RegistrationPasswordActivitySubcomponentFactory();
      }
    };
    regionSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_RegionSelectionActivityInjector.RegionSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_RegionSelectionActivityInjector.RegionSelectionActivitySubcomponent.Factory get() {
        return new RegionSelectionActivitySubcomponentFactory();
      }
    };
    boxesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory get() {
        return new BoxesActivitySubcomponentFactory();
      }
    };
    transportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TransportActivityInjector.TransportActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_TransportActivityInjector.TransportActivitySubcomponent.Factory get() {
        return new TransportActivitySubcomponentFactory();
      }
    };
    languageDialogSubcomponentFactoryProvider = new Provider<ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent.Factory>() {
      @Override
      public ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent.Factory get() {
        return new LanguageDialogSubcomponentFactory();
      }
    };
    userInfoDialogSubcomponentFactoryProvider = new Provider<ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent.Factory>() {
      @Override
      public ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent.Factory get() {
        return new UserInfoDialogSubcomponentFactory();
      }
    };
    commentsDialogSubcomponentFactoryProvider = new Provider<ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory>() {
      @Override
      public ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory get() {
        return new CommentsDialogSubcomponentFactory();
      }
    };
    offerSearchResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OfferSearchResultActivityInjector.OfferSearchResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_OfferSearchResultActivityInjector.OfferSearchResultActivitySubcomponent.Factory get() {
        return new OfferSearchResultActivitySubcomponentFactory();
      }
    };
    catalogSearchResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory get() {
        return new CatalogSearchResultActivitySubcomponentFactory();
      }
    };
    companyDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent.Factory get() {
        return new CompanyDetailsActivitySubcomponentFactory();
      }
    };
    companyDataDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent.Factory get() {
        return new CompanyDataDetailsActivitySubcomponentFactory();
      }
    };
    companyManagersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent.Factory get() {
        return new CompanyManagersActivitySubcomponentFactory();
      }
    };
    offerDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OfferDetailActivityInjector.OfferDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_OfferDetailActivityInjector.OfferDetailActivitySubcomponent.Factory get() {
        return new OfferDetailActivitySubcomponentFactory();
      }
    };
    offersControlActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent.Factory get() {
        return new OffersControlActivitySubcomponentFactory();
      }
    };
    offersListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent.Factory get() {
        return new OffersListActivitySubcomponentFactory();
      }
    };
    myOfferDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent.Factory get() {
        return new MyOfferDetailActivitySubcomponentFactory();
      }
    };
    filterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_FilterActivityInjector.FilterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_FilterActivityInjector.FilterActivitySubcomponent.Factory get() {
        return new FilterActivitySubcomponentFactory();
      }
    };
    myBidDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent.Factory get() {
        return new MyBidDetailActivitySubcomponentFactory();
      }
    };
    certificateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory get() {
        return new CertificateActivitySubcomponentFactory();
      }
    };
    companyRatingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent.Factory get() {
        return new CompanyRatingsActivitySubcomponentFactory();
      }
    };
    companyReviewsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent.Factory get() {
        return new CompanyReviewsActivitySubcomponentFactory();
      }
    };
    companyNegativeReviewStubActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent.Factory get() {
        return new CompanyNegativeReviewStubActivitySubcomponentFactory();
      }
    };
    companyReviewCreateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyReviewCreateActivityInjector.CompanyReviewCreateActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyReviewCreateActivityInjector.CompanyReviewCreateActivitySubcomponent.Factory get() {
        return new CompanyReviewCreateActivitySubcomponentFactory();
      }
    };
    companyBillsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.Factory get() {
        return new CompanyBillsActivitySubcomponentFactory();
      }
    };
    newBillActivitySubcomponentFactoryProvider = new Provider<ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent.Factory get() {
        return new NewBillActivitySubcomponentFactory();
      }
    };
    billDisputeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory get() {
        return new BillDisputeActivitySubcomponentFactory();
      }
    };
    billPayActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory get() {
        return new BillPayActivitySubcomponentFactory();
      }
    };
    googleDriveActivitySubcomponentFactoryProvider = new Provider<ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent.Factory get() {
        return new GoogleDriveActivitySubcomponentFactory();
      }
    };
    dropBoxActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent.Factory get() {
        return new DropBoxActivitySubcomponentFactory();
      }
    };
    connectedCompaniesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent.Factory get() {
        return new ConnectedCompaniesActivitySubcomponentFactory();
      }
    };
    connectedCompaniesSearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent.Factory get() {
        return new ConnectedCompaniesSearchActivitySubcomponentFactory();
      }
    };
    connectedCompanyAddActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent.Factory get() {
        return new ConnectedCompanyAddActivitySubcomponentFactory();
      }
    };
    connectedCompaniesCompareActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent.Factory get() {
        return new ConnectedCompaniesCompareActivitySubcomponentFactory();
      }
    };
    forumsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent.Factory get() {
        return new ForumsActivitySubcomponentFactory();
      }
    };
    forumDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent.Factory get() {
        return new ForumDetailsActivitySubcomponentFactory();
      }
    };
    forumCreateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent.Factory get() {
        return new ForumCreateActivitySubcomponentFactory();
      }
    };
    userProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_UserProfileActivityInjector.UserProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_UserProfileActivityInjector.UserProfileActivitySubcomponent.Factory get() {
        return new UserProfileActivitySubcomponentFactory();
      }
    };
    companyProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent.Factory get() {
        return new CompanyProfileActivitySubcomponentFactory();
      }
    };
    companyProfileDocumentsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyProfileDocumentsActivityInjector.CompanyProfileDocumentsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyProfileDocumentsActivityInjector.CompanyProfileDocumentsActivitySubcomponent.Factory get() {
        return new CompanyProfileDocumentsActivitySubcomponentFactory();
      }
    };
    companyProfileDocumentCreateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyProfileDocumentCreateActivityInjector.CompanyProfileDocumentCreateActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyProfileDocumentCreateActivityInjector.CompanyProfileDocumentCreateActivitySubcomponent.Factory get() {
        return new CompanyProfileDocumentCreateActivitySubcomponentFactory();
      }
    };
    companyProfileTransportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyProfileTransportActivityInjector.CompanyProfileTransportActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyProfileTransportActivityInjector.CompanyProfileTransportActivitySubcomponent.Factory get() {
        return new CompanyProfileTransportActivitySubcomponentFactory();
      }
    };
    chatDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.Factory get() {
        return new ChatDetailsActivitySubcomponentFactory();
      }
    };
    messengerTemplatePhrasesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent.Factory get() {
        return new MessengerTemplatePhrasesActivitySubcomponentFactory();
      }
    };
    messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent.Factory get() {
        return new MessengerTemplatePhrasesSettingsActivitySubcomponentFactory();
      }
    };
    managerProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent.Factory get() {
        return new ManagerProfileActivitySubcomponentFactory();
      }
    };
    managersListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent.Factory get() {
        return new ManagersListActivitySubcomponentFactory();
      }
    };
    chatFilesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory get() {
        return new ChatFilesActivitySubcomponentFactory();
      }
    };
    myOffersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent.Factory get() {
        return new MyOffersActivitySubcomponentFactory();
      }
    };
    otherMenuActivitySubcomponentFactoryProvider = new Provider<ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent.Factory get() {
        return new OtherMenuActivitySubcomponentFactory();
      }
    };
    changePasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory get() {
        return new ChangePasswordActivitySubcomponentFactory();
      }
    };
    myOfferMatchesActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent.Factory get() {
        return new MyOfferMatchesActivitySubcomponentFactory();
      }
    };
    myOfferBidsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent.Factory get() {
        return new MyOfferBidsActivitySubcomponentFactory();
      }
    };
    introActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent.Factory get() {
        return new IntroActivitySubcomponentFactory();
      }
    };
    activeBroadcastActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory get() {
        return new ActiveBroadcastActivitySubcomponentFactory();
      }
    };
    broadcastDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory get() {
        return new BroadcastDetailsActivitySubcomponentFactory();
      }
    };
    broadcastDetailsMapActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory get() {
        return new BroadcastDetailsMapActivitySubcomponentFactory();
      }
    };
    archiveBroadcastActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory get() {
        return new ArchiveBroadcastActivitySubcomponentFactory();
      }
    };
    cargoChatSearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent.Factory get() {
        return new CargoChatSearchActivitySubcomponentFactory();
      }
    };
    companyCertificateDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyCertificateActivityInjector.CompanyCertificateDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyCertificateActivityInjector.CompanyCertificateDetailActivitySubcomponent.Factory get() {
        return new CompanyCertificateDetailActivitySubcomponentFactory();
      }
    };
    managerCertificateDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ManagerCertificateActivityInjector.ManagerCertificateDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ManagerCertificateActivityInjector.ManagerCertificateDetailActivitySubcomponent.Factory get() {
        return new ManagerCertificateDetailActivitySubcomponentFactory();
      }
    };
    supportActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SupportActivityInjector.SupportActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SupportActivityInjector.SupportActivitySubcomponent.Factory get() {
        return new SupportActivitySubcomponentFactory();
      }
    };
    webViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    // Gson is scoped once for the whole app. Its factory takes no module instance, so this line
    // depends on nothing else in initialize and could move without effect.
    provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create());
    // contextProvider is assigned inside this argument list. That assignment has to run before the
    // network checker, geo-location and language-helper lines, all of which read the field. Moving
    // this statement below any of them hands those factories a null provider.
    provideLocalStorageProvider = DoubleCheck.provider(DataModule_ProvideLocalStorageFactory.create(dataModule,
        contextProvider = InstanceFactory.create(context)));
    // The local alias holds the same provider as the field. It is passed straight into the OkHttp
    // client wiring two statements later.
    Provider networkCheckerProvider = provideNetworkCheckerProvider = DoubleCheck.provider(ApiModule_ProvideNetworkCheckerFactory.create(apiModule,
        contextProvider));
    // Builds the chain inner to outer: OkHttp client (storage plus network checker), then the main
    // Retrofit (client plus storage), then the auth service. Both provideOkHttpClientProvider and
    // provideRetrofitProvider are first assigned here. Every later line that reads them, the
    // messenger Retrofit, the IP Retrofit and the tracking, offer, chat, forum and location
    // services, depends on this statement running first.
    provideAuthServiceProvider = DoubleCheck.provider(ApiModule_ProvideAuthServiceFactory.create(apiModule,
        provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModule,
        provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModule,
        provideLocalStorageProvider, networkCheckerProvider)), provideLocalStorageProvider))));
    // The messenger service gets its own Retrofit instance. That instance is built on the same
    // cached OkHttp client as the main Retrofit. So the main, messenger and IP Retrofit instances,
    // three in all, share one client object.
    Provider messengerServiceProvider = provideMessengerServiceProvider = DoubleCheck.provider(ApiModule_ProvideMessengerServiceFactory.create(apiModule,
        provideMessengerRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideMessengerRetrofitFactory.create(apiModule,
        provideOkHttpClientProvider, provideLocalStorageProvider))));
    // The auth repository takes both the auth service and the messenger service. The messenger
    // service alias from the previous statement must already be set, so this line cannot move
    // above it.
    provideAuthRepositoryProvider = DoubleCheck.provider(DataModule_ProvideAuthRepositoryFactory.create(dataModule,
        provideAuthServiceProvider, messengerServiceProvider));
    // The legacy geo-location repository needs only the Context, not any network service. Its
    // place in the order matters only relative to the contextProvider assignment above.
    provideGeoLocationRepositoryLegasyProvider = DoubleCheck.provider(DataModule_ProvideGeoLocationRepositoryLegasyFactory.create(dataModule,
        contextProvider));
    // The tracking service is created from the shared main Retrofit, so it inherits the same
    // client and stored settings as auth. Its provider field is first assigned in this argument
    // list.
    provideTrackingRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTrackingRepositoryFactory.create(dataModule,
        provideProfileServiceTrackingServiceProvider = DoubleCheck.provider(ApiModule_ProvideProfileServiceTrackingServiceFactory.create(apiModule,
        provideRetrofitProvider))));
    // The Locale provider is first assigned inside this statement and used only by the language
    // helper. The helper also reads Context and local storage, so both must already be wired.
    provideLanguageHelperProvider = DoubleCheck.provider(AppModule_ProvideLanguageHelperFactory.create(appModule,
        provideLocaleProvider = DoubleCheck.provider(AppModule_ProvideLocaleFactory.create(appModule)),
        contextProvider, provideLocalStorageProvider));
    // This reuses provideMessengerServiceProvider from line 603 rather than building a second
    // messenger service. Repository and auth code therefore get the same cached instance.
    provideMessengerRepositoryProvider = DoubleCheck.provider(DataModule_ProvideMessengerRepositoryFactory.create(dataModule,
        provideMessengerServiceProvider, provideLocalStorageProvider));
    // The offer service and the chat, forum and location services below all come from the one
    // cached main Retrofit. Changing that Retrofit's configuration affects all of them at once.
    provideOfferRepositoryProvider = DoubleCheck.provider(DataModule_ProvideOfferRepositoryFactory.create(dataModule,
        provideOfferServiceProvider = DoubleCheck.provider(ApiModule_ProvideOfferServiceFactory.create(apiModule,
        provideRetrofitProvider))));
    // The IP chain takes the OkHttp client but not local storage, unlike the main and messenger
    // Retrofit instances. The IP Retrofit, IP service and IP repository providers are all assigned
    // inside this one statement.
    provideIpRepositoryProvider = DoubleCheck.provider(DataModule_ProvideIpRepositoryFactory.create(dataModule,
        provideIpServiceProvider = DoubleCheck.provider(ApiModule_ProvideIpServiceFactory.create(apiModule,
        provideIpRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideIpRetrofitFactory.create(apiModule,
        provideOkHttpClientProvider))))));
    // The location update manager and the GPS helper on the next line depend only on the app
    // module. Each is still scoped, so one instance is shared app-wide once first requested.
    provideLocationUpdateManagerProvider = DoubleCheck.provider(AppModule_ProvideLocationUpdateManagerFactory.create(appModule));
    provideGPSLocationHelperProvider = DoubleCheck.provider(AppModule_ProvideGPSLocationHelperFactory.create(appModule));
    // The chat service provider is assigned inside this statement and used only by the chat
    // repository here.
    provideChatRepositoryProvider = DoubleCheck.provider(DataModule_ProvideChatRepositoryFactory.create(dataModule,
        provideChatServiceProvider = DoubleCheck.provider(ApiModule_ProvideChatServiceFactory.create(apiModule,
        provideRetrofitProvider))));
    // The socket manager reads local storage directly, not through a network service. It needs
    // only the storage provider from line 595 to be set.
    provideSocketManagerProvider = DoubleCheck.provider(AppModule_ProvideSocketManagerFactory.create(appModule,
        provideLocalStorageProvider));
    // The forum service and forum repository are scoped just like the other repositories. Every
    // screen injected from this graph sees the same forum repository instance.
    provideForumRepositoryProvider = DoubleCheck.provider(DataModule_ProvideForumRepositoryFactory.create(dataModule,
        provideForumServiceProvider = DoubleCheck.provider(ApiModule_ProvideForumServiceFactory.create(apiModule,
        provideRetrofitProvider))));
    // The location service is built last but depends only on provideRetrofitProvider from line
    // 599. It could move anywhere after that line without changing behaviour.
    provideLocationServiceProvider = DoubleCheck.provider(ApiModule_ProvideLocationServiceFactory.create(apiModule,
        provideRetrofitProvider));
  }
}
