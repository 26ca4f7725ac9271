/*
 * Binds the holder's offerSearchView field to the view with id offer in the row on construction,
 * and clears that field on unbind; the target is dropped after the first unbind, so a second call
 * throws.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class MyOfferMatchesResultsAdapter$OfferItemViewHolder_ViewBinding implements Unbinder {
  private MyOfferMatchesResultsAdapter.OfferItemViewHolder target;

  public MyOfferMatchesResultsAdapter$OfferItemViewHolder_ViewBinding(
      MyOfferMatchesResultsAdapter.OfferItemViewHolder target, View source) {
    this.target = target;

    target.offerSearchView = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offerSearchView'", OfferSearchBlock.class);
  }

  @Override
  public void unbind() {
    MyOfferMatchesResultsAdapter.OfferItemViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerSearchView = null;
  }
}
