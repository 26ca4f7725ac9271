/*
 * A compound view that inflates a destination row layout, binds its child views with ButterKnife
 * and routes text, listeners and visibility to those children. Every constructor goes through
 * init, which inflates before binding, so all bound fields are set before any setter can run. One
 * click listener is shared by the frame, its container and the to-button. The delete button hides
 * itself and then forwards to the listener stored by setDeleteButtonOnClickListener. setText and
 * isEmpty treat the offer_city placeholder as the empty state.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class Destination extends FrameLayout {
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.to)
    public Button toButton;
    @BindView(R.id.delete_button)
    public LinearLayout deleteButton;
    @BindView(R.id.plus_button)
    public ImageView plusButton;
    @BindView(R.id.clear_button)
    public ImageView clearButton;
    @BindView(R.id.radius)
    public Button radiusButton;
    @BindView(R.id.radius_label)
    public TextView radiusLabel;
    @BindView(R.id.country_check_box)
    public CheckBox countryCheckBox;
    @BindView(R.id.radius_container)
    public LinearLayout radiusContainer;

    private final String EMTY_STRING = "";
    // 1 selects the "from" label, any other value the "to" label
    private int direction = 1;
    private View.OnClickListener deleteClick;

    public Destination(Context context) {
        super(context);
        init(null);
    }

    public Destination(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public Destination(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation has to come before ButterKnife.bind, because binding looks up each child by id
        // and fails if a required view is not yet in the tree.
        View.inflate(getContext(), R.layout.widget_destination, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.Destination, 0, 0);

            // A layout that passes attributes must set the label, because getText returns null
            // for an unset attribute.
            setLabel(a.getText(R.styleable.Destination_destinationLabel).toString());
            a.recycle();
        }

        // Each clickable part and the frame carry the Destination itself as their tag, so a shared
        // listener can reach the widget through getTag on whichever view was clicked.
        deleteButton.setTag(this);
        plusButton.setTag(this);
        toButton.setTag(this);
        setTag(this);
        setEnabled(true);

        // The delete click hides the button even when no listener is stored. Only setText with
        // non-empty text shows it again.
        deleteButton.setOnClickListener(v -> {
            deleteButton.setVisibility(GONE);
            if (deleteClick != null) {
                deleteClick.onClick(v);
            }
        });
    }

    /**
     * The country check box is hidden with INVISIBLE, so it keeps its layout space, while the plus
     * button is removed with GONE. The radius step comes last, so when the radius is visible its
     * label is overwritten with the title string.
     */
    public void setIntermediateStyle(boolean isCountryCheckVisible, boolean isRadiusVisible) {
        label.setText(EMTY_STRING);
        countryCheckBox.setVisibility(isCountryCheckVisible ? VISIBLE : INVISIBLE);
        radiusLabel.setText(EMTY_STRING);
        plusButton.setVisibility(GONE);
        container.setBackgroundColor(getResources().getColor(R.color.light_grey));
        clearButton.setVisibility(VISIBLE);
        setRadiusVisibility(isRadiusVisible);
    }

    public void setRadiusVisibility(boolean visible) {
        if (visible) {
            radiusLabel.setText(R.string.title_activity_radius_selection);
        } else {
            radiusLabel.setText(EMTY_STRING);
        }
        // GONE takes the whole radius row out of the layout. Its label text is still cleared
        // first, so a later show starts from the title string.
        this.radiusContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPlusButtonOnClickListener(OnClickListener listener) {
        plusButton.setOnClickListener(listener);
    }

    public void setClearButtonOnClickListener(OnClickListener listener) {
        clearButton.setOnClickListener(listener);
    }

    public void setCountryCheckBoxChecked(boolean isChecked) {
        countryCheckBox.setChecked(isChecked);
    }

    public boolean isCountryCheckBoxChecked() {
        return countryCheckBox.isChecked();
    }

    public void setOnCountryCheckBoxCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        countryCheckBox.setOnCheckedChangeListener(listener);
    }

    /**
     * The listener is stored rather than set on the button, because init already put its own
     * handler on the button. That handler hides the button and then calls this stored listener.
     */
    public void setDeleteButtonOnClickListener(OnClickListener listener) {
        this.deleteClick = listener;
    }

    public void setRadiusButtonOnClickListener(OnClickListener listener) {
        radiusButton.setOnClickListener(listener);
    }

    public void setRadiusText(String text) {
        radiusButton.setText(text);
    }

    /**
     * The same listener goes on the frame, the container and the to-button, so a click on any of
     * them reaches it.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        container.setOnClickListener(l);
        toButton.setOnClickListener(l);
    }

    /**
     * Null or empty text shows the offer_city placeholder and leaves the delete button as it was.
     * Non-empty text also makes the delete button visible.
     */
    public void setText(CharSequence text) {
        if (text != null && text.length() > 0) {
            toButton.setText(text);
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            toButton.setText(R.string.offer_city);
        }
    }

    public String getText() {
        return toButton.getText().toString();
    }

    /**
     * Emptiness is decided by comparing the shown text with the offer_city string, not by tracking
     * what was set.
     */
    public boolean isEmpty() {
        return toButton.getText().equals(getResources().getString(R.string.offer_city));
    }

    public void setText(int resid) {
        toButton.setText(resid);
    }

    /**
     * Unlike setLabel(int), this overload also forces the label visible.
     */
    public void setLabel(String label) {
        this.label.setText(label);
        this.label.setVisibility(View.VISIBLE);
    }

    public void setLabel(int resid) {
        this.label.setText(resid);
    }

    public void setPlusVisibility(boolean isVisible) {
        plusButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Example: direction 1 shows R.string.from, while 0 or 2 show R.string.to. The raw value is
     * kept unchanged for getDirection.
     */
    public void setDirection(int direction) {
        this.direction = direction;
        setLabel(direction == 1 ? R.string.from : R.string.to);
    }

    public int getDirection() {
        return direction;
    }

}
