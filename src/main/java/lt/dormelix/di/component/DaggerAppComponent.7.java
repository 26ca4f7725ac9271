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
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;

/**
 * Top-level component holding one Provider per injectable Android class. Each field holds a
 * Provider of a subcomponent Factory rather than a Factory, so no subcomponent factory is obtained
 * until an instance of that class asks to be injected. The fields are not final, so every one read
 * by an injector map must be assigned before that map is built: ImmutableMap rejects a null value
 * with a NullPointerException at put.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The module name does not match the type this provider serves. It is registered under
     * ActiveBroadcastActivity.class in the injector map. Renaming either side must keep that
     * pairing, or ActiveBroadcastActivity would get no injector factory.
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
     * This is the only service factory among these fields. Keying it by
     * CargoFirebaseMessagingService.class lets the service be injected through the same map as the
     * activities.
     */
    private Provider<ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory> cargoFirebaseMessagingServiceSubcomponentFactoryProvider;

    private Provider<ActivityModule_CatalogSearchResultActivityInjector.CatalogSearchResultActivitySubcomponent.Factory> catalogSearchResultActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory> certificateActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory> changePasswordActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent.Factory> chatDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory> chatFilesActivitySubcomponentFactoryProvider;

    /**
     * CommentsDialog is served through an ActivityModule injector. Its map key is
     * CommentsDialog.class, and that key decides which class this factory serves.
     */
    private Provider<ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory> commentsDialogSubcomponentFactoryProvider;

    private Provider<ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent.Factory> companyBillsActivitySubcomponentFactoryProvider;

    /**
     * This field is declared through the CompanyCertificateActivity injector module but keyed by
     * CompanyCertificateDetailActivity.class. The map entry, not the module name, decides which
     * class this factory serves.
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
     * Subcomponent for ArchiveBroadcastActivity. It reads the parent's providers through
     * DaggerAppComponent.this and adds an entry for ArchiveBroadcastFragment on top of them.
     * Fragments that ask this subcomponent for their injector can therefore be resolved here along
     * with every app-level class.
     */
    private final class ArchiveBroadcastActivitySubcomponentImpl implements ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent {
        /**
         * Builds a new map on every call, and nothing is cached. Keys are the concrete classes to
         * be injected, and the lookup uses an instance's exact class. A subclass of a listed
         * activity therefore inherits no entry and needs one of its own.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
          // The expected size of 72 equals the entries below: 3 services plus 69 activities,
          // dialogs and the one fragment. It is only a capacity hint, so a wrong count costs
          // resizing rather than correctness, but keep it in step when adding entries. Each key
          // may appear only once, because build() throws IllegalArgumentException on a duplicate
          // key. The raw (Provider) casts are needed because a Provider of a specific subcomponent
          // Factory is not a Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
          // The casts are unchecked, so a provider yielding some other type would only fail, with
          // a ClassCastException, when that class is injected. The last entry is the only one not
          // qualified with DaggerAppComponent.this.
          return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(72).put(CargoFirebaseMessagingService.class, ((Provider) DaggerAppComponent.this.cargoFirebaseMessagingServiceSubcomponentFactoryProvider)).put(GeoLocationForegroundService.class, ((Provider) DaggerAppComponent.this.geoLocationForegroundServiceSubcomponentFactoryProvider)).put(GeoLocationCheckService.class, ((Provider) DaggerAppComponent.this.geoLocationCheckServiceSubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)).put(OffersActivity.class, ((Provider) DaggerAppComponent.this.offersActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider)).put(PhoneLoginActivity.class, ((Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactoryProvider)).put(RegistrationActivity.class, ((Provider) DaggerAppComponent.this.registrationActivitySubcomponentFactoryProvider)).put(RegistrationSmsCodeActivity.class, ((Provider) DaggerAppComponent.this.registrationSmsCodeActivitySubcomponentFactoryProvider)).put(RegistrationPasswordActivity.class, ((Provider) DaggerAppComponent.this.registrationPasswordActivitySubcomponentFactoryProvider)).put(RegionSelectionActivity.class, ((Provider) DaggerAppComponent.this.regionSelectionActivitySubcomponentFactoryProvider)).put(BoxesActivity.class, ((Provider) DaggerAppComponent.this.boxesActivitySubcomponentFactoryProvider)).put(TransportActivity.class, ((Provider) DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider)).put(LanguageDialog.class, ((Provider) DaggerAppComponent.this.languageDialogSubcomponentFactoryProvider)).put(UserInfoDialog.class, ((Provider) DaggerAppComponent.this.userInfoDialogSubcomponentFactoryProvider)).put(CommentsDialog.class, ((Provider) DaggerAppComponent.this.commentsDialogSubcomponentFactoryProvider)).put(OfferSearchResultActivity.class, ((Provider) DaggerAppComponent.this.offerSearchResultActivitySubcomponentFactoryProvider)).put(CatalogSearchResultActivity.class, ((Provider) DaggerAppComponent.this.catalogSearchResultActivitySubcomponentFactoryProvider)).put(CompanyDetailsActivity.class, ((Provider) DaggerAppComponent.this.companyDetailsActivitySubcomponentFactoryProvider)).put(CompanyDataDetailsActivity.class, ((Provider) DaggerAppComponent.this.companyDataDetailsActivitySubcomponentFactoryProvider)).put(CompanyManagersActivity.class, ((Provider) DaggerAppComponent.this.companyManagersActivitySubcomponentFactoryProvider)).put(OfferDetailActivity.class, ((Provider) DaggerAppComponent.this.offerDetailActivitySubcomponentFactoryProvider)).put(OffersControlActivity.class, ((Provider) DaggerAppComponent.this.offersControlActivitySubcomponentFactoryProvider)).put(OffersListActivity.class, ((Provider) DaggerAppComponent.this.offersListActivitySubcomponentFactoryProvider)).put(MyOfferDetailActivity.class, ((Provider) DaggerAppComponent.this.myOfferDetailActivitySubcomponentFactoryProvider)).put(FilterActivity.class, ((Provider) DaggerAppComponent.this.filterActivitySubcomponentFactoryProvider)).put(MyBidDetailActivity.class, ((Provider) DaggerAppComponent.this.myBidDetailActivitySubcomponentFactoryProvider)).put(CertificateActivity.class, ((Provider) DaggerAppComponent.this.certificateActivitySubcomponentFactoryProvider)).put(CompanyRatingsActivity.class, ((Provider) DaggerAppComponent.this.companyRatingsActivitySubcomponentFactoryProvider)).put(CompanyReviewsActivity.class, ((Provider) DaggerAppComponent.this.companyReviewsActivitySubcomponentFactoryProvider)).put(CompanyNegativeReviewStubActivity.class, ((Provider) DaggerAppComponent.this.companyNegativeReviewStubActivitySubcomponentFactoryProvider)).put(CompanyReviewCreateActivity.class, ((Provider) DaggerAppComponent.this.companyReviewCreateActivitySubcomponentFactoryProvider)).put(CompanyBillsActivity.class, ((Provider) DaggerAppComponent.this.companyBillsActivitySubcomponentFactoryProvider)).put(NewBillActivity.class, ((Provider) DaggerAppComponent.this.newBillActivitySubcomponentFactoryProvider)).put(BillDisputeActivity.class, ((Provider) DaggerAppComponent.this.billDisputeActivitySubcomponentFactoryProvider)).put(BillPayActivity.class, ((Provider) DaggerAppComponent.this.billPayActivitySubcomponentFactoryProvider)).put(GoogleDriveActivity.class, ((Provider) DaggerAppComponent.this.googleDriveActivitySubcomponentFactoryProvider)).put(DropBoxActivity.class, ((Provider) DaggerAppComponent.this.dropBoxActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesActivity.class, ((Provider) DaggerAppComponent.this.connectedCompaniesActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesSearchActivity.class, ((Provider) DaggerAppComponent.this.connectedCompaniesSearchActivitySubcomponentFactoryProvider)).put(ConnectedCompanyAddActivity.class, ((Provider) DaggerAppComponent.this.connectedCompanyAddActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesCompareActivity.class, ((Provider) DaggerAppComponent.this.connectedCompaniesCompareActivitySubcomponentFactoryProvider)).put(ForumsActivity.class, ((Provider) DaggerAppComponent.this.forumsActivitySubcomponentFactoryProvider)).put(ForumDetailsActivity.class, ((Provider) DaggerAppComponent.this.forumDetailsActivitySubcomponentFactoryProvider)).put(ForumCreateActivity.class, ((Provider) DaggerAppComponent.this.forumCreateActivitySubcomponentFactoryProvider)).put(UserProfileActivity.class, ((Provider) DaggerAppComponent.this.userProfileActivitySubcomponentFactoryProvider)).put(CompanyProfileActivity.class, ((Provider) DaggerAppComponent.this.companyProfileActivitySubcomponentFactoryProvider)).put(CompanyProfileDocumentsActivity.class, ((Provider) DaggerAppComponent.this.companyProfileDocumentsActivitySubcomponentFactoryProvider)).put(CompanyProfileDocumentCreateActivity.class, ((Provider) DaggerAppComponent.this.companyProfileDocumentCreateActivitySubcomponentFactoryProvider)).put(CompanyProfileTransportActivity.class, ((Provider) DaggerAppComponent.this.companyProfileTransportActivitySubcomponentFactoryProvider)).put(ChatDetailsActivity.class, ((Provider) DaggerAppComponent.this.chatDetailsActivitySubcomponentFactoryProvider)).put(MessengerTemplatePhrasesActivity.class, ((Provider) DaggerAppComponent.this.messengerTemplatePhrasesActivitySubcomponentFactoryProvider)).put(MessengerTemplatePhrasesSettingsActivity.class, ((Provider) DaggerAppComponent.this.messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider)).put(ManagerProfileActivity.class, ((Provider) DaggerAppComponent.this.managerProfileActivitySubcomponentFactoryProvider)).put(ManagersListActivity.class, ((Provider) DaggerAppComponent.this.managersListActivitySubcomponentFactoryProvider)).put(ChatFilesActivity.class, ((Provider) DaggerAppComponent.this.chatFilesActivitySubcomponentFactoryProvider)).put(MyOffersActivity.class, ((Provider) DaggerAppComponent.this.myOffersActivitySubcomponentFactoryProvider)).put(OtherMenuActivity.class, ((Provider) DaggerAppComponent.this.otherMenuActivitySubcomponentFactoryProvider)).put(ChangePasswordActivity.class, ((Provider) DaggerAppComponent.this.changePasswordActivitySubcomponentFactoryProvider)).put(MyOfferMatchesActivity.class, ((Provider) DaggerAppComponent.this.myOfferMatchesActivitySubcomponentFactoryProvider)).put(MyOfferBidsActivity.class, ((Provider) DaggerAppComponent.this.myOfferBidsActivitySubcomponentFactoryProvider)).put(IntroActivity.class, ((Provider) DaggerAppComponent.this.introActivitySubcomponentFactoryProvider)).put(ActiveBroadcastActivity.class, ((Provider) DaggerAppComponent.this.activeBroadcastActivitySubcomponentFactoryProvider)).put(BroadcastDetailsActivity.class, ((Provider) DaggerAppComponent.this.broadcastDetailsActivitySubcomponentFactoryProvider)).put(BroadcastDetailsMapActivity.class, ((Provider) DaggerAppComponent.this.broadcastDetailsMapActivitySubcomponentFactoryProvider)).put(ArchiveBroadcastActivity.class, ((Provider) DaggerAppComponent.this.archiveBroadcastActivitySubcomponentFactoryProvider)).put(CargoChatSearchActivity.class, ((Provider) DaggerAppComponent.this.cargoChatSearchActivitySubcomponentFactoryProvider)).put(CompanyCertificateDetailActivity.class, ((Provider) DaggerAppComponent.this.companyCertificateDetailActivitySubcomponentFactoryProvider)).put(ManagerCertificateDetailActivity.class, ((Provider) DaggerAppComponent.this.managerCertificateDetailActivitySubcomponentFactoryProvider)).put(SupportActivity.class, ((Provider) DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider)).put(WebViewActivity.class, ((Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider)).put(ArchiveBroadcastFragment.class, (Provider) archiveBroadcastFragmentSubcomponentFactoryProvider).build();
        }
    }
}
