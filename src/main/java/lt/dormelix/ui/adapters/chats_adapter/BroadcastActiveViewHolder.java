/*
 * Shows an active location broadcast in the chat. The bubble and avatar depend on whether the
 * current user sent it, and the text shows the broadcast's finish time and link. An animated GIF
 * resource plays in ivGifLocation. Taps on share and on the link are passed, with the message, to
 * the adapter's OnMessageClickListener.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;
import lt.dormelix.entities.Route;
import lt.dormelix.ui.utils.AvatarUtils;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;

public class BroadcastActiveViewHolder extends BaseViewHolder {

    @BindView(R.id.finish)
    TextView tvFinish;
    @BindView(R.id.link)
    TextView tvLink;
    @BindView(R.id.share)
    ImageView ivShare;
    @BindView(R.id.gif_location)
    ImageView ivGifLocation;
    @BindView(R.id.image_avatar)
    ImageView mImageAvatar;
    @BindView(R.id.image_avatar_default)
    TextView mImageAvatarDefault;


    BroadcastActiveViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindData(ChatMessage chatMessage, long currentUserId, ChatDetailsAdapter.OnMessageClickListener onMessageClickListener) {
        final Route route = chatMessage.locationBroadcast;
        super.bindData(chatMessage, currentUserId);
        if (chatMessage.fromUserId == currentUserId) {
            rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);

            // For own messages, a null or "0" userPhoto means no photo, so initials from
            // currentUserName are shown. Otherwise the photo is loaded by currentUserId rather
            // than from userPhoto.
            if (chatMessage.userPhoto == null || chatMessage.userPhoto.equals("0")) {
                setUserDefaultAvatar(chatMessage.currentUserName);

            } else setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(currentUserId, PhotoLoadHelper.Size.BIG));

        } else {
            rlContainer.setBackgroundResource(R.drawable.field_grey_right);
            // When broadcastUser is null, the avatar views are left as an earlier bind set them.
            if (chatMessage.broadcastUser != null) {

                // A missing picture or a photo id of 0 falls back to initials. Otherwise the photo
                // is fetched by the broadcaster's id.
                if (chatMessage.broadcastUser.picture == null ||
                        chatMessage.broadcastUser.picture.photo == 0)
                    setUserDefaultAvatar(chatMessage.broadcastUser.name);
                else
                    setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(chatMessage.broadcastUser.id, PhotoLoadHelper.Size.BIG));

            }
        }

        // finishDate is parsed as "yyyy-MM-dd HH:mm" and reformatted to weekday, month, day and
        // time. That part is bolded after the finish label.
        String day = DateUtils.getConvertedDate(route.finishDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm");
        String fullText = mContext.getString(R.string.geolocation_details_finish) + " " + day;
        tvFinish.setText(SpanUtils.makeBoldPartOfText(fullText, day));
        tvLink.setText(ConstantsUtils.getUrl(route.link));
        // Glide loads the GIF into ivGifLocation on every bind.
        Glide
                .with(mContext)
                .asGif()
                .load(R.drawable.gif_broadcast)
                .into(ivGifLocation);
        // Listeners are set on each bind so that a recycled holder reports the message it now
        // shows. Each lambda captures chatMessage and the listener.
        ivShare.setOnClickListener(v -> onMessageClickListener.onGeolocationBroadcastViewHolderShareLinkClick(chatMessage));
        tvLink.setOnClickListener(v -> onMessageClickListener.onGeolocationBroadcastViewHolderRouteDetailsClick(chatMessage));

    }

    /**
     * Hides the photo view and shows the text from StringsUtil.getDefaultName in its place.
     */
    private void setUserDefaultAvatar(String name) {
        mImageAvatar.setVisibility(View.GONE);
        mImageAvatarDefault.setVisibility(View.VISIBLE);
        mImageAvatarDefault.setText(StringsUtil.getDefaultName(name));
    }

    private void setImageAvatar(String url) {
        // A null URL changes nothing, so the views keep their previous visibility and image.
        if (url != null) {
            mImageAvatar.setVisibility(View.VISIBLE);
            mImageAvatarDefault.setVisibility(View.GONE);
            AvatarUtils.loadRoundImage(mImageAvatar, url);
        }
    }

}
