/*
 * Edits the boxes of a load as a column of BoxView rows, kept in mBoxViews in step with the
 * container's children. onCreate decodes the incoming JSON into rows, or one empty row when there
 * is none. Each row's edit streams call updateTotals, which recounts the three totals and turns
 * the add button on or off. returnBoxes writes the rows with a positive count back as JSON.
 * Clearing goes through a warning dialog whose answer comes back under REQUEST_WARNING, and all
 * edit subscriptions live in mDisposables until onDestroy.
 */
package lt.dormelix.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.Box;
import lt.dormelix.ui.activities.BaseActivity;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.widgets.BoxView;

/**
 * Lets the user edit the boxes of a load (count, weight of one box and its width, length and
 * height) with running totals, and returns them as JSON under EXTRA_SELECTED_BOXES_ARRAY. The same
 * key is read on entry to prefill the rows.
 */
public class BoxesActivity extends BaseActivity {
    /**
     * Request code of the clear-all warning dialog, matched in onActivityResult.
     */
    public static final int REQUEST_WARNING = 1;
    public static final String EXTRA_SELECTED_BOXES_ARRAY = "BoxesActivity_selected_boxes_array";

    @BindView(R.id.container)
    public LinearLayout container;
    @BindView(R.id.tv_total_units)
    public TextView tVTotalUnits;
    @BindView(R.id.tv_total_weight)
    public TextView tVTotalWeight;
    @BindView(R.id.tv_total_volume)
    public TextView tVTotalVolume;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.but_cancel)
    public Button mButtonCancel;
    @BindView(R.id.button_add)
    public Button mButtonAdd;
    /**
     * Looked up in onCreate rather than bound, and may stay null when the toolbar has no plus
     * button, hence the null check before wiring it.
     */
    public ImageButton butAddPlus;

    /**
     * Must already be injected when onCreate decodes the incoming extra.
     */
    @Inject
    Gson mGson;

    /**
     * Rows in screen order; every add, remove and clear updates both this list and the container,
     * so totals and the result see only rows on screen.
     */
    private final ArrayList<BoxView> mBoxViews = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Only seeds the rows; later edits are read back from the views, never written here.
     */
    private ArrayList<Box> mBoxes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boxes);
        ButterKnife.bind(this);
        // The plus button sits inside the toolbar and is looked up by hand, as on the transport
        // screen.
        butAddPlus = mToolbar.findViewById(R.id.plus_button);
        mToolbar.setTitle(R.string.additional_boxes);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // A missing extra gives a null string, which Gson decodes to null, so the screen opens
        // with one empty row.
        mBoxes = mGson.fromJson(getIntent().getStringExtra(EXTRA_SELECTED_BOXES_ARRAY), GsonUtils.getBoxesTypeArrayList());
        if (mBoxes == null || mBoxes.isEmpty()) {
            addView(null);
        } else {
            for (Box box : mBoxes) {
                addView(box);
            }
        }
        if (butAddPlus != null) {
            butAddPlus.setOnClickListener(v -> addView(null));
        }
        // Shows totals for prefilled rows before any edit happens.
        updateTotals();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * A row filled from box, or an empty one; any edit in it recounts the totals.
     */
    private void addView(Box box) {
        BoxView boxView = new BoxView(this);
        if (box != null) {
            boxView.setUnitsInfo(box.quantity);
            boxView.setWeightInfo(box.weight);
            boxView.setVolumeWidthInfo(box.width);
            boxView.setVolumeLengthInfo(box.length);
            boxView.setVolumeHeightInfo(box.height);
        }
        // Removal takes the row out of both mBoxViews and the container, then recounts.
        boxView.removeOnClickListener(v -> removeView(boxView));
        mBoxViews.add(boxView);
        container.addView(boxView);
        // Observable.merge takes at most four sources, so the height stream joins through
        // mergeWith; any of the five fields changing recounts every row.
        mDisposables.add(Observable.merge(boxView.getEditUnitsObservable(), boxView.getEditWeightObservable(),
                boxView.getEditVolumeWidthObservable(), boxView.getEditVolumeLengthObservable())
                .mergeWith(boxView.getEditVolumeHeightObservable())
                .subscribe(text -> updateTotals(), Throwable::printStackTrace));
    }

    private void removeView(BoxView boxView) {
        mBoxViews.remove(boxView);
        container.removeView(boxView);
        updateTotals();
    }

    /**
     * Totals over the rows: boxes, weight (count x weight) and volume (count x width x length x
     * height). Add is enabled while every row reads as numbers.
     */
    private void updateTotals() {
        // Example: a row of 2 boxes, 10.5 each, 0.5 x 0.4 x 0.3 adds 2 units, weight 21.0 and
        // volume 2 x 0.06 = 0.12.
        int units = 0;
        double weight = 0;
        double volume = 0;
        boolean valid = true;
        for (BoxView boxView : mBoxViews) {
            try {
                int count = boxView.getUnitsInfo();
                units += count;
                weight += count * boxView.getWeightInfo();
                volume += count * boxView.getVolumeWidthInfo() * boxView.getVolumeLengthInfo()
                        * boxView.getVolumeHeightInfo();
            } catch (NumberFormatException e) {
                valid = false;
            }
        }
        tVTotalUnits.setText(String.valueOf(units));
        // Formatted in the device locale, so the decimal separator may be a comma.
        tVTotalWeight.setText(String.format(Locale.getDefault(), "%.1f", weight));
        tVTotalVolume.setText(String.format(Locale.getDefault(), "%.2f", volume));
        mButtonAdd.setBackground(getResources().getDrawable(valid ? R.drawable.button_orange : R.drawable.button_orange_inactive));
        mButtonAdd.setClickable(valid);
        mButtonAdd.setEnabled(valid);
        // Clear-all stays clickable only while at least one row exists.
        mButtonCancel.setClickable(!mBoxViews.isEmpty());
    }

    /**
     * Rows without a box count are left out.
     */
    private ArrayList<Box> getBoxesInfo() {
        ArrayList<Box> boxes = new ArrayList<>();
        for (BoxView boxView : mBoxViews) {
            // A row that does not parse throws NumberFormatException here, which returnBoxes
            // catches; rows with a zero or negative count are dropped.
            int count = boxView.getUnitsInfo();
            if (count > 0) {
                boxes.add(new Box(count, boxView.getWeightInfo(), boxView.getVolumeWidthInfo(),
                        boxView.getVolumeLengthInfo(), boxView.getVolumeHeightInfo(), 0, 0));
            }
        }
        return boxes;
    }

    /**
     * Returns the rows as JSON and closes the screen.
     */
    @OnClick(R.id.button_add)
    public void returnBoxes() {
        ArrayList<Box> boxes;
        try {
            boxes = getBoxesInfo();
        } catch (NumberFormatException e) {
            // The screen stays open so the user can correct the rows.
            showError(R.string.registration_required_fields);
            return;
        }
        Intent data = new Intent();
        // Written under the same key it reads on entry, so the caller can pass the result back in
        // to edit it again.
        data.putExtra(EXTRA_SELECTED_BOXES_ARRAY, mGson.toJson(boxes));
        setResult(RESULT_OK, data);
        finish();
    }

    @OnClick(R.id.but_cancel)
    public void reset() {
        // The answer arrives in onActivityResult under REQUEST_WARNING.
        Common.showWarningDialog(this, getString(R.string.button_clear_all_views), getString(R.string.yes), true, REQUEST_WARNING);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WARNING && resultCode == RESULT_OK) {
            // No empty row is added back; with no rows the totals read zero and the add button
            // stays enabled, returning an empty JSON array.
            container.removeAllViews();
            mBoxViews.clear();
            updateTotals();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the edit subscriptions of every row, including removed ones, before the views are
        // destroyed.
        mDisposables.dispose();
        super.onDestroy();
    }
}
