/*
 * Shows a list of Filter entries in a RecyclerView. Each row displays either the filter's name or
 * its route, which is the from and to country codes or a calendar icon. The adapter owns its list:
 * setData replaces the contents, and removeItem drops one row with a removal notification.
 * onBindViewHolder first hides the optional parts of the row, then shows the parts that fit the
 * filter. Rows with active equal to 1 get grey styling and the paused icon. Other rows get dark
 * styling, a sound icon and a count badge. A tap on a row passes its Filter to the listener set
 * beforehand.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Filter;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is copied into by setData, so the caller's list is never held. It starts empty, so
     * the adapter reports zero rows before any data arrives.
     */
    private ArrayList<Filter> mData = new ArrayList<>();
    private OnFilterClickListener mClickListener;

    public void setData(ArrayList<Filter> items) {
        mData.clear();
        mData.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The position must lie between 0 and size minus 1, or ArrayList throws. Only the removed row
     * is notified, so the other rows keep their bindings.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void setClickListener(OnFilterClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new FilterViewHolder(inflater.inflate(R.layout.item_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Filter filter = mData.get(position);
        Context context = holder.itemView.getContext();

        FilterViewHolder filterViewHolder = ((FilterViewHolder) holder);

        // The calendar and both country labels are hidden first, and the branches below show only
        // what this filter needs. A recycled row therefore never keeps labels from the filter it
        // showed before.
        filterViewHolder.calendar.setVisibility(View.GONE);
        filterViewHolder.fromCountry.setVisibility(View.GONE);
        filterViewHolder.toCountry.setVisibility(View.GONE);

        // A non-empty name takes priority over route data. The country row is hidden and only the
        // name text is shown.
        if (filter.name != null && !filter.name.isEmpty()) {
            filterViewHolder.containerCountry.setVisibility(View.GONE);
            filterViewHolder.text.setVisibility(View.VISIBLE);
            filterViewHolder.text.setText(filter.name);
        } else {
            filterViewHolder.containerCountry.setVisibility(View.VISIBLE);
            filterViewHolder.text.setVisibility(View.GONE);

            // The calendar shows only when both countries are null, from and to are both the
            // string "0", and dates is "Y". For example, with both countries null and dates "N",
            // the else branch runs and shows no labels.
            if (filter.fromCountry == null &&
                filter.toCountry == null &&
                "0".equals(filter.from) &&
                "0".equals(filter.to) &&
                "Y".equals(filter.dates)) {
                filterViewHolder.calendar.setVisibility(View.VISIBLE);
            } else {
                // Each side is checked on its own, so a filter with only a destination shows just
                // the toCountry label.
                if (filter.fromCountry != null) {
                    filterViewHolder.fromCountry.setVisibility(View.VISIBLE);
                    filterViewHolder.fromCountry.setText(filter.fromCountry.code);
                }

                if (filter.toCountry != null) {
                    filterViewHolder.toCountry.setText(filter.toCountry.code);
                    filterViewHolder.toCountry.setVisibility(View.VISIBLE);
                }
            }
        }

        // Checking 1 exactly means any other value, including 0 or 2, takes the dark branch. Both
        // branches set the background, the arrow image, the label backgrounds and the text styles,
        // so a recycled row's look is fully reset.
        if (filter.active == 1) {
            filterViewHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            filterViewHolder.arrow.setImageResource(R.drawable.rote_grey);
            filterViewHolder.newData.setVisibility(View.GONE);
            filterViewHolder.image.setVisibility(View.VISIBLE);
            filterViewHolder.image.setImageResource(R.drawable.paused_filter);
            filterViewHolder.toCountry.setBackground(context.getResources().getDrawable(R.drawable.button_country_grey));
            filterViewHolder.fromCountry.setBackground(context.getResources().getDrawable(R.drawable.button_country_grey));
            setupTextStyle(filterViewHolder.text, R.style.TextGreyMediumBold, context);
            setupTextStyle(filterViewHolder.fromCountry, R.style.TextGreyNormalBold, context);
            setupTextStyle(filterViewHolder.toCountry, R.style.TextGreyNormalBold, context);
        } else {
            filterViewHolder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.light_grey));
            // Only this branch sets the arrow visible. The active branch leaves the arrow's
            // visibility as it found it.
            filterViewHolder.arrow.setVisibility(View.VISIBLE);
            filterViewHolder.arrow.setImageResource(R.drawable.rote_black);
            filterViewHolder.toCountry.setBackground(context.getResources().getDrawable(R.drawable.button_country_black));
            filterViewHolder.fromCountry.setBackground(context.getResources().getDrawable(R.drawable.button_country_black));
            setupTextStyle(filterViewHolder.text, R.style.TextBlackNormalBold, context);
            setupTextStyle(filterViewHolder.fromCountry, R.style.TextBlackNormalBold, context);
            setupTextStyle(filterViewHolder.toCountry, R.style.TextBlackNormalBold, context);

            // A sound of 0 hides the icon. Any other value shows the sound-on icon.
            if (filter.sound == 0) {
                filterViewHolder.image.setVisibility(View.GONE);
            } else {
                filterViewHolder.image.setVisibility(View.VISIBLE);
                filterViewHolder.image.setImageResource(R.drawable.menu_sound_on);
            }

            // The badge shows the total only when it is positive. For example, a total of 3 shows
            // "3", while 0 hides the badge.
            if (filter.total > 0) {
                filterViewHolder.newData.setText(String.valueOf(filter.total));
                filterViewHolder.newData.setVisibility(View.VISIBLE);
            }
            else {
                filterViewHolder.newData.setVisibility(View.GONE);
            }
        }

        // The lambda captures this filter, so a tap reports the entry bound here even after
        // removeItem shifts positions. If no listener is set, the container keeps any listener
        // from an earlier binding.
        if (mClickListener != null)
            filterViewHolder.container.setOnClickListener(v -> mClickListener.onFilterClick(filter));
    }


    /**
     * The resource-only setTextAppearance exists from API 23 (M). Older versions need the overload
     * that takes a Context.
     */
    private void setupTextStyle(TextView textView, int style, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            textView.setTextAppearance(context, style);
        else
            textView.setTextAppearance(style);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the row's views, which ButterKnife fills from item_filter. Every id must be present,
     * or binding fails.
     */
    static class FilterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container) LinearLayout container;
        @BindView(R.id.containerCountry) LinearLayout containerCountry;
        @BindView(R.id.from_country) TextView fromCountry;
        @BindView(R.id.arrow) ImageView arrow;
        @BindView(R.id.to_country) TextView toCountry;
        @BindView(R.id.body_text) TextView text;
        @BindView(R.id.image) ImageView image;
        @BindView(R.id.calendar) ImageView calendar;
        @BindView(R.id.new_data) TextView newData;

        public FilterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnFilterClickListener {
        void onFilterClick(Filter filter);
    }
}
