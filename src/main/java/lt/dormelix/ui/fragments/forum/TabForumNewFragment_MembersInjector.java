/*
 * Dagger members injector for TabForumNewFragment. injectMembers fetches a ForumRepository from
 * the provider and stores it through BaseForumFragment's injector, because the repository field is
 * declared in the base class. provider.get() runs again on every injection, so the provider's
 * scope decides whether instances are shared.
 */
package lt.dormelix.ui.fragments.forum;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.ForumRepository;

public final class TabForumNewFragment_MembersInjector
    implements MembersInjector<TabForumNewFragment> {
  private final Provider<ForumRepository> mForumRepositoryProvider;

  public TabForumNewFragment_MembersInjector(
      Provider<ForumRepository> mForumRepositoryProvider) {
    this.mForumRepositoryProvider = mForumRepositoryProvider;
  }

  public static MembersInjector<TabForumNewFragment>
      create(Provider<ForumRepository> mForumRepositoryProvider) {
    return new TabForumNewFragment_MembersInjector(
        mForumRepositoryProvider);
  }

  @Override
  public void injectMembers(TabForumNewFragment instance) {
    BaseForumFragment_MembersInjector.injectMForumRepository(instance, mForumRepositoryProvider.get());
  }
}
