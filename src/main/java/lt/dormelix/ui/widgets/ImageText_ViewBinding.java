/*
 * Looks up the ImageText's container, text, image and delete button by id and assigns them to its
 * fields. A lookup throws, naming the field, if the view is missing or of the wrong class. unbind
 * nulls the fields once and throws on a second call. The one-argument constructor searches the
 * widget's own children.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class ImageText_ViewBinding implements Unbinder {
  private ImageText target;

  public ImageText_ViewBinding(ImageText target) {
    this(target, target);
  }

  public ImageText_ViewBinding(ImageText target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImageText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mText = null;
    target.mImage = null;
    target.deleteButton = null;
  }
}
