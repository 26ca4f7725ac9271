/*
 * Makes SupportFragment injectable by binding its subcomponent Factory into the injector map keyed
 * by SupportFragment.class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.SupportFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeSupportFragment {
  private MainFragmentBuildersModule_ContributeSupportFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so a SupportFragment gets only bindings visible from the parent component,
   * and FragmentScope ones live as long as this subcomponent.
   */
  @Subcomponent
  @FragmentScope
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
