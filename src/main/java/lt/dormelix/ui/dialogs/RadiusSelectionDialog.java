/*
 * Edits a number from 0 to 9999 with four NumberPickers, one decimal digit each, from thousands
 * down to units. onCreate splits the incoming EXTRA_NUM into those digits. Saving joins them back
 * in getNum, returns the value under the same key and finishes the dialog.
 */
package lt.dormelix.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;

public class RadiusSelectionDialog extends DialogActivity {

    public static final String EXTRA_NUM = "RadiusSelectionDialog.num";

    @BindView(R.id.num)
    public NumberPicker num;
    @BindView(R.id.num1)
    public NumberPicker num1;
    @BindView(R.id.num2)
    public NumberPicker num2;
    @BindView(R.id.num3)
    public NumberPicker num3;

    private int number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_distance_selection);

        ButterKnife.bind(this);

        // Defaults to 0, which shows all four pickers at 0.
        number = getIntent().getIntExtra(EXTRA_NUM, 0);
        addConfirmButton(getString(R.string.save), true);

        num.setMaxValue(9);
        num1.setMaxValue(9);
        num2.setMaxValue(9);
        num3.setMaxValue(9);

        num.setMinValue(0);
        num1.setMinValue(0);
        num2.setMinValue(0);
        num3.setMinValue(0);

        // Splits the number into digits; for example, 2570 becomes 2, 5, 7, 0. Values above 9999
        // need more than four digits, so they cannot be shown exactly.
        num.setValue(number / 1000);
        num1.setValue((number % 1000) / 100);
        num2.setValue((number % 100) / 10);
        num3.setValue(number % 10);
    }

    private int getNum() {
        // The inverse of the split in onCreate, so an untouched dialog returns the number it was
        // given, as long as that number is within 0 to 9999.
        return num.getValue() * 1000 + num1.getValue() * 100 + num2.getValue() * 10 + num3.getValue();
    }

    @Override
    public void setDialogResult() {
        super.setDialogResult();
        int number = getNum();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_NUM, number);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
