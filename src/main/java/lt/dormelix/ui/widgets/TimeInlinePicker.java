package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import lt.dormelix.R;

/**
 * Picks a time range within a day in half-hour steps, with one slider for the start and one for
 * the end; the end never lies before the start. Times are "HH:mm" strings from
 * {@link #TIME_POINTS}, where the last point "24:00" is the end of the day.
 */
public class TimeInlinePicker extends LinearLayout {

    /**
     * "00:00", "00:30", ... "23:30", "24:00": 49 points.
     */
    public static final String[] TIME_POINTS = buildTimePoints();

    private static String[] buildTimePoints() {
        String[] points = new String[49];
        for (int i = 0; i < points.length; i++) {
            points[i] = String.format(Locale.US, "%02d:%02d", i / 2, (i % 2) * 30);
        }
        return points;
    }

    private static final int LAST = TIME_POINTS.length - 1;

    private TextView mFromText;
    private TextView mToText;
    private SeekBar mFromBar;
    private SeekBar mToBar;
    private int mFromPosition = 0;
    private int mToPosition = LAST;

    public TimeInlinePicker(Context context) {
        super(context);
        init();
    }

    public TimeInlinePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mFromText = createLabel();
        mFromBar = createBar();
        mToText = createLabel();
        mToBar = createBar();
        addView(mFromText);
        addView(mFromBar);
        addView(mToText);
        addView(mToBar);

        mFromBar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mFromPosition = progress;
                // Moving the start past the end drags the end along.
                if (mFromPosition > mToPosition) {
                    mToPosition = mFromPosition;
                    mToBar.setProgress(mToPosition);
                }
                updateTexts();
            }
        });
        mToBar.setOnSeekBarChangeListener(new SimpleSeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mToPosition = progress;
                // Moving the end before the start drags the start along.
                if (mToPosition < mFromPosition) {
                    mFromPosition = mToPosition;
                    mFromBar.setProgress(mFromPosition);
                }
                updateTexts();
            }
        });

        mFromBar.setProgress(mFromPosition);
        mToBar.setProgress(mToPosition);
        updateTexts();
    }

    private TextView createLabel() {
        TextView label = new TextView(getContext());
        label.setTextAppearance(getContext(), R.style.TextNormal);
        label.setGravity(Gravity.START);
        return label;
    }

    private SeekBar createBar() {
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(LAST);
        bar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private void updateTexts() {
        mFromText.setText(getContext().getString(R.string.from) + " " + TIME_POINTS[mFromPosition]);
        mToText.setText(getContext().getString(R.string.to) + " " + TIME_POINTS[mToPosition]);
    }

    /**
     * Moves the start to the given "HH:mm" time (a time between points goes to the point before
     * it). The end moves too if it lay before the new start.
     */
    public void setFromValueWithRangePosition(String time) {
        mFromBar.setProgress(positionOf(time));
    }

    /**
     * Moves the end to the given "HH:mm" time (a time between points goes to the point before
     * it). The start moves too if it lay after the new end.
     */
    public void setToValueWithRangePosition(String time) {
        mToBar.setProgress(positionOf(time));
    }

    public String getFromTime() {
        return TIME_POINTS[mFromPosition];
    }

    public String getToTime() {
        return TIME_POINTS[mToPosition];
    }

    /**
     * Enables or disables both sliders; a disabled picker is dimmed.
     */
    public void setEnabledView(boolean enabled) {
        mFromBar.setEnabled(enabled);
        mToBar.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    private static int positionOf(String time) {
        if (time == null) {
            return 0;
        }
        for (int i = 0; i < TIME_POINTS.length; i++) {
            if (TIME_POINTS[i].equals(time)) {
                return i;
            }
        }
        String[] parts = time.trim().split(":");
        try {
            int hours = Integer.parseInt(parts[0]);
            int minutes = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            int position = hours * 2 + minutes / 30;
            return Math.max(0, Math.min(LAST, position));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private abstract static class SimpleSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
