package lt.dormelix.di.component;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_MainActivity;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeCatalogFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeChatFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeForumFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeLoadsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeLocationFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMainFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMessengerRecentTabFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeRegisterUserFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeSettingsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeSupportFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumNewFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabMessengerActiveFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.fragments.CatalogFragment;
import lt.dormelix.ui.fragments.CatalogFragment_MembersInjector;
import lt.dormelix.ui.fragments.LoadsOrTransportFragment;
import lt.dormelix.ui.fragments.LoadsOrTransportFragment_MembersInjector;
import lt.dormelix.ui.fragments.LocationFragment;
import lt.dormelix.ui.fragments.LocationFragment_MembersInjector;
import lt.dormelix.ui.fragments.MainFragment;
import lt.dormelix.ui.fragments.MainFragment_MembersInjector;
import lt.dormelix.ui.fragments.PrivaterUserSettingsFragment;
import lt.dormelix.ui.fragments.RegisterUserFragment;
import lt.dormelix.ui.fragments.SettingsFragment;
import lt.dormelix.ui.fragments.SettingsFragment_MembersInjector;
import lt.dormelix.ui.fragments.SupportFragment;
import lt.dormelix.ui.fragments.chat.ChatFragment;
import lt.dormelix.ui.fragments.chat.ChatFragment_MembersInjector;
import lt.dormelix.ui.fragments.forum.ForumFragment;
import lt.dormelix.ui.fragments.forum.TabForumNewFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerActiveFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerBaseFragment_MembersInjector;
import lt.dormelix.ui.fragments.messenger.TabMessengerFavouritesFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerRecentFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment;
import lt.dormelix.ui.fragments.messenger.TabMessengerSearchManagerFragment_MembersInjector;
import lt.dormelix.ui.utils.GPSLocationHelper;

/**
 * Dagger Generated Component.
 */

public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read on every inject call below, so each one must be set before the first
   * fragment is injected. A field that is still null at that point stops the injection with a
   * NullPointerException.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GeoLocationStorage> provideGeoLocationRepositoryLegasyProvider;

  private Provider<GPSLocationHelper> provideGPSLocationHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<TrackingRepository> provideTrackingRepositoryProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  private Provider<SocketManager> provideSocketManagerProvider;

  /**
   * Holds one factory and one injector per fragment type. The classes are inner, not static,
   * because every injector reads the component's provider fields through DaggerAppComponent.this.
   */
  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {

    private final class CatalogFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent create(CatalogFragment catalogFragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built.
        // Every factory below follows the same rule.
        Preconditions.checkNotNull(catalogFragment);
        return new CatalogFragmentSubcomponentImpl(catalogFragment);
      }
    }

    private final class LocationFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent create(LocationFragment locationFragment) {
        Preconditions.checkNotNull(locationFragment);
        return new LocationFragmentSubcomponentImpl(locationFragment);
      }
    }

    private final class ChatFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent create(ChatFragment chatFragment) {
        Preconditions.checkNotNull(chatFragment);
        return new ChatFragmentSubcomponentImpl(chatFragment);
      }
    }

    private final class MainFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent create(MainFragment mainFragment) {
        Preconditions.checkNotNull(mainFragment);
        return new MainFragmentSubcomponentImpl(mainFragment);
      }
    }

    private final class RegisterUserFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent create(RegisterUserFragment registerUserFragment) {
        Preconditions.checkNotNull(registerUserFragment);
        return new RegisterUserFragmentSubcomponentImpl(registerUserFragment);
      }
    }

    private final class SettingsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    private final class PrivaterUserSettingsFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent create(
          PrivaterUserSettingsFragment privaterUserSettingsFragment) {
        Preconditions.checkNotNull(privaterUserSettingsFragment);
        return new PrivaterUserSettingsFragmentSubcomponentImpl(privaterUserSettingsFragment);
      }
    }

    private final class MFBM_CSF_SupportFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent create(SupportFragment supportFragment) {
        Preconditions.checkNotNull(supportFragment);
        return new MFBM_CSF_SupportFragmentSubcomponentImpl(supportFragment);
      }
    }

    private final class TabMessengerRecentFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent create(
          TabMessengerRecentFragment tabMessengerRecentFragment) {
        Preconditions.checkNotNull(tabMessengerRecentFragment);
        return new TabMessengerRecentFragmentSubcomponentImpl(tabMessengerRecentFragment);
      }
    }

    private final class TabMessengerFavouritesFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent create(
          TabMessengerFavouritesFragment tabMessengerFavouritesFragment) {
        Preconditions.checkNotNull(tabMessengerFavouritesFragment);
        return new TabMessengerFavouritesFragmentSubcomponentImpl(tabMessengerFavouritesFragment);
      }
    }

    private final class TabMessengerActiveFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent create(
          TabMessengerActiveFragment tabMessengerActiveFragment) {
        Preconditions.checkNotNull(tabMessengerActiveFragment);
        return new TabMessengerActiveFragmentSubcomponentImpl(tabMessengerActiveFragment);
      }
    }

    private final class TabMessengerSearchManagerFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent create(
          TabMessengerSearchManagerFragment tabMessengerSearchManagerFragment) {
        Preconditions.checkNotNull(tabMessengerSearchManagerFragment);
        return new TabMessengerSearchManagerFragmentSubcomponentImpl(tabMessengerSearchManagerFragment);
      }
    }

    private final class ForumFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent create(ForumFragment forumFragment) {
        Preconditions.checkNotNull(forumFragment);
        return new ForumFragmentSubcomponentImpl(forumFragment);
      }
    }

    private final class TabForumNewFragmentSubcomponentFactory
        implements MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent create(TabForumNewFragment tabForumNewFragment) {
        Preconditions.checkNotNull(tabForumNewFragment);
        return new TabForumNewFragmentSubcomponentImpl(tabForumNewFragment);
      }
    }

    private final class CatalogFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent {
      /**
       * The fragment passed to the factory is not kept. inject works only on its own argument, so
       * the object given to create and the one given to inject need not be the same.
       */
      private CatalogFragmentSubcomponentImpl(CatalogFragment fragment) {
      }

      @Override
      public void inject(CatalogFragment catalogFragment) {
        injectCatalogFragment(catalogFragment);
      }

      /**
       * Members are set one at a time, in the order listed. If a provider's get() throws, the
       * members set before it stay set and the later ones keep their prior values, so the fragment
       * is left partly injected. The same holds for every inject method in this class.
       */
      private CatalogFragment injectCatalogFragment(CatalogFragment instance) {
        // get() is called again on each injection. Whether two fragments receive the same
        // repository object depends on how the provider was built, not on this class.
        CatalogFragment_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
        // The instance is returned only for chaining. inject discards the result.
        return instance;
      }
    }

    private final class LoadsOrTransportFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent {
      private LoadsOrTransportFragmentSubcomponentImpl(LoadsOrTransportFragment fragment) {
      }

      @Override
      public void inject(LoadsOrTransportFragment loadsOrTransportFragment) {
        injectLoadsOrTransportFragment(loadsOrTransportFragment);
      }

      private LoadsOrTransportFragment injectLoadsOrTransportFragment(
          LoadsOrTransportFragment instance) {
        // The offer repository is set before local storage. If the first get() throws, local
        // storage is never assigned.
        LoadsOrTransportFragment_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
        LoadsOrTransportFragment_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
        return instance;
      }
    }

    private final class LocationFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent {
      private LocationFragmentSubcomponentImpl(LocationFragment fragment) {
      }

      @Override
      public void inject(LocationFragment locationFragment) {
        injectLocationFragment(locationFragment);
      }

      private LocationFragment injectLocationFragment(LocationFragment instance) {
        // Location injection reads four providers, more than any other fragment here. All four
        // must be set, or the fragment stops partway through its members.
        LocationFragment_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        LocationFragment_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
        LocationFragment_MembersInjector.injectMGeoLocationStorage(instance, DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());
        LocationFragment_MembersInjector.injectMGPSLocationHelper(instance, DaggerAppComponent.this.provideGPSLocationHelperProvider.get());
        return instance;
      }
    }

    private final class ChatFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent {
      private ChatFragmentSubcomponentImpl(ChatFragment fragment) {
      }

      @Override
      public void inject(ChatFragment chatFragment) {
        injectChatFragment(chatFragment);
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        // Chat injection also needs the Gson provider, which no other fragment here reads.
        ChatFragment_MembersInjector.injectMChatRepository(instance, DaggerAppComponent.this.provideChatRepositoryProvider.get());
        ChatFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        ChatFragment_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
        ChatFragment_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
        return instance;
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(MainFragment fragment) {
      }

      @Override
      public void inject(MainFragment mainFragment) {
        injectMainFragment(mainFragment);
      }

      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        MainFragment_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
        // The main fragment is the only one here that receives the socket manager.
        MainFragment_MembersInjector.injectMSocketManager(instance, DaggerAppComponent.this.provideSocketManagerProvider.get());
        MainFragment_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
        return instance;
      }
    }

    private final class RegisterUserFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent {
      private RegisterUserFragmentSubcomponentImpl(RegisterUserFragment fragment) {
      }

      /**
       * No provider is read and no member is set, so this call returns without touching the
       * fragment. It also works before the component's providers are assigned.
       */
      @Override
      public void inject(RegisterUserFragment registerUserFragment) {
      }
    }

    private final class SettingsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
      }

      @Override
      public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        // Here MRepository receives the auth repository, while the location fragment's MRepository
        // receives the tracking repository. The same member name takes a different type in each
        // fragment.
        SettingsFragment_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
        SettingsFragment_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
        return instance;
      }
    }

    private final class PrivaterUserSettingsFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent {
      private PrivaterUserSettingsFragmentSubcomponentImpl(PrivaterUserSettingsFragment fragment) {
      }

      /**
       * Like the register user injector, this reads no provider and leaves the fragment as it is.
       */
      @Override
      public void inject(PrivaterUserSettingsFragment privaterUserSettingsFragment) {
      }
    }

    private final class MFBM_CSF_SupportFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent {
      private MFBM_CSF_SupportFragmentSubcomponentImpl(SupportFragment fragment) {
      }

      /**
       * Reads no provider and sets no member on the fragment.
       */
      @Override
      public void inject(SupportFragment supportFragment) {
      }
    }

    private final class TabMessengerRecentFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent {
      private TabMessengerRecentFragmentSubcomponentImpl(TabMessengerRecentFragment fragment) {
      }

      @Override
      public void inject(TabMessengerRecentFragment tabMessengerRecentFragment) {
        injectTabMessengerRecentFragment(tabMessengerRecentFragment);
      }

      private TabMessengerRecentFragment injectTabMessengerRecentFragment(
          TabMessengerRecentFragment instance) {
        // The recent, favourites and active tabs all get these two members through the base
        // fragment's injector. A member added to that base class must be added to all three
        // methods.
        TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        return instance;
      }
    }

    private final class TabMessengerFavouritesFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent {
      private TabMessengerFavouritesFragmentSubcomponentImpl(
          TabMessengerFavouritesFragment fragment) {
      }

      @Override
      public void inject(TabMessengerFavouritesFragment tabMessengerFavouritesFragment) {
        injectTabMessengerFavouritesFragment(tabMessengerFavouritesFragment);
      }

      private TabMessengerFavouritesFragment injectTabMessengerFavouritesFragment(
          TabMessengerFavouritesFragment instance) {
        TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        return instance;
      }
    }

    private final class TabMessengerActiveFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent {
      private TabMessengerActiveFragmentSubcomponentImpl(TabMessengerActiveFragment fragment) {
      }

      @Override
      public void inject(TabMessengerActiveFragment tabMessengerActiveFragment) {
        injectTabMessengerActiveFragment(tabMessengerActiveFragment);
      }

      private TabMessengerActiveFragment injectTabMessengerActiveFragment(
          TabMessengerActiveFragment instance) {
        TabMessengerBaseFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        TabMessengerBaseFragment_MembersInjector.injectMTrackingRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        return instance;
      }
    }

    private final class TabMessengerSearchManagerFragmentSubcomponentImpl
        implements MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent {
      private TabMessengerSearchManagerFragmentSubcomponentImpl(
          TabMessengerSearchManagerFragment fragment) {
      }

      @Override
      public void inject(TabMessengerSearchManagerFragment tabMessengerSearchManagerFragment) {
        injectTabMessengerSearchManagerFragment(tabMessengerSearchManagerFragment);
      }

      private TabMessengerSearchManagerFragment injectTabMessengerSearchManagerFragment(
          TabMessengerSearchManagerFragment instance) {
        // This tab uses its own injector class, although it receives the same two repositories as
        // the other messenger tabs.
        TabMessengerSearchManagerFragment_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        TabMessengerSearchManagerFragment_MembersInjector.injectMTrackingRepository(instance, DaggerAppComponent.this.provideTrackingRepositoryProvider.get());
        return instance;
      }
    }
  }
}
