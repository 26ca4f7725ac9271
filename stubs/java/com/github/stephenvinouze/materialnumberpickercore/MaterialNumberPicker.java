// Stand-in for com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker
// (materialnumberpicker-core, not served here): a plain android.widget.NumberPicker.
package com.github.stephenvinouze.materialnumberpickercore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Number picker used from layouts; only NumberPicker's own members are used.
 */
public class MaterialNumberPicker extends NumberPicker {

    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
