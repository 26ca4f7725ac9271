/*
 * A text row inside a clickable container. init inflates widget_point_text, binds the container,
 * text and image views, and applies the optional pointTextText attribute. The text, style and
 * color setters act on the inner TextView, while click state and listeners go to the container
 * rather than this FrameLayout.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class PointText extends FrameLayout {
    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.image)
    View mImage;

    public PointText(Context context) {
        super(context);
        init(null);
    }


    public PointText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PointText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_point_text, this);
        ButterKnife.bind(this);

        if (attrs != null) {

            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PointText, 0, 0);
            // Checked with hasValue, so an absent attribute keeps whatever text the layout file
            // sets instead of replacing it.
            if (a.hasValue(R.styleable.PointText_pointTextText)) {
                setText(a.getText(R.styleable.PointText_pointTextText).toString());
            }
            a.recycle();
        }
    }

    public void setText(String str) {
        mText.setText(str);
    }

    public void setText(int resId) {
        mText.setText(resId);
    }

    /**
     * A null typeface with a style such as Typeface.BOLD gives the default font family in that
     * style.
     */
    public void setTextStile(int style) {
        mText.setTypeface(null, style);
    }

    public void setTextColor(int color) {
        mText.setTextColor(color);
    }

    @Override
    public void setClickable(boolean clickable) {
        mContainer.setClickable(clickable);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mContainer.setOnClickListener(listener);
    }
}
