/*
 * Connects a CommentBlock's ten annotated fields to views in its layout and clears them again. The
 * constructor looks up each view by id in the source and assigns it straight into the target's
 * package-private fields. unbind drops the target reference first and then nulls every field, so a
 * second unbind call throws.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CommentBlock_ViewBinding implements Unbinder {
  private CommentBlock target;

  public CommentBlock_ViewBinding(CommentBlock target) {
    // With one argument, the block itself is the root searched for the child views.
    this(target, target);
  }

  public CommentBlock_ViewBinding(CommentBlock target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another class, so the searched
    // layout must hold all ten ids with matching types. The quoted string names the field in that
    // error.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mDocuments = Utils.findRequiredViewAsType(source, R.id.container_documents, "field 'mDocuments'", LinearLayout.class);
    target.mQuoteContainer = Utils.findRequiredViewAsType(source, R.id.quote_container, "field 'mQuoteContainer'", LinearLayout.class);
    target.mUserBlock = Utils.findRequiredViewAsType(source, R.id.user_block, "field 'mUserBlock'", UserBlock.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mTranslation = Utils.findRequiredViewAsType(source, R.id.translation, "field 'mTranslation'", TextView.class);
    target.mQuote = Utils.findRequiredViewAsType(source, R.id.quote, "field 'mQuote'", CardView.class);
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mFeedbacksTypesContainer = Utils.findRequiredViewAsType(source, R.id.feedbacks_types_container, "field 'mFeedbacksTypesContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentBlock target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mDocuments = null;
    target.mQuoteContainer = null;
    target.mUserBlock = null;
    target.mContent = null;
    target.mTranslation = null;
    target.mQuote = null;
    target.mComment = null;
    target.mTitle = null;
    target.mFeedbacksTypesContainer = null;
  }
}
