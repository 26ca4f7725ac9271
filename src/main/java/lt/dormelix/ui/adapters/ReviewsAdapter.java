/*
 * Shows a flat list of reviews and their comments in a RecyclerView. Each row is a BaseDataHolder
 * whose getViewType picks the review or comment layout. setData, addReview, addComment, updateItem
 * and removeItem edit mData and notify the RecyclerView. onBindViewHolder fills a CommentBlock
 * from the wrapped Message or Comment and routes taps to one OnCommentClickListener. Translate,
 * company, name and make-comment handlers are attached only when mClickListener is non-null at
 * bind time, so the listener should be set before rows bind.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Comment;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Message;
import lt.dormelix.entities.SelectType;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.CommentBlock;
import lt.dormelix.ui.widgets.PointText;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by the data holders' getViewType and matched in both
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int ITEM_COMMENT = 0;
    private static final int ITEM_REVIEW = 1;

    /**
     * Rows in display order; an index here is the position used by every update method and handed
     * to the callbacks.
     */
    private ArrayList<BaseDataHolder> mData = new ArrayList<>();
    private OnCommentClickListener mClickListener;
    /**
     * Id of the viewing user, compared with each review's author id to decide whether the owner
     * menu is shown.
     */
    private int mUserID;

    public void setClickListener(OnCommentClickListener listener) {
        mClickListener = listener;
    }


    /**
     * Replaces every row and records the viewer id. The entries are copied into mData, so later
     * adds or removes on the caller's list do not reach the adapter.
     */
    public void setData(ArrayList<BaseDataHolder> list, int id) {
        mUserID = id;
        mData.clear();
        mData.addAll(list);
        // A whole-list refresh makes every row rebind and capture its current position again.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_COMMENT:
                return new CommentViewHolder(inflater.inflate(R.layout.item_comment, parent, false));
            case ITEM_REVIEW:
                return new ReviewViewHolder(inflater.inflate(R.layout.item_review, parent, false));
            default:
                return null;
        }
    }

    /**
     * Swaps the holder at updatePosition in place so only that row rebinds; the position must
     * already exist or remove throws.
     */
    public void updateItem(BaseDataHolder baseDataHolder, int updatePosition) {
        mData.remove(updatePosition);
        mData.add(updatePosition, baseDataHolder);
        notifyItemChanged(updatePosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        // Switches on the holder's type, which matches the entry at position because both come
        // from getItemViewType on the same mData.
        switch (holder.getItemViewType()) {
            case ITEM_COMMENT:
                Comment comment = ((CommentDataHolder) mData.get(position)).mComment;
                CommentViewHolder commentViewHolder = (CommentViewHolder) holder;

                CommentBlock commentBlock = commentViewHolder.mCommentBlock;

                // Passes true to setMessageIcon only when status is exactly 1; any other value,
                // including 0, passes false.
                final boolean isOnline = comment.userAccount.status == 1;
                commentBlock.setMessageIcon(isOnline);

                commentBlock.setCompanyName(comment.userAccount.company.name);
                // A flag of 0 skips setFlagResource, so no resource id of 0 is ever passed.
                if (comment.userAccount.company.countryObject.flag != 0) {
                    commentBlock.setFlagResource(comment.userAccount.company.countryObject.flag);
                }
                commentBlock.setUserName(comment.userAccount.name);
                // With a nonzero photo value the avatar URL is built from the user id at BIG size;
                // with 0 a default avatar is made from the user name.
                if (comment.userAccount.picture.photo != 0) {
                    final String managerPhotoUrl =
                            PhotoLoadHelper.getManagerPhotoUrl(comment.userAccount.id, PhotoLoadHelper.Size.BIG);

                    commentBlock.setImageAvatar(managerPhotoUrl);
                } else {
                    commentBlock.setManagerDefaultAvatar(comment.userAccount.name);
                }

                commentBlock.setDate(DateUtils.updateDateFormat(comment.createDate));

                // Each decoder runs only when its entity appears, and the result is written back
                // onto the shared Comment object, so a later bind of the same item starts from the
                // already decoded text.
                if (comment.message.contains("&gt;"))
                    comment.message = StringsUtil.decodeMoreSymbol(comment.message);
                if (comment.message.contains("&amp;"))
                    comment.message = StringsUtil.decodeAmpersant(comment.message);
                if (comment.message.contains("&quot;"))
                    comment.message = StringsUtil.decodeQuote(comment.message);

                commentBlock.setComment(comment.message);

                // Captures position at bind time, and checks mClickListener when tapped rather
                // than when bound, so a listener set after binding still receives language taps.
                CommentBlock.OnLanguageClickListener clickListener = () -> {
                    if (mClickListener != null) {
                        mClickListener.onTranslateOnLanguageClick(comment, position);
                    }
                };

                // A translation is shown only when its text exists and needTranslate is set, with
                // an orange label and icon. Otherwise the block hides any translation from a
                // previous bind and the label goes grey.
                if (comment.translate != null && comment.needTranslate) {
                    commentViewHolder.mTranslate.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    commentViewHolder.mTranslate
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_translate_orange, 0, 0, 0);
                    // API 24 and later need the mode argument; FROM_HTML_MODE_LEGACY gives the
                    // same result as the single-argument fromHtml used below 24.
                    if (Build.VERSION.SDK_INT >= 24) {
                        commentBlock.setTranslation(Html.fromHtml(comment.translate.trim(), Html.FROM_HTML_MODE_LEGACY), clickListener);
                    } else {
                        commentBlock.setTranslation(Html.fromHtml(comment.translate.trim()), clickListener);
                    }
                } else {
                    commentBlock.hideTranslation();
                    commentViewHolder.mTranslate.setTextColor(ContextCompat.getColor(context, R.color.grey));
                    commentViewHolder.mTranslate
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_translate, 0, 0, 0);
                }

                // With no listener, these views keep whatever click handlers an earlier bind of
                // the recycled holder attached.
                if (mClickListener != null) {
                    commentViewHolder.mTranslate
                            .setOnClickListener(v -> mClickListener.onTranslateClick(comment, position));
                    commentBlock
                            .setOnCompanyClickListener(v -> mClickListener.onCompanyClick(comment.userAccount.company.id));
                    commentBlock
                            .setOnNameClickListener(v -> mClickListener.onUserClick(comment.userAccount.id));
                }
                break;
            case ITEM_REVIEW:
                // Review rows repeat the comment steps for author, flag, avatar, decoding and
                // translation, and add an owner menu, rating, attachments, a make-comment action
                // and feedback type chips.
                Message message = ((ReviewDataHolder) mData.get(position)).mMessage;
                ReviewViewHolder reviewViewHolder = (ReviewViewHolder) holder;

                CommentBlock reviewBlock = reviewViewHolder.mCommentBlock;
                reviewBlock.setMessageIcon(message.userAccount.status == 1);

                CommentBlock.OnLanguageClickListener languageClickListener = () -> {
                    if (mClickListener != null) {
                        mClickListener.onTranslateOnLanguageClick(message, position);
                    }
                };

                // Only reviews written by the viewer get the menu; the hideMenu branch matters
                // because a holder can be reused for another author's review.
                if (mUserID == message.userAccount.id) {
                    reviewViewHolder.mCommentBlock.showMenu();
                    final View.OnClickListener menuListener = view -> {
                        if (mClickListener != null) mClickListener.onMenuClick(message, position);
                    };
                    reviewViewHolder.mCommentBlock.setOnMenuClickListener(menuListener);
                } else {
                    reviewViewHolder.mCommentBlock.hideMenu();
                }

                reviewBlock.setCompanyName(message.userAccount.company.name);

                if (message.userAccount.company.countryObject.flag != 0) {
                    reviewBlock.setFlagResource(message.userAccount.company.countryObject.flag);
                }
                reviewBlock.setUserName(message.userAccount.name);
                reviewBlock.setDate(message.createDate);

                if (message.userAccount.picture.photo != 0) {
                    final String managerPhotoUrl =
                            PhotoLoadHelper.getManagerPhotoUrl(message.userAccount.id, PhotoLoadHelper.Size.BIG);
                    reviewBlock.setImageAvatar(managerPhotoUrl);
                } else {
                    reviewBlock.setManagerDefaultAvatar(message.userAccount.name);
                }

                reviewBlock.setDate(DateUtils.updateDateFormat(message.createDate));

                reviewBlock.setRating(message.points, message.type);

                if (message.message.contains("&gt;"))
                    message.message = StringsUtil.decodeMoreSymbol(message.message);
                if (message.message.contains("&amp;"))
                    message.message = StringsUtil.decodeAmpersant(message.message);
                if (message.message.contains("&quot;"))
                    message.message = StringsUtil.decodeQuote(message.message);

                reviewBlock.setComment(message.message);

                // Documents are cleared in both branches, so a reused block never shows a previous
                // review's files; a null or empty list leaves none.
                if (message.files != null && !message.files.isEmpty()) {
                    reviewBlock.clearDocuments();

                    for (FileResponse file : message.files) {
                        // Prefers the non-empty display name and falls back to the stored file
                        // field, e.g. a null name with file "a.pdf" lists "a.pdf".
                        final String fileName =
                                file.name != null && !file.name.isEmpty() ? file.name : file.file;

                        reviewBlock.addDocument(fileName,
                                view -> {
                                    if (mClickListener != null) mClickListener.onFileClick(file);
                                });
                    }
                } else {
                    reviewBlock.clearDocuments();
                }

                if (message.translate != null && message.needTranslate) {
                    reviewViewHolder.mTranslate.setTextColor(ContextCompat.getColor(context, R.color.orange));
                    reviewViewHolder.mTranslate
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_translate_orange, 0, 0, 0);
                    if (Build.VERSION.SDK_INT >= 24) {
                        reviewBlock.setTranslation(Html.fromHtml(message.translate.trim(), Html.FROM_HTML_MODE_LEGACY), languageClickListener);
                    } else {
                        reviewBlock.setTranslation(Html.fromHtml(message.translate.trim()), languageClickListener);
                    }
                } else {
                    reviewBlock.hideTranslation();
                    reviewViewHolder.mTranslate.setTextColor(ContextCompat.getColor(context, R.color.grey));
                    reviewViewHolder.mTranslate
                            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_translate, 0, 0, 0);
                }

                if (mClickListener != null) {
                    reviewViewHolder.mMakeComment
                            .setOnClickListener(v -> mClickListener.onCommentClick(message, position));
                    reviewViewHolder.mTranslate
                            .setOnClickListener(v -> mClickListener.onTranslateClick(message, position));
                    reviewBlock
                            .setOnCompanyClickListener(v -> mClickListener.onCompanyClick(message.userAccount.company.id));
                    reviewBlock
                            .setOnNameClickListener(v -> mClickListener.onUserClick(message.userAccount.id));
                }

                // The container is emptied first so chips from an earlier bind are not stacked;
                // then one PointText is added per feedback type, in list order.
                reviewBlock.getFeedbacksTypesContainer().removeAllViews();
                if (message.feedbacksTypes != null && !message.feedbacksTypes.isEmpty()) {
                    for (SelectType feedback : message.feedbacksTypes) {
                        final PointText pointText = new PointText(context);
                        pointText.setText(feedback.getTitle());
                        reviewBlock.getFeedbacksTypesContainer().addView(pointText);
                    }
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the stored holder, so review and comment entries may be mixed in any order
        // and each row picks its own layout.
        return mData.get(position).getViewType();
    }

    public void addReview(BaseDataHolder baseDataHolder) {
        // New reviews go to the top; the full refresh rebinds every row, so each captured position
        // shifts down by one.
        mData.add(0, baseDataHolder);
        notifyDataSetChanged();
    }

    public void addComment(BaseDataHolder baseDataHolder, int updatePosition) {
        // Places the comment directly after the row at updatePosition, e.g. a review at 2 gets its
        // comment at 3 and the previous row 3 moves to 4.
        mData.add(updatePosition + 1, baseDataHolder);
        notifyDataSetChanged();
    }

    /**
     * The rows after the removed one move up and are rebound, so they get fresh captured
     * positions.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // The count is taken after removal: with 5 rows and position 1, 4 remain and rows 1
        // through 3 are refreshed.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_item)
        CommentBlock mCommentBlock;
        @BindView(R.id.translate)
        TextView mTranslate;

        CommentViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; a missing id in item_comment fails here
            // instead of later during binding.
            ButterKnife.bind(this, itemView);
        }
    }

    static class ReviewViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        LinearLayout container;
        @BindView(R.id.comment_item)
        CommentBlock mCommentBlock;
        @BindView(R.id.make_comment)
        TextView mMakeComment;
        @BindView(R.id.translate)
        TextView mTranslate;

        ReviewViewHolder(View itemView) {
            super(itemView);
            // Same binding step as for comments, here for the four review fields from item_review.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * All callbacks are fired from handlers set in onBindViewHolder; each position argument is the
     * row's adapter index at the time it was last bound.
     */
    public interface OnCommentClickListener {
        void onFileClick(FileResponse file);

        void onTranslateClick(Comment comment, int position);

        void onCommentClick(Message message, int position);

        void onTranslateClick(Message message, int position);

        void onCompanyClick(long companyId);

        void onUserClick(long userId);

        void onTranslateOnLanguageClick(Comment comment, int position);

        void onTranslateOnLanguageClick(Message message, int position);

        void onMenuClick(Message message, int position);
    }

    /**
     * Wraps a Message so its row uses the review layout; onBindViewHolder reads mMessage directly
     * through the enclosing class.
     */
    public static class ReviewDataHolder extends BaseDataHolder {

        private Message mMessage;

        public ReviewDataHolder(Message message) {
            mMessage = message;
        }

        @Override
        public int getViewType() {
            return ITEM_REVIEW;
        }
    }

    /**
     * Wraps a Comment so its row uses the comment layout.
     */
    public static class CommentDataHolder extends BaseDataHolder {

        private Comment mComment;

        public CommentDataHolder(Comment comment) {
            mComment = comment;
        }

        @Override
        public int getViewType() {
            return ITEM_COMMENT;
        }
    }
}
