/*
 * Ties the hint, info and container fields of a CompanyDataBlock to the matching views under a
 * source view, and each lookup is required and checked against its class. unbind nulls the same
 * three fields and clears target, so it may run once; a second call throws IllegalStateException.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CompanyDataBlock_ViewBinding implements Unbinder {
  private CompanyDataBlock target;

  public CompanyDataBlock_ViewBinding(CompanyDataBlock target) {
    this(target, target);
  }

  public CompanyDataBlock_ViewBinding(CompanyDataBlock target, View source) {
    this.target = target;

    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyDataBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;
    target.info = null;
    target.container = null;
  }
}
