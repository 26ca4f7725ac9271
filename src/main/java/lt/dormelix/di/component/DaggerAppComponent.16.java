package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_BillDisputeActivityInjector;
import lt.dormelix.di.modules.ActivityModule_CompanyBillsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_NewBillActivityInjector;
import lt.dormelix.di.modules.BillsFragmentBuildersModule_ContributeTabBillsPayedFragment;
import lt.dormelix.di.modules.BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.BillDisputeActivity;
import lt.dormelix.ui.activities.BillDisputeActivity_MembersInjector;
import lt.dormelix.ui.activities.CompanyBillsActivity;
import lt.dormelix.ui.activities.NewBillActivity;
import lt.dormelix.ui.activities.NewBillActivity_MembersInjector;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Non-static inner class, so it reads the enclosing component's providers directly.
   */
  private final class CompanyBillsActivitySubcomponentImpl implements ActivityModule_CompanyBillsActivityInjector.CompanyBillsActivitySubcomponent {
    private Provider<BillsFragmentBuildersModule_ContributeTabBillsPayedFragment.TabBillsPayedFragmentSubcomponent.Factory> tabBillsPayedFragmentSubcomponentFactoryProvider;

    private Provider<BillsFragmentBuildersModule_ContributeTabBillsUnpayedFragment.TabBillsUnpayedFragmentSubcomponent.Factory> tabBillsUnpayedFragmentSubcomponentFactoryProvider;

    private CompanyBillsActivitySubcomponentImpl(CompanyBillsActivity companyBillsActivity) {
      initialize(companyBillsActivity);
    }
  }

  private final class BillDisputeActivitySubcomponentImpl implements ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent {
    private BillDisputeActivity injectBillDisputeActivity(BillDisputeActivity instance) {
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      BillDisputeActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      BillDisputeActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
      return instance;
    }
  }

  private final class BillDisputeActivitySubcomponentFactory implements ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent create(BillDisputeActivity billDisputeActivity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(billDisputeActivity);
      return new BillDisputeActivitySubcomponentImpl(billDisputeActivity);
    }
  }

  private final class NewBillActivitySubcomponentImpl implements ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent {
    /**
     * The activity is not kept here. Injection acts on the instance later passed to inject.
     */
    private NewBillActivitySubcomponentImpl(NewBillActivity newBillActivity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, so each activity gets its own. It is
      // keyed by fragment class only; the string-keyed map is passed empty, so only class-keyed
      // factories can be dispatched.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private NewBillActivity injectNewBillActivity(NewBillActivity instance) {
      // Base-class members are set first, then the NewBillActivity members. Each value is fetched
      // from its provider at injection time, not when the subcomponent is created.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectMLanguageHelper(instance, provideLanguageHelperProvider.get());
      BaseActivity_MembersInjector.injectMLocalStorage(instance, provideLocalStorageProvider.get());
      BaseActivity_MembersInjector.injectMGson(instance, provideGsonProvider.get());
      BaseActivity_MembersInjector.injectMMessengerRepository(instance, provideMessengerRepositoryProvider.get());
      NewBillActivity_MembersInjector.injectMCompanyRepository(instance, provideCompanyRepositoryProvider.get());
      NewBillActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
      return instance;
    }

    @Override
    public void inject(NewBillActivity activity) {
      // The returned instance is the same object that was passed in, so the result is dropped.
      injectNewBillActivity(activity);
    }
  }

  private final class NewBillActivitySubcomponentFactory implements ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent.Factory {
    @Override
    public ActivityModule_NewBillActivityInjector.NewBillActivitySubcomponent create(NewBillActivity newBillActivity) {
      // Fails fast with a NullPointerException, so a subcomponent is never created without an
      // activity.
      Preconditions.checkNotNull(newBillActivity);
      return new NewBillActivitySubcomponentImpl(newBillActivity);
    }
  }

  /**
   * Providers shared by every activity subcomponent below. They must be set before any activity is
   * injected.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LocalStorage> provideLocalStorageProvider;

  private Provider<MessengerRepository> provideMessengerRepositoryProvider;

  private Provider<CompanyRepository> provideCompanyRepositoryProvider;
}
