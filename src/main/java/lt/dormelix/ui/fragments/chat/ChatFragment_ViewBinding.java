/*
 * Binds ChatFragment's four view fields by ID when ButterKnife.bind runs, and sets them back to
 * null in unbind. findRequiredViewAsType fails with the field's name if a view is missing or has
 * the wrong type. unbind may run only once, because a second call throws IllegalStateException
 * once the target has been cleared.
 */
package lt.dormelix.ui.fragments.chat;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CreateCommentBlock;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    // The IDs must exist in the inflated layout with these view types, or binding fails at this
    // point.
    target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
    target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    target.mCommentBlock = Utils.findRequiredViewAsType(source, R.id.comment_block, "field 'mCommentBlock'", CreateCommentBlock.class);
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what lets a repeated unbind be detected.
    this.target = null;

    // After this, the fragment's view fields are null, so later code must not touch them.
    target.mResultList = null;
    target.mPlaceholder = null;
    target.mProgressBar = null;
    target.mCommentBlock = null;
  }
}
