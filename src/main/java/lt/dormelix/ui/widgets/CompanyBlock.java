/*
 * Summary card for a company that inflates widget_company_block and finds its children with
 * findViewById. Each setter forwards to one child: a title, flag and shield images, a CircleView
 * dial or two VerticalProgressBars. For each bar, the int and the float setters write to the same
 * view.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lt.dormelix.R;
import lt.dormelix.ui.utils.StringsUtil;

public class CompanyBlock extends LinearLayout {

    private ImageView imageFlag;
    private ImageView imageShield;
    private TextView title;
    private CircleView imageTerm;
    private VerticalProgressBar imageProgressFirst;
    private VerticalProgressBar imageProgressSecond;

    private LinearLayout container;


    public CompanyBlock(Context context) {
        super(context);
        init();
    }

    public CompanyBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompanyBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_company_block, this);

        // The casts throw ClassCastException if the layout gives these ids other view types.
        container = (LinearLayout) findViewById(R.id.container);

        title = (TextView) findViewById(R.id.title);
        imageFlag = (ImageView) findViewById(R.id.image_flag);
        imageShield = (ImageView) findViewById(R.id.image_shield);
        imageTerm = (CircleView) findViewById(R.id.image_term);
        imageProgressFirst = (VerticalProgressBar) findViewById(R.id.image_progress_first);
        imageProgressSecond = (VerticalProgressBar) findViewById(R.id.image_progress_second);
    }

    public void setMonthCount(int count) {
        // CircleView maps counts 1 to 11 onto 12 minus the count and shows no wedge for other
        // values, so 3 fills 9 steps.
        imageTerm.setCurrentValue(count);
    }

    public void setTitle(String title) {
        // title must not be null, since contains is called on it. decodeApostrophe runs only when
        // the literal &apos; entity appears.
        String companyName = title.contains("&apos;") ? StringsUtil.decodeApostrophe(title) : title;
        this.title.setText(companyName);
    }

    public void setGuaranteeType(int type) {
        // The type is used directly as a drawable resource id.
        imageShield.setImageResource(type);
    }


    public void setProgressFirstCurrentValue(int progress) {
        imageProgressFirst.setProgress(progress);
    }

    public void setProgressFirstMaxValue(int progress) {
        imageProgressFirst.setMax(progress);
    }

    public void setProgressSecondCurrentValue(int progress) {
        imageProgressSecond.setProgress(progress);
    }

    public void setProgressSecondMaxValue(int progress) {
        imageProgressSecond.setMax(progress);
    }

    /**
     * Writes the float value to the same first bar that the int setters use.
     */
    public void setImageProgressNegative(float progress) {
        imageProgressFirst.setProgress(progress);
    }

    public void setImageProgressPositive(float progress) {
        imageProgressSecond.setProgress(progress);
    }

    public void setFlagResource(int id) {
        imageFlag.setImageResource(id);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        container.setOnClickListener(l);
    }
}
