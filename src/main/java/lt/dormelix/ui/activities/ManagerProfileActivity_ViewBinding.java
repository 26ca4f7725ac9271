/*
 * Connects the profile screen's views to fields of ManagerProfileActivity and later releases them,
 * using ButterKnife's Unbinder contract. The constructor does the binding once: it looks up each
 * id under a root view, checks the view's type and stores it straight into the activity's field.
 * unbind reverses this by nulling the same sixteen fields. This object holds its activity only
 * between those two calls, so unbind must come after construction and at most once.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CompanyInfoBlock;
import lt.dormelix.ui.widgets.CompanyPhoneEmailBlock;

public class ManagerProfileActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which uses null here to
   * mark that unbinding already happened.
   */
  private ManagerProfileActivity target;

  public ManagerProfileActivity_ViewBinding(ManagerProfileActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs, or every lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  public ManagerProfileActivity_ViewBinding(ManagerProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the given class, and the quoted field name appears in that message. The activity's
    // fields are package-visible, so they are assigned directly here.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatar'", ImageView.class);
    // The default avatar is bound as a TextView, not an image, so the layout entry for this id
    // must be a TextView or a subclass for the type check to pass.
    target.mImageAvatarDefault = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefault'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mSelected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'mSelected'", ImageButton.class);
    // Several ids share the same custom classes: reviews, languages and both certificates use
    // CompanyInfoBlock, and the contact channels use CompanyPhoneEmailBlock.
    target.mUserReviews = Utils.findRequiredViewAsType(source, R.id.user_reviews, "field 'mUserReviews'", CompanyInfoBlock.class);
    target.mLanguages = Utils.findRequiredViewAsType(source, R.id.languages, "field 'mLanguages'", CompanyInfoBlock.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", CompanyPhoneEmailBlock.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", CompanyPhoneEmailBlock.class);
    target.mSkype = Utils.findRequiredViewAsType(source, R.id.skype, "field 'mSkype'", CompanyPhoneEmailBlock.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmail'", CompanyPhoneEmailBlock.class);
    target.mViber = Utils.findRequiredViewAsType(source, R.id.viber, "field 'mViber'", CompanyPhoneEmailBlock.class);
    target.mFb = Utils.findRequiredViewAsType(source, R.id.fb, "field 'mFb'", CompanyPhoneEmailBlock.class);
    target.certificateTransport = Utils.findRequiredViewAsType(source, R.id.certificate_transport, "field 'certificateTransport'", CompanyInfoBlock.class);
    target.certificateExpedition = Utils.findRequiredViewAsType(source, R.id.certificate_expedition, "field 'certificateExpedition'", CompanyInfoBlock.class);
  }

  @Override
  public void unbind() {
    ManagerProfileActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this object stops keeping the activity reachable.
    this.target = null;

    // Nulling every bound field lets the views be collected once the activity is gone. Any field
    // added in the constructor needs a matching line here.
    target.mContainer = null;
    target.mToolbar = null;
    target.mImageAvatar = null;
    target.mImageAvatarDefault = null;
    target.mUserName = null;
    target.mSelected = null;
    target.mUserReviews = null;
    target.mLanguages = null;
    target.mPhone = null;
    target.mMobile = null;
    target.mSkype = null;
    target.mEmail = null;
    target.mViber = null;
    target.mFb = null;
    target.certificateTransport = null;
    target.certificateExpedition = null;
  }
}
