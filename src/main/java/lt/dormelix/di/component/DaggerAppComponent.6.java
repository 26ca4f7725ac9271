package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_ArchiveBroadcastActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CargoChatSearchActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyCertificateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ManagerCertificateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_SupportActivityInjector;
import lt.dormelix.di.modules.ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment;
import lt.dormelix.di.modules.SupportFragmentBuildersModule_ContributeSupportFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.ArchiveBroadcastActivity;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.CargoChatSearchActivity;
import lt.dormelix.ui.activities.CargoChatSearchActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyCertificateDetailActivity;
import lt.dormelix.ui.activities.ManagerCertificateDetailActivity;
import lt.dormelix.ui.activities.SupportActivity;
import lt.dormelix.ui.fragments.SupportFragment;

/**
 * Application-wide graph. Every activity subcomponent below reads these providers through
 * DaggerAppComponent.this, so they are shared by all activities instead of being copied into each
 * subcomponent.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields are not final. They must be assigned before any activity is injected,
   * because every inject method calls get() on them.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  /**
   * SupportActivity subcomponent. Unlike the certificate and chat-search activities, it holds a
   * factory provider for SupportFragment, so fragments shown inside this activity can be injected.
   */
  private final class SupportActivitySubcomponentImpl
      implements ActivityModule_SupportActivityInjector.SupportActivitySubcomponent {
    private Provider<
            SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
                .Factory>
        supportFragmentSubcomponentFactoryProvider;

    private SupportActivitySubcomponentImpl(SupportActivity activity) {

      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new DispatchingAndroidInjector is built on every call, so each injected activity gets
      // its own. The second map is empty, so no fragment factory is registered under a string key.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final SupportActivity activity) {
      // Each get() returns a new factory instance. Nothing here caches it, so callers should not
      // rely on getting the same factory twice.
      this.supportFragmentSubcomponentFactoryProvider =
          new Provider<
              SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
                  .Factory>() {
            @Override
            public SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
                    .Factory
                get() {
              return new SFBM_CSF_SupportFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(SupportActivity activity) {
      injectSupportActivity(activity);
    }

    /**
     * Sets the BaseActivity fields in turn. Each provider is asked at injection time, not when the
     * subcomponent is created. The same instance is returned so the call can be chained.
     */
    private SupportActivity injectSupportActivity(SupportActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }

    private final class SFBM_CSF_SupportFragmentSubcomponentFactory
        implements SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
            .Factory {
      @Override
      public SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent
          create(SupportFragment fragment) {
        // Fails fast with NullPointerException on a null fragment, before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new SFBM_CSF_SupportFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SFBM_CSF_SupportFragmentSubcomponentImpl
        implements SupportFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent {
      /**
       * The fragment argument is not kept. This subcomponent has no per-fragment state.
       */
      private SFBM_CSF_SupportFragmentSubcomponentImpl(SupportFragment supportFragment) {}

      /**
       * Injecting a SupportFragment through this subcomponent sets no fields.
       */
      @Override
      public void inject(SupportFragment fragment) {}
    }
  }

  private final class SupportActivitySubcomponentFactory
      implements ActivityModule_SupportActivityInjector.SupportActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SupportActivityInjector.SupportActivitySubcomponent create(
        SupportActivity activity) {
      // A null activity is rejected here, so the subcomponent constructor never sees null.
      Preconditions.checkNotNull(activity);
      return new SupportActivitySubcomponentImpl(activity);
    }
  }

  private final class ManagerCertificateDetailActivitySubcomponentImpl
      implements ActivityModule_ManagerCertificateActivityInjector
          .ManagerCertificateDetailActivitySubcomponent {
    /**
     * The activity is ignored. All injected values come from the outer component's providers.
     */
    private ManagerCertificateDetailActivitySubcomponentImpl(
        ManagerCertificateDetailActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Fragment factories come only from the application-level map. A fragment hosted in this
      // activity can be injected only if the app component registers it.
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(ManagerCertificateDetailActivity activity) {
      injectManagerCertificateDetailActivity(activity);
    }

    private ManagerCertificateDetailActivity injectManagerCertificateDetailActivity(
        ManagerCertificateDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class ManagerCertificateDetailActivitySubcomponentFactory
      implements ActivityModule_ManagerCertificateActivityInjector
              .ManagerCertificateDetailActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_ManagerCertificateActivityInjector.ManagerCertificateDetailActivitySubcomponent
        create(ManagerCertificateDetailActivity activity) {
      // Same null rule as the other activity factories: null throws before construction.
      Preconditions.checkNotNull(activity);
      return new ManagerCertificateDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class CompanyCertificateDetailActivitySubcomponentImpl
      implements ActivityModule_CompanyCertificateActivityInjector
          .CompanyCertificateDetailActivitySubcomponent {
    private CompanyCertificateDetailActivitySubcomponentImpl(
        CompanyCertificateDetailActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Uses the application-level fragment map, the same as the manager certificate activity.
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyCertificateDetailActivity activity) {
      injectCompanyCertificateDetailActivity(activity);
    }

    private CompanyCertificateDetailActivity injectCompanyCertificateDetailActivity(
        CompanyCertificateDetailActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class CompanyCertificateDetailActivitySubcomponentFactory
      implements ActivityModule_CompanyCertificateActivityInjector
              .CompanyCertificateDetailActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_CompanyCertificateActivityInjector
            .CompanyCertificateDetailActivitySubcomponent
        create(CompanyCertificateDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CompanyCertificateDetailActivitySubcomponentImpl(activity);
    }
  }

  private final class CargoChatSearchActivitySubcomponentImpl
      implements ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent {
    private CargoChatSearchActivitySubcomponentImpl(CargoChatSearchActivity activity) {}

    /**
     * Fragment injection for this activity relies on the application-level map alone.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CargoChatSearchActivity activity) {
      injectCargoChatSearchActivity(activity);
    }

    private CargoChatSearchActivity injectCargoChatSearchActivity(CargoChatSearchActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // CargoChatSearchActivity takes its own repository fields on top of the BaseActivity ones.
      // These get() calls happen after the base fields are set.
      CargoChatSearchActivity_MembersInjector.injectMChatRepository(
          instance, DaggerAppComponent.this.provideChatRepositoryProvider.get());
      // This is a second get() on the messenger provider, after the one for the base field. The
      // two fields hold the same object only if that provider returns a shared instance.
      CargoChatSearchActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class CargoChatSearchActivitySubcomponentFactory
      implements ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent
              .Factory {
    @Override
    public ActivityModule_CargoChatSearchActivityInjector.CargoChatSearchActivitySubcomponent
        create(CargoChatSearchActivity activity) {
      // A null activity throws here. Creating the subcomponent has no other side effect.
      Preconditions.checkNotNull(activity);
      return new CargoChatSearchActivitySubcomponentImpl(activity);
    }
  }

  private final class ArchiveBroadcastActivitySubcomponentImpl
      implements ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent {
    /**
     * Set by initialize during construction, so it is non-null before any injection uses it.
     */
    private Provider<
            ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment
                .ArchiveBroadcastFragmentSubcomponent.Factory>
        archiveBroadcastFragmentSubcomponentFactoryProvider;

    /**
     * The activity is passed on to initialize. The factory provider field must be filled before
     * this object is used for injection.
     */
    private ArchiveBroadcastActivitySubcomponentImpl(ArchiveBroadcastActivity activity) {

      initialize(activity);
    }
  }

}
