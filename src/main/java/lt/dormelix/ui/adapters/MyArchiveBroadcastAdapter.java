/*
 * Lists archived routes as rows with start and finish date, duration and distance, plus an
 * optional loading row used while paging. Each MyArchiveBroadcastDataHolder wraps a Route, and a
 * null route marks the loading row, so its view type is fixed when it is built. setData replaces
 * the whole list. addData appends a page, first removing a loading row at the end so it does not
 * stay between pages. Tapping a route row passes the route's id to the listener.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Route;
import lt.dormelix.ui.utils.StringsUtil;

public class MyArchiveBroadcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_BROADCAST = 0;
    private static final int ITEM_PROGRESS = 1;

    private ArrayList<MyArchiveBroadcastDataHolder> mData = new ArrayList<>();
    private MyArchiveBroadcastListener mClickListener;

    public void addData(ArrayList<MyArchiveBroadcastDataHolder> data) {
        // Reads the last entry, so at least one entry must already be present. Example: [r1, r2,
        // loading] plus [r3, loading] gives [r1, r2, r3, loading].
        if (mData.get(mData.size() - 1).getViewType() == ITEM_PROGRESS) {
            mData.remove(mData.size() - 1);
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(ArrayList<MyArchiveBroadcastDataHolder> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setClickListener(MyArchiveBroadcastListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_BROADCAST:
                return new MyArchiveBroadcastViewHolder(inflater.inflate(R.layout.item_my_archive_broadcast, parent, false));
            case ITEM_PROGRESS:
                return new ProgressItemViewHolder(inflater.inflate(R.layout.item_progress_pagination, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Loading rows have nothing to bind and are skipped.
        if (holder.getItemViewType() == ITEM_BROADCAST) {
            final Route model = mData.get(position).mRoute;

            MyArchiveBroadcastViewHolder viewHolder = (MyArchiveBroadcastViewHolder) holder;

            viewHolder.finishDate.setText(model.finishDate);
            // The route's createDate is what the row shows as its start date.
            viewHolder.startDate.setText(model.createDate);
            viewHolder.time.setText(StringsUtil.getTimeText(model.time, holder.itemView.getContext()));

            // The distance string is parsed only for this test. A value above zero shows the view
            // with the original string formatted through value_km; zero or below hides it.
            if (StringsUtil.parseString(model.distance) > 0) {
                viewHolder.distance.setVisibility(View.VISIBLE);
                viewHolder.distance.setText(holder.itemView.getContext().getString(R.string.value_km, model.distance));
            } else {
                viewHolder.distance.setVisibility(View.GONE);
            }

            // mClickListener is read when the row is tapped, so it must be set by then, but it may
            // be set after binding.
            holder.itemView.setOnClickListener(v -> {
                mClickListener.onBroadcastClick(model.id);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    static class MyArchiveBroadcastViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.start_date)
        TextView startDate;
        @BindView(R.id.finish_date)
        TextView finishDate;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.distance)
        TextView distance;

        MyArchiveBroadcastViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no annotated fields; the loading layout is shown as is.
     */
    static class ProgressItemViewHolder extends RecyclerView.ViewHolder {

        ProgressItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class MyArchiveBroadcastDataHolder {

        private Route mRoute;
        private int viewType;

        /**
         * A null route makes this entry the loading row; onBindViewHolder never reads its route.
         */
        public MyArchiveBroadcastDataHolder(Route route) {
            mRoute = route;

            if (mRoute == null) {
                viewType = ITEM_PROGRESS;
            } else {
                viewType = ITEM_BROADCAST;
            }
        }

        public int getViewType() {
            return viewType;
        }
    }

    public interface MyArchiveBroadcastListener {
        /**
         * Receives the id of the tapped route.
         */
        void onBroadcastClick(long broadcastId);
    }
}
