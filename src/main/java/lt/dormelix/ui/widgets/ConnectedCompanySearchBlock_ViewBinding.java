/*
 * Fills the info, flag, check and container fields of a ConnectedCompanySearchBlock from views
 * found by id under a source view; the flag field is looked up by the id image_flag. Every lookup
 * is required and type-checked. unbind can run once: it clears target and the four fields, so a
 * second call throws IllegalStateException.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ConnectedCompanySearchBlock_ViewBinding implements Unbinder {
  private ConnectedCompanySearchBlock target;

  public ConnectedCompanySearchBlock_ViewBinding(ConnectedCompanySearchBlock target) {
    this(target, target);
  }

  public ConnectedCompanySearchBlock_ViewBinding(ConnectedCompanySearchBlock target, View source) {
    this.target = target;

    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'imageFlag'", ImageView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConnectedCompanySearchBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info = null;
    target.imageFlag = null;
    target.check = null;
    target.container = null;
  }
}
