/*
 * Connects a ThemeItemViewHolder's five view fields to child views of one row, found by resource
 * id, and clears them again later. The constructor looks up each child under the source view and
 * checks its type, so a missing or wrongly typed view fails when the row is bound. unbind works
 * only once: it nulls its own target first, and any later call throws IllegalStateException.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CommentBlock;

public class ForumThemeDetailsAdapter$ThemeItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder, and set to null once the bindings are cleared.
   */
  private ForumThemeDetailsAdapter.ThemeItemViewHolder target;

  public ForumThemeDetailsAdapter$ThemeItemViewHolder_ViewBinding(
      ForumThemeDetailsAdapter.ThemeItemViewHolder target, View source) {
    this.target = target;

    target.mCommentBlock = Utils.findRequiredViewAsType(source, R.id.comment_item, "field 'mCommentBlock'", CommentBlock.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.mMakeQuote = Utils.findRequiredViewAsType(source, R.id.make_comment, "field 'mMakeQuote'", TextView.class);
    target.mTranslate = Utils.findRequiredViewAsType(source, R.id.translate, "field 'mTranslate'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    ForumThemeDetailsAdapter.ThemeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentBlock = null;
    target.container = null;
    target.mMakeQuote = null;
    target.mTranslate = null;
    target.divider = null;
  }
}
