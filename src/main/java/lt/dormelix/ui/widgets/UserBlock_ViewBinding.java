/*
 * Wires the eleven UserBlock view fields to the children with matching ids inside a source view,
 * and nulls them all again in unbind. After unbind, the block's setters can no longer reach their
 * views.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class UserBlock_ViewBinding implements Unbinder {
  private UserBlock target;

  /**
   * The target itself is used as the view tree to search. This fits UserBlock, which inflates its
   * children into itself before binding.
   */
  public UserBlock_ViewBinding(UserBlock target) {
    this(target, target);
  }

  public UserBlock_ViewBinding(UserBlock target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the stated class. The quoted field
    // name is used only in the error raised when that fails.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mImageAvatarV = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatarV'", ImageView.class);
    target.mImageAvatarDefaultV = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefaultV'", TextView.class);
    target.mImageFlagV = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'mImageFlagV'", ImageView.class);
    target.mImageMessengerV = Utils.findRequiredViewAsType(source, R.id.image_messenger, "field 'mImageMessengerV'", ImageView.class);
    target.mCompanyNameV = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyNameV'", TextView.class);
    target.mDateV = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateV'", TextView.class);
    target.mUserNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameV'", TextView.class);
    target.mRatingV = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRatingV'", TextView.class);
    target.mTimeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeV'", TextView.class);
    target.mMenuV = Utils.findRequiredViewAsType(source, R.id.menu_button, "field 'mMenuV'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used up, so any later unbind fails at the
    // check above.
    this.target = null;

    // From here on, any UserBlock setter that touches these fields throws NullPointerException.
    // Unbind only after the block is no longer used.
    target.mContainer = null;
    target.mImageAvatarV = null;
    target.mImageAvatarDefaultV = null;
    target.mImageFlagV = null;
    target.mImageMessengerV = null;
    target.mCompanyNameV = null;
    target.mDateV = null;
    target.mUserNameV = null;
    target.mRatingV = null;
    target.mTimeV = null;
    target.mMenuV = null;
  }
}
