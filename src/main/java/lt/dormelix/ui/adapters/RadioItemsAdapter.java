/*
 * Shows a list of strings as single-choice radio rows, with mSelectedPosition holding the chosen
 * row or -1 for none. Tapping a row or its button stores that position and rebinds every row so
 * only that one stays checked. The position is then passed to the listener.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;

public class RadioItemsAdapter extends ArrayAdapter<String> {

    private OnPositionClickListener listener;
    private int mSelectedPosition = -1;

    /**
     * checkedPosition replaces the default of -1, and passing -1 starts with nothing chosen.
     */
    public RadioItemsAdapter(Context context, ArrayList<String> items, int checkedPosition) {
        super(context, R.layout.radio_button_item, items);
        this.mSelectedPosition = checkedPosition;
    }
    public interface OnPositionClickListener {
        void onClick(int position);
    }

    /**
     * The listener is called without a null check, so it must be set before any row can be tapped.
     */
    public void setListener(OnPositionClickListener onPositionClickListener) {
        this.listener = onPositionClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null item shows as an empty title; every other item is trimmed.
        String title = getItem(position) != null ? getItem(position).trim() : "";

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.radio_button_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The old listener is removed before the state is restored, so setChecked does not run the
        // tap path, which would change the selection and rebind again.
        viewHolder.radioButton.setOnCheckedChangeListener(null);

        // With row 2 chosen, row 2 is checked and each other row is unchecked as it binds.
        if (mSelectedPosition != -1)
        {
            viewHolder.radioButton.setChecked((position == mSelectedPosition));
        }


        // Runs on any check change and stores this row's position as the selection.
        viewHolder.radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mSelectedPosition = position;
            notifyDataSetChanged();
            listener.onClick(position);
        });

        viewHolder.rbContainer.setOnClickListener(view -> {
            mSelectedPosition = position;
            notifyDataSetChanged();
            listener.onClick(position);
        });

        viewHolder.title.setText(title);

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.rbRow) LinearLayout rbContainer;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.radioButton) RadioButton radioButton;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
