/*
 * Lets MyOfferPauseFragment be injected: the listed subcomponent is installed in the parent graph,
 * and its factory is entered in the injector map under MyOfferPauseFragment.class.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.offer_control_tabs.MyOfferPauseFragment;

@dagger.Module(
  subcomponents = OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment.MyOfferPauseFragmentSubcomponent.class
)
public abstract class OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment {
  private OfferControlFragmentBuildersModule_ContributeMyOfferPauseFragment() {}

  /**
   * The key is the concrete fragment class, so this entry serves only MyOfferPauseFragment
   * lookups.
   */
  @Binds
  @IntoMap
  @ClassKey(MyOfferPauseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyOfferPauseFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MyOfferPauseFragmentSubcomponent extends AndroidInjector<MyOfferPauseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyOfferPauseFragment> {}
  }
}
