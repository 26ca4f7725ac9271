/*
 * Gives a plain phrase row's holder its text, check and container views, found by id in the row
 * view, and nulls them again when unbind is called. Calls must come in that order: the first
 * unbind clears the target reference, and any later unbind throws IllegalStateException instead of
 * touching the holder.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessengerTemplatePhrasesAdapter$TemplatePhraseViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after the first unbind and stays null for the life of this object.
   */
  private MessengerTemplatePhrasesAdapter.TemplatePhraseViewHolder target;

  public MessengerTemplatePhrasesAdapter$TemplatePhraseViewHolder_ViewBinding(MessengerTemplatePhrasesAdapter.TemplatePhraseViewHolder target, View source) {
    this.target = target;

    // Each lookup is typed, so the layout's body_text must be a TextView, check an ImageView and
    // container a RelativeLayout.
    target.text = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'text'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessengerTemplatePhrasesAdapter.TemplatePhraseViewHolder target = this.target;
    // The local copy taken above lets the field be cleared before the holder's views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.check = null;
    target.container = null;
  }
}
