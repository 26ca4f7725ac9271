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
import lt.dormelix.di.modules.ActivityModule_OffersControlActivityInjector;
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
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferActiveFragment;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferPauseFragment;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;

/**
 * Dagger implementation of AppComponent. Each field holds the provider of one subcomponent
 * factory, and the nested subcomponents read these fields directly, so every subcomponent shares
 * the same providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The factory type comes from ActivityModule_ShareLocationWithActivityInjector, yet it is keyed
   * under ActiveBroadcastActivity in the injector map. The field's type decides what gets built,
   * not the module name, so renaming or moving the module means updating this declaration and the
   * map entry together.
   */
  private Provider<ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory> activeBroadcastActivitySubcomponentFactoryProvider;

  /**
   * These provider fields are not final and must all be assigned before any subcomponent builds
   * its injector map, because ImmutableMap.Builder.put rejects a null value with a
   * NullPointerException.
   */
  private Provider<ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory> archiveBroadcastActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory> billDisputeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory> billPayActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory> boxesActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory> broadcastDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory> broadcastDetailsMapActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent.Factory> cargoChatSearchActivitySubcomponentFactoryProvider;

  /**
   * This is the only service factory among the fields here; its map entry lets
   * CargoFirebaseMessagingService be injected through the same class-keyed lookup as the
   * activities.
   */
  private Provider<ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory> cargoFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory> catalogSearchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory> certificateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.Factory> chatDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory> chatFilesActivitySubcomponentFactoryProvider;

  /**
   * CommentsDialog is injected through an ActivityModule factory even though it lives in the
   * dialogs package, so moving it between modules changes only this type, not its map key.
   */
  private Provider<ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory> commentsDialogSubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.Factory> companyBillsActivitySubcomponentFactoryProvider;

  /**
   * The factory type comes from ActivityModule_CompanyCertificateActivityInjector, but its
   * subcomponent and its map key are for CompanyCertificateDetailActivity. It is separate from
   * certificateActivitySubcomponentFactoryProvider, which serves CertificateActivity.
   */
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
   * Subcomponent created for OffersControlActivity. As a non-static inner class it reaches the
   * enclosing component's provider fields, which is how its map can point at factories it does not
   * own.
   */
  private final class OffersControlActivitySubcomponentImpl
      implements ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent {

    // Maps every injectable class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 73 equals the number of put calls below and only presizes the
      // builder. Adding or removing an entry without updating it still works but can cost a
      // resize. Every key must appear only once, because build() throws IllegalArgumentException
      // on a duplicate key. Lookups use exact Class equality, so a subclass of a listed type needs
      // its own entry. Each raw (Provider) cast is needed because Java generics are invariant: a
      // Provider of a specific Subcomponent.Factory is not a Provider<AndroidInjector.Factory<?>>.
      // The cast is unchecked, so a mismatched factory only fails later with a ClassCastException
      // when it is used. A new map is built on every call, and it reads whatever each field holds
      // at that moment. Entries keep insertion order during iteration, but the order does not
      // affect lookups.
      return ImmutableMap
        .<Class<?>,
          Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73)
        .put(CargoFirebaseMessagingService.class, (Provider) cargoFirebaseMessagingServiceSubcomponentFactoryProvider)
        .put(GeoLocationForegroundService.class, (Provider) geoLocationForegroundServiceSubcomponentFactoryProvider)
        .put(GeoLocationCheckService.class, (Provider) geoLocationCheckServiceSubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(OffersActivity.class, (Provider) offersActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentFactoryProvider)
        .put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentFactoryProvider)
        .put(RegistrationSmsCodeActivity.class, (Provider) registrationSmsCodeActivitySubcomponentFactoryProvider)
        .put(RegistrationPasswordActivity.class, (Provider) registrationPasswordActivitySubcomponentFactoryProvider)
        .put(RegionSelectionActivity.class, (Provider) regionSelectionActivitySubcomponentFactoryProvider)
        .put(BoxesActivity.class, (Provider) boxesActivitySubcomponentFactoryProvider)
        .put(TransportActivity.class, (Provider) transportActivitySubcomponentFactoryProvider)
        .put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider)
        .put(UserInfoDialog.class, (Provider) userInfoDialogSubcomponentFactoryProvider)
        .put(CommentsDialog.class, (Provider) commentsDialogSubcomponentFactoryProvider)
        .put(OfferSearchResultActivity.class, (Provider) offerSearchResultActivitySubcomponentFactoryProvider)
        .put(CatalogSearchResultActivity.class, (Provider) catalogSearchResultActivitySubcomponentFactoryProvider)
        .put(CompanyDetailsActivity.class, (Provider) companyDetailsActivitySubcomponentFactoryProvider)
        .put(CompanyDataDetailsActivity.class, (Provider) companyDataDetailsActivitySubcomponentFactoryProvider)
        .put(CompanyManagersActivity.class, (Provider) companyManagersActivitySubcomponentFactoryProvider)
        .put(OfferDetailActivity.class, (Provider) offerDetailActivitySubcomponentFactoryProvider)
        .put(OffersControlActivity.class, (Provider) offersControlActivitySubcomponentFactoryProvider)
        .put(OffersListActivity.class, (Provider) offersListActivitySubcomponentFactoryProvider)
        .put(MyOfferDetailActivity.class, (Provider) myOfferDetailActivitySubcomponentFactoryProvider)
        .put(FilterActivity.class, (Provider) filterActivitySubcomponentFactoryProvider)
        .put(MyBidDetailActivity.class, (Provider) myBidDetailActivitySubcomponentFactoryProvider)
        .put(CertificateActivity.class, (Provider) certificateActivitySubcomponentFactoryProvider)
        .put(CompanyRatingsActivity.class, (Provider) companyRatingsActivitySubcomponentFactoryProvider)
        .put(CompanyReviewsActivity.class, (Provider) companyReviewsActivitySubcomponentFactoryProvider)
        .put(CompanyNegativeReviewStubActivity.class, (Provider) companyNegativeReviewStubActivitySubcomponentFactoryProvider)
        .put(CompanyReviewCreateActivity.class, (Provider) companyReviewCreateActivitySubcomponentFactoryProvider)
        .put(CompanyBillsActivity.class, (Provider) companyBillsActivitySubcomponentFactoryProvider)
        .put(NewBillActivity.class, (Provider) newBillActivitySubcomponentFactoryProvider)
        .put(BillDisputeActivity.class, (Provider) billDisputeActivitySubcomponentFactoryProvider)
        .put(BillPayActivity.class, (Provider) billPayActivitySubcomponentFactoryProvider)
        .put(GoogleDriveActivity.class, (Provider) googleDriveActivitySubcomponentFactoryProvider)
        .put(DropBoxActivity.class, (Provider) dropBoxActivitySubcomponentFactoryProvider)
        .put(ConnectedCompaniesActivity.class, (Provider) connectedCompaniesActivitySubcomponentFactoryProvider)
        .put(ConnectedCompaniesSearchActivity.class, (Provider) connectedCompaniesSearchActivitySubcomponentFactoryProvider)
        .put(ConnectedCompanyAddActivity.class, (Provider) connectedCompanyAddActivitySubcomponentFactoryProvider)
        .put(ConnectedCompaniesCompareActivity.class, (Provider) connectedCompaniesCompareActivitySubcomponentFactoryProvider)
        .put(ForumsActivity.class, (Provider) forumsActivitySubcomponentFactoryProvider)
        .put(ForumDetailsActivity.class, (Provider) forumDetailsActivitySubcomponentFactoryProvider)
        .put(ForumCreateActivity.class, (Provider) forumCreateActivitySubcomponentFactoryProvider)
        .put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider)
        .put(CompanyProfileActivity.class, (Provider) companyProfileActivitySubcomponentFactoryProvider)
        .put(CompanyProfileDocumentsActivity.class, (Provider) companyProfileDocumentsActivitySubcomponentFactoryProvider)
        .put(CompanyProfileDocumentCreateActivity.class, (Provider) companyProfileDocumentCreateActivitySubcomponentFactoryProvider)
        .put(CompanyProfileTransportActivity.class, (Provider) companyProfileTransportActivitySubcomponentFactoryProvider)
        .put(ChatDetailsActivity.class, (Provider) chatDetailsActivitySubcomponentFactoryProvider)
        .put(MessengerTemplatePhrasesActivity.class, (Provider) messengerTemplatePhrasesActivitySubcomponentFactoryProvider)
        .put(MessengerTemplatePhrasesSettingsActivity.class, (Provider) messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider)
        .put(ManagerProfileActivity.class, (Provider) managerProfileActivitySubcomponentFactoryProvider)
        .put(ManagersListActivity.class, (Provider) managersListActivitySubcomponentFactoryProvider)
        .put(ChatFilesActivity.class, (Provider) chatFilesActivitySubcomponentFactoryProvider)
        .put(MyOffersActivity.class, (Provider) myOffersActivitySubcomponentFactoryProvider)
        .put(OtherMenuActivity.class, (Provider) otherMenuActivitySubcomponentFactoryProvider)
        .put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider)
        .put(MyOfferMatchesActivity.class, (Provider) myOfferMatchesActivitySubcomponentFactoryProvider)
        .put(MyOfferBidsActivity.class, (Provider) myOfferBidsActivitySubcomponentFactoryProvider)
        .put(IntroActivity.class, (Provider) introActivitySubcomponentFactoryProvider)
        .put(ActiveBroadcastActivity.class, (Provider) activeBroadcastActivitySubcomponentFactoryProvider)
        .put(BroadcastDetailsActivity.class, (Provider) broadcastDetailsActivitySubcomponentFactoryProvider)
        .put(BroadcastDetailsMapActivity.class, (Provider) broadcastDetailsMapActivitySubcomponentFactoryProvider)
        .put(ArchiveBroadcastActivity.class, (Provider) archiveBroadcastActivitySubcomponentFactoryProvider)
        .put(CargoChatSearchActivity.class, (Provider) cargoChatSearchActivitySubcomponentFactoryProvider)
        .put(CompanyCertificateDetailActivity.class, (Provider) companyCertificateDetailActivitySubcomponentFactoryProvider)
        .put(ManagerCertificateDetailActivity.class, (Provider) managerCertificateDetailActivitySubcomponentFactoryProvider)
        .put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
        .put(MyOfferActiveFragment.class, (Provider) myOfferActiveFragmentSubcomponentFactoryProvider)
        .put(MyOfferPauseFragment.class, (Provider) myOfferPauseFragmentSubcomponentFactoryProvider)
        .build();
    }
  }
}
