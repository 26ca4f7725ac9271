/*
 * Draws a vertical bar that fills from the bottom in proportion to progress over max, with the
 * unfilled top in a second colour and the whole bar in a finished colour once progress reaches
 * max. Colours, starting progress and max come from the VerticalProgressBar styleable attributes,
 * and setters can change them later. setProgress adjusts the value and invalidates when it
 * changes, but the colour setters and setMax only take effect at the next redraw. onMeasure stores
 * the measured size in mWidth and mHeight, which onDraw uses for every rectangle.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import lt.dormelix.R;

public class VerticalProgressBar extends View {

    private static final int DEF_CURRENT_VALUE = 10;
    private static final int DEF_MAX_VALUE = 150;
    private static final int REMAIN = Color.rgb(49, 49, 49);
    private static final int PROCEED = Color.rgb(22, 72, 237);

    private int mColorRemain;
    private int mColorProceed;
    private int mColorFinished;

    private float mProgress;
    private float mMax;

    private Paint paint;

    private int mHeight, mWidth;

    public VerticalProgressBar(Context context) {
        this(context, null);
        init(null);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        paint = new Paint();
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalProgressBar, 0, 0);
            mColorRemain = a.getColor(R.styleable.VerticalProgressBar_verticalProgressColorRemain, REMAIN);
            mColorProceed = a.getColor(R.styleable.VerticalProgressBar_verticalProgressColorProceed, PROCEED);
            // The finished colour defaults to the proceed colour, so unless it is set, a full bar
            // looks the same as the filled part.
            mColorFinished = a.getColor(R.styleable.VerticalProgressBar_verticalProgressColorFinished, mColorProceed);
            // Progress and max are read as integers even though they are stored as floats.
            mProgress = a.getInt(R.styleable.VerticalProgressBar_verticalProgressValue, DEF_CURRENT_VALUE);
            mMax = a.getInt(R.styleable.VerticalProgressBar_verticalProgressMax, DEF_MAX_VALUE);
            a.recycle();
        }
    }

    public void setColorRemain(int color) {
        this.mColorRemain = color;
    }

    public void setColorProceed(int color) {
        this.mColorProceed = color;
    }

    public void setColorFinished(int color) {
        this.mColorFinished = color;
    }

    /**
     * The sum goes through setProgress's adjustments, so a negative result is folded back: 3 plus
     * -5 gives -2, which becomes 12.
     */
    public synchronized void incrementProgressBy(int diff) {
        setProgress(mProgress + diff);
    }

    public synchronized void setProgress(float progress) {
        // A negative value becomes its absolute value plus 10. For example, -5 becomes 15, and
        // -200 becomes 210, which the max check below then cuts to 150 when max is 150.
        if (progress < 0) {
            progress = Math.abs(progress) + DEF_CURRENT_VALUE;
        }
        if (progress > mMax) {
            progress = mMax;
        }
        // A redraw is requested only when the adjusted value differs from the current one.
        if (progress != mProgress) {
            mProgress = progress;
            refreshProgress();
        }
    }

    /**
     * The current progress is not re-clamped here. onDraw simply treats any progress at or above
     * the new max as finished.
     */
    public synchronized void setMax(int max) {
        this.mMax = max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(mColorRemain);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Zero progress still draws a thin proceed strip at the bottom that is 2/mMax of the
        // height. With mMax 150 and a 300 px bar, that strip is 4 px.
        if (mProgress == 0) {
            canvas.drawRect(0, 0, mWidth, mHeight, paint);

            paint.setColor(mColorProceed);
            canvas.drawRect(0, ((mMax - 2) / mMax) * mHeight, mWidth, mHeight, paint);
        } else if (mProgress >= mMax) {
            paint.setColor(mColorFinished);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawRect(0, 0, mWidth, mHeight, paint);
        } else {
            // The top (max - progress)/max of the height is drawn in the remain colour and the
            // rest in the proceed colour. With max 150 and progress 30, proc is 0.8, so a 200 px
            // bar gets 160 px remain above 40 px proceed.
            float proc = (mMax - mProgress) / mMax;
            float h = proc * mHeight;
            canvas.drawRect(0, 0, mWidth, h, paint);
            paint.setColor(mColorProceed);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            canvas.drawRect(0, h, mWidth, mHeight, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 dp in pixels: at density 2 this is 96 px.
        int minSize = (int) (48 * getResources().getDisplayMetrics().density);
        // The width is half of the resolved size, so an exact 100 px spec measures 50 px wide.
        mWidth = calcMeasure(MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec), minSize) / 2;
        mHeight = calcMeasure(MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), minSize);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * EXACTLY uses the parent's size, AT_MOST uses the smaller of the minimum and the parent's
     * size, and any other mode uses the minimum. For example, AT_MOST 300 with a 96 px minimum
     * gives 96.
     */
    private int calcMeasure(int measureSpecMode, int parentWidth, int minimumWidth) {
        int resultSize;
        if (measureSpecMode == MeasureSpec.EXACTLY) {
            resultSize = parentWidth;
        } else if (measureSpecMode == MeasureSpec.AT_MOST) {
            resultSize = Math.min(minimumWidth, parentWidth);
        } else {
            resultSize = minimumWidth;
        }
        return resultSize;
    }

    private synchronized void refreshProgress() {
        invalidate();
    }
}
