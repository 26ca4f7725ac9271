/*
 * Lists forum themes for a RecyclerView, with an optional loading row at the end while more pages
 * load. Each ThemeDataHolder's viewType chooses between a ThemeBlock row and a progress row.
 * setData replaces everything and stores the search text, addData appends a page in place of the
 * loading row, and updateData and deleteData change a single entry. Binding decodes the header,
 * adds the answer count, highlights the search text and forwards taps to OnThemeClickListener.
 */
package lt.dormelix.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.ForumTheme;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.widgets.ThemeBlock;

public class ForumThemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These ids apply only to this adapter; ThemeDataHolder assigns them from whether a theme is
     * present.
     */
    private static final int ITEM_THEME = 0;
    private static final int ITEM_PROGRESS = 1;

    private ArrayList<ThemeDataHolder> mData = new ArrayList<>();
    private OnThemeClickListener mClickListener;
    private String mSearchedText;

    /**
     * Reads the last row without checking for an empty list, so there must already be at least one
     * row. Example: [t1, t2, progress] plus [t3] gives [t1, t2, t3].
     */
    public void addData(ArrayList<ThemeDataHolder> data) {
        if (mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
            mData.remove(mData.size() - 1);
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(ArrayList<ThemeDataHolder> data, String searchedText) {
        mSearchedText = searchedText;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Does nothing on an empty list. Otherwise position must be a valid index, and only that row
     * is refreshed.
     */
    public void updateData(ThemeDataHolder themeToUpdate, int position) {
        if (mData != null && !mData.isEmpty()) {
            mData.remove(position);
            mData.add(position, themeToUpdate);
            notifyItemChanged(position);
        }
    }

    /**
     * Refreshes every row, not just the removed one. The click lambdas are rebound, so they
     * capture the shifted positions.
     */
    public void deleteData(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setClickListener(OnThemeClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_THEME:
                View view = inflater.inflate(R.layout.item_forum_theme, parent, false);
                holder = new ThemeItemViewHolder(view);
                break;
            case ITEM_PROGRESS:
                View progressView = inflater.inflate(R.layout.item_progress_pagination, parent, false);
                holder = new ProgressItemViewHolder(progressView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (holder.getItemViewType()) {
            case ITEM_THEME:
                ForumTheme theme = mData.get(position).mTheme;
                Context context = holder.itemView.getContext();
                // The decoded header is written back into the theme, so the object passed to the
                // listeners carries it.
                theme.header = StringsUtil.decodedAll(theme.header);
                String textHeader = theme.header;
                // Example: header "Heating" with 3 answers shows "Heating (3)", and with 0 answers
                // it stays "Heating". The search highlight is applied to the combined text.
                if (theme.answers > 0) {
                    textHeader += " (" + theme.answers + ")";
                }
                ((ThemeItemViewHolder) holder).mThemeBlock.setHeader(SpanUtils.paintPartOfText(textHeader, mSearchedText));
                // The last update time is shown when present. A null updateDate falls back to the
                // creation date.
                if (theme.updateDate == null) {
                    ((ThemeItemViewHolder) holder).mThemeBlock.setDate(DateUtils.currentTimeToWords(context, theme.date));
                } else {
                    ((ThemeItemViewHolder) holder).mThemeBlock.setDate(DateUtils.currentTimeToWords(context, theme.updateDate));
                }
                ((ThemeItemViewHolder) holder).mThemeBlock.setFavorite(theme.isFavorite);
                // Tap handlers are attached only if a listener is set at bind time, and they pass
                // the bind-time position.
                if (mClickListener != null) {
                    ((ThemeItemViewHolder) holder).mThemeBlock.setOnClickListener(v -> mClickListener.onThemeClick(theme, position));
                    ((ThemeItemViewHolder) holder).mThemeBlock.setOnStarClickListener(v -> mClickListener.onStarClick(theme, position));
                }

                break;
            case ITEM_PROGRESS:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    /**
     * viewType is fixed in the constructor: a null theme marks a loading row, anything else a
     * theme row.
     */
    public static class ThemeDataHolder {

        private int viewType;
        public ForumTheme mTheme;

        public ThemeDataHolder(ForumTheme theme) {
            mTheme = theme;
            if (theme == null) {
                viewType = ITEM_PROGRESS;
            } else {
                viewType = ITEM_THEME;
            }
        }

        public int getViewType() {
            return viewType;
        }
    }

    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    static class ThemeItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.theme)
        ThemeBlock mThemeBlock;

        ThemeItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnThemeClickListener {
        void onThemeClick(ForumTheme theme, int position);
        void onStarClick(ForumTheme theme, int position);
    }
}
