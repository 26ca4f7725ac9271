/*
 * Lets CertificateActivity be member-injected. Its subcomponent factory goes into the class-keyed
 * injector map, and injecting an instance creates a fresh CertificateActivitySubcomponent through
 * that factory.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CertificateActivity;

@Module(subcomponents = ActivityModule_CertificateActivityInjector.CertificateActivitySubcomponent.class)
public abstract class ActivityModule_CertificateActivityInjector {
  private ActivityModule_CertificateActivityInjector() {}

  /**
   * The key is the exact class, and the lookup uses the instance's runtime class, so a subclass
   * needs its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CertificateActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CertificateActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface CertificateActivitySubcomponent extends AndroidInjector<CertificateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CertificateActivity> {}
  }
}
