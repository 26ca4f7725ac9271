/*
 * Binds UserInfoDialog's avatar image, its text avatar and eight SelectRow fields from the layout,
 * and clears them again on unbind. It attaches no click listeners; the dialog sets those itself in
 * onCreate.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.SelectRow;

public class UserInfoDialog_ViewBinding implements Unbinder {
  private UserInfoDialog target;

  /**
   * Uses the window's decor view, so the content view must be set before this runs; UserInfoDialog
   * binds right after setContentView.
   */
  public UserInfoDialog_ViewBinding(UserInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoDialog_ViewBinding(UserInfoDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so the
    // layout must contain all ten views.
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", SelectRow.class);
    target.userLanguages = Utils.findRequiredViewAsType(source, R.id.user_languages, "field 'userLanguages'", SelectRow.class);
    target.userMobPhone = Utils.findRequiredViewAsType(source, R.id.user_mob_phone, "field 'userMobPhone'", SelectRow.class);
    target.userPhones = Utils.findRequiredViewAsType(source, R.id.user_phones, "field 'userPhones'", SelectRow.class);
    target.userEmail = Utils.findRequiredViewAsType(source, R.id.user_email, "field 'userEmail'", SelectRow.class);
    target.userSkype = Utils.findRequiredViewAsType(source, R.id.user_skype, "field 'userSkype'", SelectRow.class);
    target.userViber = Utils.findRequiredViewAsType(source, R.id.user_viber, "field 'userViber'", SelectRow.class);
    target.userSocial = Utils.findRequiredViewAsType(source, R.id.user_social, "field 'userSocial'", SelectRow.class);
    target.imageAvatarDefault = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'imageAvatarDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    UserInfoDialog target = this.target;
    // Calling unbind twice throws, because the second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userName = null;
    target.userLanguages = null;
    target.userMobPhone = null;
    target.userPhones = null;
    target.userEmail = null;
    target.userSkype = null;
    target.userViber = null;
    target.userSocial = null;
    target.imageAvatarDefault = null;
  }
}
