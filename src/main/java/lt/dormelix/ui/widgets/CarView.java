/*
 * A form row for a car: a type spinner, model and quantity fields, a "new" checkbox and a delete
 * button. Type values are spinner positions shifted by CAR_SELECT_TEXT, so spinner position 0 maps
 * to no type index. getRequiredObservable combines the spinner selection and the quantity text
 * into one flag that is true when both are filled.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.ui.adapters.SpinnerAdapter;

public class CarView extends FrameLayout {
    @BindView(R.id.type)
    public Spinner typeV;
    @BindView(R.id.model)
    public EditText modelV;
    @BindView(R.id.quantity)
    public EditText quantityV;
    @BindView(R.id.car_new)
    public CheckBox carNew;
    @BindView(R.id.delete_button)
    public ImageView deleteButton;

    /**
     * Offset between a type index and a spinner position: setType(2) selects position 3, and
     * position 3 reads back as 2.
     */
    private final int CAR_SELECT_TEXT = 1;
    private SpinnerAdapter mSpinnerAdapter;

    public CarView(Context context) {
        super(context);

        init(null);
    }

    public CarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public CarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.widget_car_view, this);
        ButterKnife.bind(this);

        // The adapter starts empty; setTypes fills it later.
        mSpinnerAdapter = new SpinnerAdapter(getContext(), new ArrayList<>());
        typeV.setAdapter(mSpinnerAdapter);
    }

    public void setType(int position) {
        typeV.setSelection(position + CAR_SELECT_TEXT);
    }

    /**
     * Spinner position 0 reads as -1, and no selection (Spinner's -1) reads as -2.
     */
    public int getType() {
        return typeV.getSelectedItemPosition() - CAR_SELECT_TEXT;
    }


    public void setTypes(ArrayList<String> list) {
        mSpinnerAdapter.addAll(list);
        mSpinnerAdapter.notifyDataSetChanged();
    }

    public void setModel(String model) {
        modelV.setText(model);
    }

    private Observable<Integer> getTypeObservable() {
        return RxAdapterView.itemSelections(typeV);
    }

    private Observable<String> getQuantityObservable() {
        return RxTextView.textChanges(quantityV)
                .map(CharSequence::toString);
    }

    /**
     * The type here is the raw spinner position, so type > 0 means any position after the first,
     * which is a getType() of 0 or more. Both streams emit their current value on subscription, so
     * a first result arrives at once. For example, position 0 with quantity "3" gives false.
     */
    public Observable<Boolean> getRequiredObservable() {
        return Observable.combineLatest(getTypeObservable(),
                getQuantityObservable(),
                (type, quantity) ->
                        type > 0 &&
                                !quantity.isEmpty());
    }

    public void setQuantity(int quantity) {
        quantityV.setText(String.valueOf(quantity));
    }

    /**
     * Only 1 checks the box; 0 or any other value unchecks it, and getCarNew maps the box back to
     * 1 or 0.
     */
    public void setCarNew(int carNewInt) {
        if (carNewInt == 1) {
            carNew.setChecked(true);
        } else {
            carNew.setChecked(false);
        }
    }

    public String getModel() {
        return modelV.getText().toString();
    }

    public int getQuantity() {
        // Empty text is read as "0"; text that is not an integer throws NumberFormatException.
        return Integer.valueOf(quantityV.getText().toString().isEmpty() ? "0" : quantityV.getText().toString());
    }

    public int getCarNew() {
        return carNew.isChecked() ? 1 : 0;
    }

    public void setDeleteButtonClickListener(View.OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }
}
