/*
 * Wires a CompanyProfileTransportAdapter.CompanyTransportViewHolder to its row. The constructor
 * finds five required views by id in the source: the delete button, two clickable containers and
 * two text views. It stores each one in its holder field. unbind nulls all five and the target; a
 * second call finds target null and throws IllegalStateException.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CompanyProfileTransportAdapter$CompanyTransportViewHolder_ViewBinding implements Unbinder {
  private CompanyProfileTransportAdapter.CompanyTransportViewHolder target;

  public CompanyProfileTransportAdapter$CompanyTransportViewHolder_ViewBinding(
      CompanyProfileTransportAdapter.CompanyTransportViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing or the view
    // is not of the given class.
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", LinearLayout.class);
    target.containerSelectTypes = Utils.findRequiredViewAsType(source, R.id.container_select_types, "field 'containerSelectTypes'", LinearLayout.class);
    target.containerSelectAmount = Utils.findRequiredViewAsType(source, R.id.container_select_amount, "field 'containerSelectAmount'", LinearLayout.class);
    target.selectTypes = Utils.findRequiredViewAsType(source, R.id.select_types, "field 'selectTypes'", TextView.class);
    target.selectAmount = Utils.findRequiredViewAsType(source, R.id.select_amount, "field 'selectAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyProfileTransportAdapter.CompanyTransportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteButton = null;
    target.containerSelectTypes = null;
    target.containerSelectAmount = null;
    target.selectTypes = null;
    target.selectAmount = null;
  }
}
