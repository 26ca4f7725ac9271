/*
 * Dagger members injector for TabForumMyFragment. The subclass declares no @Inject fields of its
 * own, so injectMembers only fills the inherited mForumRepository through
 * BaseForumFragment_MembersInjector's static method.
 */
package lt.dormelix.ui.fragments.forum;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.ForumRepository;

public final class TabForumMyFragment_MembersInjector implements MembersInjector<TabForumMyFragment> {
  private final Provider<ForumRepository> mForumRepositoryProvider;

  public TabForumMyFragment_MembersInjector(Provider<ForumRepository> mForumRepositoryProvider) {
    this.mForumRepositoryProvider = mForumRepositoryProvider;
  }

  public static MembersInjector<TabForumMyFragment> create(
      Provider<ForumRepository> mForumRepositoryProvider) {
    return new TabForumMyFragment_MembersInjector(mForumRepositoryProvider);
  }

  @Override
  public void injectMembers(TabForumMyFragment instance) {
    // Uses the base injector's setter because mForumRepository is declared in BaseForumFragment.
    BaseForumFragment_MembersInjector.injectMForumRepository(instance, mForumRepositoryProvider.get());
  }
}
