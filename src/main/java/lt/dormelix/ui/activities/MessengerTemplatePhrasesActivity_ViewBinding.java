/*
 * Binds the toolbar, phrase list and settings icon of MessengerTemplatePhrasesActivity, and clears
 * them on unbind. The constructor looks up each id under the root view with a type check. unbind
 * first guards against a repeat call, then nulls the same three fields.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessengerTemplatePhrasesActivity_ViewBinding implements Unbinder {
  private MessengerTemplatePhrasesActivity target;

  public MessengerTemplatePhrasesActivity_ViewBinding(MessengerTemplatePhrasesActivity target) {
    // Uses the decor view, so it works only once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MessengerTemplatePhrasesActivity_ViewBinding(MessengerTemplatePhrasesActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    // The settings id must resolve to an ImageView, or binding throws IllegalStateException naming
    // mSettings.
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessengerTemplatePhrasesActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here so the activity keeps no view references after
    // unbinding.
    target.mToolbar = null;
    target.mResultList = null;
    target.mSettings = null;
  }
}
