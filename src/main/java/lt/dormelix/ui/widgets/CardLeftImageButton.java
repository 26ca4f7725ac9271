/*
 * Card-shaped button with a label and an image, built by inflating a layout into this FrameLayout.
 * Each constructor runs init, which inflates the layout, binds the child views to the annotated
 * fields and then applies the optional XML attributes through setImage and setText. The setters
 * work only after that binding, because they touch the bound fields.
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

public class CardLeftImageButton extends FrameLayout {

    @BindView(R.id.container)
    CardView mContainer;
    @BindView(R.id.text)
    TextView mText;
    @BindView(R.id.image)
    ImageView mImage;

    public CardLeftImageButton(Context context) {
        super(context);
        init(null);
    }

    public CardLeftImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CardLeftImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.widget_card_left_image_button, this);
        // Must follow the inflate call, because the lookup searches this view's children for the
        // ids and fails when one is missing.
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CardLeftImageButton, 0, 0);
            // An absent image yields resource id 0, yet setImage still makes the image visible.
            int image = attributes.getResourceId(R.styleable.CardLeftImageButton_cardLeftImageButtonImage, 0);
            setImage(image);
            // The label is applied only when the attribute is actually set.
            if (attributes.hasValue(R.styleable.CardLeftImageButton_cardLeftImageButtonText))
                setText(attributes.getText(R.styleable.CardLeftImageButton_cardLeftImageButtonText).toString());
            // Frees the TypedArray after every value has been read, so no reads from it may
            // follow.
            attributes.recycle();
        }
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setText(int text) {
        mText.setText(text);
    }

    public void setImage(int image) {
        mImage.setVisibility(VISIBLE);
        mImage.setImageResource(image);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Clicks go to the CardView child, so the card surface reacts, not this frame's own
        // listener slot.
        mContainer.setOnClickListener(l);
    }

}
