/*
 * Draws a twelve-step dial: a thin outer ring, twelve small dots around it and a filled pie wedge
 * whose size comes from setCurrentValue. init sets up density-based paints, and onSizeChanged
 * computes the centre, the dot radius and the two rectangles. calcProgress converts the stored
 * value to an angle. setCurrentValue is the only public input and also triggers the redraw.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import lt.dormelix.R;

public class CircleView extends View {

    private float angleProgress;

    private Paint backCirclePaint;
    private Paint forwardCirclePaint;

    private RectF circleRect;
    private RectF valueRect;

    /**
     * Steps in a full circle, used both for the angle per step and for the 30 degree dot spacing.
     */
    private static final int DEF_MAX_VALUE = 12;
    private static final int DEF_CURRENT_VALUE = 0;
    private static final float DEF_STROKE_WIDTH = 1;

    private int currentValue;

    private float padding;
    private float radius;

    private int centerX;
    private int centerY;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        currentValue = DEF_CURRENT_VALUE;

        circleRect = new RectF();
        valueRect = new RectF();

        final DisplayMetrics metrics = getResources()
            .getDisplayMetrics();

        final float density = metrics.density;
        padding = 2 * density;

        backCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.red));
        backCirclePaint.setStyle(Paint.Style.STROKE);
        backCirclePaint.setStrokeWidth(DEF_STROKE_WIDTH * density);

        forwardCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        forwardCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        forwardCirclePaint.setColor(ContextCompat.getColor(getContext(), R.color.orange_normal));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) (48 * getResources().getDisplayMetrics().density);

        int measuredWidth = calcMeasure(MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec), defaultSize);
        int measuredHeight = calcMeasure(MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), defaultSize);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    private int calcMeasure(int mode, int size, int defaultSize) {
        switch (mode) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(defaultSize, size);
            case MeasureSpec.UNSPECIFIED:
            default:
                return defaultSize;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        centerX = w / 2;
        centerY = h / 2;

        // The dot orbit radius comes from half the width less twice the padding; width 96 with
        // padding 4 gives 40.
        radius = centerX - 2 * padding;

        circleRect.set(padding, padding, w - padding, h - padding);
        // The wedge rectangle sits 2 more pixels inside the ring, leaving a gap between the fill
        // and the outline.
        valueRect.set(padding + 2, padding + 2, w - padding - 2, h - padding - 2);

        calcProgress();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        canvas.rotate(-90, centerX, centerY);
        canvas.drawArc(circleRect, 0, 360, false, backCirclePaint);

        if (angleProgress > 0) {
            // A negative sweep draws counterclockwise from the top, and useCenter true closes it
            // into a wedge through the centre.
            canvas.drawArc(valueRect, 0, -angleProgress, true, forwardCirclePaint);
        }

        // The canvas is still rotated, so i equal to 0 lands at the top. The step is 360/12 = 30,
        // which gives twelve dots drawn with the fill paint.
        for (int i = 0; i < 360; i += 360 / DEF_MAX_VALUE) {
            canvas.drawCircle(
                (float) (centerX + (radius * Math.cos(i * Math.PI / 180))),
                (float) (centerY + (radius * Math.sin(i * Math.PI / 180))),
                0.5F,
                forwardCirclePaint);
        }

        canvas.restore();
    }

    private void calcProgress() {
        angleProgress = Math.min(currentValue * 360F / DEF_MAX_VALUE, 360);
    }

    public void setCurrentValue(int currentValue) {
        // Inputs 1 to 11 are stored as 12 minus the input, so 3 becomes 9 and a 270 degree wedge.
        // Inputs 0, 12 and anything outside that range leave no wedge.
        if (currentValue < DEF_MAX_VALUE && currentValue > 0) {
            this.currentValue = Math.abs(DEF_MAX_VALUE - currentValue);
        } else {
            this.currentValue = 0;
        }
        calcProgress();
        // A redraw is requested here because storing the new angle alone does not repaint.
        invalidate();
    }

}
