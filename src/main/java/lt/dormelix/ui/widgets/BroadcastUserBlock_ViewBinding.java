/*
 * Assigns the eight view fields of BroadcastUserBlock by looking up each id in a source view and
 * checking its type, then nulls them on unbind. With one argument the block serves as its own
 * source, which matches the ButterKnife.bind(this) call in its init.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class BroadcastUserBlock_ViewBinding implements Unbinder {
  private BroadcastUserBlock target;

  public BroadcastUserBlock_ViewBinding(BroadcastUserBlock target) {
    this(target, target);
  }

  public BroadcastUserBlock_ViewBinding(BroadcastUserBlock target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    target.mImageAvatarV = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatarV'", ImageView.class);
    target.mImageAvatarDefaultV = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefaultV'", TextView.class);
    target.mCompanyNameV = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyNameV'", TextView.class);
    target.mUserNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameV'", TextView.class);
    // CircleProgress is checked the same way as the platform views. The layout's circle_progress
    // element must be that type, or the lookup throws IllegalStateException.
    target.mCircleProgressV = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'mCircleProgressV'", CircleProgress.class);
    target.mImageMessengerV = Utils.findRequiredViewAsType(source, R.id.image_messenger, "field 'mImageMessengerV'", ImageView.class);
    target.mImageFlagV = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlagV'", ImageView.class);
  }

  /**
   * Clearing target before the fields makes a second call throw "Bindings already cleared.". After
   * unbinding, the block's setters would reach null views.
   */
  @Override
  public void unbind() {
    BroadcastUserBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImageAvatarV = null;
    target.mImageAvatarDefaultV = null;
    target.mCompanyNameV = null;
    target.mUserNameV = null;
    target.mCircleProgressV = null;
    target.mImageMessengerV = null;
    target.mImageFlagV = null;
  }
}
