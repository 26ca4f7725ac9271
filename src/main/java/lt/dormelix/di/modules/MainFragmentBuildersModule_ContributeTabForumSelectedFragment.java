/*
 * Supplies the injector for TabForumSelectedFragment: a factory bound under the fragment's class
 * creates one subcomponent per injected fragment, and that subcomponent performs the field
 * injection.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.forum.TabForumSelectedFragment;

@dagger.Module(
  subcomponents = MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeTabForumSelectedFragment {
  private MainFragmentBuildersModule_ContributeTabForumSelectedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabForumSelectedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabForumSelectedFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabForumSelectedFragmentSubcomponent extends AndroidInjector<TabForumSelectedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabForumSelectedFragment> {}
  }
}
