/*
 * Fills the injectable fields of a MyBidDetailActivity from five providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. injectMembers
 * takes one value from each provider and writes the BaseActivity fields through
 * BaseActivity_MembersInjector. It then writes the activity's own messenger repository through
 * injectMMessengerRepository.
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

public final class MyBidDetailActivity_MembersInjector implements MembersInjector<MyBidDetailActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<LanguageHelper> mLanguageHelperProvider;
    private final Provider<LocalStorage> mLocalStorageProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<MessengerRepository> mMessengerRepositoryProvider;


    /**
     * Only keeps the providers, so a dependency that cannot be built fails later, inside
     * injectMembers, not here.
     */
    public MyBidDetailActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<LanguageHelper> mLanguageHelperProvider,
            Provider<LocalStorage> mLocalStorageProvider,
            Provider<Gson> mGsonProvider,
            Provider<MessengerRepository> mMessengerRepositoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.mLanguageHelperProvider = mLanguageHelperProvider;
        this.mLocalStorageProvider = mLocalStorageProvider;
        this.mGsonProvider = mGsonProvider;
        this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, passing the arguments through
     * in the same order.
     */
    public static MembersInjector<MyBidDetailActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<LanguageHelper> mLanguageHelperProvider,
            Provider<LocalStorage> mLocalStorageProvider,
            Provider<Gson> mGsonProvider,
            Provider<MessengerRepository> mMessengerRepositoryProvider) {
        return new MyBidDetailActivity_MembersInjector(
                dispatchingAndroidInjectorProvider,
                mLanguageHelperProvider,
                mLocalStorageProvider,
                mGsonProvider,
                mMessengerRepositoryProvider);
    }

    @Override
    public void injectMembers(MyBidDetailActivity instance) {
        // Each get() resolves its dependency at injection time, not when the injector was built.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
        BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
        BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
        // Calls get() on the messenger provider a second time, so this reference and the one
        // handed to BaseActivity above are the same object only if that binding returns one
        // instance each time.
        injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    }

    /**
     * Being public and static, it can be called without an injector instance. The assignment needs
     * instance.mMessengerRepository to be reachable from this package.
     */
    public static void injectMMessengerRepository(MyBidDetailActivity instance, MessengerRepository mMessengerRepository) {
        instance.mMessengerRepository = mMessengerRepository;
    }
}
