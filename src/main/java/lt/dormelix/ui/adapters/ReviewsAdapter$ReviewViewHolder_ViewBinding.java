/*
 * Looks up a review row's four views by id: the comment block, container, make-comment label and
 * translate label. It assigns them to a ReviewsAdapter.ReviewViewHolder and nulls them on unbind,
 * so the holder drops its view references. Utils.findRequiredViewAsType fails when an id is
 * missing from the layout.
 */
package lt.dormelix.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CommentBlock;

public class ReviewsAdapter$ReviewViewHolder_ViewBinding implements Unbinder {
  private ReviewsAdapter.ReviewViewHolder target;

  @UiThread
  public ReviewsAdapter$ReviewViewHolder_ViewBinding(ReviewsAdapter.ReviewViewHolder target, View source) {
    this.target = target;

    target.mCommentBlock = Utils.findRequiredViewAsType(source, R.id.comment_item, "field 'mCommentBlock'", CommentBlock.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.mMakeComment = Utils.findRequiredViewAsType(source, R.id.make_comment, "field 'mMakeComment'", TextView.class);
    target.mTranslate = Utils.findRequiredViewAsType(source, R.id.translate, "field 'mTranslate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewsAdapter.ReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated unbind reaches the null check above and
    // throws instead of running again.
    this.target = null;

    target.mCommentBlock = null;
    target.container = null;
    target.mMakeComment = null;
    target.mTranslate = null;
  }
}
