/*
 * A contact row that shows one line of text next to an icon, inflated from its own layout with the
 * children found by id. The icon can come from an XML attribute. Callers set and read back the
 * text, and clicks go to the inner container.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lt.dormelix.R;

public class CompanyPhoneEmailBlock extends LinearLayout {


    private LinearLayout container;
    private TextView info;
    private ImageView image;

    public CompanyPhoneEmailBlock(Context context) {
        super(context);
        init(null);
    }

    public CompanyPhoneEmailBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CompanyPhoneEmailBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_company_phone_email, this);

        container = findViewById(R.id.container);
        info = findViewById(R.id.info);
        image = findViewById(R.id.image);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CompanyPhoneEmailBlock, 0, 0);

            // When the attribute is missing, resource id 0 is passed on to setImage.
            setImage(ta.getResourceId(R.styleable.CompanyPhoneEmailBlock_companyPhoneEmailImage, 0));
            ta.recycle();
        }
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    public void setText(String text) {
        info.setText(text);
    }

    public String getText() {
        // String.valueOf turns the displayed CharSequence into a plain String, dropping any spans
        // on it.
        return String.valueOf(info.getText());
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Attached to the inner container, not to this layout.
        container.setOnClickListener(listener);
    }

}
