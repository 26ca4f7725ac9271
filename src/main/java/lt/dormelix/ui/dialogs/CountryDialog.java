/*
 * Lists countries with their flags and returns the tapped country's id, name and flag resource.
 * Each row is a HashMap with the keys _id, name and flag, built from Flags and optionally preceded
 * by an "all" row. CountriesAdapter renders these maps and marks a preselected id. Tapping a row
 * hands its map to setResultDialog, which copies the three values into the result and closes the
 * dialog.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import lt.dormelix.R;
import lt.dormelix.entities.Flags;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.adapters.CountriesAdapter;

public class CountryDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_SELECTED_NAME = "CountryDialog_selected_name";
    public static final String EXTRA_SELECTED_FLAG = "CountryDialog_selected_flag";
    public static final String EXTRA_SELECTED_ID = "CountryDialog_selected_code";
    public static final String EXTRA_NEED_ALL = "CountryDialog_need_other";

    @BindView(R.id.countriesList)
    public ListView countriesList;

    private CountriesAdapter adapter;

    /**
     * These constants match the name and flag map keys, which the code below writes as literals.
     */
    public static final String NAME = "name";
    public static final String FLAG = "flag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_dialog);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        boolean isNeedAll = intent.getBooleanExtra(EXTRA_NEED_ALL, false);

        ArrayList<HashMap<String, Object>> list = new ArrayList<>();

        // The all row uses 0 for both _id and flag, so a caller receives id 0 when that row is
        // chosen.
        if(isNeedAll){
            HashMap<String, Object> all = new HashMap<>();
            all.put("_id", 0);
            all.put("name", getString(R.string.all_info));
            all.put("flag", 0);
            list.add(all);
        }

        for (Integer _id : Flags.getFlagRes()) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("_id", _id);
            item.put("name", Flags.getName(_id));
            item.put("flag", Flags.getFlagRes(_id));
            list.add(item);
        }

        adapter = new CountriesAdapter(this, list);

        // 0 is both the default and the all row's id, so it is never preselected; any other id is
        // passed to the adapter.
        int selectedItem = getIntent().getIntExtra(EXTRA_SELECTED_ID, 0);

        if (selectedItem != 0) adapter.setSelectedCountryCode(selectedItem);

        countriesList.setAdapter(adapter);

        // position indexes the adapter's list, which starts with the all row when that row is
        // present.
        countriesList.setOnItemClickListener((parent, view, position, id) -> {
            HashMap map = (HashMap) adapter.getItem(position);
            setResultDialog(map);
        });
    }

    private void setResultDialog(HashMap<String, Object> map) {
        Intent intent = new Intent();
        // Each cast value is unboxed to an int for putExtra; every row built above sets all three
        // keys.
        intent.putExtra(EXTRA_SELECTED_ID, (Integer) map.get("_id"));
        intent.putExtra(EXTRA_SELECTED_NAME, (String) map.get("name"));
        intent.putExtra(EXTRA_SELECTED_FLAG, (Integer) map.get("flag"));
        setResult(RESULT_OK, intent);
        finish();
    }
}
