/*
 * Connects a MessengerSelectedPhrasesAdapter.TemplatePhraseViewHolder to the phrase text, delete
 * icon and container of a selected phrase row. The constructor resolves each view by id into the
 * holder, and unbind nulls the fields and forgets the holder.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessengerSelectedPhrasesAdapter$TemplatePhraseViewHolder_ViewBinding implements Unbinder {
  private MessengerSelectedPhrasesAdapter.TemplatePhraseViewHolder target;

  public MessengerSelectedPhrasesAdapter$TemplatePhraseViewHolder_ViewBinding(MessengerSelectedPhrasesAdapter.TemplatePhraseViewHolder target,
      View source) {
    this.target = target;

    // The field is named text but the view's id is body_text; the id is what the lookup uses.
    target.text = Utils.findRequiredViewAsType(source, R.id.body_text, "field 'text'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    // The container is the view that the adapter's touch listener is attached to in order to start
    // a drag.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessengerSelectedPhrasesAdapter.TemplatePhraseViewHolder target = this.target;
    // Guards against a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.delete = null;
    target.container = null;
  }
}
