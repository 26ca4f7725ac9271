/*
 * Renders a finished location-broadcast chat message. The bubble background depends on whether the
 * current user sent it. A bold finish-time line appears only for one message state. The details
 * button hands the message to the adapter's listener. Views are bound once in the constructor, and
 * bindData runs on every bind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.Route;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.SpanUtils;

public class BroadcastFinishedViewHolder extends BaseViewHolder {
    @BindView(R.id.finish)
    TextView tvFinish;
    @BindView(R.id.details)
    Button btnDetails;

    BroadcastFinishedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatMessage chatMessage, long myUserId, ChatDetailsAdapter.OnMessageClickListener clickListener) {
        final Route broadcast = chatMessage.locationBroadcast;
        super.bindData(chatMessage, myUserId);

        if (chatMessage.fromUserId == myUserId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
        } else {
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
        }

        // The finish line shows only when a route is attached, systemCtype is 0 and selected
        // equals 2. The null test comes first so the unboxing comparison cannot throw. Every other
        // combination hides the line, which also resets a recycled holder.
        if (broadcast == null || chatMessage.systemCtype != 0 || chatMessage.selected == null
                || chatMessage.selected != 2) {
            tvFinish.setVisibility(View.GONE);
        } else {
            // Reparses the minute-precision stored date into a weekday, month and day display.
            // Only that formatted part is made bold inside the label text.
            String finishTime = DateUtils.getConvertedDate(broadcast.finishDate,
                    "yyyy-MM-dd HH:mm", "E, MMM d HH:mm");
            String val = mContext.getString(R.string.geolocation_details_finish) + " " +
                    finishTime;
            tvFinish.setText(SpanUtils.makeBoldPartOfText(val, finishTime));
            tvFinish.setVisibility(View.VISIBLE);
        }

        iconEdit.setVisibility(View.GONE);
        // The listener is replaced on every bind, so a recycled holder always reports the message
        // it currently shows.
        btnDetails.setOnClickListener(v -> clickListener
                .onGeolocationBroadcastViewHolderRouteDetailsClick(chatMessage));
    }
}
