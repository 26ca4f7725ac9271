/*
 * Builds its four child TextViews in code, with no layout file: a weighted title takes the free
 * width, and three value labels follow it on the right. Each setter stores its text and runs
 * updateVisibility again. That method decides what is shown only from whether each value label's
 * text is empty, so callers never set visibility themselves.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lt.dormelix.R;

/**
 * One line of a company's rating: its title (the android:text of the element) and the positive
 * and/or negative value, as "title   +positive / negative". Only the values that were set are
 * shown. A click anywhere on the line goes to the listener set with setOnClickListener.
 */
public class RatingInfo extends LinearLayout {

    private TextView mTitle;
    private TextView mPositiveRating;
    private TextView mSlash;
    private TextView mNegativeRating;

    public RatingInfo(Context context) {
        super(context);
        // With no attributes there is no title text, and the title label stays empty.
        init(null);
    }

    public RatingInfo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public RatingInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mTitle = new TextView(getContext());
        mTitle.setTextAppearance(getContext(), R.style.TextNormal);
        // Width 0 with weight 1 lets the title take all the space the values leave, which pushes
        // them to the right edge.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mPositiveRating = createValue(R.color.text_green);
        mSlash = createValue(R.color.grey);
        mSlash.setText("/");
        mNegativeRating = createValue(R.color.text_red);
        addView(mPositiveRating);
        addView(mSlash);
        addView(mNegativeRating);
        // All three labels start hidden because both value texts are empty; the slash is gone too,
        // despite its "/".
        updateVisibility();

        if (attrs != null) {
            // Only android:text is read from the element, and the TypedArray is recycled before
            // the title is applied.
            TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                mTitle.setText(title);
            }
        }
    }

    private TextView createValue(int colorRes) {
        TextView value = new TextView(getContext());
        value.setTextAppearance(getContext(), R.style.TextNormalBold);
        value.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        // The left padding of margin_micro separates each value from the label before it.
        value.setPadding(getResources().getDimensionPixelSize(R.dimen.margin_micro), 0, 0, 0);
        return value;
    }

    public void setPositiveRating(String positive) {
        mPositiveRating.setText(positive);
        updateVisibility();
    }

    public void setNegativeRating(String negative) {
        mNegativeRating.setText(negative);
        updateVisibility();
    }

    /**
     * For example, setPositiveRating("12") with no negative shows "12" alone, and then
     * setNegativeRating("3") shows "12 / 3". Setting the positive back to "" hides it and the
     * slash, leaving "3".
     */
    private void updateVisibility() {
        boolean hasPositive = mPositiveRating.getText().length() > 0;
        boolean hasNegative = mNegativeRating.getText().length() > 0;
        mPositiveRating.setVisibility(hasPositive ? VISIBLE : GONE);
        mNegativeRating.setVisibility(hasNegative ? VISIBLE : GONE);
        mSlash.setVisibility(hasPositive && hasNegative ? VISIBLE : GONE);
    }
}
