/*
 * Connects the eight view fields of a ConnectedCompaniesBlock to views found by id under a source
 * view, and clears them again. Every lookup is required and checked against the field's class. A
 * layout that lacks an id, or that has a TextView where a Button is expected, fails at
 * construction with the quoted field name. unbind releases the target first and then nulls all
 * eight fields, so a second unbind throws IllegalStateException.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ConnectedCompaniesBlock_ViewBinding implements Unbinder {
  private ConnectedCompaniesBlock target;

  public ConnectedCompaniesBlock_ViewBinding(ConnectedCompaniesBlock target) {
    // With no separate source view, the views are searched under the block itself.
    this(target, target);
  }

  public ConnectedCompaniesBlock_ViewBinding(ConnectedCompaniesBlock target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.registrationNumber = Utils.findRequiredViewAsType(source, R.id.registrationNumber, "field 'registrationNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.imageFlag, "field 'imageFlag'", ImageView.class);
    target.butNotCargoClient = Utils.findRequiredViewAsType(source, R.id.butNotCargoClient, "field 'butNotCargoClient'", Button.class);
    target.butStatus = Utils.findRequiredViewAsType(source, R.id.butStatus, "field 'butStatus'", Button.class);
    target.butAccess = Utils.findRequiredViewAsType(source, R.id.butAccess, "field 'butAccess'", Button.class);
  }

  @Override
  public void unbind() {
    ConnectedCompaniesBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.registrationNumber = null;
    target.address = null;
    target.container = null;
    target.imageFlag = null;
    target.butNotCargoClient = null;
    target.butStatus = null;
    target.butAccess = null;
  }
}
