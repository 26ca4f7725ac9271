/*
 * A rating row with a negative and a positive figure, each paired with a vertical progress bar.
 * init inflates the layout and caches the children by id. The constructors accept XML attributes
 * but never read them. Callers set each figure's text and its bar separately, so keeping the two
 * in step is the caller's job.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lt.dormelix.R;

public class CompanyRatingBlock extends LinearLayout {

    private RelativeLayout container;
    private TextView negativeRating;
    private TextView slash;
    private TextView positiveRating;
    private VerticalProgressBar imageProgressFirst;
    private VerticalProgressBar imageProgressSecond;

    public CompanyRatingBlock(Context context) {
        super(context);
        init();
    }

    public CompanyRatingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompanyRatingBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.widget_company_rating, this);

        container = findViewById(R.id.container);
        negativeRating = findViewById(R.id.negativeRating);
        slash = findViewById(R.id.slash);
        positiveRating = findViewById(R.id.positiveRating);
        imageProgressFirst = findViewById(R.id.imageProgressFirst);
        imageProgressSecond = findViewById(R.id.imageProgressSecond);
    }

    public void setNegativeRating(String negative) {
        negativeRating.setText(negative);
    }

    public void setPositiveRating(String positive) {
        positiveRating.setText(positive);
    }

    /**
     * The negative value drives the first bar and the positive value drives the second, matching
     * the ids imageProgressFirst and imageProgressSecond. The value is passed on unchanged, and no
     * range is enforced here.
     */
    public void setImageProgressNegative(float progress) {
        imageProgressFirst.setProgress(progress);
    }

    public void setImageProgressPositive(float progress) {
        imageProgressSecond.setProgress(progress);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The listener is attached to the inner container.
        container.setOnClickListener(listener);
    }

}
