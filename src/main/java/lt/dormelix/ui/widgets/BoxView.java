/*
 * A form row for one box: units, weight and three volume dimensions, each an EditText, plus a
 * remove icon. init inflates the layout and finds the views by id. The class then offers numeric
 * getters and setters over the text, the raw fields, and streams of their text. Numbers round-trip
 * through text, so a value set here is read back by parsing what the field shows.
 */
package lt.dormelix.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import lt.dormelix.R;

public class BoxView extends FrameLayout {
    private EditText units;
    private EditText weight;
    private EditText volumeWidth;
    private EditText volumeLength;
    private EditText volumeHeight;
    private ImageView remove;

    public BoxView(Context context) {
        super(context);

        init(null);
    }

    public BoxView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public BoxView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    /**
     * Views are found by id only after inflation has added them as children.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.wiget_box_view, this);

        units = (EditText) findViewById(R.id.units);
        weight = (EditText) findViewById(R.id.weight);
        volumeWidth = (EditText) findViewById(R.id.volume_width);
        volumeLength = (EditText) findViewById(R.id.volume_length);
        volumeHeight = (EditText) findViewById(R.id.volume_height);
        remove = (ImageView) findViewById(R.id.remove);
    }

    /**
     * Empty text reads as 0. Any other text goes through Integer.parseInt, so "12" gives 12 and
     * text such as "1.5" throws NumberFormatException.
     */
    public int getUnitsInfo() {
        return !units.getText().toString().isEmpty() ?
                Integer.parseInt(units.getText().toString()) :
                0;
    }

    /**
     * Writes the decimal form, so 5 becomes "5".
     */
    public void setUnitsInfo(int units) {
        this.units.setText(units + "");
    }

    /**
     * Same rule as getUnitsInfo but parsed as a double: "" gives 0.0 and "2.5" gives 2.5.
     */
    public double getWeightInfo() {
        return !weight.getText().toString().isEmpty() ? Double.parseDouble(weight.getText().toString()) : 0;
    }

    /**
     * Double-to-text conversion keeps the fraction, so 2 is shown as "2.0" and parses back to 2.0.
     */
    public void setWeightInfo(double weight) {
        this.weight.setText(weight + "");
    }

    public double getVolumeWidthInfo() {
        return !volumeWidth.getText().toString().isEmpty() ? Double.parseDouble(volumeWidth.getText().toString()) : 0;
    }

    public void setVolumeWidthInfo(double volume) {
        this.volumeWidth.setText(volume + "");
    }

    public double getVolumeLengthInfo() {
        return !volumeLength.getText().toString().isEmpty() ? Double.parseDouble(volumeLength.getText().toString()) : 0;
    }

    public void setVolumeLengthInfo(double volume) {
        this.volumeLength.setText(volume + "");
    }


    public double getVolumeHeightInfo() {
        return !volumeHeight.getText().toString().isEmpty() ? Double.parseDouble(volumeHeight.getText().toString()) : 0;
    }

    public void setVolumeHeightInfo(double volume) {
        this.volumeHeight.setText(volume + "");
    }

  public EditText getEditVolumeHeight() { return volumeHeight; }

  /**
   * Emits the field's current text on subscription and then after each edit. The other observables
   * below follow the same pattern for their own fields.
   */
  public Observable<String> getEditVolumeHeightObservable(){
    return RxTextView.textChanges(volumeHeight)
        .map(CharSequence::toString);
  }


  public EditText getEditUnits() { return units; }

  public Observable<String> getEditUnitsObservable(){
    return RxTextView.textChanges(units)
        .map(CharSequence::toString);
  }

  public EditText getEditWeight() { return weight; }

  public Observable<String> getEditWeightObservable(){
    return RxTextView.textChanges(weight)
        .map(CharSequence::toString);
  }

  public EditText getEditVolumeWidth() { return volumeWidth; }

  public Observable<String> getEditVolumeWidthObservable(){
    return RxTextView.textChanges(volumeWidth)
        .map(CharSequence::toString);
  }

  public EditText getEditVolumeLength() { return volumeLength; }

  public Observable<String> getEditVolumeLengthObservable(){
    return RxTextView.textChanges(volumeLength)
        .map(CharSequence::toString);
  }


  /**
   * Attaches the listener to the remove icon, replacing any listener set before.
   */
  public void removeOnClickListener(View.OnClickListener listener) {
        remove.setOnClickListener(listener);
    }

}
