/*
 * Shows a list of strings as single-choice radio rows on a card layout, with mSelectedPosition
 * holding the chosen row or -1 for none. getView restores each button's state from that position.
 * A tap on the row or its button stores the row's position, rebinds all rows and reports the
 * position to mOnItemClickListener.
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
import lt.dormelix.ui.utils.StringsUtil;

public class RadioItemsCardAdapter extends ArrayAdapter<String> {

    private OnItemClickListener mOnItemClickListener;
    private int mSelectedPosition = -1;

    /**
     * A checkedPosition of -1 leaves every button unchecked.
     */
    public RadioItemsCardAdapter(Context context, ArrayList<String> items, int checkedPosition) {
        super(context, R.layout.radio_button_item_card, items);
        this.mSelectedPosition = checkedPosition;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The listener is called without a null check, so it must be set before any row is tapped.
     */
    public void setClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        String title = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.radio_button_item_card, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is removed first so setChecked does not run the tap path. The state is set
        // on every bind, so with -1 every row shows unchecked.
        viewHolder.radioButton.setOnCheckedChangeListener(null);
        viewHolder.radioButton.setChecked((position == mSelectedPosition));

        // HACK: to fit ">" symbols
        if (title != null && title.contains("&gt;")) {
            // Titles holding the "&gt;" entity go through decodeMoreSymbol before display; other
            // titles are shown as given.
            title = StringsUtil.decodeMoreSymbol(title);
        }

        viewHolder.title.setText(title);

        // Runs on any check change, stores this row's position and rebinds all rows so only it
        // stays checked.
        viewHolder.radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            mSelectedPosition = position;
            notifyDataSetChanged();
            mOnItemClickListener.onItemClick(position);
        });

        // A tap anywhere on the row takes the same path as the radio button.
        viewHolder.rbContainer.setOnClickListener(view -> {
            mSelectedPosition = position;
            notifyDataSetChanged();
            mOnItemClickListener.onItemClick(position);
        });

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
