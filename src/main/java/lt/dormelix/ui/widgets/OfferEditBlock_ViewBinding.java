/*
 * Looks up each child of an OfferEditBlock by id and writes it into the matching public field, and
 * unbind later clears them. ButterKnife.bind in OfferEditBlock creates it, with the view as both
 * target and source.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class OfferEditBlock_ViewBinding implements Unbinder {
  private OfferEditBlock target;

  /**
   * Uses the target itself as the search root, which works because the layout was inflated into
   * that view.
   */
  public OfferEditBlock_ViewBinding(OfferEditBlock target) {
    this(target, target);
  }

  public OfferEditBlock_ViewBinding(OfferEditBlock target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // appears only in that error, and fields after a failing lookup stay unassigned.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.headerTextTV = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTextTV'", TextView.class);
    target.bodyTextET = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'bodyTextET'", EditText.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.requiredTV = Utils.findRequiredViewAsType(source, R.id.required, "field 'requiredTV'", TextView.class);
  }

  @Override
  public void unbind() {
    OfferEditBlock target = this.target;
    // Unbinding works once: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seven fields the constructor set, in the same order.
    target.mImageView = null;
    target.headerTextTV = null;
    target.bodyTextET = null;
    target.mCheckBox = null;
    target.container = null;
    target.cardView = null;
    target.requiredTV = null;
  }
}
