/*
 * ButterKnife binding for an offer row holder: the constructor fills offerSearchView from the
 * inflated row and fails when the R.id.offer view is missing or is not an OfferSearchBlock, and
 * unbind clears that field again.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferSearchBlock;

public class OfferSearchResultsAdapter$OfferItemViewHolder_ViewBinding implements Unbinder {
  private OfferSearchResultsAdapter.OfferItemViewHolder target;

  public OfferSearchResultsAdapter$OfferItemViewHolder_ViewBinding(
      OfferSearchResultsAdapter.OfferItemViewHolder target, View source) {
    this.target = target;

    target.offerSearchView = Utils.findRequiredViewAsType(source, R.id.offer, "field 'offerSearchView'", OfferSearchBlock.class);
  }

  @Override
  public void unbind() {
    OfferSearchResultsAdapter.OfferItemViewHolder target = this.target;
    // A second unbind call throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerSearchView = null;
  }
}
