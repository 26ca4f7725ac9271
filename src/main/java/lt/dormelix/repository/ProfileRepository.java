/*
 * Declares the reactive profile contract for passwords, user and company data, documents, company
 * types and logo upload, and extends FileRepository. Every call returns an RxJava Single. The save
 * and add calls carry only an HTTP status, while the reads emit parsed types.
 */
package lt.dormelix.repository;

import io.reactivex.Single;

import java.util.ArrayList;

import lt.dormelix.api.data.CompanyDocumentRequest;
import lt.dormelix.api.data.CompanyProfileRequest;
import lt.dormelix.api.data.CompanyResponse;
import lt.dormelix.api.data.CompanyServicesResponse;
import lt.dormelix.api.data.LogoResponse;
import lt.dormelix.api.data.PasswordResponse;
import lt.dormelix.api.data.UserProfileRequest;
import lt.dormelix.api.data.UserResponse;
import lt.dormelix.entities.Ownership;
import lt.dormelix.entities.SelectType;

import okhttp3.MultipartBody;

import retrofit2.Response;

public interface ProfileRepository extends FileRepository {
    /**
     * Emits a PasswordResponse rather than a bare status, so the caller gets a parsed result to
     * inspect.
     */
    Single<PasswordResponse> changePassword(String oldPass, String newPass);

    Single<Response<Void>> saveCompanyData(CompanyProfileRequest request);

    Single<Response<Void>> saveUserData(UserProfileRequest request);

    Single<ArrayList<SelectType>> getCompanyDocumentsTypes();

    /**
     * Has the same signature as in AuthRepository, so a class implementing both interfaces
     * satisfies both with one method.
     */
    Single<Ownership> getCountryOwnershipForm(int id);

    Single<Response<Void>> addDocument(CompanyDocumentRequest companyData);

    Single<CompanyServicesResponse> getCompanyTypes();

    Single<UserResponse> getUser();

    Single<CompanyResponse> getCompany();

    /**
     * resourceType and resourceFiles are both Strings ahead of the file part, so their order is
     * not checked.
     */
    Single<LogoResponse> attachLogoFile(String resourceType, String resourceFiles, MultipartBody.Part file);

}
