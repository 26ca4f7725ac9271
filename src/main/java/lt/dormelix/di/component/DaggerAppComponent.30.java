package lt.dormelix.di.component;

import android.content.Context;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.di.modules.ActivityModule_MainActivity;
import lt.dormelix.di.modules.ApiModule;
import lt.dormelix.di.modules.AppModule;
import lt.dormelix.di.modules.DataModule;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeLoadsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMessengerFragment;
import lt.dormelix.di.modules.ServiceModule_ContributeCargoFirebaseMessagingService;
import lt.dormelix.di.modules.ServiceModule_ContributeGeoLocationForegroundService;
import lt.dormelix.di.modules.ServiceModule_ContributeGeoLocationStartService;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.fragments.LoadsOrTransportFragment;
import lt.dormelix.ui.fragments.messenger.MessengerFragment;
import lt.dormelix.ui.fragments.messenger.MessengerFragment_MembersInjector;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService;
import lt.dormelix.ui.services.geolocation.GeoLocationCheckService_MembersInjector;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService;
import lt.dormelix.ui.services.geolocation.GeoLocationForegroundService_MembersInjector;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService;
import lt.dormelix.ui.services.push_notifications_services.CargoFirebaseMessagingService_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every subcomponent below; the inner classes read these fields directly instead of
   * holding their own copies.
   */
  private Provider<NetworkChecker> provideNetworkCheckerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<TrackingRepository> provideTrackingRepositoryProvider;

  private Provider<GeoLocationStorage> provideGeoLocationRepositoryLegasyProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  /**
   * Final and set once; every subcomponent below reaches the same Context through this outer
   * instance.
   */
  private final Context context;

  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {

    private final class LoadsOrTransportFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent
          create(LoadsOrTransportFragment instance) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // created.
        Preconditions.checkNotNull(instance);
        return new LoadsOrTransportFragmentSubcomponentImpl(instance);
      }
    }

    private final class MessengerFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent {

      /**
       * The fragment passed to the factory is not kept; injection happens only when inject() is
       * called with an instance.
       */
      private MessengerFragmentSubcomponentImpl(MessengerFragment messengerFragment) {
      }

      @Override
      public void inject(MessengerFragment instance) {
        injectMessengerFragment(instance);
      }

      /**
       * Each call asks the providers again, so whether two fragments get the same repository
       * depends on how those providers are scoped.
       */
      private MessengerFragment injectMessengerFragment(MessengerFragment instance) {
        MessengerFragment_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
        MessengerFragment_MembersInjector.injectLocalStorage(instance, provideLocalStorageProvider.get());
        return instance;
      }
    }

    private final class MessengerFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent
          create(MessengerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MessengerFragmentSubcomponentImpl(instance);
      }
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Rejects a null activity up front; the subcomponent itself is built from the activity but
      // injects nothing at this level.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class GeoLocationCheckServiceSubcomponentImpl
      implements ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent {
    /**
     * The service passed to the factory is not kept; only the instance given to inject() receives
     * fields.
     */
    private GeoLocationCheckServiceSubcomponentImpl(GeoLocationCheckService geoLocationCheckService) {
    }

    @Override
    public void inject(GeoLocationCheckService service) {
      injectGeoLocationCheckService(service);
    }

    private GeoLocationCheckService injectGeoLocationCheckService(GeoLocationCheckService instance) {
      // Uses the same storage provider as the foreground service, so both services see one
      // GeoLocationStorage when that provider is scoped.
      GeoLocationCheckService_MembersInjector.injectMGeoLocationStorage(instance, provideGeoLocationRepositoryLegasyProvider.get());
      return instance;
    }
  }

  private final class GeoLocationCheckServiceSubcomponentFactory
      implements ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeGeoLocationStartService.GeoLocationCheckServiceSubcomponent
        create(GeoLocationCheckService instance) {
      Preconditions.checkNotNull(instance);
      return new GeoLocationCheckServiceSubcomponentImpl(instance);
    }
  }

  private final class GeoLocationForegroundServiceSubcomponentImpl
      implements ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent {
    private GeoLocationForegroundServiceSubcomponentImpl(
        GeoLocationForegroundService geoLocationForegroundService) {
    }

    @Override
    public void inject(GeoLocationForegroundService service) {
      injectGeoLocationForegroundService(service);
    }

    /**
     * All four fields are set on every call; calling inject() twice on one service overwrites them
     * with values freshly taken from the providers.
     */
    private GeoLocationForegroundService injectGeoLocationForegroundService(
        GeoLocationForegroundService instance) {
      GeoLocationForegroundService_MembersInjector.injectMGeoLocationStorage(instance, provideGeoLocationRepositoryLegasyProvider.get());
      GeoLocationForegroundService_MembersInjector.injectMRepository(instance, provideTrackingRepositoryProvider.get());
      GeoLocationForegroundService_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      GeoLocationForegroundService_MembersInjector.injectMNetworkChecker(instance, provideNetworkCheckerProvider.get());
      return instance;
    }
  }

  private final class GeoLocationForegroundServiceSubcomponentFactory
      implements ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeGeoLocationForegroundService.GeoLocationForegroundServiceSubcomponent
        create(GeoLocationForegroundService instance) {
      Preconditions.checkNotNull(instance);
      return new GeoLocationForegroundServiceSubcomponentImpl(instance);
    }
  }

  private final class CargoFirebaseMessagingServiceSubcomponentImpl
      implements ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent {
    private CargoFirebaseMessagingServiceSubcomponentImpl(
        CargoFirebaseMessagingService cargoFirebaseMessagingService) {
    }

    @Override
    public void inject(CargoFirebaseMessagingService service) {
      injectCargoFirebaseMessagingService(service);
    }

    /**
     * Gson and LocalStorage come from the same providers the geolocation services and messenger
     * fragment use.
     */
    private CargoFirebaseMessagingService injectCargoFirebaseMessagingService(
        CargoFirebaseMessagingService instance) {
      CargoFirebaseMessagingService_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      CargoFirebaseMessagingService_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      CargoFirebaseMessagingService_MembersInjector.injectMAuthRepository(instance, provideAuthRepositoryProvider.get());
      return instance;
    }
  }

  private final class CargoFirebaseMessagingServiceSubcomponentFactory
      implements ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent.Factory {
    @Override
    public ServiceModule_ContributeCargoFirebaseMessagingService.CargoFirebaseMessagingServiceSubcomponent
        create(CargoFirebaseMessagingService instance) {
      // Same null check as the other factories: a null service fails here instead of inside
      // inject().
      Preconditions.checkNotNull(instance);
      return new CargoFirebaseMessagingServiceSubcomponentImpl(instance);
    }
  }

  // Only the context is supplied from outside; the modules are always created here.
  private static final class Builder implements AppComponent.Builder {
    private Context context;

    @Override
    public DaggerAppComponent.Builder context(Context context) {
      // A null Context is rejected at the setter, so the failure surfaces where it was passed in
      // rather than later at build().
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // build() fails with IllegalStateException if context(...) was never called, so a component
      // cannot exist without a Context.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // Each build() creates fresh module instances, so two components built from separate
      // builders share no module objects.
      return new DaggerAppComponent(new AppModule(), new ApiModule(), new DataModule(), context);
    }
  }
}
