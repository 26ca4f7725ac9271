/*
 * Fills each of the eight view fields of a route row's holder from its inflated layout, and
 * unbind() nulls the same eight fields. The constructor must run before the holder's fields are
 * read, and unbind() may run only once per binding, which the null check on target enforces.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.BroadcastUserBlock;
import lt.dormelix.ui.widgets.CompanyDataBlock;

public class BroadcastDetailsAdapter$RouteViewHolder_ViewBinding implements Unbinder {
  private BroadcastDetailsAdapter.RouteViewHolder target;

  public BroadcastDetailsAdapter$RouteViewHolder_ViewBinding(
      BroadcastDetailsAdapter.RouteViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error; mStart through mCurrentLocation all expect the same
    // CompanyDataBlock widget.
    target.mUserBlock = Utils.findRequiredViewAsType(source, R.id.user, "field 'mUserBlock'", BroadcastUserBlock.class);
    target.mStart = Utils.findRequiredViewAsType(source, R.id.start, "field 'mStart'", CompanyDataBlock.class);
    target.mFinish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'mFinish'", CompanyDataBlock.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", CompanyDataBlock.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", CompanyDataBlock.class);
    target.mFinishTime = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'mFinishTime'", CompanyDataBlock.class);
    target.mCurrentLocation = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'mCurrentLocation'", CompanyDataBlock.class);
    target.mNotes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'mNotes'", EditText.class);
  }

  @Override
  public void unbind() {
    BroadcastDetailsAdapter.RouteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail the check above.
    this.target = null;

    target.mUserBlock = null;
    target.mStart = null;
    target.mFinish = null;
    target.mDistance = null;
    target.mTime = null;
    target.mFinishTime = null;
    target.mCurrentLocation = null;
    target.mNotes = null;
  }
}
