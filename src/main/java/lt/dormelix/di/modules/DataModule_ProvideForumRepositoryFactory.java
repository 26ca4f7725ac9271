/*
 * Produces a ForumRepository by resolving a ForumService and handing it to DataModule's
 * provideForumRepository. Each get() calls the provider and the module again. Any single shared
 * instance comes from scoping outside this class.
 */
package lt.dormelix.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lt.dormelix.api.ForumService;
import lt.dormelix.repository.ForumRepository;

public final class DataModule_ProvideForumRepositoryFactory implements Factory<ForumRepository> {
  private final DataModule module;

  private final Provider<ForumService> forumServiceProvider;

  public DataModule_ProvideForumRepositoryFactory(DataModule module,
      Provider<ForumService> forumServiceProvider) {
    this.module = module;
    this.forumServiceProvider = forumServiceProvider;
  }

  @Override
  public ForumRepository get() {
    // Resolving the service first means a failing ForumService provider stops creation.
    return provideForumRepository(module, forumServiceProvider.get());
  }

  public static DataModule_ProvideForumRepositoryFactory create(DataModule module,
      Provider<ForumService> forumServiceProvider) {
    return new DataModule_ProvideForumRepositoryFactory(module, forumServiceProvider);
  }

  /**
   * Throws NullPointerException with this message if the module method yields null.
   */
  public static ForumRepository provideForumRepository(DataModule instance,
      ForumService forumService) {
    return Preconditions.checkNotNull(instance.provideForumRepository(forumService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
