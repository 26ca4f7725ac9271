/*
 * Shows a chat message carrying a file: bindData formats the first attachment's name and size,
 * lets BaseViewHolder bind the shared parts, picks a bubble background by sender and reports taps
 * to the adapter's listener.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.utils.SpanUtils;

public class AttachmentViewHolder extends BaseViewHolder {

    private final static int FILE_SIZE = 1000;

    @BindView(R.id.message)
    TextView tvMessage;

    AttachmentViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindData(ChatMessage message, long ownerId, ChatDetailsAdapter.OnMessageClickListener onMessageClickListener) {

        // The size is divided by 1000 for kB, and again once it reaches 1000 kB for MB: 2500000
        // gives 2500, then 2.5 MB, while 512000 gives 512.0 kB.
        float fileSize = message.attachments.get(0).fileSize;

        fileSize = fileSize / FILE_SIZE;

        String measurementSystem;

        if (fileSize < FILE_SIZE)
            measurementSystem = " kB";
        else {
            fileSize = fileSize / FILE_SIZE;
            measurementSystem = " MB";
        }

        // The default locale sets the decimal separator, so some locales show 2,5.
        String attachmentSize = String.format(Locale.getDefault(), "%.1f", fileSize);

        super.bindData(message, ownerId);
        MessengerUtils.initSmiles(message, tvMessage);
        tvMessage.setText(SpanUtils.paintFileAndDate(message.attachments.get(0).originalFileName, "\n" + attachmentSize + measurementSystem));

        // Messages sent by ownerId get the green left bubble, all others the grey right one.
        if (message.fromUserId == ownerId)
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
        else
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
        // The position is read at click time, so it stays current if rows move after binding.
        rlContainer.setOnClickListener(v -> {
            onMessageClickListener.onAttachmentClick(message, getAdapterPosition());
        });
    }
}
