/*
 * A labelled row with a property text and a value, where the value can instead be a list of phone
 * numbers that dial when tapped. init inflates a layout, finds four views by id and then applies
 * optional XML attributes; getValueText returns the last string passed to setValueText, not what
 * the phone list shows.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import lt.dormelix.R;
import lt.dormelix.ui.utils.OpenUrlUtils;

public class SelectRow extends LinearLayout {
    protected TextView propertyText;
    protected TextView valueText;
    protected LinearLayout container;
    protected LinearLayout textContainer;
    private static final int SELECT_ROW_LAYOUT = R.layout.widget_select_row;
    private Context mContext;
    private String value = null;

    public SelectRow(Context context) {
        super(context);
        mContext = context;
        init(null, SELECT_ROW_LAYOUT);
    }

    public SelectRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, SELECT_ROW_LAYOUT);
    }

    public SelectRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs, SELECT_ROW_LAYOUT);
    }

    /**
     * Subclasses may pass another layout, but it must contain the same four ids or the fields stay
     * null. Property and value are set only when their attributes are present, while enabled
     * defaults to true; recycle runs in finally, so the TypedArray is released even if a setter
     * throws.
     */
    protected void init(AttributeSet attrs, int layout) {
        inflate(getContext(), layout, this);
        propertyText = (TextView) findViewById(R.id.property);
        valueText = (TextView) findViewById(R.id.value);
        container = (LinearLayout) findViewById(R.id.container);
        textContainer = (LinearLayout) findViewById(R.id.text_container);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SelectRow);

            try {
                if (a.hasValue(R.styleable.SelectRow_selectRowProperty))
                    setPropertyText(a.getString(R.styleable.SelectRow_selectRowProperty));
                if (a.hasValue(R.styleable.SelectRow_selectRowValue))
                    setValueText(a.getString(R.styleable.SelectRow_selectRowValue));

                setEnabled(a.getBoolean(R.styleable.SelectRow_selectRowEnabled, true));
            } finally {
                a.recycle();

            }
        }
    }

    public void setPropertyText(String text) {
        propertyText.setText(text);
    }

    public void setValueText(String text) {
        valueText.setText(text);

        value = text;


    }

    /**
     * Hides the single value view and appends one clickable TextView per entry to textContainer,
     * each trimmed; for example {" 123 ", "456"} adds rows showing 123 and 456, and tapping the
     * first dials 123. Rows are appended, so a second call adds to the existing ones, and value is
     * not changed.
     */
    public void setPhonesText(String[] phones) {
        valueText.setVisibility(GONE);
        for (String s : phones) {
            TextView textView = new TextView(mContext);
            textView.setText(s.trim());
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setClickable(true);
            textView.setTextColor(mContext.getColor(R.color.black));
            textView.setOnClickListener((v) -> OpenUrlUtils.dialPhone(mContext, s.trim()));
            this.textContainer.addView(textView);
        }
        this.textContainer.setVisibility(VISIBLE);


    }

    public void setValueText(int text) {
        setValueText(getContext().getResources().getString(text));
    }


    public String getValueText() {
        return this.value;
    }

    /**
     * Only the opacity changes: 1 when enabled, 0.4 when not.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        container.setOnClickListener(l);
    }
}
