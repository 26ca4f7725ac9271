/*
 * Fills the injected fields of CompanyManagersActivity from Dagger providers. injectMembers first
 * sets the five BaseActivity fields through BaseActivity_MembersInjector, then the activity's own
 * mCompanyRepository and mRepository. One MessengerRepository provider serves both the base field
 * and mRepository. get is called once for each, so whether they receive the same instance depends
 * on that provider's scope.
 */
package lt.dormelix.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public final class CompanyManagersActivity_MembersInjector implements MembersInjector<CompanyManagersActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;
    private final Provider<LanguageHelper> mLanguageHelperProvider;
    private final Provider<LocalStorage> mLocalStorageProvider;
    private final Provider<Gson> mGsonProvider;
    /**
     * One provider feeds two fields, hence the combined name; see injectMembers.
     */
    private final Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider;
    private final Provider<CompanyRepository> mCompanyRepositoryProvider;

    public CompanyManagersActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<LanguageHelper> mLanguageHelperProvider, Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider, Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider, Provider<CompanyRepository> mCompanyRepositoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.mLanguageHelperProvider = mLanguageHelperProvider;
        this.mLocalStorageProvider = mLocalStorageProvider;
        this.mGsonProvider = mGsonProvider;
        this.mMessengerRepositoryAndMRepositoryProvider = mMessengerRepositoryAndMRepositoryProvider;
        this.mCompanyRepositoryProvider = mCompanyRepositoryProvider;
    }

    /**
     * Static factory that wraps the constructor, taking the same six providers in the same order.
     */
    public static MembersInjector<CompanyManagersActivity> create(Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider, Provider<LanguageHelper> mLanguageHelperProvider, Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider, Provider<MessengerRepository> mMessengerRepositoryAndMRepositoryProvider, Provider<CompanyRepository> mCompanyRepositoryProvider) {
        return new CompanyManagersActivity_MembersInjector(dispatchingAndroidInjectorProvider, mLanguageHelperProvider, mLocalStorageProvider, mGsonProvider, mMessengerRepositoryAndMRepositoryProvider, mCompanyRepositoryProvider);
    }

    @Override
    public void injectMembers(CompanyManagersActivity instance) {
        // Base-class fields are set first, in the order BaseActivity_MembersInjector defines, then
        // the subclass's own fields.
        BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMLanguageHelper(instance, mLanguageHelperProvider.get());
        BaseActivity_MembersInjector.injectMLocalStorage(instance, mLocalStorageProvider.get());
        BaseActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BaseActivity_MembersInjector.injectMMessengerRepository(instance, mMessengerRepositoryAndMRepositoryProvider.get());
        injectMCompanyRepository(instance, mCompanyRepositoryProvider.get());
        // Second get on the shared provider. An unscoped binding would give mRepository a
        // different MessengerRepository from mMessengerRepository.
        injectMRepository(instance, mMessengerRepositoryAndMRepositoryProvider.get());
    }

    /**
     * Static setters write a single field without an injector instance. injectMembers uses them
     * for the subclass fields.
     */
    public static void injectMCompanyRepository(CompanyManagersActivity instance, CompanyRepository mCompanyRepository) {
        instance.mCompanyRepository = mCompanyRepository;
    }

    public static void injectMRepository(CompanyManagersActivity instance, MessengerRepository mRepository) {
        instance.mRepository = mRepository;
    }
}
