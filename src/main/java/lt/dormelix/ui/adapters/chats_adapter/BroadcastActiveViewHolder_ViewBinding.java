/*
 * Binds the six views of an active broadcast bubble on top of the base views, and nulls them on
 * unbind.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import lt.dormelix.R;

public class BroadcastActiveViewHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    private BroadcastActiveViewHolder target;

    /**
     * The base constructor runs first. Each of the six lookups then throws if the ID is absent or
     * the view is not the named class; for example, a missing R.id.share fails with a message
     * naming field 'ivShare'.
     */
    public BroadcastActiveViewHolder_ViewBinding(BroadcastActiveViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'tvFinish'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.link, "field 'tvLink'", TextView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.share, "field 'ivShare'", ImageView.class);
        target.ivGifLocation = Utils.findRequiredViewAsType(source, R.id.gif_location, "field 'ivGifLocation'", ImageView.class);
        target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatar'", ImageView.class);
        target.mImageAvatarDefault = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefault'", TextView.class);
    }

    @Override
    public void unbind() {
        // Works only once: target is cleared before the fields, so a repeat call throws. The base
        // fields are cleared last through super.unbind.
        BroadcastActiveViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFinish = null;
        target.tvLink = null;
        target.ivShare = null;
        target.ivGifLocation = null;
        target.mImageAvatar = null;
        target.mImageAvatarDefault = null;

        super.unbind();
    }
}
