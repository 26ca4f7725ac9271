package lt.dormelix.di.component;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import lt.dormelix.di.modules.ActivityModule_ChatDetailsActivityInjector;
import lt.dormelix.di.modules.ActivityModule_MessengerTemplatePhrasesActivityInjector;
import lt.dormelix.di.modules.ChatDetailsActivityModule;
import lt.dormelix.di.modules.ChatDetailsBuildersModule_ContributeSmilesFragment;
import lt.dormelix.di.modules.MessengerTemplatePhrasesModule;
import lt.dormelix.di.modules.MessengerTemplatePhrasesModule_ProvideMessengerUtilsFactory;
import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.activities.BaseActivity_MembersInjector;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity;
import lt.dormelix.ui.activities.MessengerTemplatePhrasesActivity_MembersInjector;
import lt.dormelix.ui.utils.MessengerUtils;

public final class DaggerAppComponent implements AppComponent {

    /**
     * Subcomponent scoped to a single ChatDetailsActivity. It holds that activity and its module
     * for later provisions.
     */
    private final class ChatDetailsActivitySubcomponentImpl
            implements ActivityModule_ChatDetailsActivityInjector.ChatDetailsActivitySubcomponent {
        private final ChatDetailsActivityModule chatDetailsActivityModule;
        private final ChatDetailsActivity arg0;
        private Provider<ChatDetailsBuildersModule_ContributeSmilesFragment.SmilesFragmentSubcomponent.Factory>
                smilesFragmentSubcomponentFactoryProvider;
        private ChatDetailsActivitySubcomponentImpl(ChatDetailsActivityModule chatDetailsActivityModule,
                                                    ChatDetailsActivity chatDetailsActivityParam) {
            // Both fields are assigned before initialize runs, so initialize can read them.
            this.arg0 = chatDetailsActivityParam;
            this.chatDetailsActivityModule = chatDetailsActivityModule;
            initialize(chatDetailsActivityModule, chatDetailsActivityParam);
        }
    }

    /**
     * Factory that creates a separate subcomponent for each MessengerTemplatePhrasesActivity it
     * receives.
     */
    private final class MessengerTemplatePhrasesActivitySubcomponentFactory
            implements ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent.Factory {
        @Override
        public ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent create(
                MessengerTemplatePhrasesActivity messengerTemplatePhrasesActivity) {
            // A null activity fails here with an exception, before any subcomponent is built
            // around it.
            Preconditions.checkNotNull(messengerTemplatePhrasesActivity);
            // Each created subcomponent gets its own new module instance, so no module state is
            // shared between activity instances.
            return new MessengerTemplatePhrasesActivitySubcomponentImpl(new MessengerTemplatePhrasesModule(),
                    messengerTemplatePhrasesActivity);
        }
    }

    private final class MessengerTemplatePhrasesActivitySubcomponentImpl
            implements ActivityModule_MessengerTemplatePhrasesActivityInjector.MessengerTemplatePhrasesActivitySubcomponent {
        private final MessengerTemplatePhrasesModule messengerTemplatePhrasesModule;
        private final MessengerTemplatePhrasesActivity arg0;

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // A new injector is built on every call. The second map is empty, so fragment
            // injectors can come only from the class-keyed map of the outer component.
            return DispatchingAndroidInjector_Factory.newInstance(
                    DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        private MessengerUtils getMessengerUtils() {
            // Builds a new MessengerUtils on each call, bound to the activity this subcomponent
            // was created for.
            return MessengerTemplatePhrasesModule_ProvideMessengerUtilsFactory.provideMessengerUtils(
                    messengerTemplatePhrasesModule, arg0);
        }

        @Override
        public void inject(MessengerTemplatePhrasesActivity messengerTemplatePhrasesActivity) {
            // The returned instance is the same object that was passed in, so the result is
            // dropped.
            injectMessengerTemplatePhrasesActivity(messengerTemplatePhrasesActivity);
        }

        private MessengerTemplatePhrasesActivity injectMessengerTemplatePhrasesActivity(
                MessengerTemplatePhrasesActivity instance) {
            // BaseActivity fields are filled first, then the fields this subclass declares.
            BaseActivity_MembersInjector.injectDispatchingAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectMLanguageHelper(
                    instance, DaggerAppComponent.this.provideLanguageHelperProvider.get());
            BaseActivity_MembersInjector.injectMLocalStorage(
                    instance, DaggerAppComponent.this.provideLocalStorageProvider.get());
            BaseActivity_MembersInjector.injectMGson(
                    instance, DaggerAppComponent.this.provideGsonProvider.get());
            // This provider is read again below for the subclass field. Both fields hold the same
            // object only if that provider returns the same instance each time.
            BaseActivity_MembersInjector.injectMMessengerRepository(
                    instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
            MessengerTemplatePhrasesActivity_MembersInjector.injectMMessengerUtils(
                    instance, getMessengerUtils());
            MessengerTemplatePhrasesActivity_MembersInjector.injectMRepository(
                    instance, DaggerAppComponent.this.provideMessengerRepositoryProvider.get());
            return instance;
        }

        private MessengerTemplatePhrasesActivitySubcomponentImpl(
                MessengerTemplatePhrasesModule messengerTemplatePhrasesModule,
                MessengerTemplatePhrasesActivity messengerTemplatePhrasesActivityParam) {
            this.arg0 = messengerTemplatePhrasesActivityParam;
            this.messengerTemplatePhrasesModule = messengerTemplatePhrasesModule;
        }
    }

    private Provider<LanguageHelper> provideLanguageHelperProvider;

    private Provider<LocalStorage> provideLocalStorageProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<MessengerRepository> provideMessengerRepositoryProvider;
}
