/*
 * Injects a chat-details activity from twelve providers. Five of them fill base-activity fields
 * through BaseActivity_MembersInjector, and the static setters below fill eight of the activity's
 * own fields. The messenger-repository provider serves two fields, the base field and mRepository,
 * so it is read twice per injection. Construction only stores providers; injectMembers sets all
 * base-class fields before any subclass field.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.utils.GPSLocationHelper;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.NewAttachHelper;

/**
 * Holds only providers and no per-activity state, so one injector can serve many activity
 * instances.
 */
public final class ChatDetailsActivity_MembersInjector implements MembersInjector<ChatDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * One provider backs both the inherited messenger-repository field and mRepository.
   */
  private final Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider;

  private final Provider<NewAttachHelper> mAttachHelperProvider;

  private final Provider<MessengerUtils> mMessengerUtilsProvider;

  private final Provider<SocketManager> mSocketManagerProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  private final Provider<TrackingRepository> mTrackingRepositoryProvider;

  private final Provider<GeoLocationStorage> mGeoLocationStorageProvider;

  private final Provider<GPSLocationHelper> mGPSLocationHelperProvider;

  /**
   * Parameter order matches the field order above and the create factory, and each argument is
   * stored unchanged.
   */
  public ChatDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider,
      Provider<NewAttachHelper> mAttachHelperProvider,
      Provider<MessengerUtils> mMessengerUtilsProvider,
      Provider<SocketManager> mSocketManagerProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<TrackingRepository> mTrackingRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<GPSLocationHelper> mGPSLocationHelperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryAndMRepositoryProvider = mMessengerRepositoryAndMRepositoryProvider;
    this.mAttachHelperProvider = mAttachHelperProvider;
    this.mMessengerUtilsProvider = mMessengerUtilsProvider;
    this.mSocketManagerProvider = mSocketManagerProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
    this.mTrackingRepositoryProvider = mTrackingRepositoryProvider;
    this.mGeoLocationStorageProvider = mGeoLocationStorageProvider;
    this.mGPSLocationHelperProvider = mGPSLocationHelperProvider;
  }

  /**
   * Static factory that passes the twelve providers straight to the constructor.
   */
  public static MembersInjector<ChatDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider,
      Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider,
      Provider<NewAttachHelper> mAttachHelperProvider,
      Provider<MessengerUtils> mMessengerUtilsProvider,
      Provider<SocketManager> mSocketManagerProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<TrackingRepository> mTrackingRepositoryProvider,
      Provider<GeoLocationStorage> mGeoLocationStorageProvider,
      Provider<GPSLocationHelper> mGPSLocationHelperProvider) {
    return new ChatDetailsActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryAndMRepositoryProvider, mAttachHelperProvider, mMessengerUtilsProvider, mSocketManagerProvider, mOfferRepositoryProvider, mTrackingRepositoryProvider, mGeoLocationStorageProvider, mGPSLocationHelperProvider);
  }

  @Override
  public void injectMembers(ChatDetailsActivity instance) {
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // First of two reads of the shared messenger provider; the second one feeds mRepository below.
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryAndMRepositoryProvider.get());
    // The activity's own fields are set in the order their providers were given, after all
    // base-class fields.
    injectMAttachHelper(instance, mAttachHelperProvider.get());
    injectMMessengerUtils(instance, mMessengerUtilsProvider.get());
    injectMSocketManager(instance, mSocketManagerProvider.get());
    // This is a second get() on the same provider, so the two fields hold one object only if that
    // provider returns the same instance each time.
    injectMRepository(instance, mMessengerRepositoryAndMRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectMTrackingRepository(instance, mTrackingRepositoryProvider.get());
    injectMGeoLocationStorage(instance, mGeoLocationStorageProvider.get());
    injectMGPSLocationHelper(instance, mGPSLocationHelperProvider.get());
  }

  /**
   * Each setter below assigns one field directly and accepts null as given. Being static, it can
   * be called without an injector instance.
   */
  public static void injectMAttachHelper(ChatDetailsActivity instance, NewAttachHelper mAttachHelper) {
    instance.mAttachHelper = mAttachHelper;
  }

  public static void injectMMessengerUtils(ChatDetailsActivity instance,
      MessengerUtils mMessengerUtils) {
    instance.mMessengerUtils = mMessengerUtils;
  }

  /**
   * Like the other setters, this replaces any value already in the field.
   */
  public static void injectMSocketManager(ChatDetailsActivity instance,
      SocketManager mSocketManager) {
    instance.mSocketManager = mSocketManager;
  }

  public static void injectMRepository(ChatDetailsActivity instance,
      MessengerRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMOfferRepository(ChatDetailsActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectMTrackingRepository(ChatDetailsActivity instance,
      TrackingRepository mTrackingRepository) {
    instance.mTrackingRepository = mTrackingRepository;
  }

  public static void injectMGeoLocationStorage(ChatDetailsActivity instance,
      GeoLocationStorage mGeoLocationStorage) {
    instance.mGeoLocationStorage = mGeoLocationStorage;
  }

  public static void injectMGPSLocationHelper(ChatDetailsActivity instance,
      GPSLocationHelper mGPSLocationHelper) {
    instance.mGPSLocationHelper = mGPSLocationHelper;
  }
}
