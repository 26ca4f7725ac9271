/*
 * Binds the factory that builds CompanyCertificateDetailActivitySubcomponent into the class-keyed
 * injector map. A CompanyCertificateDetailActivity then receives its @Inject members from a
 * subcomponent created for each injection.
 */
package lt.dormelix.di.modules;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import lt.dormelix.di.scopes.ActivityScope;
import lt.dormelix.ui.activities.CompanyCertificateDetailActivity;

@Module(subcomponents = ActivityModule_CompanyCertificateActivityInjector.CompanyCertificateDetailActivitySubcomponent.class)
public abstract class ActivityModule_CompanyCertificateActivityInjector {
  private ActivityModule_CompanyCertificateActivityInjector() {}

  /**
   * Keyed by CompanyCertificateDetailActivity, and the lookup matches the runtime class, so only
   * that exact type is served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CompanyCertificateDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompanyCertificateDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface CompanyCertificateDetailActivitySubcomponent extends AndroidInjector<CompanyCertificateDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompanyCertificateDetailActivity> {}
  }
}
