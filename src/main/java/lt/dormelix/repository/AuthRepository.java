/*
 * Declares the reactive contract for signing in, registering and account-level settings. Every
 * call returns an RxJava Single that emits one value or one error. Calls typed Response<Void>
 * report the outcome through the HTTP status and carry no body, while the others emit a parsed
 * response type. Phone-based and request-based login are overloads, so the argument type picks the
 * path at compile time.
 */
package lt.dormelix.repository;

import io.reactivex.Single;

import lt.dormelix.api.data.CheckUserPhoneResponse;
import lt.dormelix.api.data.Companies;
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
import lt.dormelix.entities.Device;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.RegisterModel;
import lt.dormelix.entities.SimpleRegisterModel;

import retrofit2.Response;

public interface AuthRepository {

    Single<RegisterData> getRegisterData();

    Single<VersionResponse> versionAppControl(int id, int version, String type);

    Single<CheckUserPhoneResponse> checkUserPhone(String login);

    /**
     * Overloaded on the request type: a LoginRequest and a LoginPhoneRequest both yield the same
     * LoginResponse, so callers can handle either result alike.
     */
    Single<LoginResponse> loginUser(LoginRequest request);

    Single<LoginResponse> loginUser(LoginPhoneRequest loginPhoneRequest);

    Single<LoginPhoneSmsResponse> loginGetSms(String login);

    /**
     * Emits a bodiless Response, so the caller must read its status code to tell success from
     * failure; the phone overload below behaves the same way.
     */
    Single<Response<Void>> loginMessengerUser(LoginRequest request);

    Single<Response<Void>> loginMessengerUser(LoginPhoneRequest request);

    Single<Ownership> getCountryOwnershipForm(int id);

    /**
     * Two overloads take the simple and the full register model, and both emit RegisterResponse.
     */
    Single<RegisterResponse> registerUser(SimpleRegisterModel registerModel);

    Single<RegisterResponse> registerUser(RegisterModel registerModel);

    /**
     * The verification steps share RegistrationVerificationResponse as their result, so one
     * handler can process the SMS code, password and block-company steps.
     */
    Single<RegistrationVerificationResponse> registerSmsVerification(String phone, String code);

    /**
     * Both password arguments are passed as given; nothing in this signature compares them.
     */
    Single<RegistrationVerificationResponse> registerPassword(String phone, String code, String password, String passwordAgain);

    Single<RegistrationVerificationResponse> registerBlockCompany(String nic);

    Single<RegistrationVerificationResponse> registerBlockCompanySmsVerification(String nic, String code);

    Single<LoginResponse> loginFacebook(LoginSocial loginSocial);

    Single<LoginResponse> loginGoogle(LoginSocial loginSocial);

    Single<Companies> getCompanyInfo(String license, int countryId);

    /**
     * From here on, most calls return a bodiless Response; the only exception is the push settings
     * read, which emits a parsed PushNotificationSettingsResponse.
     */
    Single<Response<Void>> signOut();

    Single<Response<Void>> updateUniqueId(String currentPassword, String newPassword);

    Single<Response<Void>> confirmNewRules();

    Single<PushNotificationSettingsResponse> getPushNotificationSettings();

    Single<Response<Void>> setPushNotificationSettings(String notification);

    Single<Response<Void>> subscribeForPushNotification(String deviceToken, String deviceId, String deviceType);

    Single<Response<Void>> unsubscribeFromPushNotification(String deviceToken, String deviceId, String deviceType);

    Single<Response<Void>> updatePhones(Device deviceInfo);

    Single<Response<Void>> sendLanguage(long id, String languageCode);

}
