/*
 * Dagger members injector for BaseForumFragment. injectMembers takes one ForumRepository from the
 * provider and stores it in the fragment's public mForumRepository field.
 * TabForumMyFragment_MembersInjector calls the static injectMForumRepository to fill the same
 * inherited field.
 */
package lt.dormelix.ui.fragments.forum;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.ForumRepository;

public final class BaseForumFragment_MembersInjector implements MembersInjector<BaseForumFragment> {
  private final Provider<ForumRepository> mForumRepositoryProvider;

  public BaseForumFragment_MembersInjector(Provider<ForumRepository> mForumRepositoryProvider) {
    this.mForumRepositoryProvider = mForumRepositoryProvider;
  }

  public static MembersInjector<BaseForumFragment> create(
      Provider<ForumRepository> mForumRepositoryProvider) {
    return new BaseForumFragment_MembersInjector(mForumRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseForumFragment instance) {
    // get is called on every injection, so whether fragments share one repository depends on the
    // provider's scope.
    injectMForumRepository(instance, mForumRepositoryProvider.get());
  }

  public static void injectMForumRepository(
      BaseForumFragment instance, ForumRepository mForumRepository) {
    instance.mForumRepository = mForumRepository;
  }
}
