/*
 * Shows a header text with a date, a count, an optional total text and a star icon that can be
 * tapped separately, inside a layout inflated into this FrameLayout. The constructors inflate and
 * bind through ButterKnife, then apply XML attributes; afterwards the setters change texts,
 * visibility and the star image independently.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class ThemeBlock extends FrameLayout {

    public ThemeBlock(Context context) {
        super(context);
        init(null);
    }

    public ThemeBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ThemeBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_theme, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ThemeBlock, 0, 0);

            // Star and date are shown unless their attributes say false; body style and header are
            // applied only when given, the style before the header text.
            setStarVisibility(a.getBoolean(R.styleable.ThemeBlock_themeBlockStarVisible, true));
            setDateVisibility(a.getBoolean(R.styleable.ThemeBlock_themeBlockDateVisible, true));
            if (a.hasValue(R.styleable.ThemeBlock_themeBlockBodyStyle)) {
                setBodyStyle(a.getResourceId(R.styleable.ThemeBlock_themeBlockBodyStyle, 0));
            }
            if (a.hasValue(R.styleable.ThemeBlock_themeBlockHeader)) {
                setHeader(a.getText(R.styleable.ThemeBlock_themeBlockHeader).toString());
            }
            a.recycle();
        }
    }

    @BindView(R.id.container)
    LinearLayout mContainer;
    @BindView(R.id.body_text)
    TextView mBodyText;
    @BindView(R.id.date)
    TextView mDate;
    @BindView(R.id.data)
    TextView mData;
    @BindView(R.id.date_total)
    TextView mDataTotal;
    @BindView(R.id.favorite)
    ImageView mFavorite;

    public void setBodyStyle(int styleId) {
        mBodyText.setTextAppearance(getContext(), styleId);
    }

    public void setHeader(String text) {
        mBodyText.setText(text);
    }

    public void setDate(String date) {
        mDate.setText(date);
    }

    public void setDateVisibility(boolean visibility) {
        if (visibility) {
            mDate.setVisibility(VISIBLE);
        } else {
            mDate.setVisibility(GONE);
        }
    }

    public void setStarVisibility(boolean visibility) {
        if (visibility) {
            mFavorite.setVisibility(VISIBLE);
        } else {
            mFavorite.setVisibility(GONE);
        }
    }

    /**
     * Unlike setStarVisibility, true here makes the star INVISIBLE, keeping its space in the row,
     * and false shows it.
     */
    public void hideStar(boolean isVisible) {
        if (isVisible) {
            mFavorite.setVisibility(INVISIBLE);
        } else {
            mFavorite.setVisibility(VISIBLE);
        }
    }

    /**
     * Picks the on or off star image; visibility is left as it is.
     */
    public void setFavorite(boolean visibility) {
        if (visibility) {
            mFavorite.setImageResource(R.drawable.forum_star_on);
        } else {
            mFavorite.setImageResource(R.drawable.forum_star_off);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        mContainer.setOnClickListener(l);
    }

    /**
     * The star has its own listener, separate from the container's click listener.
     */
    public void setOnStarClickListener(OnClickListener listener) {
        mFavorite.setOnClickListener(listener);
    }

    /**
     * A String argument resolves to setHeader(String); both overloads set the same text view.
     */
    public void setHeader(CharSequence text) {
        mBodyText.setText(text);
    }

    /**
     * A positive count is shown as its digits, 3 as "3"; zero or a negative count hides the view.
     */
    public void setDataOffers(int totalCount) {
        if (totalCount > 0) {
            mData.setVisibility(VISIBLE);
            mData.setText(String.valueOf(totalCount));
        } else {
            mData.setVisibility(GONE);
        }
    }

    /**
     * Null or empty hides the total; any other text shows it.
     */
    public void setDataOffersTotal(String dataTotal) {
        if (dataTotal == null || dataTotal.isEmpty()) {
            mDataTotal.setVisibility(GONE);
        } else {
            mDataTotal.setVisibility(VISIBLE);
            mDataTotal.setText(dataTotal);
        }
    }
}
