/*
 * Fills MyOfferBidsActivity's injectable fields from six providers. The constructor and create
 * only keep the providers. injectMembers resolves each provider with get(), writes the five
 * BaseActivity fields through BaseActivity_MembersInjector, and then sets the activity's offer
 * repository. That repository must be set before providePresenter runs, because it is passed
 * straight into the presenter.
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

public final class MyOfferBidsActivity_MembersInjector implements MembersInjector<MyOfferBidsActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<LanguageHelper> mLanguageHelperProvider;
    private final Provider<LocalStorage> mLocalStorageProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<MessengerRepository> mMessengerRepositoryProvider;
    /**
     * The one dependency beyond the BaseActivity set. It fills the public mOfferRepository field.
     */
    private final Provider<OfferRepository> mOfferRepositoryProvider;


    /**
     * Only stores the providers. A dependency that cannot be built surfaces later, in
     * injectMembers.
     */
    public MyOfferBidsActivity_MembersInjector(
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
     * Returns the injector typed as the MembersInjector interface, with the arguments passed
     * through in the constructor's order.
     */
    public static MembersInjector<MyOfferBidsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
            Provider<LanguageHelper> mLanguageHelperProvider,
            Provider<LocalStorage> mLocalStorageProvider,
            Provider<Gson> mGsonProvider,
            Provider<MessengerRepository> mMessengerRepositoryProvider,
            Provider<OfferRepository> mOfferRepositoryProvider) {
        return new MyOfferBidsActivity_MembersInjector(
                dispatchingAndroidInjectorProvider,
                mLanguageHelperProvider,
                mLocalStorageProvider,
                mGsonProvider,
                mMessengerRepositoryProvider,
                mOfferRepositoryProvider);
    }

    @Override
    public void injectMembers(MyOfferBidsActivity instance) {
        // Base fields are written first, in the order the providers are declared. Each get()
        // resolves its dependency at this moment, not when the injector was created.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
        BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
        BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
        // Sets the field declared on MyOfferBidsActivity, which providePresenter hands to
        // MyOfferBitsPresenter.
        injectMOfferRepository(instance, mOfferRepositoryProvider.get());
    }

    /**
     * Public and static, so the field can be set without an injector instance. This works because
     * mOfferRepository is public.
     */
    public static void injectMOfferRepository(MyOfferBidsActivity instance, OfferRepository mOfferRepository) {
        instance.mOfferRepository = mOfferRepository;
    }
}
