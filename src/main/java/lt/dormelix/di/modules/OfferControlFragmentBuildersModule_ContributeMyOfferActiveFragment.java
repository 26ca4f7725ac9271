/*
 * Binds the injector factory for MyOfferActiveFragment into the class-keyed map, letting a
 * dispatching injector build a per-fragment subcomponent and inject that fragment's fields.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferActiveFragment;

@dagger.Module(
  subcomponents = OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment.MyOfferActiveFragmentSubcomponent.class
)
public abstract class OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment {
  /**
   * Private so the module, which holds only abstract declarations, is never instantiated.
   */
  private OfferControlFragmentBuildersModule_ContributeMyOfferActiveFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyOfferActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOfferActiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MyOfferActiveFragmentSubcomponent extends AndroidInjector<MyOfferActiveFragment> {
    /**
     * Dagger implements this factory; its create(fragment) returns a new subcomponent holding that
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOfferActiveFragment> {}
  }
}
