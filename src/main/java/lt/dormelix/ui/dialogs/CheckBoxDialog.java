/*
 * Shows a checkable list of SelectType options inside the DialogActivity frame and returns the
 * checked entries as JSON. Options and preselected entries arrive as Gson JSON extras. Both are
 * decoded with the SelectType list type from GsonUtils and handed to CheckBoxRecyclerAdapter,
 * which then holds the selection state. The reset button clears that selection and keeps the
 * dialog open. The confirm button serializes the adapter's current selection into the result.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.SelectType;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.adapters.CheckBoxRecyclerAdapter;
import lt.dormelix.ui.utils.GsonUtils;

public class CheckBoxDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_OPTIONS = "RadioButtonsDialog_options";
    public static final String EXTRA_SELECTED_OBJECTS = "RadioButtonsDialog_selected_objects";
    public static final String EXTRA_SELECTED_VALUES = "RadioButtonsDialog_selected_strings";
    public static final String EXTRA_IS_ADR_CODE = "RadioButtonsDialog_EXTRA_IS_ADR";

    @BindView(R.id.items_list)
    public RecyclerView itemsList;

    /**
     * options stays null unless its extra is present, and mSelectedPositions can be null as well,
     * so both are null-checked before reaching the adapter.
     */
    private ArrayList<SelectType> options, mSelectedPositions;

    private CheckBoxRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overridden setContentView inflates this layout into the base dialog's content frame,
        // so it has to run after super.onCreate has created that frame.
        setContentView(R.layout.dialog_check_box);
        ButterKnife.bind(this);

        String gsonString = getIntent().getStringExtra(EXTRA_OPTIONS);

        if (gsonString != null) {
            options = new Gson().fromJson(gsonString, GsonUtils.getSelectTypeArrayList());
        }

        gsonString = getIntent().getStringExtra(EXTRA_SELECTED_VALUES);

        // Unlike the options, this parse has no null check of its own; the guard before
        // setSelectedPositions covers a missing selection.
        mSelectedPositions = new Gson().fromJson(gsonString, GsonUtils.getSelectTypeArrayList());
        boolean isAdr = getIntent().getBooleanExtra(EXTRA_IS_ADR_CODE,false);

        adapter = new CheckBoxRecyclerAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        itemsList.setLayoutManager(linearLayoutManager);

        itemsList.setAdapter(adapter);

        if (options != null) adapter.addAll(options, isAdr);
        if (mSelectedPositions != null) adapter.setSelectedPositions(mSelectedPositions);

        // The reset button only runs setCancelDialogResult and does not finish, so the dialog
        // stays open with every box unchecked.
        addCancelButtonNoExit(getString(R.string.offer_reset), false);
        addConfirmButton(getString(R.string.title_activity_select_types), true);
    }

    @Override
    public void setCancelDialogResult() {
        super.setCancelDialogResult();
        // The adapter gets a fresh empty list, so a later confirm returns an empty JSON array
        // instead of the preselected entries.
        mSelectedPositions = new ArrayList<>();
        adapter.setSelectedPositions(mSelectedPositions);
    }

    @Override
    public void setDialogResult() {
        Intent intent = new Intent();
        // The result goes under EXTRA_SELECTED_OBJECTS, not under the EXTRA_SELECTED_VALUES key
        // that was read as input.
        intent.putExtra(EXTRA_SELECTED_OBJECTS, new Gson().toJson(adapter.getSelectedPositions()));
        setResult(RESULT_OK, intent);
        finish();
    }
}
