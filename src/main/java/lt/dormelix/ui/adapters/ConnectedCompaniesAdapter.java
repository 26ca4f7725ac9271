/*
 * Shows a mixed list of headers, companies, dividers, comments, compare buttons and add rows in
 * one RecyclerView. Each entry in mData is a data holder whose getViewType picks the row kind.
 * getItemViewType hands that number to RecyclerView, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts both the view holder and the mData entry to the types of that
 * kind. Taps go to the one OnConnectedCompanyClickListener, which is attached only during binding.
 * setData also stores mUserID, which decides whether a comment shows its menu.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Message;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.widgets.CommentBlock;
import lt.dormelix.ui.widgets.ConnectedCompaniesBlock;

public class ConnectedCompaniesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the row kinds. Each data holder below returns one of them from getViewType, and
     * onCreateViewHolder and onBindViewHolder switch on the same values, so a new kind needs a
     * case in both.
     */
    private final static int ITEM_HEADER = 0;
    private final static int ITEM_COMPANY = 1;
    private final static int ITEM_COMPANY_DIVIDER = 2;
    private final static int ITEM_COMMENT = 3;
    private final static int ITEM_BUTTON = 4;
    private final static int ITEM_ADD = 5;

    /**
     * Rows in display order; a RecyclerView position is the index into this list.
     */
    private ArrayList<BaseDataHolder> mData = new ArrayList<>();
    private OnConnectedCompanyClickListener mClickListener;
    /**
     * Account id compared with each comment's accountID to decide whether the menu is shown; it
     * stays 0 until setData runs.
     */
    private long mUserID;

    /**
     * Callbacks for taps on rows. Chain ids come from the header, button and add data holders, and
     * onMenuClick also gets the row position, the same index that updateItem and removeItem take.
     */
    public interface OnConnectedCompanyClickListener {
        void onCommentClick(long threadChainID);
        void onFileClick(FileResponse responseBody);
        void onUserClick(long userID);
        void onCompanyClick(long companyID);
        void onAddClick(long chainID);
        void onCompareClick(long chainID);
        void onMenuClick(Message textContent, int position);
    }

    public void setClickListener(OnConnectedCompanyClickListener listener) {
        mClickListener = listener;
    }

    /**
     * Replaces all rows with the given list's entries. Because they are copied into mData, later
     * adds or removals on the caller's list do not reach the adapter. Every row is then redrawn.
     */
    public void setData(ArrayList<BaseDataHolder> data, long userID) {
        mData.clear();
        mData.addAll(data);
        mUserID = userID;
        notifyDataSetChanged();
    }

    /**
     * Appends one row at the end; the full refresh rebinds every row, not only the new one.
     */
    public void addData(BaseDataHolder item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * Removes the row at position; an index outside 0..size-1 throws IndexOutOfBoundsException
     * from ArrayList.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Replaces whatever row sits at position with a comment row for message and redraws only that
     * position. For example, remove(3) followed by add(3, ...) keeps the list length and the
     * indices of the neighbouring rows unchanged.
     */
    public void updateItem(Message message, int position) {
        mData.remove(position);
        mData.add(position, new CommentDataHolder(message));
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, because RecyclerView attaches the row
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_HEADER:
                View itemV = inflater.inflate(R.layout.item_connected_company_header, parent, false);
                return new HeaderViewHolder(itemV);
            case ITEM_COMPANY:
                itemV = inflater.inflate(R.layout.item_connected_company, parent, false);
                return new CompanyViewHolder(itemV);
            case ITEM_COMPANY_DIVIDER:
                itemV = inflater.inflate(R.layout.item_connected_company_divider, parent, false);
                return new CompanyDividerItemViewHolder(itemV);
            case ITEM_COMMENT:
                itemV = inflater.inflate(R.layout.item_connected_company_comment, parent, false);
                return new CommentViewHolder(itemV);
            case ITEM_BUTTON:
                itemV = inflater.inflate(R.layout.item_connected_company_button_compare, parent, false);
                return new ButtonItemViewHolder(itemV);
            case ITEM_ADD:
                itemV = inflater.inflate(R.layout.item_connected_company_add, parent, false);
                return new AddCompanyItemViewHolder(itemV);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The switch uses the holder's view type, which getItemViewType returned for this same
        // position. The casts of holder and mData.get(position) below therefore match as long as
        // each data holder reports its own kind.
        switch (holder.getItemViewType()) {
            case ITEM_COMPANY:
                CompanyViewHolder companyViewHolder = (CompanyViewHolder) holder;
                CompanyDataHolder companyDataHolder = (CompanyDataHolder) mData.get(position);
                Company company = companyDataHolder.mCompany;
                ConnectedCompaniesBlock companyBlock = companyViewHolder.mCompaniesBlock;
                // Zero means no flag resource, so the flag image is set only for nonzero ids.
                if (company.countryObject.flag != 0) {
                    companyBlock.setFlagResource(company.countryObject.flag);
                }
                companyBlock.setTitle(company.name);

                // The registration number is shown only when uin is non-null and non-empty;
                // otherwise its view is hidden.
                if (company.uin != null && !company.uin.isEmpty()) {
                    companyBlock.setRegistrationNumber(company.uin);
                } else {
                    companyBlock.hideRegistrationNumber();
                }

                // The status, not-client and access views are hidden first because holders are
                // reused. The checks below then show only the views that apply to this company.
                companyBlock.hideStatus();
                companyBlock.hideNotCargoClient();
                companyBlock.hideAccess();

                // When registered is zero, the row shows the not-client mark and no status or
                // access text.
                if (company.registered != 0) {
                    // Status text appears only for codes above 1; a code of 0 or 1 leaves it
                    // hidden.
                    if (company.status > 1) {
                        companyBlock.setStatus(Company.CompanyStatus.getStatus(company.status).getMessageRes());
                    }
                    // Access text appears when access is above 1, when period is -1, or when
                    // unpaid is exactly "Y". For example, access 1 with period -1 still shows the
                    // text for access code 1.
                    if (company.access > 1 || company.period == -1 || "Y".equals(company.unpaid)) {
                        companyBlock.setAccess(Company.CompanyAccess.getAccess(company.access).getMessageRes());
                    }
                } else {
                    companyBlock.showNotCargoClient();
                }

                // A null address hides the address view; an empty string is still passed to
                // setAddress.
                if (company.address != null) {
                    companyBlock.setAddress(company.address);
                } else {
                    companyBlock.hideAddress();
                }
                break;

            case ITEM_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

                // Headers built with the two-argument constructor have mNeedComment false and
                // chain id 0, so their add-comment icon is gone.
                HeaderDataHolder headerDataHolder = (HeaderDataHolder) mData.get(position);
                String text = headerDataHolder.mText;
                String size = headerDataHolder.mSize;
                long chainID = headerDataHolder.mChainID;
                boolean needComment = headerDataHolder.mNeedComment;

                TextView header = headerViewHolder.mHeader;
                ImageView addComment = headerViewHolder.mAddComment;
                addComment.setVisibility(needComment ? View.VISIBLE : View.GONE);
                // The header text is built by SpanUtils from both the title and the size value.
                header.setText(SpanUtils.getGreySizeText(text, size));

                // Listeners are attached only when a click listener exists at bind time.
                if (mClickListener != null) {
                    addComment.setOnClickListener(v -> mClickListener.onCommentClick(chainID));
                }
                break;

            case ITEM_COMMENT:
                CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                CommentDataHolder commentDataHolder = (CommentDataHolder) mData.get(position);
                Message commentObject = commentDataHolder.mMessage;

                CommentBlock commentBlock = commentViewHolder.mCommentBlock;
                // The company name, flag, user name and avatar all come from the message author's
                // userAccount.
                commentBlock.setCompanyName(commentObject.userAccount.company.name);
                if (commentObject.userAccount.company.countryObject.flag != 0) {
                    commentBlock.setFlagResource(commentObject.userAccount.company.countryObject.flag);
                }
                commentBlock.setUserName(commentObject.userAccount.name);
                commentBlock.setDate(commentObject.createDate);
                String imageURL;
                // A nonzero photo value means the author has a picture, which is loaded from a URL
                // built from the account id at BIG size. Otherwise a default avatar is drawn from
                // the author's name.
                if (commentObject.userAccount.picture.photo != 0) {
                    imageURL = PhotoLoadHelper.getManagerPhotoUrl(commentObject.userAccount.id, PhotoLoadHelper.Size.BIG);
                    commentBlock.setImageAvatar(imageURL);
                } else {
                    commentBlock.setManagerDefaultAvatar(commentObject.userAccount.name);
                }

                commentBlock.setDate(commentObject.time);
                commentBlock.setComment(commentObject.notes);

                // The message icon is on only when the author's status equals 1.
                commentBlock.setMessageIcon(commentObject.userAccount.status == 1);

                if (mClickListener != null) {
                    commentBlock.setOnCompanyClickListener(v -> mClickListener.onCompanyClick(commentObject.userAccount.company.id));
                    commentBlock.setOnNameClickListener(v -> mClickListener.onUserClick(commentObject.userAccount.id));
                }

                // Documents are cleared on both branches, so a reused block never keeps another
                // comment's files. Each file is labelled by its name, or by its file value when
                // the name is null or empty.
                if (commentObject.files != null && !commentObject.files.isEmpty()) {
                    commentBlock.clearDocuments();
                    for (FileResponse responseBody : commentObject.files) {
                        commentBlock.addDocument(
                                (responseBody.name != null && !responseBody.name.isEmpty()) ? responseBody.name : responseBody.file,
                                (v -> {
                                    // The listener is read when the file is tapped, not when the
                                    // row is bound.
                                    if (mClickListener != null) {
                                        mClickListener.onFileClick(responseBody);
                                    }
                                }));
                    }
                } else {
                    commentBlock.clearDocuments();
                }

                // Only comments whose accountID equals mUserID get the menu. The menu callback
                // receives the index captured when the row was bound.
                if (commentObject.accountID == mUserID) {
                    commentBlock.showMenu();
                    if (mClickListener != null) {
                        commentBlock.setOnMenuClickListener(v -> mClickListener.onMenuClick(commentObject, position));
                    }
                } else {
                    commentBlock.hideMenu();
                }
                break;

            case ITEM_BUTTON:
                ButtonItemViewHolder buttonItemViewHolder = (ButtonItemViewHolder) holder;
                // The compare button reports the chain id stored in this row's ButtonDataHolder.
                long compareChainID = ((ButtonDataHolder) mData.get(position)).mChainID;
                if (mClickListener != null) {
                    buttonItemViewHolder.butCompare.setOnClickListener(v -> mClickListener.onCompareClick(compareChainID));
                }
                break;

            // The whole row, not a child view, is the tap target for adding.
            case ITEM_ADD: {
                long addChainID = ((AddCompanyDataHolder) mData.get(position)).mChainID;
                if (mClickListener != null) {
                    AddCompanyItemViewHolder addItemViewHolder = (AddCompanyItemViewHolder) holder;
                    addItemViewHolder.itemView.setOnClickListener(v -> mClickListener.onAddClick(addChainID));
                }
            }break;

            case ITEM_COMPANY_DIVIDER:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the data holder, so the row kind depends only on which holder class sits at
        // that index.
        return mData.get(position).getViewType();
    }

    /**
     * Holder for a company row; ButterKnife.bind fills mCompaniesBlock from the company view of
     * the inflated layout.
     */
    static class CompanyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.company) ConnectedCompaniesBlock mCompaniesBlock;

        CompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class AddCompanyItemViewHolder extends RecyclerView.ViewHolder {
        AddCompanyItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    static class ButtonItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.but_compare) Button butCompare;
        ButtonItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class CommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comment_item) CommentBlock mCommentBlock;

        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.size) TextView mHeader;
        @BindView(R.id.add_comment) ImageView mAddComment;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class CompanyDividerItemViewHolder extends RecyclerView.ViewHolder {
        CompanyDividerItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class CompanyDividerDataHolder extends BaseDataHolder {
        @Override
        public int getViewType() {
            return ITEM_COMPANY_DIVIDER;
        }
    }

    public static class CompanyDataHolder extends BaseDataHolder {
        private Company mCompany;

        public CompanyDataHolder(Company company) {
            mCompany = company;
        }

        @Override
        public int getViewType() {
            return ITEM_COMPANY;
        }
    }

    public static class AddCompanyDataHolder extends BaseDataHolder {
        private long mChainID;

        public AddCompanyDataHolder(long chainID) {
            mChainID = chainID;
        }

        @Override
        public int getViewType() {
            return ITEM_ADD;
        }
    }

    public static class ButtonDataHolder extends BaseDataHolder {
        private long mChainID;

        public ButtonDataHolder(long chainID) {
            mChainID = chainID;
        }

        @Override
        public int getViewType() {
            return ITEM_BUTTON;
        }
    }

    public static class CommentDataHolder extends BaseDataHolder {
        private Message mMessage;

        public CommentDataHolder(Message message) {
            mMessage = message;
        }

        @Override
        public int getViewType() {
            return ITEM_COMMENT;
        }
    }

    /**
     * Header row data. The two constructors differ in mNeedComment: only the three-argument form
     * turns on the add-comment icon and supplies the chain id passed to onCommentClick.
     */
    static public class HeaderDataHolder extends BaseDataHolder {
        private String mText;
        private String mSize;
        private boolean mNeedComment;
        private long mChainID;

        public HeaderDataHolder(String text, String size) {
            mSize = size;
            mText = text;
            mNeedComment = false;
        }

        public HeaderDataHolder(String text, String size, long threadChainID) {
            mSize = size;
            mText = text;
            mNeedComment = true;
            mChainID = threadChainID;
        }

        @Override
        public int getViewType() {
            return ITEM_HEADER;
        }
    }
}
