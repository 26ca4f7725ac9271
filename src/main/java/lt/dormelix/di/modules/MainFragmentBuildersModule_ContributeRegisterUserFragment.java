/*
 * Ties RegisterUserFragment to the injector by storing its subcomponent Factory under
 * RegisterUserFragment.class. Each injection of such a fragment goes through that Factory to a new
 * FragmentScope subcomponent.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.RegisterUserFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeRegisterUserFragment {
  private MainFragmentBuildersModule_ContributeRegisterUserFragment() {}

  /**
   * IntoMap with ClassKey adds one entry to the injector map shared by every contributed fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterUserFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterUserFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface RegisterUserFragmentSubcomponent extends AndroidInjector<RegisterUserFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterUserFragment> {}
  }
}
