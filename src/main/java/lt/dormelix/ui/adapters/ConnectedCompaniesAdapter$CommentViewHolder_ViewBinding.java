/*
 * Fills a comment row holder's mCommentBlock with the CommentBlock found under source, and unbind
 * later drops that reference.
 */
package lt.dormelix.ui.adapters;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CommentBlock;

public class ConnectedCompaniesAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private ConnectedCompaniesAdapter.CommentViewHolder target;

  public ConnectedCompaniesAdapter$CommentViewHolder_ViewBinding(
      ConnectedCompaniesAdapter.CommentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when comment_item is missing from the layout or is not a
    // CommentBlock, so a mismatched layout fails as soon as the holder is built.
    target.mCommentBlock = Utils.findRequiredViewAsType(source, R.id.comment_item, "field 'mCommentBlock'", CommentBlock.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedCompaniesAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentBlock = null;
  }
}
