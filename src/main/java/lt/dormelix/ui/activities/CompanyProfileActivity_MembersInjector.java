/*
 * Fills the dependency fields of a CompanyProfileActivity from eight providers held since
 * construction. injectMembers takes one instance from each provider per call. The first five go
 * through BaseActivity_MembersInjector's static setters, and the last three go through the static
 * setters declared here, which write the activity's fields directly. The constructor and create
 * take the providers in one fixed order. The static setters can also be called on their own to set
 * a single field.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.utils.NewAttachHelper;

public final class CompanyProfileActivity_MembersInjector implements MembersInjector<CompanyProfileActivity> {
  /**
   * Each provider is read only inside injectMembers, once per injected activity. Whether get hands
   * back a shared or a fresh instance depends on how the provider was built.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<LanguageHelper> mLanguageHelperProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<ProfileRepository> mProfileRepositoryProvider;

  private final Provider<OfferRepository> mOfferRepositoryProvider;

  private final Provider<NewAttachHelper> mAttachHelperProvider;

  public CompanyProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<NewAttachHelper> mAttachHelperProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.mLanguageHelperProvider = mLanguageHelperProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mProfileRepositoryProvider = mProfileRepositoryProvider;
    this.mOfferRepositoryProvider = mOfferRepositoryProvider;
    this.mAttachHelperProvider = mAttachHelperProvider;
  }

  /**
   * Static factory equivalent to the constructor. Arguments map to fields by position, so callers
   * must keep this order.
   */
  public static MembersInjector<CompanyProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<LanguageHelper> mLanguageHelperProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<ProfileRepository> mProfileRepositoryProvider,
      Provider<OfferRepository> mOfferRepositoryProvider,
      Provider<NewAttachHelper> mAttachHelperProvider) {
    return new CompanyProfileActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider, mProfileRepositoryProvider, mOfferRepositoryProvider, mAttachHelperProvider);
  }

  @Override
  public void injectMembers(CompanyProfileActivity instance) {
    // Fields handled by BaseActivity_MembersInjector are set first, before the three specific to
    // this activity. Each line calls get once, so injecting two activities asks every provider
    // twice.
    BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
    BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMProfileRepository(instance, mProfileRepositoryProvider.get());
    injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    injectMAttachHelper(instance, mAttachHelperProvider.get());
  }

  /**
   * Plain field assignment with no null check: passing null leaves the field null.
   */
  public static void injectMProfileRepository(CompanyProfileActivity instance,
      ProfileRepository mProfileRepository) {
    instance.mProfileRepository = mProfileRepository;
  }

  /**
   * Same direct assignment as the other setters; it can be called alone to replace just this
   * dependency.
   */
  public static void injectMOfferRepository(CompanyProfileActivity instance,
      OfferRepository mOfferRepository) {
    instance.mOfferRepository = mOfferRepository;
  }

  public static void injectMAttachHelper(CompanyProfileActivity instance,
      NewAttachHelper mAttachHelper) {
    instance.mAttachHelper = mAttachHelper;
  }
}
