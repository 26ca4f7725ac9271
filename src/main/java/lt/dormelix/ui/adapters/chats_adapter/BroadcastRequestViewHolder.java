/*
 * Renders a location-sharing request and the answer given to it. bindData first hides every
 * optional block. It then picks the background, question text and answer line from who sent the
 * message and from selected: null means unanswered, and 1 or 2 select the share or decline
 * resources. For an unanswered request received by the current user, it shows either plain share
 * and decline buttons or, when a route broadcast is already attached, an active card with start
 * and finish times and an animated icon. Both button pairs call the same two listener methods.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.Route;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.SpanUtils;

public class BroadcastRequestViewHolder extends BaseViewHolder {
    @BindView(R.id.request_text)
    TextView tvRequestText;
    @BindView(R.id.message)
    TextView tvMessage;
    @BindView(R.id.icon_answer)
    ImageView ivAnswer;
    @BindView(R.id.button_container)
    LinearLayout btnContainer;
    @BindView(R.id.share)
    Button share;
    @BindView(R.id.decline)
    Button decline;
    @BindView(R.id.active_container)
    CardView activeContainer;
    @BindView(R.id.gif_location)
    ImageView gifLocation;
    @BindView(R.id.finish)
    TextView tvFinish;
    @BindView(R.id.start)
    TextView tvStart;
    @BindView(R.id.active_share)
    Button activeShare;
    @BindView(R.id.active_decline)
    Button activeDecline;

    BroadcastRequestViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatMessage chatMessage, long myUserId, ChatDetailsAdapter.OnMessageClickListener clickListener) {
        final Route broadcast = chatMessage.locationBroadcast;
        super.bindData(chatMessage, myUserId);
        // Resets the optional blocks first, because holders are recycled and a previous message
        // may have left them visible. The branches below turn on only what this message needs.
        iconEdit.setVisibility(View.GONE);
        activeContainer.setVisibility(View.GONE);
        btnContainer.setVisibility(View.GONE);
        // Both sides see the waiting text while the request is unanswered. The receiver branch
        // adds buttons on top of it.
        if (chatMessage.selected == null) {
            setupMessageText(R.drawable.ic_timer, R.string.geolocation_broadcasting_request_waiting);
        }

        if (chatMessage.fromUserId == myUserId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
            tvRequestText.setText(mContext.getString(R.string.geolocation_broadcasting_question_request));
            // A selected value other than null, 1 or 2 leaves ivAnswer and tvMessage untouched on
            // the sender side.
            if (chatMessage.selected != null) {
                if (chatMessage.selected == 1) {
                    setupMessageText(R.drawable.ic_answer_yes,
                            R.string.geolocation_broadcasting_request_user_share);
                } else if (chatMessage.selected == 2) {
                    setupMessageText(R.drawable.ic_answer_no,
                            R.string.geolocation_broadcasting_request_user_decline);
                }
            }
        } else {
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
            tvRequestText.setText(mContext.getString(R.string.geolocation_broadcasting_request));
            if (chatMessage.selected == null) {
                tvRequestText.setText(mContext.getString(R.string.geolocation_broadcasting_request));
                // Without a broadcast the plain button row is shown. With one, the active card is
                // shown instead, and its buttons call the same share and decline callbacks.
                if (broadcast == null) {
                    btnContainer.setVisibility(View.VISIBLE);
                    // getAdapterPosition is read when the click happens, not at bind time, so the
                    // callback gets the holder's current position even if items moved after
                    // binding.
                    share.setOnClickListener(v ->
                            clickListener.onBroadcastRequestViewHolderShareClick(chatMessage,
                                    getAdapterPosition()));
                    decline.setOnClickListener(v ->
                            clickListener.onBroadcastRequestViewHolderDeclineClick(chatMessage,
                                    getAdapterPosition()));
                } else {
                    activeContainer.setVisibility(View.VISIBLE);
                    tvFinish.setText(getTime(R.string.geolocation_details_finish, broadcast.finishDate));
                    tvStart.setText(getTime(R.string.geolocation_details_start, broadcast.createDate));
                    // Glide loads the animated drawable into gifLocation, using mContext as its
                    // lifecycle scope.
                    Glide.with(mContext).asGif().load(R.drawable.gif_broadcast).into(gifLocation);
                    activeShare.setOnClickListener(v ->
                            clickListener.onBroadcastRequestViewHolderShareClick(chatMessage,
                                    getAdapterPosition()));
                    activeDecline.setOnClickListener(v ->
                            clickListener.onBroadcastRequestViewHolderDeclineClick(chatMessage,
                                    getAdapterPosition()));
                }
            } else if (chatMessage.selected == 1) {
                setupMessageText(R.drawable.ic_answer_yes,
                        R.string.geolocation_broadcasting_request_you_share);
            } else if (chatMessage.selected == 2) {
                setupMessageText(R.drawable.ic_answer_no,
                        R.string.geolocation_broadcasting_request_you_decline);
            }
        }
    }

    /**
     * Builds a label from the string resource, a space and the reformatted date, with only the
     * date part bold. It uses the same input and output patterns as the finish line of the
     * finished-broadcast holder.
     */
    private CharSequence getTime(int id, String date) {
        String dateTime = DateUtils.getConvertedDate(date,
                "yyyy-MM-dd HH:mm", "E, MMM d HH:mm");
        return SpanUtils.makeBoldPartOfText(mContext.getString(id) + " " + dateTime, dateTime);
    }

    /**
     * Keeps the answer icon and its text in step, so every answer state sets both together.
     */
    private void setupMessageText(int imgId, int messageId) {
        ivAnswer.setImageResource(imgId);
        tvMessage.setText(mContext.getString(messageId));
    }
}
