/*
 * A row with a label and a checkbox, where a tap anywhere on the row toggles the box. The enabled
 * flag is kept in this class rather than in View, and the row click handler reads it, so a
 * disabled row ignores taps on the container.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class TitleCheckbox extends FrameLayout {
    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.checkBox)
    public CheckBox checkBox;
    /**
     * Separate from View's own enabled state; only the container click handler and isEnabled read
     * it.
     */
    private boolean enabled = true;

    public TitleCheckbox(Context context) {
        super(context);
        init(null);
    }

    public TitleCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TitleCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.title_checkbox, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCheckbox, 0, 0);
            // getText returns null when the label attribute is absent, which leaves the label
            // empty; checked defaults to false and enabled to true.
            setLabel(a.getText(R.styleable.CustomCheckbox_customCheckboxLabel));
            setChecked(a.getBoolean(R.styleable.CustomCheckbox_customCheckboxChecked, false));
            setEnabled(a.getBoolean(R.styleable.CustomCheckbox_customCheckboxEnabled, true));
            a.recycle();
        }

        // Installs the toggling click handler even when no caller ever sets a listener.
        setOnClickListener(null);
    }

    public void setLabel(CharSequence text) {
        label.setText(text);
    }

    public void setLabel(int resource) {
        label.setText(resource);
    }

    public String getLabel() {
        return label.getText().toString();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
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
        return enabled;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    // Clicks on the row toggle the checkbox, then the given listener runs.
    @Override
    public void setOnClickListener(OnClickListener l) {
        // Each call replaces the previous handler. A disabled row does nothing; otherwise
        // setChecked fires any OnCheckedChangeListener before l runs, and l receives this
        // TitleCheckbox as its view rather than the container.
        container.setOnClickListener((v) -> {
            if (enabled) {
                checkBox.setChecked(!checkBox.isChecked());
                if (l != null)
                    l.onClick(TitleCheckbox.this);
            }
        });
    }


}
