/*
 * Declares Dagger bindings for helpers used across the app. Methods marked @Singleton yield one
 * instance per component, while provideAvatarManager and provideNewAttachHelper are unscoped, so
 * each injection gets a new object. Some bindings chain: LanguageHelper takes the Locale bound
 * here, and NewAttachHelper combines the shared LocalFilesHelper with a fresh AvatarManager.
 */
package lt.dormelix.di.modules;

import android.content.Context;

import dagger.Provides;

import java.util.Locale;

import javax.inject.Singleton;

import lt.dormelix.helpers.LanguageHelper;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.sockets.SocketManager;
import lt.dormelix.ui.utils.AvatarManager;
import lt.dormelix.ui.utils.GPSLocationHelper;
import lt.dormelix.ui.utils.LocalFilesHelper;
import lt.dormelix.ui.utils.LocationUpdateManager;
import lt.dormelix.ui.utils.NewAttachHelper;

@dagger.Module
public class AppModule {
    /**
     * Locale.getDefault() is read once, on first request, and then kept, so a later change to the
     * default locale is not seen through this binding.
     */
    @Provides
    @Singleton
    Locale provideLocale() {
        return Locale.getDefault();
    }

    @Provides
    @Singleton
    LanguageHelper provideLanguageHelper(Locale locale, Context context, LocalStorage localStorage) {
        return new LanguageHelper(locale, context, localStorage);
    }

    @Provides
    @Singleton
    LocalFilesHelper provideLocalFilesHelper() {
        return new LocalFilesHelper();
    }

    /**
     * Unscoped, so each request builds a new AvatarManager around the given Context.
     */
    @Provides
    AvatarManager provideAvatarManager(Context context) {
        return new AvatarManager(context);
    }

    /**
     * Each NewAttachHelper gets its own AvatarManager but shares the one LocalFilesHelper.
     */
    @Provides
    NewAttachHelper provideNewAttachHelper(LocalFilesHelper localFilesHelper, AvatarManager avatarManager) {
        return new NewAttachHelper(localFilesHelper, avatarManager);
    }

    @Provides
    @Singleton
    SocketManager provideSocketManager(LocalStorage localStorage) {
        // One SocketManager per component, built on the LocalStorage passed in.
        return new SocketManager(localStorage);
    }

    @Provides
    @Singleton
    GPSLocationHelper provideGPSLocationHelper() {
        return new GPSLocationHelper();
    }

    @Provides
    @Singleton
    LocationUpdateManager provideLocationUpdateManager() {
        return new LocationUpdateManager();
    }
}
