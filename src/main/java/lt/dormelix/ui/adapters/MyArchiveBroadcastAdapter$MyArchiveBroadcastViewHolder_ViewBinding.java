/*
 * Gives an archive route row's holder its four text views, start date, finish date, time and
 * distance, by id, and drops them on unbind. A call to unbind clears the target first and then the
 * four fields; any call after that throws IllegalStateException because the target is already
 * null.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MyArchiveBroadcastAdapter$MyArchiveBroadcastViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so it can clear the same holder it filled; null afterwards.
   */
  private MyArchiveBroadcastAdapter.MyArchiveBroadcastViewHolder target;

  public MyArchiveBroadcastAdapter$MyArchiveBroadcastViewHolder_ViewBinding(MyArchiveBroadcastAdapter.MyArchiveBroadcastViewHolder target, View source) {
    this.target = target;

    // Each view is looked up in the row passed as source and must exist there as a TextView.
    target.startDate = Utils.findRequiredViewAsType(source, R.id.start_date, "field 'startDate'", TextView.class);
    target.finishDate = Utils.findRequiredViewAsType(source, R.id.finish_date, "field 'finishDate'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  public void unbind() {
    MyArchiveBroadcastAdapter.MyArchiveBroadcastViewHolder target = this.target;
    // A null target means unbind already ran; throwing makes that repeated call visible rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDate = null;
    target.finishDate = null;
    target.time = null;
    target.distance = null;
  }
}
