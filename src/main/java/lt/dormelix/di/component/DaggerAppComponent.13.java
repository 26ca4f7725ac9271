package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompaniesCompareActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ForumCreateActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ForumDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ForumsActivityInjector;
import lt.dormelix.di.modules.CompareFragmentBuildersModule_ContributeCompareCompaniesFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompaniesCompareActivity;
import lt.dormelix.ui.activities.ForumCreateActivity;
import lt.dormelix.ui.activities.ForumCreateActivity_MembersInjector;
import lt.dormelix.ui.activities.ForumDetailsActivity;
import lt.dormelix.ui.activities.ForumDetailsActivity_MembersInjector;
import lt.dormelix.ui.activities.ForumsActivity;
import lt.dormelix.ui.activities.ForumsActivity_MembersInjector;

/**
 * Root component. It holds app-wide providers that the inner, non-static subcomponent classes read
 * through the outer instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<ForumRepository> provideForumRepositoryProvider;

  /**
   * Non-static so it can reach the root component's providers.
   */
  private final class ForumsActivitySubcomponentImpl
      implements ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent {

    /**
     * The activity is not stored here; it is only used later, when inject() receives it.
     */
    private ForumsActivitySubcomponentImpl(ForumsActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Built again on every call, so each activity gets its own dispatcher. The empty second map
      // means fragment injectors are looked up only by class, never by string key.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ForumsActivity activity) {
      injectForumsActivity(activity);
    }

    /**
     * Returns the same instance it was given; inject() ignores the result.
     */
    private ForumsActivity injectForumsActivity(ForumsActivity instance) {
      // Base-class fields are set before subclass fields. Subclass setters therefore run on an
      // object whose base dependencies are already in place.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Each get() runs per injection. Whether a call returns a shared object depends on the
      // provider behind it.
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      ForumsActivity_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
      return instance;
    }
  }

  private final class ForumsActivitySubcomponentFactory
      implements ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ForumsActivityInjector.ForumsActivitySubcomponent create(
        ForumsActivity activity) {
      // Throws NullPointerException on a null activity, so a subcomponent is never created for
      // null.
      Preconditions.checkNotNull(activity);
      return new ForumsActivitySubcomponentImpl(activity);
    }
  }

  private final class ForumCreateActivitySubcomponentImpl
      implements ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent {

    private ForumCreateActivity injectForumCreateActivity(ForumCreateActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      ForumCreateActivity_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
      // Fetched anew on every injection rather than read from a stored provider field.
      ForumCreateActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
      return instance;
    }
  }

  private final class ForumCreateActivitySubcomponentFactory
      implements ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ForumCreateActivityInjector.ForumCreateActivitySubcomponent create(
        ForumCreateActivity activity) {
      // Rejects null with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ForumCreateActivitySubcomponentImpl(activity);
    }
  }

  private final class ForumDetailsActivitySubcomponentImpl
      implements ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent {

    private ForumDetailsActivitySubcomponentImpl(ForumDetailsActivity instance) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ForumDetailsActivity activity) {
      injectForumDetailsActivity(activity);
    }

    private ForumDetailsActivity injectForumDetailsActivity(ForumDetailsActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      ForumDetailsActivity_MembersInjector.injectMForumRepository(instance, provideForumRepositoryProvider.get());
      // The same provider feeds both the base messenger field and this subclass field. Whether
      // they receive one shared instance depends on how that provider is scoped.
      ForumDetailsActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      ForumDetailsActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
      return instance;
    }
  }

  private final class ForumDetailsActivitySubcomponentFactory
      implements ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ForumDetailsActivityInjector.ForumDetailsActivitySubcomponent create(
        ForumDetailsActivity activity) {
      // Rejects null with NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ForumDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class ConnectedCompaniesCompareActivitySubcomponentImpl
      implements ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent {

    /**
     * Fragment subcomponent factory for this activity, filled in by initialize(). It lives only as
     * long as this activity subcomponent.
     */
    private Provider<CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory> compareCompaniesFragmentSubcomponentFactoryProvider;

    private ConnectedCompaniesCompareActivitySubcomponentImpl(ConnectedCompaniesCompareActivity instance) {
      initialize(instance);
    }
  }
}
