/*
 * A LinearLayout whose every constructor inflates the widget_divider layout into itself and does
 * nothing more. Attributes given in XML reach only the superclass constructor.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import lt.dormelix.R;

public class DividerWidget extends LinearLayout {

    public DividerWidget(Context context) {
        super(context);
        init(null);
    }

    public DividerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DividerWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        View.inflate(getContext(), R.layout.widget_divider, this);

    }

}
