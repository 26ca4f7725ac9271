/*
 * Makes MessengerFragment injectable by entering its subcomponent Factory into the class-keyed
 * injector map. On injection the Factory creates a FragmentScope subcomponent, which injects the
 * fragment's fields.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.messenger.MessengerFragment;

@dagger.Module(subcomponents = MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.class)
abstract public class MainFragmentBuildersModule_ContributeMessengerFragment {
  private MainFragmentBuildersModule_ContributeMessengerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MessengerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MessengerFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector<MessengerFragment>, so its inject method accepts only that fragment
   * type.
   */
  @Subcomponent
  @FragmentScope
  public interface MessengerFragmentSubcomponent extends AndroidInjector<MessengerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessengerFragment> {}
  }
}
