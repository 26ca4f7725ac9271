/*
 * Loads the reviews for a company, or for one of its managers when the manager id is non-zero, and
 * hands the view two JSON lists. On first attach the feedback types are fetched first, and
 * requestData runs only after they arrive, because splitReviews matches each message's type
 * indexes against mFeedbacksTypes. splitReviews links messages and comments to their authors,
 * scales points by type, and splits messages into negative ones and all the rest. updateData
 * repeats the fetch without the progress transformer.
 */
package lt.dormelix.ui.presenters;

import android.util.Pair;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lt.dormelix.api.data.ReviewsResponse;
import lt.dormelix.entities.Account;
import lt.dormelix.entities.Comment;
import lt.dormelix.entities.Country;
import lt.dormelix.entities.Flags;
import lt.dormelix.entities.Message;
import lt.dormelix.entities.SelectType;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.CompanyReviewsView;

public class CompanyReviewsPresenter extends BasePresenter<CompanyReviewsView> {
    private long mCompanyID;
    private long mManagerID;
    private CompanyRepository mCompanyRepository;
    private Gson mGson;
    /**
     * Starts empty, so splitReviews attaches no type entries until the loaded list replaces it.
     */
    private ArrayList<SelectType> mFeedbacksTypes = new ArrayList<>();

    public CompanyReviewsPresenter(long companyID, CompanyRepository companyRepository, Gson gson, long managerId) {
        mCompanyID = companyID;
        mManagerID = managerId;
        mCompanyRepository = companyRepository;
        mGson = gson;
    }

    public long getCompanyID() {
        return mCompanyID;
    }

    public long getManagerID() {
        return mManagerID;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        loadFeedbacksTypes();
    }

    private void requestData() {
        // A manager id of 0 selects company-wide comments; any other value fetches that manager's
        // comments.
        if (mManagerID == 0) {
            mCompanyRepository.getCompanyComments(mCompanyID)
                    .map(reviewsResponse -> splitReviews(reviewsResponse))
                    .compose(getProgressTransformer())
                    .subscribe(pair -> {
                        getViewState().sendToFragment(pair.first, pair.second, mManagerID, mCompanyID);
                    }, e -> {
                        e.printStackTrace();
                        getViewState().showError(e.getMessage());
                    });
        } else {
            mCompanyRepository.getManagerComments(mCompanyID, mManagerID)
                    .map(reviewsResponse -> splitReviews(reviewsResponse))
                    .compose(getProgressTransformer())
                    .subscribe(pair -> {
                        getViewState().sendToFragment(pair.first, pair.second, mManagerID, mCompanyID);
                    }, e -> {
                        e.printStackTrace();
                        getViewState().showError(e.getMessage());
                    });
        }
    }

    private void loadFeedbacksTypes() {
        // If this request fails, the error is shown and requestData never runs, so the first load
        // of reviews does not happen.
        mCompanyRepository.getFeedbacksTypes()
                .subscribe(
                        feedbacksTypeResponce -> {
                            mFeedbacksTypes = feedbacksTypeResponce.types;
                            requestData();
                        }, e -> {
                            getViewState().showError(e.getMessage());
                        });
    }

    /**
     * Repeats requestData's fetch without getProgressTransformer; it uses whatever mFeedbacksTypes
     * holds at that moment.
     */
    public void updateData() {
        if (mManagerID == 0) {
            mCompanyRepository.getCompanyComments(mCompanyID)
                    .map(reviewsResponse -> splitReviews(reviewsResponse))
                    .subscribe(pair -> {
                        getViewState().sendToFragment(pair.first, pair.second, mManagerID, mCompanyID);
                    }, e -> {
                        e.printStackTrace();
                        getViewState().showError(e.getMessage());
                    });
        } else {
            mCompanyRepository.getManagerComments(mCompanyID, mManagerID)
                    .map(reviewsResponse -> splitReviews(reviewsResponse))
                    .subscribe(pair -> {
                        getViewState().sendToFragment(pair.first, pair.second, mManagerID, mCompanyID);
                    }, e -> {
                        e.printStackTrace();
                        getViewState().showError(e.getMessage());
                    });
        }
    }

    private Pair<String, String> splitReviews(ReviewsResponse reviewsResponse) {
        ArrayList<Message> positiveNegative = new ArrayList<>();
        ArrayList<Message> negative = new ArrayList<>();

        // A null messages list is treated as empty.
        for (Message message : reviewsResponse.messages == null ? new ArrayList<Message>() : reviewsResponse.messages) {
            // Each message is checked against every account. A matching account gets its
            // countryObject rebuilt from its country code and becomes the author of the message
            // and of any matching comments.
            for (Account account : reviewsResponse.accounts) {
                if (message.accountID == account.id) {
                    account.company.countryObject = new Country(account.company.country, Flags.getFlagRes(account.company.country),
                            Flags.getName(account.company.country), Flags.getCode(account.company.country));
                    message.userAccount = account;
                }
                if (!message.comments.isEmpty())
                    for (Comment comment : message.comments) {
                        if (comment.accountID == account.id) {
                            account.company.countryObject = new Country(account.company.country, Flags.getFlagRes(account.company.country),
                                    Flags.getName(account.company.country), Flags.getCode(account.company.country));
                            comment.userAccount = account;
                        }
                    }

            }
            // points is replaced by type times points, so a type of -1 turns 4 points into -4.
            message.points = message.type * message.points;
            // Messages without a matched author go into neither list; the negative type goes to
            // the second list and every other type to the first.
            if (message.userAccount != null)
                if (message.type == ConstantsUtils.FEEDBACK_NEGATIVE)
                    negative.add(message);
                else
                    positiveNegative.add(message);

            // Comma-separated type indexes are mapped to the loaded types and appended to
            // feedbacksTypes in order; indexes with no match are skipped.
            if (message.types != null && !message.types.isEmpty()) {
                String[] s = message.types.split(",");
                for (int i = 0; i < s.length; i++) {
                    for (SelectType feedbackType : mFeedbacksTypes) {
                        if (feedbackType.getIndex() == Integer.valueOf(s[i].trim())) {
                            message.feedbacksTypes.add(feedbackType);
                            break;
                        }
                    }
                }
            }
        }
        // Both lists are serialized with the same message list type; the pair holds the
        // non-negative list first and the negative list second.
        Type type = GsonUtils.getMessagesTypeArrayList();
        String forFragmentOk = mGson.toJson(positiveNegative, type);
        String forFragmentBad = mGson.toJson(negative, type);
        return new Pair<>(forFragmentOk, forFragmentBad);
    }

}
