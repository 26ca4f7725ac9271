/*
 * Registers an Android injector for TabMessengerSearchManagerFragment; the class key on the
 * binding is what lets a dispatching injector find this subcomponent factory for that exact
 * fragment class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment;

@dagger.Module(
  subcomponents = MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment {
  private MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabMessengerSearchManagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabMessengerSearchManagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabMessengerSearchManagerFragmentSubcomponent extends AndroidInjector<TabMessengerSearchManagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabMessengerSearchManagerFragment> {}
  }
}
