/*
 * Retrofit declarations for company details, ratings, reviews, private comments, linked companies,
 * debts, file uploads, catalog search and translation. Calls returning Response<Void> report only
 * the HTTP status; the rest convert the body into a response type. Several pairs share one
 * endpoint and differ only in which query parameters they send, so the server tells them apart by
 * those parameters.
 */
package lt.dormelix.api;

import io.reactivex.Single;

import java.util.List;

import lt.dormelix.api.data.BillPayRequest;
import lt.dormelix.api.data.BillProtestRequest;
import lt.dormelix.api.data.CompanyDeptResponse;
import lt.dormelix.api.data.CompanyDetailsResponse;
import lt.dormelix.api.data.CompanyRatingResponse;
import lt.dormelix.api.data.CompanySearchRequest;
import lt.dormelix.api.data.CompanySearchResponse;
import lt.dormelix.api.data.CompareCompaniesResponse;
import lt.dormelix.api.data.ConnectedCompanyAddRequest;
import lt.dormelix.api.data.ConnectedCompanyResponse;
import lt.dormelix.api.data.FeedbacksTypeResponce;
import lt.dormelix.api.data.FilesResponse;
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.MyCommentsResponse;
import lt.dormelix.api.data.NewBillRequest;
import lt.dormelix.api.data.ReviewAddRequest;
import lt.dormelix.api.data.ReviewsResponse;
import lt.dormelix.api.data.TranslateResponse;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CompanyService {

    @GET("feedbacks/types")
    Single<FeedbacksTypeResponce> getFeedbacksTypes();

    @GET("languagestotranslate")
    Single<LanguageToTranslateResponse> getLanguageToTranslate();

    @GET("translate")
    Single<TranslateResponse> getTranslatedText(@Query("id") long id, @Query("pfx") String pfx, @Query("language") String language);

    @GET("companies/company/{remoteId}")
    Single<CompanyDetailsResponse> getCompanyDetails(@Path("remoteId") long remoteId);

    /**
     * The body is converted into a list of rating responses instead of a single wrapper object.
     */
    @GET("companies/company/rating/{remoteId}")
    Single<List<CompanyRatingResponse>> getCompanyRating(@Path("remoteId") long remoteId);

    @POST("reborns/company/add")
    Single<Response<Void>> addConnectedCompany(@Body ConnectedCompanyAddRequest request);

    /**
     * Deletion is a GET, with the document ID in the path and its kind in the type query
     * parameter.
     */
    @GET("files/delete/{value}")
    Single<Response<Void>> deleteDocument(@Path("value") long docId, @Query("type") String type);

    /**
     * Multipart upload: the file travels as the single part, while field, dir and id go in the
     * query string, not in the form.
     */
    @Multipart
    @POST("files/upload")
    Single<FilesResponse> uploadNewFile(@Query("field") String field, @Query("dir") String dir, @Query("id") long id, @Part MultipartBody.Part body);

    @GET("reborns/chain/get")
    Single<ConnectedCompanyResponse> getConnectedCompany(@Query("id") long id, @Query("company") long company);

    @GET("companies/comment/delete/{id}")
    Single<Response<Void>> deletePrivateCommentForCompany(@Path("id") long commentId);

    /**
     * All values, including the comment text and file references, are query parameters; a null dir
     * or files value is left out of the URL.
     */
    @GET("reborns/comment/add")
    Single<Response<Void>> addCommentForConnectedCompanies(@Query("reborn") long rebornId, @Query("record") long idCompany, @Query("notes") String comment, @Query("dir") String dirId, @Query("files") String fileId);

    @GET("reborns/comment/delete")
    Single<Response<Void>> deleteCommentForConnectedCompanies(@Query("id") long commentId);

    @GET("companies/comment/add")
    Single<MyCommentsResponse> sendPrivateCommentForCompany(@Query("idc") long companyId, @Query("id") long commentId, @Query("notes") String note);

    @POST("debts/payment/add")
    Single<Response<Void>> payBill(@Body BillPayRequest request);

    @POST("debts/protest")
    Single<Response<Void>> protestBill(@Body BillProtestRequest request);

    /**
     * Same endpoint as getMyDebts, which differs only by leaving out the id parameter.
     */
    @GET("debts/company")
    Single<CompanyDeptResponse> getCompanyDebts(@Query("id") long remoteId, @Query("type") long type, @Query("search_type") String search_type);

    @GET("debts/company")
    Single<CompanyDeptResponse> getMyDebts(@Query("type") long type, @Query("search_type") String search_type);

    @POST("debts/add")
    Single<Response<Void>> addNewBill(@Body NewBillRequest request);

    @POST("feedbacks/add")
    Single<Response<Void>> addReview(@Body ReviewAddRequest request);

    @GET("feedbacks/company/{remoteId}")
    Single<ReviewsResponse> getCompanyComments(@Path("remoteId") long remoteId);

    @GET("feedbacks/delete/{id}")
    Single<Response<Void>> deleteReview(@Path("id") long id);

    /**
     * Same path as getCompanyComments plus an idm parameter, so the two calls differ only by that
     * manager ID.
     */
    @GET("feedbacks/company/{id}")
    Single<ReviewsResponse> getManagersComments(@Path("id") long id, @Query("idm") long managerId);

    /**
     * The search criteria go in the POST body, unlike searchConnectedCompanies, which sends name
     * and type as query parameters.
     */
    @POST("catalog/search")
    Single<CompanySearchResponse> searchCompanies(@Body CompanySearchRequest request);

    @GET("reborns/rebornmap/{id}")
    Single<CompareCompaniesResponse> compareCompanies(@Path("id") long id);

    @GET("companies/find")
    Single<CompanySearchResponse> searchConnectedCompanies(@Query("name") String name, @Query("type") String type);
}
