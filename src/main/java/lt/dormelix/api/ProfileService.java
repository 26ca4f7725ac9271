/*
 * Declares the account and company profile API as a Retrofit interface, and each method sends one
 * HTTP call when its Single is subscribed. Profile data is read with GET calls and saved by
 * posting request objects. Files go through a single upload route whose reply is parsed as
 * FilesResponse or LogoResponse, depending on which method is called.
 */
package lt.dormelix.api;

import io.reactivex.Single;

import java.util.ArrayList;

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

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Profile Retrofit service interface.
 *
 */

public interface ProfileService {

    @GET("accounts/myaccount")
    Single<UserResponse> getUser();

    @GET("companies/mycompany")
    Single<CompanyResponse> getCompany();

    @GET("register/data")
    Single<CompanyServicesResponse> getCompanyTypes();

    @GET("register/country/{country}")
    Single<Ownership> getCountryOwnershipForm(@Path("country") int id);

    @POST("companies/mycompany/update")
    Single<Response<Void>> saveCompanyData(@Body CompanyProfileRequest request);

    @POST("accounts/myaccount/update")
    Single<Response<Void>> saveUserData(@Body UserProfileRequest request);

    /**
     * Form-encoded, so both passwords travel in the request body as fields, not in the URL.
     */
    @FormUrlEncoded
    @POST("accounts/password")
    Single<PasswordResponse> changePassword(@Field("oldPassword") String oldPassword,
                                            @Field("newPassword") String newPassword);

    @GET("docs")
    Single<ArrayList<SelectType>> getCompanyDocumentsTypes();

    @POST("companies/documents/add")
    Single<Response<Void>> addDocument(@Body CompanyDocumentRequest request);

    /**
     * field, dir and id go in the query string, and only the file is a multipart part;
     * uploadLogoFile sends the same request but parses the reply as LogoResponse.
     */
    @Multipart
    @POST("files/upload")
    Single<FilesResponse> uploadNewFile(@Query("field") String field,
                                            @Query("dir") String dir,
                                            @Query("id") long id,
                                            @Part MultipartBody.Part file);

    @Multipart
    @POST("files/upload")
    Single<LogoResponse> uploadLogoFile(@Query("field") String field, @Query("dir") String dir, @Query("id") long id, @Part MultipartBody.Part file);

    /**
     * Uses GET, with the file id in the path and its kind given by the type query parameter.
     */
    @GET("files/delete/{id}")
    Single<Response<Void>> deleteDocument(@Path("id") long id, @Query("type") String field);
}
