/*
 * Binds the four view fields of a CompanyCommentBlock to views found by id under a source view,
 * and later clears them. Each lookup is required and checked against its class, so a missing id or
 * a view of another type fails at construction, with the quoted field name in the error. unbind
 * can run only once per binding: it clears target first, so a second call throws
 * IllegalStateException.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CompanyCommentBlock_ViewBinding implements Unbinder {
  private CompanyCommentBlock target;

  public CompanyCommentBlock_ViewBinding(CompanyCommentBlock target) {
    this(target, target);
  }

  public CompanyCommentBlock_ViewBinding(CompanyCommentBlock target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyCommentBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mTitle = null;
    target.mDate = null;
    target.deleteButton = null;
  }
}
