package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_ChangeMyOfferMatchesActivity;
import lt.dormelix.di.modules.ActivityModule_ChangePasswordActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ChatFilesActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ManagerProfileActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ManagersListActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MessengerTemplatePhrasesActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MyOffersActivityInjector;
import lt.dormelix.di.modules.ActivityModule_OtherMenuActivityInjector;
import lt.dormelix.di.modules.MessengerTemplatePhrasesModule;
import lt.dormelix.di.modules.MessengerTemplatePhrasesSettingsModule;
import lt.dormelix.di.modules.MessengerTemplatePhrasesSettingsModule_ProvideMessengerUtilsFactory;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.ChangePasswordActivity;
import lt.dormelix.ui.activities.ChangePasswordActivity_MembersInjector;
import lt.dormelix.ui.activities.ChatFilesActivity;
import lt.dormelix.ui.activities.ChatFilesActivity_MembersInjector;
import lt.dormelix.ui.activities.ManagerProfileActivity;
import lt.dormelix.ui.activities.ManagerProfileActivity_MembersInjector;
import lt.dormelix.ui.activities.ManagersListActivity;
import lt.dormelix.ui.activities.ManagersListActivity_MembersInjector;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesSettingsActivity;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesSettingsActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOfferMatchesActivity;
import lt.dormelix.ui.activities.MyOfferMatchesActivity_MembersInjector;
import lt.dormelix.ui.activities.MyOffersActivity;
import lt.dormelix.ui.activities.OtherMenuActivity;
import lt.dormelix.ui.utils.MessengerUtils;

/**
 * Root component that hands each activity its own subcomponent and fills the activity's fields
 * from the providers below. Each provider is read with get() at injection time, so whether two
 * activities share an instance depends on how that provider is bound, not on this class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Assigned outside the code here; every injection method dereferences these fields, so they must
   * be set before any activity is injected.
   */
  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<CompanyRepository> provideCompanyRepositoryProvider;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  /**
   * Checks that the activity is not null and wraps it in a new subcomponent. Each call builds a
   * separate subcomponent.
   */
  private final class MyOfferMatchesActivitySubcomponentFactory
      implements ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent create(
        MyOfferMatchesActivity instance) {
      // A null activity fails here with a NullPointerException, so a subcomponent is never built
      // for null.
      Preconditions.checkNotNull(instance);
      return new MyOfferMatchesActivitySubcomponentImpl(instance);
    }
  }

  private final class MyOfferMatchesActivitySubcomponentImpl implements ActivityModule_ChangeMyOfferMatchesActivity.MyOfferMatchesActivitySubcomponent {
    /**
     * The activity argument is not kept. Injection works only on the activity passed to inject().
     */
    private MyOfferMatchesActivitySubcomponentImpl(MyOfferMatchesActivity instance) {
    }

    @Override
    public void inject(MyOfferMatchesActivity activity) {
      injectMyOfferMatchesActivity(activity);
    }

    /**
     * Sets the base activity fields, then the offer repository that this screen adds, and returns
     * the same instance it was given.
     */
    private MyOfferMatchesActivity injectMyOfferMatchesActivity(
        MyOfferMatchesActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Runs after the base fields, so by the time it runs the language, storage and messenger
      // members are already set.
      MyOfferMatchesActivity_MembersInjector.injectMOfferRepository(instance, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      return instance;
    }
  }

  private final class ChangePasswordActivitySubcomponentFactory
      implements ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent create(
        ChangePasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChangePasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class ChangePasswordActivitySubcomponentImpl implements ActivityModule_ChangePasswordActivityInjector.ChangePasswordActivitySubcomponent {
    private ChangePasswordActivitySubcomponentImpl(ChangePasswordActivity instance) {
    }

    /**
     * Builds a fresh fragment injector for each call, from the outer component's map of injector
     * factories. The second map is empty, so no entries are added by class-name key.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Because a new injector is created on every injection, an activity injected twice gets a
      // second dispatcher rather than a reused one.
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChangePasswordActivity activity) {
      injectChangePasswordActivity(activity);
    }

    /**
     * Sets the five base activity fields, then the profile repository.
     */
    private ChangePasswordActivity injectChangePasswordActivity(
        ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      ChangePasswordActivity_MembersInjector.injectMProfileRepository(instance, DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      return instance;
    }
  }

  private final class OtherMenuActivitySubcomponentFactory
      implements ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent.Factory {
    @Override
    public ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent create(
        OtherMenuActivity instance) {
      Preconditions.checkNotNull(instance);
      return new OtherMenuActivitySubcomponentImpl(instance);
    }
  }

  private final class OtherMenuActivitySubcomponentImpl implements ActivityModule_OtherMenuActivityInjector.OtherMenuActivitySubcomponent {
    private OtherMenuActivitySubcomponentImpl(OtherMenuActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(OtherMenuActivity activity) {
      injectOtherMenuActivity(activity);
    }

    /**
     * This screen adds no fields of its own, so only the base activity members are injected.
     */
    private OtherMenuActivity injectOtherMenuActivity(OtherMenuActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class MyOffersActivitySubcomponentFactory
      implements ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent create(
        MyOffersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MyOffersActivitySubcomponentImpl(instance);
    }
  }

  private final class MyOffersActivitySubcomponentImpl implements ActivityModule_MyOffersActivityInjector.MyOffersActivitySubcomponent {
    private MyOffersActivitySubcomponentImpl(MyOffersActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MyOffersActivity activity) {
      injectMyOffersActivity(activity);
    }

    /**
     * Like OtherMenuActivity, only the base activity members are set.
     */
    private MyOffersActivity injectMyOffersActivity(MyOffersActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class ChatFilesActivitySubcomponentFactory
      implements ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent create(
        ChatFilesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ChatFilesActivitySubcomponentImpl(instance);
    }
  }

  private final class ChatFilesActivitySubcomponentImpl implements ActivityModule_ChatFilesActivityInjector.ChatFilesActivitySubcomponent {
    private ChatFilesActivitySubcomponentImpl(ChatFilesActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ChatFilesActivity activity) {
      injectChatFilesActivity(activity);
    }

    private ChatFilesActivity injectChatFilesActivity(ChatFilesActivity instance) {
      // Base-class fields are set before the subclass fields, so subclass code can rely on the
      // base members already being present.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // ChatFilesActivity declares its own Gson and MessengerRepository fields besides the base
      // ones, so each is injected twice. Both calls use get(), so the two fields match only if the
      // provider returns a shared instance.
      ChatFilesActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      ChatFilesActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Taken from the outer component at each injection rather than from a stored provider.
      ChatFilesActivity_MembersInjector.injectMAttachHelper(instance, DaggerAppComponent.this.getNewAttachHelper());
      return instance;
    }
  }

  private final class ManagersListActivitySubcomponentFactory
      implements ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent create(
        ManagersListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManagersListActivitySubcomponentImpl(instance);
    }
  }

  private final class ManagersListActivitySubcomponentImpl implements ActivityModule_ManagersListActivityInjector.ManagersListActivitySubcomponent {
    private ManagersListActivitySubcomponentImpl(ManagersListActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ManagersListActivity activity) {
      injectManagersListActivity(activity);
    }

    /**
     * Base fields, then mRepository, which is filled from the messenger repository provider like
     * the base field.
     */
    private ManagersListActivity injectManagersListActivity(ManagersListActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      ManagersListActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }
  }

  private final class ManagerProfileActivitySubcomponentFactory
      implements ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent create(
        ManagerProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ManagerProfileActivitySubcomponentImpl(instance);
    }
  }

  private final class ManagerProfileActivitySubcomponentImpl implements ActivityModule_ManagerProfileActivityInjector.ManagerProfileActivitySubcomponent {
    private ManagerProfileActivitySubcomponentImpl(ManagerProfileActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ManagerProfileActivity activity) {
      injectManagerProfileActivity(activity);
    }

    /**
     * Base fields, then the messenger and company repositories this screen declares.
     */
    private ManagerProfileActivity injectManagerProfileActivity(
        ManagerProfileActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // Filled from the same provider as the base messenger field; they are the same object only
      // if that provider returns a shared instance.
      ManagerProfileActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      ManagerProfileActivity_MembersInjector.injectMCompanyRepository(instance, DaggerAppComponent.this.provideCompanyRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other factories, this one also creates the module that the subcomponent uses to
   * build MessengerUtils.
   */
  private final class MessengerTemplatePhrasesSettingsActivitySubcomponentFactory
      implements ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent create(
        MessengerTemplatePhrasesSettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      // A new module is built for every activity instance, so nothing it holds carries over from
      // one settings screen to the next.
      return new MessengerTemplatePhrasesSettingsActivitySubcomponentImpl(new MessengerTemplatePhrasesSettingsModule(), instance);
    }
  }

  /**
   * One instance per settings activity. It keeps the module and the activity because
   * MessengerUtils is built from both.
   */
  private final class MessengerTemplatePhrasesSettingsActivitySubcomponentImpl implements ActivityModule_MessengerTemplatePhrasesSettingsActivityInjector.MessengerTemplatePhrasesSettingsActivitySubcomponent {
    private final MessengerTemplatePhrasesSettingsModule messengerTemplatePhrasesSettingsModule;

    /**
     * Kept only here among these subcomponents, because building MessengerUtils needs the activity
     * it will serve.
     */
    private final MessengerTemplatePhrasesSettingsActivity settingsActivity;

    private MessengerTemplatePhrasesSettingsActivitySubcomponentImpl(
        MessengerTemplatePhrasesSettingsModule messengerTemplatePhrasesSettingsModule,
        MessengerTemplatePhrasesSettingsActivity instance) {
      this.settingsActivity = instance;
      this.messengerTemplatePhrasesSettingsModule = messengerTemplatePhrasesSettingsModule;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(MessengerTemplatePhrasesSettingsActivity activity) {
      injectMessengerTemplatePhrasesSettingsActivity(activity);
    }

    private MessengerTemplatePhrasesSettingsActivity injectMessengerTemplatePhrasesSettingsActivity(
        MessengerTemplatePhrasesSettingsActivity instance) {
      // Base fields first, then the two settings-specific fields.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // The utilities are built from the activity stored when the subcomponent was created, not
      // from the parameter passed here; these are the same object only when inject() receives that
      // activity.
      MessengerTemplatePhrasesSettingsActivity_MembersInjector.injectMMessengerUtils(instance, getMessengerUtils());
      // mRepository gets the same provider as the base messenger repository field; they share an
      // instance only if that provider is shared.
      MessengerTemplatePhrasesSettingsActivity_MembersInjector.injectMRepository(instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      return instance;
    }

    /**
     * Calls the module's provider method again on every call and binds the result to the activity
     * captured at creation. It is reached once per inject(), so one injection gets one
     * MessengerUtils.
     */
    private MessengerUtils getMessengerUtils() {
      return MessengerTemplatePhrasesSettingsModule_ProvideMessengerUtilsFactory.provideMessengerUtils(messengerTemplatePhrasesSettingsModule, settingsActivity);
    }
  }

  /**
   * Holds its own module and activity in the same way as the settings subcomponent.
   */
  private final class MessengerTemplatePhrasesActivitySubcomponentImpl implements ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent {
    private final MessengerTemplatePhrasesModule messengerTemplatePhrasesModule;

    private final MessengerTemplatePhrasesActivity templatePhrasesActivity;

    private MessengerTemplatePhrasesActivitySubcomponentImpl(
        MessengerTemplatePhrasesModule messengerTemplatePhrasesModule,
        MessengerTemplatePhrasesActivity instance) {
      this.templatePhrasesActivity = instance;
      this.messengerTemplatePhrasesModule = messengerTemplatePhrasesModule;
    }
  }
}
