/*
 * Forwards profile, company, document and password calls from the ProfileRepository interface to
 * the injected ProfileService, one service call per method. Most results pass through
 * RxUtils.applySchedulersSingle(). getCompanyTypes only subscribes on the RxJava io scheduler. The
 * two upload methods return the service's Single untouched, leaving thread choice to the caller.
 * The service reference, set once in the constructor, is the only state.
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import lt.dormelix.api.ProfileService;
import lt.dormelix.api.data.CompanyDocumentRequest;
import lt.dormelix.api.data.CompanyProfileRequest;
import lt.dormelix.api.data.CompanyResponse;
import lt.dormelix.api.data.CompanyServicesResponse;
import lt.dormelix.api.data.FilesResponse;
import lt.dormelix.api.data.LogoResponse;
import lt.dormelix.api.data.PasswordResponse;
import lt.dormelix.api.data.UserProfileRequest;
import lt.dormelix.api.data.UserResponse;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.utils.RxUtils;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class ProfileRepositoryLegacy implements ProfileRepository {

    private final ProfileService mService;

    public ProfileRepositoryLegacy(ProfileService service) {
        mService = service;
    }

    @Override
    public Single<UserResponse> getUser() {
        return mService.getUser()
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<CompanyResponse> getCompany() {
        return mService.getCompany()
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ArrayList<SelectType>> getCompanyDocumentsTypes() {
        return mService.getCompanyDocumentsTypes()
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Sends 0 as the third upload argument and adds no scheduler, so the caller decides which
     * threads run the upload and receive its result.
     */
    @Override
    public Single<FilesResponse> attachNewFile(String resourceType, String resourceFiles, MultipartBody.Part file) {
        return mService.uploadNewFile(resourceType, resourceFiles, 0, file);
    }

    @Override
    public Single<Ownership> getCountryOwnershipForm(int countryId) {
        return mService.getCountryOwnershipForm(countryId)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> addDocument(CompanyDocumentRequest body) {
        return mService.addDocument(body)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> saveUserData(UserProfileRequest request) {
        return mService.saveUserData(request)
            .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> saveCompanyData(CompanyProfileRequest body) {
        return mService.saveCompanyData(body)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * The document is identified by both its numeric id and its name, and both are forwarded
     * unchanged.
     */
    @Override
    public Single<Response<Void>> deleteDocument(long id, String name) {
        return mService.deleteDocument(id, name)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Works like attachNewFile, with the same fixed 0 and no scheduler, but uses the logo upload
     * call and yields a LogoResponse.
     */
    @Override
    public Single<LogoResponse> attachLogoFile(String resourceType, String resourceFiles, MultipartBody.Part file) {
        return mService.uploadLogoFile(resourceType, resourceFiles, 0, file);
    }

    /**
     * Both passwords are forwarded as given; nothing here compares them or checks that they are
     * non-empty.
     */
    @Override
    public Single<PasswordResponse> changePassword(String oldPass, String newPass) {
        return mService
            .changePassword(oldPass, newPass)
            .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Subscribes on the io scheduler only, with no observeOn, matching how OfferRepositoryLegacy
     * fetches its lookup lists.
     */
    @Override
    public Single<CompanyServicesResponse> getCompanyTypes() {
        return mService.getCompanyTypes()
            .subscribeOn(Schedulers.io());
    }

}
