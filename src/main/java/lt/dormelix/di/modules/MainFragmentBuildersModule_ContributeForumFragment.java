/*
 * Connects ForumFragment to the injector by placing its subcomponent Factory in the class-keyed
 * injector map under ForumFragment.class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.forum.ForumFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeForumFragment {
  private MainFragmentBuildersModule_ContributeForumFragment() {}

  /**
   * Binds widens the typed Factory to AndroidInjector.Factory<?> so it fits the shared map. A
   * second entry under the same key would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(ForumFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForumFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ForumFragmentSubcomponent extends AndroidInjector<ForumFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForumFragment> {}
  }
}
