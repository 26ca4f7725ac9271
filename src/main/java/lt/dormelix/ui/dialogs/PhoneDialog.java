package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import lt.dormelix.R;
import lt.dormelix.entities.Flags;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.adapters.PhonesAdapter;

/**
 * Single-choice list of countries with their phone codes. Tapping a row returns the country id
 * ({@link #EXTRA_SELECTED_CODE}) and its phone code ({@link #EXTRA_PHONE_CODE}) and closes the
 * dialog. The country passed in {@link #EXTRA_SELECTED_CODE} is shown checked.
 */
public class PhoneDialog extends DialogActivity implements BaseActivity.PreventShowLogin {

    public static final String EXTRA_SELECTED_CODE = "PhoneDialog_selected_code";
    public static final String EXTRA_PHONE_CODE = "PhoneDialog_phone_code";

    private PhonesAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_dialog);

        ListView countriesList = (ListView) findViewById(R.id.countriesList);

        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (Integer id : Flags.getFlagRes()) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("_id", id);
            item.put("name", Flags.getName(id));
            item.put("flag", Flags.getFlagRes(id));
            item.put("code", Flags.getPhoneCode(id));
            list.add(item);
        }

        // 0 (the default) preselects nothing.
        int selectedCountry = getIntent().getIntExtra(EXTRA_SELECTED_CODE, 0);
        adapter = new PhonesAdapter(this, list, selectedCountry);
        countriesList.setAdapter(adapter);

        countriesList.setOnItemClickListener((parent, view, position, id) -> {
            HashMap<String, Object> item = adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra(EXTRA_SELECTED_CODE, (Integer) item.get("_id"));
            intent.putExtra(EXTRA_PHONE_CODE, (String) item.get("code"));
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
