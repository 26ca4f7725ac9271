/*
 * Assigns each of the Destination's child views to its public field by id and clears them again in
 * unbind. The one-argument constructor searches the widget's own view tree, while the two-argument
 * one searches a given source view. Each lookup throws if the view is missing or is not of the
 * expected class, naming the field in the message. unbind works once, because it nulls the target
 * before clearing the fields.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class Destination_ViewBinding implements Unbinder {
  private Destination target;

  public Destination_ViewBinding(Destination target) {
    // Passing the target as the source makes the lookups search the widget's own children, which
    // init inflates before it binds.
    this(target, target);
  }

  public Destination_ViewBinding(Destination target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.toButton = Utils.findRequiredViewAsType(source, R.id.to, "field 'toButton'", Button.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", LinearLayout.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.plus_button, "field 'plusButton'", ImageView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clear_button, "field 'clearButton'", ImageView.class);
    target.radiusButton = Utils.findRequiredViewAsType(source, R.id.radius, "field 'radiusButton'", Button.class);
    target.radiusLabel = Utils.findRequiredViewAsType(source, R.id.radius_label, "field 'radiusLabel'", TextView.class);
    target.countryCheckBox = Utils.findRequiredViewAsType(source, R.id.country_check_box, "field 'countryCheckBox'", CheckBox.class);
    target.radiusContainer = Utils.findRequiredViewAsType(source, R.id.radius_container, "field 'radiusContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Destination target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.label = null;
    target.toButton = null;
    target.deleteButton = null;
    target.plusButton = null;
    target.clearButton = null;
    target.radiusButton = null;
    target.radiusLabel = null;
    target.countryCheckBox = null;
    target.radiusContainer = null;
  }
}
