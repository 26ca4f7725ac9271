/*
 * Fills MainFragment's four @Inject fields from dependency-injection providers. The providers are
 * kept once in the constructor or through create. On each injectMembers call, every provider's
 * get() is called and the value is handed to a static setter that assigns the matching public
 * field.
 */
package lt.dormelix.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.sockets.SocketManager;

public final class MainFragment_MembersInjector
        implements MembersInjector<MainFragment> {
    /**
     * Each provider is held rather than its value, so every injection asks the provider again at
     * that moment.
     */
    private final Provider<MessengerRepository> mMessengerRepositoryProvider;
    private final Provider<OfferRepository> mOfferRepositoryProvider;
    private final Provider<SocketManager> mSocketManagerProvider;
    private final Provider<LocalStorage> mLocalStorageProvider;

    public MainFragment_MembersInjector(
            Provider<MessengerRepository> mMessengerRepositoryProvider,
            Provider<OfferRepository> mOfferRepositoryProvider,
            Provider<SocketManager> mSocketManagerProvider,
            Provider<LocalStorage> mLocalStorageProvider) {
        this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
        this.mOfferRepositoryProvider = mOfferRepositoryProvider;
        this.mSocketManagerProvider = mSocketManagerProvider;
        this.mLocalStorageProvider = mLocalStorageProvider;
    }

    /**
     * This static factory is equivalent to the constructor and takes the providers in the same
     * order.
     */
    public static MembersInjector<MainFragment> create(
            Provider<MessengerRepository> mMessengerRepositoryProvider,
            Provider<OfferRepository> mOfferRepositoryProvider,
            Provider<SocketManager> mSocketManagerProvider,
            Provider<LocalStorage> mLocalStorageProvider) {
        return new MainFragment_MembersInjector(
                mMessengerRepositoryProvider,
                mOfferRepositoryProvider,
                mSocketManagerProvider,
                mLocalStorageProvider);
    }

    @Override
    public void injectMembers(MainFragment instance) {
        // Fields are filled in this order: messenger repository, offer repository, socket manager,
        // local storage. All four are set before the fragment uses any of them in onCreateView.
        injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
        injectMOfferRepository(instance, mOfferRepositoryProvider.get());
        injectMSocketManager(instance, mSocketManagerProvider.get());
        injectMLocalStorage(instance, mLocalStorageProvider.get());
    }

    /**
     * The static setters assign the fields directly, which is why those fields in MainFragment are
     * public.
     */
    public static void injectMMessengerRepository(MainFragment instance, MessengerRepository mMessengerRepository) {
        instance.mMessengerRepository = mMessengerRepository;
    }

    public static void injectMOfferRepository(MainFragment instance, OfferRepository mOfferRepository) {
        instance.mOfferRepository = mOfferRepository;
    }

    public static void injectMSocketManager(MainFragment instance, SocketManager mSocketManager) {
        instance.mSocketManager = mSocketManager;
    }

    public static void injectMLocalStorage(MainFragment instance, LocalStorage mLocalStorage) {
        instance.mLocalStorage = mLocalStorage;
    }
}
