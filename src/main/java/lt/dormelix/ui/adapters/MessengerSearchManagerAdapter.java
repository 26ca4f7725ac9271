/*
 * Drives a mixed search list in which each row comes from a BaseDataHolder subclass. A
 * TitleDataHolder becomes a divider showing a string resource, a ManagerDataHolder becomes a
 * person row built from the first participant of a Chat, and an AccountDataHolder becomes the same
 * row built from a MessengerUser. getItemViewType asks each holder for its type,
 * onCreateViewHolder picks the layout from it, and onBindViewHolder casts the data back by that
 * type. Taps on person rows go to the listener from setClickListener, which has to be set before
 * any row is tapped.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Chat;
import lt.dormelix.entities.MessengerUser;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.StringsUtil;

public class MessengerSearchManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each data holder class returns one of these ids from getViewType. The same values choose the
     * layout in onCreateViewHolder and the binding branch in onBindViewHolder.
     */
    private static final int ITEM_TITLE_DIVIDER = 0;
    private static final int ITEM_MANAGER = 1;
    private static final int ITEM_ACCOUNT = 2;
    private OnManagerClickListener mClickListener;
    /**
     * Entry i is the data for adapter position i; the entries' mixed classes decide each row's
     * type.
     */
    private ArrayList<BaseDataHolder> mData;

    {
        mData = new ArrayList<>();
    }

    /**
     * Copies into the adapter's own list and redraws everything, so nothing is animated.
     */
    public void setData(ArrayList<BaseDataHolder> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setClickListener(OnManagerClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Manager and account rows share one layout and holder class; only their binding differs.
        // A view type outside the three constants falls through to return null.
        switch (viewType) {
            case ITEM_TITLE_DIVIDER: {
                View view = layoutInflater.inflate(R.layout.item_chats_date, parent, false);
                return new TitleItemViewHolder(view);
            }
            case ITEM_MANAGER: {
                View view = layoutInflater.inflate(R.layout.item_messenger_search_manager, parent, false);
                return new ManagerViewHolder(view);
            }
            case ITEM_ACCOUNT: {
                View view = layoutInflater.inflate(R.layout.item_messenger_search_manager, parent, false);
                return new ManagerViewHolder(view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Casting mData.get(position) by the holder's type works because getItemViewType returned
        // that same type for this position when the holder was chosen.
        switch (holder.getItemViewType()) {
            case ITEM_TITLE_DIVIDER: {
                Context context = holder.itemView.getContext();
                // mStrRes is a string resource id, resolved through the row's context.
                String title = context.getString(((TitleDataHolder) mData.get(position)).mStrRes);
                ((TitleItemViewHolder) holder).tvDate.setText(title);
                break;
            }
            case ITEM_MANAGER:
                // Every field below reads participants.get(0), so a chat in this list needs at
                // least one participant with a non-null user and company.
                Chat chat = ((ManagerDataHolder) mData.get(position)).mChat;
                ManagerViewHolder managerViewHolder = (ManagerViewHolder) holder;
                // Holders are recycled, so clearing first keeps a null name from leaving the
                // previous item's text in the row.
                managerViewHolder.mUserNameV.setText(null);
                if (chat.participants.get(0).user.name!=null) {
                    // The cleaned name is a local copy; the chat's own participant name is left
                    // unchanged.
                    String name = chat.participants.get(0).user.name.trim();
                    // StringsUtil.decodeQuote and decodeApostrophe run only when the name contains
                    // the matching entity text.
                    if (name.contains("&quot;")) {
                        name = StringsUtil.decodeQuote(name);
                    }
                    if (name.contains("&apos;")) {
                        name = StringsUtil.decodeApostrophe(name);
                    }
                    managerViewHolder.mUserNameV.setText(name);
                }
                managerViewHolder.mCompanyNameV.setText(chat.participants.get(0).user.company.name);
                // A missing picture or a photo value of 0 means there is no photo. The URL comes
                // from the user id with the BIG size, and the fallback avatar gets the raw
                // untrimmed name, which may be null.
                if (chat.participants.get(0).user.picture != null && chat.participants.get(0).user.picture.photo != 0) {
                    managerViewHolder.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(chat.participants.get(0).user.id, PhotoLoadHelper.Size.BIG));
                } else {
                    managerViewHolder.setUserDefaultAvatar(chat.participants.get(0).user.name);
                }
                // Both branches set an image, so a recycled row never keeps the previous person's
                // online state.
                if (chat.participants.get(0).isOnline) {
                    managerViewHolder.mImageOnlineV.setImageResource(R.drawable.bg_online);
                } else {
                    managerViewHolder.mImageOnlineV.setImageResource(R.drawable.bg_offline);
                }
                // Replaces the listener from any earlier binding of this view; the callback
                // receives the chat and the position this row was bound at.
                managerViewHolder.itemView.setOnClickListener(v -> mClickListener.onManagerClick(chat, position));
                break;
            case ITEM_ACCOUNT:
                MessengerUser account = ((AccountDataHolder) mData.get(position)).mAccount;
                ManagerViewHolder managerVH = (ManagerViewHolder) holder;
                managerVH.mUserNameV.setText(null);
                // Unlike the chat branch, this trims and decodes the name in the MessengerUser
                // object itself. The cleaned value therefore stays in the object for later binds
                // and for anyone else holding it.
                if (account.name!=null) {
                    account.name = account.name.trim();
                    if (account.name.contains("&quot;")) {
                        account.name = StringsUtil.decodeQuote(account.name);
                    }
                    if (account.name.contains("&apos;")) {
                        account.name = StringsUtil.decodeApostrophe(account.name);
                    }
                    managerVH.mUserNameV.setText(account.name);
                }
                managerVH.mCompanyNameV.setText(account.company.name);
                // Same photo rule as for chats, but the URL is built from the account's id.
                if (account.picture != null && account.picture.photo != 0) {
                    managerVH.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(account.id, PhotoLoadHelper.Size.BIG));
                } else {
                    managerVH.setUserDefaultAvatar(account.name);
                }
                if (account.isOnline) {
                    managerVH.mImageOnlineV.setImageResource(R.drawable.bg_online);
                } else {
                    managerVH.mImageOnlineV.setImageResource(R.drawable.bg_offline);
                }
                managerVH.itemView.setOnClickListener(v -> mClickListener.onAccountClick(account, position));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each data holder reports its own type, so adding a row kind means a new holder class
        // plus matching cases in both switches.
        return mData.get(position).getViewType();
    }

    /**
     * Empties the list and redraws, leaving an empty list with no rows.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container) LinearLayout mContainer;
        @BindView(R.id.image_avatar) ImageView mImageAvatarV;
        @BindView(R.id.image_avatar_default) TextView mImageAvatarDefaultV;
        @BindView(R.id.company_name) TextView mCompanyNameV;
        @BindView(R.id.user_name) TextView mUserNameV;
        @BindView(R.id.image_online) ImageView mImageOnlineV;

        ManagerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null url leaves both avatar views as they were, so the row keeps whatever avatar state
         * it already had.
         */
        public void setImageAvatar(String url) {
            if (url != null) {
                mImageAvatarV.setVisibility(View.VISIBLE);
                mImageAvatarDefaultV.setVisibility(View.GONE);
                AvatarUtils.loadRoundImage(mImageAvatarV, url);
            }
        }

        /**
         * Hides the photo view and shows text that StringsUtil.getDefaultName derives from the
         * name.
         */
        public void setUserDefaultAvatar(String name) {
            mImageAvatarV.setVisibility(View.GONE);
            mImageAvatarDefaultV.setVisibility(View.VISIBLE);
            mImageAvatarDefaultV.setText(StringsUtil.getDefaultName(name));
        }
    }

    public interface OnManagerClickListener {
        void onManagerClick(Chat chat, int position);

        void onAccountClick(MessengerUser account, int position);
    }

    /**
     * Carries a string resource id for a divider row; it is resolved to text only at bind time.
     */
    public static class TitleDataHolder extends BaseDataHolder {

        private int mStrRes;

        public TitleDataHolder(int strRes) {
            mStrRes = strRes;
        }

        @Override
        public int getViewType() {
            return ITEM_TITLE_DIVIDER;
        }
    }

    public static class ManagerDataHolder extends BaseDataHolder {

        private Chat mChat;

        public ManagerDataHolder(Chat chat) {
            mChat = chat;
        }

        @Override
        public int getViewType() {
            return ITEM_MANAGER;
        }
    }

    public static class AccountDataHolder extends BaseDataHolder {

        private MessengerUser mAccount;

        public AccountDataHolder(MessengerUser account) {
            mAccount = account;
        }

        @Override
        public int getViewType() {
            return ITEM_ACCOUNT;
        }
    }

    /**
     * Holder for divider rows, whose only view is the date text field filled from the string
     * resource.
     */
    static class TitleItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date) TextView tvDate;

        TitleItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
