/*
 * Fills and clears the three view fields of a CardLeftImageButton. The constructor finds each id
 * under the source and casts it to the field's type, and it throws when a view is missing or has
 * another type. The quoted field name goes into that error's message. unbind nulls the fields and
 * throws if it is called twice.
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

public class CardLeftImageButton_ViewBinding implements Unbinder {
  private CardLeftImageButton target;

  @UiThread
  public CardLeftImageButton_ViewBinding(CardLeftImageButton target) {
    this(target, target);
  }

  @UiThread
  public CardLeftImageButton_ViewBinding(CardLeftImageButton target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", CardView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardLeftImageButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mText = null;
    target.mImage = null;
  }
}
