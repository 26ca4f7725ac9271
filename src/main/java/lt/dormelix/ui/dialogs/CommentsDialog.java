/*
 * Full-screen text editor that opens prefilled with a decoded hint text and returns the trimmed
 * entry when the toolbar's done area is tapped. Leaving by the up arrow or by back goes through
 * onBackPressed and sets no result. Slide animations are applied on open, and in onPause only when
 * the activity is finishing.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.utils.StringsUtil;

public class CommentsDialog extends BaseActivity{

    public static final String EXTRA_TEXT = "lt.dormelix.ui.dialogs.hint_text";
    public static final String EXTRA_ENTERED_TEXT = "lt.dormelix.ui.dialogs.entered_text";

    @BindView(R.id.text_input)
    public EditText textInput;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    private LinearLayout doneContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);

        ButterKnife.bind(this);

        // The title is read from the literal key "BaseActivity.extra_title"; if that extra is
        // missing, null is passed to the toolbar.
        String title = getIntent().getStringExtra("BaseActivity.extra_title");

        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar that setSupportActionBar has just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // done_container sits inside the toolbar, so it is found through mToolbar rather than
        // bound by ButterKnife.
        doneContainer = (LinearLayout) mToolbar.findViewById(R.id.done_container);
        doneContainer.setOnClickListener(v -> setResults());

        String hintText = getIntent().getStringExtra(EXTRA_TEXT);
        if (hintText != null){
            textInput.setText(StringsUtil.decodedAll(hintText));
        }
        textInput.requestFocus();

        // Together with requestFocus, this opens the keyboard as soon as the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The isFinishing check plays the reverse animation only on real exits, not on other
        // pauses.
        if (isFinishing()) {
            overridePendingTransition(R.anim.slide_out_reverse, R.anim.slide_in_reverse);
        }
    }

    public void setResults() {
        Intent data = new Intent();
        // Surrounding whitespace is trimmed, so an entry of only spaces comes back as an empty
        // string.
        data.putExtra(EXTRA_ENTERED_TEXT, textInput.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns without calling setResult, so the caller gets no entered text.
        onBackPressed();
        return true;
    }

}
