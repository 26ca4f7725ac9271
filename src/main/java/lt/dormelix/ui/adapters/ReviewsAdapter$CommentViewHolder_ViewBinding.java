/*
 * Binds a comment row's CommentBlock and translate TextView onto a
 * ReviewsAdapter.CommentViewHolder by view id, and clears those fields again on unbind. The
 * constructor fills the holder's fields, and unbind may then run once.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CommentBlock;

public class ReviewsAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private ReviewsAdapter.CommentViewHolder target;

  @UiThread
  public ReviewsAdapter$CommentViewHolder_ViewBinding(ReviewsAdapter.CommentViewHolder target, View source) {
    this.target = target;

    target.mCommentBlock = Utils.findRequiredViewAsType(source, R.id.comment_item, "field 'mCommentBlock'", CommentBlock.class);
    target.mTranslate = Utils.findRequiredViewAsType(source, R.id.translate, "field 'mTranslate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewsAdapter.CommentViewHolder target = this.target;
    // Because target is set to null right after this check, a second unbind finds it null and
    // throws, so the holder's fields are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentBlock = null;
    target.mTranslate = null;
  }
}
