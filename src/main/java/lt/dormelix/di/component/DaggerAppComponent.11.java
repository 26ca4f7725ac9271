package lt.dormelix.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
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
import lt.dormelix.ui.fragments.messenger.smiles.SmilesFragment;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;

/**
 * Root of the injection graph. It keeps one provider of a subcomponent factory per injectable
 * Android class, so that a screen or service can be injected by looking up its class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields hold providers, not factories, so nothing is created when the map is built. A
   * factory is fetched and a subcomponent created only when an instance asks to be injected. The
   * fields are not final, so each must be assigned before any map that reads it is built.
   */
  private Provider<ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory> boxesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory> catalogSearchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent.Factory> companyProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileTransportActivityInjector.CompanyProfileTransportActivitySubcomponent.Factory> companyProfileTransportActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileDocumentsActivityInjector.CompanyProfileDocumentsActivitySubcomponent.Factory> companyProfileDocumentsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyProfileDocumentCreateActivityInjector.CompanyProfileDocumentCreateActivitySubcomponent.Factory> companyProfileDocumentCreateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyDetailsActivityInjector.CompanyDetailsActivitySubcomponent.Factory> companyDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyDataDetailsActivityInjector.CompanyDataDetailsActivitySubcomponent.Factory> companyDataDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyManagersActivityInjector.CompanyManagersActivitySubcomponent.Factory> companyManagersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory> certificateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent.Factory> companyRatingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent.Factory> companyNegativeReviewStubActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.Factory> companyBillsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory> billDisputeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory> billPayActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.Factory> chatDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory> chatFilesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  /**
   * This factory comes from the module named ShareLocationWith. In the map it is keyed by
   * ActiveBroadcastActivity, so renaming either side means updating that map entry by hand.
   */
  private Provider<ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory> activeBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory> archiveBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory> broadcastDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory> broadcastDetailsMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent.Factory> cargoChatSearchActivitySubcomponentFactoryProvider;

  /**
   * The module is named CompanyCertificate, but its subcomponent and the map key are
   * CompanyCertificateDetailActivity. Keep the key tied to the subcomponent type, not to the
   * module name.
   */
  private Provider<ActivityModule_CompanyCertificateActivityInjector.CompanyCertificateDetailActivitySubcomponent.Factory> companyCertificateDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory> commentsDialogSubcomponentFactoryProvider;

  /**
   * This is the only service-scoped factory declared here. Its map key is
   * CargoFirebaseMessagingService, which is not an activity, so the map is not limited to
   * activities.
   */
  private Provider<ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory> cargoFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * A non-static inner class, so it reads the root's provider fields through
   * DaggerAppComponent.this. Those fields must already be set when its map is built.
   */
  private final class ChatDetailsActivitySubcomponentImpl
      implements ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent {

    // Maps each injectable Android class to the provider of its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 72 equals the number of put calls below: 3 services, 65 activities
      // and dialogs, 3 more dialog classes and 1 fragment. Adding or removing an entry without
      // changing this number still works, but the builder may resize or over-allocate.
      // ImmutableMap rejects null values, so any provider field still unassigned fails here with a
      // NullPointerException. A key added twice makes build() throw IllegalArgumentException. Keys
      // are exact Class objects, so a subclass of a listed activity finds no entry. The raw Map
      // cast is needed because generics are invariant. A provider of a specific subcomponent
      // factory is not a Provider<AndroidInjector.Factory<?>> to the compiler, although each
      // factory here is used only through that interface. A new map is built on every call;
      // nothing is cached.
      return (Map) ImmutableMap.builderWithExpectedSize(72)
          .put(CargoFirebaseMessagingService.class,
              DaggerAppComponent.this.cargoFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(GeoLocationForegroundService.class,
              DaggerAppComponent.this.geoLocationForegroundServiceSubcomponentFactoryProvider)
          .put(GeoLocationCheckService.class,
              DaggerAppComponent.this.geoLocationCheckServiceSubcomponentFactoryProvider)
          .put(MainActivity.class, DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(OffersActivity.class, DaggerAppComponent.this.offersActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(PhoneLoginActivity.class,
              DaggerAppComponent.this.phoneLoginActivitySubcomponentFactoryProvider)
          .put(RegistrationActivity.class,
              DaggerAppComponent.this.registrationActivitySubcomponentFactoryProvider)
          .put(RegistrationSmsCodeActivity.class,
              DaggerAppComponent.this.registrationSmsCodeActivitySubcomponentFactoryProvider)
          .put(RegistrationPasswordActivity.class,
              DaggerAppComponent.this.registrationPasswordActivitySubcomponentFactoryProvider)
          .put(RegionSelectionActivity.class,
              DaggerAppComponent.this.regionSelectionActivitySubcomponentFactoryProvider)
          .put(BoxesActivity.class, DaggerAppComponent.this.boxesActivitySubcomponentFactoryProvider)
          .put(TransportActivity.class, DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider)
          .put(LanguageDialog.class, DaggerAppComponent.this.languageDialogSubcomponentFactoryProvider)
          .put(UserInfoDialog.class, DaggerAppComponent.this.userInfoDialogSubcomponentFactoryProvider)
          .put(CommentsDialog.class, DaggerAppComponent.this.commentsDialogSubcomponentFactoryProvider)
          .put(OfferSearchResultActivity.class,
              DaggerAppComponent.this.offerSearchResultActivitySubcomponentFactoryProvider)
          .put(CatalogSearchResultActivity.class,
              DaggerAppComponent.this.catalogSearchResultActivitySubcomponentFactoryProvider)
          .put(CompanyDetailsActivity.class,
              DaggerAppComponent.this.companyDetailsActivitySubcomponentFactoryProvider)
          .put(CompanyDataDetailsActivity.class,
              DaggerAppComponent.this.companyDataDetailsActivitySubcomponentFactoryProvider)
          .put(CompanyManagersActivity.class,
              DaggerAppComponent.this.companyManagersActivitySubcomponentFactoryProvider)
          .put(OfferDetailActivity.class,
              DaggerAppComponent.this.offerDetailActivitySubcomponentFactoryProvider)
          .put(OffersControlActivity.class,
              DaggerAppComponent.this.offersControlActivitySubcomponentFactoryProvider)
          .put(OffersListActivity.class,
              DaggerAppComponent.this.offersListActivitySubcomponentFactoryProvider)
          .put(MyOfferDetailActivity.class,
              DaggerAppComponent.this.myOfferDetailActivitySubcomponentFactoryProvider)
          .put(FilterActivity.class, DaggerAppComponent.this.filterActivitySubcomponentFactoryProvider)
          .put(MyBidDetailActivity.class,
              DaggerAppComponent.this.myBidDetailActivitySubcomponentFactoryProvider)
          .put(CertificateActivity.class,
              DaggerAppComponent.this.certificateActivitySubcomponentFactoryProvider)
          .put(CompanyRatingsActivity.class,
              DaggerAppComponent.this.companyRatingsActivitySubcomponentFactoryProvider)
          .put(CompanyReviewsActivity.class,
              DaggerAppComponent.this.companyReviewsActivitySubcomponentFactoryProvider)
          .put(CompanyNegativeReviewStubActivity.class,
              DaggerAppComponent.this.companyNegativeReviewStubActivitySubcomponentFactoryProvider)
          .put(CompanyReviewCreateActivity.class,
              DaggerAppComponent.this.companyReviewCreateActivitySubcomponentFactoryProvider)
          .put(CompanyBillsActivity.class,
              DaggerAppComponent.this.companyBillsActivitySubcomponentFactoryProvider)
          .put(NewBillActivity.class, DaggerAppComponent.this.newBillActivitySubcomponentFactoryProvider)
          .put(BillDisputeActivity.class,
              DaggerAppComponent.this.billDisputeActivitySubcomponentFactoryProvider)
          .put(BillPayActivity.class, DaggerAppComponent.this.billPayActivitySubcomponentFactoryProvider)
          .put(GoogleDriveActivity.class,
              DaggerAppComponent.this.googleDriveActivitySubcomponentFactoryProvider)
          .put(DropBoxActivity.class, DaggerAppComponent.this.dropBoxActivitySubcomponentFactoryProvider)
          .put(ConnectedCompaniesActivity.class,
              DaggerAppComponent.this.connectedCompaniesActivitySubcomponentFactoryProvider)
          .put(ConnectedCompaniesSearchActivity.class,
              DaggerAppComponent.this.connectedCompaniesSearchActivitySubcomponentFactoryProvider)
          .put(ConnectedCompanyAddActivity.class,
              DaggerAppComponent.this.connectedCompanyAddActivitySubcomponentFactoryProvider)
          .put(ConnectedCompaniesCompareActivity.class,
              DaggerAppComponent.this.connectedCompaniesCompareActivitySubcomponentFactoryProvider)
          .put(ForumsActivity.class, DaggerAppComponent.this.forumsActivitySubcomponentFactoryProvider)
          .put(ForumDetailsActivity.class,
              DaggerAppComponent.this.forumDetailsActivitySubcomponentFactoryProvider)
          .put(ForumCreateActivity.class,
              DaggerAppComponent.this.forumCreateActivitySubcomponentFactoryProvider)
          .put(UserProfileActivity.class,
              DaggerAppComponent.this.userProfileActivitySubcomponentFactoryProvider)
          .put(CompanyProfileActivity.class,
              DaggerAppComponent.this.companyProfileActivitySubcomponentFactoryProvider)
          .put(CompanyProfileDocumentsActivity.class,
              DaggerAppComponent.this.companyProfileDocumentsActivitySubcomponentFactoryProvider)
          .put(CompanyProfileDocumentCreateActivity.class,
              DaggerAppComponent.this.companyProfileDocumentCreateActivitySubcomponentFactoryProvider)
          .put(CompanyProfileTransportActivity.class,
              DaggerAppComponent.this.companyProfileTransportActivitySubcomponentFactoryProvider)
          .put(ChatDetailsActivity.class,
              DaggerAppComponent.this.chatDetailsActivitySubcomponentFactoryProvider)
          .put(MessengerTemplatePhrasesActivity.class,
              DaggerAppComponent.this.messengerTemplatePhrasesActivitySubcomponentFactoryProvider)
          .put(MessengerTemplatePhrasesSettingsActivity.class,
              DaggerAppComponent.this.messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider)
          .put(ManagerProfileActivity.class,
              DaggerAppComponent.this.managerProfileActivitySubcomponentFactoryProvider)
          .put(ManagersListActivity.class,
              DaggerAppComponent.this.managersListActivitySubcomponentFactoryProvider)
          .put(ChatFilesActivity.class, DaggerAppComponent.this.chatFilesActivitySubcomponentFactoryProvider)
          .put(MyOffersActivity.class, DaggerAppComponent.this.myOffersActivitySubcomponentFactoryProvider)
          .put(OtherMenuActivity.class, DaggerAppComponent.this.otherMenuActivitySubcomponentFactoryProvider)
          .put(ChangePasswordActivity.class,
              DaggerAppComponent.this.changePasswordActivitySubcomponentFactoryProvider)
          .put(MyOfferMatchesActivity.class,
              DaggerAppComponent.this.myOfferMatchesActivitySubcomponentFactoryProvider)
          .put(MyOfferBidsActivity.class,
              DaggerAppComponent.this.myOfferBidsActivitySubcomponentFactoryProvider)
          .put(IntroActivity.class, DaggerAppComponent.this.introActivitySubcomponentFactoryProvider)
          .put(ActiveBroadcastActivity.class,
              DaggerAppComponent.this.activeBroadcastActivitySubcomponentFactoryProvider)
          .put(BroadcastDetailsActivity.class,
              DaggerAppComponent.this.broadcastDetailsActivitySubcomponentFactoryProvider)
          .put(BroadcastDetailsMapActivity.class,
              DaggerAppComponent.this.broadcastDetailsMapActivitySubcomponentFactoryProvider)
          .put(ArchiveBroadcastActivity.class,
              DaggerAppComponent.this.archiveBroadcastActivitySubcomponentFactoryProvider)
          .put(CargoChatSearchActivity.class,
              DaggerAppComponent.this.cargoChatSearchActivitySubcomponentFactoryProvider)
          .put(CompanyCertificateDetailActivity.class,
              DaggerAppComponent.this.companyCertificateDetailActivitySubcomponentFactoryProvider)
          .put(ManagerCertificateDetailActivity.class,
              DaggerAppComponent.this.managerCertificateDetailActivitySubcomponentFactoryProvider)
          .put(SupportActivity.class, DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider)
          .put(WebViewActivity.class, DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider)
          .put(SmilesFragment.class, smilesFragmentSubcomponentFactoryProvider).build();
    }
  }
}
