/*
 * Fills MyOfferDetailActivity's injectable fields from six providers. Construction only stores the
 * providers. injectMembers resolves them, sets the five BaseActivity fields through
 * BaseActivity_MembersInjector, and then sets the activity's own offer repository and messenger
 * repository. The messenger provider is read twice, once for the BaseActivity setter and once for
 * the activity's setter, so both references are one object only when that binding returns the same
 * instance each time.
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

public final class MyOfferDetailActivity_MembersInjector implements MembersInjector<MyOfferDetailActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<LanguageHelper> mLanguageHelperProvider;
    private final Provider<LocalStorage> mLocalStorageProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<MessengerRepository> mMessengerRepositoryProvider;
    /**
     * Backs the activity's mOfferRepository field, which the BaseActivity set does not include.
     */
    private final Provider<OfferRepository> mOfferRepositoryProvider;


    /**
     * Only keeps the providers. A dependency that cannot be built fails later, when injectMembers
     * runs.
     */
    public MyOfferDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<LanguageHelper> mLanguageHelperProvider,
            Provider<LocalStorage> mLocalStorageProvider,
            Provider<Gson> mGsonProvider,
            Provider<MessengerRepository> mMessengerRepositoryProvider,
            Provider<OfferRepository> mOfferRepositoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.mLanguageHelperProvider = mLanguageHelperProvider;
        this.mLocalStorageProvider = mLocalStorageProvider;
        this.mGsonProvider = mGsonProvider;
        this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
        this.mOfferRepositoryProvider = mOfferRepositoryProvider;
    }

    /**
     * Returns the injector as the MembersInjector interface, passing the providers through in the
     * constructor's order.
     */
    public static MembersInjector<MyOfferDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<LanguageHelper> mLanguageHelperProvider,
            Provider<LocalStorage> mLocalStorageProvider,
            Provider<Gson> mGsonProvider,
            Provider<MessengerRepository> mMessengerRepositoryProvider,
            Provider<OfferRepository> mOfferRepositoryProvider) {
        return new MyOfferDetailActivity_MembersInjector(
                dispatchingAndroidInjectorProvider,
                mLanguageHelperProvider,
                mLocalStorageProvider,
                mGsonProvider,
                mMessengerRepositoryProvider,
                mOfferRepositoryProvider);
    }

    @Override
    public void injectMembers(MyOfferDetailActivity instance) {
        // All get() calls happen inside this method, so a failure to build any dependency appears
        // when the activity is injected.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
        BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
        BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
        // The activity's own fields follow the base ones: the offer repository first, then the
        // messenger repository.
        injectMOfferRepository(instance, mOfferRepositoryProvider.get());
        injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    }

    /**
     * Public and static, so a caller holding a MyOfferDetailActivity can set the field without
     * building an injector.
     */
    public static void injectMOfferRepository(MyOfferDetailActivity instance, OfferRepository mOfferRepository) {
        instance.mOfferRepository = mOfferRepository;
    }

    /**
     * Assigns through a MyOfferDetailActivity reference. If that class declares its own
     * mMessengerRepository, that field hides the BaseActivity one and is the one written here.
     */
    public static void injectMMessengerRepository(MyOfferDetailActivity instance, MessengerRepository mMessengerRepository) {
        instance.mMessengerRepository = mMessengerRepository;
    }
}
