/*
 * Registers the injector for SupportFragment. A FragmentScope subcomponent is attached to this
 * module, and its factory is bound into Dagger's class-keyed multibound map, where dagger.android
 * looks up the injector for the fragment.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.SupportFragment;

@Module(subcomponents = SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.class)
public abstract class SupportFragmentBuildersModule_ContributeSupportFragment {
  private SupportFragmentBuildersModule_ContributeSupportFragment() {}

  /**
   * Maps SupportFragment's class to the subcomponent factory. Dagger rejects a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}
