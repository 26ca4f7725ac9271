/*
 * A radio button with a label, where tapping the whole container row toggles the check state. init
 * inflates the layout, binds the three public views, and installs a container click handler gated
 * by the enabled flag. setOnClickListener replaces that handler with one that toggles the same way
 * and then notifies the caller.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class RadioButtonBlock extends FrameLayout {
    @BindView(R.id.radioButton)
    public RadioButton radioButton;
    @BindView(R.id.label)
    public TextView label;
    @BindView(R.id.container)
    public LinearLayout container;

    /**
     * setEnabled stores only this flag, so View's own enabled state and the children's states are
     * left as they are.
     */
    private boolean enabled = true;

    public RadioButtonBlock(Context context) {
        super(context);
        init(null);
    }

    public RadioButtonBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RadioButtonBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        inflate(getContext(), R.layout.widget_radio_button_block, this);
        ButterKnife.bind(this);
        container.setOnClickListener(view -> {
            // setChecked is called directly, so a tap also unchecks an already checked button,
            // which the RadioButton's own click would not do.
            if(enabled) radioButton.setChecked(!radioButton.isChecked());
        });
    }

    public void setLabel(CharSequence value) {
        label.setText(value);
    }
    public void setLabel(int value) {
        label.setText(value);
    }
    public String getLabel() {
        return label.getText().toString();
    }

    public void setChecked(boolean checked){
        radioButton.setChecked(checked);
    }

    public boolean isChecked(){
        return radioButton.isChecked();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setRadioButtonOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener){
        radioButton.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Toggling comes first, so any OnCheckedChangeListener fires before the listener runs and
        // the listener sees the new state. A null listener still toggles.
        container.setOnClickListener(v -> {if(enabled) radioButton.setChecked(!radioButton.isChecked());
            if(enabled && listener != null) listener.onClick(RadioButtonBlock.this);
        });
    }
}
