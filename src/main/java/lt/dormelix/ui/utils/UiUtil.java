/*
 * Static Android view helpers. The fade helpers animate a view and switch its visibility through
 * hideView and showView. The string-id overloads of formatString and showToast look up text
 * through CargoApplication.getContext() instead of a caller's context. getDrawable and getColor
 * choose between ContextCompat and the older Resources calls by SDK level. The two showError
 * overloads build a Snackbar over the activity's content view and apply the same error text colour
 * and grey background. The remaining helpers recolour an EditText background, a NumberPicker
 * divider and a ProgressBar indicator.
 */
package lt.dormelix.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Field;

import lt.dormelix.CargoApplication;
import lt.dormelix.R;

public class UiUtil {


    /**
     * Loads the platform fade-out animation and forces it to 300 ms. The view is set to GONE only
     * when the animation ends, because a view animation that ends without it restores the view at
     * full opacity.
     */
    public static void fadeOut(Context applicationContext, final View view) {
        final Animation fadeOutAnimation = AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_out);
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {

            }

            @Override
            public void onAnimationEnd(Animation anim) {
                hideView(view);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }
        });
        fadeOutAnimation.setDuration(300);
        view.startAnimation(fadeOutAnimation);
    }


    /**
     * Makes the view VISIBLE as soon as the animation starts, because a GONE view would not be
     * drawn during the 800 ms fade. The listener's other callbacks are intentionally empty.
     */
    public static void fadeIn(Context applicationContext, final View view) {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_in);
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation anim) {
                showView(view);
            }

            @Override
            public void onAnimationEnd(Animation anim) {

            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }
        });
        fadeInAnimation.setDuration(800);
        view.startAnimation(fadeInAnimation);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the view also gives up its layout space. It returns the
     * same view so calls can be chained.
     */
    public static View hideView(View view) {
        view.setVisibility(View.GONE);
        return view;
    }

    public static View showView(View view) {
        view.setVisibility(View.VISIBLE);
        return view;
    }

    public static String formatString(String input, Object... args) {
        return String.format(input, args);
    }

    /**
     * Resolves the resource with the application context, so it works without an Activity. The
     * resolved text then goes through String.format with the given args.
     */
    public static String formatString(int id, Object... args) {
        final Context context = CargoApplication.getContext();
        return formatString(context.getResources().getString(id), args);
    }

    public static void showToast(String message, int duration) {
        Context context = CargoApplication.getContext();
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(int message, int duration) {
        // The resource text passes through String.format with no arguments. A literal percent sign
        // in it must therefore be written as %%, and any specifier that needs an argument makes
        // String.format throw.
        showToast(formatString(message), duration);
    }


    /**
     * From Lollipop (API 21) on, this uses ContextCompat. Below that it falls back to
     * Resources.getDrawable with the same id.
     */
    public static final Drawable getDrawable(Context context, int id) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ?
                ContextCompat.getDrawable(context, id) :
                context.getResources().getDrawable(id);
    }

    /**
     * The split is at Marshmallow (API 23) here, not Lollipop as in getDrawable.
     */
    public static final int getColor(Context context, int id) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ?
                ContextCompat.getColor(context, id) :
                context.getResources().getColor(id);
    }

    /**
     * Rounds up to the next multiple of 0.5. For example, 2.1 becomes 4.2, ceil gives 5, and
     * halving gives 2.5. An exact 2.5 stays 2.5. Negatives round toward zero: -1.3 becomes -2.6,
     * ceil gives -2, and halving gives -1.0.
     */
    public static float roundToHalf(float f){
        return (float) (Math.ceil(f * 2) / 2);
    }

    /**
     * A null message falls back to the R.string.error resource. Both branches anchor the Snackbar
     * to android.R.id.content, so this needs an activity whose content view is already set.
     */
    public static void showError(String message, Activity activity){
        if(message != null) {
            final Snackbar snack = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
            TextView textView = (TextView) snack.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(activity.getResources().getColor(R.color.text_error));
            snack.getView().setBackgroundColor(activity.getResources().getColor(R.color.grey));
            snack.show();
        } else {
            final Snackbar snack = Snackbar.make(activity.findViewById(android.R.id.content), R.string.error, Snackbar.LENGTH_LONG);
            TextView textView = (TextView) snack.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(activity.getResources().getColor(R.color.text_error));
            snack.getView().setBackgroundColor(activity.getResources().getColor(R.color.grey));
            snack.show();
        }
    }

    /**
     * Same styling as the String overload, but the text comes from a string resource id.
     */
    public static void showError(int messageId, Activity activity){
        final Snackbar snack = Snackbar.make(activity.findViewById(android.R.id.content), messageId, Snackbar.LENGTH_LONG);
        TextView textView = (TextView) snack.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(activity.getResources().getColor(R.color.text_error));
        snack.getView().setBackgroundColor(activity.getResources().getColor(R.color.grey));
        snack.show();
    }

    /**
     * Changes the EditText's current background drawable in place and sets it back on the view. In
     * error mode it tints the background opaque red with SRC_ATOP and shows the error text.
     * Otherwise it re-tints the background with R.color.text_normal.
     */
    public static void setError(EditText editText, boolean isError, String text) {
        if (isError) {
            Drawable background = editText.getBackground();
            background.setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_ATOP);
            editText.setBackground(background);
            editText.setError(text);
        } else {
            Drawable background = editText.getBackground();
            background.setColorFilter(CargoApplication.getContext().getResources().getColor(R.color.text_normal), PorterDuff.Mode.SRC_ATOP);
            editText.setBackground(background);
        }
    }

    /**
     * Uses reflection to replace the private mSelectionDivider field on the picker's runtime class
     * with an orange ColorDrawable. getDeclaredField searches only that exact class, so for a
     * NumberPicker subclass the lookup fails. Reflection failures are logged as warnings and the
     * picker keeps its default divider.
     */
    public static void setNumberPickerDividerColour(NumberPicker v) {
        final int count = v.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = v.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(CargoApplication.getContext().getResources().getColor(R.color.orange));
                dividerField.set(v, colorDrawable);
                v.invalidate();
            } catch (NoSuchFieldException e) {
                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalAccessException e) {
                Log.w("setNumberPickerTxtClr", e);
            } catch (IllegalArgumentException e) {
                Log.w("setNumberPickerTxtClr", e);
            }
        }
    }

    /**
     * The view's parent must itself be a View, otherwise the cast fails.
     */
    public static void setParentBackground(View view, Drawable drawable) {
        View parent = (View) view.getParent();
        parent.setBackgroundDrawable(drawable);
    }

    /**
     * Both branches colour the indeterminate drawable holo_orange_dark. Below Lollipop the
     * drawable is wrapped, tinted and unwrapped back onto the bar; from Lollipop on it gets a
     * SRC_IN colour filter.
     */
    public static void setProgressbarColor(ProgressBar progressBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Drawable wrapDrawable = DrawableCompat.wrap(progressBar.getIndeterminateDrawable());
            DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(CargoApplication.getContext(), android.R.color.holo_orange_dark));
            progressBar.setIndeterminateDrawable(DrawableCompat.unwrap(wrapDrawable));
        } else {
            progressBar.getIndeterminateDrawable().setColorFilter(
                    ContextCompat.getColor(CargoApplication.getContext(), android.R.color.holo_orange_dark),
                    PorterDuff.Mode.SRC_IN);
        }
    }
}
