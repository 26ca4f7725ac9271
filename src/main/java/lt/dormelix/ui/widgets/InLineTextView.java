/*
 * A LinearLayout that inflates the inline_textview layout, keeps its TextView and forwards text to
 * it, taking a starting value from an XML attribute. The TextView is found once in init, after
 * inflation, so both setText overloads depend on init having run, which every constructor ensures.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lt.dormelix.R;

public class InLineTextView extends LinearLayout{


    private TextView text;

    public InLineTextView(Context context) {
        super(context);
        init(null);
    }

    public InLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public InLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.inline_textview, this);
        // The lookup must follow inflate, because the text_view child exists only after the layout
        // has been added to this view.
        text = (TextView) findViewById(R.id.text_view);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.InLineTextView, 0, 0);

            // If the text attribute is unset, getText gives null and the TextView shows empty
            // text.
            setText(a.getText(R.styleable.InLineTextView_inLineText));
            a.recycle();
        }
    }

    public void setText(CharSequence txt) {
        text.setText(txt);
    }
    public void setText(int res) {
        text.setText(res);
    }
}
