/*
 * A labelled row that shows a hint and an info text. It inflates its own layout into itself and
 * wires the child views through ButterKnife. XML attributes can set the hint text and the text
 * appearance of both lines. Callers then set the info text and a click listener, which lands on
 * the inner container.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class CompanyDataBlock extends LinearLayout {

    @BindView(R.id.hint) TextView hint;
    @BindView(R.id.info) TextView info;
    @BindView(R.id.container) LinearLayout container;

    public CompanyDataBlock(Context context) {
        super(context);
        init(null);
    }

    public CompanyDataBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CompanyDataBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_company_data, this);

        // Binding must follow the inflate call, because the annotated views exist only once the
        // layout has been added as children.
        ButterKnife.bind(this);

        // The one-argument constructor passes null, so a block created in code keeps the hint and
        // styles from its layout.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CompanyDataBlock, 0, 0);

            if (ta.hasValue(R.styleable.CompanyDataBlock_companyDataHint)) {
                setHintText(ta.getText(R.styleable.CompanyDataBlock_companyDataHint).toString());
            }

            if (ta.hasValue(R.styleable.CompanyDataBlock_companyDataInfoStyle)) {
                setInfoStyle(ta.getResourceId(R.styleable.CompanyDataBlock_companyDataInfoStyle, 0));
            }

            if (ta.hasValue(R.styleable.CompanyDataBlock_companyDataHintStyle)) {
                setHintStyle(ta.getResourceId(R.styleable.CompanyDataBlock_companyDataHintStyle, 0));
            }

            // Recycled only after every read; the array must not be used afterwards.
            ta.recycle();
        }
    }

    public void setHintText(String text) {
        hint.setText(text);
    }

    public void setInfoText(String text) {
        info.setText(text);
    }

    public void setInfoText(CharSequence text) {
        info.setText(text);
    }

    public void setInfoStyle(int styleId) {
        info.setTextAppearance(getContext(), styleId);
    }

    public void setHintStyle(int styleId) {
        hint.setTextAppearance(getContext(), styleId);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener goes to the inner container, not to this view, so taps are delivered to
        // that child and this outer layout holds no listener.
        container.setOnClickListener(listener);
    }

}
