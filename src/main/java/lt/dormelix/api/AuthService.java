/*
 * Retrofit declarations for the registration, login, app version, settings and device-update
 * endpoints. Each method maps to one HTTP call, made when the returned RxJava Single is
 * subscribed, with its path resolved against the Retrofit base URL. The response body is converted
 * to the declared type. For Response<Void> the body is discarded, so callers see only the status
 * and headers.
 */
package lt.dormelix.api;

import io.reactivex.Single;

import lt.dormelix.api.data.CheckUserPhoneResponse;
import lt.dormelix.api.data.Companies;
import lt.dormelix.api.data.DeviceRequest;
import lt.dormelix.api.data.LoginPhoneRequest;
import lt.dormelix.api.data.LoginPhoneSmsResponse;
import lt.dormelix.api.data.LoginRequest;
import lt.dormelix.api.data.LoginResponse;
import lt.dormelix.api.data.LoginSocial;
import lt.dormelix.api.data.PushNotificationSettingsResponse;
import lt.dormelix.api.data.RegisterData;
import lt.dormelix.api.data.RegisterResponse;
import lt.dormelix.api.data.RegistrationVerificationResponse;
import lt.dormelix.api.data.VersionResponse;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.RegisterModel;
import lt.dormelix.entities.SimpleRegisterModel;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthService {

    @GET("register/data")
    Single<RegisterData> getLanguages();

    /**
     * The remoteId is substituted into the URL path, so for 12 the request goes to
     * register/country/12.
     */
    @GET("register/country/{remoteId}")
    Single<Ownership> getCountryOwnershipForm(@Path("remoteId") int remoteId);

    /**
     * Query values are placed in the URL, and Retrofit leaves out any query parameter whose value
     * is null.
     */
    @GET("register/simple/check")
    Single<CheckUserPhoneResponse> checkUserPhone(@Query("phone") String phoneNumber);

    @GET("register/company")
    Single<Companies> getCompanyInfo(@Query("code") String code, @Query("country") int country);

    @POST("register/register")
    Single<RegisterResponse> registerUser(@Body RegisterModel parameters);

    /**
     * Overload of the same endpoint; the argument's static type at the call site picks which model
     * is serialized as the request body.
     */
    @POST("register/register")
    Single<RegisterResponse> registerUser(@Body SimpleRegisterModel parameters);

    @GET("register/simple/toblock/{userRemoteId}")
    Single<RegistrationVerificationResponse> registerBlockCompany(@Path("userRemoteId") String userRemoteId);

    @GET("register/simple/checkcode")
    Single<RegistrationVerificationResponse> registerBlockCompanySmsVerification(@Query("phone") String phone, @Query("code") String code);

    @GET("register/code")
    Single<RegistrationVerificationResponse> registerSmsVerification(@Query("type") int type, @Query("phone") String phone, @Query("code") String code);

    /**
     * All five values are sent as form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("accounts/password/set")
    Single<RegistrationVerificationResponse> registerPassword(@Field("type") int type, @Field("email") String email, @Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * All three values go in the query string, so type 1 and version 91 build
     * apps/version?type=1&version=91&name=... with the name URL-encoded.
     */
    @GET("apps/version")
    Single<VersionResponse> versionAppControl(@Query("type") int type, @Query("version") int version, @Query("name") String name);

    @GET("accounts/signin/sms")
    Single<LoginPhoneSmsResponse> loginGetSms(@Query("phone") String phone);

    @POST("accounts/signin")
    Single<LoginResponse> loginUser(@Body LoginPhoneRequest request);

    /**
     * Same signin endpoint as the phone overload; the request type chosen by the caller decides
     * the body.
     */
    @POST("accounts/signin")
    Single<LoginResponse> loginUser(@Body LoginRequest request);

    @POST("accounts/facebook/signin")
    Single<LoginResponse> loginFacebook(@Body LoginSocial request);

    @POST("accounts/google/signin")
    Single<LoginResponse> loginGoogle(@Body LoginSocial request);

    @GET("apps/settings")
    Single<PushNotificationSettingsResponse> getPushNotificationSettings();

    /**
     * The settings travel in the query string of a GET, so the value is URL-encoded and any reply
     * body is ignored.
     */
    @GET("apps/settings/update")
    Single<Response<Void>> setPushNotificationSettings(@Query("settings") String settings);

    @GET("accounts/signout")
    Single<Response<Void>> signOut();

    @GET("informs/action")
    Single<Response<Void>> confirmNewRules(@Query("type") int type, @Query("status") int status);

    @POST("apps/update/phone")
    Single<Response<Void>> updatePhones(@Body DeviceRequest request);

    @GET("apps/update")
    Single<Response<Void>> updateUniqueId(@Query("code") String code, @Query("uin") String uin);
}
