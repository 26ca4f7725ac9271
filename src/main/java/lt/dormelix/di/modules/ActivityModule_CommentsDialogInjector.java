/*
 * Registers CommentsDialog with the injector map. The bound factory creates an activity-scoped
 * subcomponent whose single inject method fills that dialog's members.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.dialogs.CommentsDialog;

@Module(subcomponents = ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.class)
public abstract class ActivityModule_CommentsDialogInjector {
  private ActivityModule_CommentsDialogInjector() {}

  /**
   * The runtime class of the injected object must equal CommentsDialog exactly for this entry to
   * be found.
   */
  @Binds
  @IntoMap
  @ClassKey(CommentsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentsDialogSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface CommentsDialogSubcomponent extends AndroidInjector<CommentsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentsDialog> {}
  }
}
