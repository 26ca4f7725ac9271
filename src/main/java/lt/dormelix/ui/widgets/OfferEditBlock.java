/*
 * A compound view that inflates a card-style row holding an image, a header, an editable body, a
 * checkbox and a required marker, and exposes a setter for each. Construction inflates the layout
 * into this view and binds the child fields. When XML attributes are present, it then passes each
 * styled attribute through the same public setters that callers use later. Taps reach the inner
 * container, which flips the checkbox and then calls the listener stored by setOnClickListener, so
 * checked state and click handling share that one path.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class OfferEditBlock extends LinearLayout {

    /**
     * The bound children are public because OfferEditBlock_ViewBinding assigns them directly. They
     * are null until ButterKnife.bind runs in init, and null again if that binding's unbind runs.
     */
    @BindView(R.id.image)
    public ImageView mImageView;
    @BindView(R.id.header_text)
    public TextView headerTextTV;
    @BindView(R.id.body_text)
    public EditText bodyTextET;
    @BindView(R.id.check_box)
    public CheckBox mCheckBox;
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.card_view)
    public CardView cardView;
    @BindView(R.id.required)
    public TextView requiredTV;

    /**
     * Written only by setOnClickListener and read only by the container handler; it stays null
     * until set, which the handler checks.
     */
    private OnClickListener checkClick;


    public OfferEditBlock(Context context) {
        super(context);
        init(null);
    }

    public OfferEditBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OfferEditBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation must come before bind, and bind before any setter below, because every setter
        // dereferences a bound child.
        inflate(getContext(), R.layout.offer_edit_block, this);
        ButterKnife.bind(this);

        // With no attributes (the one-argument constructor), none of the defaults below are
        // applied. The container click handler at the end is installed either way.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.OfferEditBlock, 0, 0);
            int imageResource = a.getResourceId(R.styleable.OfferEditBlock_offerEditImage, 0);
            setImage(imageResource);

            if (a.hasValue(R.styleable.OfferEditBlock_offerEditHeaderText)) {
                String headerText = a.getText(R.styleable.OfferEditBlock_offerEditHeaderText).toString();
                setHeaderText(headerText);
            }

            if (a.hasValue(R.styleable.OfferEditBlock_offerEditBodyHint)) {
                String bodyHint = a.getString(R.styleable.OfferEditBlock_offerEditBodyHint);
                setBodyHint(bodyHint);
            }

            // Unset booleans fall back to: header visible, checkbox hidden, required marker
            // hidden, body visible.
            boolean isHeader = a.getBoolean(R.styleable.OfferEditBlock_offerEditHeaderVisible, true);
            setHeaderVisibility(isHeader);

            boolean isCheckbox = a.getBoolean(R.styleable.OfferEditBlock_offerEditCheckbox, false);
            setCheckVisibility(isCheckbox);

            boolean isRequired = a.getBoolean(R.styleable.OfferEditBlock_offerEditRequired, false);
            setRequired(isRequired);

            // The height is read as a whole number of dp. The default 0 leaves the card's layout
            // height untouched, because setHeight ignores values of 0 or less.
            int height = a.getInteger(R.styleable.OfferEditBlock_offerEditHeight, 0);
            setHeight(height);

            boolean isBody = a.getBoolean(R.styleable.OfferEditBlock_offerEditBodyVisible, true);
            setBodyVisibility(isBody);

            // Releases the typed array once every attribute has been read; it must not be read
            // after this.
            a.recycle();
        }

        // The checkbox flips before the stored listener runs, so that listener sees the new state.
        // A listener set through setOnCheckedChangeListener fires inside setChecked, before it.
        container.setOnClickListener(v -> {
            mCheckBox.setChecked(!mCheckBox.isChecked());
            if (checkClick != null) {
                checkClick.onClick(v);
            }
        });
    }

    public void setHeight(int height) {
        if (height > 0) {
            // LayoutParams here is LinearLayout.LayoutParams, so the cast requires the card view's
            // parent to be a LinearLayout. The dp value becomes pixels, e.g. 48 at density 2.625
            // gives 126.
            final LayoutParams lp = (LayoutParams) cardView.getLayoutParams();
            lp.height = dpToPx(height);
            cardView.setLayoutParams(lp);
        }
    }

    private int dpToPx(int dp) {
        // Rounds rather than truncates: 3 dp at density 1.33 is 3.99 and becomes 4.
        return Math.round(dp * (getContext().getResources().getDisplayMetrics().density));
    }

    @Override
    public void setClickable(boolean clickable) {
        // Only the inner container's flags change. super is not called, so this layout's own
        // clickable flag is left as it was.
        container.setFocusable(clickable);
        container.setClickable(clickable);
    }

    /**
     * The listener is only stored, not registered on this view. The container handler is the only
     * caller.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        checkClick = l;
    }

    public void setImage(int resId) {
        mImageView.setImageResource(resId);
    }

    public void setHeaderText(String header) {
        headerTextTV.setText(header);
    }

    public void setHeaderVisibility(boolean headerVisibility) {
        if (headerVisibility) {
            headerTextTV.setVisibility(VISIBLE);
        } else {
            headerTextTV.setVisibility(GONE);
        }
    }

    public void setBodyVisibility(boolean bodyVisibility) {
        if (bodyVisibility) {
            bodyTextET.setVisibility(VISIBLE);
        } else {
            bodyTextET.setVisibility(GONE);
        }
    }

    public void setCheckVisibility(boolean checkVisibility) {
        // Hiding the checkbox does not stop a container tap from toggling its checked state.
        mCheckBox.setVisibility(checkVisibility ? VISIBLE : GONE);
    }

    /**
     * Show/hide the block image
     *
     * @param imageVisibility boolean
     */
    public void setImageVisibility(boolean imageVisibility) {
        if (imageVisibility) {
            mImageView.setVisibility(VISIBLE);
        } else {
            mImageView.setVisibility(GONE);
        }
    }

    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mCheckBox.setOnCheckedChangeListener(listener);
    }

    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    /**
     * Show/hide the required marker
     *
     * @param required boolean
     */
    public void setRequired(boolean required) {
        if (required) {
            requiredTV.setVisibility(VISIBLE);
        } else {
            requiredTV.setVisibility(GONE);
        }
    }

    //The Context overload of setTextAppearance() is used below API 23.
    public void setBodyStyle(int resId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bodyTextET.setTextAppearance(getContext(), resId);
        } else {
            bodyTextET.setTextAppearance(resId);
        }
    }

    //The Context overload of setTextAppearance() is used below API 23.
    public void setHeaderStyle(int resId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            headerTextTV.setTextAppearance(getContext(), resId);
        } else {
            headerTextTV.setTextAppearance(resId);
        }
    }

    public String getBodyText() {
        // An EditText's text is an Editable, so an empty field gives an empty string.
        return bodyTextET.getText().toString();
    }

    public void setBodyText(String text) {
        bodyTextET.clearFocus();
        bodyTextET.setText(text);
    }

    public void setBodyHint(String hint) {
        bodyTextET.setHint(hint);
    }

}
