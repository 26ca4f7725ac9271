/*
 * Full-screen list picker. The options arrive as a string list extra and are shown through
 * RadioItemsCardAdapter, with one index preselected. A tap returns the chosen row. A left swipe
 * reveals one delete item, which returns the same data with EXTRA_IS_DELETE set to true. Both
 * paths go through setResultDialog, which always finishes the activity. The toolbar's up arrow
 * acts like back, which sets no explicit result here.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.adapters.RadioItemsCardAdapter;

public class RadioButtonsActivity extends AppCompatActivity
        implements BaseActivity.PreventShowLogin, RadioItemsCardAdapter.OnItemClickListener {

    public static final String EXTRA_SELECTED_INDEX = "RadioButtonsActivity_selected_index";
    public static final String EXTRA_TITLE = "RadioButtonsActivity_EXTRA_TITLE";
    public static final String EXTRA_OPTIONS = "RadioButtonsActivity_options";
    /**
     * This key serves two roles: the result key for the chosen string, and the input key for the
     * starting index read in onCreate.
     */
    public static final String EXTRA_SELECTED_VALUE = "RadioButtonsActivity_selected_string";
    public static final String EXTRA_IS_DELETE = "RadioButtonsActivity_EXTRA_IS_DELETE";
    @BindView(R.id.items_list)
    public SwipeMenuListView itemsList;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    private RadioItemsCardAdapter adapter;
    /**
     * Kept so that setResultDialog can map a row position back to its string.
     */
    private ArrayList<String> options;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_radio_buttons);

        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        String title = getIntent().getStringExtra(EXTRA_TITLE);

        if (null != title) {
            getSupportActionBar().setTitle(title);
        }

        options = getIntent().getStringArrayListExtra(EXTRA_OPTIONS);
        // Defaults to -1 when the caller passes no index under this key.
        int selectedIndex = getIntent().getIntExtra(EXTRA_SELECTED_VALUE, -1);

        // The adapter starts with an empty list, is then filled from options, and receives the
        // selected index for its own marking.
        adapter = new RadioItemsCardAdapter(this, new ArrayList<>(), selectedIndex);
        adapter.addAll(options);
        adapter.setClickListener(this);
        itemsList.setAdapter(adapter);
        itemsList.setDivider(null);
        // Moves the list to the preselected row.
        itemsList.setSelection(selectedIndex);

        // Every row gets the same one-item swipe menu, so menu index 0 is the delete action.
        SwipeMenuCreator creator = menu -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(RadioButtonsActivity.this);
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
            deleteItem.setWidth(200);
            deleteItem.setIcon(R.drawable.ic_remove);
            menu.addMenuItem(deleteItem);
        };

        itemsList.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        itemsList.setMenuCreator(creator);
        // Only the delete item, at index 0, produces a result; it reports the swiped row as
        // deleted.
        itemsList.setOnMenuItemClickListener((position, menu, index) -> {
            if (index == 0) {
                setResultDialog(position, true);
            }
            return false;
        });
    }

    /**
     * A negative position gives RESULT_CANCELED with no extras. Otherwise the result carries the
     * index, its string from options and the delete flag. Either way the activity finishes. For
     * example, tapping row 2 of ["A","B","C"] returns index 2, value "C" and delete false.
     */
    public void setResultDialog(int position, boolean isDelete) {
        if (position >= 0) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_SELECTED_INDEX, position);
            intent.putExtra(EXTRA_SELECTED_VALUE, options.get(position));
            intent.putExtra(EXTRA_IS_DELETE, isDelete);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }

        finish();
    }

    @Override
    public void onItemClick(int position) {
        setResultDialog(position, false);
    }
}
