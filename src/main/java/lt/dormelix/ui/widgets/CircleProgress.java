/*
 * Draws a ring progress indicator: a full background ring, an arc over it whose sweep is
 * currentValue out of maxValue, and a centred text label. init builds paints scaled by screen
 * density, and onMeasure sizes the view. onSizeChanged places the ring and builds the sweep
 * gradients, which need the centre. calcProgress turns the two values into the arc angle, the
 * shader and the label. The setters only recompute these fields; they do not request a redraw
 * themselves.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import lt.dormelix.R;

public class CircleProgress extends View {

    private float angleProgress;

    /**
     * Field initializers run after the View super constructor, so getContext() is already set
     * here.
     */
    private final int backCircleColor = ContextCompat.getColor(getContext(), R.color.orange_normal);
    private final int progressStartColor = ContextCompat.getColor(getContext(), R.color.light_grey);
    private final int progressColor = ContextCompat.getColor(getContext(), R.color.light_grey);
    private final int completeStartColor = ContextCompat.getColor(getContext(), R.color.orange_circle);
    private final int completeColor = ContextCompat.getColor(getContext(), R.color.orange_normal);

    private SweepGradient progressGradient;
    private SweepGradient completeGradient;
    private Paint backCirclePaint;
    private Paint forwardCirclePaint;
    private Paint textPaint;

    private Rect textRect;
    private RectF circleRect;

    private static final int DEF_MAX_VALUE = 100;
    private static final int DEF_CURRENT_VALUE = 0;
    private static final float DEF_STROKE_WIDTH = 4, DEF_TEXT_SIZE = 14;

    private int maxValue;
    private int currentValue;

    private String textValue = "";

    /**
     * Inset of the ring from each edge, equal to the stroke width, so the stroke drawn centred on
     * the arc path stays inside the view.
     */
    private float padding;

    private int centerX, centerY;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    private void init() {
        maxValue = DEF_MAX_VALUE;
        currentValue = DEF_CURRENT_VALUE;

        circleRect = new RectF();
        textRect = new Rect();

        DisplayMetrics metrics = getResources().getDisplayMetrics();

        float density = metrics.density, scaleDensity = metrics.scaledDensity;
        float strokeWidth = density * DEF_STROKE_WIDTH;
        padding = strokeWidth;

        backCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backCirclePaint.setColor(backCircleColor);
        backCirclePaint.setStyle(Paint.Style.STROKE);
        backCirclePaint.setStrokeWidth(strokeWidth);

        forwardCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        forwardCirclePaint.setStyle(Paint.Style.STROKE);
        forwardCirclePaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(DEF_TEXT_SIZE * scaleDensity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp fallback size, e.g. 96px at density 2.
        int defaultSize = (int) (48 * getResources().getDisplayMetrics().density);

        int measuredWidth = calcMeasure(MeasureSpec.getMode(widthMeasureSpec), MeasureSpec.getSize(widthMeasureSpec), defaultSize);
        int measuredHeight = calcMeasure(MeasureSpec.getMode(heightMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), defaultSize);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * EXACTLY takes the parent's size, and AT_MOST caps the default at the limit (default 96 with
     * limit 60 gives 60). UNSPECIFIED and any other mode use the default.
     */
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
        circleRect.set(padding, padding, w - padding, h - padding);

        // SweepGradient depends on the centre, so both shaders are rebuilt on each size change
        // before calcProgress picks one.
        progressGradient = new SweepGradient(centerX, centerY, new int[] {progressStartColor, progressColor}, new float[] {0, 1});
        completeGradient = new SweepGradient(centerX, centerY, new int[] {completeStartColor, completeColor}, new float[] {0, 1});

        calcProgress();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        // Rotating by -90 around the centre moves angle 0 from three o'clock to twelve, so both
        // arcs start at the top and the progress arc sweeps clockwise.
        canvas.rotate(-90, centerX, centerY);
        canvas.drawArc(circleRect, 0, 360, false, backCirclePaint);
        canvas.drawArc(circleRect, 0, angleProgress, false, forwardCirclePaint);

        canvas.restore();

        textPaint.getTextBounds(textValue, 0, textValue.length(), textRect);
        // getTextBounds measures relative to the baseline, so subtracting the bounds' centre puts
        // the middle of the text on the view centre.
        canvas.drawText(textValue, centerX - textRect.centerX(), centerY - textRect.centerY(), textPaint);
    }

    private void calcProgress() {
        // The label is derived from maxValue, not from currentValue.
        textValue = getTimeText(maxValue);

        // Example: 25 of 100 gives 90 degrees, while 150 of 100 gives 540, which is capped to 360.
        // maxValue stays at least 1, so there is no division by zero.
        angleProgress = Math.min(currentValue * 360F / maxValue, 360);

        textPaint.setColor(completeColor);

        // Only a full ring, exactly 360 after the cap, switches to the complete gradient.
        if (angleProgress == 360)
            forwardCirclePaint.setShader(completeGradient);
        else
            forwardCirclePaint.setShader(progressGradient);
    }

    /**
     * Only the largest nonzero unit is shown. 1500 gives days 1, 90 gives hours 1 with its 30
     * minutes dropped, and 45 gives minutes 45.
     */
    private String getTimeText(int minutes) {
        int days = minutes / 24 / 60;
        int hours = minutes / 60 % 24;
        int minutesInHour = minutes % 60;

        if (days > 0)
            return getContext().getString(R.string.geolocation_broadcasting_text_day, String.valueOf(days));
        else if (hours > 0)
            return getContext().getString(R.string.geolocation_broadcasting_text_hour, String.valueOf(hours));
        else
            return getContext().getString(R.string.geolocation_broadcasting_text_minute_m, String.valueOf(minutesInHour));
    }

    public void setMaxValue(int maxValue) {
        // Values below 1 become 1.
        this.maxValue = Math.max(1, maxValue);
        calcProgress();
    }

    public void setCurrentValue(int currentValue) {
        // Negative values become 0, which gives a zero-length arc.
        this.currentValue = Math.max(0, currentValue);
        calcProgress();
    }

}
