/*
 * A compound view that inflates an image, a text and a delete button inside a container, binds
 * them with ButterKnife and applies optional XML attributes. Clickability and the click listener
 * go to the inner container instead of the frame, so the container is what reacts to touches. The
 * delete button has its own listener and visibility switch, separate from the container's click.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class ImageText extends FrameLayout {

    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.delete_button)
    LinearLayout deleteButton;
    @BindView(R.id.container)
    LinearLayout mContainer;

    public ImageText(Context context) {
        super(context);
        init(null);
    }

    public ImageText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ImageText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.widget_image_text, this);

        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.ImageText, 0, 0);

            // The image is always applied, while text, colour and clickable are set only when
            // present, keeping the layout's defaults otherwise.
            setImage(a.getResourceId(R.styleable.ImageText_imageTextImage, 0));
            // Checking hasValue first matters for the text, since getText gives null for an unset
            // attribute and calling toString on it would throw.
            if(a.hasValue(R.styleable.ImageText_imageTextText)) {
                setText(a.getText(R.styleable.ImageText_imageTextText).toString());
            }
            if(a.hasValue(R.styleable.ImageText_imageTextColor)) {
                setTextColor(a.getColor(R.styleable.ImageText_imageTextColor, Color.BLACK));
            }
            if(a.hasValue(R.styleable.ImageText_imageTextClickable)) {
                setClickable(a.getBoolean(R.styleable.ImageText_imageTextClickable, true));
            }
            a.recycle();
        }
    }


    public void setText(String text) {
        mText.setText(text);
    }

    public void setText(int resId) {
        mText.setText(resId);
    }

    public void setTextStile(int style) {
        // style is a Typeface constant such as Typeface.BOLD
        mText.setTypeface(null, style);
    }

    public void setTextColor(int color) {
        mText.setTextColor(color);
    }

    public void setImage(int resId) {
        mImage.setImageResource(resId);
    }

    /**
     * Only the container's state changes, and the frame keeps whatever clickable state the
     * superclass gave it.
     */
    @Override
    public void setClickable(boolean isClickable) {
        mContainer.setClickable(isClickable);
    }

    /**
     * Setting a listener on a View also makes it clickable, so this turns the container clickable
     * again even after setClickable(false).
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        mContainer.setOnClickListener(listener);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden delete button gives its space back to the row.
     */
    public void setDeleteButtonVisible(boolean isVisible) {
        if(isVisible) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
    }

    public void setDeleteButtonOnClickListener(OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }
}
