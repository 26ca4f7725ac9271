package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.di.modules.ActivityModule_BillDisputeActivityInjector;
import lt.dormelix.di.modules.ActivityModule_BillPayActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompaniesActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompaniesCompareActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompaniesSearchActivityInjector;
import lt.dormelix.di.modules.ActivityModule_ConnectedCompanyAddActivityInjector;
import lt.dormelix.di.modules.ActivityModule_DropBoxActivityInjector;
import lt.dormelix.di.modules.ActivityModule_GoogleDriveActivityInjector;
import lt.dormelix.di.modules.CompareFragmentBuildersModule_ContributeCompareCompaniesFragment;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.BillDisputeActivity;
import lt.dormelix.ui.activities.BillPayActivity;
import lt.dormelix.ui.activities.BillPayActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompaniesActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompaniesCompareActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesCompareActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompaniesSearchActivity;
import lt.dormelix.ui.activities.ConnectedCompaniesSearchActivity_MembersInjector;
import lt.dormelix.ui.activities.ConnectedCompanyAddActivity;
import lt.dormelix.ui.activities.ConnectedCompanyAddActivity_MembersInjector;
import lt.dormelix.ui.activities.DropBoxActivity;
import lt.dormelix.ui.activities.GoogleDriveActivity;
import lt.dormelix.ui.activities.GoogleDriveActivity_MembersInjector;
import lt.dormelix.ui.fragments.CompareCompaniesFragment;

public final class DaggerAppComponent implements AppComponent {
    /**
     * These providers are shared by every nested activity subcomponent and are read only when
     * inject runs. Each must be assigned by then, or the get() call throws NullPointerException.
     */
    private Provider<LocalStorage> provideLocalStorageProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<NetworkChecker> provideNetworkCheckerProvider;

    private Provider<LanguageHelper> provideLanguageHelperProvider;

    private Provider<MessengerRepository> provideMessengerRepositoryProvider;

    /**
     * CompanyRepository is requested by the compare, add, search, list and bill-pay activities.
     */
    private Provider<CompanyRepository> provideCompanyRepositoryProvider;

    private final class ConnectedCompaniesCompareActivitySubcomponentFactory implements ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent create(
                ConnectedCompaniesCompareActivity instance) {
            // A null activity fails here with a NullPointerException before any subcomponent is
            // built. Every factory in this class applies the same check.
            Preconditions.checkNotNull(instance);
            return new ConnectedCompaniesCompareActivitySubcomponentImpl(instance);
        }
    }

    /**
     * This is an inner, non-static class, so inject reads the enclosing component's provider
     * fields directly. It is the only activity subcomponent here that carries a child factory, for
     * CompareCompaniesFragment.
     */
    private final class ConnectedCompaniesCompareActivitySubcomponentImpl implements ActivityModule_ConnectedCompaniesCompareActivityInjector.ConnectedCompaniesCompareActivitySubcomponent {
        private Provider<CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory> compareCompaniesFragmentSubcomponentFactoryProvider;

        private ConnectedCompaniesCompareActivitySubcomponentImpl(
                ConnectedCompaniesCompareActivity connectedCompaniesCompareActivity) {

          // initialize runs inside the constructor, so the fragment factory provider is in place
          // before any inject call can reach it.
          initialize(connectedCompaniesCompareActivity);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new DispatchingAndroidInjector is built on every call, so each injected activity
            // gets its own dispatcher. The class-keyed map comes from the enclosing component, and
            // the second map is always empty.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        private void initialize(final ConnectedCompaniesCompareActivity connectedCompaniesCompareActivity) {
            this.compareCompaniesFragmentSubcomponentFactoryProvider = new Provider<CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory>() {
                @Override
                public CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory get() {
                    // Every get() hands out a new factory. The factory has no fields, so nothing
                    // is lost by not caching it.
                    return new CompareCompaniesFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(ConnectedCompaniesCompareActivity activity) {
            // The instance returned by the helper is discarded, because the activity is filled in
            // place.
            injectConnectedCompaniesCompareActivity(activity);
        }

        private ConnectedCompaniesCompareActivity injectConnectedCompaniesCompareActivity(
                ConnectedCompaniesCompareActivity instance) {
            // BaseActivity members are set first, then the members specific to this activity. One
            // get() is made per field on every injection, so calling inject twice queries every
            // provider again.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            // CompanyRepository is the only member specific to this activity.
            ConnectedCompaniesCompareActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            return instance;
        }

        /**
         * This is nested inside the compare activity subcomponent, so it is only reachable through
         * that subcomponent's provider field.
         */
        private final class CompareCompaniesFragmentSubcomponentFactory implements CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent.Factory {
            @Override
            public CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent create(
                    CompareCompaniesFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CompareCompaniesFragmentSubcomponentImpl(instance);
            }
        }

        private final class CompareCompaniesFragmentSubcomponentImpl implements CompareFragmentBuildersModule_ContributeCompareCompaniesFragment.CompareCompaniesFragmentSubcomponent {
            /**
             * The fragment argument is not stored, so the subcomponent keeps no reference to it.
             */
            private CompareCompaniesFragmentSubcomponentImpl(
                    CompareCompaniesFragment compareCompaniesFragment) {

            }

            /**
             * Injecting the fragment sets no fields, so the fragment receives nothing from this
             * component.
             */
            @Override
            public void inject(CompareCompaniesFragment fragment) {
            }
        }
    }

    private final class ConnectedCompanyAddActivitySubcomponentFactory implements ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent create(
                ConnectedCompanyAddActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ConnectedCompanyAddActivitySubcomponentImpl(instance);
        }
    }

    private final class ConnectedCompanyAddActivitySubcomponentImpl implements ActivityModule_ConnectedCompanyAddActivityInjector.ConnectedCompanyAddActivitySubcomponent {
        /**
         * The activity argument is not kept. The activity is handed over again to inject, which is
         * where its fields are set.
         */
        private ConnectedCompanyAddActivitySubcomponentImpl(
                ConnectedCompanyAddActivity connectedCompanyAddActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(ConnectedCompanyAddActivity activity) {
            injectConnectedCompanyAddActivity(activity);
        }

        private ConnectedCompanyAddActivity injectConnectedCompanyAddActivity(
                ConnectedCompanyAddActivity instance) {
            // This follows the same BaseActivity sequence as the other activities, with a fresh
            // fragment dispatcher per injection.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            ConnectedCompanyAddActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            return instance;
        }
    }

    private final class ConnectedCompaniesSearchActivitySubcomponentFactory implements ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent create(
                ConnectedCompaniesSearchActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ConnectedCompaniesSearchActivitySubcomponentImpl(instance);
        }
    }

    private final class ConnectedCompaniesSearchActivitySubcomponentImpl implements ActivityModule_ConnectedCompaniesSearchActivityInjector.ConnectedCompaniesSearchActivitySubcomponent {
        private ConnectedCompaniesSearchActivitySubcomponentImpl(
                ConnectedCompaniesSearchActivity connectedCompaniesSearchActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(ConnectedCompaniesSearchActivity activity) {
            injectConnectedCompaniesSearchActivity(activity);
        }

        private ConnectedCompaniesSearchActivity injectConnectedCompaniesSearchActivity(
                ConnectedCompaniesSearchActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            ConnectedCompaniesSearchActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            return instance;
        }
    }

    private final class ConnectedCompaniesActivitySubcomponentFactory implements ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent.Factory {
        @Override
        public ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent create(
                ConnectedCompaniesActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ConnectedCompaniesActivitySubcomponentImpl(instance);
        }
    }

    private final class ConnectedCompaniesActivitySubcomponentImpl implements ActivityModule_ConnectedCompaniesActivityInjector.ConnectedCompaniesActivitySubcomponent {
        private ConnectedCompaniesActivitySubcomponentImpl(
                ConnectedCompaniesActivity connectedCompaniesActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(ConnectedCompaniesActivity activity) {
            injectConnectedCompaniesActivity(activity);
        }

        private ConnectedCompaniesActivity injectConnectedCompaniesActivity(
                ConnectedCompaniesActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            // AttachHelper comes from getNewAttachHelper on every injection rather than from a
            // stored provider field. BillPayActivity receives it the same way.
            ConnectedCompaniesActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
            ConnectedCompaniesActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            // ConnectedCompaniesActivity has its own MessengerRepository field as well as the one
            // in BaseActivity, so the provider is asked a second time here. Whether both fields
            // end up holding the same object depends on how that provider is scoped.
            ConnectedCompaniesActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            return instance;
        }
    }

    private final class DropBoxActivitySubcomponentFactory implements ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent.Factory {
        @Override
        public ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent create(
                DropBoxActivity instance) {
            Preconditions.checkNotNull(instance);
            return new DropBoxActivitySubcomponentImpl(instance);
        }
    }

    private final class DropBoxActivitySubcomponentImpl implements ActivityModule_DropBoxActivityInjector.DropBoxActivitySubcomponent {
        private DropBoxActivitySubcomponentImpl(DropBoxActivity dropBoxActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(DropBoxActivity activity) {
            injectDropBoxActivity(activity);
        }

        private DropBoxActivity injectDropBoxActivity(DropBoxActivity instance) {
            // DropBoxActivity receives the BaseActivity members only and nothing specific to its
            // own class.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            return instance;
        }
    }

    private final class GoogleDriveActivitySubcomponentFactory implements ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent.Factory {
        @Override
        public ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent create(
                GoogleDriveActivity instance) {
            Preconditions.checkNotNull(instance);
            return new GoogleDriveActivitySubcomponentImpl(instance);
        }
    }

    private final class GoogleDriveActivitySubcomponentImpl implements ActivityModule_GoogleDriveActivityInjector.GoogleDriveActivitySubcomponent {
        private GoogleDriveActivitySubcomponentImpl(
                GoogleDriveActivity googleDriveActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(GoogleDriveActivity activity) {
            injectGoogleDriveActivity(activity);
        }

        private GoogleDriveActivity injectGoogleDriveActivity(GoogleDriveActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            // NetworkChecker is the one extra member here. GoogleDriveActivity takes no
            // CompanyRepository.
            GoogleDriveActivity_MembersInjector.injectMNetworkChecker(instance, (NetworkChecker) provideNetworkCheckerProvider.get());
            return instance;
        }
    }

    private final class BillPayActivitySubcomponentFactory implements ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent create(
                BillPayActivity instance) {
            Preconditions.checkNotNull(instance);
            return new BillPayActivitySubcomponentImpl(instance);
        }
    }

    private final class BillPayActivitySubcomponentImpl implements ActivityModule_BillPayActivityInjector.BillPayActivitySubcomponent {
        private BillPayActivitySubcomponentImpl(BillPayActivity billPayActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(BillPayActivity activity) {
            injectBillPayActivity(activity);
        }

        private BillPayActivity injectBillPayActivity(BillPayActivity instance) {
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(instance, (LanguageHelper) provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(instance, (LocalStorage) provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(instance, (Gson) provideGsonProvider.get());
            BaseActivity_MembersInjector.injectMMessengerRepository(instance, (MessengerRepository) provideMessengerRepositoryProvider.get());
            // BillPayActivity gets CompanyRepository first and AttachHelper second, the reverse of
            // the order used for ConnectedCompaniesActivity.
            BillPayActivity_MembersInjector.injectMCompanyRepository(instance, (CompanyRepository) provideCompanyRepositoryProvider.get());
            BillPayActivity_MembersInjector.injectAttachHelper(instance, getNewAttachHelper());
            return instance;
        }
    }

    private final class BillDisputeActivitySubcomponentImpl implements ActivityModule_BillDisputeActivityInjector.BillDisputeActivitySubcomponent {
        private BillDisputeActivitySubcomponentImpl(
                BillDisputeActivity billDisputeActivity) {

        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        @Override
        public void inject(BillDisputeActivity activity) {
            injectBillDisputeActivity(activity);
        }
    }
}
