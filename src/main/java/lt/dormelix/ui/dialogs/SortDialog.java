/*
 * Lets the user pick one offer sort order from five SortBlock rows. The current order arrives as a
 * string in EXTRA_SORT_STATE, is parsed into mSort, and init marks the matching row with an orange
 * arrow. Each row click updates mSort and the icons together and turns the other four rows grey.
 * On the four sortable rows, repeated taps toggle between ascending and descending. Confirming
 * returns mSort's string value. The cancel action resets the selection to UPDATED.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lt.dormelix.R;
import lt.dormelix.api.data.OfferSearch;
import lt.dormelix.ui.widgets.SortBlock;

public class SortDialog extends DialogActivity {

    public static final String EXTRA_SORT_STATE = "SortDialog_sort_state";
    public static final String EXTRA_CANCEL_BUTTON = "SortDialog_cancel_button";

    @BindView(R.id.sort_load)
    SortBlock sortLoad;
    @BindView(R.id.sort_unloading)
    SortBlock sortUnloading;
    @BindView(R.id.sort_date)
    SortBlock sortDate;
    @BindView(R.id.sort_сustomer)
    SortBlock sortCustomer;
    @BindView(R.id.sort_entry)
    SortBlock sortDateEntry;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * The chosen order. It is kept in step with the row icons, and the click handlers read those
     * icons back to decide which way to toggle.
     */
    private OfferSearch.Sort mSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sort);

        ButterKnife.bind(this);

        // Button labels come from the base dialog's extra keys. A null confirm text falls back to
        // the R.string.ok label.
        String confirmButtonText = getIntent().getStringExtra("DialogActivity_confirm_button_text");

        mSort = OfferSearch.Sort.fromString(getIntent().getStringExtra(EXTRA_SORT_STATE));
        // Either extra can add a cancel button. The flag adds one with the default cancel text,
        // and a non-empty custom text adds another with that text.
        if (getIntent().getBooleanExtra(EXTRA_CANCEL_BUTTON, false)) {
            addCancelButtonNoExit(getString(R.string.cancel), false);
        }
        final String cancelButtonText = getIntent().getStringExtra("DialogActivity_cancel_button_text");
        if (cancelButtonText != null && !cancelButtonText.isEmpty()) {
            addCancelButtonNoExit(cancelButtonText, false);
        }

        if (confirmButtonText != null) {
            addConfirmButton(confirmButtonText, true);
        } else {
            addConfirmButton(getString(R.string.ok), true);
        }
        cancelButtonVisibility(false);
        // init runs last and relies on mSort having been parsed above.
        init();
    }

    /**
     * Only the row that matches mSort is changed; the other rows keep the icons the layout gives
     * them. ASC values show the down arrow and DESC values show the up arrow. UPDATED has only the
     * down form.
     */
    private void init() {
        switch (mSort) {
            case FROM_ASC:
                sortLoad.setImage(R.drawable.ic_sort_down_orange);
                break;
            case FROM_DESC:
                sortLoad.setImage(R.drawable.ic_sort_up_orange);
                break;
            case TO_ASC:
                sortUnloading.setImage(R.drawable.ic_sort_down_orange);
                break;
            case TO_DESC:
                sortUnloading.setImage(R.drawable.ic_sort_up_orange);
                break;
            case DATE_ASC:
                sortDate.setImage(R.drawable.ic_sort_down_orange);
                break;
            case DATE_DESC:
                sortDate.setImage(R.drawable.ic_sort_up_orange);
                break;
            case CLIENT_ASC:
                sortCustomer.setImage(R.drawable.ic_sort_down_orange);
                break;
            case CLIENT_DESC:
                sortCustomer.setImage(R.drawable.ic_sort_up_orange);
                break;
            case UPDATED:
                sortDateEntry.setImage(R.drawable.ic_sort_down_orange);
                break;
        }
    }

    /**
     * The row's current icon decides the direction. Down-orange means this row is already the
     * ascending choice, so it flips to FROM_DESC. A grey or up-orange row becomes FROM_ASC. For
     * example, three taps on a grey row give FROM_ASC, FROM_DESC, FROM_ASC. The other four rows
     * are reset to grey, so this row is left as the only orange one.
     */
    @OnClick(R.id.sort_load)
    public void sortLoadClick() {
        if (sortLoad.getImageResource() == (R.drawable.ic_sort_down_orange)) {
            sortLoad.setImage(R.drawable.ic_sort_up_orange);
            mSort = OfferSearch.Sort.FROM_DESC;
        } else {
            sortLoad.setImage(R.drawable.ic_sort_down_orange);
            mSort = OfferSearch.Sort.FROM_ASC;
        }
        sortUnloading.setImage(R.drawable.ic_sort_down_grey);
        sortDate.setImage(R.drawable.ic_sort_down_grey);
        sortCustomer.setImage(R.drawable.ic_sort_down_grey);
        sortDateEntry.setImage(R.drawable.ic_sort_down_grey);
    }

    /**
     * Same toggle as sortLoadClick, here for the TO_ASC and TO_DESC pair.
     */
    @OnClick(R.id.sort_unloading)
    public void sortUnloadingClick() {
        if (sortUnloading.getImageResource() == (R.drawable.ic_sort_down_orange)) {
            sortUnloading.setImage(R.drawable.ic_sort_up_orange);
            mSort = OfferSearch.Sort.TO_DESC;
        } else {
            sortUnloading.setImage(R.drawable.ic_sort_down_orange);
            mSort = OfferSearch.Sort.TO_ASC;
        }
        sortLoad.setImage(R.drawable.ic_sort_down_grey);
        sortDate.setImage(R.drawable.ic_sort_down_grey);
        sortCustomer.setImage(R.drawable.ic_sort_down_grey);
        sortDateEntry.setImage(R.drawable.ic_sort_down_grey);
    }

    /**
     * Same toggle, here for the DATE_ASC and DATE_DESC pair.
     */
    @OnClick(R.id.sort_date)
    public void sortDateClick() {
        if (sortDate.getImageResource() == (R.drawable.ic_sort_down_orange)) {
            sortDate.setImage(R.drawable.ic_sort_up_orange);
            mSort = OfferSearch.Sort.DATE_DESC;
        } else {
            sortDate.setImage(R.drawable.ic_sort_down_orange);
            mSort = OfferSearch.Sort.DATE_ASC;
        }
        sortLoad.setImage(R.drawable.ic_sort_down_grey);
        sortUnloading.setImage(R.drawable.ic_sort_down_grey);
        sortCustomer.setImage(R.drawable.ic_sort_down_grey);
        sortDateEntry.setImage(R.drawable.ic_sort_down_grey);
    }

    /**
     * Same toggle, here for the CLIENT_ASC and CLIENT_DESC pair.
     */
    @OnClick(R.id.sort_сustomer)
    public void sortCustomerClick() {
        if (sortCustomer.getImageResource() == (R.drawable.ic_sort_down_orange)) {
            sortCustomer.setImage(R.drawable.ic_sort_up_orange);
            mSort = OfferSearch.Sort.CLIENT_DESC;
        } else {
            sortCustomer.setImage(R.drawable.ic_sort_down_orange);
            mSort = OfferSearch.Sort.CLIENT_ASC;
        }
        sortLoad.setImage(R.drawable.ic_sort_down_grey);
        sortUnloading.setImage(R.drawable.ic_sort_down_grey);
        sortDate.setImage(R.drawable.ic_sort_down_grey);
        sortDateEntry.setImage(R.drawable.ic_sort_down_grey);
    }

    @OnClick(R.id.sort_entry)
    public void sortDateEntryClick() {
        mSort = OfferSearch.Sort.UPDATED;
        sortDateEntry.setImage(R.drawable.ic_sort_down_orange);
        sortLoad.setImage(R.drawable.ic_sort_down_grey);
        sortUnloading.setImage(R.drawable.ic_sort_down_grey);
        sortDate.setImage(R.drawable.ic_sort_down_grey);
        sortCustomer.setImage(R.drawable.ic_sort_down_grey);
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();
        final Intent intent = new Intent();
        intent.putExtra(EXTRA_SORT_STATE, mSort.getValue());
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void setCancelDialogResult() {
        super.setCancelDialogResult();
        mSort = OfferSearch.Sort.UPDATED;
        sortDateEntryClick();
    }
}
