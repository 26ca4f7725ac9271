package lt.dormelix.di.component;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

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
import lt.dormelix.di.modules.ActivityModule_ShareLocationWithActivityInjector;
import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.di.modules.AppModule;
import lt.dormelix.di.modules.AppModule_ProvideAvatarManagerFactory;
import lt.dormelix.di.modules.AppModule_ProvideNewAttachHelperFactory;
import lt.dormelix.di.modules.DataModule;
import lt.dormelix.di.modules.ServiceModule_ContributeCargoFirebaseMessagingService;
import lt.dormelix.ui.activities.ActiveBroadcastActivity;
import lt.dormelix.ui.activities.ArchiveBroadcastActivity;
import lt.dormelix.ui.activities.BillDisputeActivity;
import lt.dormelix.ui.activities.BillPayActivity;
import lt.dormelix.ui.activities.BroadcastDetailsActivity;
import lt.dormelix.ui.activities.BroadcastDetailsMapActivity;
import lt.dormelix.ui.activities.CargoChatSearchActivity;
import lt.dormelix.ui.activities.CatalogSearchResultActivity;
import lt.dormelix.ui.activities.CertificateActivity;
import lt.dormelix.ui.activities.ChangePasswordActivity;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.ChatFilesActivity;
import lt.dormelix.ui.activities.CompanyBillsActivity;
import lt.dormelix.ui.activities.CompanyCertificateDetailActivity;
import lt.dormelix.ui.activities.CompanyDataDetailsActivity;
import lt.dormelix.ui.activities.CompanyDetailsActivity;
import lt.dormelix.ui.activities.CompanyManagersActivity;
import lt.dormelix.ui.activities.CompanyNegativeReviewStubActivity;
import lt.dormelix.ui.activities.CompanyProfileActivity;
import lt.dormelix.ui.activities.CompanyProfileDocumentCreateActivity;
import lt.dormelix.ui.activities.CompanyProfileDocumentsActivity;
import lt.dormelix.ui.activities.CompanyProfileTransportActivity;
import lt.dormelix.ui.activities.CompanyRatingsActivity;
import lt.dormelix.ui.activities.CompanyReviewCreateActivity;
import lt.dormelix.ui.activities.CompanyReviewsActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesCompareActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesSearchActivity;
import lt.dormelix.ui.activities.ConnectedCompanyAddActivity;
import lt.dormelix.ui.activities.DropBoxActivity;
import lt.dormelix.ui.activities.FilterActivity;
import lt.dormelix.ui.activities.ForumCreateActivity;
import lt.dormelix.ui.activities.ForumDetailsActivity;
import lt.dormelix.ui.activities.ForumsActivity;
import lt.dormelix.ui.activities.GoogleDriveActivity;
import lt.dormelix.ui.activities.IntroActivity;
import lt.dormelix.ui.activities.LoginActivity;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.activities.ManagerCertificateDetailActivity;
import lt.dormelix.ui.activities.ManagerProfileActivity;
import lt.dormelix.ui.activities.ManagersListActivity;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesSettingsActivity;
import lt.dormelix.ui.activities.MyBidDetailActivity;
import lt.dormelix.ui.activities.MyOfferBidsActivity;
import lt.dormelix.ui.activities.MyOfferDetailActivity;
import lt.dormelix.ui.activities.MyOfferMatchesActivity;
import lt.dormelix.ui.activities.MyOffersActivity;
import lt.dormelix.ui.activities.NewBillActivity;
import lt.dormelix.ui.activities.OfferDetailActivity;
import lt.dormelix.ui.activities.OfferSearchResultActivity;
import lt.dormelix.ui.activities.OffersActivity;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.activities.OffersListActivity;
import lt.dormelix.ui.activities.OtherMenuActivity;
import lt.dormelix.ui.activities.PhoneLoginActivity;
import lt.dormelix.ui.activities.RegionSelectionActivity;
import lt.dormelix.ui.activities.RegistrationActivity;
import lt.dormelix.ui.activities.RegistrationPasswordActivity;
import lt.dormelix.ui.activities.RegistrationSmsCodeActivity;
import lt.dormelix.ui.activities.SupportActivity;
import lt.dormelix.ui.activities.UserProfileActivity;
import lt.dormelix.ui.dialogs.BoxesActivity;
import lt.dormelix.ui.dialogs.CommentsDialog;
import lt.dormelix.ui.dialogs.LanguageDialog;
import lt.dormelix.ui.dialogs.TransportActivity;
import lt.dormelix.ui.dialogs.UserInfoDialog;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;
import lt.dormelix.ui.utils.AvatarManager;
import lt.dormelix.ui.utils.NewAttachHelper;

/**
 * Root implementation of AppComponent. It holds one provider of a subcomponent factory for each
 * Activity, dialog or Service class that can be injected, and hands them to the dispatching
 * injectors through a single class-keyed map. The only way to create one is through builder(),
 * because the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This provider is keyed under ActiveBroadcastActivity.class in the injector map, even though
   * its factory type sits in ActivityModule_ShareLocationWithActivityInjector. The map key, not
   * the module name, decides which class this factory injects.
   */
  private Provider<ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory> activeBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory> archiveBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory> billDisputeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory> billPayActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory> boxesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory> broadcastDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory> broadcastDetailsMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent.Factory> cargoChatSearchActivitySubcomponentFactoryProvider;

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
   * Kept so that providers needing the application Context, such as getAvatarManager(), can reach
   * it after construction.
   */
  private final Context context;

  private final AppModule appModule;

  /**
   * The provider fields are non-final and stay null until the initialize calls assign them. The
   * map getter reads those fields, so it should only run once this constructor has returned.
   */
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam,
      DataModule dataModuleParam, Context contextParam) {
    // Both fields are assigned before the initialize calls, so anything those calls build can
    // already read them.
    this.context = contextParam;
    this.appModule = appModuleParam;
    // The two calls run in this order and both must finish before any injection.
    initialize(appModuleParam, apiModuleParam, dataModuleParam, contextParam);
    initialize2(appModuleParam, apiModuleParam, dataModuleParam, contextParam);
  }

  /**
   * Entry point for building the component. Callers use the returned builder, since the
   * constructor cannot be called from outside.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds the class-to-factory table that both dispatching injectors consult. An injected
   * object's runtime class is looked up here, so a class missing from this table cannot be
   * injected through these injectors.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size 71 is only a capacity hint that matches the entries below: 3 services plus
    // 68 activities and dialogs gives 71. Keep the hint in step when adding or removing a put.
    // ImmutableMap's build() throws if the same class is put twice, so each class may appear only
    // once. The raw (Provider) casts are needed because Java generics are invariant. A Provider of
    // a specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>, even though
    // the factory itself is an AndroidInjector.Factory.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(71).put(CargoFirebaseMessagingService.class, (Provider) cargoFirebaseMessagingServiceSubcomponentFactoryProvider).put(GeoLocationForegroundService.class, (Provider) geoLocationForegroundServiceSubcomponentFactoryProvider).put(GeoLocationCheckService.class, (Provider) geoLocationCheckServiceSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OffersActivity.class, (Provider) offersActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentFactoryProvider).put(RegistrationSmsCodeActivity.class, (Provider) registrationSmsCodeActivitySubcomponentFactoryProvider).put(RegistrationPasswordActivity.class, (Provider) registrationPasswordActivitySubcomponentFactoryProvider).put(RegionSelectionActivity.class, (Provider) regionSelectionActivitySubcomponentFactoryProvider).put(BoxesActivity.class, (Provider) boxesActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) transportActivitySubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(UserInfoDialog.class, (Provider) userInfoDialogSubcomponentFactoryProvider).put(CommentsDialog.class, (Provider) commentsDialogSubcomponentFactoryProvider).put(OfferSearchResultActivity.class, (Provider) offerSearchResultActivitySubcomponentFactoryProvider).put(CatalogSearchResultActivity.class, (Provider) catalogSearchResultActivitySubcomponentFactoryProvider).put(CompanyDetailsActivity.class, (Provider) companyDetailsActivitySubcomponentFactoryProvider).put(CompanyDataDetailsActivity.class, (Provider) companyDataDetailsActivitySubcomponentFactoryProvider).put(CompanyManagersActivity.class, (Provider) companyManagersActivitySubcomponentFactoryProvider).put(OfferDetailActivity.class, (Provider) offerDetailActivitySubcomponentFactoryProvider).put(OffersControlActivity.class, (Provider) offersControlActivitySubcomponentFactoryProvider).put(OffersListActivity.class, (Provider) offersListActivitySubcomponentFactoryProvider).put(MyOfferDetailActivity.class, (Provider) myOfferDetailActivitySubcomponentFactoryProvider).put(FilterActivity.class, (Provider) filterActivitySubcomponentFactoryProvider).put(MyBidDetailActivity.class, (Provider) myBidDetailActivitySubcomponentFactoryProvider).put(CertificateActivity.class, (Provider) certificateActivitySubcomponentFactoryProvider).put(CompanyRatingsActivity.class, (Provider) companyRatingsActivitySubcomponentFactoryProvider).put(CompanyReviewsActivity.class, (Provider) companyReviewsActivitySubcomponentFactoryProvider).put(CompanyNegativeReviewStubActivity.class, (Provider) companyNegativeReviewStubActivitySubcomponentFactoryProvider).put(CompanyReviewCreateActivity.class, (Provider) companyReviewCreateActivitySubcomponentFactoryProvider).put(CompanyBillsActivity.class, (Provider) companyBillsActivitySubcomponentFactoryProvider).put(NewBillActivity.class, (Provider) newBillActivitySubcomponentFactoryProvider).put(BillDisputeActivity.class, (Provider) billDisputeActivitySubcomponentFactoryProvider).put(BillPayActivity.class, (Provider) billPayActivitySubcomponentFactoryProvider).put(GoogleDriveActivity.class, (Provider) googleDriveActivitySubcomponentFactoryProvider).put(DropBoxActivity.class, (Provider) dropBoxActivitySubcomponentFactoryProvider).put(ConnectedCompaniesActivity.class, (Provider) connectedCompaniesActivitySubcomponentFactoryProvider).put(ConnectedCompaniesSearchActivity.class, (Provider) connectedCompaniesSearchActivitySubcomponentFactoryProvider).put(ConnectedCompanyAddActivity.class, (Provider) connectedCompanyAddActivitySubcomponentFactoryProvider).put(ConnectedCompaniesCompareActivity.class, (Provider) connectedCompaniesCompareActivitySubcomponentFactoryProvider).put(ForumsActivity.class, (Provider) forumsActivitySubcomponentFactoryProvider).put(ForumDetailsActivity.class, (Provider) forumDetailsActivitySubcomponentFactoryProvider).put(ForumCreateActivity.class, (Provider) forumCreateActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(CompanyProfileActivity.class, (Provider) companyProfileActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentsActivity.class, (Provider) companyProfileDocumentsActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentCreateActivity.class, (Provider) companyProfileDocumentCreateActivitySubcomponentFactoryProvider).put(CompanyProfileTransportActivity.class, (Provider) companyProfileTransportActivitySubcomponentFactoryProvider).put(ChatDetailsActivity.class, (Provider) chatDetailsActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesActivity.class, (Provider) messengerTemplatePhrasesActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesSettingsActivity.class, (Provider) messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider).put(ManagerProfileActivity.class, (Provider) managerProfileActivitySubcomponentFactoryProvider).put(ManagersListActivity.class, (Provider) managersListActivitySubcomponentFactoryProvider).put(ChatFilesActivity.class, (Provider) chatFilesActivitySubcomponentFactoryProvider).put(MyOffersActivity.class, (Provider) myOffersActivitySubcomponentFactoryProvider).put(OtherMenuActivity.class, (Provider) otherMenuActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider).put(MyOfferMatchesActivity.class, (Provider) myOfferMatchesActivitySubcomponentFactoryProvider).put(MyOfferBidsActivity.class, (Provider) myOfferBidsActivitySubcomponentFactoryProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentFactoryProvider).put(ActiveBroadcastActivity.class, (Provider) activeBroadcastActivitySubcomponentFactoryProvider).put(BroadcastDetailsActivity.class, (Provider) broadcastDetailsActivitySubcomponentFactoryProvider).put(BroadcastDetailsMapActivity.class, (Provider) broadcastDetailsMapActivitySubcomponentFactoryProvider).put(ArchiveBroadcastActivity.class, (Provider) archiveBroadcastActivitySubcomponentFactoryProvider).put(CargoChatSearchActivity.class, (Provider) cargoChatSearchActivitySubcomponentFactoryProvider).put(CompanyCertificateDetailActivity.class, (Provider) companyCertificateDetailActivitySubcomponentFactoryProvider).put(ManagerCertificateDetailActivity.class, (Provider) managerCertificateDetailActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).build();
  }

  /**
   * A new map and a new DispatchingAndroidInjector are built on every call, and nothing here
   * caches them. The empty second map means no injector is registered by string key, so lookup
   * relies only on the class map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The same mixed map serves the Activity injector. It holds Service entries too, which never
    // match an Activity class.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Same construction as the Activity injector: a fresh instance on each call, the shared class
   * map, and no string-keyed entries. Only the three Service entries in that map can match a
   * Service instance.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Delegates straight to the AppModule provider method with the stored Context. Each call asks
   * the module again, because no instance is held in this class.
   */
  private AvatarManager getAvatarManager() {
    return AppModule_ProvideAvatarManagerFactory.provideAvatarManager(appModule, context);
  }

  /**
   * The local files helper comes from its provider, and getAvatarManager() is called anew, so the
   * AvatarManager passed in is whatever provideAvatarManager returns on this call. The order of
   * arguments must match provideNewAttachHelper's parameters.
   */
  private NewAttachHelper getNewAttachHelper() {
    return AppModule_ProvideNewAttachHelperFactory.provideNewAttachHelper(appModule, provideLocalFilesHelperProvider.get(), getAvatarManager());
  }

}
