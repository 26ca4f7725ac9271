package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_LoginActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MainActivity;
import lt.dormelix.di.modules.ActivityModule_OffersActivityInjector;
import lt.dormelix.di.modules.ActivityModule_PhoneLoginActivityInjector;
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
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.LoginActivity;
import lt.dormelix.ui.activities.LoginActivity_MembersInjector;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.activities.OffersActivity;
import lt.dormelix.ui.activities.OffersActivity_MembersInjector;
import lt.dormelix.ui.activities.PhoneLoginActivity;
import lt.dormelix.ui.activities.PhoneLoginActivity_MembersInjector;

/**
 * Root component: holds one provider per app-wide dependency, and every activity subcomponent
 * reads these providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final, so they are filled after construction. Any subcomponent
   * that calls get() before they are set would hit a null provider.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IpRepository> provideIpRepositoryProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  /**
   * Builds the PhoneLoginActivity subcomponent. There is one factory per activity type, and each
   * call returns a fresh subcomponent.
   */
  private final class PhoneLoginActivitySubcomponentFactory
      implements ActivityModule_PhoneLoginActivityInjector
      .PhoneLoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent create(
        PhoneLoginActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new PhoneLoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Injects PhoneLoginActivity. The constructor keeps no reference to the activity, so inject()
   * works only on the instance passed to it.
   */
  private final class PhoneLoginActivitySubcomponentImpl
      implements ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent {
    private PhoneLoginActivitySubcomponentImpl(PhoneLoginActivity activity) {}

    @Override
    public void inject(PhoneLoginActivity activity) {
      injectPhoneLoginActivity(activity);
    }

    /**
     * BaseActivity fields are filled first and PhoneLoginActivity's own fields after. Keep base
     * members ahead so that a subclass never sees an unset base field while its own members are
     * being set.
     */
    private PhoneLoginActivity injectPhoneLoginActivity(PhoneLoginActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      // BaseActivity and PhoneLoginActivity each take a Gson from a separate get() call. Whether
      // both fields hold the same object depends on how that provider is scoped.
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      PhoneLoginActivity_MembersInjector.injectMAuthRepository(
          instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
      PhoneLoginActivity_MembersInjector.injectMOfferRepository(
          instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      PhoneLoginActivity_MembersInjector.injectIpRepository(
          instance, DaggerAppComponent.this.provideIpRepositoryProvider.get());
      PhoneLoginActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Same null check and fresh-subcomponent rule as the PhoneLoginActivity factory.
   */
  private final class LoginActivitySubcomponentFactory
      implements ActivityModule_LoginActivityInjector.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LoginActivityInjector.LoginActivitySubcomponent create(
        LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor drops the activity, so this subcomponent holds no reference to a LoginActivity
   * between calls.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityModule_LoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity activity) {}

    /**
     * Each call builds a new DispatchingAndroidInjector. The second map is empty, so only
     * class-keyed fragment factories are looked up. A fragment whose class is absent from the
     * first map cannot be injected through it.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Base members go in before LoginActivity's members. Gson is fetched twice, once for each
     * class's field.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      // This Gson and the one at the end of the method come from separate get() calls.
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      LoginActivity_MembersInjector.injectMAuthRepository(
          instance, DaggerAppComponent.this.provideAuthRepositoryProvider.get());
      LoginActivity_MembersInjector.injectMOfferRepository(
          instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      LoginActivity_MembersInjector.injectMIpRepository(
          instance, DaggerAppComponent.this.provideIpRepositoryProvider.get());
      LoginActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null OffersActivity before creating its subcomponent.
   */
  private final class OffersActivitySubcomponentFactory
      implements ActivityModule_OffersActivityInjector.OffersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OffersActivityInjector.OffersActivitySubcomponent create(
        OffersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OffersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the login subcomponents, this one keeps no reference to the activity it was created for.
   */
  private final class OffersActivitySubcomponentImpl
      implements ActivityModule_OffersActivityInjector.OffersActivitySubcomponent {
    private OffersActivitySubcomponentImpl(OffersActivity activity) {}

    /**
     * The injector is rebuilt on every call. Only class keys are used, because the string-keyed
     * map is empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OffersActivity activity) {
      injectOffersActivity(activity);
    }

    /**
     * OffersActivity adds only its offer repository on top of the BaseActivity members, so it
     * takes no auth, IP or second Gson dependency.
     */
    private OffersActivity injectOffersActivity(OffersActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      OffersActivity_MembersInjector.injectMOfferRepository(
          instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MainActivity and the fragments it hosts. Unlike the other activity
   * subcomponents, it keeps the activity it was created with.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_MainActivity.MainActivitySubcomponent {
    /**
     * One factory provider per fragment type that MainActivity can inject. These fields are not
     * final because they are assigned in initialize rather than in the constructor.
     */
    private Provider<MainFragmentBuildersModule_ContributeMainFragment.MainFragmentSubcomponent.Factory>
        mainFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLoadsFragment.LoadsOrTransportFragmentSubcomponent.Factory>
        loadsOrTransportFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeForumFragment.ForumFragmentSubcomponent.Factory>
        forumFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeChatFragment.ChatFragmentSubcomponent.Factory>
        chatFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeMessengerFragment.MessengerFragmentSubcomponent.Factory>
        messengerFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeTabMessengerActiveFragment.TabMessengerActiveFragmentSubcomponent.Factory>
        tabMessengerActiveFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeMessengerFavouritesTabFragment.TabMessengerFavouritesFragmentSubcomponent
                .Factory>
        tabMessengerFavouritesFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeMessengerRecentTabFragment.TabMessengerRecentFragmentSubcomponent.Factory>
        tabMessengerRecentFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeTabMessengerSearchManagerFragment
                .TabMessengerSearchManagerFragmentSubcomponent.Factory>
        tabMessengerSearchManagerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeRegisterUserFragment.RegisterUserFragmentSubcomponent.Factory>
        registerUserFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributePrivaterUserSettingsFragment.PrivaterUserSettingsFragmentSubcomponent.Factory>
        privaterUserSettingsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Factory>
        settingsFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSupportFragment.SupportFragmentSubcomponent.Factory>
        supportFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTabForumAllFragment.TabForumAllFragmentSubcomponent.Factory>
        tabForumAllFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTabForumNewFragment.TabForumNewFragmentSubcomponent.Factory>
        tabForumNewFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTabForumMyFragment.TabForumMyFragmentSubcomponent.Factory>
        tabForumMyFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeTabForumSelectedFragment.TabForumSelectedFragmentSubcomponent.Factory>
        tabForumSelectedFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeCatalogFragment.CatalogFragmentSubcomponent.Factory>
        catalogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeLocationFragment.LocationFragmentSubcomponent.Factory>
        locationFragmentSubcomponentFactoryProvider;

    /**
     * The activity this subcomponent was created for. It stays referenced for the subcomponent's
     * whole lifetime.
     */
    private final MainActivity arg0;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      // The activity is stored before initialize runs, so the field is already set for anything
      // that executes during that call.
      this.arg0 = activity;

      initialize(activity);
    }
  }
}
