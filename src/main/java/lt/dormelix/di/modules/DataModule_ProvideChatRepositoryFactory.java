/*
 * Turns a ChatService from its provider into a ChatRepository through DataModule's
 * provideChatRepository. Each get() fetches the service and calls the module method anew. This
 * class holds no instance.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.ChatService;
import lt.dormelix.repository.ChatRepository;

public final class DataModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final DataModule module;

  private final Provider<ChatService> chatServiceProvider;

  public DataModule_ProvideChatRepositoryFactory(DataModule module,
      Provider<ChatService> chatServiceProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatRepository get() {
    // The service is resolved on each call, and its provider decides whether that service is
    // shared.
    return provideChatRepository(module, chatServiceProvider.get());
  }

  public static DataModule_ProvideChatRepositoryFactory create(DataModule module,
      Provider<ChatService> chatServiceProvider) {
    return new DataModule_ProvideChatRepositoryFactory(module, chatServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null repository never reaches
   * injection.
   */
  public static ChatRepository provideChatRepository(DataModule instance, ChatService chatService) {
    return Preconditions.checkNotNull(instance.provideChatRepository(chatService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
