/*
 * Registers MainFragment under the map key MainFragment.class, pairing it with a FragmentScope
 * subcomponent whose Factory builds one subcomponent per injection and injects that fragment's
 * fields.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.MainFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeMainFragment {
  private MainFragmentBuildersModule_ContributeMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so it sees only bindings inherited from its parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
