/*
 * Connects the ten @BindView fields of a CargoChatBlock to the views found under a source view,
 * and later releases them. The two-argument constructor does each lookup with
 * findRequiredViewAsType, which throws if an id is absent or the view is not of the expected
 * class. The layout must therefore contain all ten ids with matching types. unbind clears the
 * stored target before nulling the fields, so a second call throws instead of running again.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CargoChatBlock_ViewBinding implements Unbinder {
  private CargoChatBlock target;

  @UiThread
  public CargoChatBlock_ViewBinding(CargoChatBlock target) {
    // The widget serves as both target and source, so the lookups search its own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public CargoChatBlock_ViewBinding(CargoChatBlock target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mCreateDate = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'mCreateDate'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    target.messageContainer = Utils.findRequiredViewAsType(source, R.id.message_container, "field 'messageContainer'", LinearLayout.class);
    target.translateContainer = Utils.findRequiredViewAsType(source, R.id.translate_container, "field 'translateContainer'", LinearLayout.class);
    // The id R.id.translate fills the translateButton field as an ImageButton, not the translation
    // text view bound on the next line.
    target.translateButton = Utils.findRequiredViewAsType(source, R.id.translate, "field 'translateButton'", ImageButton.class);
    target.translation = Utils.findRequiredViewAsType(source, R.id.translation, "field 'translation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CargoChatBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mCreateDate = null;
    target.userName = null;
    target.companyName = null;
    target.message = null;
    target.messageIcon = null;
    target.messageContainer = null;
    target.translateContainer = null;
    target.translateButton = null;
    target.translation = null;
  }
}
