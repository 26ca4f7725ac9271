/*
 * Builds the networking graph. One OkHttpClient carries both interceptors and the timeouts; three
 * Retrofit instances share that client and the module's own Gson, and each API service interface
 * is created from one of them. The unqualified Retrofit serves the main API host,
 * "messengerRetrofit" serves MessengerService and "messengerIp" serves IpService. Every binding
 * here is @Singleton, so each client, Retrofit and service is created once per component. Base
 * URLs pass through backendOr, which lets a system property redirect all three hosts to one
 * backend.
 */
package lt.dormelix.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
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
import lt.dormelix.api.utils.ApiKeyInterceptor;
import lt.dormelix.api.utils.FromCityDeserializer;
import lt.dormelix.api.utils.GsonCalendarSerializer;
import lt.dormelix.api.utils.NetworkCheckInterceptor;
import lt.dormelix.api.utils.NetworkChecker;
import lt.dormelix.api.utils.RecordDeserializer;
import lt.dormelix.api.utils.ShipTypeDeserializer;
import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.Region;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.ui.utils.DateUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {
  Gson gson = new GsonBuilder().setLenient().excludeFieldsWithoutExposeAnnotation().serializeNulls()
      .registerTypeHierarchyAdapter(Calendar.class, new GsonCalendarSerializer(DateUtils.getDateTimeFormat()))
      .registerTypeAdapter(Calendar.class, new GsonCalendarSerializer(DateUtils.getDateTimeFormat()))
      .registerTypeAdapter(Region.class, new FromCityDeserializer())
      .registerTypeAdapter(ChatRecord.class, new RecordDeserializer())
      .registerTypeAdapter(ChatRecord.Shiptype.class, new ShipTypeDeserializer())
      .create();


  @Provides
  @Singleton
  AuthService provideAuthService(
      Retrofit retrofit) {
    return retrofit.create(AuthService.class);
  }

  @Provides
  @Singleton
  LocationService provideLocationService(Retrofit retrofit) {
    return retrofit.create(LocationService.class);
  }

  @Provides
  @Singleton
  ChatService provideChatService(Retrofit retrofit) {
    return retrofit.create(ChatService.class);
  }

  @Provides
  @Singleton
  OfferService provideOfferService(Retrofit retrofit) {
    return retrofit.create(OfferService.class);
  }

  @Provides
  @Singleton
  CompanyService provideCompanyService(Retrofit retrofit) {
    return retrofit.create(CompanyService.class);
  }

  @Provides
  @Singleton
  ForumService provideForumService(Retrofit retrofit) {
    return retrofit.create(ForumService.class);
  }

  @Provides
  @Singleton
  MessengerService provideMessengerService(@Named("messengerRetrofit") Retrofit retrofit) {
    return retrofit.create(MessengerService.class);
  }

  /**
   * Uses the Retrofit whose base URL is the IP lookup host, or the "ip/" path of the override
   * backend.
   */
  @Provides
  @Singleton
  IpService provideIpService(@Named("messengerIp") Retrofit retrofit) {
    return retrofit.create(IpService.class);
  }

  @Provides
  @Singleton
  ProfileService provideProfileService(Retrofit retrofit) {
    return retrofit.create(ProfileService.class);
  }

  @Provides
  @Singleton
  TrackingService provideProfileServiceTrackingService(Retrofit retrofit) {
    return retrofit.create(TrackingService.class);
  }

  @Provides
  @Singleton
  Retrofit provideRetrofit(OkHttpClient httpClient, LocalStorage localStorage) {

    // Retrofit rejects a base URL whose path does not end in "/"; each fixed host and each
    // backendOr path here does end in one.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(getHost(localStorage))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    return retrofit;
  }

  @Provides
  @Named("messengerRetrofit")
  @Singleton
  Retrofit provideMessengerRetrofit(OkHttpClient httpClient, LocalStorage localStorage) {
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(getHostMessenger(localStorage))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    return retrofit;
  }

  @Provides
  @Named("messengerIp")
  @Singleton
  Retrofit provideIpRetrofit(OkHttpClient httpClient) {
    // Built without LocalStorage, because only the fixed lookup host or the backend override feeds
    // its URL.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(backendOr("http://www.ip-api.com/", "ip/"))
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
    return retrofit;
  }

  @Provides
  @Singleton
  OkHttpClient provideOkHttpClient(LocalStorage localStorage, NetworkChecker networkChecker) {

    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Application interceptors run in the order added, so ApiKeyInterceptor sees each request
    // before NetworkCheckInterceptor. The connect timeout is 30 s, while writes and reads may each
    // wait up to 240 s; these limits apply to every Retrofit sharing this client.
    builder.addInterceptor(new ApiKeyInterceptor(localStorage))
        .addInterceptor(new NetworkCheckInterceptor(networkChecker))
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(240, TimeUnit.SECONDS)
        .readTimeout(240, TimeUnit.SECONDS)
        .build();
    return builder.build();
  }

  /**
   * Static, so Dagger calls it without a module instance. This Gson is not lenient and omits null
   * fields, and it is not the one the Retrofit converters use.
   */
  @Provides
  @Singleton
  static Gson provideGson() {
    return new GsonBuilder()
        .registerTypeAdapter(Calendar.class, new GsonCalendarSerializer(DateUtils.getDateTimeFormat()))
        .registerTypeHierarchyAdapter(Calendar.class, new GsonCalendarSerializer(DateUtils.getDateTimeFormat()))
        .registerTypeAdapter(Region.class, new FromCityDeserializer())
        .registerTypeAdapter(ChatRecord.class, new RecordDeserializer())
        .excludeFieldsWithoutExposeAnnotation()
        .registerTypeAdapter(ChatRecord.Shiptype.class, new ShipTypeDeserializer())
        .create();
  }

  /**
   * The client's NetworkCheckInterceptor receives this singleton.
   */
  @Singleton
  @Provides
  NetworkChecker provideNetworkChecker(Context context) {
    return new NetworkChecker(context);
  }

  private String getHost(LocalStorage localStorage) {
    return backendOr("https://api.freight.example/", "api/");
  }

  private String getHostMessenger(LocalStorage localStorage) {
    return backendOr("https://api-msg.freight.example/", "msg/");
  }

  /**
   * With the system property cargo.backend set (e.g. http://127.0.0.1:8765), each host is reached
   * under its own path on that backend; unset, the given host stays.
   */
  public static String backendOr(String host, String path) {
    // Read on each call; because the Retrofit bindings are singletons, a property set after they
    // are built has no effect on them.
    String backend = System.getProperty("cargo.backend");
    // Trailing slashes are stripped before the path is joined, so a backend value "base//" with
    // path "msg/" yields "base/msg/" rather than a double slash.
    return backend == null ? host : backend.replaceAll("/+$", "") + "/" + path;
  }
}
