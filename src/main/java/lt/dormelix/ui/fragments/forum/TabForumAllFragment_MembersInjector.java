/*
 * Dagger members injector for TabForumAllFragment. injectMembers takes a ForumRepository from the
 * provider and assigns it to the fragment's public mForumRepository field through the static
 * injectMForumRepository.
 */
package lt.dormelix.ui.fragments.forum;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.ForumRepository;

public final class TabForumAllFragment_MembersInjector implements MembersInjector<TabForumAllFragment> {
  private final Provider<ForumRepository> mForumRepositoryProvider;

  public TabForumAllFragment_MembersInjector(Provider<ForumRepository> mForumRepositoryProvider) {
    this.mForumRepositoryProvider = mForumRepositoryProvider;
  }

  public static MembersInjector<TabForumAllFragment> create(
      Provider<ForumRepository> mForumRepositoryProvider) {
    return new TabForumAllFragment_MembersInjector(mForumRepositoryProvider);
  }

  @Override
  public void injectMembers(TabForumAllFragment instance) {
    // The provider is asked on every injection, so whether instances are shared depends on its
    // scope.
    injectMForumRepository(instance, mForumRepositoryProvider.get());
  }

  public static void injectMForumRepository(
      TabForumAllFragment instance, ForumRepository mForumRepository) {
    instance.mForumRepository = mForumRepository;
  }
}
