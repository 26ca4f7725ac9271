/*
 * Adapts a list of strings to a spinner using widget_item_spiner and treats the first entry as a
 * hint. That entry is drawn grey in both the closed view and the drop-down and is disabled so it
 * cannot be picked, while every other entry is drawn black.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import lt.dormelix.R;

public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context,
                          List<String> list) {
        super(context,
                R.layout.widget_item_spiner,
                list);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);

        // getView searches the row for R.id.title, while getDropDownView requires the returned
        // view itself to be a TextView; a layout whose root is that TextView meets both, since
        // findViewById also matches the view's own id.
        TextView title = (TextView) v.findViewById(R.id.title);

        if (position == 0) {
            title.setTextColor(Color.GRAY);
        } else {
            title.setTextColor(Color.BLACK);
        }

        return v;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);

        TextView title = (TextView) v;
        if (position == 0) {
            title.setTextColor(Color.GRAY);
        } else {
            title.setTextColor(Color.BLACK);
        }
        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for position 0 stops the hint from being chosen in the drop-down, e.g.
        // with [hint, A, B] only A and B can be selected.
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }
}
