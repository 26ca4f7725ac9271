/*
 * Looks up eleven child views of an OfferBlock by resource id under a source view, stores them in
 * the block's fields, and clears those fields again in unbind. The constructor does every lookup
 * at once, so each id must resolve to a view of the stated class before any of the block's fields
 * are used. unbind may run only once; after it, all eleven fields are null.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class OfferBlock_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which block to clear; unbind sets it to null, which marks the
   * binding as spent.
   */
  private OfferBlock target;

  /**
   * Uses the block itself as the search root, for a block that has already inflated its children
   * into itself.
   */
  public OfferBlock_ViewBinding(OfferBlock target) {
    this(target, target);
  }

  public OfferBlock_ViewBinding(OfferBlock target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name only labels that error message.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.headerTextTV = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerTextTV'", TextView.class);
    target.bodyTextTV = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'bodyTextTV'", TextView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteView'", LinearLayout.class);
    target.chevronThinView = Utils.findRequiredViewAsType(source, R.id.chevron_thin, "field 'chevronThinView'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.requiredTV = Utils.findRequiredViewAsType(source, R.id.required, "field 'requiredTV'", TextView.class);
    target.switchBlock = Utils.findRequiredViewAsType(source, R.id.switch_block, "field 'switchBlock'", SwitchCompat.class);
    target.autoContainer = Utils.findRequiredViewAsType(source, R.id.auto_container, "field 'autoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OfferBlock target = this.target;
    // The first call leaves target null, so a second call arrives here and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as spent even if a field assignment below
    // were to fail.
    this.target = null;

    target.mImageView = null;
    target.headerTextTV = null;
    target.bodyTextTV = null;
    target.deleteView = null;
    target.chevronThinView = null;
    target.mCheckBox = null;
    target.container = null;
    target.cardView = null;
    target.requiredTV = null;
    target.switchBlock = null;
    target.autoContainer = null;
  }
}
