/*
 * Wires the ten view fields of a ChatBlock to children of a source view and clears them on unbind.
 * Each lookup in the constructor throws when the id is missing or the view found has a different
 * class. The layout must hold every id with the declared type, for example an ImageView under
 * image_avatar and a TextView under image_avatar_default. unbind nulls this.target before the
 * fields, so a second call finds it null and throws IllegalStateException.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ChatBlock_ViewBinding implements Unbinder {
  private ChatBlock target;

  @UiThread
  public ChatBlock_ViewBinding(ChatBlock target) {
    // Passing the widget twice makes it both the holder of the fields and the root searched for
    // the ids.
    this(target, target);
  }

  @UiThread
  public ChatBlock_ViewBinding(ChatBlock target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mImageAvatarV = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatarV'", ImageView.class);
    target.mImageCheckV = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'mImageCheckV'", ImageView.class);
    target.mImageAvatarDefaultV = Utils.findRequiredViewAsType(source, R.id.image_avatar_default, "field 'mImageAvatarDefaultV'", TextView.class);
    target.mCompanyNameV = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'mCompanyNameV'", TextView.class);
    target.mUserNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameV'", TextView.class);
    target.mUnseenV = Utils.findRequiredViewAsType(source, R.id.unseen, "field 'mUnseenV'", TextView.class);
    // The user_offers id fills mCompanyOffersV, the view that ChatBlock's setData writes into.
    target.mCompanyOffersV = Utils.findRequiredViewAsType(source, R.id.user_offers, "field 'mCompanyOffersV'", TextView.class);
    target.mRoutesContainerV = Utils.findRequiredViewAsType(source, R.id.routes_container, "field 'mRoutesContainerV'", LinearLayout.class);
    target.mImageOnlineV = Utils.findRequiredViewAsType(source, R.id.image_online, "field 'mImageOnlineV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mImageAvatarV = null;
    target.mImageCheckV = null;
    target.mImageAvatarDefaultV = null;
    target.mCompanyNameV = null;
    target.mUserNameV = null;
    target.mUnseenV = null;
    target.mCompanyOffersV = null;
    target.mRoutesContainerV = null;
    target.mImageOnlineV = null;
  }
}
