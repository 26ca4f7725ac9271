package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_BoxesActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CommentsDialogInjector;
import lt.dormelix.di.modules.ActivityModule_LanguageDialogInjector;
import lt.dormelix.di.modules.ActivityModule_OfferSearchResultActivityInjector;
import lt.dormelix.di.modules.ActivityModule_PhoneLoginActivityInjector;
import lt.dormelix.di.modules.ActivityModule_RegionSelectionActivityInjector;
import lt.dormelix.di.modules.ActivityModule_RegistrationActivityInjector;
import lt.dormelix.di.modules.ActivityModule_RegistrationPasswordActivityInjector;
import lt.dormelix.di.modules.ActivityModule_RegistrationSmsCodeActivityInjector;
import lt.dormelix.di.modules.ActivityModule_TransportActivityInjector;
import lt.dormelix.di.modules.ActivityModule_UserInfoDialogInjector;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.LocationRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.OfferSearchResultActivity;
import lt.dormelix.ui.activities.PhoneLoginActivity;
import lt.dormelix.ui.activities.RegionSelectionActivity;
import lt.dormelix.ui.activities.RegionSelectionActivity_MembersInjector;
import lt.dormelix.ui.activities.RegistrationActivity;
import lt.dormelix.ui.activities.RegistrationActivity_MembersInjector;
import lt.dormelix.ui.activities.RegistrationPasswordActivity;
import lt.dormelix.ui.activities.RegistrationPasswordActivity_MembersInjector;
import lt.dormelix.ui.activities.RegistrationSmsCodeActivity;
import lt.dormelix.ui.activities.RegistrationSmsCodeActivity_MembersInjector;
import lt.dormelix.ui.dialogs.BoxesActivity;
import lt.dormelix.ui.dialogs.BoxesActivity_MembersInjector;
import lt.dormelix.ui.dialogs.CommentsDialog;
import lt.dormelix.ui.dialogs.LanguageDialog;
import lt.dormelix.ui.dialogs.LanguageDialog_MembersInjector;
import lt.dormelix.ui.dialogs.TransportActivity;
import lt.dormelix.ui.dialogs.TransportActivity_MembersInjector;
import lt.dormelix.ui.dialogs.UserInfoDialog;
import lt.dormelix.ui.dialogs.UserInfoDialog_MembersInjector;

/**
 * Component that injects the app's activities and dialogs. Each inner subcomponent reads the
 * shared provider fields below. Those fields must be assigned before any inject call runs, or the
 * get() call throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<OfferRepository> provideOfferRepositoryProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<LocationRepository> provideLocationRepositoryProvider;

  private Provider<AuthRepository> provideAuthRepositoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  /**
   * Builds the per-activity subcomponent for offer search results.
   */
  private final class OfferSearchResultActivitySubcomponentFactory
      implements ActivityModule_OfferSearchResultActivityInjector
          .OfferSearchResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OfferSearchResultActivityInjector.OfferSearchResultActivitySubcomponent
        create(OfferSearchResultActivity activity) {
      // A null activity is rejected here with a NullPointerException before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new OfferSearchResultActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates a CommentsDialog subcomponent after checking its argument.
   */
  private final class CommentsDialogSubcomponentFactory
      implements ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent.Factory {
    @Override
    public ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent create(
        CommentsDialog dialog) {
      // A null dialog fails here, before injection can start.
      Preconditions.checkNotNull(dialog);
      return new CommentsDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects CommentsDialog through BaseActivity's members injector.
   */
  private final class CommentsDialogSubcomponentImpl
      implements ActivityModule_CommentsDialogInjector.CommentsDialogSubcomponent {
    /**
     * The dialog is not kept. inject() receives the instance again and works only on that
     * argument.
     */
    private CommentsDialogSubcomponentImpl(CommentsDialog dialog) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatcher is built on every call, from the class-keyed factory map plus an empty
      // string-keyed map. Only class-keyed entries can therefore be dispatched to fragments.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(CommentsDialog dialog) {
      // The returned instance is dropped. Injection works by mutating the argument.
      injectCommentsDialog(dialog);
    }

    /**
     * BaseActivity's injector accepts this dialog, so CommentsDialog has to stay a BaseActivity
     * subtype for this to compile. The fragment dispatcher is set first, then the four shared
     * services.
     */
    private CommentsDialog injectCommentsDialog(CommentsDialog instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the UserInfoDialog subcomponent.
   */
  private final class UserInfoDialogSubcomponentFactory
      implements ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent.Factory {
    @Override
    public ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent create(
        UserInfoDialog dialog) {
      // A null dialog is rejected before the subcomponent exists.
      Preconditions.checkNotNull(dialog);
      return new UserInfoDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects only UserInfoDialog's own storage and Gson fields.
   */
  private final class UserInfoDialogSubcomponentImpl
      implements ActivityModule_UserInfoDialogInjector.UserInfoDialogSubcomponent {
    /**
     * The constructor argument is unused. Only the dialog passed to inject() gets fields set.
     */
    private UserInfoDialogSubcomponentImpl(UserInfoDialog dialog) {}

    @Override
    public void inject(UserInfoDialog dialog) {
      injectUserInfoDialog(dialog);
    }

    /**
     * Unlike CommentsDialog, this dialog gets only its own two fields. Nothing from BaseActivity
     * is set here, including the fragment dispatcher.
     */
    private UserInfoDialog injectUserInfoDialog(UserInfoDialog instance) {
      UserInfoDialog_MembersInjector.injectMLocalStorage(
          instance, provideLocalStorageProvider.get());
      UserInfoDialog_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Creates the LanguageDialog subcomponent.
   */
  private final class LanguageDialogSubcomponentFactory
      implements ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent.Factory {
    @Override
    public ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent create(
        LanguageDialog dialog) {
      // A null dialog fails fast with a NullPointerException.
      Preconditions.checkNotNull(dialog);
      return new LanguageDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects the storage and language helper into LanguageDialog.
   */
  private final class LanguageDialogSubcomponentImpl
      implements ActivityModule_LanguageDialogInjector.LanguageDialogSubcomponent {
    /**
     * The argument is not stored, and each call to inject() acts on its own argument.
     */
    private LanguageDialogSubcomponentImpl(LanguageDialog dialog) {}

    @Override
    public void inject(LanguageDialog dialog) {
      injectLanguageDialog(dialog);
    }

    /**
     * Sets only LanguageDialog's own fields, storage and language helper. No BaseActivity members
     * are injected.
     */
    private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
      LanguageDialog_MembersInjector.injectMLocalStorage(
          instance, provideLocalStorageProvider.get());
      LanguageDialog_MembersInjector.injectMLanguageHelper(
          instance, provideLanguageHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates the TransportActivity subcomponent.
   */
  private final class TransportActivitySubcomponentFactory
      implements ActivityModule_TransportActivityInjector.TransportActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TransportActivityInjector.TransportActivitySubcomponent create(
        TransportActivity activity) {
      // A null activity is rejected before construction.
      Preconditions.checkNotNull(activity);
      return new TransportActivitySubcomponentImpl(activity);
    }
  }

  private final class TransportActivitySubcomponentImpl
      implements ActivityModule_TransportActivityInjector.TransportActivitySubcomponent {
    /**
     * The activity passed here is ignored. Injection targets the inject() argument.
     */
    private TransportActivitySubcomponentImpl(TransportActivity activity) {}

    /**
     * Each injection gets its own dispatcher instance. None is cached on this subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(TransportActivity activity) {
      injectTransportActivity(activity);
    }

    /**
     * The BaseActivity fields are filled first, then TransportActivity's own. Gson and
     * LocalStorage are requested from their providers twice, once per layer. Each get() is a
     * separate call, so whether both layers receive the same object depends on the provider.
     */
    private TransportActivity injectTransportActivity(TransportActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      TransportActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      TransportActivity_MembersInjector.injectMOfferRepository(
          instance, provideOfferRepositoryProvider.get());
      TransportActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      return instance;
    }
  }

  /**
   * Creates the BoxesActivity subcomponent.
   */
  private final class BoxesActivitySubcomponentFactory
      implements ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent create(
        BoxesActivity activity) {
      // A null activity is rejected before construction.
      Preconditions.checkNotNull(activity);
      return new BoxesActivitySubcomponentImpl(activity);
    }
  }

  private final class BoxesActivitySubcomponentImpl
      implements ActivityModule_BoxesActivityInjector.BoxesActivitySubcomponent {
    /**
     * The constructor argument is not retained.
     */
    private BoxesActivitySubcomponentImpl(BoxesActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(BoxesActivity activity) {
      injectBoxesActivity(activity);
    }

    /**
     * Same pattern as the other activities. The shared BaseActivity fields come first, then
     * BoxesActivity's own Gson field, fetched with a second provider call.
     */
    private BoxesActivity injectBoxesActivity(BoxesActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      BoxesActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RegionSelectionActivity subcomponent.
   */
  private final class RegionSelectionActivitySubcomponentFactory
      implements ActivityModule_RegionSelectionActivityInjector
          .RegionSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RegionSelectionActivityInjector.RegionSelectionActivitySubcomponent
        create(RegionSelectionActivity activity) {
      // A null activity fails here rather than later, during injection.
      Preconditions.checkNotNull(activity);
      return new RegionSelectionActivitySubcomponentImpl(activity);
    }
  }

  private final class RegionSelectionActivitySubcomponentImpl
      implements ActivityModule_RegionSelectionActivityInjector.RegionSelectionActivitySubcomponent {
    /**
     * The argument is not stored. inject() supplies the target.
     */
    private RegionSelectionActivitySubcomponentImpl(RegionSelectionActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RegionSelectionActivity activity) {
      injectRegionSelectionActivity(activity);
    }

    /**
     * Besides the BaseActivity members, only the location repository is injected for region
     * selection.
     */
    private RegionSelectionActivity injectRegionSelectionActivity(
        RegionSelectionActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      RegionSelectionActivity_MembersInjector.injectMLocationRepository(
          instance, provideLocationRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RegistrationPasswordActivity subcomponent.
   */
  private final class RegistrationPasswordActivitySubcomponentFactory
      implements ActivityModule_RegistrationPasswordActivityInjector
          .RegistrationPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RegistrationPasswordActivityInjector.RegistrationPasswordActivitySubcomponent
        create(RegistrationPasswordActivity activity) {
      // A null activity is rejected with a NullPointerException.
      Preconditions.checkNotNull(activity);
      return new RegistrationPasswordActivitySubcomponentImpl(activity);
    }
  }

  private final class RegistrationPasswordActivitySubcomponentImpl
      implements ActivityModule_RegistrationPasswordActivityInjector
          .RegistrationPasswordActivitySubcomponent {
    /**
     * The constructor argument is unused.
     */
    private RegistrationPasswordActivitySubcomponentImpl(RegistrationPasswordActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RegistrationPasswordActivity activity) {
      injectRegistrationPasswordActivity(activity);
    }

    /**
     * The auth repository is the only member specific to this activity. It is set after the
     * BaseActivity members.
     */
    private RegistrationPasswordActivity injectRegistrationPasswordActivity(
        RegistrationPasswordActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      RegistrationPasswordActivity_MembersInjector.injectMAuthRepository(
          instance, provideAuthRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RegistrationSmsCodeActivity subcomponent.
   */
  private final class RegistrationSmsCodeActivitySubcomponentFactory
      implements ActivityModule_RegistrationSmsCodeActivityInjector
          .RegistrationSmsCodeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_RegistrationSmsCodeActivityInjector.RegistrationSmsCodeActivitySubcomponent
        create(RegistrationSmsCodeActivity activity) {
      // A null activity is rejected before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new RegistrationSmsCodeActivitySubcomponentImpl(activity);
    }
  }

  private final class RegistrationSmsCodeActivitySubcomponentImpl
      implements ActivityModule_RegistrationSmsCodeActivityInjector
          .RegistrationSmsCodeActivitySubcomponent {
    /**
     * The constructor argument is not kept.
     */
    private RegistrationSmsCodeActivitySubcomponentImpl(RegistrationSmsCodeActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RegistrationSmsCodeActivity activity) {
      injectRegistrationSmsCodeActivity(activity);
    }

    /**
     * BaseActivity members first. Then auth, storage and Gson are set through this activity's own
     * injector, each with a fresh provider call.
     */
    private RegistrationSmsCodeActivity injectRegistrationSmsCodeActivity(
        RegistrationSmsCodeActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      RegistrationSmsCodeActivity_MembersInjector.injectMAuthRepository(
          instance, provideAuthRepositoryProvider.get());
      RegistrationSmsCodeActivity_MembersInjector.injectMLocalStorage(
          instance, provideLocalStorageProvider.get());
      RegistrationSmsCodeActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  /**
   * Creates the RegistrationActivity subcomponent.
   */
  private final class RegistrationActivitySubcomponentFactory
      implements ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent create(
        RegistrationActivity activity) {
      // A null activity fails fast here.
      Preconditions.checkNotNull(activity);
      return new RegistrationActivitySubcomponentImpl(activity);
    }
  }

  private final class RegistrationActivitySubcomponentImpl
      implements ActivityModule_RegistrationActivityInjector.RegistrationActivitySubcomponent {
    /**
     * The argument is ignored. Only the instance handed to inject() is populated.
     */
    private RegistrationActivitySubcomponentImpl(RegistrationActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RegistrationActivity activity) {
      injectRegistrationActivity(activity);
    }

    /**
     * After the BaseActivity members, this activity receives both the auth and the offer
     * repositories.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          instance, provideMessengerRepositoryProvider.get());
      RegistrationActivity_MembersInjector.injectMAuthRepository(
          instance, provideAuthRepositoryProvider.get());
      RegistrationActivity_MembersInjector.injectMOfferRepository(
          instance, provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class PhoneLoginActivitySubcomponentImpl
      implements ActivityModule_PhoneLoginActivityInjector.PhoneLoginActivitySubcomponent {
    private PhoneLoginActivitySubcomponentImpl(PhoneLoginActivity activity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

  }
}
