/*
 * Shows a list of countries, each a map holding an id, a flag drawable resource and a name, as
 * rows with a flag, a name and a selection mark. getView inflates a row once and keeps its views
 * in a ViewHolder stored as the row's tag, then refills that holder whenever the row is recycled.
 * setSelectedCountryCode chooses which id gets the mark.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import lt.dormelix.R;

public class CountriesAdapter extends ArrayAdapter<HashMap<String, Object>> {

    /**
     * Holds the id of the marked country. The value 0 means none is marked, because getView tests
     * it against zero before comparing ids.
     */
    private int selectedCountryCode;

    public CountriesAdapter(Context context, ArrayList<HashMap<String, Object>> countries) {
        super(context, R.layout.activity_country_dialog_item, countries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each map must hold Integer values under "_id" and "flag" and a String under "name". A
        // missing key makes the unboxing cast throw a NullPointerException.
        int id = (int) getItem(position).get("_id");
        int flag = (int) getItem(position).get("flag");
        String name = (String) getItem(position).get("name");

        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder;
        // A fresh row stores its holder as its tag. A recycled row gets the holder back from that
        // tag, so only rows built here may come back as convertView.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext())
                    .inflate(R.layout.activity_country_dialog_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.countryName.setText(name);
        // Both branches set the visibility so a recycled row drops the mark it had before. For
        // example, with selection 7, the row for id 7 shows the mark and the row for id 3 hides
        // it.
        if (selectedCountryCode != 0 && selectedCountryCode == id) {
            viewHolder.selected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selected.setVisibility(View.INVISIBLE);
        }
        // A flag of 0 skips Glide and leaves the image view as it is.
        if (flag != 0) {
            Glide.with(convertView.getContext())
                .load(flag)
                .into(viewHolder.countryFlag);
        }

        return convertView;
    }

    /**
     * Nothing is redrawn here. A row shows the new selection only when getView next runs for it.
     */
    public void setSelectedCountryCode(int code) {
        this.selectedCountryCode = code;
    }

    public int getSelectedCountryCode() {
        return this.selectedCountryCode;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ViewHolder {

        @BindView(R.id.country_flag)
        ImageView countryFlag;

        @BindView(R.id.countryName)
        TextView countryName;

        @BindView(R.id.selected)
        ImageView selected;

        @BindView(R.id.container)
        LinearLayout container;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
