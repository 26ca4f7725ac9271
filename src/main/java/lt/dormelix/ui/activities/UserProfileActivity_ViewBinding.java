/*
 * Binds UserProfileActivity's view fields with Butter Knife and releases them again. The
 * constructor looks up each view by resource id under a root view, casts it to the field's type
 * and assigns it straight onto the activity. unbind() sets every one of those fields back to null.
 * It can be run only once per binding, because a second call throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ImageText;
import lt.dormelix.ui.widgets.InfoBlock;
import lt.dormelix.ui.widgets.OfferBlock;
import lt.dormelix.ui.widgets.PasswordBlock;
import lt.dormelix.ui.widgets.ThemeBlock;

public class UserProfileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the null value is how a repeated unbind() is detected.
   */
  private UserProfileActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the same bindings be resolved against any root view that contains the profile layout.
   */
  public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type, and uses the quoted field name in that message; so all 26 ids below must exist
    // in the layout with these exact widget classes.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'ivAvatar'", ImageView.class);
    target.butChangeAvatar = Utils.findRequiredViewAsType(source, R.id.change_avatar, "field 'butChangeAvatar'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.name, "field 'edName'", InfoBlock.class);
    target.edSurname = Utils.findRequiredViewAsType(source, R.id.surname, "field 'edSurname'", InfoBlock.class);
    target.edLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'edLogin'", InfoBlock.class);
    // Password, language and social-account rows use custom widget blocks rather than plain views,
    // so the layout must declare these exact classes for the casts to succeed.
    target.edChangePassword = Utils.findRequiredViewAsType(source, R.id.change_password, "field 'edChangePassword'", ThemeBlock.class);
    target.edLanguages = Utils.findRequiredViewAsType(source, R.id.languages, "field 'edLanguages'", OfferBlock.class);
    target.edAddFb = Utils.findRequiredViewAsType(source, R.id.add_fb, "field 'edAddFb'", ThemeBlock.class);
    target.edAddGoogle = Utils.findRequiredViewAsType(source, R.id.add_google, "field 'edAddGoogle'", ThemeBlock.class);
    target.edCurrentPassword = Utils.findRequiredViewAsType(source, R.id.current_password, "field 'edCurrentPassword'", PasswordBlock.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'edEmail'", InfoBlock.class);
    target.edMobilePhone = Utils.findRequiredViewAsType(source, R.id.mobile_phone, "field 'edMobilePhone'", InfoBlock.class);
    target.edWorkPhone = Utils.findRequiredViewAsType(source, R.id.work_phone, "field 'edWorkPhone'", InfoBlock.class);
    target.edSkype = Utils.findRequiredViewAsType(source, R.id.skype, "field 'edSkype'", InfoBlock.class);
    target.edViber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'edViber'", InfoBlock.class);
    target.butClear = Utils.findRequiredViewAsType(source, R.id.but_clear, "field 'butClear'", Button.class);
    target.butSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'butSave'", Button.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", CoordinatorLayout.class);
    // The bottom container and the five menu views after it are looked up like every other field,
    // so they must be present in the layout even while hidden.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomSheet'", LinearLayout.class);
    target.menuCameraV = Utils.findRequiredViewAsType(source, R.id.menu_camera, "field 'menuCameraV'", ImageText.class);
    target.menuGalleryV = Utils.findRequiredViewAsType(source, R.id.menu_gallery, "field 'menuGalleryV'", ImageText.class);
    target.menuDriveV = Utils.findRequiredViewAsType(source, R.id.menu_drive, "field 'menuDriveV'", ImageText.class);
    target.menuDropboxV = Utils.findRequiredViewAsType(source, R.id.menu_dropbox, "field 'menuDropboxV'", ImageText.class);
    target.menuCancelV = Utils.findRequiredViewAsType(source, R.id.menu_cancel, "field 'menuCancelV'", TextView.class);
  }

  /**
   * Clears target before clearing the fields, so any later unbind() hits the guard below instead
   * of running twice.
   */
  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the activity from holding on to its view tree after unbinding.
    target.mContainer = null;
    target.mToolbar = null;
    target.ivAvatar = null;
    target.butChangeAvatar = null;
    target.edName = null;
    target.edSurname = null;
    target.edLogin = null;
    target.edChangePassword = null;
    target.edLanguages = null;
    target.edAddFb = null;
    target.edAddGoogle = null;
    target.edCurrentPassword = null;
    target.edEmail = null;
    target.edMobilePhone = null;
    target.edWorkPhone = null;
    target.edSkype = null;
    target.edViber = null;
    target.butClear = null;
    target.butSave = null;
    target.mainContainer = null;
    target.bottomSheet = null;
    target.menuCameraV = null;
    target.menuGalleryV = null;
    target.menuDriveV = null;
    target.menuDropboxV = null;
    target.menuCancelV = null;
  }
}
