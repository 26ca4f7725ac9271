package lt.dormelix.di.component;
import android.content.Context;
import com.google.gson.Gson;

import java.util.Locale;

import javax.inject.Provider;
import lt.dormelix.api.AuthService;
import lt.dormelix.api.ChatService;
import lt.dormelix.api.CompanyService;
import lt.dormelix.api.ForumService;
import lt.dormelix.api.IpService;
import lt.dormelix.api.LocationService;
import lt.dormelix.api.MessengerService;
import lt.dormelix.api.OfferService;
import lt.dormelix.api.ProfileService;
import lt.dormelix.api.TrackingService;
import lt.dormelix.api.utils.NetworkChecker;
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
import lt.dormelix.di.modules.ServiceModule_ContributeCargoFirebaseMessagingService;
import lt.dormelix.di.modules.ServiceModule_ContributeGeoLocationForegroundService;
import lt.dormelix.di.modules.ServiceModule_ContributeGeoLocationStartService;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.LocationRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.utils.GPSLocationHelper;
import lt.dormelix.ui.utils.LocalFilesHelper;
import lt.dormelix.ui.utils.LocationUpdateManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * This is the AppComponent implementation for Dagger. It holds one javax.inject.Provider per
 * binding, so each dependency is obtained through get(). Whether get() returns a shared instance
 * or a new one depends on how that binding is scoped, not on this field list.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The Context is held in a final field, so it is fixed for the component's lifetime. Code that
   * needs it lazily or through another binding goes through contextProvider instead.
   */
  private final Context context;
  private Provider<Context> contextProvider;

  /**
   * Each activity, dialog and service that receives injection has its own Factory provider. A
   * Factory builds a subcomponent for one such instance. Adding a new screen means adding its own
   * field here alongside its module entry.
   */
  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Field names follow the nested subcomponent type, not the module class that holds it. So
   * OfferArchiveActivityInjector yields offersListActivitySubcomponentFactoryProvider. Search by
   * the subcomponent name when looking for a screen's wiring.
   */
  private Provider<ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent.Factory>
      offersListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TransportActivityInjector.TransportActivitySubcomponent.Factory>
      transportActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory>
      certificateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_FilterActivityInjector.FilterActivitySubcomponent.Factory> filterActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_OfferSearchResultActivityInjector.OfferSearchResultActivitySubcomponent.Factory>
      offerSearchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory>
      catalogSearchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RegionSelectionActivityInjector.RegionSelectionActivitySubcomponent.Factory>
      regionSelectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent.Factory> myOffersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent.Factory>
      myOfferDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent.Factory>
      myOfferMatchesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent.Factory>
      myOfferBidsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent.Factory>
      myBidDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_OfferDetailActivityInjector.OfferDetailActivitySubcomponent.Factory>
      offerDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent.Factory>
      companyDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent.Factory>
      companyDataDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyCertificateActivityInjector.CompanyCertificateDetailActivitySubcomponent.Factory>
      companyCertificateDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent.Factory>
      phoneLoginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.Factory>
      registrationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RegistrationPasswordActivityInjector.RegistrationPasswordActivitySubcomponent.Factory>
      registrationPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RegistrationSmsCodeActivityInjector.RegistrationSmsCodeActivitySubcomponent.Factory>
      registrationSmsCodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent.Factory> userInfoDialogSubcomponentFactoryProvider;

  private Provider<ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent.Factory>
      managerProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_UserProfileActivityInjector.UserProfileActivitySubcomponent.Factory>
      userProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent.Factory>
      connectedCompaniesSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent.Factory> dropBoxActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent.Factory>
      googleDriveActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent.Factory>
      companyProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent.Factory> forumsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory> commentsDialogSubcomponentFactoryProvider;

  /**
   * Here the module class is ChangeIntroActivity, but the subcomponent, and so the field, is
   * IntroActivity.
   */
  private Provider<ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent.Factory> introActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_WebViewActivityInjector.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.Factory>
      chatDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory>
      chatFilesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;

  private Provider<ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory> boxesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SupportActivityInjector.SupportActivitySubcomponent.Factory> supportActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory>
      changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent.Factory>
      cargoChatSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileTransportActivityInjector.CompanyProfileTransportActivitySubcomponent.Factory>
      companyProfileTransportActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileDocumentsActivityInjector.CompanyProfileDocumentsActivitySubcomponent.Factory>
      companyProfileDocumentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileDocumentCreateActivityInjector.CompanyProfileDocumentCreateActivitySubcomponent.Factory>
      companyProfileDocumentCreateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent.Factory>
      companyManagersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent.Factory>
      connectedCompaniesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent.Factory>
      connectedCompanyAddActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent.Factory>
      companyNegativeReviewStubActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent.Factory>
      companyRatingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent.Factory>
      companyReviewsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyReviewCreateActivityInjector.CompanyReviewCreateActivitySubcomponent.Factory>
      companyReviewCreateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent.Factory>
      otherMenuActivitySubcomponentFactoryProvider;

  /**
   * The module is ShareLocationWithActivityInjector, but the subcomponent is
   * ActiveBroadcastActivitySubcomponent. The field is named after the latter.
   */
  private Provider<ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory>
      activeBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent.Factory>
      connectedCompaniesCompareActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent.Factory>
      forumCreateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent.Factory>
      forumDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory>
      broadcastDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory>
      broadcastDetailsMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent.Factory>
      managersListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory>
      archiveBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ManagerCertificateActivityInjector.ManagerCertificateDetailActivitySubcomponent.Factory>
      managerCertificateDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent.Factory>
      offersControlActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent.Factory> newBillActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.Factory>
      companyBillsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory> billPayActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory>
      billDisputeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent.Factory>
      messengerTemplatePhrasesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent.Factory>
      messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_OffersActivityInjector.OffersActivitySubcomponent.Factory> offersActivitySubcomponentFactoryProvider;

  /**
   * The three remaining subcomponent factories serve Android services rather than activities. They
   * follow the same one-field-per-type rule.
   */
  private Provider<ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent.Factory>
      geoLocationForegroundServiceSubcomponentFactoryProvider;

  /**
   * The module is ContributeGeoLocationStartService, but the subcomponent is
   * GeoLocationCheckServiceSubcomponent. Keep the field name tied to the subcomponent type.
   */
  private Provider<ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent.Factory>
      geoLocationCheckServiceSubcomponentFactoryProvider;

  private Provider<ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory>
      cargoFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * Gson is exposed as its own binding, so every consumer goes through this one provider rather
   * than building its own.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * This field supplies GeoLocationStorage. The field is named after a repository, but the type it
   * provides is what callers receive.
   */
  private Provider<GeoLocationStorage> provideGeoLocationRepositoryLegasyProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  /**
   * The OkHttpClient provider is declared apart from the Retrofit providers. Which Retrofit
   * instances are built on it is decided where the providers are assigned, not by the field types.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ProfileService> provideProfileServiceProvider;

  /**
   * Three fields share the type Provider<Retrofit>: this one, provideIpRetrofitProvider and
   * provideMessengerRetrofitProvider. Their type does not tell them apart, so handing a service
   * the wrong one would still compile. Check the field name whenever a Retrofit is passed on.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<OfferService> provideOfferServiceProvider;

  /**
   * This is the Retrofit that sits next to the IpService provider. It is a separate field from
   * provideRetrofitProvider and must not be swapped with it.
   */
  private Provider<Retrofit> provideIpRetrofitProvider;

  private Provider<IpService> provideIpServiceProvider;

  private Provider<CompanyService> provideCompanyServiceProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  /**
   * Locale is bound as a dependency, so code receiving it gets it from here rather than reading it
   * directly.
   */
  private Provider<Locale> provideLocaleProvider;

  private Provider<ChatService> provideChatServiceProvider;

  /**
   * This Retrofit is kept apart from the other two and sits next to the MessengerService provider.
   * Keep the two paired when renaming or rewiring.
   */
  private Provider<Retrofit> provideMessengerRetrofitProvider;

  private Provider<MessengerService> provideMessengerServiceProvider;

  private Provider<ForumService> provideForumServiceProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  /**
   * From here down the fields are repositories and helpers, each typed to the class it yields.
   * Their order follows the declaration sequence and carries no meaning of its own.
   */
  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private Provider<SocketManager> provideSocketManagerProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<IpRepository> provideIpRepositoryProvider;

  private Provider<CompanyRepository> provideCompanyRepositoryProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  /**
   * NetworkChecker is a binding of its own. Anything that needs connectivity state should take it
   * from this provider.
   */
  private Provider<NetworkChecker> provideNetworkCheckerProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<LocationUpdateManager> provideLocationUpdateManagerProvider;

  private Provider<ForumRepository> provideForumRepositoryProvider;

  private Provider<GPSLocationHelper> provideGPSLocationHelperProvider;

  private Provider<LocalFilesHelper> provideLocalFilesHelperProvider;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  /**
   * This field supplies TrackingService. ProfileService appears in its name but does not change
   * its type, which is Provider<TrackingService>. The ProfileService binding lives in
   * provideProfileServiceProvider.
   */
  private Provider<TrackingService> provideProfileServiceTrackingServiceProvider;

  /**
   * TrackingRepository sits beside provideProfileServiceTrackingServiceProvider, the only
   * Provider<TrackingService> in this class.
   */
  private Provider<TrackingRepository> provideTrackingRepositoryProvider;

}
