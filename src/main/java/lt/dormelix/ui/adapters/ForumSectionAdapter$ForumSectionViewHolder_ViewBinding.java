/*
 * Finds the OfferBlock with id section in a forum row and assigns it to a
 * ForumSectionAdapter.ForumSectionViewHolder. unbind clears it again and rejects a second call.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.OfferBlock;

public class ForumSectionAdapter$ForumSectionViewHolder_ViewBinding implements Unbinder {
  private ForumSectionAdapter.ForumSectionViewHolder target;

  public ForumSectionAdapter$ForumSectionViewHolder_ViewBinding(
      ForumSectionAdapter.ForumSectionViewHolder target, View source) {
    this.target = target;

    target.section = Utils.findRequiredViewAsType(source, R.id.section, "field 'section'", OfferBlock.class);
  }

  @Override
  public void unbind() {
    // The instance is marked cleared before the field is nulled, which is why a repeated unbind
    // throws IllegalStateException.
    ForumSectionAdapter.ForumSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.section = null;
  }
}
