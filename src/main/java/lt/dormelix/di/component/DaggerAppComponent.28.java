package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMessengerFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeMessengerRecentTabFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeRegisterUserFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeSettingsFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeSupportFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumAllFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumMyFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumNewFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabForumSelectedFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabMessengerActiveFragment;
import lt.dormelix.di.modules.MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.activities.MainActivity_MembersInjector;
import lt.dormelix.ui.fragments.forum.BaseForumFragment_MembersInjector;
import lt.dormelix.ui.fragments.forum.TabForumAllFragment;
import lt.dormelix.ui.fragments.forum.TabForumAllFragment_MembersInjector;
import lt.dormelix.ui.fragments.forum.TabForumMyFragment;
import lt.dormelix.ui.fragments.forum.TabForumNewFragment;
import lt.dormelix.ui.fragments.forum.TabForumSelectedFragment;
import lt.dormelix.ui.navigation.MainActivityNavigationController;
import lt.dormelix.ui.utils.LocationUpdateManager;

/**
 * Top-level component that holds the app-wide providers. Nested subcomponents read these fields
 * directly, so they must be assigned before any activity or fragment is injected, or the first
 * get() fails with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<AuthRepository> provideAuthRepositoryProvider;
    private Provider<ForumRepository> provideForumRepositoryProvider;
    private Provider<GeoLocationStorage> provideGeoLocationRepositoryLegasyProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<IpRepository> provideIpRepositoryProvider;
    private Provider<LanguageHelper> provideLanguageHelperProvider;
    private Provider<LocalStorage> provideLocalStorageProvider;
    private Provider<LocationUpdateManager> provideLocationUpdateManagerProvider;
    private Provider<MessengerRepository> provideMessengerRepositoryProvider;
    private Provider<OfferRepository> provideOfferRepositoryProvider;

    /**
     * Scope for one MainActivity. It owns the factories for every fragment that may be injected
     * while that activity is hosting them. Fragment subcomponents are inner classes so they can
     * reach both this scope and the app-wide providers.
     */
    private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
        private Provider<MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory> catalogFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory> forumFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory> loadsOrTransportFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory> locationFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory> messengerFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory> privaterUserSettingsFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory> registerUserFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory> tabForumAllFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory> tabForumMyFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory> tabForumNewFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory> tabForumSelectedFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory> tabMessengerActiveFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent.Factory> tabMessengerFavouritesFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory> tabMessengerRecentFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent.Factory> tabMessengerSearchManagerFragmentSubcomponentFactoryProvider;
        /**
         * Activity this subcomponent was created for. It is kept so the navigation controller can
         * be built for it on each injection.
         */
        private final MainActivity arg0;

        // Injector dispatching to the fragment subcomponent factories, without string-keyed bindings
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The map is keyed by fragment class. Each value is a provider that gives out a
            // factory for that fragment's subcomponent.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        private MainActivityNavigationController getMainActivityNavigationController() {
            // Built from the activity this subcomponent was created for, not from the instance
            // passed to inject. The two should be the same object, or navigation acts on a
            // different activity than the one being injected.
            return new MainActivityNavigationController(arg0);
        }

        /**
         * Each provider returns a new factory on every get(). The factories are inner classes with
         * no state of their own, so a new instance per call costs only an allocation. No provider
         * reads another, so the order of these assignments does not matter.
         */
        private void initialize(MainActivity activity) {
            this.messengerFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory get() {
                    return new MessengerFragmentSubcomponentFactory();
                }
            };
            this.loadsOrTransportFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory get() {
                    return new LoadsOrTransportFragmentSubcomponentFactory();
                }
            };
            this.locationFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory get() {
                    return new LocationFragmentSubcomponentFactory();
                }
            };
            this.catalogFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory get() {
                    return new CatalogFragmentSubcomponentFactory();
                }
            };
            this.forumFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory get() {
                    return new ForumFragmentSubcomponentFactory();
                }
            };
            this.chatFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory get() {
                    return new ChatFragmentSubcomponentFactory();
                }
            };
            this.mainFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory get() {
                    return new MainFragmentSubcomponentFactory();
                }
            };
            this.registerUserFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory get() {
                    return new RegisterUserFragmentSubcomponentFactory();
                }
            };
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory();
                }
            };
            this.privaterUserSettingsFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory get() {
                    return new PrivaterUserSettingsFragmentSubcomponentFactory();
                }
            };
            this.supportFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory get() {
                    // Support fragment factory, kept under this name; its class is not among the
                    // ones in this scope.
                    return new MFBM_CSF_SupportFragmentSubcomponentFactory();
                }
            };
            this.tabMessengerRecentFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory get() {
                    return new TabMessengerRecentFragmentSubcomponentFactory();
                }
            };
            this.tabMessengerFavouritesFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent.Factory get() {
                    return new TabMessengerFavouritesFragmentSubcomponentFactory();
                }
            };
            this.tabMessengerActiveFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory get() {
                    return new TabMessengerActiveFragmentSubcomponentFactory();
                }
            };
            this.tabMessengerSearchManagerFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment.TabMessengerSearchManagerFragmentSubcomponent.Factory get() {
                    return new TabMessengerSearchManagerFragmentSubcomponentFactory();
                }
            };
            this.tabForumNewFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory get() {
                    return new TabForumNewFragmentSubcomponentFactory();
                }
            };
            this.tabForumSelectedFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory get() {
                    return new TabForumSelectedFragmentSubcomponentFactory();
                }
            };
            this.tabForumAllFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory get() {
                    return new TabForumAllFragmentSubcomponentFactory();
                }
            };
            this.tabForumMyFragmentSubcomponentFactoryProvider = new Provider<MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory>() {
                @Override
                public MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory get() {
                    return new TabForumMyFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(MainActivity activity) {
            // The return value is dropped, since the activity is changed in place.
            injectMainActivity(activity);
        }

        /**
         * Fills base-class fields first, then MainActivity's own fields. MainActivity's fields are
         * populated whenever BaseActivity's are, so keep both groups together when adding a
         * binding.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            // A new dispatching injector is built on every injection. Fragments attached to this
            // activity resolve their factories through it, and a fragment class with no entry in
            // its map cannot be injected through it.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            // Each get() is made at injection time. Whether the activity receives a shared or a
            // fresh object depends on how the outer component set up that provider.
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
            // The messenger repository is requested here and again for the MainActivity field.
            // Both fields get the same object only if that provider hands out a shared instance;
            // otherwise the activity holds two separate repositories.
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
            MainActivity_MembersInjector.injectMNavigationController(instance, getMainActivityNavigationController());
            MainActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
            MainActivity_MembersInjector.injectMAuthRepository(instance, provideAuthRepositoryProvider.get());
            MainActivity_MembersInjector.injectMOfferRepository(instance, provideOfferRepositoryProvider.get());
            MainActivity_MembersInjector.injectIpRepository(instance, provideIpRepositoryProvider.get());
            // The geo-location storage field is filled from a provider whose name differs from the
            // field's.
            MainActivity_MembersInjector.injectMGeoLocationStorage(instance,
                    provideGeoLocationRepositoryLegasyProvider.get());
            MainActivity_MembersInjector.injectLocationUpdateManager(instance,
                    provideLocationUpdateManagerProvider.get());
            return instance;
        }

        private final class TabForumMyFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent {
            /**
             * Keeps nothing from the fragment. The instance to populate arrives again through
             * inject, so a subcomponent can be created and then used for that fragment.
             */
            private TabForumMyFragmentSubcomponentImpl(TabForumMyFragment fragment) {
            }

            @Override
            public void inject(TabForumMyFragment fragment) {
                injectTabForumMyFragment(fragment);
            }

            /**
             * Only the forum repository is set, through the base forum fragment's injector, so any
             * other field on this fragment stays unset by this subcomponent.
             */
            private TabForumMyFragment injectTabForumMyFragment(TabForumMyFragment instance) {
                // A new get() per fragment injection. Tabs share one repository only if the
                // provider returns a shared instance.
                BaseForumFragment_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
                return instance;
            }
        }

        private final class TabForumMyFragmentSubcomponentFactory
                implements MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory {
            @Override
            public MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent create(
                    TabForumMyFragment fragment) {
                // A null fragment is rejected here with a NullPointerException, before any
                // subcomponent is created.
                Preconditions.checkNotNull(fragment);
                return new TabForumMyFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TabForumAllFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent {
            private TabForumAllFragmentSubcomponentImpl(TabForumAllFragment fragment) {
            }

            @Override
            public void inject(TabForumAllFragment fragment) {
                injectTabForumAllFragment(fragment);
            }

            private TabForumAllFragment injectTabForumAllFragment(TabForumAllFragment instance) {
                // Unlike the other forum tabs, this one is filled through its own class's injector
                // rather than the base forum fragment's. Moving the field between classes changes
                // which injector must be called here.
                TabForumAllFragment_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
                return instance;
            }
        }

        private final class TabForumAllFragmentSubcomponentFactory
                implements MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory {
            @Override
            public MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent create(
                    TabForumAllFragment fragment) {
                // A null fragment fails here with a NullPointerException, the same as in the other
                // tab factories.
                Preconditions.checkNotNull(fragment);
                return new TabForumAllFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TabForumSelectedFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent {
            private TabForumSelectedFragmentSubcomponentImpl(TabForumSelectedFragment fragment) {
            }

            @Override
            public void inject(TabForumSelectedFragment fragment) {
                injectTabForumSelectedFragment(fragment);
            }

            private TabForumSelectedFragment injectTabForumSelectedFragment(TabForumSelectedFragment instance) {
                // Same single field as the My tab: the forum repository through the base forum
                // fragment's injector.
                BaseForumFragment_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
                return instance;
            }
        }

        private final class TabForumSelectedFragmentSubcomponentFactory
                implements MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory {
            @Override
            public MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent create(
                    TabForumSelectedFragment fragment) {
                // A null fragment is rejected before a subcomponent is built.
                Preconditions.checkNotNull(fragment);
                return new TabForumSelectedFragmentSubcomponentImpl(fragment);
            }
        }

        private final class TabForumNewFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent {
            /**
             * The fragment is not stored. Injection works only on the instance later passed to
             * inject.
             */
            private TabForumNewFragmentSubcomponentImpl(TabForumNewFragment fragment) {
            }

            @Override
            public void inject(TabForumNewFragment fragment) {
                injectTabForumNewFragment(fragment);
            }

            private TabForumNewFragment injectTabForumNewFragment(TabForumNewFragment instance) {
                // Only the forum repository is set, through the base forum fragment's injector. A
                // new repository is requested for each injected fragment.
                BaseForumFragment_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
                return instance;
            }
        }

    }
}
