/*
 * Dialog form of the single-choice list. The options come from EXTRA_OPTIONS and the preselected
 * index from the base dialog's default-value extra. A row tap goes through setResultDialog, which
 * returns the choice and then finishes the dialog.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.adapters.RadioItemsAdapter;

public class RadioButtonsDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_SELECTED_INDEX = "RadioButtonsDialog_selected_index";
    public static final String EXTRA_OPTIONS = "RadioButtonsDialog_options";
    public static final String EXTRA_SELECTED_VALUE = "RadioButtonsDialog_selected_string";
    @BindView(R.id.items_list)
    public ListView itemsList;
    private RadioItemsAdapter adapter;
    private ArrayList<String> options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_radio_buttons);

        ButterKnife.bind(this);

        options = getIntent().getStringArrayListExtra(EXTRA_OPTIONS);
        // The starting index is read under the DialogActivity_default_value key, not under one of
        // this class's own extras; it is -1 when absent.
        int selectedIndex = getIntent().getIntExtra("DialogActivity_default_value", -1);

        adapter = new RadioItemsAdapter(this, new ArrayList<String>(), selectedIndex);
        adapter.addAll(options);

        adapter.setListener(position -> setResultDialog(position));
        itemsList.setAdapter(adapter);
        itemsList.setSelection(selectedIndex);
    }

    /**
     * A negative position returns RESULT_CANCELED. Otherwise it returns RESULT_OK with
     * EXTRA_SELECTED_INDEX and EXTRA_SELECTED_VALUE; for example, position 0 of ["5","10"] gives 0
     * and "5". The dialog finishes in both cases.
     */
    public void setResultDialog(int position) {
        if (position >= 0) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_SELECTED_INDEX, position);
            intent.putExtra(EXTRA_SELECTED_VALUE, options.get(position));
            setResult(Activity.RESULT_OK, intent);
        } else {
            setResult(Activity.RESULT_CANCELED);
        }

        finish();
    }
}
