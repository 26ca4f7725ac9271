/*
 * Binds each repository interface of the data layer to a concrete implementation, built from an
 * API service or from the Android Context. Every method is @Provides @Singleton, so Dagger builds
 * each binding at most once per singleton-scoped component and hands that same object to every
 * later request. The services and Context are not provided here, so the graph must bind them from
 * another module. The LocalStorage created here is also the instance the messenger repository
 * receives.
 */
package lt.dormelix.di.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import lt.dormelix.api.AuthService;
import lt.dormelix.api.ChatService;
import lt.dormelix.api.CompanyService;
import lt.dormelix.api.ForumService;
import lt.dormelix.api.IpService;
import lt.dormelix.api.LocationService;
import lt.dormelix.api.MessengerService;
import lt.dormelix.api.OfferService;
import lt.dormelix.api.ProfileService;
import lt.dormelix.api.TrackingService;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.ChatRepository;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.repository.GeoLocationStorage;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.LocationRepository;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.repository.legacy.AuthRepositoryLegacy;
import lt.dormelix.repository.legacy.ChatRepositoryLegasy;
import lt.dormelix.repository.legacy.CompanyRepositoryLegasy;
import lt.dormelix.repository.legacy.ForumRepositoryLegasy;
import lt.dormelix.repository.legacy.GeoLocationRepositoryLegasy;
import lt.dormelix.repository.legacy.IpRepositoryLegacy;
import lt.dormelix.repository.legacy.LocalStorageLegacy;
import lt.dormelix.repository.legacy.LocationRepositoryLegacy;
import lt.dormelix.repository.legacy.MessengerRepositoryLegasy;
import lt.dormelix.repository.legacy.OfferRepositoryLegacy;
import lt.dormelix.repository.legacy.ProfileRepositoryLegacy;
import lt.dormelix.repository.legacy.TrackingRepositoryLegasy;

@dagger.Module
public class DataModule {

    /**
     * Callers depend only on the LocationRepository interface, so changing the implementation
     * class touches only this line.
     */
    @Provides
    @Singleton
    LocationRepository provideLocationRepository(LocationService locationService) {
        return new LocationRepositoryLegacy(locationService);
    }

    /**
     * The auth repository needs both the auth API and the messenger API, so both services must be
     * bound before it can be created.
     */
    @Provides
    @Singleton
    AuthRepository provideAuthRepository(AuthService authService, MessengerService messengerService) {
        return new AuthRepositoryLegacy(authService, messengerService);
    }

    /**
     * Receives the singleton LocalStorage from provideLocalStorage, so the messenger repository
     * and any other injection of LocalStorage share one storage object.
     */
    @Provides
    @Singleton
    MessengerRepository provideMessengerRepository(MessengerService messengerService, LocalStorage localStorage) {
        return new MessengerRepositoryLegasy(messengerService, localStorage);
    }

    /**
     * Built from the Context. Its singleton scope means every consumer reads and writes through
     * the same LocalStorage instance.
     */
    @Provides
    @Singleton
    LocalStorage provideLocalStorage(Context context) {
        return new LocalStorageLegacy(context);
    }

    /**
     * Dagger keys this binding on the return type GeoLocationStorage, not on the method name, so
     * renaming the method does not change what gets injected.
     */
    @Provides
    @Singleton
    GeoLocationStorage provideGeoLocationRepositoryLegasy(Context context) {
        return new GeoLocationRepositoryLegasy(context);
    }

    /**
     * Each of the remaining methods wraps one API service in its implementation class. A missing
     * service binding fails the whole graph, not just this repository.
     */
    @Provides
    @Singleton
    OfferRepository provideOfferRepository(OfferService offerService) {
        return new OfferRepositoryLegacy(offerService);
    }

    @Provides
    @Singleton
    CompanyRepository provideCompanyRepository(CompanyService companyService) {
        return new CompanyRepositoryLegasy(companyService);
    }

    @Provides
    @Singleton
    ForumRepository provideForumRepository(ForumService forumService) {
        return new ForumRepositoryLegasy(forumService);
    }

    @Provides
    @Singleton
    ChatRepository provideChatRepository(ChatService chatService) {
        return new ChatRepositoryLegasy(chatService);
    }

    @Provides
    @Singleton
    ProfileRepository provideProfileRepository(ProfileService profileService) {
        return new ProfileRepositoryLegacy(profileService);
    }

    @Provides
    @Singleton
    TrackingRepository provideTrackingRepository(TrackingService trackingService) {
        return new TrackingRepositoryLegasy(trackingService);
    }

    /**
     * The same pattern applies to IP lookups: one IpService in, and a singleton IpRepository out.
     */
    @Provides
    @Singleton
    IpRepository provideIpRepository(IpService ipService) {
        return new IpRepositoryLegacy(ipService);
    }

}
