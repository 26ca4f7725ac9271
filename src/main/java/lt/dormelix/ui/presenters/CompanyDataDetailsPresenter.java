/*
 * Displays a company decoded from a JSON string and manages the current user's private comments on
 * it. Each comment action calls the repository and, on success, patches
 * mCompany.summary.myComments locally before the view redraws from mCompany. Editing and deleting
 * take two calls: the overload that receives a comment stores it and opens a dialog, and the later
 * overload acts on that stored comment. getCompanyData serialises the patched company back to
 * JSON.
 */
package lt.dormelix.ui.presenters;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.Company;
import lt.dormelix.entities.Summary;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.view.CompanyDataDetailsView;

public class CompanyDataDetailsPresenter extends BasePresenter<CompanyDataDetailsView> {

    private CompanyRepository mCompanyRepository;
    private Company mCompany;
    private Gson mGson;
    private Summary.MyComment editedComment;
    private Summary.MyComment deletedComment;

    public CompanyDataDetailsPresenter(String data, CompanyRepository repository, Gson gson) {
        mCompanyRepository = repository;
        mGson = gson;
        // All displayed state comes from this JSON; this presenter never fetches the company
        // itself.
        mCompany = gson.fromJson(data, Company.class);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        getViewState().showCompanyData(mCompany);
    }

    public void sendMessage(String message) {
        // A comment ID of 0 is sent for a new comment, where editMessage(String) sends the stored
        // comment's id.
        mCompanyRepository.sendPrivateCommentForCompany(mCompany.id, 0, message).compose(getProgressTransformer()).subscribe((response) -> {
            if (mCompany.summary == null) {
                mCompany.summary = new Summary();
            }
            if (mCompany.summary.myComments == null) {
                mCompany.summary.myComments = new ArrayList<>();
            }
            // Only the first returned comment is appended. The summary and the list are created on
            // demand, so the first comment also appears on a company that had none.
            mCompany.summary.myComments.add(response.comments.get(0));
            getViewState().updateComments(mCompany);
        }, (e) -> {
            e.printStackTrace();
            getViewState().showError(e.getMessage());
        });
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
        // Must follow editMessage(Summary.MyComment), which sets editedComment.
        mCompanyRepository.sendPrivateCommentForCompany(mCompany.id, editedComment.id, message).compose(getProgressTransformer()).subscribe((response) -> {
            if (mCompany.summary != null && mCompany.summary.myComments != null && !mCompany.summary.myComments.isEmpty()) {
                for (Summary.MyComment comment : mCompany.summary.myComments) {
                    // The local match is by id and stops at the first hit. The message sent is
                    // written locally, not text read from the response.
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
        // Must follow deleteMessage(Summary.MyComment), which sets deletedComment.
        mCompanyRepository.deletePrivateCommentForCompany(deletedComment.id).compose(getProgressTransformer()).subscribe((response) -> {
            if (mCompany.summary != null && mCompany.summary.myComments != null && !mCompany.summary.myComments.isEmpty()) {
                for (Summary.MyComment comment : mCompany.summary.myComments) {
                    if (comment.id == deletedComment.id) {
                        // break runs right after remove, so the for-each iterator is never
                        // advanced over the changed list.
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

    public String getCompanyData() {
        return mGson.toJson(mCompany);
    }
}
