/*
 * Finds the nine views of a filter row, including the containers, the country labels, the arrow,
 * the text, the icons and the count badge. It assigns them to the fields of a
 * FilterAdapter.FilterViewHolder, and unbind sets them back to null.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class FilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterViewHolder target;

  /**
   * Every lookup is required. If the item_filter layout lacks any of these ids, or has one with a
   * different view type, construction throws an exception naming the field.
   */
  public FilterAdapter$FilterViewHolder_ViewBinding(FilterAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.containerCountry = Utils.findRequiredViewAsType(source, R.id.containerCountry, "field 'containerCountry'", LinearLayout.class);
    target.fromCountry = Utils.findRequiredViewAsType(source, R.id.from_country, "field 'fromCountry'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.toCountry = Utils.findRequiredViewAsType(source, R.id.to_country, "field 'toCountry'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'text'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", ImageView.class);
    target.newData = Utils.findRequiredViewAsType(source, R.id.new_data, "field 'newData'", TextView.class);
  }

  @Override
  public void unbind() {
    // Keeping the target in a local lets the instance be marked cleared before the fields are
    // nulled. A second call then throws instead of clearing them twice.
    FilterAdapter.FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.containerCountry = null;
    target.fromCountry = null;
    target.arrow = null;
    target.toCountry = null;
    target.text = null;
    target.image = null;
    target.calendar = null;
    target.newData = null;
  }
}
