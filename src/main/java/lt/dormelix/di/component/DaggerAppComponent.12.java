package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_ChatDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyProfileActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyProfileDocumentCreateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyProfileDocumentsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyProfileTransportActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ForumCreateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_UserProfileActivityInjector;
import lt.dormelix.di.modules.ChatDetailsActivityModule;
import lt.dormelix.di.modules.ChatDetailsActivityModule_ProvideMessengerUtilsFactory;
import lt.dormelix.di.modules.ChatDetailsBuildersModule_ContributeSmilesFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.ChatDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyProfileActivity;
import lt.dormelix.ui.activities.CompanyProfileActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyProfileDocumentCreateActivity;
import lt.dormelix.ui.activities.CompanyProfileDocumentCreateActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyProfileDocumentsActivity;
import lt.dormelix.ui.activities.CompanyProfileDocumentsActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyProfileTransportActivity;
import lt.dormelix.ui.activities.CompanyProfileTransportActivity_MembersInjector;
import lt.dormelix.ui.activities.ForumCreateActivity;
import lt.dormelix.ui.activities.UserProfileActivity;
import lt.dormelix.ui.activities.UserProfileActivity_MembersInjector;
import lt.dormelix.ui.fragments.messenger.smiles.SmilesFragment;
import lt.dormelix.ui.fragments.messenger.smiles.SmilesFragment_MembersInjector;
import lt.dormelix.ui.utils.GPSLocationHelper;
import lt.dormelix.ui.utils.MessengerUtils;

/**
 * Root injector. Each activity type gets a factory/impl pair of inner classes. Those inner classes
 * are non-static, so every subcomponent reaches the app-wide providers below through
 * DaggerAppComponent.this rather than holding copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field here is read by the subcomponents at inject time, so all of them must be
   * assigned before the first activity is injected. Reading an unassigned field throws
   * NullPointerException inside inject(). This one supplies GeoLocationStorage under the name
   * provideGeoLocationRepositoryLegasyProvider.
   */
  private Provider<GeoLocationStorage> provideGeoLocationRepositoryLegasyProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<SocketManager> provideSocketManagerProvider;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  private Provider<TrackingRepository> provideTrackingRepositoryProvider;

  private Provider<ProfileRepository> provideProfileRepositoryProvider;

  private Provider<GPSLocationHelper> provideGPSLocationHelperProvider;

  /**
   * Per-activity graph for ChatDetailsActivity. Unlike the other activity subcomponents, it keeps
   * the activity and a module instance. It uses them to build MessengerUtils bound to this
   * specific activity.
   */
  private final class ChatDetailsActivitySubcomponentImpl
      implements ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent {
    private Provider<ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent.Factory>
        smilesFragmentSubcomponentFactoryProvider;

    private final ChatDetailsActivity chatDetailsActivity;

    private final ChatDetailsActivityModule chatDetailsActivityModule;

    /**
     * The module and activity are stored before initialize() runs. This keeps both available to
     * getMessengerUtils() for as long as this subcomponent lives.
     */
    private ChatDetailsActivitySubcomponentImpl(
        ChatDetailsActivityModule chatDetailsActivityModuleParam,
        ChatDetailsActivity chatDetailsActivityParam) {
      this.chatDetailsActivityModule = chatDetailsActivityModuleParam;
      this.chatDetailsActivity = chatDetailsActivityParam;
      initialize(chatDetailsActivityModuleParam, chatDetailsActivityParam);
    }

    /**
     * Builds a new DispatchingAndroidInjector on every call, so each injected activity gets its
     * own fragment injector. The second argument is an empty map, meaning no injector factories
     * are registered by string key.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Not cached: every call asks the module for a MessengerUtils tied to chatDetailsActivity.
     * Because inject calls this once, each injection gets one instance.
     */
    private MessengerUtils getMessengerUtils() {
      return ChatDetailsActivityModule_ProvideMessengerUtilsFactory.provideMessengerUtils(
          chatDetailsActivityModule, chatDetailsActivity);
    }

    /**
     * The parameters are not read here. Only the smiles-fragment factory provider is set up.
     */
    private void initialize(
        final ChatDetailsActivityModule chatDetailsActivityModuleParam,
        final ChatDetailsActivity chatDetailsActivityParam) {
      // Each get() returns a new SmilesFragmentSubcomponentFactory. The factory holds no state of
      // its own, so returning a fresh one per call has no visible effect beyond the allocation.
      this.smilesFragmentSubcomponentFactoryProvider =
          new Provider<ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent.Factory>() {
            @Override
            public ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent.Factory
                get() {
              return new SmilesFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(ChatDetailsActivity chatDetailsActivity) {
      injectChatDetailsActivity(chatDetailsActivity);
    }

    /**
     * Fills the BaseActivity fields first, then the ChatDetailsActivity ones, and returns the same
     * instance it was given.
     */
    private ChatDetailsActivity injectChatDetailsActivity(
        ChatDetailsActivity chatDetailsActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          chatDetailsActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          chatDetailsActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          chatDetailsActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          chatDetailsActivity, DaggerAppComponent.this.provideGsonProvider.get());
      // The messenger repository is requested here for the base-class field and again below for
      // mRepository. These are two separate get() calls, so both fields refer to one object only
      // if that provider returns a shared instance.
      BaseActivity_MembersInjector.injectMMessengerRepository(
          chatDetailsActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      // getNewAttachHelper() is called once per injection, not once per component.
      ChatDetailsActivity_MembersInjector.injectMAttachHelper(
          chatDetailsActivity, DaggerAppComponent.this.getNewAttachHelper());
      ChatDetailsActivity_MembersInjector.injectMMessengerUtils(
          chatDetailsActivity, getMessengerUtils());

      // Every get() below is a separate request to the app-level provider. Whether activities
      // share an instance depends on that provider, not on this subcomponent.
      ChatDetailsActivity_MembersInjector.injectMSocketManager(
          chatDetailsActivity, DaggerAppComponent.this.provideSocketManagerProvider.get());

      ChatDetailsActivity_MembersInjector.injectMRepository(
          chatDetailsActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());

      ChatDetailsActivity_MembersInjector.injectMOfferRepository(
          chatDetailsActivity,
          DaggerAppComponent.this.provideOfferRepositoryProvider.get());

      ChatDetailsActivity_MembersInjector.injectMTrackingRepository(
          chatDetailsActivity,
          DaggerAppComponent.this.provideTrackingRepositoryProvider.get());

      ChatDetailsActivity_MembersInjector.injectMGeoLocationStorage(
          chatDetailsActivity,
          DaggerAppComponent.this.provideGeoLocationRepositoryLegasyProvider.get());

      ChatDetailsActivity_MembersInjector.injectMGPSLocationHelper(
          chatDetailsActivity,
          DaggerAppComponent.this.provideGPSLocationHelperProvider.get());

      return chatDetailsActivity;
    }

    /**
     * Creates the fragment subcomponent inside this activity graph. The result can therefore use
     * the same app-level providers through DaggerAppComponent.this.
     */
    private final class SmilesFragmentSubcomponentFactory
        implements ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent
            .Factory {
      @Override
      public ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent create(
          SmilesFragment smilesFragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(smilesFragment);
        return new SmilesFragmentSubcomponentImpl(smilesFragment);
      }
    }

    /**
     * Holds no reference to the fragment passed at creation. The fragment to fill is supplied
     * again to inject().
     */
    private final class SmilesFragmentSubcomponentImpl
        implements ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent {
      private SmilesFragmentSubcomponentImpl(SmilesFragment smilesFragment) {}

      @Override
      public void inject(SmilesFragment smilesFragment) {
        injectSmilesFragment(smilesFragment);
      }

      /**
       * Sets only the three fields shown and returns the same fragment.
       */
      private SmilesFragment injectSmilesFragment(SmilesFragment smilesFragment) {
        SmilesFragment_MembersInjector.injectMMessengerRepository(
            smilesFragment,
            DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
        SmilesFragment_MembersInjector.injectMLocalStorage(
            smilesFragment, DaggerAppComponent.this.provideLocalStorageProvider.get());
        SmilesFragment_MembersInjector.injectMGson(
            smilesFragment, DaggerAppComponent.this.provideGsonProvider.get());
        return smilesFragment;
      }
    }
  }

  /**
   * Entry point for ChatDetailsActivity injection. Each create() builds a new
   * ChatDetailsActivityModule, so module state is never shared between two chat screens.
   */
  private final class ChatDetailsActivitySubcomponentFactory
      implements ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_ChatDetailsActivityInjector
            .ChatDetailsActivitySubcomponent
        create(ChatDetailsActivity chatDetailsActivity) {
      // Rejects a null activity with NullPointerException so the subcomponent never holds a null
      // activity for getMessengerUtils().
      Preconditions.checkNotNull(chatDetailsActivity);
      return new ChatDetailsActivitySubcomponentImpl(
          new ChatDetailsActivityModule(), chatDetailsActivity);
    }
  }

  /**
   * The activity passed to the constructor is not stored. Injection works only on the instance
   * later given to inject().
   */
  private final class CompanyProfileTransportActivitySubcomponentImpl
      implements ActivityModule_CompanyProfileTransportActivityInjector
          .CompanyProfileTransportActivitySubcomponent {
    private CompanyProfileTransportActivitySubcomponentImpl(
        CompanyProfileTransportActivity companyProfileTransportActivity) {}

    /**
     * Uses the component-level injector factory map. Every call creates a new
     * DispatchingAndroidInjector, and the empty second map means no string-keyed factories.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyProfileTransportActivity companyProfileTransportActivity) {
      injectCompanyProfileTransportActivity(companyProfileTransportActivity);
    }

    /**
     * Base-class fields first, then this activity's own offer repository. Returns the same
     * instance it was given.
     */
    private CompanyProfileTransportActivity injectCompanyProfileTransportActivity(
        CompanyProfileTransportActivity companyProfileTransportActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          companyProfileTransportActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          companyProfileTransportActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          companyProfileTransportActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          companyProfileTransportActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          companyProfileTransportActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());

      CompanyProfileTransportActivity_MembersInjector.injectMOfferRepository(
          companyProfileTransportActivity,
          DaggerAppComponent.this.provideOfferRepositoryProvider.get());

      return companyProfileTransportActivity;
    }
  }

  /**
   * Each create() returns an independent subcomponent. A null activity throws NullPointerException
   * before construction.
   */
  private final class CompanyProfileTransportActivitySubcomponentFactory
      implements ActivityModule_CompanyProfileTransportActivityInjector
          .CompanyProfileTransportActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyProfileTransportActivityInjector
            .CompanyProfileTransportActivitySubcomponent
        create(CompanyProfileTransportActivity companyProfileTransportActivity) {
      Preconditions.checkNotNull(companyProfileTransportActivity);
      return new CompanyProfileTransportActivitySubcomponentImpl(
          companyProfileTransportActivity);
    }
  }

  /**
   * Same pattern as the other profile screens. The activity argument is not kept.
   */
  private final class CompanyProfileDocumentCreateActivitySubcomponentImpl
      implements ActivityModule_CompanyProfileDocumentCreateActivityInjector
          .CompanyProfileDocumentCreateActivitySubcomponent {
    private CompanyProfileDocumentCreateActivitySubcomponentImpl(
        CompanyProfileDocumentCreateActivity companyProfileDocumentCreateActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyProfileDocumentCreateActivity companyProfileDocumentCreateActivity) {
      injectCompanyProfileDocumentCreateActivity(companyProfileDocumentCreateActivity);
    }

    /**
     * Besides the base-class fields, this screen receives an attach helper and the profile
     * repository. The helper comes from a separate getNewAttachHelper() call per injection.
     */
    private CompanyProfileDocumentCreateActivity injectCompanyProfileDocumentCreateActivity(
        CompanyProfileDocumentCreateActivity companyProfileDocumentCreateActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          companyProfileDocumentCreateActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          companyProfileDocumentCreateActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          companyProfileDocumentCreateActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          companyProfileDocumentCreateActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          companyProfileDocumentCreateActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyProfileDocumentCreateActivity_MembersInjector.injectAttachHelper(
          companyProfileDocumentCreateActivity, DaggerAppComponent.this.getNewAttachHelper());
      CompanyProfileDocumentCreateActivity_MembersInjector.injectMProfileRepository(
          companyProfileDocumentCreateActivity,
          DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      return companyProfileDocumentCreateActivity;
    }
  }

  /**
   * Fails fast with NullPointerException on a null activity, then wraps the activity in a new
   * subcomponent.
   */
  private final class CompanyProfileDocumentCreateActivitySubcomponentFactory
      implements ActivityModule_CompanyProfileDocumentCreateActivityInjector
          .CompanyProfileDocumentCreateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyProfileDocumentCreateActivityInjector
            .CompanyProfileDocumentCreateActivitySubcomponent
        create(CompanyProfileDocumentCreateActivity
            companyProfileDocumentCreateActivity) {
      Preconditions.checkNotNull(companyProfileDocumentCreateActivity);
      return new CompanyProfileDocumentCreateActivitySubcomponentImpl(
          companyProfileDocumentCreateActivity);
    }
  }

  /**
   * The documents list screen needs only the profile repository beyond the base-class fields.
   */
  private final class CompanyProfileDocumentsActivitySubcomponentImpl
      implements ActivityModule_CompanyProfileDocumentsActivityInjector
          .CompanyProfileDocumentsActivitySubcomponent {
    private CompanyProfileDocumentsActivitySubcomponentImpl(
        CompanyProfileDocumentsActivity companyProfileDocumentsActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyProfileDocumentsActivity companyProfileDocumentsActivity) {
      injectCompanyProfileDocumentsActivity(companyProfileDocumentsActivity);
    }

    /**
     * The injection order matches the other activities: the BaseActivity_MembersInjector calls
     * come first, then the subclass-specific ones.
     */
    private CompanyProfileDocumentsActivity injectCompanyProfileDocumentsActivity(
        CompanyProfileDocumentsActivity companyProfileDocumentsActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          companyProfileDocumentsActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          companyProfileDocumentsActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          companyProfileDocumentsActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          companyProfileDocumentsActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          companyProfileDocumentsActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyProfileDocumentsActivity_MembersInjector.injectMProfileRepository(
          companyProfileDocumentsActivity,
          DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      return companyProfileDocumentsActivity;
    }
  }

  /**
   * Returns a new subcomponent per call. A null activity is rejected with NullPointerException.
   */
  private final class CompanyProfileDocumentsActivitySubcomponentFactory
      implements ActivityModule_CompanyProfileDocumentsActivityInjector
          .CompanyProfileDocumentsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyProfileDocumentsActivityInjector
            .CompanyProfileDocumentsActivitySubcomponent
        create(CompanyProfileDocumentsActivity companyProfileDocumentsActivity) {
      Preconditions.checkNotNull(companyProfileDocumentsActivity);
      return new CompanyProfileDocumentsActivitySubcomponentImpl(
          companyProfileDocumentsActivity);
    }
  }

  /**
   * The profile screen subcomponent. Its constructor argument is not stored.
   */
  private final class CompanyProfileActivitySubcomponentImpl
      implements ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent {
    private CompanyProfileActivitySubcomponentImpl(
        CompanyProfileActivity companyProfileActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(CompanyProfileActivity companyProfileActivity) {
      injectCompanyProfileActivity(companyProfileActivity);
    }

    /**
     * This activity gets both profile and offer repositories plus its own attach helper, on top of
     * the five base-class fields.
     */
    private CompanyProfileActivity injectCompanyProfileActivity(
        CompanyProfileActivity companyProfileActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          companyProfileActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          companyProfileActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          companyProfileActivity,
          DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          companyProfileActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          companyProfileActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      CompanyProfileActivity_MembersInjector.injectMProfileRepository(
          companyProfileActivity,
          DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      CompanyProfileActivity_MembersInjector.injectMOfferRepository(
          companyProfileActivity, DaggerAppComponent.this.provideOfferRepositoryProvider.get());
      CompanyProfileActivity_MembersInjector.injectMAttachHelper(
          companyProfileActivity, DaggerAppComponent.this.getNewAttachHelper());
      return companyProfileActivity;
    }
  }

  /**
   * A null activity throws NullPointerException. Otherwise each call gives a fresh subcomponent.
   */
  private final class CompanyProfileActivitySubcomponentFactory
      implements ActivityModule_CompanyProfileActivityInjector.CompanyProfileActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_CompanyProfileActivityInjector
            .CompanyProfileActivitySubcomponent
        create(CompanyProfileActivity companyProfileActivity) {
      Preconditions.checkNotNull(companyProfileActivity);
      return new CompanyProfileActivitySubcomponentImpl(companyProfileActivity);
    }
  }

  /**
   * The user profile subcomponent follows the same shape as the company profile one, minus the
   * offer repository.
   */
  private final class UserProfileActivitySubcomponentImpl
      implements ActivityModule_UserProfileActivityInjector.UserProfileActivitySubcomponent {
    private UserProfileActivitySubcomponentImpl(
        UserProfileActivity userProfileActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(UserProfileActivity userProfileActivity) {
      injectUserProfileActivity(userProfileActivity);
    }

    /**
     * The attach helper is requested separately for every injection, so two UserProfileActivity
     * instances do not share one through this method.
     */
    private UserProfileActivity injectUserProfileActivity(
        UserProfileActivity userProfileActivity) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
          userProfileActivity, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(
          userProfileActivity,
          DaggerAppComponent.this.provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(
          userProfileActivity, DaggerAppComponent.this.provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(
          userProfileActivity, DaggerAppComponent.this.provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(
          userProfileActivity,
          DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
      UserProfileActivity_MembersInjector.injectMProfileRepository(
          userProfileActivity, DaggerAppComponent.this.provideProfileRepositoryProvider.get());
      UserProfileActivity_MembersInjector.injectMAttachHelper(
          userProfileActivity, DaggerAppComponent.this.getNewAttachHelper());
      return userProfileActivity;
    }
  }

  /**
   * Rejects null with NullPointerException, then builds a new subcomponent for the given activity.
   */
  private final class UserProfileActivitySubcomponentFactory
      implements ActivityModule_UserProfileActivityInjector.UserProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_UserProfileActivityInjector
            .UserProfileActivitySubcomponent
        create(UserProfileActivity userProfileActivity) {
      Preconditions.checkNotNull(userProfileActivity);
      return new UserProfileActivitySubcomponentImpl(userProfileActivity);
    }
  }

  /**
   * The forum creation subcomponent. The activity passed to the constructor is not kept.
   */
  private final class ForumCreateActivitySubcomponentImpl
      implements ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent {
    private ForumCreateActivitySubcomponentImpl(ForumCreateActivity forumCreateActivity) {}

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * Delegates to injectForumCreateActivity, which fills the fields of the given instance.
     */
    @Override
    public void inject(ForumCreateActivity forumCreateActivity) {
      injectForumCreateActivity(forumCreateActivity);
    }
  }
}
