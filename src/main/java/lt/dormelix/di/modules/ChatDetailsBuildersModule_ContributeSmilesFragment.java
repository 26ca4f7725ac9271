/*
 * Registers the injector for SmilesFragment. A FragmentScope subcomponent is attached to this
 * module, and its factory is bound into the class-keyed multibound map that dagger.android
 * searches when it injects a fragment.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.FragmentScope;
import lt.dormelix.ui.fragments.messenger.smiles.SmilesFragment;

@Module(subcomponents = ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent.class)
public abstract class ChatDetailsBuildersModule_ContributeSmilesFragment {
  private ChatDetailsBuildersModule_ContributeSmilesFragment() {}

  /**
   * Maps SmilesFragment's class to the subcomponent factory. Dagger rejects a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SmilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmilesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface SmilesFragmentSubcomponent extends AndroidInjector<SmilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmilesFragment> {}
  }
}
