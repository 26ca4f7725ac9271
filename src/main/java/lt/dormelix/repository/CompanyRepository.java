/*
 * Declares the reactive contract for company details, reviews, connected companies, bills, debts,
 * search and translation. It also carries the members of FileRepository through inheritance. Each
 * call returns an RxJava Single: calls typed Response<Void> report only an HTTP status, while the
 * rest emit a parsed response. The unused-warning suppression covers the whole interface.
 */
package lt.dormelix.repository;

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
import lt.dormelix.api.data.LanguageToTranslateResponse;
import lt.dormelix.api.data.MyCommentsResponse;
import lt.dormelix.api.data.NewBillRequest;
import lt.dormelix.api.data.ReviewAddRequest;
import lt.dormelix.api.data.ReviewsResponse;
import lt.dormelix.api.data.TranslateResponse;

import retrofit2.Response;

@SuppressWarnings("unused")
public interface CompanyRepository extends FileRepository {

    /**
     * Lookups are keyed by long ids, and companies, comments and authors share that type, so
     * swapped arguments still compile.
     */
    Single<CompanyDetailsResponse> getCompanyDetails(long companyId);

    /**
     * Emits a bare List rather than a response wrapper type.
     */
    Single<List<CompanyRatingResponse>> getCompanyRating(long companyId);

    Single<Response<Void>> addReview(ReviewAddRequest request);

    Single<Response<Void>> deleteReview(long commentId);

    Single<ReviewsResponse> getCompanyComments(long companyId);

    Single<ReviewsResponse> getManagerComments(long companyId, long authorId);

    Single<ConnectedCompanyResponse> getConnectedCompanies(long companyId);

    Single<CompanySearchResponse> searchConnectedCompanies(String companyName);

    Single<Response<Void>> addConnectedCompany(ConnectedCompanyAddRequest request);

    /**
     * status, currency and message are free Strings passed alongside the ids; nothing in the
     * signature limits their values.
     */
    Single<Response<Void>> addCommentForConnectedCompanies(long companyId, long commentId, String status, String currency, String message);

    Single<Response<Void>> deleteCommentForConnectedCompanies(long companyId);

    Single<Response<Void>> payBill(BillPayRequest request);

    Single<Response<Void>> addBill(NewBillRequest request);

    Single<CompanyDeptResponse> getDebts(long companyId);

    Single<Response<Void>> protestBill(BillProtestRequest request);

    Single<CompanySearchResponse> searchCompanies(CompanySearchRequest request);

    Single<FeedbacksTypeResponce> getFeedbacksTypes();

    Single<CompareCompaniesResponse> compareCompanies(long companyId);

    Single<Response<Void>> deletePrivateCommentForCompany(long userId);

    Single<LanguageToTranslateResponse> getLanguageToTranslate();

    /**
     * Unlike the chat translate call, this one takes no text, only a userId and a target language.
     */
    Single<TranslateResponse> getTranslatedText(long userId, String language);

    /**
     * Emits a MyCommentsResponse rather than a bare status, so the caller receives parsed data
     * after sending.
     */
    Single<MyCommentsResponse> sendPrivateCommentForCompany(long companyId, long userId, String message);
}
