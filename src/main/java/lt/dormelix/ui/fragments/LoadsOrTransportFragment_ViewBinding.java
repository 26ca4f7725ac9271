/*
 * Looks up six required child views in an inflated layout and stores them in the fields of a
 * LoadsOrTransportFragment, then clears those fields again on unbind. The constructor does every
 * lookup at once, and unbind may run only once after it.
 */
package lt.dormelix.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CardImageButton;
import lt.dormelix.ui.widgets.ThemeBlock;

public class LoadsOrTransportFragment_ViewBinding implements Unbinder {
  private LoadsOrTransportFragment target;

  public LoadsOrTransportFragment_ViewBinding(LoadsOrTransportFragment target, View source) {
    this.target = target;

    // If the id is missing or the view is not a CardImageButton, ButterKnife throws, and the
    // quoted field name appears in that error message.
    target.mAddButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'mAddButton'", CardImageButton.class);
    target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'mSearchButton'", CardImageButton.class);
    target.mMyLoads = Utils.findRequiredViewAsType(source, R.id.my_loads, "field 'mMyLoads'", ThemeBlock.class);
    target.mLoadsCompany = Utils.findRequiredViewAsType(source, R.id.loads_company, "field 'mLoadsCompany'", ThemeBlock.class);
    target.mLoadsArchive = Utils.findRequiredViewAsType(source, R.id.loads_archive, "field 'mLoadsArchive'", ThemeBlock.class);
    target.mLoadsSelected = Utils.findRequiredViewAsType(source, R.id.loads_selected, "field 'mLoadsSelected'", ThemeBlock.class);
  }

  @Override
  public void unbind() {
    LoadsOrTransportFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddButton = null;
    target.mSearchButton = null;
    target.mMyLoads = null;
    target.mLoadsCompany = null;
    target.mLoadsArchive = null;
    target.mLoadsSelected = null;
  }
}
