/*
 * Checkbox with a label whose whole container row toggles the box on tap. init inflates and binds
 * the views, reads the label, checked and enabled values from the CustomCheckbox attributes, then
 * installs a container listener that flips the box while the private enabled flag is true. A later
 * setOnClickListener call replaces that listener with one that also notifies the caller.
 * setChecked and any listener set through setOnCheckedChangeListener act on the CheckBox directly.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class CheckboxBlock extends FrameLayout {

    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.checkBox)
    public CheckBox checkBox;
    @BindView(R.id.container)
    public LinearLayout container;
    /**
     * Own flag, separate from View's enabled state: it only gates the container's toggle and does
     * not disable the child views.
     */
    private boolean enabled = true;

    public CheckboxBlock(Context context) {
        super(context);
        init(null);
    }

    public CheckboxBlock(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CheckboxBlock(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.widget_checkbox_block, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCheckbox, 0, 0);
            // getText returns null when the attribute is absent, which leaves the label empty.
            setLabel(attributes.getText(R.styleable.CustomCheckbox_customCheckboxLabel));
            setChecked(attributes.getBoolean(R.styleable.CustomCheckbox_customCheckboxChecked, false));
            setEnabled(attributes.getBoolean(R.styleable.CustomCheckbox_customCheckboxEnabled, true));
            attributes.recycle();
        }
        container.setOnClickListener(view -> {
            if (enabled)
                checkBox.setChecked(!checkBox.isChecked());
        });
    }

    public void setLabel(CharSequence text) {
        label.setText(text);
    }

    public void setLabel(int resId) {
        label.setText(resId);
    }

    public String getLabel() {
        return label.getText().toString();
    }

    public void setChecked(boolean isChecked) {
        // Works whatever the enabled flag is, and it fires any checked-change listener just as a
        // tap does.
        checkBox.setChecked(isChecked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        container.setOnClickListener(v -> {
            if (enabled) {
                checkBox.setChecked(!checkBox.isChecked());
                if (listener != null)
                    listener.onClick(CheckboxBlock.this);
            }
        });
    }
}
