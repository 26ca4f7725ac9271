/*
 * Wraps CompanyService calls for company search, details, ratings, reviews, debts, bills,
 * connected companies, private comments, translations and documents, returning each service Single
 * to the caller. Most methods compose the result with RxUtils.applySchedulersSingle().
 * attachNewFile and searchConnectedCompanies return the service Single untouched, so their threads
 * are left to the caller. getLanguageToTranslate only adds subscribeOn(Schedulers.io()). Several
 * methods add fixed values (0L, "company", "ratenotes", an empty string) that callers never pass.
 * The class holds no state beyond the injected service.
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import lt.dormelix.api.CompanyService;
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
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.utils.RxUtils;

import okhttp3.MultipartBody;

import retrofit2.Response;

public class CompanyRepositoryLegasy implements CompanyRepository {

    /**
     * Only collaborator; every method delegates to it and nothing is cached between calls.
     */
    private final CompanyService mCompanyService;

    public CompanyRepositoryLegasy(CompanyService companyService) {
        mCompanyService = companyService;
    }

    @Override
    public Single<CompanySearchResponse> searchCompanies(CompanySearchRequest companySearchRequest) {
        return mCompanyService.searchCompanies(companySearchRequest)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<CompanyDetailsResponse> getCompanyDetails(long id) {
        return mCompanyService.getCompanyDetails(id)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<List<CompanyRatingResponse>> getCompanyRating(long companyId) {
        return mCompanyService.getCompanyRating(companyId)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<ReviewsResponse> getCompanyComments(long companyId) {
        return mCompanyService.getCompanyComments(companyId)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Maps to the service method getManagersComments, passing both ids in the same order.
     */
    @Override
    public Single<ReviewsResponse> getManagerComments(long companyId, long managerId) {
        return mCompanyService.getManagersComments(companyId, managerId)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> addReview(ReviewAddRequest reviewAddRequest) {
        return mCompanyService.addReview(reviewAddRequest)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> deleteReview(long id) {
        return mCompanyService.deleteReview(id)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * The caller supplies only the resource id; the service also receives a fixed 0L and the type
     * string "company".
     */
    @Override
    public Single<CompanyDeptResponse> getDebts(long resourceId) {
        return mCompanyService.getCompanyDebts(resourceId, 0L, "company")
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * A fixed 0L goes in the third position; no scheduler transformer is applied, so subscribing
     * runs the upload on the subscribing thread unless the caller adds schedulers.
     */
    @Override
    public Single<FilesResponse> attachNewFile(String resourceType, String resourceFiles, MultipartBody.Part file) {
        return mCompanyService.uploadNewFile(resourceType, resourceFiles, 0L, file);
    }

    @Override
    public Single<Response<Void>> addBill(NewBillRequest newBillRequest) {
        return mCompanyService.addNewBill(newBillRequest)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> protestBill(BillProtestRequest billProtestRequest) {
        return mCompanyService.protestBill(billProtestRequest)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> payBill(BillPayRequest billPayRequest) {
        return mCompanyService.payBill(billPayRequest)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Calls getConnectedCompany with a fixed 0L ahead of the caller's company id.
     */
    @Override
    public Single<ConnectedCompanyResponse> getConnectedCompanies(long companyId) {
        return mCompanyService.getConnectedCompany(0L, companyId)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * All five values are passed through unchanged; the rating travels as a String, not a number.
     */
    @Override
    public Single<Response<Void>> addCommentForConnectedCompanies(long connectedCompanyID, long companyId, String subject, String text, String rating) {
        return mCompanyService.addCommentForConnectedCompanies(connectedCompanyID, companyId, subject, text, rating)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> deleteCommentForConnectedCompanies(long commentId) {
        return mCompanyService.deleteCommentForConnectedCompanies(commentId)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<MyCommentsResponse> sendPrivateCommentForCompany(long companyId, long commentId, String comment) {
        return mCompanyService.sendPrivateCommentForCompany(companyId, commentId, comment)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<Response<Void>> deletePrivateCommentForCompany(long commentId) {
        return mCompanyService.deletePrivateCommentForCompany(commentId)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Sends an empty string as the second search argument, and, like attachNewFile, returns the
     * service Single with no scheduler transformer.
     */
    @Override
    public Single<CompanySearchResponse> searchConnectedCompanies(String companyName) {
        return mCompanyService.searchConnectedCompanies(companyName, "");
    }

    @Override
    public Single<Response<Void>> addConnectedCompany(ConnectedCompanyAddRequest connectedCompanyAddRequest) {
        return mCompanyService.addConnectedCompany(connectedCompanyAddRequest)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<CompareCompaniesResponse> compareCompanies(long companyId) {
        return mCompanyService.compareCompanies(companyId)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * The resource key "ratenotes" selects what is translated; the forum repository uses the same
     * service method shape with "forum".
     */
    @Override
    public Single<TranslateResponse> getTranslatedText(long id, String lang) {
        return mCompanyService.getTranslatedText(id, "ratenotes", lang)
                .compose(RxUtils.applySchedulersSingle());
    }

    /**
     * Only subscribeOn(Schedulers.io()) is applied, so the result is delivered on the emitting
     * thread, not one chosen by RxUtils.
     */
    @Override
    public Single<LanguageToTranslateResponse> getLanguageToTranslate() {
        return mCompanyService.getLanguageToTranslate()
                .subscribeOn(Schedulers.io());
    }

    /**
     * The file id is a String while the company id is a long; both go straight to the service.
     */
    @Override
    public Single<Response<Void>> deleteDocument(long companyId, String fileId) {
        return mCompanyService.deleteDocument(companyId, fileId)
                .compose(RxUtils.applySchedulersSingle());
    }

    @Override
    public Single<FeedbacksTypeResponce> getFeedbacksTypes() {
        return mCompanyService.getFeedbacksTypes()
                .compose(RxUtils.applySchedulersSingle());
    }
}
