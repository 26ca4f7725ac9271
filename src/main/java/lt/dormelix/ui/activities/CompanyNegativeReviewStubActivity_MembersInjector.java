/*
 * Fills the five fields that CompanyNegativeReviewStubActivity inherits from BaseActivity, each
 * from its own Dagger provider. The activity declares no injected fields of its own, so
 * injectMembers only forwards to BaseActivity_MembersInjector. create and the constructor take the
 * providers in the same order.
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

public final class CompanyNegativeReviewStubActivity_MembersInjector implements MembersInjector<CompanyNegativeReviewStubActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<LanguageHelper> mLanguageHelperProvider;
    private final Provider<LocalStorage> mLocalStorageProvider;
    private final Provider<Gson> mGsonProvider;
    /**
     * Providers are kept and queried on each injectMembers call, not once at construction.
     */
    private final Provider<MessengerRepository> mMessengerRepositoryProvider;

    public CompanyNegativeReviewStubActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<LanguageHelper> mLanguageHelperProvider, Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider, Provider<MessengerRepository> mMessengerRepositoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.mLanguageHelperProvider = mLanguageHelperProvider;
        this.mLocalStorageProvider = mLocalStorageProvider;
        this.mGsonProvider = mGsonProvider;
        this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    }

    /**
     * Static factory that wraps the constructor with the same parameter order.
     */
    public static MembersInjector<CompanyNegativeReviewStubActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<LanguageHelper> mLanguageHelperProvider, Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider, Provider<MessengerRepository> mMessengerRepositoryProvider) {
        return new CompanyNegativeReviewStubActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryProvider);
    }

    @Override
    public void injectMembers(CompanyNegativeReviewStubActivity instance) {
        // Follows BaseActivity_MembersInjector's setter order. Each get returns a new or a shared
        // instance, depending on how that type is bound.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
        BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
        BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    }
}
