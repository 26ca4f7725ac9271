/*
 * Lets the user pick exactly one cause row and send it back to the caller as an activity result.
 * onCreate unchecks every row and routes taps to select, which checks only the tapped row and
 * remembers it. The choose button stays disabled until the first pick, then builds the result from
 * the remembered row.
 */
package lt.dormelix.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.BillCauseBlock;

/**
 * Picks the cause of a bill dispute. Each cause row of the layout carries its type number as its
 * tag; a tap checks it and shows its explanation, and the choose button returns its title under
 * EXTRA_CAUSE and its type under EXTRA_TYPE.
 */
public class BillDisputeCauseActivity extends AppCompatActivity {

    public static final String EXTRA_CAUSE = "BillDisputeCauseActivity_extra_cause";
    public static final String EXTRA_TYPE = "BillDisputeCauseActivity_extra_type";

    private LinearLayout mContainer;
    private Button mChooseButton;
    private BillCauseBlock mSelected;

    public static Intent buildIntent(Context context) {
        return new Intent(context, BillDisputeCauseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_dispute_cause);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.bill_dispute_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mContainer = findViewById(R.id.container);
        mChooseButton = findViewById(R.id.but_done);
        // Only direct children of the container that are BillCauseBlock become choices; other
        // views in it are skipped, and each row starts unchecked whatever the layout sets.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            if (child instanceof BillCauseBlock) {
                BillCauseBlock block = (BillCauseBlock) child;
                block.setChecked(false);
                block.setOnClickListener(v -> select(block));
            }
        }
        // Disabled until select has run once, so returnCause normally has a row to read.
        mChooseButton.setEnabled(false);
        mChooseButton.setOnClickListener(v -> returnCause());
    }

    private void select(BillCauseBlock block) {
        // Walks every row again so that checking the tapped one unchecks the previous pick and
        // only one row is ever checked.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            if (child instanceof BillCauseBlock) {
                ((BillCauseBlock) child).setChecked(child == block);
            }
        }
        mSelected = block;
        mChooseButton.setEnabled(true);
    }

    private void returnCause() {
        // Guards a click that arrives before any row was picked.
        if (mSelected == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_CAUSE, mSelected.getCause());
        // The tag may hold a String or an Integer; going through String.valueOf reads both the
        // same way, so "3" or 3 both give type 3.
        data.putExtra(EXTRA_TYPE, Integer.parseInt(String.valueOf(mSelected.getTag())));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, so the screen closes without setting a result and the caller gets
        // RESULT_CANCELED.
        onBackPressed();
        return true;
    }
}
