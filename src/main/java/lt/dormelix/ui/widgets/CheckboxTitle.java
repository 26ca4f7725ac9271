/*
 * Title-style checkbox row that works like CheckboxBlock but inflates its own title layout and
 * forwards padding to the inner container. init inflates and binds the label, checkBox and
 * container views, reads the label, checked and enabled attributes, and installs a container
 * listener that flips the box only while the private enabled flag is true. A later
 * setOnClickListener call replaces that listener with one that toggles the box and then notifies
 * the caller with this view.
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

public class CheckboxTitle extends FrameLayout {

    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.checkBox)
    public CheckBox checkBox;
    @BindView(R.id.container)
    public LinearLayout container;
    /**
     * Gates only the container's toggle; setEnabled below stores it without calling super, so
     * View's own enabled state is never changed.
     */
    private boolean enabled = true;

    public CheckboxTitle(Context context) {
        super(context);
        init(null);
    }

    public CheckboxTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CheckboxTitle(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.title_checkbox, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // Reads the CustomCheckbox styleable shared with CheckboxBlock.
            TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCheckbox, 0, 0);
            setLabel(attributes.getText(R.styleable.CustomCheckbox_customCheckboxLabel));
            setChecked(attributes.getBoolean(R.styleable.CustomCheckbox_customCheckboxChecked, false));
            // Defaults to true, so a view without the attribute toggles on tap.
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
    public void setPadding(int left, int top, int right, int bottom){
        // Padding goes to the inner container, not to this frame, so calls here leave the frame's
        // own padding as it was.
        container.setPadding(left,top,right,bottom );
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        container.setOnClickListener(v -> {
            if (enabled) {
                // Toggling happens before the listener runs, so isChecked inside onClick already
                // reports the new state.
                checkBox.setChecked(!checkBox.isChecked());
                if (listener != null)
                    listener.onClick(CheckboxTitle.this);
            }
        });
    }
}
