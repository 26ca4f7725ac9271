/*
 * Binds InfoDialog's message TextView by id and nulls it on unbind. With no source view, the
 * lookup uses the window's decor view. Unbinding twice throws IllegalStateException, because the
 * target reference is cleared the first time.
 */
package lt.dormelix.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class InfoDialog_ViewBinding implements Unbinder {
  private InfoDialog target;

  public InfoDialog_ViewBinding(InfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoDialog_ViewBinding(InfoDialog target, View source) {
    this.target = target;

    target.tVInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tVInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tVInfo = null;
  }
}
