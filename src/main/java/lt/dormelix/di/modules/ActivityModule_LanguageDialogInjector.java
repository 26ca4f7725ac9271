/*
 * Puts the LanguageDialog subcomponent factory into the class-keyed injector map, so injecting a
 * LanguageDialog creates that subcomponent and fills its members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.dialogs.LanguageDialog;

@Module(subcomponents = ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent.class)
public abstract class ActivityModule_LanguageDialogInjector {
  private ActivityModule_LanguageDialogInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LanguageDialogSubcomponent.Factory builder);

  /**
   * ActivityScope here means scoped objects live as long as this one subcomponent, which is
   * created afresh for each injection.
   */
  @Subcomponent
  @ActivityScope
  public interface LanguageDialogSubcomponent extends AndroidInjector<LanguageDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageDialog> {}
  }
}
