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
import lt.dormelix.di.modules.ActivityModule_MainActivity;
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
import lt.dormelix.ui.fragments.CatalogFragment;
import lt.dormelix.ui.fragments.LoadsOrTransportFragment;
import lt.dormelix.ui.fragments.LocationFragment;
import lt.dormelix.ui.fragments.MainFragment;
import lt.dormelix.ui.fragments.PrivaterUserSettingsFragment;
import lt.dormelix.ui.fragments.RegisterUserFragment;
import lt.dormelix.ui.fragments.SettingsFragment;
import lt.dormelix.ui.fragments.SupportFragment;
import lt.dormelix.ui.fragments.chat.ChatFragment;
import lt.dormelix.ui.fragments.forum.ForumFragment;
import lt.dormelix.ui.fragments.forum.TabForumAllFragment;
import lt.dormelix.ui.fragments.forum.TabForumMyFragment;
import lt.dormelix.ui.fragments.forum.TabForumNewFragment;
import lt.dormelix.ui.fragments.forum.TabForumSelectedFragment;
import lt.dormelix.ui.fragments.messenger.MessengerFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerActiveFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerFavouritesFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;

/**
 * Component implementation holding one factory provider per injectable type. These fields are the
 * values read when the injector map in MainActivitySubcomponentImpl is built. None of them is
 * final, so each must be assigned before that map is requested.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The outer type name and the inner subcomponent name differ here. The map keys this provider by
   * ActiveBroadcastActivity, matching the inner subcomponent, not the module name. Keep the two in
   * step when renaming either side.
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
   * This is the only field shown that comes from ServiceModule rather than ActivityModule. It is
   * keyed by CargoFirebaseMessagingService, so service injection goes through the same
   * class-to-factory map as the activities.
   */
  private Provider<ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory> cargoFirebaseMessagingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory> catalogSearchResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory> certificateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.Factory> chatDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory> chatFilesActivitySubcomponentFactoryProvider;

  /**
   * CommentsDialog lives under ActivityModule even though the class is in the dialogs package. Its
   * map entry is keyed by CommentsDialog.class like any activity.
   */
  private Provider<ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory> commentsDialogSubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.Factory> companyBillsActivitySubcomponentFactoryProvider;

  /**
   * The module is named for a certificate activity, but the subcomponent and the map key are
   * CompanyCertificateDetailActivity. A lookup for any other class will not reach this factory.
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
   * This is a non-static inner class, so it reads the provider fields of its enclosing
   * DaggerAppComponent instance. Fields named without a qualifier below resolve to the outer
   * component because this class declares none of its own. The explicit DaggerAppComponent.this
   * qualifier on one entry means the same thing as the others.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
    // Maps each injectable service, activity, dialog and fragment class to its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a new immutable map on every call. A caller gets the providers as they are at that
      // moment, and later reassignment of a field does not change a map already returned.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(90).put(CargoFirebaseMessagingService.class, ((Provider) cargoFirebaseMessagingServiceSubcomponentFactoryProvider)).put(GeoLocationForegroundService.class, ((Provider) geoLocationForegroundServiceSubcomponentFactoryProvider)).put(GeoLocationCheckService.class, ((Provider) DaggerAppComponent.this.geoLocationCheckServiceSubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(OffersActivity.class, ((Provider) offersActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(PhoneLoginActivity.class, ((Provider) phoneLoginActivitySubcomponentFactoryProvider)).put(RegistrationActivity.class, ((Provider) registrationActivitySubcomponentFactoryProvider)).put(RegistrationSmsCodeActivity.class, ((Provider) registrationSmsCodeActivitySubcomponentFactoryProvider)).put(RegistrationPasswordActivity.class, ((Provider) registrationPasswordActivitySubcomponentFactoryProvider)).put(RegionSelectionActivity.class, ((Provider) regionSelectionActivitySubcomponentFactoryProvider)).put(BoxesActivity.class, ((Provider) boxesActivitySubcomponentFactoryProvider)).put(TransportActivity.class, ((Provider) transportActivitySubcomponentFactoryProvider)).put(LanguageDialog.class, ((Provider) languageDialogSubcomponentFactoryProvider)).put(UserInfoDialog.class, ((Provider) userInfoDialogSubcomponentFactoryProvider)).put(CommentsDialog.class, ((Provider) commentsDialogSubcomponentFactoryProvider)).put(OfferSearchResultActivity.class, ((Provider) offerSearchResultActivitySubcomponentFactoryProvider)).put(CatalogSearchResultActivity.class, ((Provider) catalogSearchResultActivitySubcomponentFactoryProvider)).put(CompanyDetailsActivity.class, ((Provider) companyDetailsActivitySubcomponentFactoryProvider)).put(CompanyDataDetailsActivity.class, ((Provider) companyDataDetailsActivitySubcomponentFactoryProvider)).put(CompanyManagersActivity.class, ((Provider) companyManagersActivitySubcomponentFactoryProvider)).put(OfferDetailActivity.class, ((Provider) offerDetailActivitySubcomponentFactoryProvider)).put(OffersControlActivity.class, ((Provider) offersControlActivitySubcomponentFactoryProvider)).put(OffersListActivity.class, ((Provider) offersListActivitySubcomponentFactoryProvider)).put(MyOfferDetailActivity.class, ((Provider) myOfferDetailActivitySubcomponentFactoryProvider)).put(FilterActivity.class, ((Provider) filterActivitySubcomponentFactoryProvider)).put(MyBidDetailActivity.class, ((Provider) myBidDetailActivitySubcomponentFactoryProvider)).put(CertificateActivity.class, ((Provider) certificateActivitySubcomponentFactoryProvider)).put(CompanyRatingsActivity.class, ((Provider) companyRatingsActivitySubcomponentFactoryProvider)).put(CompanyReviewsActivity.class, ((Provider) companyReviewsActivitySubcomponentFactoryProvider)).put(CompanyNegativeReviewStubActivity.class, ((Provider) companyNegativeReviewStubActivitySubcomponentFactoryProvider)).put(CompanyReviewCreateActivity.class, ((Provider) companyReviewCreateActivitySubcomponentFactoryProvider)).put(CompanyBillsActivity.class, ((Provider) companyBillsActivitySubcomponentFactoryProvider)).put(NewBillActivity.class, ((Provider) newBillActivitySubcomponentFactoryProvider)).put(BillDisputeActivity.class, ((Provider) billDisputeActivitySubcomponentFactoryProvider)).put(BillPayActivity.class, ((Provider) billPayActivitySubcomponentFactoryProvider)).put(GoogleDriveActivity.class, ((Provider) googleDriveActivitySubcomponentFactoryProvider)).put(DropBoxActivity.class, ((Provider) dropBoxActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesActivity.class, ((Provider) connectedCompaniesActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesSearchActivity.class, ((Provider) connectedCompaniesSearchActivitySubcomponentFactoryProvider)).put(ConnectedCompanyAddActivity.class, ((Provider) connectedCompanyAddActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesCompareActivity.class, ((Provider) connectedCompaniesCompareActivitySubcomponentFactoryProvider)).put(ForumsActivity.class, ((Provider) forumsActivitySubcomponentFactoryProvider)).put(ForumDetailsActivity.class, ((Provider) forumDetailsActivitySubcomponentFactoryProvider)).put(ForumCreateActivity.class, ((Provider) forumCreateActivitySubcomponentFactoryProvider)).put(UserProfileActivity.class, ((Provider) userProfileActivitySubcomponentFactoryProvider)).put(CompanyProfileActivity.class, ((Provider) companyProfileActivitySubcomponentFactoryProvider)).put(CompanyProfileDocumentsActivity.class, ((Provider) companyProfileDocumentsActivitySubcomponentFactoryProvider)).put(CompanyProfileDocumentCreateActivity.class, ((Provider) companyProfileDocumentCreateActivitySubcomponentFactoryProvider)).put(CompanyProfileTransportActivity.class, ((Provider) companyProfileTransportActivitySubcomponentFactoryProvider)).put(ChatDetailsActivity.class, ((Provider) chatDetailsActivitySubcomponentFactoryProvider)).put(MessengerTemplatePhrasesActivity.class, ((Provider) messengerTemplatePhrasesActivitySubcomponentFactoryProvider)).put(MessengerTemplatePhrasesSettingsActivity.class, ((Provider) messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider)).put(ManagerProfileActivity.class, ((Provider) managerProfileActivitySubcomponentFactoryProvider)).put(ManagersListActivity.class, ((Provider) managersListActivitySubcomponentFactoryProvider)).put(ChatFilesActivity.class, ((Provider) chatFilesActivitySubcomponentFactoryProvider)).put(MyOffersActivity.class, ((Provider) myOffersActivitySubcomponentFactoryProvider)).put(OtherMenuActivity.class, ((Provider) otherMenuActivitySubcomponentFactoryProvider)).put(ChangePasswordActivity.class, ((Provider) changePasswordActivitySubcomponentFactoryProvider)).put(MyOfferMatchesActivity.class, ((Provider) myOfferMatchesActivitySubcomponentFactoryProvider)).put(MyOfferBidsActivity.class, ((Provider) myOfferBidsActivitySubcomponentFactoryProvider)).put(IntroActivity.class, ((Provider) introActivitySubcomponentFactoryProvider)).put(ActiveBroadcastActivity.class, ((Provider) activeBroadcastActivitySubcomponentFactoryProvider)).put(BroadcastDetailsActivity.class, ((Provider) broadcastDetailsActivitySubcomponentFactoryProvider)).put(BroadcastDetailsMapActivity.class, ((Provider) broadcastDetailsMapActivitySubcomponentFactoryProvider)).put(ArchiveBroadcastActivity.class, ((Provider) archiveBroadcastActivitySubcomponentFactoryProvider)).put(CargoChatSearchActivity.class, ((Provider) cargoChatSearchActivitySubcomponentFactoryProvider)).put(CompanyCertificateDetailActivity.class, ((Provider) companyCertificateDetailActivitySubcomponentFactoryProvider)).put(ManagerCertificateDetailActivity.class, ((Provider) managerCertificateDetailActivitySubcomponentFactoryProvider)).put(SupportActivity.class, ((Provider) supportActivitySubcomponentFactoryProvider)).put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentFactoryProvider)).put(MessengerFragment.class, ((Provider) messengerFragmentSubcomponentFactoryProvider)).put(LoadsOrTransportFragment.class, ((Provider) loadsOrTransportFragmentSubcomponentFactoryProvider)).put(LocationFragment.class, ((Provider) locationFragmentSubcomponentFactoryProvider)).put(CatalogFragment.class, ((Provider) catalogFragmentSubcomponentFactoryProvider)).put(ForumFragment.class, ((Provider) forumFragmentSubcomponentFactoryProvider)).put(ChatFragment.class, ((Provider) chatFragmentSubcomponentFactoryProvider)).put(MainFragment.class, ((Provider) mainFragmentSubcomponentFactoryProvider)).put(RegisterUserFragment.class, ((Provider) registerUserFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentFactoryProvider)).put(PrivaterUserSettingsFragment.class, ((Provider) privaterUserSettingsFragmentSubcomponentFactoryProvider)).put(SupportFragment.class, ((Provider) supportFragmentSubcomponentFactoryProvider)).put(TabMessengerRecentFragment.class, ((Provider) tabMessengerRecentFragmentSubcomponentFactoryProvider)).put(TabMessengerFavouritesFragment.class, ((Provider) tabMessengerFavouritesFragmentSubcomponentFactoryProvider)).put(TabMessengerActiveFragment.class, ((Provider) tabMessengerActiveFragmentSubcomponentFactoryProvider)).put(TabMessengerSearchManagerFragment.class, ((Provider) tabMessengerSearchManagerFragmentSubcomponentFactoryProvider)).put(TabForumNewFragment.class, ((Provider) tabForumNewFragmentSubcomponentFactoryProvider)).put(TabForumSelectedFragment.class, ((Provider) tabForumSelectedFragmentSubcomponentFactoryProvider)).put(TabForumAllFragment.class, ((Provider) tabForumAllFragmentSubcomponentFactoryProvider)).put(TabForumMyFragment.class, ((Provider) tabForumMyFragmentSubcomponentFactoryProvider)).build();
    }
  }
}
