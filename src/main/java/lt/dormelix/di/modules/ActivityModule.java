/*
 * Sets up Dagger's Android injection for the app's screen classes. Each abstract method marked
 * @ContributesAndroidInjector makes Dagger build an activity-scoped subcomponent for its return
 * type. Dagger then puts that subcomponent's injector factory into a map keyed by the class. When
 * a screen asks to be injected, the dispatching injector looks up the screen's class in that map,
 * creates a fresh subcomponent for that instance and fills its @Inject fields. A modules list,
 * such as MainFragmentBuildersModule or the pair on ChatDetailsActivity, installs those modules in
 * that one screen's subcomponent, so what they declare is reachable only from that screen. The
 * methods are never called; only their return types, annotations and names matter.
 */
package lt.dormelix.di.modules;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import lt.dormelix.di.scopes.ActivityScope;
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

/**
 * Each return type may appear only once, because Dagger rejects two map entries with the same
 * class key. The same module, such as ReviewsFragmentBuildersModule, can still be listed on
 * several methods, since each method gets its own subcomponent. Each method's name sets the name
 * of the module Dagger derives for it: ActivityModule_ plus the name with its first letter
 * capitalized. For example, archiveBroadcastActivityInjector becomes
 * ActivityModule_ArchiveBroadcastActivityInjector and changeMyOfferBidsActivity becomes
 * ActivityModule_ChangeMyOfferBidsActivity, so renaming a method renames that class. The region
 * markers only group methods in the editor and do not affect the graph.
 */
@Module
public abstract class ActivityModule {



    //region Intro
    @ActivityScope
    @ContributesAndroidInjector
    abstract IntroActivity changeIntroActivity();
    //endregion

    //region Main
    @ActivityScope
    @ContributesAndroidInjector(modules = MainFragmentBuildersModule.class)
    abstract MainActivity mainActivity();
    //endregion

    //region MyOfferBids
    @ActivityScope
    @ContributesAndroidInjector
    abstract MyOfferBidsActivity changeMyOfferBidsActivity();
    //endregion

    //region MyOfferMatches
    @ActivityScope
    @ContributesAndroidInjector
    abstract MyOfferMatchesActivity changeMyOfferMatchesActivity();
    //endregion

    //region Login
    @ActivityScope
    @ContributesAndroidInjector
    abstract LoginActivity loginActivityInjector();
    //endregion
    //region PhoneLogin
    @ActivityScope
    @ContributesAndroidInjector
    abstract PhoneLoginActivity phoneLoginActivityInjector();
    //endregion

    //region Registration
    @ActivityScope
    @ContributesAndroidInjector
    abstract RegistrationActivity registrationActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RegistrationSmsCodeActivity registrationSmsCodeActivityInjector();

    @ActivityScope
    @ContributesAndroidInjector
    abstract RegistrationPasswordActivity registrationPasswordActivityInjector();
    //endregion

    //region ChangePassword
    @ActivityScope
    @ContributesAndroidInjector
    abstract ChangePasswordActivity changePasswordActivityInjector();
    //endregion

    //region OfferSearchResult
    @ActivityScope
    @ContributesAndroidInjector
    abstract OfferSearchResultActivity offerSearchResultActivityInjector();
    //endregion

    //region UserProfileModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract UserProfileActivity userProfileActivityInjector();
    //endregion

    //region OfferDetailModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract OfferDetailActivity offerDetailActivityInjector();
    //endregion

    //region ShareLocationWith
    @ActivityScope
    @ContributesAndroidInjector
    abstract ActiveBroadcastActivity shareLocationWithActivityInjector();
    //endregion

    //region Region
    @ActivityScope
    @ContributesAndroidInjector
    abstract RegionSelectionActivity regionSelectionActivityInjector();
    //endregion

    //region OfferArchive
    @ActivityScope
    @ContributesAndroidInjector
    abstract lt.dormelix.ui.activities.OffersListActivity offerArchiveActivityInjector();
    //endregion

    //region ConnectedCompaniesCompare
    @ActivityScope
    @ContributesAndroidInjector(modules = CompareFragmentBuildersModule.class)
    abstract ConnectedCompaniesCompareActivity connectedCompaniesCompareActivityInjector();
    //endregion

    //region TransportModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyProfileTransportActivity companyProfileTransportActivityInjector();
    //endregion

    //region UserInfo
    @ActivityScope
    @ContributesAndroidInjector
    abstract UserInfoDialog userInfoDialogInjector();
    //endregion

    //region DropBox
    @ActivityScope
    @ContributesAndroidInjector
    abstract DropBoxActivity dropBoxActivityInjector();
    //endregion

    //region CompanyProfileDocumentCreate
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyProfileDocumentCreateActivity companyProfileDocumentCreateActivityInjector();
    //endregion

    //region Filter
    @ActivityScope
    @ContributesAndroidInjector
    abstract FilterActivity filterActivityInjector();
    //endregion
    //region Support
    @ActivityScope
    @ContributesAndroidInjector(modules = SupportFragmentBuildersModule.class)
    abstract SupportActivity supportActivityInjector();
    //endregion

    //region CompanyDetails
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyDetailsActivity companyDetailsActivityInjector();
    //endregion

    //region dialogs
    @ActivityScope
    @ContributesAndroidInjector
    abstract BoxesActivity boxesActivityInjector();
    //endregion

    //region ConnectedCompaniesSearch
    @ActivityScope
    @ContributesAndroidInjector
    abstract ConnectedCompaniesSearchActivity connectedCompaniesSearchActivityInjector();
    //endregion

    //region ConnectedCompanies
    @ActivityScope
    @ContributesAndroidInjector
    abstract ConnectedCompaniesActivity connectedCompaniesActivityInjector();
    //endregion

    //region MessengerTemplatePhrasesSettings
    @ActivityScope
    @ContributesAndroidInjector(modules = MessengerTemplatePhrasesSettingsModule.class)
    abstract MessengerTemplatePhrasesSettingsActivity messengerTemplatePhrasesSettingsActivityInjector();
    //endregion

    //region DialogTransport
    @ActivityScope
    @ContributesAndroidInjector
    abstract TransportActivity transportActivityInjector();
    //endregion

    //region MessengerTemplatePhrases
    @ActivityScope
    @ContributesAndroidInjector(modules = MessengerTemplatePhrasesModule.class)
    abstract MessengerTemplatePhrasesActivity messengerTemplatePhrasesActivityInjector();
    //endregion

    //region GoogleDrive
    @ActivityScope
    @ContributesAndroidInjector
    abstract GoogleDriveActivity googleDriveActivityInjector();
    //endregion

    //region WebView
    @ActivityScope
    @ContributesAndroidInjector
    abstract WebViewActivity webViewActivityInjector();
    //endregion

    //region ChatFilesActivity
    @ActivityScope
    @ContributesAndroidInjector
    abstract ChatFilesActivity chatFilesActivityInjector();
    //endregion

    //region ChatDetailsActivityModule
    @ActivityScope
    @ContributesAndroidInjector(modules = {ChatDetailsActivityModule.class, ChatDetailsBuildersModule.class})
    abstract ChatDetailsActivity chatDetailsActivityInjector();
    //endregion

    //region DialogComments
    @ActivityScope
    @ContributesAndroidInjector
    abstract CommentsDialog commentsDialogInjector();
    //endregion

    //region DialogLanguage
    @ActivityScope
    @ContributesAndroidInjector
    abstract LanguageDialog languageDialogInjector();
    //endregion

    //region ChatSearchModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract CargoChatSearchActivity cargoChatSearchActivityInjector();
    //endregion

    //region MyBidsModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract MyBidDetailActivity myBidDetailActivityInjector();
    //endregion

    //region MyOffersModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract MyOffersActivity myOffersActivityInjector();
    //endregion

    //region BillModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract BillPayActivity billPayActivityInjector();
    //endregion

    //region MyOfferDetail
    @ActivityScope
    @ContributesAndroidInjector
    abstract MyOfferDetailActivity myOfferDetailActivityInjector();
    //endregion

    //region BillModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract BillDisputeActivity billDisputeActivityInjector();
    //endregion

    //region BillModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract NewBillActivity newBillActivityInjector();
    //endregion

    //region OffersControlModule
    @ActivityScope
    @ContributesAndroidInjector(modules = OfferControlFragmentBuildersModule.class)
    abstract OffersControlActivity offersControlActivityInjector();
    //endregion

    //region OfferModule
    @ActivityScope
    @ContributesAndroidInjector
    abstract OffersActivity offersActivityInjector();
    //endregion

    //region CompanyCertificate
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyCertificateDetailActivity companyCertificateActivityInjector();
    //endregion

    //region ManagerCertificate
    @ActivityScope
    @ContributesAndroidInjector
    abstract ManagerCertificateDetailActivity managerCertificateActivityInjector();
    //endregion

    //region Certificate
    @ActivityScope
    @ContributesAndroidInjector
    abstract CertificateActivity certificateActivityInjector();
    //endregion

    //region CompanyNegativeReviewStub
    @ActivityScope
    @ContributesAndroidInjector(modules = ReviewsFragmentBuildersModule.class)
    abstract CompanyNegativeReviewStubActivity companyNegativeReviewStubActivityInjector();
    //endregion

    //region CompanyReviewCreate
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyReviewCreateActivity companyReviewCreateActivityInjector();
    //endregion

    //region CompanyReviews
    @ActivityScope
    @ContributesAndroidInjector(modules = ReviewsFragmentBuildersModule.class)
    abstract CompanyReviewsActivity companyReviewsActivityInjector();
    //endregion

    //region ForumDetails
    @ActivityScope
    @ContributesAndroidInjector
    abstract ForumDetailsActivity forumDetailsActivityInjector();
    //endregion

    //region ForumCreate
    @ActivityScope
    @ContributesAndroidInjector
    abstract ForumCreateActivity forumCreateActivityInjector();
    //endregion

    //region Forums
    @ActivityScope
    @ContributesAndroidInjector
    abstract ForumsActivity forumsActivityInjector();
    //endregion

    //region CompanyDataDetails
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyDataDetailsActivity companyDataDetailsActivityInjector();
    //endregion

    //region ConnectedCompanyAdd
    @ActivityScope
    @ContributesAndroidInjector
    abstract ConnectedCompanyAddActivity connectedCompanyAddActivityInjector();
    //endregion

    //region OtherMenu
    @ActivityScope
    @ContributesAndroidInjector
    abstract OtherMenuActivity otherMenuActivityInjector();
    //endregion

    //region CompanyProfileDocuments
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyProfileDocumentsActivity companyProfileDocumentsActivityInjector();
    //endregion

    //region ManagerProfile
    @ActivityScope
    @ContributesAndroidInjector
    abstract ManagerProfileActivity managerProfileActivityInjector();
    //endregion

    //region ManagersList
    @ActivityScope
    @ContributesAndroidInjector
    abstract ManagersListActivity managersListActivityInjector();
    //endregion

    //region CompanyManagers
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyManagersActivity companyManagersActivityInjector();
    //endregion

    //region Bill
    @ActivityScope
    @ContributesAndroidInjector(modules = BillsFragmentBuildersModule.class)
    abstract CompanyBillsActivity companyBillsActivityInjector();
    //endregion

    //region CompanyRatings
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyRatingsActivity companyRatingsActivityInjector();
    //endregion

    //region CompanyProfile
    @ActivityScope
    @ContributesAndroidInjector
    abstract CompanyProfileActivity companyProfileActivityInjector();
    //endregion

    //region ArchiveBroadcast
    @ActivityScope
    @ContributesAndroidInjector(modules = ArchiveBroadcastinFragmentBuildersModule.class)
    abstract ArchiveBroadcastActivity archiveBroadcastActivityInjector();
    //endregion

    //region BroadcastDetails
    @ActivityScope
    @ContributesAndroidInjector
    abstract BroadcastDetailsActivity broadcastDetailsActivityInjector();
    //endregion

    //region BroadcastDetailsMap
    @ActivityScope
    @ContributesAndroidInjector
    abstract BroadcastDetailsMapActivity broadcastDetailsMapActivityInjector();
    //endregion



    //region CatalogSearchResult
    @ActivityScope
    @ContributesAndroidInjector
    abstract CatalogSearchResultActivity catalogSearchResultActivityInjector();
    //endregion


}
