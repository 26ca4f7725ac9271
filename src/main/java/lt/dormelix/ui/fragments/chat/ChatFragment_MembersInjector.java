/*
 * Fills ChatFragment's four @Inject fields from Dagger providers. The constructor, or create,
 * keeps one Provider per dependency. injectMembers takes an instance from each Provider and
 * assigns it through a public static setter, and each setter can also be called on its own.
 * Injection must have run before onCreateView, which reads mLocalStorage and hands all four to the
 * presenter.
 */
package lt.dormelix.ui.fragments.chat;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatRepository> mChatRepositoryProvider;

  private final Provider<MessengerRepository> mMessengerRepositoryProvider;

  private final Provider<LocalStorage> mLocalStorageProvider;

  private final Provider<Gson> mGsonProvider;

  public ChatFragment_MembersInjector(Provider<ChatRepository> mChatRepositoryProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider) {
    this.mChatRepositoryProvider = mChatRepositoryProvider;
    this.mMessengerRepositoryProvider = mMessengerRepositoryProvider;
    this.mLocalStorageProvider = mLocalStorageProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ChatFragment> create(Provider<ChatRepository> mChatRepositoryProvider,
      Provider<MessengerRepository> mMessengerRepositoryProvider,
      Provider<LocalStorage> mLocalStorageProvider, Provider<Gson> mGsonProvider) {
    // Has the same effect as the constructor. It is returned through the MembersInjector
    // interface.
    return new ChatFragment_MembersInjector(mChatRepositoryProvider, mMessengerRepositoryProvider, mLocalStorageProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    injectMChatRepository(instance, mChatRepositoryProvider.get());
    injectMMessengerRepository(instance, mMessengerRepositoryProvider.get());
    injectMLocalStorage(instance, mLocalStorageProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * Static, so one field can be set without an injector instance.
   */
  public static void injectMChatRepository(ChatFragment instance,
      ChatRepository mChatRepository) {
    instance.mChatRepository = mChatRepository;
  }

  public static void injectMMessengerRepository(ChatFragment instance,
      MessengerRepository mMessengerRepository) {
    instance.mMessengerRepository = mMessengerRepository;
  }

  public static void injectMLocalStorage(ChatFragment instance, LocalStorage mLocalStorage) {
    instance.mLocalStorage = mLocalStorage;
  }

  public static void injectMGson(ChatFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
