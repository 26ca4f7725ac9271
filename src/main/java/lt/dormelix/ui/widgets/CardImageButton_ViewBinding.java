/*
 * Binds four child views of a CardImageButton to its fields and later clears them. The constructor
 * looks each id up under the source view and stores the typed result on the target. unbind nulls
 * those same fields and can run only once, since it drops its own reference to the target first.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CardImageButton_ViewBinding implements Unbinder {
  private CardImageButton target;

  @UiThread
  public CardImageButton_ViewBinding(CardImageButton target) {
    // Uses the widget as its own source, so the ids are searched among the widget's own children.
    this(target, target);
  }

  @UiThread
  public CardImageButton_ViewBinding(CardImageButton target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", CardView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardImageButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mText = null;
    target.mImage = null;
    target.countV = null;
  }
}
