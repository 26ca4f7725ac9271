/*
 * Binds the ManagerCertificateDetailActivitySubcomponent factory into the injector map keyed by
 * ManagerCertificateDetailActivity. Injecting that activity creates a subcomponent and fills its
 * @Inject members from the parent graph.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.ManagerCertificateDetailActivity;

@Module(subcomponents = ActivityModule_ManagerCertificateActivityInjector.ManagerCertificateDetailActivitySubcomponent.class)
public abstract class ActivityModule_ManagerCertificateActivityInjector {
  private ActivityModule_ManagerCertificateActivityInjector() {}

  /**
   * Only an exact ManagerCertificateDetailActivity instance hits this entry, because the lookup
   * key is the object's runtime class, so a subclass would find none.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagerCertificateDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagerCertificateDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ManagerCertificateDetailActivitySubcomponent extends AndroidInjector<ManagerCertificateDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagerCertificateDetailActivity> {}
  }
}
