/*
 * Connects a MessengerSearchManagerAdapter.ManagerViewHolder to the six views of a search result
 * row: container, photo avatar, text avatar, company name, user name and online indicator. The
 * constructor resolves each view by id from the source view into the holder's fields, and unbind
 * nulls them all.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessengerSearchManagerAdapter$ManagerViewHolder_ViewBinding implements Unbinder {
  private MessengerSearchManagerAdapter.ManagerViewHolder target;

  public MessengerSearchManagerAdapter$ManagerViewHolder_ViewBinding(MessengerSearchManagerAdapter.ManagerViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a layout missing any of these ids, or holding a view of another
    // type under one of them, fails when the holder is created rather than at first use.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mImageAvatarV = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatarV'", ImageView.class);
    target.mImageAvatarDefaultV = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefaultV'", TextView.class);
    target.mCompanyNameV = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyNameV'", TextView.class);
    target.mUserNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameV'", TextView.class);
    target.mImageOnlineV = Utils.findRequiredViewAsType(source, R.id.image_online, "field 'mImageOnlineV'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessengerSearchManagerAdapter.ManagerViewHolder target = this.target;
    // Calling unbind twice fails here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImageAvatarV = null;
    target.mImageAvatarDefaultV = null;
    target.mCompanyNameV = null;
    target.mUserNameV = null;
    target.mImageOnlineV = null;
  }
}
