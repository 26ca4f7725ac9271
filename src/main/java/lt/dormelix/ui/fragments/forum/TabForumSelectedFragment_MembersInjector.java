/*
 * Dagger members injector for TabForumSelectedFragment. injectMembers gets a ForumRepository from
 * the provider on each call and writes it through BaseForumFragment's injector, since the field it
 * fills is declared in the base fragment.
 */
package lt.dormelix.ui.fragments.forum;

import dagger.MembersInjector;

import javax.inject.Provider;

import lt.dormelix.repository.ForumRepository;

public final class TabForumSelectedFragment_MembersInjector
    implements MembersInjector<TabForumSelectedFragment> {
  private final Provider<ForumRepository> mForumRepositoryProvider;

  public TabForumSelectedFragment_MembersInjector(
      Provider<ForumRepository> mForumRepositoryProvider) {
    this.mForumRepositoryProvider = mForumRepositoryProvider;
  }

  public static MembersInjector<TabForumSelectedFragment>
      create(Provider<ForumRepository> mForumRepositoryProvider) {
    return new TabForumSelectedFragment_MembersInjector(
        mForumRepositoryProvider);
  }

  @Override
  public void injectMembers(TabForumSelectedFragment instance) {
    BaseForumFragment_MembersInjector.injectMForumRepository(instance, mForumRepositoryProvider.get());
  }
}
