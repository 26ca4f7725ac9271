/*
 * Binds the one-button dialog's message TextView from its layout and clears it on unbind. The
 * one-argument constructor looks in the window's decor view, so the content view must already be
 * set. A second unbind throws.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class InfoDialogOneButton_ViewBinding implements Unbinder {
  private InfoDialogOneButton target;

  public InfoDialogOneButton_ViewBinding(InfoDialogOneButton target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoDialogOneButton_ViewBinding(InfoDialogOneButton target, View source) {
    this.target = target;

    // Fails if tv_info is missing or is not a TextView.
    target.tVInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tVInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoDialogOneButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tVInfo = null;
  }
}
