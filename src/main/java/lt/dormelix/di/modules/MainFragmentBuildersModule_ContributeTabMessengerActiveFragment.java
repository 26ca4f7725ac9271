/*
 * Wires TabMessengerActiveFragment into Android injection: the parent graph knows this
 * subcomponent, and its factory sits in the class-keyed map that a dispatching injector reads when
 * the fragment asks to be injected.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.messenger.TabMessengerActiveFragment;

@dagger.Module(
  subcomponents = MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.class
)
public abstract class MainFragmentBuildersModule_ContributeTabMessengerActiveFragment {
  private MainFragmentBuildersModule_ContributeTabMessengerActiveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TabMessengerActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TabMessengerActiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface TabMessengerActiveFragmentSubcomponent extends AndroidInjector<TabMessengerActiveFragment> {
    /**
     * create(fragment) binds the given fragment instance into the new subcomponent, so bindings
     * inside it can depend on that fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabMessengerActiveFragment> {}
  }
}
