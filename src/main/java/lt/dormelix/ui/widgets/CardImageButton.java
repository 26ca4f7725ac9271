/*
 * A card-styled button with an image, a label and a count badge. The image and label can come from
 * XML attributes at inflation or from the setters later. The count badge is shown only for
 * positive counts, and clicks are handled by the inner card rather than the outer frame.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class CardImageButton extends FrameLayout {
    @BindView(R.id.container)
    CardView mContainer;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.count)
    TextView countV;

    public CardImageButton(Context context) {
        super(context);

        init(null);
    }

    public CardImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public CardImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }


    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_card_image_button, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CardImageButton, 0, 0);

            // Without the attribute the resource id is 0, which leaves the image view with no
            // drawable.
            setImage(ta.getResourceId(R.styleable.CardImageButton_cardImageButtonImage, 0));

            if (ta.hasValue(R.styleable.CardImageButton_cardImageButtonText)) {
                setText(ta.getText(R.styleable.CardImageButton_cardImageButtonText).toString());
            }
            ta.recycle();
        }
    }

    public void setText(String text) {
        mText.setText(text);
    }

    /**
     * Takes a string resource id, unlike the String overload.
     */
    public void setText(int resText) {
        mText.setText(resText);
    }

    public void setImage(int drawable) {
        mImage.setImageResource(drawable);
    }

    /**
     * Zero or negative counts only hide the badge and keep its old text, so after setCount(3) then
     * setCount(0), getCount still returns 3.
     */
    public void setCount(int count) {
        if (count > 0) {
            countV.setVisibility(VISIBLE);
            countV.setText(String.valueOf(count));
        } else {
            countV.setVisibility(GONE);
        }
    }

    /**
     * Reads the badge text, not its visibility; empty text gives 0.
     */
    public int getCount() {
        if (countV.getText() != null && countV.getText().length() != 0) {
            return Integer.valueOf(countV.getText().toString());
        }
        return 0;
    }

    /**
     * Overridden so the listener goes on the inner CardView instead of this frame.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mContainer.setOnClickListener(listener);
    }

}
