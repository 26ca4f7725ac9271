package lt.dormelix.di.component;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Locale;
import java.util.Map;
import javax.inject.Provider;
import lt.dormelix.CargoApplication;
import lt.dormelix.CargoApplication_MembersInjector;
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
import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.di.modules.ApiModule_ProvideAuthServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideChatServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideCompanyServiceFactory;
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
import lt.dormelix.di.modules.ApiModule_ProvideProfileServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideProfileServiceTrackingServiceFactory;
import lt.dormelix.di.modules.ApiModule_ProvideRetrofitFactory;
import lt.dormelix.di.modules.AppModule;
import lt.dormelix.di.modules.AppModule_ProvideAvatarManagerFactory;
import lt.dormelix.di.modules.AppModule_ProvideGPSLocationHelperFactory;
import lt.dormelix.di.modules.AppModule_ProvideLanguageHelperFactory;
import lt.dormelix.di.modules.AppModule_ProvideLocalFilesHelperFactory;
import lt.dormelix.di.modules.AppModule_ProvideLocaleFactory;
import lt.dormelix.di.modules.AppModule_ProvideLocationUpdateManagerFactory;
import lt.dormelix.di.modules.AppModule_ProvideNewAttachHelperFactory;
import lt.dormelix.di.modules.AppModule_ProvideSocketManagerFactory;
import lt.dormelix.di.modules.ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment;
import lt.dormelix.di.modules.BillsFragmentBuildersModule_ContributeTabBillsPayedFragment;
import lt.dormelix.di.modules.BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment;
import lt.dormelix.di.modules.ChatDetailsActivityModule;
import lt.dormelix.di.modules.ChatDetailsActivityModule_ProvideMessengerUtilsFactory;
import lt.dormelix.di.modules.ChatDetailsBuildersModule_ContributeSmilesFragment;
import lt.dormelix.di.modules.CompareFragmentBuildersModule_ContributeCompareCompaniesFragment;
import lt.dormelix.di.modules.DataModule;
import lt.dormelix.di.modules.DataModule_ProvideAuthRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideChatRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideCompanyRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideForumRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideGeoLocationRepositoryLegasyFactory;
import lt.dormelix.di.modules.DataModule_ProvideIpRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideLocalStorageFactory;
import lt.dormelix.di.modules.DataModule_ProvideLocationRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideMessengerRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideOfferRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideProfileRepositoryFactory;
import lt.dormelix.di.modules.DataModule_ProvideTrackingRepositoryFactory;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeCatalogFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeChatFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeForumFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeLoadsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeLocationFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMainFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMessengerFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMessengerRecentTabFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeRegisterUserFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeSettingsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeSupportFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumAllFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumMyFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumNewFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumSelectedFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabMessengerActiveFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment;
import lt.dormelix.di.modules.MessengerTemplatePhrasesModule;
import lt.dormelix.di.modules.MessengerTemplatePhrasesModule_ProvideMessengerUtilsFactory;
import lt.dormelix.di.modules.MessengerTemplatePhrasesSettingsModule;
import lt.dormelix.di.modules.MessengerTemplatePhrasesSettingsModule_ProvideMessengerUtilsFactory;
import lt.dormelix.di.modules.OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment;
import lt.dormelix.di.modules.OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment;
import lt.dormelix.di.modules.ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment;
import lt.dormelix.di.modules.ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment;
import lt.dormelix.di.modules.ServiceModule_ContributeCargoFirebaseMessagingService;
import lt.dormelix.di.modules.ServiceModule_ContributeGeoLocationForegroundService;
import lt.dormelix.di.modules.ServiceModule_ContributeGeoLocationStartService;
import lt.dormelix.di.modules.SupportFragmentBuildersModule_ContributeSupportFragment;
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
import lt.dormelix.ui.activities.ActiveBroadcastActivity;
import lt.dormelix.ui.activities.ActiveBroadcastActivity_MembersInjector;
import lt.dormelix.ui.activities.ArchiveBroadcastActivity;
import lt.dormelix.ui.activities.ArchiveBroadcastActivity_MembersInjector;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.BillDisputeActivity;
import lt.dormelix.ui.activities.BillDisputeActivity_MembersInjector;
import lt.dormelix.ui.activities.BillPayActivity;
import lt.dormelix.ui.activities.BillPayActivity_MembersInjector;
import lt.dormelix.ui.activities.BroadcastDetailsActivity;
import lt.dormelix.ui.activities.BroadcastDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.BroadcastDetailsMapActivity;
import lt.dormelix.ui.activities.BroadcastDetailsMapActivity_MembersInjector;
import lt.dormelix.ui.activities.CargoChatSearchActivity;
import lt.dormelix.ui.activities.CargoChatSearchActivity_MembersInjector;
import lt.dormelix.ui.activities.CatalogSearchResultActivity;
import lt.dormelix.ui.activities.CatalogSearchResultActivity_MembersInjector;
import lt.dormelix.ui.activities.CertificateActivity;
import lt.dormelix.ui.activities.ChangePasswordActivity;
import lt.dormelix.ui.activities.ChangePasswordActivity_MembersInjector;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.ChatDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.ChatFilesActivity;
import lt.dormelix.ui.activities.ChatFilesActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyBillsActivity;
import lt.dormelix.ui.activities.CompanyBillsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyCertificateDetailActivity;
import lt.dormelix.ui.activities.CompanyDataDetailsActivity;
import lt.dormelix.ui.activities.CompanyDataDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyDetailsActivity;
import lt.dormelix.ui.activities.CompanyDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyManagersActivity;
import lt.dormelix.ui.activities.CompanyManagersActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyNegativeReviewStubActivity;
import lt.dormelix.ui.activities.CompanyProfileActivity;
import lt.dormelix.ui.activities.CompanyProfileActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyProfileDocumentCreateActivity;
import lt.dormelix.ui.activities.CompanyProfileDocumentCreateActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyProfileDocumentsActivity;
import lt.dormelix.ui.activities.CompanyProfileDocumentsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyProfileTransportActivity;
import lt.dormelix.ui.activities.CompanyProfileTransportActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyRatingsActivity;
import lt.dormelix.ui.activities.CompanyRatingsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyReviewCreateActivity;
import lt.dormelix.ui.activities.CompanyReviewCreateActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyReviewsActivity;
import lt.dormelix.ui.activities.CompanyReviewsActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompaniesActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompaniesCompareActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesCompareActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompaniesSearchActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesSearchActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompanyAddActivity;
import lt.dormelix.ui.activities.ConnectedCompanyAddActivity_MembersInjector;
import lt.dormelix.ui.activities.DropBoxActivity;
import lt.dormelix.ui.activities.FilterActivity;
import lt.dormelix.ui.activities.FilterActivity_MembersInjector;
import lt.dormelix.ui.activities.ForumCreateActivity;
import lt.dormelix.ui.activities.ForumCreateActivity_MembersInjector;
import lt.dormelix.ui.activities.ForumDetailsActivity;
import lt.dormelix.ui.activities.ForumDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.ForumsActivity;
import lt.dormelix.ui.activities.ForumsActivity_MembersInjector;
import lt.dormelix.ui.activities.GoogleDriveActivity;
import lt.dormelix.ui.activities.GoogleDriveActivity_MembersInjector;
import lt.dormelix.ui.activities.IntroActivity;
import lt.dormelix.ui.activities.IntroActivity_MembersInjector;
import lt.dormelix.ui.activities.LoginActivity;
import lt.dormelix.ui.activities.LoginActivity_MembersInjector;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.activities.MainActivity_MembersInjector;
import lt.dormelix.ui.activities.ManagerCertificateDetailActivity;
import lt.dormelix.ui.activities.ManagerProfileActivity;
import lt.dormelix.ui.activities.ManagerProfileActivity_MembersInjector;
import lt.dormelix.ui.activities.ManagersListActivity;
import lt.dormelix.ui.activities.ManagersListActivity_MembersInjector;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity_MembersInjector;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesSettingsActivity;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesSettingsActivity_MembersInjector;
import lt.dormelix.ui.activities.MyBidDetailActivity;
import lt.dormelix.ui.activities.MyBidDetailActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOfferBidsActivity;
import lt.dormelix.ui.activities.MyOfferBidsActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOfferDetailActivity;
import lt.dormelix.ui.activities.MyOfferDetailActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOfferMatchesActivity;
import lt.dormelix.ui.activities.MyOfferMatchesActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOffersActivity;
import lt.dormelix.ui.activities.NewBillActivity;
import lt.dormelix.ui.activities.NewBillActivity_MembersInjector;
import lt.dormelix.ui.activities.OfferDetailActivity;
import lt.dormelix.ui.activities.OfferDetailActivity_MembersInjector;
import lt.dormelix.ui.activities.OfferSearchResultActivity;
import lt.dormelix.ui.activities.OfferSearchResultActivity_MembersInjector;
import lt.dormelix.ui.activities.OffersActivity;
import lt.dormelix.ui.activities.OffersActivity_MembersInjector;
import lt.dormelix.ui.activities.OffersControlActivity;
import lt.dormelix.ui.activities.OffersControlActivity_MembersInjector;
import lt.dormelix.ui.activities.OffersListActivity;
import lt.dormelix.ui.activities.OffersListActivity_MembersInjector;
import lt.dormelix.ui.activities.OtherMenuActivity;
import lt.dormelix.ui.activities.PhoneLoginActivity;
import lt.dormelix.ui.activities.PhoneLoginActivity_MembersInjector;
import lt.dormelix.ui.activities.RegionSelectionActivity;
import lt.dormelix.ui.activities.RegionSelectionActivity_MembersInjector;
import lt.dormelix.ui.activities.RegistrationActivity;
import lt.dormelix.ui.activities.RegistrationActivity_MembersInjector;
import lt.dormelix.ui.activities.RegistrationPasswordActivity;
import lt.dormelix.ui.activities.RegistrationPasswordActivity_MembersInjector;
import lt.dormelix.ui.activities.RegistrationSmsCodeActivity;
import lt.dormelix.ui.activities.RegistrationSmsCodeActivity_MembersInjector;
import lt.dormelix.ui.activities.SupportActivity;
import lt.dormelix.ui.activities.UserProfileActivity;
import lt.dormelix.ui.activities.UserProfileActivity_MembersInjector;
import lt.dormelix.ui.dialogs.BoxesActivity;
import lt.dormelix.ui.dialogs.BoxesActivity_MembersInjector;
import lt.dormelix.ui.dialogs.CommentsDialog;
import lt.dormelix.ui.dialogs.LanguageDialog;
import lt.dormelix.ui.dialogs.LanguageDialog_MembersInjector;
import lt.dormelix.ui.dialogs.TransportActivity;
import lt.dormelix.ui.dialogs.TransportActivity_MembersInjector;
import lt.dormelix.ui.dialogs.UserInfoDialog;
import lt.dormelix.ui.dialogs.UserInfoDialog_MembersInjector;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.fragments.CatalogFragment;
import lt.dormelix.ui.fragments.CatalogFragment_MembersInjector;
import lt.dormelix.ui.fragments.CompareCompaniesFragment;
import lt.dormelix.ui.fragments.LoadsOrTransportFragment;
import lt.dormelix.ui.fragments.LoadsOrTransportFragment_MembersInjector;
import lt.dormelix.ui.fragments.LocationFragment;
import lt.dormelix.ui.fragments.LocationFragment_MembersInjector;
import lt.dormelix.ui.fragments.MainFragment;
import lt.dormelix.ui.fragments.MainFragment_MembersInjector;
import lt.dormelix.ui.fragments.PrivaterUserSettingsFragment;
import lt.dormelix.ui.fragments.RegisterUserFragment;
import lt.dormelix.ui.fragments.SettingsFragment;
import lt.dormelix.ui.fragments.SettingsFragment_MembersInjector;
import lt.dormelix.ui.fragments.SupportFragment;
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment;
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment_MembersInjector;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsPayedFragment;
import lt.dormelix.ui.fragments.bills_tabs.TabBillsUnpayedFragment;
import lt.dormelix.ui.fragments.chat.ChatFragment;
import lt.dormelix.ui.fragments.chat.ChatFragment_MembersInjector;
import lt.dormelix.ui.fragments.forum.BaseForumFragment_MembersInjector;
import lt.dormelix.ui.fragments.forum.ForumFragment;
import lt.dormelix.ui.fragments.forum.TabForumAllFragment;
import lt.dormelix.ui.fragments.forum.TabForumAllFragment_MembersInjector;
import lt.dormelix.ui.fragments.forum.TabForumMyFragment;
import lt.dormelix.ui.fragments.forum.TabForumNewFragment;
import lt.dormelix.ui.fragments.forum.TabForumSelectedFragment;
import lt.dormelix.ui.fragments.messenger.MessengerFragment;
import lt.dormelix.ui.fragments.messenger.MessengerFragment_MembersInjector;
import lt.dormelix.ui.fragments.messenger.TabMessengerActiveFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerBaseFragment_MembersInjector;
import lt.dormelix.ui.fragments.messenger.TabMessengerFavouritesFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment_MembersInjector;
import lt.dormelix.ui.fragments.messenger.smiles.SmilesFragment;
import lt.dormelix.ui.fragments.messenger.smiles.SmilesFragment_MembersInjector;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferActiveFragment;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferPauseFragment;
import lt.dormelix.ui.fragments.reviews_tabs.TabNegativeReviewsFragment;
import lt.dormelix.ui.fragments.reviews_tabs.TabPositiveReviewsFragment;
import lt.dormelix.ui.navigation.MainActivityNavigationController;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService_MembersInjector;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService_MembersInjector;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService_MembersInjector;
import lt.dormelix.ui.utils.AvatarManager;
import lt.dormelix.ui.utils.GPSLocationHelper;
import lt.dormelix.ui.utils.LocalFilesHelper;
import lt.dormelix.ui.utils.LocationUpdateManager;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.NewAttachHelper;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * This is the AppComponent implementation for Dagger. It holds one javax.inject.Provider per
 * binding, so each dependency is obtained through get(). Whether get() returns a shared instance
 * or a new one depends on how that binding is scoped, not on this field list.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
    // This reuses provideMessengerServiceProvider, built above, rather than building a second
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
    // only the storage provider, built above, to be set.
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

        // Maps each injectable class to the provider of its subcomponent factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // ImmutableMap rejects null keys and values, so every provider field read here must
            // already be assigned when this runs, or the put throws NullPointerException. Because
            // these fields are not final, nothing at compile time enforces that. build() throws
            // IllegalArgumentException if the same class is put twice, so each key must appear
            // once. The expected size of 72 matches the 72 entries below, from
            // CargoFirebaseMessagingService through SupportFragment. Adding an entry without
            // raising it still works; it only means the builder may grow its storage. Entries keep
            // insertion order.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(72).put(CargoFirebaseMessagingService.class, (Provider) cargoFirebaseMessagingServiceSubcomponentFactoryProvider).put(GeoLocationForegroundService.class, (Provider) geoLocationForegroundServiceSubcomponentFactoryProvider).put(GeoLocationCheckService.class, (Provider) geoLocationCheckServiceSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OffersActivity.class, (Provider) offersActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentFactoryProvider).put(RegistrationSmsCodeActivity.class, (Provider) registrationSmsCodeActivitySubcomponentFactoryProvider).put(RegistrationPasswordActivity.class, (Provider) registrationPasswordActivitySubcomponentFactoryProvider).put(RegionSelectionActivity.class, (Provider) regionSelectionActivitySubcomponentFactoryProvider).put(BoxesActivity.class, (Provider) boxesActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) transportActivitySubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(UserInfoDialog.class, (Provider) userInfoDialogSubcomponentFactoryProvider).put(CommentsDialog.class, (Provider) commentsDialogSubcomponentFactoryProvider).put(OfferSearchResultActivity.class, (Provider) offerSearchResultActivitySubcomponentFactoryProvider).put(CatalogSearchResultActivity.class, (Provider) catalogSearchResultActivitySubcomponentFactoryProvider).put(CompanyDetailsActivity.class, (Provider) companyDetailsActivitySubcomponentFactoryProvider).put(CompanyDataDetailsActivity.class, (Provider) companyDataDetailsActivitySubcomponentFactoryProvider).put(CompanyManagersActivity.class, (Provider) companyManagersActivitySubcomponentFactoryProvider).put(OfferDetailActivity.class, (Provider) offerDetailActivitySubcomponentFactoryProvider).put(OffersControlActivity.class, (Provider) offersControlActivitySubcomponentFactoryProvider).put(OffersListActivity.class, (Provider) offersListActivitySubcomponentFactoryProvider).put(MyOfferDetailActivity.class, (Provider) myOfferDetailActivitySubcomponentFactoryProvider).put(FilterActivity.class, (Provider) filterActivitySubcomponentFactoryProvider).put(MyBidDetailActivity.class, (Provider) myBidDetailActivitySubcomponentFactoryProvider).put(CertificateActivity.class, (Provider) certificateActivitySubcomponentFactoryProvider).put(CompanyRatingsActivity.class, (Provider) companyRatingsActivitySubcomponentFactoryProvider).put(CompanyReviewsActivity.class, (Provider) companyReviewsActivitySubcomponentFactoryProvider).put(CompanyNegativeReviewStubActivity.class, (Provider) companyNegativeReviewStubActivitySubcomponentFactoryProvider).put(CompanyReviewCreateActivity.class, (Provider) companyReviewCreateActivitySubcomponentFactoryProvider).put(CompanyBillsActivity.class, (Provider) companyBillsActivitySubcomponentFactoryProvider).put(NewBillActivity.class, (Provider) newBillActivitySubcomponentFactoryProvider).put(BillDisputeActivity.class, (Provider) billDisputeActivitySubcomponentFactoryProvider).put(BillPayActivity.class, (Provider) billPayActivitySubcomponentFactoryProvider).put(GoogleDriveActivity.class, (Provider) googleDriveActivitySubcomponentFactoryProvider).put(DropBoxActivity.class, (Provider) dropBoxActivitySubcomponentFactoryProvider).put(ConnectedCompaniesActivity.class, (Provider) connectedCompaniesActivitySubcomponentFactoryProvider).put(ConnectedCompaniesSearchActivity.class, (Provider) connectedCompaniesSearchActivitySubcomponentFactoryProvider).put(ConnectedCompanyAddActivity.class, (Provider) connectedCompanyAddActivitySubcomponentFactoryProvider).put(ConnectedCompaniesCompareActivity.class, (Provider) connectedCompaniesCompareActivitySubcomponentFactoryProvider).put(ForumsActivity.class, (Provider) forumsActivitySubcomponentFactoryProvider).put(ForumDetailsActivity.class, (Provider) forumDetailsActivitySubcomponentFactoryProvider).put(ForumCreateActivity.class, (Provider) forumCreateActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(CompanyProfileActivity.class, (Provider) companyProfileActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentsActivity.class, (Provider) companyProfileDocumentsActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentCreateActivity.class, (Provider) companyProfileDocumentCreateActivitySubcomponentFactoryProvider).put(CompanyProfileTransportActivity.class, (Provider) companyProfileTransportActivitySubcomponentFactoryProvider).put(ChatDetailsActivity.class, (Provider) chatDetailsActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesActivity.class, (Provider) messengerTemplatePhrasesActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesSettingsActivity.class, (Provider) messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider).put(ManagerProfileActivity.class, (Provider) managerProfileActivitySubcomponentFactoryProvider).put(ManagersListActivity.class, (Provider) managersListActivitySubcomponentFactoryProvider).put(ChatFilesActivity.class, (Provider) chatFilesActivitySubcomponentFactoryProvider).put(MyOffersActivity.class, (Provider) myOffersActivitySubcomponentFactoryProvider).put(OtherMenuActivity.class, (Provider) otherMenuActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider).put(MyOfferMatchesActivity.class, (Provider) myOfferMatchesActivitySubcomponentFactoryProvider).put(MyOfferBidsActivity.class, (Provider) myOfferBidsActivitySubcomponentFactoryProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentFactoryProvider).put(ActiveBroadcastActivity.class, (Provider) activeBroadcastActivitySubcomponentFactoryProvider).put(BroadcastDetailsActivity.class, (Provider) broadcastDetailsActivitySubcomponentFactoryProvider).put(BroadcastDetailsMapActivity.class, (Provider) broadcastDetailsMapActivitySubcomponentFactoryProvider).put(ArchiveBroadcastActivity.class, (Provider) archiveBroadcastActivitySubcomponentFactoryProvider).put(CargoChatSearchActivity.class, (Provider) cargoChatSearchActivitySubcomponentFactoryProvider).put(CompanyCertificateDetailActivity.class, (Provider) companyCertificateDetailActivitySubcomponentFactoryProvider).put(ManagerCertificateDetailActivity.class, (Provider) managerCertificateDetailActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).build();
        }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new DispatchingAndroidInjector is built on every call, so each injected activity gets
      // its own. The second map is empty, so no fragment factory is registered under a string key.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final SupportActivity activity) {
      // Each get() returns a new factory instance. Nothing here caches it, so callers should not
      // rely on getting the same factory twice.
      this.supportFragmentSubcomponentFactoryProvider =
          new Provider<
              SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
                  .Factory>() {
            @Override
            public SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
                    .Factory
                get() {
              return new SFBM_CSF_SupportFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    /**
     * Sets the BaseActivity fields in turn. Each provider is asked at injection time, not when the
     * subcomponent is created. The same instance is returned so the call can be chained.
     */
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }

    private final class SFBM_CSF_SupportFragmentSubcomponentFactory
        implements SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
            .Factory {
      @Override
      public SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
          create(SupportFragment fragment) {
        // Fails fast with NullPointerException on a null fragment, before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new SFBM_CSF_SupportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SFBM_CSF_SupportFragmentSubcomponentImpl
        implements SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent {
      /**
       * The fragment argument is not kept. This subcomponent has no per-fragment state.
       */
      private SFBM_CSF_SupportFragmentSubcomponentImpl(SupportFragment supportFragment) {}

      /**
       * Injecting a SupportFragment through this subcomponent sets no fields.
       */
      @Override
      public void inject(SupportFragment fragment) {}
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

  private final class SupportActivitySubcomponentFactory
      implements ActivityModule_SupportActivityInjector.SupportActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SupportActivityInjector.SupportActivitySubcomponent create(
        SupportActivity activity) {
      // A null activity is rejected here, so the subcomponent constructor never sees null.
      Preconditions.checkNotNull(activity);
      return new SupportActivitySubcomponentImpl(activity);
    }
  }

  private final class ManagerCertificateDetailActivitySubcomponentImpl
      implements ActivityModule_ManagerCertificateActivityInjector
          .ManagerCertificateDetailActivitySubcomponent {
    /**
     * The activity is ignored. All injected values come from the outer component's providers.
     */
    private ManagerCertificateDetailActivitySubcomponentImpl(
        ManagerCertificateDetailActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Fragment factories come only from the application-level map. A fragment hosted in this
      // activity can be injected only if the app component registers it.
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(ManagerCertificateDetailActivity activity) {
      injectManagerCertificateDetailActivity(activity);
    }

    private ManagerCertificateDetailActivity injectManagerCertificateDetailActivity(
        ManagerCertificateDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class ManagerCertificateDetailActivitySubcomponentFactory
      implements ActivityModule_ManagerCertificateActivityInjector
              .ManagerCertificateDetailActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_ManagerCertificateActivityInjector.ManagerCertificateDetailActivitySubcomponent
        create(ManagerCertificateDetailActivity activity) {
      // Same null rule as the other activity factories: null throws before construction.
      Preconditions.checkNotNull(activity);
      return new ManagerCertificateDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class CompanyCertificateDetailActivitySubcomponentImpl
      implements ActivityModule_CompanyCertificateActivityInjector
          .CompanyCertificateDetailActivitySubcomponent {
    private CompanyCertificateDetailActivitySubcomponentImpl(
        CompanyCertificateDetailActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Uses the application-level fragment map, the same as the manager certificate activity.
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyCertificateDetailActivity activity) {
      injectCompanyCertificateDetailActivity(activity);
    }

    private CompanyCertificateDetailActivity injectCompanyCertificateDetailActivity(
        CompanyCertificateDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class CompanyCertificateDetailActivitySubcomponentFactory
      implements ActivityModule_CompanyCertificateActivityInjector
              .CompanyCertificateDetailActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_CompanyCertificateActivityInjector
            .CompanyCertificateDetailActivitySubcomponent
        create(CompanyCertificateDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompanyCertificateDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class CargoChatSearchActivitySubcomponentImpl
      implements ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent {
    private CargoChatSearchActivitySubcomponentImpl(CargoChatSearchActivity activity) {}

    /**
     * Fragment injection for this activity relies on the application-level map alone.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CargoChatSearchActivity activity) {
      injectCargoChatSearchActivity(activity);
    }

    private CargoChatSearchActivity injectCargoChatSearchActivity(CargoChatSearchActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // CargoChatSearchActivity takes its own repository fields on top of the BaseActivity ones.
      // These get() calls happen after the base fields are set.
      CargoChatSearchActivity_MembersInjector.injectMChatRepository(
          instance, DaggerAppComponent.this.provideChatRepositoryProvider.get());
      // This is a second get() on the messenger provider, after the one for the base field. The
      // two fields hold the same object only if that provider returns a shared instance.
      CargoChatSearchActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class CargoChatSearchActivitySubcomponentFactory
      implements ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent
              .Factory {
    @Override
    public ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent
        create(CargoChatSearchActivity activity) {
      // A null activity throws here. Creating the subcomponent has no other side effect.
      Preconditions.checkNotNull(activity);
      return new CargoChatSearchActivitySubcomponentImpl(activity);
    }
  }

  private final class ArchiveBroadcastActivitySubcomponentImpl
      implements ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent {

    /**
     * Set by initialize during construction, so it is non-null before any injection uses it.
     */
    private Provider<
            ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment
                .ArchiveBroadcastFragmentSubcomponent.Factory>
        archiveBroadcastFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed on to initialize. The factory provider field must be filled before
     * this object is used for injection.
     */
    private ArchiveBroadcastActivitySubcomponentImpl(ArchiveBroadcastActivity activity) {

      initialize(activity);
    }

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

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ArchiveBroadcastActivity activity) {
      // Each get() returns a new fragment subcomponent factory. The factory is an inner class of
      // this activity subcomponent, so fragments injected through it reach the application
      // providers via DaggerAppComponent.this.
      this.archiveBroadcastFragmentSubcomponentFactoryProvider = new Provider<ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent.Factory>() {
        @Override
        public ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent.Factory get() {
          return new ArchiveBroadcastFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ArchiveBroadcastActivity activity) {
      injectArchiveBroadcastActivity(activity);
    }

    private ArchiveBroadcastActivity injectArchiveBroadcastActivity(
        ArchiveBroadcastActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Order matches the other activities: the five base-class members first, then geolocation
      // storage and local storage for fields this activity declares itself.
      ArchiveBroadcastActivity_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
      // Local storage is injected twice, once into the base-class field above and once into
      // the field declared by this activity. Each comes from its own provider get() call.
      ArchiveBroadcastActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      return instance;
    }

    /**
     * Creates fragment subcomponents for ArchiveBroadcastFragment hosted under this activity's
     * subcomponent.
     */
    private final class ArchiveBroadcastFragmentSubcomponentFactory
        implements ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent.Factory {
      @Override
      public ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent create(
          ArchiveBroadcastFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new ArchiveBroadcastFragmentSubcomponentImpl(instance);
      }
    }

    private final class ArchiveBroadcastFragmentSubcomponentImpl
        implements ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent {
      /**
       * The fragment argument is not kept; all injected values come from the application-level
       * providers.
       */
      private ArchiveBroadcastFragmentSubcomponentImpl(ArchiveBroadcastFragment fragment) {

      }

      @Override
      public void inject(ArchiveBroadcastFragment fragment) {
        injectArchiveBroadcastFragment(fragment);
      }

      private ArchiveBroadcastFragment injectArchiveBroadcastFragment(
          ArchiveBroadcastFragment instance) {
        // The fragment receives only the tracking and messenger repositories. No base-activity
        // members are injected here, so changes to the BaseActivity bindings do not affect this
        // fragment.
        ArchiveBroadcastFragment_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        ArchiveBroadcastFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        return instance;
      }
    }
}

  private final class ArchiveBroadcastActivitySubcomponentFactory
      implements ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent create(
        ArchiveBroadcastActivity instance) {
      // A null activity fails here with a NullPointerException, so a subcomponent is never built
      // for a missing instance. The same check guards every factory below.
      Preconditions.checkNotNull(instance);
      return new ArchiveBroadcastActivitySubcomponentImpl(instance);
    }
  }

  private final class IntroActivitySubcomponentFactory
      implements ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent create(
        IntroActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IntroActivitySubcomponentImpl(instance);
    }
  }

  private final class BroadcastDetailsActivitySubcomponentFactory
      implements ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent create(
        BroadcastDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BroadcastDetailsActivitySubcomponentImpl(instance);
    }
  }

  private final class BroadcastDetailsMapActivitySubcomponentFactory
      implements ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent create(
        BroadcastDetailsMapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BroadcastDetailsMapActivitySubcomponentImpl(instance);
    }
  }

  private final class ActiveBroadcastActivitySubcomponentFactory
      implements ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent create(
        ActiveBroadcastActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActiveBroadcastActivitySubcomponentImpl(instance);
    }
  }

  private final class MyOfferBidsActivitySubcomponentFactory
      implements ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent create(
        MyOfferBidsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyOfferBidsActivitySubcomponentImpl(instance);
    }
  }

  private final class ActiveBroadcastActivitySubcomponentImpl
      implements ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent {
    /**
     * The activity argument is accepted but not stored. Nothing in this subcomponent varies per
     * activity instance, so every ActiveBroadcastActivity receives the same set of bindings.
     */
    private ActiveBroadcastActivitySubcomponentImpl(
        ActiveBroadcastActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new dispatching injector on every call from the class-keyed factory map and an
      // empty string-keyed map. A fragment is injectable through it only if its class appears in
      // the class-keyed map.
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ActiveBroadcastActivity activity) {
      injectActiveBroadcastActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject(ActiveBroadcastActivity) ignores the returned
     * value.
     */
    private ActiveBroadcastActivity injectActiveBroadcastActivity(
        ActiveBroadcastActivity instance) {
      // Order is base-class members first, then the members declared by the activity class itself.
      // The fragment injector is a fresh DispatchingAndroidInjector built for this call, not one
      // shared with other activities.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      ActiveBroadcastActivity_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
      ActiveBroadcastActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
      // The activity keeps its own messenger repository field besides the base-class one. Both are
      // filled from the same provider, but by two separate get() calls.
      ActiveBroadcastActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyOfferBidsActivitySubcomponentImpl
      implements ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent {
    private MyOfferBidsActivitySubcomponentImpl(
        MyOfferBidsActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MyOfferBidsActivity activity) {
      injectMyOfferBidsActivity(activity);
    }

    /**
     * After the base-class members, this activity's only own dependency is the offer repository.
     */
    private MyOfferBidsActivity injectMyOfferBidsActivity(MyOfferBidsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      MyOfferBidsActivity_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyOfferMatchesActivitySubcomponentImpl
      implements ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent {

    private MyOfferMatchesActivitySubcomponentImpl(
        MyOfferMatchesActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MyOfferMatchesActivity activity) {
      injectMyOfferMatchesActivity(activity);
    }

    /**
     * Sets the base activity fields, then the offer repository that this screen adds, and returns
     * the same instance it was given.
     */
    private MyOfferMatchesActivity injectMyOfferMatchesActivity(
        MyOfferMatchesActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Runs after the base fields, so by the time it runs the language, storage and messenger
      // members are already set.
      MyOfferMatchesActivity_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      return instance;
    }
}

  private final class IntroActivitySubcomponentImpl
      implements ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent {
    private IntroActivitySubcomponentImpl(
        IntroActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    /**
     * Besides the base-class members, this activity receives the auth, messenger and offer
     * repositories. The messenger repository is requested again for the activity's own field after
     * the base-class one was set.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      IntroActivity_MembersInjector.injectMAuthRepository(instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
      IntroActivity_MembersInjector.injectMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      IntroActivity_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class BroadcastDetailsActivitySubcomponentImpl
      implements ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent {
    private BroadcastDetailsActivitySubcomponentImpl(
        BroadcastDetailsActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BroadcastDetailsActivity activity) {
      injectBroadcastDetailsActivity(activity);
    }

    private BroadcastDetailsActivity injectBroadcastDetailsActivity(
        BroadcastDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // This is the only activity here that receives the network checker. It also gets second
      // copies of local storage and the messenger repository for its own fields, each from a
      // separate get() call.
      BroadcastDetailsActivity_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
      BroadcastDetailsActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BroadcastDetailsActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
      BroadcastDetailsActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      BroadcastDetailsActivity_MembersInjector.injectMNetworkChecker(instance, DaggerAppComponent.this.provideNetworkCheckerProvider.get());
      return instance;
    }
  }

  private final class BroadcastDetailsMapActivitySubcomponentImpl
      implements ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent {
    private BroadcastDetailsMapActivitySubcomponentImpl(
        BroadcastDetailsMapActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BroadcastDetailsMapActivity activity) {
      injectBroadcastDetailsMapActivity(activity);
    }

    private BroadcastDetailsMapActivity injectBroadcastDetailsMapActivity(
        BroadcastDetailsMapActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Receives geolocation storage and the tracking repository on top of the base-class members,
      // but not local storage or the messenger repository for its own fields.
      BroadcastDetailsMapActivity_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
      BroadcastDetailsMapActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Checks that the activity is not null and wraps it in a new subcomponent. Each call builds a
   * separate subcomponent.
   */
  private final class MyOfferMatchesActivitySubcomponentFactory
      implements ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent create(
        MyOfferMatchesActivity instance) {
      // A null activity fails here with a NullPointerException, so a subcomponent is never built
      // for null.
      Preconditions.checkNotNull(instance);
      return new MyOfferMatchesActivitySubcomponentImpl(instance);
    }
  }

  private final class ChangePasswordActivitySubcomponentFactory
      implements ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent create(
        ChangePasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity instance) {
    }

    /**
     * Builds a fresh fragment injector for each call, from the outer component's map of injector
     * factories. The second map is empty, so no entries are added by class-name key.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Because a new injector is created on every injection, an activity injected twice gets a
      // second dispatcher rather than a reused one.
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Sets the five base activity fields, then the profile repository.
     */
    private ChangePasswordActivity injectChangePasswordActivity(
        ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectMProfileRepository(instance, DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      return instance;
    }
  }

  private final class OtherMenuActivitySubcomponentFactory
      implements ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent create(
        OtherMenuActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OtherMenuActivitySubcomponentImpl(instance);
    }
  }

  private final class OtherMenuActivitySubcomponentImpl implements ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent {
    private OtherMenuActivitySubcomponentImpl(OtherMenuActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OtherMenuActivity activity) {
      injectOtherMenuActivity(activity);
    }

    /**
     * This screen adds no fields of its own, so only the base activity members are injected.
     */
    private OtherMenuActivity injectOtherMenuActivity(OtherMenuActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyOffersActivitySubcomponentFactory
      implements ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent create(
        MyOffersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyOffersActivitySubcomponentImpl(instance);
    }
  }

  private final class MyOffersActivitySubcomponentImpl implements ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent {
    private MyOffersActivitySubcomponentImpl(MyOffersActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MyOffersActivity activity) {
      injectMyOffersActivity(activity);
    }

    /**
     * Like OtherMenuActivity, only the base activity members are set.
     */
    private MyOffersActivity injectMyOffersActivity(MyOffersActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class ChatFilesActivitySubcomponentFactory
      implements ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent create(
        ChatFilesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatFilesActivitySubcomponentImpl(instance);
    }
  }

  private final class ChatFilesActivitySubcomponentImpl implements ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent {
    private ChatFilesActivitySubcomponentImpl(ChatFilesActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChatFilesActivity activity) {
      injectChatFilesActivity(activity);
    }

    private ChatFilesActivity injectChatFilesActivity(ChatFilesActivity instance) {
      // Base-class fields are set before the subclass fields, so subclass code can rely on the
      // base members already being present.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // ChatFilesActivity declares its own Gson and MessengerRepository fields besides the base
      // ones, so each is injected twice. Both calls use get(), so the two fields match only if the
      // provider returns a shared instance.
      ChatFilesActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      ChatFilesActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Taken from the outer component at each injection rather than from a stored provider.
      ChatFilesActivity_MembersInjector.injectMAttachHelper(instance, DaggerAppComponent.this.getNewAttachHelper());
      return instance;
    }
  }

  private final class ManagersListActivitySubcomponentFactory
      implements ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent create(
        ManagersListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManagersListActivitySubcomponentImpl(instance);
    }
  }

  private final class ManagersListActivitySubcomponentImpl implements ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent {
    private ManagersListActivitySubcomponentImpl(ManagersListActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ManagersListActivity activity) {
      injectManagersListActivity(activity);
    }

    /**
     * Base fields, then mRepository, which is filled from the messenger repository provider like
     * the base field.
     */
    private ManagersListActivity injectManagersListActivity(ManagersListActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      ManagersListActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class ManagerProfileActivitySubcomponentFactory
      implements ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent create(
        ManagerProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManagerProfileActivitySubcomponentImpl(instance);
    }
  }

  private final class ManagerProfileActivitySubcomponentImpl implements ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent {
    private ManagerProfileActivitySubcomponentImpl(ManagerProfileActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ManagerProfileActivity activity) {
      injectManagerProfileActivity(activity);
    }

    /**
     * Base fields, then the messenger and company repositories this screen declares.
     */
    private ManagerProfileActivity injectManagerProfileActivity(
        ManagerProfileActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Filled from the same provider as the base messenger field; they are the same object only
      // if that provider returns a shared instance.
      ManagerProfileActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      ManagerProfileActivity_MembersInjector.injectMCompanyRepository(instance, DaggerAppComponent.this.provideCompanyRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other factories, this one also creates the module that the subcomponent uses to
   * build MessengerUtils.
   */
  private final class MessengerTemplatePhrasesSettingsActivitySubcomponentFactory
      implements ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent create(
        MessengerTemplatePhrasesSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new module is built for every activity instance, so nothing it holds carries over from
      // one settings screen to the next.
      return new MessengerTemplatePhrasesSettingsActivitySubcomponentImpl(new MessengerTemplatePhrasesSettingsModule(), instance);
    }
  }

  /**
   * One instance per settings activity. It keeps the module and the activity because
   * MessengerUtils is built from both.
   */
  private final class MessengerTemplatePhrasesSettingsActivitySubcomponentImpl implements ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent {
    private final MessengerTemplatePhrasesSettingsModule messengerTemplatePhrasesSettingsModule;

    /**
     * Kept only here among these subcomponents, because building MessengerUtils needs the activity
     * it will serve.
     */
    private final MessengerTemplatePhrasesSettingsActivity settingsActivity;

    private MessengerTemplatePhrasesSettingsActivitySubcomponentImpl(
        MessengerTemplatePhrasesSettingsModule messengerTemplatePhrasesSettingsModule,
        MessengerTemplatePhrasesSettingsActivity instance) {
      this.settingsActivity = instance;
      this.messengerTemplatePhrasesSettingsModule = messengerTemplatePhrasesSettingsModule;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MessengerTemplatePhrasesSettingsActivity activity) {
      injectMessengerTemplatePhrasesSettingsActivity(activity);
    }

    private MessengerTemplatePhrasesSettingsActivity injectMessengerTemplatePhrasesSettingsActivity(
        MessengerTemplatePhrasesSettingsActivity instance) {
      // Base fields first, then the two settings-specific fields.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // The utilities are built from the activity stored when the subcomponent was created, not
      // from the parameter passed here; these are the same object only when inject() receives that
      // activity.
      MessengerTemplatePhrasesSettingsActivity_MembersInjector.injectMMessengerUtils(instance, getMessengerUtils());
      // mRepository gets the same provider as the base messenger repository field; they share an
      // instance only if that provider is shared.
      MessengerTemplatePhrasesSettingsActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }

    /**
     * Calls the module's provider method again on every call and binds the result to the activity
     * captured at creation. It is reached once per inject(), so one injection gets one
     * MessengerUtils.
     */
    private MessengerUtils getMessengerUtils() {
      return MessengerTemplatePhrasesSettingsModule_ProvideMessengerUtilsFactory.provideMessengerUtils(messengerTemplatePhrasesSettingsModule, settingsActivity);
    }
  }

  /**
   * Holds its own module and activity in the same way as the settings subcomponent.
   */
  private final class MessengerTemplatePhrasesActivitySubcomponentImpl implements ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent {

    private final MessengerTemplatePhrasesModule messengerTemplatePhrasesModule;

        private MessengerTemplatePhrasesActivitySubcomponentImpl(
                MessengerTemplatePhrasesModule messengerTemplatePhrasesModule,
                MessengerTemplatePhrasesActivity messengerTemplatePhrasesActivityParam) {
            this.arg0 = messengerTemplatePhrasesActivityParam;
            this.messengerTemplatePhrasesModule = messengerTemplatePhrasesModule;
        }

        private final MessengerTemplatePhrasesActivity arg0;

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new injector is built on every call. The second map is empty, so fragment
            // injectors can come only from the class-keyed map of the outer component.
            return DispatchingAndroidInjector_Factory.newInstance(
                    DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        private MessengerUtils getMessengerUtils() {
            // Builds a new MessengerUtils on each call, bound to the activity this subcomponent
            // was created for.
            return MessengerTemplatePhrasesModule_ProvideMessengerUtilsFactory.provideMessengerUtils(
                    messengerTemplatePhrasesModule, arg0);
        }

        @Override
        public void inject(MessengerTemplatePhrasesActivity messengerTemplatePhrasesActivity) {
            // The returned instance is the same object that was passed in, so the result is
            // dropped.
            injectMessengerTemplatePhrasesActivity(messengerTemplatePhrasesActivity);
        }

        private MessengerTemplatePhrasesActivity injectMessengerTemplatePhrasesActivity(
                MessengerTemplatePhrasesActivity instance) {
            // BaseActivity fields are filled first, then the fields this subclass declares.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(
                    instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(
                    instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(
                    instance, DaggerAppComponent.this.provideGsonProvider.get());
            // This provider is read again below for the subclass field. Both fields hold the same
            // object only if that provider returns the same instance each time.
            BaseActivity_MembersInjector.injectMMessengerRepository(
                    instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
            MessengerTemplatePhrasesActivity_MembersInjector.injectMMessengerUtils(
                    instance, getMessengerUtils());
            MessengerTemplatePhrasesActivity_MembersInjector.injectMRepository(
                    instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
            return instance;
        }
}

    /**
     * Subcomponent scoped to a single ChatDetailsActivity. It holds that activity and its module
     * for later provisions.
     */
    private final class ChatDetailsActivitySubcomponentImpl
            implements ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent {

        private final ChatDetailsActivityModule chatDetailsActivityModule;

        private Provider<ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent.Factory>
                smilesFragmentSubcomponentFactoryProvider;

    /**
     * The module and activity are stored before initialize() runs. This keeps both available to
     * getMessengerUtils() for as long as this subcomponent lives.
     */
    private ChatDetailsActivitySubcomponentImpl(
        ChatDetailsActivityModule chatDetailsActivityModuleParam,
        ChatDetailsActivity chatDetailsActivityParam) {
      this.chatDetailsActivityModule = chatDetailsActivityModuleParam;
      this.chatDetailsActivity = chatDetailsActivityParam;
      initialize(chatDetailsActivityModuleParam, chatDetailsActivityParam);
    }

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

    private final ChatDetailsActivity chatDetailsActivity;

    /**
     * Builds a new DispatchingAndroidInjector on every call, so each injected activity gets its
     * own fragment injector. The second argument is an empty map, meaning no injector factories
     * are registered by string key.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Not cached: every call asks the module for a MessengerUtils tied to chatDetailsActivity.
     * Because inject calls this once, each injection gets one instance.
     */
    private MessengerUtils getMessengerUtils() {
      return ChatDetailsActivityModule_ProvideMessengerUtilsFactory.provideMessengerUtils(
          chatDetailsActivityModule, chatDetailsActivity);
    }

    /**
     * The parameters are not read here. Only the smiles-fragment factory provider is set up.
     */
    private void initialize(
        final ChatDetailsActivityModule chatDetailsActivityModuleParam,
        final ChatDetailsActivity chatDetailsActivityParam) {
      // Each get() returns a new SmilesFragmentSubcomponentFactory. The factory holds no state of
      // its own, so returning a fresh one per call has no visible effect beyond the allocation.
      this.smilesFragmentSubcomponentFactoryProvider =
          new Provider<ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent.Factory>() {
            @Override
            public ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent.Factory
                get() {
              return new SmilesFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(ChatDetailsActivity chatDetailsActivity) {
      injectChatDetailsActivity(chatDetailsActivity);
    }

    /**
     * Fills the BaseActivity fields first, then the ChatDetailsActivity ones, and returns the same
     * instance it was given.
     */
    private ChatDetailsActivity injectChatDetailsActivity(
        ChatDetailsActivity chatDetailsActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          chatDetailsActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          chatDetailsActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          chatDetailsActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          chatDetailsActivity, DaggerAppComponent.this.provideGsonProvider.get());
      // The messenger repository is requested here for the base-class field and again below for
      // mRepository. These are two separate get() calls, so both fields refer to one object only
      // if that provider returns a shared instance.
      BaseActivity_MembersInjector.injectMMessengerRepository(
          chatDetailsActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // getNewAttachHelper() is called once per injection, not once per component.
      ChatDetailsActivity_MembersInjector.injectMAttachHelper(
          chatDetailsActivity, DaggerAppComponent.this.getNewAttachHelper());
      ChatDetailsActivity_MembersInjector.injectMMessengerUtils(
          chatDetailsActivity, getMessengerUtils());

      // Every get() below is a separate request to the app-level provider. Whether activities
      // share an instance depends on that provider, not on this subcomponent.
      ChatDetailsActivity_MembersInjector.injectMSocketManager(
          chatDetailsActivity, DaggerAppComponent.this.provideSocketManagerProvider.get());

      ChatDetailsActivity_MembersInjector.injectMRepository(
          chatDetailsActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());

      ChatDetailsActivity_MembersInjector.injectMOfferRepository(
          chatDetailsActivity,
          DaggerAppComponent.this.provideOfferRepositoryProvider.get());

      ChatDetailsActivity_MembersInjector.injectMTrackingRepository(
          chatDetailsActivity,
          DaggerAppComponent.this.provideTrackingRepositoryProvider.get());

      ChatDetailsActivity_MembersInjector.injectMGeoLocationStorage(
          chatDetailsActivity,
          DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());

      ChatDetailsActivity_MembersInjector.injectMGPSLocationHelper(
          chatDetailsActivity,
          DaggerAppComponent.this.provideGPSLocationHelperProvider.get());

      return chatDetailsActivity;
    }

    /**
     * Creates the fragment subcomponent inside this activity graph. The result can therefore use
     * the same app-level providers through DaggerAppComponent.this.
     */
    private final class SmilesFragmentSubcomponentFactory
        implements ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent
            .Factory {
      @Override
      public ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent create(
          SmilesFragment smilesFragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(smilesFragment);
        return new SmilesFragmentSubcomponentImpl(smilesFragment);
      }
    }

    /**
     * Holds no reference to the fragment passed at creation. The fragment to fill is supplied
     * again to inject().
     */
    private final class SmilesFragmentSubcomponentImpl
        implements ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent {
      private SmilesFragmentSubcomponentImpl(SmilesFragment smilesFragment) {}

      @Override
      public void inject(SmilesFragment smilesFragment) {
        injectSmilesFragment(smilesFragment);
      }

      /**
       * Sets only the three fields shown and returns the same fragment.
       */
      private SmilesFragment injectSmilesFragment(SmilesFragment smilesFragment) {
        SmilesFragment_MembersInjector.injectMMessengerRepository(
            smilesFragment,
            DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        SmilesFragment_MembersInjector.injectMLocalStorage(
            smilesFragment, DaggerAppComponent.this.provideLocalStorageProvider.get());
        SmilesFragment_MembersInjector.injectMGson(
            smilesFragment, DaggerAppComponent.this.provideGsonProvider.get());
        return smilesFragment;
      }
    }
}

    /**
     * Factory that creates a separate subcomponent for each MessengerTemplatePhrasesActivity it
     * receives.
     */
    private final class MessengerTemplatePhrasesActivitySubcomponentFactory
            implements ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent.Factory {
        @Override
        public ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent create(
                MessengerTemplatePhrasesActivity messengerTemplatePhrasesActivity) {
            // A null activity fails here with an exception, before any subcomponent is built
            // around it.
            Preconditions.checkNotNull(messengerTemplatePhrasesActivity);
            // Each created subcomponent gets its own new module instance, so no module state is
            // shared between activity instances.
            return new MessengerTemplatePhrasesActivitySubcomponentImpl(new MessengerTemplatePhrasesModule(),
                    messengerTemplatePhrasesActivity);
        }
    }

  /**
   * Entry point for ChatDetailsActivity injection. Each create() builds a new
   * ChatDetailsActivityModule, so module state is never shared between two chat screens.
   */
  private final class ChatDetailsActivitySubcomponentFactory
      implements ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_ChatDetailsActivityInjector
            .ChatDetailsActivitySubcomponent
        create(ChatDetailsActivity chatDetailsActivity) {
      // Rejects a null activity with NullPointerException so the subcomponent never holds a null
      // activity for getMessengerUtils().
      Preconditions.checkNotNull(chatDetailsActivity);
      return new ChatDetailsActivitySubcomponentImpl(
          new ChatDetailsActivityModule(), chatDetailsActivity);
    }
  }

  /**
   * The activity passed to the constructor is not stored. Injection works only on the instance
   * later given to inject().
   */
  private final class CompanyProfileTransportActivitySubcomponentImpl
      implements ActivityModule_CompanyProfileTransportActivityInjector
          .CompanyProfileTransportActivitySubcomponent {
    private CompanyProfileTransportActivitySubcomponentImpl(
        CompanyProfileTransportActivity companyProfileTransportActivity) {}

    /**
     * Uses the component-level injector factory map. Every call creates a new
     * DispatchingAndroidInjector, and the empty second map means no string-keyed factories.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyProfileTransportActivity companyProfileTransportActivity) {
      injectCompanyProfileTransportActivity(companyProfileTransportActivity);
    }

    /**
     * Base-class fields first, then this activity's own offer repository. Returns the same
     * instance it was given.
     */
    private CompanyProfileTransportActivity injectCompanyProfileTransportActivity(
        CompanyProfileTransportActivity companyProfileTransportActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          companyProfileTransportActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          companyProfileTransportActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          companyProfileTransportActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          companyProfileTransportActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          companyProfileTransportActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());

      CompanyProfileTransportActivity_MembersInjector.injectMOfferRepository(
          companyProfileTransportActivity,
          DaggerAppComponent.this.provideOfferRepositoryProvider.get());

      return companyProfileTransportActivity;
    }
  }

  /**
   * Each create() returns an independent subcomponent. A null activity throws NullPointerException
   * before construction.
   */
  private final class CompanyProfileTransportActivitySubcomponentFactory
      implements ActivityModule_CompanyProfileTransportActivityInjector
          .CompanyProfileTransportActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyProfileTransportActivityInjector
            .CompanyProfileTransportActivitySubcomponent
        create(CompanyProfileTransportActivity companyProfileTransportActivity) {
      Preconditions.checkNotNull(companyProfileTransportActivity);
      return new CompanyProfileTransportActivitySubcomponentImpl(
          companyProfileTransportActivity);
    }
  }

  /**
   * Same pattern as the other profile screens. The activity argument is not kept.
   */
  private final class CompanyProfileDocumentCreateActivitySubcomponentImpl
      implements ActivityModule_CompanyProfileDocumentCreateActivityInjector
          .CompanyProfileDocumentCreateActivitySubcomponent {
    private CompanyProfileDocumentCreateActivitySubcomponentImpl(
        CompanyProfileDocumentCreateActivity companyProfileDocumentCreateActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyProfileDocumentCreateActivity companyProfileDocumentCreateActivity) {
      injectCompanyProfileDocumentCreateActivity(companyProfileDocumentCreateActivity);
    }

    /**
     * Besides the base-class fields, this screen receives an attach helper and the profile
     * repository. The helper comes from a separate getNewAttachHelper() call per injection.
     */
    private CompanyProfileDocumentCreateActivity injectCompanyProfileDocumentCreateActivity(
        CompanyProfileDocumentCreateActivity companyProfileDocumentCreateActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          companyProfileDocumentCreateActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          companyProfileDocumentCreateActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          companyProfileDocumentCreateActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          companyProfileDocumentCreateActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          companyProfileDocumentCreateActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyProfileDocumentCreateActivity_MembersInjector.injectAttachHelper(
          companyProfileDocumentCreateActivity, DaggerAppComponent.this.getNewAttachHelper());
      CompanyProfileDocumentCreateActivity_MembersInjector.injectMProfileRepository(
          companyProfileDocumentCreateActivity,
          DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      return companyProfileDocumentCreateActivity;
    }
  }

  /**
   * Fails fast with NullPointerException on a null activity, then wraps the activity in a new
   * subcomponent.
   */
  private final class CompanyProfileDocumentCreateActivitySubcomponentFactory
      implements ActivityModule_CompanyProfileDocumentCreateActivityInjector
          .CompanyProfileDocumentCreateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyProfileDocumentCreateActivityInjector
            .CompanyProfileDocumentCreateActivitySubcomponent
        create(CompanyProfileDocumentCreateActivity
            companyProfileDocumentCreateActivity) {
      Preconditions.checkNotNull(companyProfileDocumentCreateActivity);
      return new CompanyProfileDocumentCreateActivitySubcomponentImpl(
          companyProfileDocumentCreateActivity);
    }
  }

  /**
   * The documents list screen needs only the profile repository beyond the base-class fields.
   */
  private final class CompanyProfileDocumentsActivitySubcomponentImpl
      implements ActivityModule_CompanyProfileDocumentsActivityInjector
          .CompanyProfileDocumentsActivitySubcomponent {
    private CompanyProfileDocumentsActivitySubcomponentImpl(
        CompanyProfileDocumentsActivity companyProfileDocumentsActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyProfileDocumentsActivity companyProfileDocumentsActivity) {
      injectCompanyProfileDocumentsActivity(companyProfileDocumentsActivity);
    }

    /**
     * The injection order matches the other activities: the BaseActivity_MembersInjector calls
     * come first, then the subclass-specific ones.
     */
    private CompanyProfileDocumentsActivity injectCompanyProfileDocumentsActivity(
        CompanyProfileDocumentsActivity companyProfileDocumentsActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          companyProfileDocumentsActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          companyProfileDocumentsActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          companyProfileDocumentsActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          companyProfileDocumentsActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          companyProfileDocumentsActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyProfileDocumentsActivity_MembersInjector.injectMProfileRepository(
          companyProfileDocumentsActivity,
          DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      return companyProfileDocumentsActivity;
    }
  }

  /**
   * Returns a new subcomponent per call. A null activity is rejected with NullPointerException.
   */
  private final class CompanyProfileDocumentsActivitySubcomponentFactory
      implements ActivityModule_CompanyProfileDocumentsActivityInjector
          .CompanyProfileDocumentsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyProfileDocumentsActivityInjector
            .CompanyProfileDocumentsActivitySubcomponent
        create(CompanyProfileDocumentsActivity companyProfileDocumentsActivity) {
      Preconditions.checkNotNull(companyProfileDocumentsActivity);
      return new CompanyProfileDocumentsActivitySubcomponentImpl(
          companyProfileDocumentsActivity);
    }
  }

  /**
   * The profile screen subcomponent. Its constructor argument is not stored.
   */
  private final class CompanyProfileActivitySubcomponentImpl
      implements ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent {
    private CompanyProfileActivitySubcomponentImpl(
        CompanyProfileActivity companyProfileActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyProfileActivity companyProfileActivity) {
      injectCompanyProfileActivity(companyProfileActivity);
    }

    /**
     * This activity gets both profile and offer repositories plus its own attach helper, on top of
     * the five base-class fields.
     */
    private CompanyProfileActivity injectCompanyProfileActivity(
        CompanyProfileActivity companyProfileActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          companyProfileActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          companyProfileActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          companyProfileActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          companyProfileActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          companyProfileActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyProfileActivity_MembersInjector.injectMProfileRepository(
          companyProfileActivity,
          DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      CompanyProfileActivity_MembersInjector.injectMOfferRepository(
          companyProfileActivity, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      CompanyProfileActivity_MembersInjector.injectMAttachHelper(
          companyProfileActivity, DaggerAppComponent.this.getNewAttachHelper());
      return companyProfileActivity;
    }
  }

  /**
   * A null activity throws NullPointerException. Otherwise each call gives a fresh subcomponent.
   */
  private final class CompanyProfileActivitySubcomponentFactory
      implements ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_CompanyProfileActivityInjector
            .CompanyProfileActivitySubcomponent
        create(CompanyProfileActivity companyProfileActivity) {
      Preconditions.checkNotNull(companyProfileActivity);
      return new CompanyProfileActivitySubcomponentImpl(companyProfileActivity);
    }
  }

  /**
   * The user profile subcomponent follows the same shape as the company profile one, minus the
   * offer repository.
   */
  private final class UserProfileActivitySubcomponentImpl
      implements ActivityModule_UserProfileActivityInjector.UserProfileActivitySubcomponent {
    private UserProfileActivitySubcomponentImpl(
        UserProfileActivity userProfileActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity(userProfileActivity);
    }

    /**
     * The attach helper is requested separately for every injection, so two UserProfileActivity
     * instances do not share one through this method.
     */
    private UserProfileActivity injectUserProfileActivity(
        UserProfileActivity userProfileActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          userProfileActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          userProfileActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          userProfileActivity, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          userProfileActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          userProfileActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      UserProfileActivity_MembersInjector.injectMProfileRepository(
          userProfileActivity, DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      UserProfileActivity_MembersInjector.injectMAttachHelper(
          userProfileActivity, DaggerAppComponent.this.getNewAttachHelper());
      return userProfileActivity;
    }
  }

  /**
   * Rejects null with NullPointerException, then builds a new subcomponent for the given activity.
   */
  private final class UserProfileActivitySubcomponentFactory
      implements ActivityModule_UserProfileActivityInjector.UserProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_UserProfileActivityInjector
            .UserProfileActivitySubcomponent
        create(UserProfileActivity userProfileActivity) {
      Preconditions.checkNotNull(userProfileActivity);
      return new UserProfileActivitySubcomponentImpl(userProfileActivity);
    }
  }

  /**
   * The forum creation subcomponent. The activity passed to the constructor is not kept.
   */
  private final class ForumCreateActivitySubcomponentImpl
      implements ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent {

    private ForumCreateActivitySubcomponentImpl(ForumCreateActivity forumCreateActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Delegates to injectForumCreateActivity, which fills the fields of the given instance.
     */
    @Override
    public void inject(ForumCreateActivity forumCreateActivity) {
      injectForumCreateActivity(forumCreateActivity);
    }

    private ForumCreateActivity injectForumCreateActivity(ForumCreateActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      ForumCreateActivity_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
      // Fetched anew on every injection rather than read from a stored provider field.
      ForumCreateActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
      return instance;
    }
}

  /**
   * Non-static so it can reach the root component's providers.
   */
  private final class ForumsActivitySubcomponentImpl
      implements ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent {

    /**
     * The activity is not stored here; it is only used later, when inject() receives it.
     */
    private ForumsActivitySubcomponentImpl(ForumsActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Built again on every call, so each activity gets its own dispatcher. The empty second map
      // means fragment injectors are looked up only by class, never by string key.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ForumsActivity activity) {
      injectForumsActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject() ignores the result.
     */
    private ForumsActivity injectForumsActivity(ForumsActivity instance) {
      // Base-class fields are set before subclass fields. Subclass setters therefore run on an
      // object whose base dependencies are already in place.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Each get() runs per injection. Whether a call returns a shared object depends on the
      // provider behind it.
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      ForumsActivity_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
      return instance;
    }
  }

  private final class ForumsActivitySubcomponentFactory
      implements ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent create(
        ForumsActivity activity) {
      // Throws NullPointerException on a null activity, so a subcomponent is never created for
      // null.
      Preconditions.checkNotNull(activity);
      return new ForumsActivitySubcomponentImpl(activity);
    }
  }

  private final class ForumCreateActivitySubcomponentFactory
      implements ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent create(
        ForumCreateActivity activity) {
      // Rejects null with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ForumCreateActivitySubcomponentImpl(activity);
    }
  }

  private final class ForumDetailsActivitySubcomponentImpl
      implements ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent {

    private ForumDetailsActivitySubcomponentImpl(ForumDetailsActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ForumDetailsActivity activity) {
      injectForumDetailsActivity(activity);
    }

    private ForumDetailsActivity injectForumDetailsActivity(ForumDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      ForumDetailsActivity_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
      // The same provider feeds both the base messenger field and this subclass field. Whether
      // they receive one shared instance depends on how that provider is scoped.
      ForumDetailsActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      ForumDetailsActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
      return instance;
    }
  }

  private final class ForumDetailsActivitySubcomponentFactory
      implements ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent create(
        ForumDetailsActivity activity) {
      // Rejects null with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ForumDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class ConnectedCompaniesCompareActivitySubcomponentImpl
      implements ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent {

    /**
     * Fragment subcomponent factory for this activity, filled in by initialize(). It lives only as
     * long as this activity subcomponent.
     */
    private Provider<CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory> compareCompaniesFragmentSubcomponentFactoryProvider;

    private ConnectedCompaniesCompareActivitySubcomponentImpl(ConnectedCompaniesCompareActivity instance) {
      initialize(instance);
    }

        /**
         * Builds a new immutable map on every call, keyed by concrete class. dagger.android picks
         * a factory by looking up the exact class of the object being injected, so every
         * injectable type needs its own entry. A subclass does not inherit its parent's entry. The
         * map covers the services, dialogs and the fragment as well as activities, so a type can
         * only be injected through this subcomponent if it is listed here. Insertion order is kept
         * by ImmutableMap but has no effect on lookup.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Every value goes through a raw (Provider) cast. Java generics are invariant, so a
            // Provider of a specific subcomponent Factory is not a
            // Provider<AndroidInjector.Factory<?>>. The cast is unchecked, so a Provider whose
            // factory is for a different type still compiles. The mismatch only shows up when that
            // factory is used. Guava's ImmutableMap rejects null keys and values, so every
            // provider field read here must already be assigned before this method runs; an
            // unassigned field makes put throw NullPointerException. build() throws
            // IllegalArgumentException if the same class is put twice, so each class may appear
            // only once. The expected size of 72 matches the 72 entries (3 services, 1 fragment,
            // and 68 activities and dialogs). It is only a sizing hint. Adding or removing an
            // entry without updating it still works, but the builder may then resize or
            // over-allocate.
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(72).put(CargoFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.cargoFirebaseMessagingServiceSubcomponentFactoryProvider).put(GeoLocationForegroundService.class, (Provider) DaggerAppComponent.this.geoLocationForegroundServiceSubcomponentFactoryProvider).put(GeoLocationCheckService.class, (Provider) DaggerAppComponent.this.geoLocationCheckServiceSubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(OffersActivity.class, (Provider) DaggerAppComponent.this.offersActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) DaggerAppComponent.this.registrationActivitySubcomponentFactoryProvider).put(RegistrationSmsCodeActivity.class, (Provider) DaggerAppComponent.this.registrationSmsCodeActivitySubcomponentFactoryProvider).put(RegistrationPasswordActivity.class, (Provider) DaggerAppComponent.this.registrationPasswordActivitySubcomponentFactoryProvider).put(RegionSelectionActivity.class, (Provider) DaggerAppComponent.this.regionSelectionActivitySubcomponentFactoryProvider).put(BoxesActivity.class, (Provider) DaggerAppComponent.this.boxesActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) DaggerAppComponent.this.languageDialogSubcomponentFactoryProvider).put(UserInfoDialog.class, (Provider) DaggerAppComponent.this.userInfoDialogSubcomponentFactoryProvider).put(CommentsDialog.class, (Provider) DaggerAppComponent.this.commentsDialogSubcomponentFactoryProvider).put(OfferSearchResultActivity.class, (Provider) DaggerAppComponent.this.offerSearchResultActivitySubcomponentFactoryProvider).put(CatalogSearchResultActivity.class, (Provider) DaggerAppComponent.this.catalogSearchResultActivitySubcomponentFactoryProvider).put(CompanyDetailsActivity.class, (Provider) DaggerAppComponent.this.companyDetailsActivitySubcomponentFactoryProvider).put(CompanyDataDetailsActivity.class, (Provider) DaggerAppComponent.this.companyDataDetailsActivitySubcomponentFactoryProvider).put(CompanyManagersActivity.class, (Provider) DaggerAppComponent.this.companyManagersActivitySubcomponentFactoryProvider).put(OfferDetailActivity.class, (Provider) DaggerAppComponent.this.offerDetailActivitySubcomponentFactoryProvider).put(OffersControlActivity.class, (Provider) DaggerAppComponent.this.offersControlActivitySubcomponentFactoryProvider).put(OffersListActivity.class, (Provider) DaggerAppComponent.this.offersListActivitySubcomponentFactoryProvider).put(MyOfferDetailActivity.class, (Provider) DaggerAppComponent.this.myOfferDetailActivitySubcomponentFactoryProvider).put(FilterActivity.class, (Provider) DaggerAppComponent.this.filterActivitySubcomponentFactoryProvider).put(MyBidDetailActivity.class, (Provider) DaggerAppComponent.this.myBidDetailActivitySubcomponentFactoryProvider).put(CertificateActivity.class, (Provider) DaggerAppComponent.this.certificateActivitySubcomponentFactoryProvider).put(CompanyRatingsActivity.class, (Provider) DaggerAppComponent.this.companyRatingsActivitySubcomponentFactoryProvider).put(CompanyReviewsActivity.class, (Provider) DaggerAppComponent.this.companyReviewsActivitySubcomponentFactoryProvider).put(CompanyNegativeReviewStubActivity.class, (Provider) DaggerAppComponent.this.companyNegativeReviewStubActivitySubcomponentFactoryProvider).put(CompanyReviewCreateActivity.class, (Provider) DaggerAppComponent.this.companyReviewCreateActivitySubcomponentFactoryProvider).put(CompanyBillsActivity.class, (Provider) DaggerAppComponent.this.companyBillsActivitySubcomponentFactoryProvider).put(NewBillActivity.class, (Provider) DaggerAppComponent.this.newBillActivitySubcomponentFactoryProvider).put(BillDisputeActivity.class, (Provider) DaggerAppComponent.this.billDisputeActivitySubcomponentFactoryProvider).put(BillPayActivity.class, (Provider) DaggerAppComponent.this.billPayActivitySubcomponentFactoryProvider).put(GoogleDriveActivity.class, (Provider) DaggerAppComponent.this.googleDriveActivitySubcomponentFactoryProvider).put(DropBoxActivity.class, (Provider) DaggerAppComponent.this.dropBoxActivitySubcomponentFactoryProvider).put(ConnectedCompaniesActivity.class, (Provider) DaggerAppComponent.this.connectedCompaniesActivitySubcomponentFactoryProvider).put(ConnectedCompaniesSearchActivity.class, (Provider) DaggerAppComponent.this.connectedCompaniesSearchActivitySubcomponentFactoryProvider).put(ConnectedCompanyAddActivity.class, (Provider) DaggerAppComponent.this.connectedCompanyAddActivitySubcomponentFactoryProvider).put(ConnectedCompaniesCompareActivity.class, (Provider) DaggerAppComponent.this.connectedCompaniesCompareActivitySubcomponentFactoryProvider).put(ForumsActivity.class, (Provider) DaggerAppComponent.this.forumsActivitySubcomponentFactoryProvider).put(ForumDetailsActivity.class, (Provider) DaggerAppComponent.this.forumDetailsActivitySubcomponentFactoryProvider).put(ForumCreateActivity.class, (Provider) DaggerAppComponent.this.forumCreateActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) DaggerAppComponent.this.userProfileActivitySubcomponentFactoryProvider).put(CompanyProfileActivity.class, (Provider) DaggerAppComponent.this.companyProfileActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentsActivity.class, (Provider) DaggerAppComponent.this.companyProfileDocumentsActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentCreateActivity.class, (Provider) DaggerAppComponent.this.companyProfileDocumentCreateActivitySubcomponentFactoryProvider).put(CompanyProfileTransportActivity.class, (Provider) DaggerAppComponent.this.companyProfileTransportActivitySubcomponentFactoryProvider).put(ChatDetailsActivity.class, (Provider) DaggerAppComponent.this.chatDetailsActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesActivity.class, (Provider) DaggerAppComponent.this.messengerTemplatePhrasesActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesSettingsActivity.class, (Provider) DaggerAppComponent.this.messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider).put(ManagerProfileActivity.class, (Provider) DaggerAppComponent.this.managerProfileActivitySubcomponentFactoryProvider).put(ManagersListActivity.class, (Provider) DaggerAppComponent.this.managersListActivitySubcomponentFactoryProvider).put(ChatFilesActivity.class, (Provider) DaggerAppComponent.this.chatFilesActivitySubcomponentFactoryProvider).put(MyOffersActivity.class, (Provider) DaggerAppComponent.this.myOffersActivitySubcomponentFactoryProvider).put(OtherMenuActivity.class, (Provider) DaggerAppComponent.this.otherMenuActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) DaggerAppComponent.this.changePasswordActivitySubcomponentFactoryProvider).put(MyOfferMatchesActivity.class, (Provider) DaggerAppComponent.this.myOfferMatchesActivitySubcomponentFactoryProvider).put(MyOfferBidsActivity.class, (Provider) DaggerAppComponent.this.myOfferBidsActivitySubcomponentFactoryProvider).put(IntroActivity.class, (Provider) DaggerAppComponent.this.introActivitySubcomponentFactoryProvider).put(ActiveBroadcastActivity.class, (Provider) DaggerAppComponent.this.activeBroadcastActivitySubcomponentFactoryProvider).put(BroadcastDetailsActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailsActivitySubcomponentFactoryProvider).put(BroadcastDetailsMapActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailsMapActivitySubcomponentFactoryProvider).put(ArchiveBroadcastActivity.class, (Provider) DaggerAppComponent.this.archiveBroadcastActivitySubcomponentFactoryProvider).put(CargoChatSearchActivity.class, (Provider) DaggerAppComponent.this.cargoChatSearchActivitySubcomponentFactoryProvider).put(CompanyCertificateDetailActivity.class, (Provider) DaggerAppComponent.this.companyCertificateDetailActivitySubcomponentFactoryProvider).put(ManagerCertificateDetailActivity.class, (Provider) DaggerAppComponent.this.managerCertificateDetailActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(CompareCompaniesFragment.class, (Provider) compareCompaniesFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new DispatchingAndroidInjector is built on every call, so each injected activity
            // gets its own dispatcher. The class-keyed map comes from the enclosing component, and
            // the second map is always empty.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private void initialize(final ConnectedCompaniesCompareActivity connectedCompaniesCompareActivity) {
            this.compareCompaniesFragmentSubcomponentFactoryProvider = new Provider<CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory>() {
                @Override
                public CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory get() {
                    // Every get() hands out a new factory. The factory has no fields, so nothing
                    // is lost by not caching it.
                    return new CompareCompaniesFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(ConnectedCompaniesCompareActivity activity) {
            // The instance returned by the helper is discarded, because the activity is filled in
            // place.
            injectConnectedCompaniesCompareActivity(activity);
        }

        private ConnectedCompaniesCompareActivity injectConnectedCompaniesCompareActivity(
                ConnectedCompaniesCompareActivity instance) {
            // BaseActivity members are set first, then the members specific to this activity. One
            // get() is made per field on every injection, so calling inject twice queries every
            // provider again.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            // CompanyRepository is the only member specific to this activity.
            ConnectedCompaniesCompareActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            return instance;
        }

        /**
         * This is nested inside the compare activity subcomponent, so it is only reachable through
         * that subcomponent's provider field.
         */
        private final class CompareCompaniesFragmentSubcomponentFactory implements CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory {
            @Override
            public CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent create(
                    CompareCompaniesFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CompareCompaniesFragmentSubcomponentImpl(instance);
            }
        }

        private final class CompareCompaniesFragmentSubcomponentImpl implements CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent {
            /**
             * The fragment argument is not stored, so the subcomponent keeps no reference to it.
             */
            private CompareCompaniesFragmentSubcomponentImpl(
                    CompareCompaniesFragment compareCompaniesFragment) {

            }

            /**
             * Injecting the fragment sets no fields, so the fragment receives nothing from this
             * component.
             */
            @Override
            public void inject(CompareCompaniesFragment fragment) {
            }
        }
}

    private final class ConnectedCompaniesCompareActivitySubcomponentFactory implements ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent create(
                ConnectedCompaniesCompareActivity instance) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built. Every factory in this class applies the same check.
            Preconditions.checkNotNull(instance);
            return new ConnectedCompaniesCompareActivitySubcomponentImpl(instance);
        }
    }

    private final class ConnectedCompanyAddActivitySubcomponentFactory implements ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent create(
                ConnectedCompanyAddActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ConnectedCompanyAddActivitySubcomponentImpl(instance);
        }
    }

    private final class ConnectedCompanyAddActivitySubcomponentImpl implements ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent {
        /**
         * The activity argument is not kept. The activity is handed over again to inject, which is
         * where its fields are set.
         */
        private ConnectedCompanyAddActivitySubcomponentImpl(
                ConnectedCompanyAddActivity connectedCompanyAddActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(ConnectedCompanyAddActivity activity) {
            injectConnectedCompanyAddActivity(activity);
        }

        private ConnectedCompanyAddActivity injectConnectedCompanyAddActivity(
                ConnectedCompanyAddActivity instance) {
            // This follows the same BaseActivity sequence as the other activities, with a fresh
            // fragment dispatcher per injection.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            ConnectedCompanyAddActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            return instance;
        }
    }

    private final class ConnectedCompaniesSearchActivitySubcomponentFactory implements ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent create(
                ConnectedCompaniesSearchActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ConnectedCompaniesSearchActivitySubcomponentImpl(instance);
        }
    }

    private final class ConnectedCompaniesSearchActivitySubcomponentImpl implements ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent {
        private ConnectedCompaniesSearchActivitySubcomponentImpl(
                ConnectedCompaniesSearchActivity connectedCompaniesSearchActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(ConnectedCompaniesSearchActivity activity) {
            injectConnectedCompaniesSearchActivity(activity);
        }

        private ConnectedCompaniesSearchActivity injectConnectedCompaniesSearchActivity(
                ConnectedCompaniesSearchActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            ConnectedCompaniesSearchActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            return instance;
        }
    }

    private final class ConnectedCompaniesActivitySubcomponentFactory implements ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent create(
                ConnectedCompaniesActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ConnectedCompaniesActivitySubcomponentImpl(instance);
        }
    }

    private final class ConnectedCompaniesActivitySubcomponentImpl implements ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent {
        private ConnectedCompaniesActivitySubcomponentImpl(
                ConnectedCompaniesActivity connectedCompaniesActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(ConnectedCompaniesActivity activity) {
            injectConnectedCompaniesActivity(activity);
        }

        private ConnectedCompaniesActivity injectConnectedCompaniesActivity(
                ConnectedCompaniesActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            // AttachHelper comes from getNewAttachHelper on every injection rather than from a
            // stored provider field. BillPayActivity receives it the same way.
            ConnectedCompaniesActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
            ConnectedCompaniesActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            // ConnectedCompaniesActivity has its own MessengerRepository field as well as the one
            // in BaseActivity, so the provider is asked a second time here. Whether both fields
            // end up holding the same object depends on how that provider is scoped.
            ConnectedCompaniesActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            return instance;
        }
    }

    private final class DropBoxActivitySubcomponentFactory implements ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent.Factory {
        @Override
        public ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent create(
                DropBoxActivity instance) {
            Preconditions.checkNotNull(instance);
            return new DropBoxActivitySubcomponentImpl(instance);
        }
    }

    private final class DropBoxActivitySubcomponentImpl implements ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent {
        private DropBoxActivitySubcomponentImpl(DropBoxActivity dropBoxActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(DropBoxActivity activity) {
            injectDropBoxActivity(activity);
        }

        private DropBoxActivity injectDropBoxActivity(DropBoxActivity instance) {
            // DropBoxActivity receives the BaseActivity members only and nothing specific to its
            // own class.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            return instance;
        }
    }

    private final class GoogleDriveActivitySubcomponentFactory implements ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent.Factory {
        @Override
        public ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent create(
                GoogleDriveActivity instance) {
            Preconditions.checkNotNull(instance);
            return new GoogleDriveActivitySubcomponentImpl(instance);
        }
    }

    private final class GoogleDriveActivitySubcomponentImpl implements ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent {
        private GoogleDriveActivitySubcomponentImpl(
                GoogleDriveActivity googleDriveActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(GoogleDriveActivity activity) {
            injectGoogleDriveActivity(activity);
        }

        private GoogleDriveActivity injectGoogleDriveActivity(GoogleDriveActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            // NetworkChecker is the one extra member here. GoogleDriveActivity takes no
            // CompanyRepository.
            GoogleDriveActivity_MembersInjector.injectMNetworkChecker(instance, (NetworkChecker) provideNetworkCheckerProvider.get());
            return instance;
        }
    }

    private final class BillPayActivitySubcomponentFactory implements ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent create(
                BillPayActivity instance) {
            Preconditions.checkNotNull(instance);
            return new BillPayActivitySubcomponentImpl(instance);
        }
    }

    private final class BillPayActivitySubcomponentImpl implements ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent {
        private BillPayActivitySubcomponentImpl(BillPayActivity billPayActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(BillPayActivity activity) {
            injectBillPayActivity(activity);
        }

        private BillPayActivity injectBillPayActivity(BillPayActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            // BillPayActivity gets CompanyRepository first and AttachHelper second, the reverse of
            // the order used for ConnectedCompaniesActivity.
            BillPayActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            BillPayActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
            return instance;
        }
    }

    private final class BillDisputeActivitySubcomponentImpl implements ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent {

        private BillDisputeActivitySubcomponentImpl(
                BillDisputeActivity billDisputeActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(BillDisputeActivity activity) {
            injectBillDisputeActivity(activity);
        }

    private BillDisputeActivity injectBillDisputeActivity(BillDisputeActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      BillDisputeActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      BillDisputeActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
      return instance;
    }
}

  /**
   * Non-static inner class, so it reads the enclosing component's providers directly.
   */
  private final class CompanyBillsActivitySubcomponentImpl implements ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent {

    private Provider<BillsFragmentBuildersModule_ContributeTabBillsPayedFragment.TabBillsPayedFragmentSubcomponent.Factory> tabBillsPayedFragmentSubcomponentFactoryProvider;

    private Provider<BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment.TabBillsUnpayedFragmentSubcomponent.Factory> tabBillsUnpayedFragmentSubcomponentFactoryProvider;

    private CompanyBillsActivitySubcomponentImpl(CompanyBillsActivity companyBillsActivity) {
      initialize(companyBillsActivity);
    }

        // Injector factories keyed by the class they inject, including this subcomponent's bill tab fragments.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // The size hint 73 equals the number of put calls below: 71 activity, dialog and service
          // entries plus the two bill tab fragments. The hint only presizes the builder, so a
          // mismatch still works but may cost a resize; keep it equal when adding or removing an
          // entry. Each class key may appear only once, because build() throws
          // IllegalArgumentException on a repeated key rather than keeping one of the factories.
          // Every provider field read here must already be assigned, since ImmutableMap rejects a
          // null value with NullPointerException. The raw Provider casts are needed because, with
          // Java's invariant generics, a Provider of one specific subcomponent factory is not a
          // Provider<AndroidInjector.Factory<?>>. The cast also hides the factory type, so the
          // compiler cannot catch a field paired with the wrong class key. A fresh map is built on
          // every call.
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73).put(CargoFirebaseMessagingService.class, (Provider) cargoFirebaseMessagingServiceSubcomponentFactoryProvider).put(GeoLocationForegroundService.class, (Provider) geoLocationForegroundServiceSubcomponentFactoryProvider).put(GeoLocationCheckService.class, (Provider) geoLocationCheckServiceSubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(OffersActivity.class, (Provider) offersActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(PhoneLoginActivity.class, (Provider) phoneLoginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentFactoryProvider).put(RegistrationSmsCodeActivity.class, (Provider) registrationSmsCodeActivitySubcomponentFactoryProvider).put(RegistrationPasswordActivity.class, (Provider) registrationPasswordActivitySubcomponentFactoryProvider).put(RegionSelectionActivity.class, (Provider) regionSelectionActivitySubcomponentFactoryProvider).put(BoxesActivity.class, (Provider) boxesActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) transportActivitySubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) languageDialogSubcomponentFactoryProvider).put(UserInfoDialog.class, (Provider) userInfoDialogSubcomponentFactoryProvider).put(CommentsDialog.class, (Provider) commentsDialogSubcomponentFactoryProvider).put(OfferSearchResultActivity.class, (Provider) offerSearchResultActivitySubcomponentFactoryProvider).put(CatalogSearchResultActivity.class, (Provider) catalogSearchResultActivitySubcomponentFactoryProvider).put(CompanyDetailsActivity.class, (Provider) companyDetailsActivitySubcomponentFactoryProvider).put(CompanyDataDetailsActivity.class, (Provider) companyDataDetailsActivitySubcomponentFactoryProvider).put(CompanyManagersActivity.class, (Provider) companyManagersActivitySubcomponentFactoryProvider).put(OfferDetailActivity.class, (Provider) offerDetailActivitySubcomponentFactoryProvider).put(OffersControlActivity.class, (Provider) offersControlActivitySubcomponentFactoryProvider).put(OffersListActivity.class, (Provider) offersListActivitySubcomponentFactoryProvider).put(MyOfferDetailActivity.class, (Provider) myOfferDetailActivitySubcomponentFactoryProvider).put(FilterActivity.class, (Provider) filterActivitySubcomponentFactoryProvider).put(MyBidDetailActivity.class, (Provider) myBidDetailActivitySubcomponentFactoryProvider).put(CertificateActivity.class, (Provider) certificateActivitySubcomponentFactoryProvider).put(CompanyRatingsActivity.class, (Provider) companyRatingsActivitySubcomponentFactoryProvider).put(CompanyReviewsActivity.class, (Provider) companyReviewsActivitySubcomponentFactoryProvider).put(CompanyNegativeReviewStubActivity.class, (Provider) companyNegativeReviewStubActivitySubcomponentFactoryProvider).put(CompanyReviewCreateActivity.class, (Provider) companyReviewCreateActivitySubcomponentFactoryProvider).put(CompanyBillsActivity.class, (Provider) companyBillsActivitySubcomponentFactoryProvider).put(NewBillActivity.class, (Provider) newBillActivitySubcomponentFactoryProvider).put(BillDisputeActivity.class, (Provider) billDisputeActivitySubcomponentFactoryProvider).put(BillPayActivity.class, (Provider) billPayActivitySubcomponentFactoryProvider).put(GoogleDriveActivity.class, (Provider) googleDriveActivitySubcomponentFactoryProvider).put(DropBoxActivity.class, (Provider) dropBoxActivitySubcomponentFactoryProvider).put(ConnectedCompaniesActivity.class, (Provider) connectedCompaniesActivitySubcomponentFactoryProvider).put(ConnectedCompaniesSearchActivity.class, (Provider) connectedCompaniesSearchActivitySubcomponentFactoryProvider).put(ConnectedCompanyAddActivity.class, (Provider) connectedCompanyAddActivitySubcomponentFactoryProvider).put(ConnectedCompaniesCompareActivity.class, (Provider) connectedCompaniesCompareActivitySubcomponentFactoryProvider).put(ForumsActivity.class, (Provider) forumsActivitySubcomponentFactoryProvider).put(ForumDetailsActivity.class, (Provider) forumDetailsActivitySubcomponentFactoryProvider).put(ForumCreateActivity.class, (Provider) forumCreateActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider).put(CompanyProfileActivity.class, (Provider) companyProfileActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentsActivity.class, (Provider) companyProfileDocumentsActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentCreateActivity.class, (Provider) companyProfileDocumentCreateActivitySubcomponentFactoryProvider).put(CompanyProfileTransportActivity.class, (Provider) companyProfileTransportActivitySubcomponentFactoryProvider).put(ChatDetailsActivity.class, (Provider) chatDetailsActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesActivity.class, (Provider) messengerTemplatePhrasesActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesSettingsActivity.class, (Provider) messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider).put(ManagerProfileActivity.class, (Provider) managerProfileActivitySubcomponentFactoryProvider).put(ManagersListActivity.class, (Provider) managersListActivitySubcomponentFactoryProvider).put(ChatFilesActivity.class, (Provider) chatFilesActivitySubcomponentFactoryProvider).put(MyOffersActivity.class, (Provider) myOffersActivitySubcomponentFactoryProvider).put(OtherMenuActivity.class, (Provider) otherMenuActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) changePasswordActivitySubcomponentFactoryProvider).put(MyOfferMatchesActivity.class, (Provider) myOfferMatchesActivitySubcomponentFactoryProvider).put(MyOfferBidsActivity.class, (Provider) myOfferBidsActivitySubcomponentFactoryProvider).put(IntroActivity.class, (Provider) introActivitySubcomponentFactoryProvider).put(ActiveBroadcastActivity.class, (Provider) activeBroadcastActivitySubcomponentFactoryProvider).put(BroadcastDetailsActivity.class, (Provider) broadcastDetailsActivitySubcomponentFactoryProvider).put(BroadcastDetailsMapActivity.class, (Provider) broadcastDetailsMapActivitySubcomponentFactoryProvider).put(ArchiveBroadcastActivity.class, (Provider) archiveBroadcastActivitySubcomponentFactoryProvider).put(CargoChatSearchActivity.class, (Provider) cargoChatSearchActivitySubcomponentFactoryProvider).put(CompanyCertificateDetailActivity.class, (Provider) companyCertificateDetailActivitySubcomponentFactoryProvider).put(ManagerCertificateDetailActivity.class, (Provider) managerCertificateDetailActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) supportActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider).put(TabBillsPayedFragment.class, (Provider) tabBillsPayedFragmentSubcomponentFactoryProvider).put(TabBillsUnpayedFragment.class, (Provider) tabBillsUnpayedFragmentSubcomponentFactoryProvider).build();
        }

    /**
     * Builds a new dispatcher on each call. The second map is empty, so fragments are matched only
     * by their class keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompanyBillsActivity activity) {
      // Each get() returns a new factory. The factories hold no state beyond their enclosing
      // subcomponent, so a fresh one per call is harmless.
      this.tabBillsPayedFragmentSubcomponentFactoryProvider =
          new Provider<
              BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
                  .TabBillsPayedFragmentSubcomponent.Factory>() {
            @Override
            public BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
                    .TabBillsPayedFragmentSubcomponent.Factory
                get() {
              return new TabBillsPayedFragmentSubcomponentFactory();
            }
          };
      this.tabBillsUnpayedFragmentSubcomponentFactoryProvider =
          new Provider<
              BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
                  .TabBillsUnpayedFragmentSubcomponent.Factory>() {
            @Override
            public BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
                    .TabBillsUnpayedFragmentSubcomponent.Factory
                get() {
              return new TabBillsUnpayedFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(CompanyBillsActivity activity) {
      injectCompanyBillsActivity(activity);
    }

    /**
     * Injects BaseActivity's members first, then the subclass's own fields. Each line calls get()
     * once for its own field.
     */
    private CompanyBillsActivity injectCompanyBillsActivity(CompanyBillsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      // The messenger repository is fetched twice, once for the base field and once for the
      // subclass field. The two fields hold the same object only if this provider returns the same
      // instance each time.
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyBillsActivity_MembersInjector.injectMCompanyRepository(
          instance, DaggerAppComponent.this.provideCompanyRepositoryProvider.get());
      CompanyBillsActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }

    private final class TabBillsPayedFragmentSubcomponentFactory
        implements BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
            .TabBillsPayedFragmentSubcomponent.Factory {
      @Override
      public BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
              .TabBillsPayedFragmentSubcomponent
          create(TabBillsPayedFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new TabBillsPayedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TabBillsUnpayedFragmentSubcomponentFactory
        implements BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
            .TabBillsUnpayedFragmentSubcomponent.Factory {
      @Override
      public BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
              .TabBillsUnpayedFragmentSubcomponent
          create(TabBillsUnpayedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TabBillsUnpayedFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TabBillsPayedFragmentSubcomponentImpl
        implements BillsFragmentBuildersModule_ContributeTabBillsPayedFragment
            .TabBillsPayedFragmentSubcomponent {
      /**
       * The fragment argument is not kept, because nothing in this subcomponent depends on it.
       */
      private TabBillsPayedFragmentSubcomponentImpl(TabBillsPayedFragment fragment) {}

      /**
       * No-op: the paid-bills tab gets no members from this graph, so injecting it only confirms
       * that a binding exists.
       */
      @Override
      public void inject(TabBillsPayedFragment fragment) {}
    }

    private final class TabBillsUnpayedFragmentSubcomponentImpl
        implements BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment
            .TabBillsUnpayedFragmentSubcomponent {
      private TabBillsUnpayedFragmentSubcomponentImpl(TabBillsUnpayedFragment fragment) {}

      /**
       * No-op for the same reason as the paid-bills tab.
       */
      @Override
      public void inject(TabBillsUnpayedFragment fragment) {}
    }
}

  private final class BillDisputeActivitySubcomponentFactory implements ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent create(BillDisputeActivity billDisputeActivity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(billDisputeActivity);
      return new BillDisputeActivitySubcomponentImpl(billDisputeActivity);
    }
  }

  private final class NewBillActivitySubcomponentImpl implements ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent {
    /**
     * The activity is not kept here. Injection acts on the instance later passed to inject.
     */
    private NewBillActivitySubcomponentImpl(NewBillActivity newBillActivity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, so each activity gets its own. It is
      // keyed by fragment class only; the string-keyed map is passed empty, so only class-keyed
      // factories can be dispatched.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private NewBillActivity injectNewBillActivity(NewBillActivity instance) {
      // Base-class members are set first, then the NewBillActivity members. Each value is fetched
      // from its provider at injection time, not when the subcomponent is created.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      NewBillActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      NewBillActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
      return instance;
    }

    @Override
    public void inject(NewBillActivity activity) {
      // The returned instance is the same object that was passed in, so the result is dropped.
      injectNewBillActivity(activity);
    }
  }

  private final class NewBillActivitySubcomponentFactory implements ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent.Factory {
    @Override
    public ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent create(NewBillActivity newBillActivity) {
      // Fails fast with a NullPointerException, so a subcomponent is never created without an
      // activity.
      Preconditions.checkNotNull(newBillActivity);
      return new NewBillActivitySubcomponentImpl(newBillActivity);
    }
  }

  /**
   * Android injection creates one subcomponent per CompanyBillsActivity instance through this
   * factory.
   */
  private final class CompanyBillsActivitySubcomponentFactory
      implements ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent create(
        CompanyBillsActivity activity) {
      // Rejects a null activity up front rather than failing later during member injection.
      Preconditions.checkNotNull(activity);
      return new CompanyBillsActivitySubcomponentImpl(activity);
    }
  }

  private final class CompanyNegativeReviewStubActivitySubcomponentImpl
      implements ActivityModule_CompanyNegativeReviewStubActivityInjector
          .CompanyNegativeReviewStubActivitySubcomponent {

    private Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment
            .TabNegativeReviewsFragmentSubcomponent.Factory>
        tabNegativeReviewsFragmentSubcomponentFactoryProvider;

    private Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment
            .TabPositiveReviewsFragmentSubcomponent.Factory>
        tabPositiveReviewsFragmentSubcomponentFactoryProvider;

    private CompanyNegativeReviewStubActivitySubcomponentImpl(CompanyNegativeReviewStubActivity activity) {
      initialize(activity);
    }

    // Maps each injectable class to the provider of its injector factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73)
          .put(
              CargoFirebaseMessagingService.class,
              (Provider) cargoFirebaseMessagingServiceSubcomponentFactoryProvider)
          .put(
              GeoLocationForegroundService.class,
              (Provider) geoLocationForegroundServiceSubcomponentFactoryProvider)
          .put(
              GeoLocationCheckService.class,
              (Provider) geoLocationCheckServiceSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              OffersActivity.class,
              (Provider) offersActivitySubcomponentFactoryProvider)
          .put(

              LoginActivity.class,
              (Provider)loginActivitySubcomponentFactoryProvider)
          .put(

              PhoneLoginActivity.class,
              (Provider) phoneLoginActivitySubcomponentFactoryProvider)
          .put(

              RegistrationActivity.class,
              (Provider) registrationActivitySubcomponentFactoryProvider)
          .put(

              RegistrationSmsCodeActivity.class,
              (Provider) registrationSmsCodeActivitySubcomponentFactoryProvider)
          .put(

              RegistrationPasswordActivity.class,
              (Provider) registrationPasswordActivitySubcomponentFactoryProvider)
          .put(

              RegionSelectionActivity.class,
              (Provider) regionSelectionActivitySubcomponentFactoryProvider)
          .put(

              BoxesActivity.class,
              (Provider) boxesActivitySubcomponentFactoryProvider)
          .put(

              TransportActivity.class,
              (Provider) transportActivitySubcomponentFactoryProvider)
          .put(

              LanguageDialog.class,
              (Provider) languageDialogSubcomponentFactoryProvider)
          .put(

              UserInfoDialog.class,
              (Provider) userInfoDialogSubcomponentFactoryProvider)
          .put(

              CommentsDialog.class,
              (Provider) commentsDialogSubcomponentFactoryProvider)
          .put(

              OfferSearchResultActivity.class,
              (Provider) offerSearchResultActivitySubcomponentFactoryProvider)
          .put(

              CatalogSearchResultActivity.class,
              (Provider) catalogSearchResultActivitySubcomponentFactoryProvider)
          .put(

              CompanyDetailsActivity.class,
              (Provider) companyDetailsActivitySubcomponentFactoryProvider)
          .put(

              CompanyDataDetailsActivity.class,
              (Provider) companyDataDetailsActivitySubcomponentFactoryProvider)
          .put(

              CompanyManagersActivity.class,
              (Provider) companyManagersActivitySubcomponentFactoryProvider)
          .put(

              OfferDetailActivity.class,
              (Provider) offerDetailActivitySubcomponentFactoryProvider)
          .put(

              OffersControlActivity.class,
              (Provider) offersControlActivitySubcomponentFactoryProvider)
          .put(

              OffersListActivity.class,
              (Provider) offersListActivitySubcomponentFactoryProvider)
          .put(

              MyOfferDetailActivity.class,
              (Provider) myOfferDetailActivitySubcomponentFactoryProvider)
          .put(

              FilterActivity.class,
              (Provider) filterActivitySubcomponentFactoryProvider)
          .put(

              MyBidDetailActivity.class,
              (Provider) myBidDetailActivitySubcomponentFactoryProvider)
          .put(

              CertificateActivity.class,
              (Provider) certificateActivitySubcomponentFactoryProvider)
          .put(

              CompanyRatingsActivity.class,
              (Provider) companyRatingsActivitySubcomponentFactoryProvider)
          .put(

              CompanyReviewsActivity.class,
              (Provider) companyReviewsActivitySubcomponentFactoryProvider)
          .put(

              CompanyNegativeReviewStubActivity.class,
              (Provider) companyNegativeReviewStubActivitySubcomponentFactoryProvider)
          .put(

              CompanyReviewCreateActivity.class,
              (Provider) companyReviewCreateActivitySubcomponentFactoryProvider)
          .put(

              CompanyBillsActivity.class,
              (Provider) companyBillsActivitySubcomponentFactoryProvider)
          .put(

              NewBillActivity.class,
              (Provider) newBillActivitySubcomponentFactoryProvider)
          .put(

              BillDisputeActivity.class,
              (Provider) billDisputeActivitySubcomponentFactoryProvider)
          .put(

              BillPayActivity.class,
              (Provider) billPayActivitySubcomponentFactoryProvider)
          .put(

              GoogleDriveActivity.class,
              (Provider) googleDriveActivitySubcomponentFactoryProvider)
          .put(

              DropBoxActivity.class,
              (Provider) dropBoxActivitySubcomponentFactoryProvider)
          .put(

              ConnectedCompaniesActivity.class,
              (Provider) connectedCompaniesActivitySubcomponentFactoryProvider)
          .put(

              ConnectedCompaniesSearchActivity.class,
              (Provider) connectedCompaniesSearchActivitySubcomponentFactoryProvider)
          .put(

              ConnectedCompanyAddActivity.class,
              (Provider) connectedCompanyAddActivitySubcomponentFactoryProvider)
          .put(

              ConnectedCompaniesCompareActivity.class,
              (Provider) connectedCompaniesCompareActivitySubcomponentFactoryProvider)
          .put(

              ForumsActivity.class,
              (Provider) forumsActivitySubcomponentFactoryProvider)
          .put(

              ForumDetailsActivity.class,
              (Provider) forumDetailsActivitySubcomponentFactoryProvider)
          .put(

              ForumCreateActivity.class,
              (Provider) forumCreateActivitySubcomponentFactoryProvider)
          .put(

              UserProfileActivity.class,
              (Provider) userProfileActivitySubcomponentFactoryProvider)
          .put(

              CompanyProfileActivity.class,
              (Provider) companyProfileActivitySubcomponentFactoryProvider)
          .put(

              CompanyProfileDocumentsActivity.class,
              (Provider) companyProfileDocumentsActivitySubcomponentFactoryProvider)
          .put(

              CompanyProfileDocumentCreateActivity.class,
              (Provider) companyProfileDocumentCreateActivitySubcomponentFactoryProvider)
          .put(

              CompanyProfileTransportActivity.class,
              (Provider) companyProfileTransportActivitySubcomponentFactoryProvider)
          .put(

              ChatDetailsActivity.class,
              (Provider) chatDetailsActivitySubcomponentFactoryProvider)
          .put(

              MessengerTemplatePhrasesActivity.class,
              (Provider) messengerTemplatePhrasesActivitySubcomponentFactoryProvider)
          .put(

              MessengerTemplatePhrasesSettingsActivity.class,
              (Provider) messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider)
          .put(

              ManagerProfileActivity.class,
              (Provider) managerProfileActivitySubcomponentFactoryProvider)
          .put(

              ManagersListActivity.class,
              (Provider) managersListActivitySubcomponentFactoryProvider)
          .put(

              ChatFilesActivity.class,
              (Provider) chatFilesActivitySubcomponentFactoryProvider)
          .put(

              MyOffersActivity.class,
              (Provider) myOffersActivitySubcomponentFactoryProvider)
          .put(

              OtherMenuActivity.class,
              (Provider) otherMenuActivitySubcomponentFactoryProvider)
          .put(

              ChangePasswordActivity.class,
              (Provider) changePasswordActivitySubcomponentFactoryProvider)
          .put(

              MyOfferMatchesActivity.class,
              (Provider) myOfferMatchesActivitySubcomponentFactoryProvider)
          .put(

              MyOfferBidsActivity.class,
              (Provider) myOfferBidsActivitySubcomponentFactoryProvider)
          .put(

              IntroActivity.class,
              (Provider) introActivitySubcomponentFactoryProvider)
          .put(

              ActiveBroadcastActivity.class,
              (Provider) activeBroadcastActivitySubcomponentFactoryProvider)
          .put(

              BroadcastDetailsActivity.class,
              (Provider) broadcastDetailsActivitySubcomponentFactoryProvider)
          .put(

              BroadcastDetailsMapActivity.class,
              (Provider) broadcastDetailsMapActivitySubcomponentFactoryProvider)
          .put(

              ArchiveBroadcastActivity.class,
              (Provider) archiveBroadcastActivitySubcomponentFactoryProvider)
          .put(

              CargoChatSearchActivity.class,
              (Provider) cargoChatSearchActivitySubcomponentFactoryProvider)
          .put(

              CompanyCertificateDetailActivity.class,
              (Provider) companyCertificateDetailActivitySubcomponentFactoryProvider)
          .put(

              ManagerCertificateDetailActivity.class,
              (Provider) managerCertificateDetailActivitySubcomponentFactoryProvider)
          .put(

              SupportActivity.class,
              (Provider) supportActivitySubcomponentFactoryProvider)
          .put(

              WebViewActivity.class,
              (Provider) webViewActivitySubcomponentFactoryProvider)
          .put(

              TabNegativeReviewsFragment.class,
              (Provider) tabNegativeReviewsFragmentSubcomponentFactoryProvider)
          .put(

              TabPositiveReviewsFragment.class,
              (Provider) tabPositiveReviewsFragmentSubcomponentFactoryProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompanyNegativeReviewStubActivity companyNegativeReviewStubActivity) {
      // Each get() returns a new factory and nothing is cached. That is harmless because the
      // factories hold no state.
      this.tabPositiveReviewsFragmentSubcomponentFactoryProvider = new Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory>() {
        @Override
        public ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory get() {
          return new TabPositiveReviewsFragmentSubcomponentFactory();
        }
      };
      this.tabNegativeReviewsFragmentSubcomponentFactoryProvider = new Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory>() {
        @Override
        public ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory get() {
          return new TabNegativeReviewsFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(CompanyNegativeReviewStubActivity companyNegativeReviewStubActivity) {
      injectCompanyNegativeReviewStubActivity(companyNegativeReviewStubActivity);
    }

    /**
     * Fills the BaseActivity members and returns the same instance it received.
     */
    private CompanyNegativeReviewStubActivity injectCompanyNegativeReviewStubActivity(
        CompanyNegativeReviewStubActivity instance) {
      // The four outer providers are read through the enclosing DaggerAppComponent, which is why
      // this subcomponent is an inner, non-static class. Each get() is called once per injected
      // activity.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new DispatchingAndroidInjector is built on every call, so each injected activity gets
      // its own. The second map is empty, so lookups go only through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private final class TabPositiveReviewsFragmentSubcomponentFactory implements ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory {
      @Override
      public ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent create(
          TabPositiveReviewsFragment tabPositiveReviewsFragment) {
        // Fails with a NullPointerException here, when the subcomponent is created, rather than
        // later during injection.
        Preconditions.checkNotNull(tabPositiveReviewsFragment);
        return new TabPositiveReviewsFragmentSubcomponentImpl(tabPositiveReviewsFragment);
      }
    }

    private final class TabPositiveReviewsFragmentSubcomponentImpl implements ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent {
      private TabPositiveReviewsFragmentSubcomponentImpl(
          TabPositiveReviewsFragment tabPositiveReviewsFragment) {
      }

      /**
       * Injects no members, and the constructor does not keep the fragment. Binding the fragment
       * here only gives it a subcomponent for the dispatching injector to use.
       */
      @Override
      public void inject(TabPositiveReviewsFragment tabPositiveReviewsFragment) {
      }
    }

    private final class TabNegativeReviewsFragmentSubcomponentFactory implements ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory {
      @Override
      public ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent create(
          TabNegativeReviewsFragment tabNegativeReviewsFragment) {
        Preconditions.checkNotNull(tabNegativeReviewsFragment);
        return new TabNegativeReviewsFragmentSubcomponentImpl(tabNegativeReviewsFragment);
      }
    }

    private final class TabNegativeReviewsFragmentSubcomponentImpl implements ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent {
      private TabNegativeReviewsFragmentSubcomponentImpl(
          TabNegativeReviewsFragment tabNegativeReviewsFragment) {
      }

      /**
       * Like the positive tab, this injects nothing into the fragment.
       */
      @Override
      public void inject(TabNegativeReviewsFragment tabNegativeReviewsFragment) {
      }
    }
}

  private final class CompanyReviewCreateActivitySubcomponentFactory
      implements ActivityModule_CompanyReviewCreateActivityInjector.CompanyReviewCreateActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_CompanyReviewCreateActivityInjector.CompanyReviewCreateActivitySubcomponent create(
        CompanyReviewCreateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompanyReviewCreateActivitySubcomponentImpl(activity);
    }
  }

  private final class CompanyReviewCreateActivitySubcomponentImpl
      implements ActivityModule_CompanyReviewCreateActivityInjector
          .CompanyReviewCreateActivitySubcomponent {
    /**
     * The activity is not stored: injection depends only on the shared providers and the root
     * component.
     */
    private CompanyReviewCreateActivitySubcomponentImpl(CompanyReviewCreateActivity activity) {}

    /**
     * Unlike the bills activity, this uses the root component's fragment-factory map, so fragments
     * here resolve only through bindings registered at the app level.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyReviewCreateActivity activity) {
      injectCompanyReviewCreateActivity(activity);
    }

    /**
     * Same base-class order as the bills activity, then this activity's repository and attach
     * helper.
     */
    private CompanyReviewCreateActivity injectCompanyReviewCreateActivity(
        CompanyReviewCreateActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyReviewCreateActivity_MembersInjector.injectMCompanyRepository(
          instance, DaggerAppComponent.this.provideCompanyRepositoryProvider.get());
      // The only member that comes from a component method instead of a provider field.
      CompanyReviewCreateActivity_MembersInjector.injectAttachHelper(
          instance, DaggerAppComponent.this.getNewAttachHelper());
      return instance;
    }
  }

  private final class CompanyReviewsActivitySubcomponentImpl implements ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent {

    private Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory> tabPositiveReviewsFragmentSubcomponentFactoryProvider;

    private Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory> tabNegativeReviewsFragmentSubcomponentFactoryProvider;

    private CompanyReviewsActivitySubcomponentImpl(CompanyReviewsActivity companyReviewsActivity) {
      initialize(companyReviewsActivity);
    }

        // Maps every injectable class to the provider of its subcomponent factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(73).put(CargoFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.cargoFirebaseMessagingServiceSubcomponentFactoryProvider).put(GeoLocationForegroundService.class, (Provider) DaggerAppComponent.this.geoLocationForegroundServiceSubcomponentFactoryProvider).put(GeoLocationCheckService.class, (Provider) DaggerAppComponent.this.geoLocationCheckServiceSubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(OffersActivity.class, (Provider) DaggerAppComponent.this.offersActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(PhoneLoginActivity.class, (Provider) DaggerAppComponent.this.phoneLoginActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) DaggerAppComponent.this.registrationActivitySubcomponentFactoryProvider).put(RegistrationSmsCodeActivity.class, (Provider) DaggerAppComponent.this.registrationSmsCodeActivitySubcomponentFactoryProvider).put(RegistrationPasswordActivity.class, (Provider) DaggerAppComponent.this.registrationPasswordActivitySubcomponentFactoryProvider).put(RegionSelectionActivity.class, (Provider) DaggerAppComponent.this.regionSelectionActivitySubcomponentFactoryProvider).put(BoxesActivity.class, (Provider) DaggerAppComponent.this.boxesActivitySubcomponentFactoryProvider).put(TransportActivity.class, (Provider) DaggerAppComponent.this.transportActivitySubcomponentFactoryProvider).put(LanguageDialog.class, (Provider) DaggerAppComponent.this.languageDialogSubcomponentFactoryProvider).put(UserInfoDialog.class, (Provider) DaggerAppComponent.this.userInfoDialogSubcomponentFactoryProvider).put(CommentsDialog.class, (Provider) DaggerAppComponent.this.commentsDialogSubcomponentFactoryProvider).put(OfferSearchResultActivity.class, (Provider) DaggerAppComponent.this.offerSearchResultActivitySubcomponentFactoryProvider).put(CatalogSearchResultActivity.class, (Provider) DaggerAppComponent.this.catalogSearchResultActivitySubcomponentFactoryProvider).put(CompanyDetailsActivity.class, (Provider) DaggerAppComponent.this.companyDetailsActivitySubcomponentFactoryProvider).put(CompanyDataDetailsActivity.class, (Provider) DaggerAppComponent.this.companyDataDetailsActivitySubcomponentFactoryProvider).put(CompanyManagersActivity.class, (Provider) DaggerAppComponent.this.companyManagersActivitySubcomponentFactoryProvider).put(OfferDetailActivity.class, (Provider) DaggerAppComponent.this.offerDetailActivitySubcomponentFactoryProvider).put(OffersControlActivity.class, (Provider) DaggerAppComponent.this.offersControlActivitySubcomponentFactoryProvider).put(OffersListActivity.class, (Provider) DaggerAppComponent.this.offersListActivitySubcomponentFactoryProvider).put(MyOfferDetailActivity.class, (Provider) DaggerAppComponent.this.myOfferDetailActivitySubcomponentFactoryProvider).put(FilterActivity.class, (Provider) DaggerAppComponent.this.filterActivitySubcomponentFactoryProvider).put(MyBidDetailActivity.class, (Provider) DaggerAppComponent.this.myBidDetailActivitySubcomponentFactoryProvider).put(CertificateActivity.class, (Provider) DaggerAppComponent.this.certificateActivitySubcomponentFactoryProvider).put(CompanyRatingsActivity.class, (Provider) DaggerAppComponent.this.companyRatingsActivitySubcomponentFactoryProvider).put(CompanyReviewsActivity.class, (Provider) DaggerAppComponent.this.companyReviewsActivitySubcomponentFactoryProvider).put(CompanyNegativeReviewStubActivity.class, (Provider) DaggerAppComponent.this.companyNegativeReviewStubActivitySubcomponentFactoryProvider).put(CompanyReviewCreateActivity.class, (Provider) DaggerAppComponent.this.companyReviewCreateActivitySubcomponentFactoryProvider).put(CompanyBillsActivity.class, (Provider) DaggerAppComponent.this.companyBillsActivitySubcomponentFactoryProvider).put(NewBillActivity.class, (Provider) DaggerAppComponent.this.newBillActivitySubcomponentFactoryProvider).put(BillDisputeActivity.class, (Provider) DaggerAppComponent.this.billDisputeActivitySubcomponentFactoryProvider).put(BillPayActivity.class, (Provider) DaggerAppComponent.this.billPayActivitySubcomponentFactoryProvider).put(GoogleDriveActivity.class, (Provider) DaggerAppComponent.this.googleDriveActivitySubcomponentFactoryProvider).put(DropBoxActivity.class, (Provider) DaggerAppComponent.this.dropBoxActivitySubcomponentFactoryProvider).put(ConnectedCompaniesActivity.class, (Provider) DaggerAppComponent.this.connectedCompaniesActivitySubcomponentFactoryProvider).put(ConnectedCompaniesSearchActivity.class, (Provider) DaggerAppComponent.this.connectedCompaniesSearchActivitySubcomponentFactoryProvider).put(ConnectedCompanyAddActivity.class, (Provider) DaggerAppComponent.this.connectedCompanyAddActivitySubcomponentFactoryProvider).put(ConnectedCompaniesCompareActivity.class, (Provider) DaggerAppComponent.this.connectedCompaniesCompareActivitySubcomponentFactoryProvider).put(ForumsActivity.class, (Provider) DaggerAppComponent.this.forumsActivitySubcomponentFactoryProvider).put(ForumDetailsActivity.class, (Provider) DaggerAppComponent.this.forumDetailsActivitySubcomponentFactoryProvider).put(ForumCreateActivity.class, (Provider) DaggerAppComponent.this.forumCreateActivitySubcomponentFactoryProvider).put(UserProfileActivity.class, (Provider) DaggerAppComponent.this.userProfileActivitySubcomponentFactoryProvider).put(CompanyProfileActivity.class, (Provider) DaggerAppComponent.this.companyProfileActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentsActivity.class, (Provider) DaggerAppComponent.this.companyProfileDocumentsActivitySubcomponentFactoryProvider).put(CompanyProfileDocumentCreateActivity.class, (Provider) DaggerAppComponent.this.companyProfileDocumentCreateActivitySubcomponentFactoryProvider).put(CompanyProfileTransportActivity.class, (Provider) DaggerAppComponent.this.companyProfileTransportActivitySubcomponentFactoryProvider).put(ChatDetailsActivity.class, (Provider) DaggerAppComponent.this.chatDetailsActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesActivity.class, (Provider) DaggerAppComponent.this.messengerTemplatePhrasesActivitySubcomponentFactoryProvider).put(MessengerTemplatePhrasesSettingsActivity.class, (Provider) DaggerAppComponent.this.messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider).put(ManagerProfileActivity.class, (Provider) DaggerAppComponent.this.managerProfileActivitySubcomponentFactoryProvider).put(ManagersListActivity.class, (Provider) DaggerAppComponent.this.managersListActivitySubcomponentFactoryProvider).put(ChatFilesActivity.class, (Provider) DaggerAppComponent.this.chatFilesActivitySubcomponentFactoryProvider).put(MyOffersActivity.class, (Provider) DaggerAppComponent.this.myOffersActivitySubcomponentFactoryProvider).put(OtherMenuActivity.class, (Provider) DaggerAppComponent.this.otherMenuActivitySubcomponentFactoryProvider).put(ChangePasswordActivity.class, (Provider) DaggerAppComponent.this.changePasswordActivitySubcomponentFactoryProvider).put(MyOfferMatchesActivity.class, (Provider) DaggerAppComponent.this.myOfferMatchesActivitySubcomponentFactoryProvider).put(MyOfferBidsActivity.class, (Provider) DaggerAppComponent.this.myOfferBidsActivitySubcomponentFactoryProvider).put(IntroActivity.class, (Provider) DaggerAppComponent.this.introActivitySubcomponentFactoryProvider).put(ActiveBroadcastActivity.class, (Provider) DaggerAppComponent.this.activeBroadcastActivitySubcomponentFactoryProvider).put(BroadcastDetailsActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailsActivitySubcomponentFactoryProvider).put(BroadcastDetailsMapActivity.class, (Provider) DaggerAppComponent.this.broadcastDetailsMapActivitySubcomponentFactoryProvider).put(ArchiveBroadcastActivity.class, (Provider) DaggerAppComponent.this.archiveBroadcastActivitySubcomponentFactoryProvider).put(CargoChatSearchActivity.class, (Provider) DaggerAppComponent.this.cargoChatSearchActivitySubcomponentFactoryProvider).put(CompanyCertificateDetailActivity.class, (Provider) DaggerAppComponent.this.companyCertificateDetailActivitySubcomponentFactoryProvider).put(ManagerCertificateDetailActivity.class, (Provider) DaggerAppComponent.this.managerCertificateDetailActivitySubcomponentFactoryProvider).put(SupportActivity.class, (Provider) DaggerAppComponent.this.supportActivitySubcomponentFactoryProvider).put(WebViewActivity.class, (Provider) DaggerAppComponent.this.webViewActivitySubcomponentFactoryProvider).put(TabNegativeReviewsFragment.class, (Provider) tabNegativeReviewsFragmentSubcomponentFactoryProvider).put(TabPositiveReviewsFragment.class, (Provider) tabPositiveReviewsFragmentSubcomponentFactoryProvider).build();
        }

    @Override
    public void inject(CompanyReviewsActivity activity) {
      injectCompanyReviewsActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private CompanyReviewsActivity injectCompanyReviewsActivity(CompanyReviewsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      CompanyReviewsActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      // As with MyOfferDetailActivity, the subclass MessengerRepository member gets its own
      // provider call, separate from the base one at the line above.
      CompanyReviewsActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }

    /**
     * Each provider builds a fresh factory on every get(). This is harmless because the factories
     * hold no state and only wrap create().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CompanyReviewsActivity activity) {
      this.tabNegativeReviewsFragmentSubcomponentFactoryProvider = new Provider<ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory>() {
        @Override
        public ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory get() {
          return new TabNegativeReviewsFragmentSubcomponentFactory();
        }
      };
      this.tabPositiveReviewsFragmentSubcomponentFactoryProvider = new Provider<ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory>() {
        @Override
        public ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory get() {
          return new TabPositiveReviewsFragmentSubcomponentFactory();
        }
      };
    }

    /**
     * A null fragment fails here with NullPointerException before any subcomponent is built.
     */
    private final class TabNegativeReviewsFragmentSubcomponentFactory implements ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent.Factory {
      @Override
      public ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent create(TabNegativeReviewsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TabNegativeReviewsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Built per tab fragment. inject() sets nothing on the fragment, so a
     * TabNegativeReviewsFragment gets no members from this path.
     */
    private final class TabNegativeReviewsFragmentSubcomponentImpl implements ReviewsFragmentBuildersModule_ContributeTabNegativeReviewsFragment.TabNegativeReviewsFragmentSubcomponent {
      private TabNegativeReviewsFragmentSubcomponentImpl(TabNegativeReviewsFragment tabNegativeReviewsFragment) {
      }

      @Override
      public void inject(TabNegativeReviewsFragment fragment) {
      }
    }

    private final class TabPositiveReviewsFragmentSubcomponentFactory implements ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent.Factory {
      @Override
      public ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent create(TabPositiveReviewsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TabPositiveReviewsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same as the negative tab: the fragment argument is not kept, and inject() leaves the
     * fragment untouched.
     */
    private final class TabPositiveReviewsFragmentSubcomponentImpl implements ReviewsFragmentBuildersModule_ContributeTabPositiveReviewsFragment.TabPositiveReviewsFragmentSubcomponent {
      private TabPositiveReviewsFragmentSubcomponentImpl(TabPositiveReviewsFragment tabPositiveReviewsFragment) {
      }

      @Override
      public void inject(TabPositiveReviewsFragment fragment) {
      }
    }
}

  private final class CompanyNegativeReviewStubActivitySubcomponentFactory implements ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyNegativeReviewStubActivityInjector.CompanyNegativeReviewStubActivitySubcomponent create(
        CompanyNegativeReviewStubActivity companyNegativeReviewStubActivity) {
      // A null activity is rejected before the subcomponent and its providers exist.
      Preconditions.checkNotNull(companyNegativeReviewStubActivity);
      return new CompanyNegativeReviewStubActivitySubcomponentImpl(companyNegativeReviewStubActivity);
    }
  }

  /**
   * Scoped to one OffersControlActivity. It keeps providers for the MyOfferActiveFragment and
   * MyOfferPauseFragment subcomponent factories, so those fragments are injected through this
   * activity rather than the app level.
   */
  private final class OffersControlActivitySubcomponentImpl implements ActivityModule_OffersControlActivityInjector.OffersControlActivitySubcomponent {

    private Provider<OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent.Factory> myOfferActiveFragmentSubcomponentFactoryProvider;

    private Provider<OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent.Factory> myOfferPauseFragmentSubcomponentFactoryProvider;

    /**
     * Both fragment factory providers must be assigned here, before any fragment of this activity
     * asks for injection.
     */
    private OffersControlActivitySubcomponentImpl(OffersControlActivity offersControlActivity) {
      initialize(offersControlActivity);
    }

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
   * Scoped to a single FilterActivity. The constructor keeps nothing from its argument, so the
   * instance only supplies inject().
   */
  private final class FilterActivitySubcomponentImpl implements ActivityModule_FilterActivityInjector.FilterActivitySubcomponent {
    private FilterActivitySubcomponentImpl(FilterActivity filterActivity) {
    }

    @Override
    public void inject(FilterActivity activity) {
      injectFilterActivity(activity);
    }

    /**
     * A new dispatcher is built on every call, so each injected activity gets its own instance.
     * The second, empty map means no string-keyed fragment factories, so fragments resolve only
     * through the class-keyed map of the enclosing component.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * BaseActivity members are set first and the members FilterActivity declares itself come
     * after. Keep that order when adding fields, so anything set up by the base class is in place
     * before subclass members arrive.
     */
    private FilterActivity injectFilterActivity(FilterActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      // FilterActivity's only own dependency is OfferRepository. Without this line that field
      // stays unset while every base field is filled.
      FilterActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class CertificateActivitySubcomponentImpl implements ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent {
    private CertificateActivitySubcomponentImpl(CertificateActivity certificateActivity) {
    }

    @Override
    public void inject(CertificateActivity activity) {
      injectCertificateActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * CertificateActivity declares no members of its own, so only the five BaseActivity members
     * are injected.
     */
    private CertificateActivity injectCertificateActivity(CertificateActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class CompanyRatingsActivitySubcomponentImpl implements ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent {
    private CompanyRatingsActivitySubcomponentImpl(CompanyRatingsActivity companyRatingsActivity) {
    }

    @Override
    public void inject(CompanyRatingsActivity activity) {
      injectCompanyRatingsActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * CompanyRatingsActivity adds CompanyRepository on top of the five base members.
     */
    private CompanyRatingsActivity injectCompanyRatingsActivity(CompanyRatingsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      CompanyRatingsActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyOfferDetailActivitySubcomponentImpl implements ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent {
    private MyOfferDetailActivitySubcomponentImpl(MyOfferDetailActivity myOfferDetailActivity) {
    }

    @Override
    public void inject(MyOfferDetailActivity activity) {
      injectMyOfferDetailActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * MyOfferDetailActivity needs OfferRepository and its own MessengerRepository member in
     * addition to the base members.
     */
    private MyOfferDetailActivity injectMyOfferDetailActivity(MyOfferDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      MyOfferDetailActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      // This is a second, separate provider call for the member MyOfferDetailActivity declares.
      // Whether it holds the same object as the BaseActivity field set above depends only on the
      // provider, not on this method.
      MyOfferDetailActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Implements the OfferArchiveActivityInjector subcomponent, but the activity type it binds and
   * injects is OffersListActivity.
   */
  private final class OffersListActivitySubcomponentImpl implements ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent {
    private OffersListActivitySubcomponentImpl(OffersListActivity offersListActivity) {
    }

    @Override
    public void inject(OffersListActivity activity) {
      injectOffersListActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * OffersListActivity adds only OfferRepository to the base members.
     */
    private OffersListActivity injectOffersListActivity(OffersListActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      OffersListActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create() returns a new subcomponent, so no state is shared between two
   * CompanyReviewsActivity instances, including their tab factory providers.
   */
  private final class CompanyReviewsActivitySubcomponentFactory implements ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyReviewsActivityInjector.CompanyReviewsActivitySubcomponent create(CompanyReviewsActivity activity) {
      // A null activity throws NullPointerException here, and no subcomponent is created. The same
      // check guards every activity factory below.
      Preconditions.checkNotNull(activity);
      return new CompanyReviewsActivitySubcomponentImpl(activity);
    }
  }

  private final class MyBidDetailActivitySubcomponentImpl implements ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent {
    private MyBidDetailActivitySubcomponentImpl(MyBidDetailActivity myBidDetailActivity) {
    }

    @Override
    public void inject(MyBidDetailActivity activity) {
      injectMyBidDetailActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * MyBidDetailActivity's own member is a second MessengerRepository, filled by a provider call
     * separate from the base one.
     */
    private MyBidDetailActivity injectMyBidDetailActivity(MyBidDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      MyBidDetailActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless: every create() call builds a new CertificateActivitySubcomponentImpl for the given
   * activity.
   */
  private final class CertificateActivitySubcomponentFactory implements ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent create(CertificateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CertificateActivitySubcomponentImpl(activity);
    }
  }

  private final class CompanyRatingsActivitySubcomponentFactory implements ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyRatingsActivityInjector.CompanyRatingsActivitySubcomponent create(CompanyRatingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompanyRatingsActivitySubcomponentImpl(activity);
    }
  }

  private final class FilterActivitySubcomponentFactory implements ActivityModule_FilterActivityInjector.FilterActivitySubcomponent.Factory {
    @Override
    public ActivityModule_FilterActivityInjector.FilterActivitySubcomponent create(FilterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FilterActivitySubcomponentImpl(activity);
    }
  }

  private final class MyBidDetailActivitySubcomponentFactory implements ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MyBidDetailActivityInjector.MyBidDetailActivitySubcomponent create(MyBidDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyBidDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class MyOfferDetailActivitySubcomponentFactory implements ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MyOfferDetailActivityInjector.MyOfferDetailActivitySubcomponent create(MyOfferDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyOfferDetailActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds the OffersListActivity subcomponent behind the OfferArchiveActivityInjector interface,
   * so the lookup key there must stay OffersListActivity.
   */
  private final class OffersListActivitySubcomponentFactory implements ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OfferArchiveActivityInjector.OffersListActivitySubcomponent create(OffersListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OffersListActivitySubcomponentImpl(activity);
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

  /**
   * Builds the per-activity subcomponent for offer search results.
   */
  private final class OfferSearchResultActivitySubcomponentFactory
      implements ActivityModule_OfferSearchResultActivityInjector
          .OfferSearchResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OfferSearchResultActivityInjector.OfferSearchResultActivitySubcomponent
        create(OfferSearchResultActivity activity) {
      // A null activity is rejected here with a NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new OfferSearchResultActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates a CommentsDialog subcomponent after checking its argument.
   */
  private final class CommentsDialogSubcomponentFactory
      implements ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory {
    @Override
    public ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent create(
        CommentsDialog dialog) {
      // A null dialog fails here, before injection can start.
      Preconditions.checkNotNull(dialog);
      return new CommentsDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects CommentsDialog through BaseActivity's members injector.
   */
  private final class CommentsDialogSubcomponentImpl
      implements ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent {
    /**
     * The dialog is not kept. inject() receives the instance again and works only on that
     * argument.
     */
    private CommentsDialogSubcomponentImpl(CommentsDialog dialog) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is built on every call, from the class-keyed factory map plus an empty
      // string-keyed map. Only class-keyed entries can therefore be dispatched to fragments.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CommentsDialog dialog) {
      // The returned instance is dropped. Injection works by mutating the argument.
      injectCommentsDialog(dialog);
    }

    /**
     * BaseActivity's injector accepts this dialog, so CommentsDialog has to stay a BaseActivity
     * subtype for this to compile. The fragment dispatcher is set first, then the four shared
     * services.
     */
    private CommentsDialog injectCommentsDialog(CommentsDialog instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the UserInfoDialog subcomponent.
   */
  private final class UserInfoDialogSubcomponentFactory
      implements ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent.Factory {
    @Override
    public ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent create(
        UserInfoDialog dialog) {
      // A null dialog is rejected before the subcomponent exists.
      Preconditions.checkNotNull(dialog);
      return new UserInfoDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects only UserInfoDialog's own storage and Gson fields.
   */
  private final class UserInfoDialogSubcomponentImpl
      implements ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent {
    /**
     * The constructor argument is unused. Only the dialog passed to inject() gets fields set.
     */
    private UserInfoDialogSubcomponentImpl(UserInfoDialog dialog) {}

    @Override
    public void inject(UserInfoDialog dialog) {
      injectUserInfoDialog(dialog);
    }

    /**
     * Unlike CommentsDialog, this dialog gets only its own two fields. Nothing from BaseActivity
     * is set here, including the fragment dispatcher.
     */
    private UserInfoDialog injectUserInfoDialog(UserInfoDialog instance) {
      UserInfoDialog_MembersInjector.injectMLocalStorage(
          instance, provideLocalStorageProvider.get());
      UserInfoDialog_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Creates the LanguageDialog subcomponent.
   */
  private final class LanguageDialogSubcomponentFactory
      implements ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent.Factory {
    @Override
    public ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent create(
        LanguageDialog dialog) {
      // A null dialog fails fast with a NullPointerException.
      Preconditions.checkNotNull(dialog);
      return new LanguageDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects the storage and language helper into LanguageDialog.
   */
  private final class LanguageDialogSubcomponentImpl
      implements ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent {
    /**
     * The argument is not stored, and each call to inject() acts on its own argument.
     */
    private LanguageDialogSubcomponentImpl(LanguageDialog dialog) {}

    @Override
    public void inject(LanguageDialog dialog) {
      injectLanguageDialog(dialog);
    }

    /**
     * Sets only LanguageDialog's own fields, storage and language helper. No BaseActivity members
     * are injected.
     */
    private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
      LanguageDialog_MembersInjector.injectMLocalStorage(
          instance, provideLocalStorageProvider.get());
      LanguageDialog_MembersInjector.injectMLanguageHelper(
          instance, provideLanguageHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates the TransportActivity subcomponent.
   */
  private final class TransportActivitySubcomponentFactory
      implements ActivityModule_TransportActivityInjector.TransportActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TransportActivityInjector.TransportActivitySubcomponent create(
        TransportActivity activity) {
      // A null activity is rejected before construction.
      Preconditions.checkNotNull(activity);
      return new TransportActivitySubcomponentImpl(activity);
    }
  }

  private final class TransportActivitySubcomponentImpl
      implements ActivityModule_TransportActivityInjector.TransportActivitySubcomponent {
    /**
     * The activity passed here is ignored. Injection targets the inject() argument.
     */
    private TransportActivitySubcomponentImpl(TransportActivity activity) {}

    /**
     * Each injection gets its own dispatcher instance. None is cached on this subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TransportActivity activity) {
      injectTransportActivity(activity);
    }

    /**
     * The BaseActivity fields are filled first, then TransportActivity's own. Gson and
     * LocalStorage are requested from their providers twice, once per layer. Each get() is a
     * separate call, so whether both layers receive the same object depends on the provider.
     */
    private TransportActivity injectTransportActivity(TransportActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      TransportActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      TransportActivity_MembersInjector.injectMOfferRepository(
          instance, provideOfferRepositoryProvider.get());
      TransportActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      return instance;
    }
  }

  /**
   * Creates the BoxesActivity subcomponent.
   */
  private final class BoxesActivitySubcomponentFactory
      implements ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent create(
        BoxesActivity activity) {
      // A null activity is rejected before construction.
      Preconditions.checkNotNull(activity);
      return new BoxesActivitySubcomponentImpl(activity);
    }
  }

  private final class BoxesActivitySubcomponentImpl
      implements ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent {
    /**
     * The constructor argument is not retained.
     */
    private BoxesActivitySubcomponentImpl(BoxesActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BoxesActivity activity) {
      injectBoxesActivity(activity);
    }

    /**
     * Same pattern as the other activities. The shared BaseActivity fields come first, then
     * BoxesActivity's own Gson field, fetched with a second provider call.
     */
    private BoxesActivity injectBoxesActivity(BoxesActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      BoxesActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RegionSelectionActivity subcomponent.
   */
  private final class RegionSelectionActivitySubcomponentFactory
      implements ActivityModule_RegionSelectionActivityInjector
          .RegionSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RegionSelectionActivityInjector.RegionSelectionActivitySubcomponent
        create(RegionSelectionActivity activity) {
      // A null activity fails here rather than later, during injection.
      Preconditions.checkNotNull(activity);
      return new RegionSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class RegionSelectionActivitySubcomponentImpl
      implements ActivityModule_RegionSelectionActivityInjector.RegionSelectionActivitySubcomponent {
    /**
     * The argument is not stored. inject() supplies the target.
     */
    private RegionSelectionActivitySubcomponentImpl(RegionSelectionActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RegionSelectionActivity activity) {
      injectRegionSelectionActivity(activity);
    }

    /**
     * Besides the BaseActivity members, only the location repository is injected for region
     * selection.
     */
    private RegionSelectionActivity injectRegionSelectionActivity(
        RegionSelectionActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      RegionSelectionActivity_MembersInjector.injectMLocationRepository(
          instance, provideLocationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RegistrationPasswordActivity subcomponent.
   */
  private final class RegistrationPasswordActivitySubcomponentFactory
      implements ActivityModule_RegistrationPasswordActivityInjector
          .RegistrationPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RegistrationPasswordActivityInjector.RegistrationPasswordActivitySubcomponent
        create(RegistrationPasswordActivity activity) {
      // A null activity is rejected with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new RegistrationPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class RegistrationPasswordActivitySubcomponentImpl
      implements ActivityModule_RegistrationPasswordActivityInjector
          .RegistrationPasswordActivitySubcomponent {
    /**
     * The constructor argument is unused.
     */
    private RegistrationPasswordActivitySubcomponentImpl(RegistrationPasswordActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RegistrationPasswordActivity activity) {
      injectRegistrationPasswordActivity(activity);
    }

    /**
     * The auth repository is the only member specific to this activity. It is set after the
     * BaseActivity members.
     */
    private RegistrationPasswordActivity injectRegistrationPasswordActivity(
        RegistrationPasswordActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      RegistrationPasswordActivity_MembersInjector.injectMAuthRepository(
          instance, provideAuthRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RegistrationSmsCodeActivity subcomponent.
   */
  private final class RegistrationSmsCodeActivitySubcomponentFactory
      implements ActivityModule_RegistrationSmsCodeActivityInjector
          .RegistrationSmsCodeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RegistrationSmsCodeActivityInjector.RegistrationSmsCodeActivitySubcomponent
        create(RegistrationSmsCodeActivity activity) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new RegistrationSmsCodeActivitySubcomponentImpl(activity);
    }
  }

  private final class RegistrationSmsCodeActivitySubcomponentImpl
      implements ActivityModule_RegistrationSmsCodeActivityInjector
          .RegistrationSmsCodeActivitySubcomponent {
    /**
     * The constructor argument is not kept.
     */
    private RegistrationSmsCodeActivitySubcomponentImpl(RegistrationSmsCodeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RegistrationSmsCodeActivity activity) {
      injectRegistrationSmsCodeActivity(activity);
    }

    /**
     * BaseActivity members first. Then auth, storage and Gson are set through this activity's own
     * injector, each with a fresh provider call.
     */
    private RegistrationSmsCodeActivity injectRegistrationSmsCodeActivity(
        RegistrationSmsCodeActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      RegistrationSmsCodeActivity_MembersInjector.injectMAuthRepository(
          instance, provideAuthRepositoryProvider.get());
      RegistrationSmsCodeActivity_MembersInjector.injectMLocalStorage(
          instance, provideLocalStorageProvider.get());
      RegistrationSmsCodeActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RegistrationActivity subcomponent.
   */
  private final class RegistrationActivitySubcomponentFactory
      implements ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent create(
        RegistrationActivity activity) {
      // A null activity fails fast here.
      Preconditions.checkNotNull(activity);
      return new RegistrationActivitySubcomponentImpl(activity);
    }
  }

  private final class RegistrationActivitySubcomponentImpl
      implements ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent {
    /**
     * The argument is ignored. Only the instance handed to inject() is populated.
     */
    private RegistrationActivitySubcomponentImpl(RegistrationActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    /**
     * After the BaseActivity members, this activity receives both the auth and the offer
     * repositories.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      RegistrationActivity_MembersInjector.injectMAuthRepository(
          instance, provideAuthRepositoryProvider.get());
      RegistrationActivity_MembersInjector.injectMOfferRepository(
          instance, provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class PhoneLoginActivitySubcomponentImpl
      implements ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent {

    private PhoneLoginActivitySubcomponentImpl(PhoneLoginActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(PhoneLoginActivity activity) {
      injectPhoneLoginActivity(activity);
    }

    /**
     * BaseActivity fields are filled first and PhoneLoginActivity's own fields after. Keep base
     * members ahead so that a subclass never sees an unset base field while its own members are
     * being set.
     */
    private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      // BaseActivity and PhoneLoginActivity each take a Gson from a separate get() call. Whether
      // both fields hold the same object depends on how that provider is scoped.
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      PhoneLoginActivity_MembersInjector.injectMAuthRepository(
          instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
      PhoneLoginActivity_MembersInjector.injectMOfferRepository(
          instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      PhoneLoginActivity_MembersInjector.injectIpRepository(
          instance, DaggerAppComponent.this.provideIpRepositoryProvider.get());
      PhoneLoginActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      return instance;
    }
}

  /**
   * Builds the PhoneLoginActivity subcomponent. There is one factory per activity type, and each
   * call returns a fresh subcomponent.
   */
  private final class PhoneLoginActivitySubcomponentFactory
      implements ActivityModule_PhoneLoginActivityInjector
      .PhoneLoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent create(
        PhoneLoginActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new PhoneLoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same null check and fresh-subcomponent rule as the PhoneLoginActivity factory.
   */
  private final class LoginActivitySubcomponentFactory
      implements ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LoginActivityInjector.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor drops the activity, so this subcomponent holds no reference to a LoginActivity
   * between calls.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_LoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {}

    /**
     * Each call builds a new DispatchingAndroidInjector. The second map is empty, so only
     * class-keyed fragment factories are looked up. A fragment whose class is absent from the
     * first map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Base members go in before LoginActivity's members. Gson is fetched twice, once for each
     * class's field.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      // This Gson and the one at the end of the method come from separate get() calls.
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      LoginActivity_MembersInjector.injectMAuthRepository(
          instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
      LoginActivity_MembersInjector.injectMOfferRepository(
          instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      LoginActivity_MembersInjector.injectMIpRepository(
          instance, DaggerAppComponent.this.provideIpRepositoryProvider.get());
      LoginActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null OffersActivity before creating its subcomponent.
   */
  private final class OffersActivitySubcomponentFactory
      implements ActivityModule_OffersActivityInjector.OffersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OffersActivityInjector.OffersActivitySubcomponent create(
        OffersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OffersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the login subcomponents, this one keeps no reference to the activity it was created for.
   */
  private final class OffersActivitySubcomponentImpl
      implements ActivityModule_OffersActivityInjector.OffersActivitySubcomponent {
    private OffersActivitySubcomponentImpl(OffersActivity activity) {}

    /**
     * The injector is rebuilt on every call. Only class keys are used, because the string-keyed
     * map is empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OffersActivity activity) {
      injectOffersActivity(activity);
    }

    /**
     * OffersActivity adds only its offer repository on top of the BaseActivity members, so it
     * takes no auth, IP or second Gson dependency.
     */
    private OffersActivity injectOffersActivity(OffersActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      OffersActivity_MembersInjector.injectMOfferRepository(
          instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MainActivity and the fragments it hosts. Unlike the other activity
   * subcomponents, it keeps the activity it was created with.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_MainActivity.MainActivitySubcomponent {

    /**
     * One factory provider per fragment type that MainActivity can inject. These fields are not
     * final because they are assigned in initialize rather than in the constructor.
     */
    private Provider<MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory>
        loadsOrTransportFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory>
        forumFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>
        chatFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory>
        messengerFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory>
        tabMessengerActiveFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent
                .Factory>
        tabMessengerFavouritesFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory>
        tabMessengerRecentFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment
                .TabMessengerSearchManagerFragmentSubcomponent.Factory>
        tabMessengerSearchManagerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory>
        registerUserFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory>
        privaterUserSettingsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory>
        supportFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory>
        tabForumAllFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory>
        tabForumNewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory>
        tabForumMyFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory>
        tabForumSelectedFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory>
        catalogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory>
        locationFragmentSubcomponentFactoryProvider;

    /**
     * The activity this subcomponent was created for. It stays referenced for the subcomponent's
     * whole lifetime.
     */
    private final MainActivity arg0;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      // The activity is stored before initialize runs, so the field is already set for anything
      // that executes during that call.
      this.arg0 = activity;

      initialize(activity);
    }

    // Maps each injectable service, activity, dialog and fragment class to its subcomponent factory.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Builds a new immutable map on every call. A caller gets the providers as they are at that
      // moment, and later reassignment of a field does not change a map already returned.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(90).put(CargoFirebaseMessagingService.class, ((Provider) cargoFirebaseMessagingServiceSubcomponentFactoryProvider)).put(GeoLocationForegroundService.class, ((Provider) geoLocationForegroundServiceSubcomponentFactoryProvider)).put(GeoLocationCheckService.class, ((Provider) DaggerAppComponent.this.geoLocationCheckServiceSubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(OffersActivity.class, ((Provider) offersActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(PhoneLoginActivity.class, ((Provider) phoneLoginActivitySubcomponentFactoryProvider)).put(RegistrationActivity.class, ((Provider) registrationActivitySubcomponentFactoryProvider)).put(RegistrationSmsCodeActivity.class, ((Provider) registrationSmsCodeActivitySubcomponentFactoryProvider)).put(RegistrationPasswordActivity.class, ((Provider) registrationPasswordActivitySubcomponentFactoryProvider)).put(RegionSelectionActivity.class, ((Provider) regionSelectionActivitySubcomponentFactoryProvider)).put(BoxesActivity.class, ((Provider) boxesActivitySubcomponentFactoryProvider)).put(TransportActivity.class, ((Provider) transportActivitySubcomponentFactoryProvider)).put(LanguageDialog.class, ((Provider) languageDialogSubcomponentFactoryProvider)).put(UserInfoDialog.class, ((Provider) userInfoDialogSubcomponentFactoryProvider)).put(CommentsDialog.class, ((Provider) commentsDialogSubcomponentFactoryProvider)).put(OfferSearchResultActivity.class, ((Provider) offerSearchResultActivitySubcomponentFactoryProvider)).put(CatalogSearchResultActivity.class, ((Provider) catalogSearchResultActivitySubcomponentFactoryProvider)).put(CompanyDetailsActivity.class, ((Provider) companyDetailsActivitySubcomponentFactoryProvider)).put(CompanyDataDetailsActivity.class, ((Provider) companyDataDetailsActivitySubcomponentFactoryProvider)).put(CompanyManagersActivity.class, ((Provider) companyManagersActivitySubcomponentFactoryProvider)).put(OfferDetailActivity.class, ((Provider) offerDetailActivitySubcomponentFactoryProvider)).put(OffersControlActivity.class, ((Provider) offersControlActivitySubcomponentFactoryProvider)).put(OffersListActivity.class, ((Provider) offersListActivitySubcomponentFactoryProvider)).put(MyOfferDetailActivity.class, ((Provider) myOfferDetailActivitySubcomponentFactoryProvider)).put(FilterActivity.class, ((Provider) filterActivitySubcomponentFactoryProvider)).put(MyBidDetailActivity.class, ((Provider) myBidDetailActivitySubcomponentFactoryProvider)).put(CertificateActivity.class, ((Provider) certificateActivitySubcomponentFactoryProvider)).put(CompanyRatingsActivity.class, ((Provider) companyRatingsActivitySubcomponentFactoryProvider)).put(CompanyReviewsActivity.class, ((Provider) companyReviewsActivitySubcomponentFactoryProvider)).put(CompanyNegativeReviewStubActivity.class, ((Provider) companyNegativeReviewStubActivitySubcomponentFactoryProvider)).put(CompanyReviewCreateActivity.class, ((Provider) companyReviewCreateActivitySubcomponentFactoryProvider)).put(CompanyBillsActivity.class, ((Provider) companyBillsActivitySubcomponentFactoryProvider)).put(NewBillActivity.class, ((Provider) newBillActivitySubcomponentFactoryProvider)).put(BillDisputeActivity.class, ((Provider) billDisputeActivitySubcomponentFactoryProvider)).put(BillPayActivity.class, ((Provider) billPayActivitySubcomponentFactoryProvider)).put(GoogleDriveActivity.class, ((Provider) googleDriveActivitySubcomponentFactoryProvider)).put(DropBoxActivity.class, ((Provider) dropBoxActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesActivity.class, ((Provider) connectedCompaniesActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesSearchActivity.class, ((Provider) connectedCompaniesSearchActivitySubcomponentFactoryProvider)).put(ConnectedCompanyAddActivity.class, ((Provider) connectedCompanyAddActivitySubcomponentFactoryProvider)).put(ConnectedCompaniesCompareActivity.class, ((Provider) connectedCompaniesCompareActivitySubcomponentFactoryProvider)).put(ForumsActivity.class, ((Provider) forumsActivitySubcomponentFactoryProvider)).put(ForumDetailsActivity.class, ((Provider) forumDetailsActivitySubcomponentFactoryProvider)).put(ForumCreateActivity.class, ((Provider) forumCreateActivitySubcomponentFactoryProvider)).put(UserProfileActivity.class, ((Provider) userProfileActivitySubcomponentFactoryProvider)).put(CompanyProfileActivity.class, ((Provider) companyProfileActivitySubcomponentFactoryProvider)).put(CompanyProfileDocumentsActivity.class, ((Provider) companyProfileDocumentsActivitySubcomponentFactoryProvider)).put(CompanyProfileDocumentCreateActivity.class, ((Provider) companyProfileDocumentCreateActivitySubcomponentFactoryProvider)).put(CompanyProfileTransportActivity.class, ((Provider) companyProfileTransportActivitySubcomponentFactoryProvider)).put(ChatDetailsActivity.class, ((Provider) chatDetailsActivitySubcomponentFactoryProvider)).put(MessengerTemplatePhrasesActivity.class, ((Provider) messengerTemplatePhrasesActivitySubcomponentFactoryProvider)).put(MessengerTemplatePhrasesSettingsActivity.class, ((Provider) messengerTemplatePhrasesSettingsActivitySubcomponentFactoryProvider)).put(ManagerProfileActivity.class, ((Provider) managerProfileActivitySubcomponentFactoryProvider)).put(ManagersListActivity.class, ((Provider) managersListActivitySubcomponentFactoryProvider)).put(ChatFilesActivity.class, ((Provider) chatFilesActivitySubcomponentFactoryProvider)).put(MyOffersActivity.class, ((Provider) myOffersActivitySubcomponentFactoryProvider)).put(OtherMenuActivity.class, ((Provider) otherMenuActivitySubcomponentFactoryProvider)).put(ChangePasswordActivity.class, ((Provider) changePasswordActivitySubcomponentFactoryProvider)).put(MyOfferMatchesActivity.class, ((Provider) myOfferMatchesActivitySubcomponentFactoryProvider)).put(MyOfferBidsActivity.class, ((Provider) myOfferBidsActivitySubcomponentFactoryProvider)).put(IntroActivity.class, ((Provider) introActivitySubcomponentFactoryProvider)).put(ActiveBroadcastActivity.class, ((Provider) activeBroadcastActivitySubcomponentFactoryProvider)).put(BroadcastDetailsActivity.class, ((Provider) broadcastDetailsActivitySubcomponentFactoryProvider)).put(BroadcastDetailsMapActivity.class, ((Provider) broadcastDetailsMapActivitySubcomponentFactoryProvider)).put(ArchiveBroadcastActivity.class, ((Provider) archiveBroadcastActivitySubcomponentFactoryProvider)).put(CargoChatSearchActivity.class, ((Provider) cargoChatSearchActivitySubcomponentFactoryProvider)).put(CompanyCertificateDetailActivity.class, ((Provider) companyCertificateDetailActivitySubcomponentFactoryProvider)).put(ManagerCertificateDetailActivity.class, ((Provider) managerCertificateDetailActivitySubcomponentFactoryProvider)).put(SupportActivity.class, ((Provider) supportActivitySubcomponentFactoryProvider)).put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentFactoryProvider)).put(MessengerFragment.class, ((Provider) messengerFragmentSubcomponentFactoryProvider)).put(LoadsOrTransportFragment.class, ((Provider) loadsOrTransportFragmentSubcomponentFactoryProvider)).put(LocationFragment.class, ((Provider) locationFragmentSubcomponentFactoryProvider)).put(CatalogFragment.class, ((Provider) catalogFragmentSubcomponentFactoryProvider)).put(ForumFragment.class, ((Provider) forumFragmentSubcomponentFactoryProvider)).put(ChatFragment.class, ((Provider) chatFragmentSubcomponentFactoryProvider)).put(MainFragment.class, ((Provider) mainFragmentSubcomponentFactoryProvider)).put(RegisterUserFragment.class, ((Provider) registerUserFragmentSubcomponentFactoryProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentFactoryProvider)).put(PrivaterUserSettingsFragment.class, ((Provider) privaterUserSettingsFragmentSubcomponentFactoryProvider)).put(SupportFragment.class, ((Provider) supportFragmentSubcomponentFactoryProvider)).put(TabMessengerRecentFragment.class, ((Provider) tabMessengerRecentFragmentSubcomponentFactoryProvider)).put(TabMessengerFavouritesFragment.class, ((Provider) tabMessengerFavouritesFragmentSubcomponentFactoryProvider)).put(TabMessengerActiveFragment.class, ((Provider) tabMessengerActiveFragmentSubcomponentFactoryProvider)).put(TabMessengerSearchManagerFragment.class, ((Provider) tabMessengerSearchManagerFragmentSubcomponentFactoryProvider)).put(TabForumNewFragment.class, ((Provider) tabForumNewFragmentSubcomponentFactoryProvider)).put(TabForumSelectedFragment.class, ((Provider) tabForumSelectedFragmentSubcomponentFactoryProvider)).put(TabForumAllFragment.class, ((Provider) tabForumAllFragmentSubcomponentFactoryProvider)).put(TabForumMyFragment.class, ((Provider) tabForumMyFragmentSubcomponentFactoryProvider)).build();
    }

        // Injector dispatching to the fragment subcomponent factories, without string-keyed bindings
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The map is keyed by fragment class. Each value is a provider that gives out a
            // factory for that fragment's subcomponent.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        private MainActivityNavigationController getMainActivityNavigationController() {
            // Built from the activity this subcomponent was created for, not from the instance
            // passed to inject. The two should be the same object, or navigation acts on a
            // different activity than the one being injected.
            return new MainActivityNavigationController(arg0);
        }

        /**
         * Each provider returns a new factory on every get(). The factories are inner classes with
         * no state of their own, so a new instance per call costs only an allocation. No provider
         * reads another, so the order of these assignments does not matter.
         */
        private void initialize(MainActivity activity) {
            this.messengerFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory get() {
                    return new MessengerFragmentSubcomponentFactory();
                }
            };
            this.loadsOrTransportFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory get() {
                    return new LoadsOrTransportFragmentSubcomponentFactory();
                }
            };
            this.locationFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory get() {
                    return new LocationFragmentSubcomponentFactory();
                }
            };
            this.catalogFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory get() {
                    return new CatalogFragmentSubcomponentFactory();
                }
            };
            this.forumFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory get() {
                    return new ForumFragmentSubcomponentFactory();
                }
            };
            this.chatFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
                    return new ChatFragmentSubcomponentFactory();
                }
            };
            this.mainFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get() {
                    return new MainFragmentSubcomponentFactory();
                }
            };
            this.registerUserFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory get() {
                    return new RegisterUserFragmentSubcomponentFactory();
                }
            };
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory();
                }
            };
            this.privaterUserSettingsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory get() {
                    return new PrivaterUserSettingsFragmentSubcomponentFactory();
                }
            };
            this.supportFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory get() {
                    // Support fragment factory, kept under this name; its class is not among the
                    // ones in this scope.
                    return new MFBM_CSF_SupportFragmentSubcomponentFactory();
                }
            };
            this.tabMessengerRecentFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory get() {
                    return new TabMessengerRecentFragmentSubcomponentFactory();
                }
            };
            this.tabMessengerFavouritesFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent.Factory get() {
                    return new TabMessengerFavouritesFragmentSubcomponentFactory();
                }
            };
            this.tabMessengerActiveFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory get() {
                    return new TabMessengerActiveFragmentSubcomponentFactory();
                }
            };
            this.tabMessengerSearchManagerFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent.Factory get() {
                    return new TabMessengerSearchManagerFragmentSubcomponentFactory();
                }
            };
            this.tabForumNewFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory get() {
                    return new TabForumNewFragmentSubcomponentFactory();
                }
            };
            this.tabForumSelectedFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory get() {
                    return new TabForumSelectedFragmentSubcomponentFactory();
                }
            };
            this.tabForumAllFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory get() {
                    return new TabForumAllFragmentSubcomponentFactory();
                }
            };
            this.tabForumMyFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory get() {
                    return new TabForumMyFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(MainActivity activity) {
            // The return value is dropped, since the activity is changed in place.
            injectMainActivity(activity);
        }

        /**
         * Fills base-class fields first, then MainActivity's own fields. MainActivity's fields are
         * populated whenever BaseActivity's are, so keep both groups together when adding a
         * binding.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // A new dispatching injector is built on every injection. Fragments attached to this
            // activity resolve their factories through it, and a fragment class with no entry in
            // its map cannot be injected through it.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            // Each get() is made at injection time. Whether the activity receives a shared or a
            // fresh object depends on how the outer component set up that provider.
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
            // The messenger repository is requested here and again for the MainActivity field.
            // Both fields get the same object only if that provider hands out a shared instance;
            // otherwise the activity holds two separate repositories.
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
            MainActivity_MembersInjector.injectMNavigationController(instance, getMainActivityNavigationController());
            MainActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
            MainActivity_MembersInjector.injectMAuthRepository(instance, provideAuthRepositoryProvider.get());
            MainActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
            MainActivity_MembersInjector.injectIpRepository(instance, provideIpRepositoryProvider.get());
            // The geo-location storage field is filled from a provider whose name differs from the
            // field's.
            MainActivity_MembersInjector.injectMGeoLocationStorage(instance,
                    provideGeoLocationRepositoryLegasyProvider.get());
            MainActivity_MembersInjector.injectLocationUpdateManager(instance,
                    provideLocationUpdateManagerProvider.get());
            return instance;
        }

        private final class TabForumMyFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent {
            /**
             * Keeps nothing from the fragment. The instance to populate arrives again through
             * inject, so a subcomponent can be created and then used for that fragment.
             */
            private TabForumMyFragmentSubcomponentImpl(TabForumMyFragment fragment) {
            }

            @Override
            public void inject(TabForumMyFragment fragment) {
                injectTabForumMyFragment(fragment);
            }

            /**
             * Only the forum repository is set, through the base forum fragment's injector, so any
             * other field on this fragment stays unset by this subcomponent.
             */
            private TabForumMyFragment injectTabForumMyFragment(TabForumMyFragment instance) {
                // A new get() per fragment injection. Tabs share one repository only if the
                // provider returns a shared instance.
                BaseForumFragment_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
                return instance;
            }
        }

        private final class TabForumMyFragmentSubcomponentFactory
                implements MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory {
            @Override
            public MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent create(
                    TabForumMyFragment fragment) {
                // A null fragment is rejected here with a NullPointerException, before any
                // subcomponent is created.
                Preconditions.checkNotNull(fragment);
                return new TabForumMyFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TabForumAllFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent {
            private TabForumAllFragmentSubcomponentImpl(TabForumAllFragment fragment) {
            }

            @Override
            public void inject(TabForumAllFragment fragment) {
                injectTabForumAllFragment(fragment);
            }

            private TabForumAllFragment injectTabForumAllFragment(TabForumAllFragment instance) {
                // Unlike the other forum tabs, this one is filled through its own class's injector
                // rather than the base forum fragment's. Moving the field between classes changes
                // which injector must be called here.
                TabForumAllFragment_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
                return instance;
            }
        }

        private final class TabForumAllFragmentSubcomponentFactory
                implements MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory {
            @Override
            public MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent create(
                    TabForumAllFragment fragment) {
                // A null fragment fails here with a NullPointerException, the same as in the other
                // tab factories.
                Preconditions.checkNotNull(fragment);
                return new TabForumAllFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TabForumSelectedFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent {
            private TabForumSelectedFragmentSubcomponentImpl(TabForumSelectedFragment fragment) {
            }

            @Override
            public void inject(TabForumSelectedFragment fragment) {
                injectTabForumSelectedFragment(fragment);
            }

            private TabForumSelectedFragment injectTabForumSelectedFragment(TabForumSelectedFragment instance) {
                // Same single field as the My tab: the forum repository through the base forum
                // fragment's injector.
                BaseForumFragment_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
                return instance;
            }
        }

        private final class TabForumSelectedFragmentSubcomponentFactory
                implements MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory {
            @Override
            public MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent create(
                    TabForumSelectedFragment fragment) {
                // A null fragment is rejected before a subcomponent is built.
                Preconditions.checkNotNull(fragment);
                return new TabForumSelectedFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TabForumNewFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent {
            /**
             * The fragment is not stored. Injection works only on the instance later passed to
             * inject.
             */
            private TabForumNewFragmentSubcomponentImpl(TabForumNewFragment fragment) {
            }

            @Override
            public void inject(TabForumNewFragment fragment) {
                injectTabForumNewFragment(fragment);
            }

            private TabForumNewFragment injectTabForumNewFragment(TabForumNewFragment instance) {
                // Only the forum repository is set, through the base forum fragment's injector. A
                // new repository is requested for each injected fragment.
                BaseForumFragment_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
                return instance;
            }
        }

    private final class CatalogFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent create(CatalogFragment catalogFragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        // Every factory below follows the same rule.
        Preconditions.checkNotNull(catalogFragment);
        return new CatalogFragmentSubcomponentImpl(catalogFragment);
      }
    }

    private final class LocationFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent create(LocationFragment locationFragment) {
        Preconditions.checkNotNull(locationFragment);
        return new LocationFragmentSubcomponentImpl(locationFragment);
      }
    }

    private final class ChatFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment chatFragment) {
        Preconditions.checkNotNull(chatFragment);
        return new ChatFragmentSubcomponentImpl(chatFragment);
      }
    }

    private final class MainFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent create(MainFragment mainFragment) {
        Preconditions.checkNotNull(mainFragment);
        return new MainFragmentSubcomponentImpl(mainFragment);
      }
    }

    private final class RegisterUserFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent create(RegisterUserFragment registerUserFragment) {
        Preconditions.checkNotNull(registerUserFragment);
        return new RegisterUserFragmentSubcomponentImpl(registerUserFragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    private final class PrivaterUserSettingsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent create(
          PrivaterUserSettingsFragment privaterUserSettingsFragment) {
        Preconditions.checkNotNull(privaterUserSettingsFragment);
        return new PrivaterUserSettingsFragmentSubcomponentImpl(privaterUserSettingsFragment);
      }
    }

    private final class MFBM_CSF_SupportFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent create(SupportFragment supportFragment) {
        Preconditions.checkNotNull(supportFragment);
        return new MFBM_CSF_SupportFragmentSubcomponentImpl(supportFragment);
      }
    }

    private final class TabMessengerRecentFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent create(
          TabMessengerRecentFragment tabMessengerRecentFragment) {
        Preconditions.checkNotNull(tabMessengerRecentFragment);
        return new TabMessengerRecentFragmentSubcomponentImpl(tabMessengerRecentFragment);
      }
    }

    private final class TabMessengerFavouritesFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent create(
          TabMessengerFavouritesFragment tabMessengerFavouritesFragment) {
        Preconditions.checkNotNull(tabMessengerFavouritesFragment);
        return new TabMessengerFavouritesFragmentSubcomponentImpl(tabMessengerFavouritesFragment);
      }
    }

    private final class TabMessengerActiveFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent create(
          TabMessengerActiveFragment tabMessengerActiveFragment) {
        Preconditions.checkNotNull(tabMessengerActiveFragment);
        return new TabMessengerActiveFragmentSubcomponentImpl(tabMessengerActiveFragment);
      }
    }

    private final class TabMessengerSearchManagerFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent create(
          TabMessengerSearchManagerFragment tabMessengerSearchManagerFragment) {
        Preconditions.checkNotNull(tabMessengerSearchManagerFragment);
        return new TabMessengerSearchManagerFragmentSubcomponentImpl(tabMessengerSearchManagerFragment);
      }
    }

    private final class ForumFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent create(ForumFragment forumFragment) {
        Preconditions.checkNotNull(forumFragment);
        return new ForumFragmentSubcomponentImpl(forumFragment);
      }
    }

    private final class TabForumNewFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent create(TabForumNewFragment tabForumNewFragment) {
        Preconditions.checkNotNull(tabForumNewFragment);
        return new TabForumNewFragmentSubcomponentImpl(tabForumNewFragment);
      }
    }

    private final class CatalogFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent {
      /**
       * The fragment passed to the factory is not kept. inject works only on its own argument, so
       * the object given to create and the one given to inject need not be the same.
       */
      private CatalogFragmentSubcomponentImpl(CatalogFragment fragment) {
      }

      @Override
      public void inject(CatalogFragment catalogFragment) {
        injectCatalogFragment(catalogFragment);
      }

      /**
       * Members are set one at a time, in the order listed. If a provider's get() throws, the
       * members set before it stay set and the later ones keep their prior values, so the fragment
       * is left partly injected. The same holds for every inject method in this class.
       */
      private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
        // get() is called again on each injection. Whether two fragments receive the same
        // repository object depends on how the provider was built, not on this class.
        CatalogFragment_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
        // The instance is returned only for chaining. inject discards the result.
        return instance;
      }
    }

    private final class LoadsOrTransportFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent {
      private LoadsOrTransportFragmentSubcomponentImpl(LoadsOrTransportFragment fragment) {
      }

      @Override
      public void inject(LoadsOrTransportFragment loadsOrTransportFragment) {
        injectLoadsOrTransportFragment(loadsOrTransportFragment);
      }

      private LoadsOrTransportFragment injectLoadsOrTransportFragment(
          LoadsOrTransportFragment instance) {
        // The offer repository is set before local storage. If the first get() throws, local
        // storage is never assigned.
        LoadsOrTransportFragment_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
        LoadsOrTransportFragment_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
        return instance;
      }
    }

    private final class LocationFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent {
      private LocationFragmentSubcomponentImpl(LocationFragment fragment) {
      }

      @Override
      public void inject(LocationFragment locationFragment) {
        injectLocationFragment(locationFragment);
      }

      private LocationFragment injectLocationFragment(LocationFragment instance) {
        // Location injection reads four providers, more than any other fragment here. All four
        // must be set, or the fragment stops partway through its members.
        LocationFragment_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        LocationFragment_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
        LocationFragment_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
        LocationFragment_MembersInjector.injectMGPSLocationHelper(instance, DaggerAppComponent.this.provideGPSLocationHelperProvider.get());
        return instance;
      }
    }

    private final class ChatFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {
      }

      @Override
      public void inject(ChatFragment chatFragment) {
        injectChatFragment(chatFragment);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        // Chat injection also needs the Gson provider, which no other fragment here reads.
        ChatFragment_MembersInjector.injectMChatRepository(instance, DaggerAppComponent.this.provideChatRepositoryProvider.get());
        ChatFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        ChatFragment_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
        ChatFragment_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
        return instance;
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }

      @Override
      public void inject(MainFragment mainFragment) {
        injectMainFragment(mainFragment);
      }

      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        MainFragment_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
        // The main fragment is the only one here that receives the socket manager.
        MainFragment_MembersInjector.injectMSocketManager(instance, DaggerAppComponent.this.provideSocketManagerProvider.get());
        MainFragment_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
        return instance;
      }
    }

    private final class RegisterUserFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent {
      private RegisterUserFragmentSubcomponentImpl(RegisterUserFragment fragment) {
      }

      /**
       * No provider is read and no member is set, so this call returns without touching the
       * fragment. It also works before the component's providers are assigned.
       */
      @Override
      public void inject(RegisterUserFragment registerUserFragment) {
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Here MRepository receives the auth repository, while the location fragment's MRepository
        // receives the tracking repository. The same member name takes a different type in each
        // fragment.
        SettingsFragment_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
        SettingsFragment_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
        return instance;
      }
    }

    private final class PrivaterUserSettingsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent {
      private PrivaterUserSettingsFragmentSubcomponentImpl(PrivaterUserSettingsFragment fragment) {
      }

      /**
       * Like the register user injector, this reads no provider and leaves the fragment as it is.
       */
      @Override
      public void inject(PrivaterUserSettingsFragment privaterUserSettingsFragment) {
      }
    }

    private final class MFBM_CSF_SupportFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent {
      private MFBM_CSF_SupportFragmentSubcomponentImpl(SupportFragment fragment) {
      }

      /**
       * Reads no provider and sets no member on the fragment.
       */
      @Override
      public void inject(SupportFragment supportFragment) {
      }
    }

    private final class TabMessengerRecentFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent {
      private TabMessengerRecentFragmentSubcomponentImpl(TabMessengerRecentFragment fragment) {
      }

      @Override
      public void inject(TabMessengerRecentFragment tabMessengerRecentFragment) {
        injectTabMessengerRecentFragment(tabMessengerRecentFragment);
      }

      private TabMessengerRecentFragment injectTabMessengerRecentFragment(
          TabMessengerRecentFragment instance) {
        // The recent, favourites and active tabs all get these two members through the base
        // fragment's injector. A member added to that base class must be added to all three
        // methods.
        TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        return instance;
      }
    }

    private final class TabMessengerFavouritesFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent {
      private TabMessengerFavouritesFragmentSubcomponentImpl(
          TabMessengerFavouritesFragment fragment) {
      }

      @Override
      public void inject(TabMessengerFavouritesFragment tabMessengerFavouritesFragment) {
        injectTabMessengerFavouritesFragment(tabMessengerFavouritesFragment);
      }

      private TabMessengerFavouritesFragment injectTabMessengerFavouritesFragment(
          TabMessengerFavouritesFragment instance) {
        TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        return instance;
      }
    }

    private final class TabMessengerActiveFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent {
      private TabMessengerActiveFragmentSubcomponentImpl(TabMessengerActiveFragment fragment) {
      }

      @Override
      public void inject(TabMessengerActiveFragment tabMessengerActiveFragment) {
        injectTabMessengerActiveFragment(tabMessengerActiveFragment);
      }

      private TabMessengerActiveFragment injectTabMessengerActiveFragment(
          TabMessengerActiveFragment instance) {
        TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        return instance;
      }
    }

    private final class TabMessengerSearchManagerFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent {
      private TabMessengerSearchManagerFragmentSubcomponentImpl(
          TabMessengerSearchManagerFragment fragment) {
      }

      @Override
      public void inject(TabMessengerSearchManagerFragment tabMessengerSearchManagerFragment) {
        injectTabMessengerSearchManagerFragment(tabMessengerSearchManagerFragment);
      }

      private TabMessengerSearchManagerFragment injectTabMessengerSearchManagerFragment(
          TabMessengerSearchManagerFragment instance) {
        // This tab uses its own injector class, although it receives the same two repositories as
        // the other messenger tabs.
        TabMessengerSearchManagerFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        TabMessengerSearchManagerFragment_MembersInjector.injectMTrackingRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        return instance;
      }
    }

    private final class ForumFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent {
      private ForumFragmentSubcomponentImpl(ForumFragment fragment) {
      }

      /**
       * ForumFragment declares no injected members, so nothing is set here.
       */
      @Override
      public void inject(ForumFragment forumFragment) {
      }
    }

    private final class LoadsOrTransportFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent
          create(LoadsOrTransportFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(instance);
        return new LoadsOrTransportFragmentSubcomponentImpl(instance);
      }
    }

    private final class MessengerFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent {

      /**
       * The fragment passed to the factory is not kept; injection happens only when inject() is
       * called with an instance.
       */
      private MessengerFragmentSubcomponentImpl(MessengerFragment messengerFragment) {
      }

      @Override
      public void inject(MessengerFragment instance) {
        injectMessengerFragment(instance);
      }

      /**
       * Each call asks the providers again, so whether two fragments get the same repository
       * depends on how those providers are scoped.
       */
      private MessengerFragment injectMessengerFragment(MessengerFragment instance) {
        MessengerFragment_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
        MessengerFragment_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
        return instance;
      }
    }

    private final class MessengerFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent
          create(MessengerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MessengerFragmentSubcomponentImpl(instance);
      }
    }
}

  private final class MainActivitySubcomponentFactory
      implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Rejects a null activity up front; the subcomponent itself is built from the activity but
      // injects nothing at this level.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class GeoLocationCheckServiceSubcomponentImpl
      implements ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent {
    /**
     * The service passed to the factory is not kept; only the instance given to inject() receives
     * fields.
     */
    private GeoLocationCheckServiceSubcomponentImpl(GeoLocationCheckService geoLocationCheckService) {
    }

    @Override
    public void inject(GeoLocationCheckService service) {
      injectGeoLocationCheckService(service);
    }

    private GeoLocationCheckService injectGeoLocationCheckService(GeoLocationCheckService instance) {
      // Uses the same storage provider as the foreground service, so both services see one
      // GeoLocationStorage when that provider is scoped.
      GeoLocationCheckService_MembersInjector.injectMGeoLocationStorage(instance, provideGeoLocationRepositoryLegasyProvider.get());
      return instance;
    }
  }

  private final class GeoLocationCheckServiceSubcomponentFactory
      implements ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent
        create(GeoLocationCheckService instance) {
      Preconditions.checkNotNull(instance);
      return new GeoLocationCheckServiceSubcomponentImpl(instance);
    }
  }

  private final class GeoLocationForegroundServiceSubcomponentImpl
      implements ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent {
    private GeoLocationForegroundServiceSubcomponentImpl(
        GeoLocationForegroundService geoLocationForegroundService) {
    }

    @Override
    public void inject(GeoLocationForegroundService service) {
      injectGeoLocationForegroundService(service);
    }

    /**
     * All four fields are set on every call; calling inject() twice on one service overwrites them
     * with values freshly taken from the providers.
     */
    private GeoLocationForegroundService injectGeoLocationForegroundService(
        GeoLocationForegroundService instance) {
      GeoLocationForegroundService_MembersInjector.injectMGeoLocationStorage(instance, provideGeoLocationRepositoryLegasyProvider.get());
      GeoLocationForegroundService_MembersInjector.injectMRepository(instance, provideTrackingRepositoryProvider.get());
      GeoLocationForegroundService_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      GeoLocationForegroundService_MembersInjector.injectMNetworkChecker(instance, provideNetworkCheckerProvider.get());
      return instance;
    }
  }

  private final class GeoLocationForegroundServiceSubcomponentFactory
      implements ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent
        create(GeoLocationForegroundService instance) {
      Preconditions.checkNotNull(instance);
      return new GeoLocationForegroundServiceSubcomponentImpl(instance);
    }
  }

  private final class CargoFirebaseMessagingServiceSubcomponentImpl
      implements ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent {
    private CargoFirebaseMessagingServiceSubcomponentImpl(
        CargoFirebaseMessagingService cargoFirebaseMessagingService) {
    }

    @Override
    public void inject(CargoFirebaseMessagingService service) {
      injectCargoFirebaseMessagingService(service);
    }

    /**
     * Gson and LocalStorage come from the same providers the geolocation services and messenger
     * fragment use.
     */
    private CargoFirebaseMessagingService injectCargoFirebaseMessagingService(
        CargoFirebaseMessagingService instance) {
      CargoFirebaseMessagingService_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      CargoFirebaseMessagingService_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      CargoFirebaseMessagingService_MembersInjector.injectMAuthRepository(instance, provideAuthRepositoryProvider.get());
      return instance;
    }
  }

  private final class CargoFirebaseMessagingServiceSubcomponentFactory
      implements ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent
        create(CargoFirebaseMessagingService instance) {
      // Same null check as the other factories: a null service fails here instead of inside
      // inject().
      Preconditions.checkNotNull(instance);
      return new CargoFirebaseMessagingServiceSubcomponentImpl(instance);
    }
  }

  // Only the context is supplied from outside; the modules are always created here.
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public DaggerAppComponent.Builder context(Context context) {
      // A null Context is rejected at the setter, so the failure surfaces where it was passed in
      // rather than later at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() fails with IllegalStateException if context(...) was never called, so a component
      // cannot exist without a Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Each build() creates fresh module instances, so two components built from separate
      // builders share no module objects.
      return new DaggerAppComponent(new AppModule(), new ApiModule(), new DataModule(), context);
    }
  }
}
