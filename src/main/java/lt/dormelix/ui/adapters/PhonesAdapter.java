/*
 * Lists countries for choosing a phone code, with one row per map holding the keys "_id", "flag",
 * "name" and "code". getView reads those keys and reuses a row's ViewHolder through the view tag.
 * It checks the radio button of the row whose "_id" equals mSelectedCountryCode and loads the flag
 * image.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import lt.dormelix.R;
import lt.dormelix.ui.utils.AvatarUtils;

public class PhonesAdapter extends ArrayAdapter<HashMap<String, Object>> {

    /**
     * Country id to mark as chosen. 0 marks no row, because getView never checks a row while this
     * is 0.
     */
    private int mSelectedCountryCode;

    public PhonesAdapter(Context context, ArrayList<HashMap<String, Object>> countries,
                         int selectedCountryCode) {
        super(context, R.layout.dialog_item_phone, countries);
        this.mSelectedCountryCode = selectedCountryCode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // "_id" and "flag" must hold Integer values; a missing key gives null, and unboxing it to
        // int throws NullPointerException. "name" and "code" must hold Strings.
        int countryCode = (int) getItem(position).get("_id");
        int flagsId = (int) getItem(position).get("flag");
        String name = (String) getItem(position).get("name");
        String phoneCode = (String) getItem(position).get("code");

        // A new row inflates the layout once and stores its holder in the tag, so a recycled row
        // only rebinds.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_item_phone, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //Set country name
        viewHolder.countryName.setText(name);
        // Both branches set the state, so a recycled row does not keep the check from another
        // country.
        if (mSelectedCountryCode != 0 && mSelectedCountryCode == countryCode) {
            viewHolder.checkButton.setChecked(true);
        } else {
            viewHolder.checkButton.setChecked(false);
        }

        //Set country flag
        if (flagsId != 0) {
            // A non-zero flag is a drawable resource id and is handed to AvatarUtils.
            AvatarUtils.loadFromResource(flagsId, viewHolder.countryFlag);
        } else {
            // A load still running for the previous row is cancelled before the image is cleared.
            Glide.with(getContext()).clear(viewHolder.countryFlag);
            viewHolder.countryFlag.setImageDrawable(null);
        }

        //Set country code
        viewHolder.phoneCode.setText(phoneCode);

        return convertView;
    }

    /**
     * Row ids are the row positions.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ButterKnife fills these fields through PhonesAdapter$ViewHolder_ViewBinding when the holder
     * is built.
     */
    public static class ViewHolder {
        @BindView(R.id.country_flag) ImageView countryFlag;
        @BindView(R.id.countryName) TextView countryName;
        @BindView(R.id.container) LinearLayout container;
        @BindView(R.id.phone_code) TextView phoneCode;
        @BindView(R.id.radio_button) RadioButton checkButton;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
