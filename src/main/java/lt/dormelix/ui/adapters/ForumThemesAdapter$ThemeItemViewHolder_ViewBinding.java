/*
 * Connects ForumThemesAdapter.ThemeItemViewHolder's ThemeBlock field to the child with id theme,
 * and fails when that child is absent or of another type. unbind nulls it, and a second unbind
 * throws IllegalStateException.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.ThemeBlock;

public class ForumThemesAdapter$ThemeItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ForumThemesAdapter.ThemeItemViewHolder target;

  public ForumThemesAdapter$ThemeItemViewHolder_ViewBinding(
      ForumThemesAdapter.ThemeItemViewHolder target, View source) {
    this.target = target;

    target.mThemeBlock = Utils.findRequiredViewAsType(source, R.id.theme, "field 'mThemeBlock'", ThemeBlock.class);
  }

  @Override
  public void unbind() {
    ForumThemesAdapter.ThemeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThemeBlock = null;
  }
}
