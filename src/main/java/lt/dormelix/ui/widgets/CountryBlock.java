/*
 * A clickable country row: a frame holding an inflated layout with a flag image and a name text.
 * Whenever the image or the block's height changes, fixImageWidth sizes the image so its width
 * follows the block height at the drawable's aspect ratio. Backgrounds go to the inner content,
 * and enabling only toggles clickability.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class CountryBlock extends FrameLayout implements Cloneable {

  @BindView(R.id.image) public ImageView image;
  @BindView(R.id.text) public TextView text;
  public LinearLayout content;

  private int imageWidth = -1;

  public CountryBlock(Context context) {
    super(context);
    init(null);
  }

  public CountryBlock(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public CountryBlock(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs);
  }

  private void init(AttributeSet attrs) {
    // Inflated with no parent, so the root's XML layout attributes are not applied, and addView
    // gives it this frame's default layout params. Binding must come after addView so that the ids
    // can be found.
    content = (LinearLayout) View.inflate(getContext(), R.layout.country_block, null);
    addView(content);
    ButterKnife.bind(this);
    setClickable(true);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Does not call super, so isEnabled keeps its value; getEnabled reports clickability instead.
    setClickable(enabled);
  }

  public boolean getEnabled() {
    return isClickable();
  }

  public void setImage(Drawable drawable) {
    image.setImageDrawable(drawable);
    fixImageWidth();
  }

  public void setImage(Bitmap bitmap) {
    image.setImageBitmap(bitmap);
    fixImageWidth();
  }

  public void setImage(int resId) {
    image.setImageResource(resId);
    fixImageWidth();
  }

  public void setText(CharSequence textResource) {
    text.setText(textResource);
  }

  public CharSequence getText() {
    return text.getText();
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (h != oldh) {
      fixImageWidth();
    }
  }

  // Scales the image width to the block height, keeping the drawable's aspect ratio
  private void fixImageWidth() {
    final int height = getHeight();
    // Before the first layout the height is 0 and nothing is sized; onSizeChanged calls this again
    // once a height exists.
    if (height == 0) return;
    final Drawable drawable = image.getDrawable();
    final LinearLayout.LayoutParams layoutParams =
        (LinearLayout.LayoutParams) image.getLayoutParams();
    if (drawable != null) {
      final int drawableHeight = drawable.getIntrinsicHeight();
      final int drawableWidth = drawable.getIntrinsicWidth();

      if (imageWidth > 0) {
        layoutParams.width = imageWidth;
      } else {
        // The top margin is subtracted twice. For example, a height of 100, a topMargin of 10 and
        // a drawable 40 high and 60 wide give (80 / 40) * 60 = 120 pixels.
        layoutParams.width = (int) (((float) (height - layoutParams.topMargin * 2) / drawableHeight) * drawableWidth);
      }
    } else {
      layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
    }

    // The layout request is posted so that it runs after the current pass, because this method can
    // be called from onSizeChanged during layout.
    image.post(new Runnable() {
      @Override
      public void run() {
        image.requestLayout();
      }
    });
  }


  @Override public void setBackgroundColor(int color) {
    content.setBackgroundColor(color);
  }

  @Override public void setBackgroundResource(int resid) {
    content.setBackgroundResource(resid);
  }

  public void setText(String text) {
    this.text.setText(text);
  }

  public void setTextColor(int color) {
    text.setTextColor(color);
  }

  public void setTextColor(ColorStateList colors) {
    text.setTextColor(colors);
  }

  public void setTextSize(float size) {
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  public String getCountryName() {
    return text.getText().toString().trim();
  }
}
