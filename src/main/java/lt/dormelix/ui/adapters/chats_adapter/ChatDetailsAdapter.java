/*
 * Feeds a chat conversation into a RecyclerView from one list of BaseDataHolder rows, each
 * reporting its own view type. getItemViewType reads that type, onCreateViewHolder maps it to a
 * holder class and layout, and onBindViewHolder casts the row back to a DateDataHolder or
 * MessageDataHolder and hands the message data to the holder. Index 0 is the newest end: fresh
 * messages and the typing row go there, while older pages are appended at the end before an
 * optional progress row. Every mutator edits the list in place and then calls
 * notifyDataSetChanged, so each change rebinds all visible rows.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.utils.DateUtils;

/**
 * Uses the base RecyclerView.ViewHolder type because rows of many holder classes share one list;
 * each bind step casts to the concrete class that was created for the same view type.
 */
public class ChatDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Message view-type codes, reported by message rows through getViewType; each needs a matching
     * case in both onCreateViewHolder and onBindViewHolder, and none may reuse 0 or 1, which the
     * private date and progress codes below take.
     */
    public static final int ITEM_TYPE_MESSAGE = 2;
    public static final int ITEM_TYPE_REPLY_TO_MESSAGE = 3;
    public static final int ITEM_TYPE_ATTACHMENT = 4;
    public static final int ITEM_TYPE_REQUEST_OFFER = 5;
    public static final int ITEM_TYPE_BIDS_OFFER = 6;
    public static final int ITEM_TYPE_OFFER_COMPANY = 7;
    public static final int ITEM_TYPE_ADMIN = 8;
    public static final int ITEM_TYPE_FAKE_OFFER = 9;
    public static final int ITEM_TYPE_TYPING = 10;
    public static final int ITEM_TYPE_SENT_DEBT = 11;
    public static final int ITEM_TYPE_PROTEST_DEBT = 12;
    public static final int ITEM_TYPE_PAYMENT_DEBT = 13;
    public static final int ITEM_TYPE_PAYMENT_RECEIVED = 14;
    public static final int ITEM_TYPE_AUCTION = 15;
    public static final int ITEM_TYPE_NEW_EMPLOYEE = 16;
    public static final int ITEM_TYPE_ADVERTISEMENT = 17;
    public static final int ITEM_TYPE_BROADCAST_ACTIVE = 18;
    public static final int ITEM_TYPE_BROADCAST_FINISHED = 19;
    public static final int ITEM_TYPE_BROADCAST_REQUEST = 20;
    public static final int ITEM_TYPE_ADMIN_MESSAGE_ABOUT_CERTIFICATION = 21;
    public static final int ITEM_TYPE_MESSAGE_ABOUT_CERTIFICATION = 22;
    public static final int ITEM_TYPE_CARGO_BOT = 23;
    public static final int ITEM_TYPE_CARGO_OFFER = 24;

    /**
     * Only the nested DateDataHolder and ProgressDataHolder return these, so callers get them by
     * creating those holders rather than by using the numbers.
     */
    private static final int ITEM_DATE_DIVIDER = 0;
    private static final int ITEM_PROGRESS = 1;

    /**
     * Backing rows in display order; this one instance is kept for the adapter's lifetime, and
     * setData copies into it rather than keeping the caller's list.
     */
    private ArrayList<BaseDataHolder> mData = new ArrayList<>();
    /**
     * Handed unchanged to holders at bind time; stays null until setClickListener is called, and a
     * newly set listener reaches rows only when they are bound again, since setClickListener does
     * not notify.
     */
    private OnMessageClickListener mClickListener;
    /**
     * Set only by setData and passed to most message holders at bind time.
     */
    private long mUserID;

    public void setClickListener(OnMessageClickListener newClickListener) {
        mClickListener = newClickListener;
    }

    /**
     * Replaces every row and the user id at once; mData keeps its own list object, so the caller
     * may reuse or change the data list afterwards without changing the rows shown, though the
     * holder objects themselves are shared.
     */
    public void setData(ArrayList<BaseDataHolder> data, long userID) {
        this.mUserID = userID;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it show only after one of
     * the notify methods runs.
     */
    public ArrayList<BaseDataHolder> getData() {
        return mData;
    }

    /**
     * Appends an older page at the end. A trailing progress row is dropped first so it is not left
     * between pages; none is added back here, so if a progress row should follow this page,
     * newData has to contain it.
     */
    public void addData(ArrayList<BaseDataHolder> newData) {
        if (!mData.isEmpty() && mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
            mData.remove(mData.size() - 1);
        }
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Prepends newer rows at index 0. A typing row sitting there is removed and not restored, so
     * the typing indicator stays hidden until setTypingItemVisibility(true) runs again.
     */
    public void addNewData(ArrayList<BaseDataHolder> newData) {

        if (!mData.isEmpty() && mData.get(0).getViewType() == ITEM_TYPE_TYPING) {
            mData.remove(0);
        }
        mData.addAll(0, newData);
        notifyDataSetChanged();
    }

    /**
     * Keeps the typing row at index 0: showing checks the head before inserting, so repeated true
     * calls add no second row, and hiding removes it only when it sits at the head.
     */
    public void setTypingItemVisibility(boolean isVisible) {
        if (isVisible) {
            if (mData.isEmpty()) {
                mData.add(0, new TypingDataHolder());
            } else {
                if (mData.get(0).getViewType() != ITEM_TYPE_TYPING) {
                    mData.add(0, new TypingDataHolder());
                }
            }
        } else {
            if (mData != null) {
                if (!mData.isEmpty() && mData.get(0).getViewType() == ITEM_TYPE_TYPING) {
                    mData.remove(0);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the row at position around the new message while keeping the old view type, so the
     * row keeps its holder and layout. A negative position such as -1 is ignored; a position at or
     * past the list size throws from ArrayList.
     */
    public void updateDataInPosition(ChatMessage message, int position) {

        if (position < 0) {
            return;
        }

        int viewType = mData.get(position).getViewType();
        mData.remove(position);
        mData.add(position, new MessageDataHolder(message, viewType));
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any code without a case below, so every view type a row can report needs
        // a case here.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        switch (viewType) {
            case ITEM_DATE_DIVIDER:
                holder = new DateItemViewHolder(inflater.inflate(R.layout.item_chats_details_date, parent, false));
                break;
            case ITEM_PROGRESS:
                holder = new ProgressItemViewHolder(inflater.inflate(R.layout.item_progress_pagination, parent, false));
                break;
            case ITEM_TYPE_CARGO_OFFER:
                holder = new CargoOfferViewHolder(inflater.inflate(R.layout.item_chats_details_cargo_offer, parent, false));
                break;
            // Both certification types inflate the same layout and differ only in the holder class
            // bound to it.
            case ITEM_TYPE_MESSAGE_ABOUT_CERTIFICATION:
                holder = new CertificationsMessagesViewHolder(inflater.inflate(R.layout.item_chats_details_admin_messages_certification, parent, false));
                break;
            case ITEM_TYPE_ADMIN_MESSAGE_ABOUT_CERTIFICATION:
                holder = new AdminCertificationsMessagesViewHolder(inflater.inflate(R.layout.item_chats_details_admin_messages_certification, parent, false));
                break;
            case ITEM_TYPE_CARGO_BOT:
                holder = new CargoBotViewHolder(inflater.inflate(R.layout.item_chats_details_cargo_bot_no_answer, parent, false));
                break;
            case ITEM_TYPE_BROADCAST_REQUEST:
                holder = new BroadcastRequestViewHolder(inflater.inflate(R.layout.item_chats_details_broadcasting_request, parent, false));
                break;
            case ITEM_TYPE_BROADCAST_FINISHED:
                holder = new BroadcastFinishedViewHolder(inflater.inflate(R.layout.item_chats_details_broadcasting_finihed, parent, false));
                break;
            case ITEM_TYPE_BROADCAST_ACTIVE:
                holder = new BroadcastActiveViewHolder(inflater.inflate(R.layout.item_chats_details_broadcasting_active, parent, false));
                break;
            case ITEM_TYPE_ADVERTISEMENT:
                holder = new AdvertisementViewHolder(inflater.inflate(R.layout.item_chats_details_advertisement, parent, false));
                break;
            case ITEM_TYPE_NEW_EMPLOYEE:
                holder = new NewEmployeeViewHolder(inflater.inflate(R.layout.item_chats_details_new_employee, parent, false));
                break;
            case ITEM_TYPE_AUCTION:
                holder = new AuctionViewHolder(inflater.inflate(R.layout.item_chats_details_auction, parent, false));
                break;
            // Received payment, protest and sent debt rows also share one layout, each with its
            // own holder class.
            case ITEM_TYPE_PAYMENT_RECEIVED:
                holder = new ReceivedPaymentViewHolder(inflater.inflate(R.layout.item_chats_details_sent_debt, parent, false));
                break;
            case ITEM_TYPE_PAYMENT_DEBT:
                holder = new SentDebtPaymentViewHolder(inflater.inflate(R.layout.item_chats_details_sent_debt_with_buttons, parent, false));
                break;
            case ITEM_TYPE_PROTEST_DEBT:
                holder = new ProtestDebtViewHolder(inflater.inflate(R.layout.item_chats_details_sent_debt, parent, false));
                break;
            case ITEM_TYPE_SENT_DEBT:
                holder = new SentDebtViewHolder(inflater.inflate(R.layout.item_chats_details_sent_debt, parent, false));
                break;
            case ITEM_TYPE_TYPING:
                holder = new TypingItemViewHolder(inflater.inflate(R.layout.item_chats_details_typing, parent, false));
                break;
            case ITEM_TYPE_FAKE_OFFER:
                holder = new FakeOfferViewHolder(inflater.inflate(R.layout.item_chats_details_fake_offer, parent, false));
                break;
            case ITEM_TYPE_ADMIN:
                holder = new AdminViewHolder(inflater.inflate(R.layout.item_chats_details_admin, parent, false));
                break;
            case ITEM_TYPE_OFFER_COMPANY:
                //OFFER_COMPANY
                holder = new OffersCompanyViewHolder(inflater.inflate(R.layout.item_chats_details_offer_company, parent, false));
                break;
            case ITEM_TYPE_BIDS_OFFER:
                holder = new BidsOfferViewHolder(inflater.inflate(R.layout.item_chats_details_bids_offer, parent, false));
                break;
            case ITEM_TYPE_REQUEST_OFFER:
                // REQUEST OFFER
                holder = new RequestOfferViewHolder(inflater.inflate(R.layout.item_chats_details_request_offer, parent, false));

                break;
            case ITEM_TYPE_ATTACHMENT:
                // OTHER ATTACHMENT
                holder = new AttachmentViewHolder(inflater.inflate(R.layout.item_chats_details_attachment, parent, false));
                break;
            case ITEM_TYPE_REPLY_TO_MESSAGE:
                holder = new ReplyToMessageViewHolder(inflater.inflate(R.layout.item_chats_details_reply_message, parent, false));
                break;
            case ITEM_TYPE_MESSAGE:
                holder = new MessageViewHolder(inflater.inflate(R.layout.item_chats_details_message, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's type rather than re-reading the row; the two agree because
        // RecyclerView created this holder for getItemViewType at the same position. Typing and
        // progress rows have no case and are shown with nothing bound.
        switch (holder.getItemViewType()) {
            case ITEM_DATE_DIVIDER:
                // The row must be a DateDataHolder here; any other class at a date position throws
                // ClassCastException.
                String date = ((DateDataHolder) mData.get(position)).mDate;
                TextView tvDate = ((DateItemViewHolder) holder).tvDate;
                // A null or empty date still sets empty text, so a recycled divider does not keep
                // the previous row's date.
                if (date != null && !date.isEmpty()) {
                    tvDate.setText(DateUtils.getMessengerFriendlyDate(holder.itemView.getContext(), date));
                } else {
                    tvDate.setText("");
                }

                break;
            case ITEM_TYPE_CARGO_OFFER:

                // From here on each row must be a MessageDataHolder; the holder receives the
                // message, the user id and, for most types, the click listener.
                ChatMessage cargoOfferMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((CargoOfferViewHolder) holder).bindData(cargoOfferMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_MESSAGE_ABOUT_CERTIFICATION:
                // Certification rows get the user id but no click listener; bids offer and reply
                // rows further down are bound the same way.
                ChatMessage certificationMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((CertificationsMessagesViewHolder) holder).bindData(certificationMessage, mUserID);
                break;
            case ITEM_TYPE_ADMIN_MESSAGE_ABOUT_CERTIFICATION:
                ChatMessage adminCertificationMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((AdminCertificationsMessagesViewHolder) holder).bindData(adminCertificationMessage, mUserID);
                break;
            case ITEM_TYPE_CARGO_BOT:
                ChatMessage cargoBotMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((CargoBotViewHolder) holder).bindData(cargoBotMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_BROADCAST_REQUEST:
                ChatMessage broadcastRequestMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((BroadcastRequestViewHolder) holder).bindData(broadcastRequestMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_BROADCAST_FINISHED:
                ChatMessage broadcastFinishedMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((BroadcastFinishedViewHolder) holder).bindData(broadcastFinishedMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_BROADCAST_ACTIVE:
                ChatMessage broadcastActiveMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((BroadcastActiveViewHolder) holder).bindData(broadcastActiveMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_ADVERTISEMENT: {
                // Advertisement rows get only the message, without user id or listener.
                ChatMessage advertisementMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((AdvertisementViewHolder) holder).bindData(advertisementMessage);
                break;
            }
            case ITEM_TYPE_NEW_EMPLOYEE: {
                ChatMessage newEmployeeMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((NewEmployeeViewHolder) holder).bindData(newEmployeeMessage, mUserID, mClickListener);
                break;
            }
            case ITEM_TYPE_AUCTION: {
                ChatMessage auctionMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((AuctionViewHolder) holder).bindData(auctionMessage, mUserID, mClickListener);
                break;
            }
            case ITEM_TYPE_PAYMENT_RECEIVED: {
                ChatMessage paymentReceivedMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((ReceivedPaymentViewHolder) holder).bindData(paymentReceivedMessage, mUserID, mClickListener);
                break;
            }
            case ITEM_TYPE_PAYMENT_DEBT: {
                ChatMessage paymentDebtMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((SentDebtPaymentViewHolder) holder).bindData(paymentDebtMessage, mUserID, mClickListener);
                break;
            }
            case ITEM_TYPE_PROTEST_DEBT:
                ChatMessage protestDebtMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((ProtestDebtViewHolder) holder).bindData(protestDebtMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_SENT_DEBT:
                ChatMessage sentDebtMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((SentDebtViewHolder) holder).bindData(sentDebtMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_FAKE_OFFER: {
                ChatMessage fakeOfferMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((FakeOfferViewHolder) holder).bindData(fakeOfferMessage, mUserID, mClickListener);
                break;
            }
            case ITEM_TYPE_ADMIN: {
                ChatMessage adminMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((AdminViewHolder) holder).bindData(adminMessage, mUserID, mClickListener);
                break;
            }
            case ITEM_TYPE_OFFER_COMPANY: {
                ChatMessage offerCompanyMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((OffersCompanyViewHolder) holder).bindData(offerCompanyMessage, mUserID, mClickListener);

                break;
            }
            case ITEM_TYPE_BIDS_OFFER:
                ChatMessage bidsOfferMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((BidsOfferViewHolder) holder).bindData(bidsOfferMessage, mUserID);
                break;
            case ITEM_TYPE_REQUEST_OFFER:
                ChatMessage requestOfferMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((RequestOfferViewHolder) holder).bindData(requestOfferMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_ATTACHMENT:
                ChatMessage attachmentMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((AttachmentViewHolder) holder).bindData(attachmentMessage, mUserID, mClickListener);
                break;
            case ITEM_TYPE_REPLY_TO_MESSAGE:
                ChatMessage replyMessage = ((MessageDataHolder) mData.get(position)).mData;
                ((ReplyToMessageViewHolder) holder).bindData(replyMessage, mUserID);
                break;
            case ITEM_TYPE_MESSAGE:
                ChatMessage message = ((MessageDataHolder) mData.get(position)).mData;
                ((MessageViewHolder) holder).bindData(message, mUserID, mClickListener);
                break;

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns whatever code the row reports; that code picks the holder in onCreateViewHolder
        // and the cast in onBindViewHolder.
        return mData.get(position).getViewType();
    }

    /**
     * Data-free row for the typing indicator; setTypingItemVisibility and addNewData look for it
     * only at index 0.
     */
    public static class TypingDataHolder extends BaseDataHolder {
        @Override
        public int getViewType() {
            return ITEM_TYPE_TYPING;
        }
    }

    /**
     * Data-free row for the progress item; addData looks for it only as the last row.
     */
    public static class ProgressDataHolder extends BaseDataHolder {
        @Override
        public int getViewType() {
            return ITEM_PROGRESS;
        }
    }

    /**
     * Date divider row; mDate is the raw date string, formatted at bind time by
     * DateUtils.getMessengerFriendlyDate, and may be null or empty.
     */
    public static class DateDataHolder extends BaseDataHolder {
        private String mDate;

        public DateDataHolder(String date) {
            this.mDate = date;
        }

        @Override
        public int getViewType() {
            return ITEM_DATE_DIVIDER;
        }
    }

    /**
     * ButterKnife.bind fills tvDate from the layout's date view through the matching binding
     * class; until then the field is null.
     */
    static class DateItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView tvDate;

        DateItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same rebuild as updateDataInPosition but without the negative check, so position must lie
     * between 0 and size minus 1.
     */
    public void updateData(ChatMessage data, int position) {
        int viewType = mData.get(position).getViewType();
        mData.remove(position);
        mData.add(position, new MessageDataHolder(data, viewType));
        notifyDataSetChanged();
    }

    /**
     * Applies only the first element of updateData and ignores any others. Every message row with
     * the same id is replaced by that holder, taking the new holder's view type, and every row
     * whose reply target has that id gets the reply's selected set to the text of the new
     * message's selected value. For example, with new message id 42 and rows 40, 42 and a reply to
     * 42, row 42 is swapped and the reply row's quoted selected is updated.
     */
    public void updateData(ArrayList<BaseDataHolder> updateData) {
        if (updateData.isEmpty()) {
            return;
        }
        if (updateData.get(0) instanceof MessageDataHolder) {
            MessageDataHolder newData = (MessageDataHolder) updateData.get(0);
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i) instanceof MessageDataHolder) {
                    MessageDataHolder oldData = (MessageDataHolder) mData.get(i);
                    if (newData.mData.id == oldData.mData.id) {
                        mData.remove(i);
                        mData.add(i, newData);
                    }
                    // The test reads the reply from oldData, the row as it was before any swap,
                    // while the write below goes through the current row, which is newData when
                    // this row was also the one replaced.
                    if (oldData.mData.replyToMessage != null && oldData.mData.replyToMessage.id == newData.mData.id) {
                        if (((MessageDataHolder) mData.get(i)).mData.replyToMessage != null) {
                            ((MessageDataHolder) mData.get(i)).mData.replyToMessage.selected = String.valueOf(newData.mData.selected);
                        }
                    }
                }

            }

        }
        notifyDataSetChanged();
    }

    /**
     * Only the id of updateData is used: the first message row with that id is marked viewed,
     * keeping its other fields, and the scan stops there.
     */
    public void updateAttachments(BaseDataHolder updateData) {

        if (updateData == null) {
            return;
        }

        if (updateData instanceof MessageDataHolder) {
            MessageDataHolder newData = (MessageDataHolder) updateData;
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i) instanceof MessageDataHolder) {
                    MessageDataHolder oldData = (MessageDataHolder) mData.get(i);
                    if (newData.mData.id == oldData.mData.id) {
                        oldData.mData.viewed = true;
                        mData.remove(i);
                        mData.add(i, oldData);
                        break;
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Stores the search query on the message row at paintPosition; other rows keep whatever
     * searchedText they already hold, and non-message rows are left alone, yet the list is still
     * refreshed.
     */
    public void paintItem(int paintPosition, String searchTextQuery) {
        // The empty check guards only an empty list; paintPosition must still be inside the list
        // or get throws.
        if (!mData.isEmpty() && (mData.get(paintPosition) instanceof MessageDataHolder)) {
            MessageDataHolder paintData = (MessageDataHolder) mData.get(paintPosition);
            paintData.mData.searchedText = searchTextQuery;
            mData.remove(paintPosition);
            mData.add(paintPosition, paintData);
        }
        notifyDataSetChanged();
    }

    public void updateAllMessagesAsViewed() {
        if (mData.isEmpty()) {
            return;
        }

        // Marks messages from the newest one until the first already viewed message
        for (int i = 0; i < mData.size(); i++) {
            // Date, typing and progress rows are skipped without ending the scan. With rows
            // typing, A unviewed, date, B unviewed, C viewed, D unviewed, A and B become viewed
            // and D stays as it was, since the loop breaks at C.
            if (mData.get(i) instanceof MessageDataHolder) {
                MessageDataHolder message = (MessageDataHolder) mData.get(i);
                if (message.mData.viewed) {
                    break;
                }
                message.mData.viewed = true;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Holds the progress row's layout; onBindViewHolder has no case for it, so no data is bound.
     */
    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the typing row's layout, which like the progress row gets no data at bind time.
     */
    static class TypingItemViewHolder extends RecyclerView.ViewHolder {

        TypingItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks the host supplies through setClickListener; the adapter itself calls none of them
     * and only hands the listener to holders at bind time.
     */
    public interface OnMessageClickListener {

        // Global
        void onAttachmentClick(ChatMessage message, int type);

        void onPhoneCallClick(String phoneNumber);

        void onSentDeptFileClick(FileResponse file, String filePath);

        //FakeOfferViewHolder
        void onFakeOfferViewHolderActionLeaveClick(ChatMessage data, int offerPosition);

        void onFakeOfferViewHolderActionDeleteClick(ChatMessage data, int offerPosition);

        //AdminViewHolder
        void onAdminViewHolderActionCompanyClick(ChatMessage data, int offerPosition);

        void onAdminViewHolderActionRemovedClick(ChatMessage data, int offerPosition);

        void onAdminViewHolderActionParkedClick(ChatMessage data, int offerPosition);

        void onAdminViewHolderActionEditedClick(ChatMessage data, int offerPosition);

        void onAdminViewHolderActionManagerClick(ChatMessage data, int offerPosition);

        //RequestOfferViewHolder
        void onRequestOfferViewHolderActionLeaveClick(ChatMessage data, int position);

        void onRequestOfferViewHolderActionDeleteClick(ChatMessage data, int position);

        void onRequestOfferViewHolderActionClick(ChatMessage data, int position);

        void onRequestOfferViewHolderSelectedOfferClick(ChatMessage data, int position);

        void onRequestOfferViewHolderSeenOfferClick(ChatMessage data, int position);

        void onRequestOfferViewHolderActionSuspendClick(ChatMessage data, int position);

        void onRequestOfferViewHolderActionNoClick(ChatMessage data);

        void onRequestOfferViewHolderActionYesClick(ChatMessage data);

        void onRequestOfferViewHolderActionClarifyClick(ChatMessage  message);

        //MessageViewHolder
        void onChatMessageEditMessageClick(ChatMessage data, int position);

        //ReplyToMessageViewHolder
        void onReplyToMessageViewHolderEditMessageClick(ChatMessage data, int position);

        //OffersCompanyViewHolder
        void onOffersCompanyViewHolderActionRestoreClick(ChatMessage data, int position);

        void onOffersCompanyViewHolderActionLiveSuspendedClick(ChatMessage data, int position);

        void onOffersCompanyViewHolderActionRemovedClick(ChatMessage data, int position);

        //SentDebtPaymentViewHolder
        void onSentDebtPaymentViewHolderNotReceivedPaymentClick(ChatMessage data, int position);

        void onSentDebtPaymentViewHolderReceivedPaymentClick(ChatMessage data, int position);

        void onSentDebtPaymentViewHolderInvalidPaymentClick(ChatMessage data, int position);

        void checkRecordData(ChatMessage data, int position);

        void onNewEmployeeViewHolderWorksClick(ChatMessage data, int position);

        void onNewEmployeeViewHolderDoesntWorkClick(ChatMessage data, int position);

        void onNewEmployeeViewHolderDontKnowClick(ChatMessage data, int position);


        void onBroadcastRequestViewHolderShareClick(ChatMessage data, int position);

        void onBroadcastRequestViewHolderDeclineClick(ChatMessage data, int position);

        void onGeolocationBroadcastViewHolderShareLinkClick(ChatMessage data);

        void onGeolocationBroadcastViewHolderRouteDetailsClick(ChatMessage data);

    }

}
