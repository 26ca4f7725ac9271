/*
 * Forwards authentication, registration, login, push-subscription and account-setting requests to
 * two injected service interfaces and hands each resulting Single back to the caller after
 * composing it with RxUtils.applySchedulersSingle(). AuthService serves most calls, while
 * MessengerService serves the messenger login, language and push subscription calls. The class
 * keeps no state beyond the two services, and it imposes no call order: every method is an
 * independent one-shot request. Some methods add fixed arguments the caller never supplies, and
 * updatePhones wraps its input in a request object first.
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Single;

import lt.dormelix.api.AuthService;
import lt.dormelix.api.MessengerService;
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
import lt.dormelix.entities.Device;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.RegisterModel;
import lt.dormelix.entities.SimpleRegisterModel;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.ui.utils.RxUtils;

import retrofit2.Response;

public class AuthRepositoryLegacy implements AuthRepository {

    /**
     * Backend for registration, login, social login, version checks, rule confirmation and
     * notification settings; set once in the constructor.
     */
    private final AuthService mAuthService;
    /**
     * Second backend, used only by loginMessengerUser, sendLanguage and the push subscribe and
     * unsubscribe calls.
     */
    private final MessengerService mMessengerService;

    /**
     * Both services are stored as given, with no null check, so a null service only fails when a
     * method using it is called.
     */
    public AuthRepositoryLegacy(AuthService authService, MessengerService messengerService) {
        mAuthService = authService;
        this.mMessengerService = messengerService;
    }

    @Override
    public Single<Ownership> getCountryOwnershipForm(int country_id) {
        return mAuthService.getCountryOwnershipForm(country_id)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Companies> getCompanyInfo(String country, int companyId) {
        return mAuthService.getCompanyInfo(country, companyId)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<RegisterResponse> registerUser(RegisterModel registerModel) {
        return mAuthService.registerUser(registerModel)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<RegisterResponse> registerUser(SimpleRegisterModel registerModel) {
        return mAuthService.registerUser(registerModel)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<RegistrationVerificationResponse> registerSmsVerification(String phone, String code) {
        // A fixed 0 is always sent as the first argument. Only phone and code come from the
        // caller.
        return mAuthService.registerSmsVerification(0, phone, code)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<RegistrationVerificationResponse> registerBlockCompanySmsVerification(String registrationCode, String phoneCode) {
        return mAuthService.registerBlockCompanySmsVerification(registrationCode, phoneCode)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<RegistrationVerificationResponse> registerBlockCompany(String registrationCode) {
        return mAuthService.registerBlockCompany(registrationCode)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Like registerSmsVerification, prepends a fixed 0 to the service call; login, password,
     * confirmation and block pass through unchanged, and nothing here compares password with
     * passwordConfirm.
     */
    @Override
    public Single<RegistrationVerificationResponse> registerPassword(String login, String password, String passwordConfirm, String block) {
        return mAuthService.registerPassword(0, login, password, passwordConfirm, block)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<LoginResponse> loginUser(LoginRequest loginModel) {
        return mAuthService.loginUser(loginModel)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Overload for phone-based login, sent to the same AuthService method name as the LoginRequest
     * overload; which one runs is chosen at compile time by the argument type.
     */
    @Override
    public Single<LoginResponse> loginUser(LoginPhoneRequest loginPhoneModel) {
        return mAuthService.loginUser(loginPhoneModel)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<LoginPhoneSmsResponse> loginGetSms(String phone) {
        return mAuthService.loginGetSms(phone)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Goes to MessengerService, not AuthService, and yields the raw Retrofit Response, so a
     * non-2xx HTTP status arrives as a normal emission that the caller must check itself.
     */
    @Override
    public Single<Response<Void>> loginMessengerUser(LoginRequest loginModel) {
        return mMessengerService.loginMessengerUser(loginModel)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> loginMessengerUser(LoginPhoneRequest loginPhoneModel) {
        return mMessengerService.loginMessengerUser(loginPhoneModel)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<LoginResponse> loginFacebook(LoginSocial data) {
        return mAuthService.loginFacebook(data)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<LoginResponse> loginGoogle(LoginSocial token) {
        return mAuthService.loginGoogle(token)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Delegates to the service's getLanguages endpoint, whose declared result type is
     * RegisterData.
     */
    @Override
    public Single<RegisterData> getRegisterData() {
        return mAuthService.getLanguages()
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> sendLanguage(long userId, String languageKey) {
        return mMessengerService.sendLanguage(userId, languageKey)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * The service takes a fourth argument, a fixed 2 supplied here; callers give only the push
     * token, the token and the manufacturer.
     */
    @Override
    public Single<Response<Void>> subscribeForPushNotification(String pushToken, String token, String manufacturer) {
        return mMessengerService.subscribePushNotification(pushToken, token, manufacturer, 2)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Passes the same fixed 2 as subscribeForPushNotification, so subscribe and unsubscribe send
     * matching argument lists.
     */
    @Override
    public Single<Response<Void>> unsubscribeFromPushNotification(String pushToken, String token, String manufacturer) {
        return mMessengerService.unsubscribeFromPushNotification(pushToken, token, manufacturer, 2)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> updateUniqueId(String message, String uniqueId) {
        return mAuthService.updateUniqueId(message, uniqueId)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * The Device entity is not sent directly; it is first wrapped in a DeviceRequest, which
     * becomes the request body.
     */
    @Override
    public Single<Response<Void>> updatePhones(Device deviceData) {
        DeviceRequest requestBody = new DeviceRequest(deviceData);
        return mAuthService.updatePhones(requestBody)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> signOut() {
        return mAuthService.signOut()
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<VersionResponse> versionAppControl(int appType, int appVersion, String appVersionFlavor) {
        return mAuthService.versionAppControl(appType, appVersion, appVersionFlavor)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Takes no input: the fixed values 23 and 1 are the only arguments sent to the service.
     */
    @Override
    public Single<Response<Void>> confirmNewRules() {
        return mAuthService.confirmNewRules(23, 1)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<CheckUserPhoneResponse> checkUserPhone(String phone) {
        return mAuthService.checkUserPhone(phone)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<PushNotificationSettingsResponse> getPushNotificationSettings() {
        return mAuthService.getPushNotificationSettings()
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * The settings travel as one opaque String; any encoding of it is up to the caller.
     */
    @Override
    public Single<Response<Void>> setPushNotificationSettings(String data) {
        return mAuthService.setPushNotificationSettings(data)
                .compose(RxUtils.applySchedulersSingle());
    }
}
