/*
 * Fetches a company's details by ID on first attach, decodes the apostrophe entity in its name and
 * attaches a Country object. It then passes the company and its manager accounts to the view. The
 * accounts stay in mAccounts and are serialised to JSON when the bills or reviews screen opens.
 * Comment edits and deletes take two calls: the overload that receives a comment stores it and
 * opens a dialog, and the no-comment overload sends the change and patches mCompany locally.
 * updateComments and getCompany exchange the whole company as JSON.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Summary;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.CompanyDetailsView;

public class CompanyDetailsPresenter extends BasePresenter<CompanyDetailsView> {

    private CompanyRepository mCompanyRepository;
    private Company mCompany;
    private long mCompanyID;
    /**
     * Stays null until a response with a company arrives; Gson turns null into the JSON text null
     * in the click handlers.
     */
    public ArrayList<Account> mAccounts;
    private Gson mGson;
    private Summary.MyComment editedComment;
    private Summary.MyComment deletedComment;

    public CompanyDetailsPresenter(long companyID, CompanyRepository repository, Gson gson) {
        mCompanyID = companyID;
        mCompanyRepository = repository;
        mGson = gson;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        requestData();
    }

    private void requestData() {
        mCompanyRepository.getCompanyDetails(mCompanyID).compose(getProgressTransformer()).subscribe((response) -> {
            // A response without a company leaves mCompany and mAccounts as they were.
            if (response.company != null) {
                this.mCompany = updateCompanyData(response.company);
                // The view and mAccounts hold the same list object from the response.
                getViewState().setCompanyInfo(mCompany, response.manager.accounts);
                mAccounts = response.manager.accounts;
            }
        }, (throwable) -> {
            throwable.printStackTrace();
            getViewState().showError(throwable.getMessage());
        });
    }

    private Company updateCompanyData(Company response) {
        // Only names containing the "&apos;" entity go through decodeApostrophe.
        if (response.name.contains("&apos;")) {
            response.name = StringsUtil.decodeApostrophe(response.name);
        }
        // The raw country code stays on the company; the Country object adds its flag resource,
        // name and code from Flags.
        response.countryObject = new Country(response.country, Flags.getFlagRes(response.country), Flags.getName(response.country), Flags.getCode(response.country));
        return response;
    }

    public void unpayedBillsClicked() {
        // Both click handlers serialise the same manager account list; only the screen they open
        // differs.
        String accounts = mGson.toJson(mAccounts);
        getViewState().openCompanyBillsScreen(accounts);
    }

    public void reviewsClicked() {
        String accounts = mGson.toJson(mAccounts);
        getViewState().openCompanyReviewsScreen(accounts);
    }

    public void sendMessage(String message) {
        // Null, empty or whitespace-only input is dropped without any request or message to the
        // view.
        if (message != null && !message.trim().isEmpty()) {
            // The request uses mCompanyID, so it does not depend on the details having loaded. The
            // local list is updated only when mCompany and its summary exist.
            mCompanyRepository.sendPrivateCommentForCompany(mCompanyID, 0, message).compose(getProgressTransformer()).subscribe((response) -> {
                // A missing summary is not created here, so a comment sent for a company without a
                // summary is not added locally.
                if (mCompany != null && mCompany.summary != null) {
                    if (mCompany.summary.myComments == null) {
                        mCompany.summary.myComments = new ArrayList<>();
                    }
                    mCompany.summary.myComments.add(response.comments.get(0));
                    getViewState().updateComments(mCompany);
                }
            }, (e) -> {
                e.printStackTrace();
                getViewState().showError(e.getMessage());
            });
        }
    }

    public void editMessage(Summary.MyComment comment) {
        editedComment = comment;
        getViewState().showInputDialog(comment.message);
    }

    public void deleteMessage(Summary.MyComment comment) {
        deletedComment = comment;
        getViewState().showDeleteDialog(comment.message);
    }

    public void editMessage(String message) {
        // Needs editedComment from editMessage(Summary.MyComment). mCompany must already be
        // loaded, because the success handler reads mCompany.summary without a null check.
        mCompanyRepository.sendPrivateCommentForCompany(mCompanyID, editedComment.id, message).compose(getProgressTransformer()).subscribe((response) -> {
            if (mCompany.summary != null && mCompany.summary.myComments != null && !mCompany.summary.myComments.isEmpty()) {
                for (Summary.MyComment comment : mCompany.summary.myComments) {
                    if (comment.id == editedComment.id) {
                        comment.message = message;
                        break;
                    }
                }
                getViewState().updateComments(mCompany);
            }
        }, (e) -> {
            e.printStackTrace();
            getViewState().showError(e.getMessage());
        });
    }

    public void deleteMessage() {
        // Needs deletedComment from deleteMessage(Summary.MyComment). remove is followed directly
        // by break, so iteration stops on the changed list.
        mCompanyRepository.deletePrivateCommentForCompany(deletedComment.id).compose(getProgressTransformer()).subscribe((response) -> {
            if (mCompany.summary != null && mCompany.summary.myComments != null && !mCompany.summary.myComments.isEmpty()) {
                for (Summary.MyComment comment : mCompany.summary.myComments) {
                    if (comment.id == deletedComment.id) {
                        mCompany.summary.myComments.remove(comment);
                        break;
                    }
                }
                getViewState().updateComments(mCompany);
            }
        }, (e) -> {
            e.printStackTrace();
            getViewState().showError(e.getMessage());
        });
    }

    public void updateComments(String data) {
        // Replaces the whole loaded company with the parsed one; mAccounts is left unchanged.
        mCompany = mGson.fromJson(data, Company.class);
        getViewState().updateComments(mCompany);
    }

    public String getCompany() {
        return mGson.toJson(mCompany);
    }
}
