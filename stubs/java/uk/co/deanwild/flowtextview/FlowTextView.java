// Stand-in for uk.co.deanwild.flowtextview.FlowTextView (flowtextview, not served here): a RelativeLayout
// that draws its text around the child views it holds.
package uk.co.deanwild.flowtextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain text laid out line by line in the widest stretch that the children leave free on that line.
 * Children are placed as in any RelativeLayout.
 */
public class FlowTextView extends RelativeLayout {

    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private CharSequence mText = "";
    /** Laid-out lines: start, end, x and baseline of each. */
    private final List<int[]> mLines = new ArrayList<>();
    private int mTextBottom;

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setText(CharSequence text) {
        mText = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int wanted = mTextBottom + getPaddingBottom();
            if (wanted > getMeasuredHeight()) {
                setMeasuredDimension(getMeasuredWidth(), resolveSize(wanted, heightMeasureSpec));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int oldBottom = mTextBottom;
        layoutText(r - l);
        if (mTextBottom + getPaddingBottom() > b - t && mTextBottom != oldBottom) {
            // The text needs more height than this pass gave: measure again with it.
            post(this::requestLayout);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int[] line : mLines) {
            canvas.drawText(mText, line[0], line[1], line[2], line[3], mPaint);
        }
    }

    private void layoutText(int width) {
        mLines.clear();
        Paint.FontMetricsInt fm = mPaint.getFontMetricsInt();
        int lineHeight = fm.descent - fm.ascent;
        int left = getPaddingLeft();
        int right = width - getPaddingRight();
        int y = getPaddingTop();
        List<Rect> obstacles = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int ml = 0, mt = 0, mr = 0, mb = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) lp;
                ml = m.leftMargin;
                mt = m.topMargin;
                mr = m.rightMargin;
                mb = m.bottomMargin;
            }
            obstacles.add(new Rect(child.getLeft() - ml, child.getTop() - mt,
                    child.getRight() + mr, child.getBottom() + mb));
        }
        int length = mText.length();
        int pos = 0;
        while (pos < length && right > left) {
            // Widest free stretch of this line band.
            int bestStart = left, bestEnd = left, from = left;
            List<Rect> band = new ArrayList<>();
            for (Rect o : obstacles) {
                if (o.top < y + lineHeight && o.bottom > y && o.right > left && o.left < right) {
                    band.add(o);
                }
            }
            band.sort((a, b) -> Integer.compare(a.left, b.left));
            for (Rect o : band) {
                if (o.left - from > bestEnd - bestStart) {
                    bestStart = from;
                    bestEnd = o.left;
                }
                from = Math.max(from, o.right);
            }
            if (right - from > bestEnd - bestStart) {
                bestStart = from;
                bestEnd = right;
            }
            int paragraphEnd = pos;
            while (paragraphEnd < length && mText.charAt(paragraphEnd) != '\n') {
                paragraphEnd++;
            }
            int count = bestEnd > bestStart
                    ? mPaint.breakText(mText, pos, paragraphEnd, true, bestEnd - bestStart, null) : 0;
            if (count == 0 && band.isEmpty() && pos < paragraphEnd) {
                count = 1; // not even one character fits the full width: place it anyway
            }
            if (count > 0 || pos == paragraphEnd) {
                int end = pos + count;
                if (end < paragraphEnd) {
                    // Break after the last space that fits, if there is one.
                    int space = end;
                    while (space > pos && !Character.isWhitespace(mText.charAt(space))) {
                        space--;
                    }
                    if (space > pos) {
                        end = space;
                    }
                }
                mLines.add(new int[]{pos, end, bestStart, y - fm.ascent});
                pos = end;
                while (pos < paragraphEnd && mText.charAt(pos) == ' ') {
                    pos++;
                }
                if (pos == paragraphEnd && pos < length) {
                    pos++; // past the line feed
                }
            }
            y += lineHeight;
        }
        mTextBottom = mLines.isEmpty() ? 0 : y;
    }
}
