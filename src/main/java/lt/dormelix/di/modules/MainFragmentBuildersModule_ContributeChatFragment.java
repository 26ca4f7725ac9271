/*
 * Lets ChatFragment be injected by binding its subcomponent Factory into the injector map keyed by
 * ChatFragment.class. Each injection asks that Factory for a fresh FragmentScope subcomponent, so
 * scoped objects are not shared between two ChatFragment instances.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.chat.ChatFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeChatFragment {
  private MainFragmentBuildersModule_ContributeChatFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatFragment> {}
  }
}
