/*
 * Base class for dialog-styled activities. It installs a shared frame with a title, a close icon,
 * a content area and a button row, and it routes every subclass setContentView into the content
 * area. Subclasses add buttons through the add helpers and override setDialogResult and
 * setCancelDialogResult, which those buttons call before they optionally finish. The window is
 * widened to full width on each resume, and the base context is passed through
 * ContextForLanguageHelper before use.
 */
package lt.dormelix.ui.dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lt.dormelix.R;
import lt.dormelix.ui.utils.ContextForLanguageHelper;

public abstract class DialogActivity extends AppCompatActivity {

    public static final String EXTRA_TITLE = "DialogActivity.title";
    public static final String EXTRA_CANCEL_VISIBILITY = "LanguageDialog_selected";
    public static final String EXTRA_DEFAULT_VALUE = "DialogActivity_default_value";
    public static final String EXTRA_CANCEL_BUTTON_TEXT = "DialogActivity_cancel_button_text";
    public static final String EXTRA_CONFIRM_BUTTON_TEXT = "DialogActivity_confirm_button_text";

    /**
     * These views of the shared frame are looked up once in onCreate and stay null before that.
     */
    public ViewGroup buttonsContainer;
    protected TextView title;
    private FrameLayout content;
    private ImageView btnCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These calls go to super because this class's own setContentView and findViewById
        // redirect into content, which is still null at this point.
        super.setContentView(R.layout.dialog_layout);
        title = (TextView) super.findViewById(R.id.title);
        content = (FrameLayout) super.findViewById(R.id.content);
        btnCancel = (ImageView)super.findViewById(R.id.btn_cancel);
        buttonsContainer = (ViewGroup) super.findViewById(R.id.buttonsContainer);
        // A missing title extra passes null, which setTitle ignores, so the layout's own title
        // text stays.
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));

        // The top close icon finishes the activity without calling setCancelDialogResult.
        btnCancel.setOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context here, before onCreate, means resources and getString in subclasses
        // resolve through the context that ContextForLanguageHelper returns.
        super.attachBaseContext(ContextForLanguageHelper.updateBaseContextLocale(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Applied again on every resume so the dialog window always spans the full screen width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(params);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Existing children are removed first, so a second call replaces the content instead of
        // stacking layouts.
        content.removeAllViews();
        View.inflate(this, layoutResID, content);
    }

    @Override
    public void setContentView(View view) {
        content.removeAllViews();
        content.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        content.removeAllViews();
        content.addView(view, params);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (title != null) {
            this.title.setText(title);
        }
    }

    @Override
    public void setTitleColor(int color){
        title.setTextColor(color);
    }

    @Override
    public View findViewById(int id) {
        // Searches only the content frame, so the title, close icon and buttons cannot be found by
        // id through this method.
        return content.findViewById(id);
    }

    /**
     * Hooks called by the confirm and cancel buttons; both do nothing unless a subclass overrides
     * them.
     */
    public void setDialogResult() {}

    public void setCancelDialogResult() {}

    /**
     * Inflates a button with no parent, styles it and appends it to buttonsContainer, so buttons
     * appear in the order they are added. needPaddings selects the padded layout, and a null
     * listener leaves the button with no click handler.
     */
    public Button addActionButton(CharSequence title, View.OnClickListener onClickListener, boolean isBold, boolean needPaddings) {

        Button button;
        if (needPaddings) {
            button = (Button) getLayoutInflater().inflate(R.layout.activity_dialog_action_button_with_paddings, null);
        } else {
            button = (Button) getLayoutInflater().inflate(R.layout.activity_dialog_action_button, null);
        }

        button.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));

        button.setText(title);

        if (isBold) {
            button.setTypeface(null, Typeface.BOLD);
        }

        if (onClickListener != null) {
            button.setOnClickListener(onClickListener);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are micro_small on the left and right and medium on the top and bottom;
        // getDimension returns pixels as a float, and the cast truncates it.
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium),
                (int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium));
        buttonsContainer.addView(button, layoutParams);
        return button;
    }

    public Button addCancelButton(CharSequence title, boolean isBold) {

        Button button = (Button) getLayoutInflater().inflate(R.layout.activity_dialog_cancel_button, null);

        button.setText(title);

        if (isBold) {
            button.setTypeface(null, Typeface.BOLD);
        }

        // Runs the cancel hook and then finishes; this listener sets no result itself.
        button.setOnClickListener(v -> {
            setCancelDialogResult();
            finish();
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium),
                (int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium));

        buttonsContainer.addView(button, layoutParams);

        return button;
    }

    public Button addCancelButtonNoExit(CharSequence title, boolean isBold) {

        Button button = (Button) getLayoutInflater().inflate(R.layout.activity_dialog_cancel_button, null);

        button.setText(title);

        if (isBold) {
            button.setTypeface(null, Typeface.BOLD);
        }

        // Unlike addCancelButton, this listener does not finish, so the dialog stays open after
        // the hook runs.
        button.setOnClickListener(v -> {
            setCancelDialogResult();
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins((int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium),
                (int) getResources().getDimension(R.dimen.micro_small), (int) getResources().getDimension(R.dimen.medium));

        buttonsContainer.addView(button, layoutParams);

        return button;
    }

    public Button addConfirmButtonNoExit(CharSequence title, boolean isBold) {
        return addActionButton(title, v -> {

            // Hides the keyboard using the clicked button's window token, then runs the result
            // hook and leaves the dialog open.
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            setDialogResult();
        }, isBold, false);
    }

    public Button addConfirmButton(CharSequence title, boolean isBold) {
        return addActionButton(title, v -> {

            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            // setDialogResult runs before finish, so any result it sets is delivered when the
            // activity closes.
            setDialogResult();
            finish();
        }, isBold, false);
    }

    /**
     * Same behaviour as addConfirmButton, but it uses the padded button layout.
     */
    public Button addConfirmButtonWithPaddings(CharSequence title, boolean isBold) {
        return addActionButton(title, v -> {

            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            setDialogResult();
            finish();
        }, isBold, true);
    }

    public void removeAllButton(){
        // Removes every button from the row; the top close icon sits outside this container and is
        // kept.
        buttonsContainer.removeAllViews();
    }

    /**
     * false sets GONE, so the hidden icon also gives up its space in the layout.
     */
    public void cancelButtonVisibility(boolean visibility) {
        if (visibility) {
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

    }
}
