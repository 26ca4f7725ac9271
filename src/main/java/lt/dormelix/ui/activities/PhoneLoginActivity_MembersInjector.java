/*
 * Fills the activity's dependencies from providers. injectMembers first sets the fields declared
 * in BaseActivity through BaseActivity_MembersInjector, then this class's repository and Gson
 * fields through the static inject methods. Each field receives whatever its provider's get
 * returns at that moment, so the provider scopes decide whether values are shared. create only
 * wraps the constructor.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;

public final class PhoneLoginActivity_MembersInjector implements MembersInjector<PhoneLoginActivity> {
    /**
     * One provider per injected value. The Gson provider serves both the base-class field and this
     * class's own mGson.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

    private final Provider<LanguageHelper> mLanguageHelperProvider;

    private final Provider<LocalStorage> mLocalStorageProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<MessengerRepository> mMessengerRepositoryProvider;

    private final Provider<AuthRepository> mAuthRepositoryProvider;

    private final Provider<OfferRepository> mOfferRepositoryProvider;

    private final Provider<IpRepository> ipRepositoryProvider;

    public PhoneLoginActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<LanguageHelper> mLanguageHelperProvider,
            Provider<LocalStorage> mLocalStorageProvider,
            Provider<Gson> mGsonProvider,
            Provider<MessengerRepository> mMessengerRepositoryProvider,
            Provider<AuthRepository> mAuthRepositoryProvider,
            Provider<OfferRepository> mOfferRepositoryProvider,
            Provider<IpRepository> ipRepositoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.mLanguageHelperProvider = mLanguageHelperProvider;
        this.mLocalStorageProvider = mLocalStorageProvider;
        this.mGsonProvider = mGsonProvider;
        this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
        this.mAuthRepositoryProvider = mAuthRepositoryProvider;
        this.mOfferRepositoryProvider = mOfferRepositoryProvider;
        this.ipRepositoryProvider = ipRepositoryProvider;
    }

    public static MembersInjector<PhoneLoginActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<LanguageHelper> mLanguageHelperProvider,
            Provider<LocalStorage> mLocalStorageProvider,
            Provider<Gson> mGsonProvider,
            Provider<MessengerRepository> mMessengerRepositoryProvider,
            Provider<AuthRepository> mAuthRepositoryProvider,
            Provider<OfferRepository> mOfferRepositoryProvider,
            Provider<IpRepository> ipRepositoryProvider) {
        return new PhoneLoginActivity_MembersInjector(
                dispatchingAndroidInjectorProvider,
                mLanguageHelperProvider,
                mLocalStorageProvider,
                mGsonProvider,
                mMessengerRepositoryProvider,
                mAuthRepositoryProvider,
                mOfferRepositoryProvider,
                ipRepositoryProvider);
    }

    @Override
    public void injectMembers(PhoneLoginActivity instance) {
        // Fields declared in BaseActivity are set first, then those declared in
        // PhoneLoginActivity. providePresenter later reads mLocalStorage from the first group and
        // the repositories and mGson from the second.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                instance, dispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
        BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
        BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BaseActivity_MembersInjector.injectMMessengerRepository(
                instance, mMessengerRepositoryProvider.get());
        injectMAuthRepository(instance, mAuthRepositoryProvider.get());
        injectMOfferRepository(instance, mOfferRepositoryProvider.get());
        injectIpRepository(instance, ipRepositoryProvider.get());
        // The Gson provider is asked a second time here, for the activity's own mGson that
        // providePresenter passes to the presenter. Whether both fields hold the same instance
        // depends on the provider's scope.
        injectMGson(instance, mGsonProvider.get());
    }

    /**
     * The static setters write the public fields directly, so each can be used without a
     * MembersInjector instance.
     */
    public static void injectMAuthRepository(
            PhoneLoginActivity instance, AuthRepository mAuthRepository) {
        instance.mAuthRepository = mAuthRepository;
    }

    public static void injectMOfferRepository(
            PhoneLoginActivity instance, OfferRepository mOfferRepository) {
        instance.mOfferRepository = mOfferRepository;
    }

    public static void injectIpRepository(
            PhoneLoginActivity instance, IpRepository ipRepository) {
        instance.ipRepository = ipRepository;
    }

    public static void injectMGson(PhoneLoginActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }
}
