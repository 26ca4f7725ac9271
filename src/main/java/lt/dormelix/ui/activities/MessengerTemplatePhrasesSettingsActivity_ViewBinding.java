/*
 * Binds the activity's seven view fields to views in its layout and clears them again. The
 * two-argument constructor looks up each id under the given root and casts it to the field's type.
 * unbind can run only once: it clears the stored target before nulling the fields, so a second
 * call throws.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class MessengerTemplatePhrasesSettingsActivity_ViewBinding implements Unbinder {
  private MessengerTemplatePhrasesSettingsActivity target;

  public MessengerTemplatePhrasesSettingsActivity_ViewBinding(MessengerTemplatePhrasesSettingsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set with
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MessengerTemplatePhrasesSettingsActivity_ViewBinding(
      MessengerTemplatePhrasesSettingsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mSelectedList = Utils.findRequiredViewAsType(source, R.id.selected_list, "field 'mSelectedList'", RecyclerView.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.settings, "field 'mSettings'", ImageView.class);
    target.mButCancel = Utils.findRequiredViewAsType(source, R.id.but_cancel, "field 'mButCancel'", TextView.class);
    target.mButSave = Utils.findRequiredViewAsType(source, R.id.but_save, "field 'mButSave'", TextView.class);
    target.mSize = Utils.findRequiredViewAsType(source, R.id.size, "field 'mSize'", TextView.class);
  }

  @Override
  public void unbind() {
    MessengerTemplatePhrasesSettingsActivity target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so a repeat call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds them after unbinding.
    target.mToolbar = null;
    target.mResultList = null;
    target.mSelectedList = null;
    target.mSettings = null;
    target.mButCancel = null;
    target.mButSave = null;
    target.mSize = null;
  }
}
