/*
 * Binding glue for ManagerBlock: the eight bound fields are found by id under a source view and
 * cleared on unbind. The one-argument constructor searches the block itself, which matches
 * ButterKnife.bind(this) in ManagerBlock.init. findRequiredViewAsType throws if wiget_manager
 * lacks an id or holds a view of another class, so the layout and the field types must agree.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ManagerBlock_ViewBinding implements Unbinder {
    private ManagerBlock target;

    public ManagerBlock_ViewBinding(ManagerBlock target) {
        this(target, target);
    }

    public ManagerBlock_ViewBinding(ManagerBlock target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
        target.mImageAvatarV = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatarV'", ImageView.class);
        target.mImageAvatarDefaultV = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefaultV'", TextView.class);
        target.mRatingV = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRatingV'", TextView.class);
        target.mNameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameV'", TextView.class);
        target.mTransportCertificateV = Utils.findRequiredViewAsType(source, R.id.transport_certificate, "field 'mTransportCertificateV'", ImageView.class);
        target.mForwarderCertificateV = Utils.findRequiredViewAsType(source, R.id.expedition_certificate, "field 'mForwarderCertificateV'", ImageView.class);
        target.mChatStatusV = Utils.findRequiredViewAsType(source, R.id.chat_status, "field 'mChatStatusV'", ImageView.class);
    }

    /**
     * Works only once: a second call throws because target was already set to null. Afterwards,
     * ManagerBlock setters would meet null views.
     */
    @Override
    public void unbind() {
        ManagerBlock target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainer = null;
        target.mImageAvatarV = null;
        target.mImageAvatarDefaultV = null;
        target.mRatingV = null;
        target.mNameV = null;
        target.mTransportCertificateV = null;
        target.mForwarderCertificateV = null;
        target.mChatStatusV = null;
    }
}
