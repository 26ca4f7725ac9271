package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.di.modules.ActivityModule_ArchiveBroadcastActivityInjector;
import lt.dormelix.di.modules.ActivityModule_BroadcastDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_BroadcastDetailsMapActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ChangeIntroActivity;
import lt.dormelix.di.modules.ActivityModule_ChangeMyOfferBidsActivity;
import lt.dormelix.di.modules.ActivityModule_ChangeMyOfferMatchesActivity;
import lt.dormelix.di.modules.ActivityModule_ShareLocationWithActivityInjector;
import lt.dormelix.di.modules.ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.activities.ActiveBroadcastActivity;
import lt.dormelix.ui.activities.ActiveBroadcastActivity_MembersInjector;
import lt.dormelix.ui.activities.ArchiveBroadcastActivity;
import lt.dormelix.ui.activities.ArchiveBroadcastActivity_MembersInjector;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.BroadcastDetailsActivity;
import lt.dormelix.ui.activities.BroadcastDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.BroadcastDetailsMapActivity;
import lt.dormelix.ui.activities.BroadcastDetailsMapActivity_MembersInjector;
import lt.dormelix.ui.activities.IntroActivity;
import lt.dormelix.ui.activities.IntroActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOfferBidsActivity;
import lt.dormelix.ui.activities.MyOfferBidsActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOfferMatchesActivity;
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment;
import lt.dormelix.ui.fragments.archive_broadcast.ArchiveBroadcastFragment_MembersInjector;

/**
 * Application-level component. It owns one provider per shared dependency, and every activity
 * subcomponent below is a non-static inner class that reads those providers through
 * DaggerAppComponent.this, so a subcomponent is always tied to the component instance that created
 * it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The provider fields below are read with get() inside every inject call, so each must be
   * assigned before any activity or fragment is injected. A field still null at that point throws
   * a NullPointerException during injection.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<TrackingRepository> provideTrackingRepositoryProvider;

  private Provider<GeoLocationStorage> provideGeoLocationRepositoryLegasyProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<NetworkChecker> provideNetworkCheckerProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  private final class ArchiveBroadcastActivitySubcomponentFactory
      implements ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent create(
        ArchiveBroadcastActivity instance) {
      // A null activity fails here with a NullPointerException, so a subcomponent is never built
      // for a missing instance. The same check guards every factory below.
      Preconditions.checkNotNull(instance);
      return new ArchiveBroadcastActivitySubcomponentImpl(instance);
    }
  }

  private final class IntroActivitySubcomponentFactory
      implements ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent create(
        IntroActivity instance) {
      Preconditions.checkNotNull(instance);
      return new IntroActivitySubcomponentImpl(instance);
    }
  }

  private final class BroadcastDetailsActivitySubcomponentFactory
      implements ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent create(
        BroadcastDetailsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BroadcastDetailsActivitySubcomponentImpl(instance);
    }
  }

  private final class BroadcastDetailsMapActivitySubcomponentFactory
      implements ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent create(
        BroadcastDetailsMapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BroadcastDetailsMapActivitySubcomponentImpl(instance);
    }
  }

  private final class ActiveBroadcastActivitySubcomponentFactory
      implements ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent create(
        ActiveBroadcastActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ActiveBroadcastActivitySubcomponentImpl(instance);
    }
  }

  private final class MyOfferBidsActivitySubcomponentFactory
      implements ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent create(
        MyOfferBidsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyOfferBidsActivitySubcomponentImpl(instance);
    }
  }

  private final class ActiveBroadcastActivitySubcomponentImpl
      implements ActivityModule_ShareLocationWithActivityInjector.ActiveBroadcastActivitySubcomponent {
    /**
     * The activity argument is accepted but not stored. Nothing in this subcomponent varies per
     * activity instance, so every ActiveBroadcastActivity receives the same set of bindings.
     */
    private ActiveBroadcastActivitySubcomponentImpl(
        ActiveBroadcastActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new dispatching injector on every call from the class-keyed factory map and an
      // empty string-keyed map. A fragment is injectable through it only if its class appears in
      // the class-keyed map.
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ActiveBroadcastActivity activity) {
      injectActiveBroadcastActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject(ActiveBroadcastActivity) ignores the returned
     * value.
     */
    private ActiveBroadcastActivity injectActiveBroadcastActivity(
        ActiveBroadcastActivity instance) {
      // Order is base-class members first, then the members declared by the activity class itself.
      // The fragment injector is a fresh DispatchingAndroidInjector built for this call, not one
      // shared with other activities.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      ActiveBroadcastActivity_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
      ActiveBroadcastActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
      // The activity keeps its own messenger repository field besides the base-class one. Both are
      // filled from the same provider, but by two separate get() calls.
      ActiveBroadcastActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class ArchiveBroadcastActivitySubcomponentImpl
      implements ActivityModule_ArchiveBroadcastActivityInjector.ArchiveBroadcastActivitySubcomponent {
    private Provider<ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent.Factory> archiveBroadcastFragmentSubcomponentFactoryProvider;
    private ArchiveBroadcastActivitySubcomponentImpl(
      ArchiveBroadcastActivity activity) {

      // The fragment-factory provider is set up once per activity subcomponent, at construction
      // time, before inject can run.
      initialize(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ArchiveBroadcastActivity activity) {
      // Each get() returns a new fragment subcomponent factory. The factory is an inner class of
      // this activity subcomponent, so fragments injected through it reach the application
      // providers via DaggerAppComponent.this.
      this.archiveBroadcastFragmentSubcomponentFactoryProvider = new Provider<ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent.Factory>() {
        @Override
        public ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent.Factory get() {
          return new ArchiveBroadcastFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(ArchiveBroadcastActivity activity) {
      injectArchiveBroadcastActivity(activity);
    }

    private ArchiveBroadcastActivity injectArchiveBroadcastActivity(
        ArchiveBroadcastActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Order matches the other activities: the five base-class members first, then geolocation
      // storage and local storage for fields this activity declares itself.
      ArchiveBroadcastActivity_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
      // Local storage is injected twice, once into the base-class field at line 188 and once into
      // the field declared by this activity. Each comes from its own provider get() call.
      ArchiveBroadcastActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      return instance;
    }

    /**
     * Creates fragment subcomponents for ArchiveBroadcastFragment hosted under this activity's
     * subcomponent.
     */
    private final class ArchiveBroadcastFragmentSubcomponentFactory
        implements ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent.Factory {
      @Override
      public ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent create(
          ArchiveBroadcastFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new ArchiveBroadcastFragmentSubcomponentImpl(instance);
      }
    }

    private final class ArchiveBroadcastFragmentSubcomponentImpl
        implements ArchiveBroadcastinFragmentBuildersModule_ContributeMyArchiveBroadcastFragment.ArchiveBroadcastFragmentSubcomponent {
      /**
       * The fragment argument is not kept; all injected values come from the application-level
       * providers.
       */
      private ArchiveBroadcastFragmentSubcomponentImpl(ArchiveBroadcastFragment fragment) {

      }

      @Override
      public void inject(ArchiveBroadcastFragment fragment) {
        injectArchiveBroadcastFragment(fragment);
      }

      private ArchiveBroadcastFragment injectArchiveBroadcastFragment(
          ArchiveBroadcastFragment instance) {
        // The fragment receives only the tracking and messenger repositories. No base-activity
        // members are injected here, so changes to the BaseActivity bindings do not affect this
        // fragment.
        ArchiveBroadcastFragment_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        ArchiveBroadcastFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        return instance;
      }
    }
  }

  private final class MyOfferBidsActivitySubcomponentImpl
      implements ActivityModule_ChangeMyOfferBidsActivity.MyOfferBidsActivitySubcomponent {
    private MyOfferBidsActivitySubcomponentImpl(
        MyOfferBidsActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MyOfferBidsActivity activity) {
      injectMyOfferBidsActivity(activity);
    }

    /**
     * After the base-class members, this activity's only own dependency is the offer repository.
     */
    private MyOfferBidsActivity injectMyOfferBidsActivity(MyOfferBidsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      MyOfferBidsActivity_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyOfferMatchesActivitySubcomponentImpl
      implements ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent {
    private MyOfferMatchesActivitySubcomponentImpl(
        MyOfferMatchesActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MyOfferMatchesActivity activity) {
      injectMyOfferMatchesActivity(activity);
    }
  }

  private final class IntroActivitySubcomponentImpl
      implements ActivityModule_ChangeIntroActivity.IntroActivitySubcomponent {
    private IntroActivitySubcomponentImpl(
        IntroActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }

    /**
     * Besides the base-class members, this activity receives the auth, messenger and offer
     * repositories. The messenger repository is requested again for the activity's own field after
     * the base-class one was set.
     */
    private IntroActivity injectIntroActivity(IntroActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      IntroActivity_MembersInjector.injectMAuthRepository(instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
      IntroActivity_MembersInjector.injectMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      IntroActivity_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class BroadcastDetailsActivitySubcomponentImpl
      implements ActivityModule_BroadcastDetailsActivityInjector.BroadcastDetailsActivitySubcomponent {
    private BroadcastDetailsActivitySubcomponentImpl(
        BroadcastDetailsActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BroadcastDetailsActivity activity) {
      injectBroadcastDetailsActivity(activity);
    }

    private BroadcastDetailsActivity injectBroadcastDetailsActivity(
        BroadcastDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // This is the only activity here that receives the network checker. It also gets second
      // copies of local storage and the messenger repository for its own fields, each from a
      // separate get() call.
      BroadcastDetailsActivity_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
      BroadcastDetailsActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BroadcastDetailsActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
      BroadcastDetailsActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      BroadcastDetailsActivity_MembersInjector.injectMNetworkChecker(instance, DaggerAppComponent.this.provideNetworkCheckerProvider.get());
      return instance;
    }
  }

  private final class BroadcastDetailsMapActivitySubcomponentImpl
      implements ActivityModule_BroadcastDetailsMapActivityInjector.BroadcastDetailsMapActivitySubcomponent {
    private BroadcastDetailsMapActivitySubcomponentImpl(
        BroadcastDetailsMapActivity activity) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BroadcastDetailsMapActivity activity) {
      injectBroadcastDetailsMapActivity(activity);
    }

    private BroadcastDetailsMapActivity injectBroadcastDetailsMapActivity(
        BroadcastDetailsMapActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Receives geolocation storage and the tracking repository on top of the base-class members,
      // but not local storage or the messenger repository for its own fields.
      BroadcastDetailsMapActivity_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
      BroadcastDetailsMapActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
      return instance;
    }
  }
}
