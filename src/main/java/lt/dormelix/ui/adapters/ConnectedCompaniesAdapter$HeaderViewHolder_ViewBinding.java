/*
 * Binds the two views of a header row, the title text and the add-comment icon, into the holder's
 * fields, and unbind nulls them again. Calling unbind a second time throws.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ConnectedCompaniesAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ConnectedCompaniesAdapter.HeaderViewHolder target;

  public ConnectedCompaniesAdapter$HeaderViewHolder_ViewBinding(
      ConnectedCompaniesAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The header text lives in the view with id size, so the holder's mHeader is that TextView.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.size, "field 'mHeader'", TextView.class);
    target.mAddComment = Utils.findRequiredViewAsType(source, R.id.add_comment, "field 'mAddComment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedCompaniesAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.mAddComment = null;
  }
}
