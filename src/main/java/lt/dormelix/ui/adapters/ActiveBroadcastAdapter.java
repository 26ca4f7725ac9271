/*
 * Shows a mixed list of section headers, routes shared by other users and the user's own routes in
 * a RecyclerView. The caller builds BaseDataHolder subclasses and passes them to setData.
 * getItemViewType forwards each holder's getViewType, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the item at that position back to its holder class to fill
 * the row. Row and share taps are reported by route id to the ActiveBroadcastListener given to
 * setClickListener, which must be set before any row can be tapped.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.MessengerUser;
import lt.dormelix.entities.Route;
import lt.dormelix.ui.utils.ConstantsUtils;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.widgets.BroadcastUserBlock;

public class ActiveBroadcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids shared by the data holders and both switches; a holder's type must match its
     * class, or the casts in onBindViewHolder throw ClassCastException.
     */
    private static final int ITEM_HEADER = 0;
    private static final int ITEM_INCOME = 1;
    private static final int ITEM_MY = 2;
    /**
     * Null until setClickListener; the click lambdas read it only when tapped, so a tap before it
     * is set throws NullPointerException.
     */
    private ActiveBroadcastListener mClickListener;
    private ArrayList<BaseDataHolder> mData = new ArrayList<>();

    /**
     * Copies the given holder references into the adapter's own list, so later changes to the
     * caller's list are not seen, then redraws every row.
     */
    public void setData(ArrayList<BaseDataHolder> items) {
        mData.clear();
        mData.addAll(items);

        notifyDataSetChanged();
    }

    public void setClickListener(ActiveBroadcastListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case ITEM_HEADER: {
                View view = inflater.inflate(R.layout.item_chats_date, parent, false);
                viewHolder = new TitleItemViewHolder(view);
                break;
            }
            case ITEM_INCOME: {
                View view = inflater.inflate(R.layout.item_locatinon_income, parent, false);
                viewHolder = new ManagerViewHolder(view);
                break;
            }
            case ITEM_MY: {
                View view = inflater.inflate(R.layout.item_locatinon_my, parent, false);
                viewHolder = new MyRouteViewHolder(view);
                break;
            }
            default: {

            }
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the type the holder was created with, which matches getItemViewType for this
        // position.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case ITEM_HEADER: {
                // Headers store a string resource id, resolved against the row's context on every
                // bind.
                String event = holder.itemView.getContext().getString(((HeaderDataHolder) mData.get(position)).mStrRes);
                ((TitleItemViewHolder) holder).tvDate.setText(event);
                break;
            }
            case ITEM_INCOME: {
                // The user, company and picture objects are dereferenced without null checks, so
                // incoming routes must carry all three.
                Route route = ((IncomeRouteDataHolder) mData.get(position)).mRouteData;
                MessengerUser user = route.user;

                BroadcastUserBlock userBlock = ((ManagerViewHolder) holder).mUser;
                userBlock.setUserName(user.name);
                userBlock.setCompanyName(user.company.name);
                // The second argument is the span between createDate and finishDate in minutes,
                // computed by DateUtils and passed with route.time so the block can draw the
                // progress.
                userBlock.setProgress(route.time, DateUtils.getMinutesBetweenDates(route.createDate, route.finishDate));

                // A non-zero photo value loads the user's BIG photo by id; zero falls back to a
                // default avatar built from the user's name.
                if (user.picture.photo != 0) {
                    userBlock.setImageAvatar(PhotoLoadHelper.getManagerPhotoUrl(user.id, PhotoLoadHelper.Size.BIG));
                }
                else {
                    userBlock.setUserDefaultAvatar(user.name);
                }

                // The flag is set only when a country object is present.
                if (route.user.company.countryObject != null) {
                    userBlock.setFlagResource(route.user.company.countryObject.flag);
                }


                ((ManagerViewHolder) holder).itemView.setOnClickListener( view -> mClickListener.onRouteClick(route.id));
                // Only the first comment is shown, and only when the list, the first entry and its
                // message are all non-null; otherwise the notes view is hidden so no text is left
                // over from a recycled row.
                if (route.comments != null && !route.comments.isEmpty() && route.comments.get(0) != null && route.comments.get(0).message != null) {
                    ((ManagerViewHolder) holder).mNotes.setVisibility(View.VISIBLE);
                    ((ManagerViewHolder) holder).mNotes.setText(route.comments.get(0).message);
                }
                else {
                    ((ManagerViewHolder) holder).mNotes.setVisibility(View.GONE);
                }
                break;
            }
            case ITEM_MY: {
                Route route = ((MyRouteDataHolder) mData.get(position)).mRouteData;

                ((MyRouteViewHolder) holder).finishDate.setText(DateUtils.getConvertedDate(route.finishDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm"));
                ((MyRouteViewHolder) holder).startDate.setText(DateUtils.getConvertedDate(route.createDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm"));
                ((MyRouteViewHolder) holder).share.setOnClickListener( view -> mClickListener.onShareClick(route.id, ConstantsUtils.getUrl(route.link)));
                // The not-finished flag picks the callback: true goes to onNotFinishedRouteClick,
                // false (the default) goes to onRouteClick.
                if (((MyRouteDataHolder) mData.get(position)).mIsNotFinished) {
                    ((MyRouteViewHolder) holder).itemView.setOnClickListener(view -> mClickListener.onNotFinishedRouteClick(route.id));
                }
                else {
                    ((MyRouteViewHolder) holder).itemView.setOnClickListener(view -> mClickListener.onRouteClick(route.id));
                }
                break;
            }
            default: {

            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each data holder decides its own view type, so the list order alone sets which layout
        // each row gets.
        return mData.get(position).getViewType();
    }

    static class TitleItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.date)
        TextView tvDate;

        TitleItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user)
        BroadcastUserBlock mUser;

        @BindView(R.id.notes)
        TextView mNotes;

        ManagerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class MyRouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.start_date)
        TextView startDate;

        @BindView(R.id.finish_date)
        TextView finishDate;

        @BindView(R.id.share)
        ImageView share;


        MyRouteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Header row that stores only a string resource id; the text is resolved at bind time.
     */
    public static class HeaderDataHolder extends BaseDataHolder {
        private int mStrRes;

        public HeaderDataHolder(int strRes) {
            mStrRes = strRes;
        }

        @Override
        public int getViewType() {
            return ITEM_HEADER;
        }
    }

    public static class IncomeRouteDataHolder extends BaseDataHolder {
        private Route mRouteData;

        public IncomeRouteDataHolder(Route routeData) {
            mRouteData = routeData;
        }

        @Override
        public int getViewType() {
            return ITEM_INCOME;
        }
    }

    public static class MyRouteDataHolder extends BaseDataHolder {
        private Route mRouteData;
        /**
         * Defaults to false, so routes built with the one-argument constructor open through
         * onRouteClick.
         */
        private boolean mIsNotFinished;

        public MyRouteDataHolder(Route routeData) {
            mRouteData = routeData;
        }

        public MyRouteDataHolder(Route routeData, boolean isNotFinished) {
            mRouteData = routeData;
            mIsNotFinished = isNotFinished;
        }

        @Override
        public int getViewType() {
            return ITEM_MY;
        }
    }

    /**
     * Receives taps by route id; the adapter passes only ids and the share URL, never Route
     * objects.
     */
    public interface ActiveBroadcastListener {
        void onShareClick(long routeId, String routeExternalLink);

        void onRouteClick(long routeId);

        void onNotFinishedRouteClick(long routeId);
    }
}
