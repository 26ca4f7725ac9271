/*
 * Feeds a RecyclerView with a broadcast's details: a map row, whose map comes from a
 * SupportMapFragment found through the attached FragmentManager, and route rows filled from a
 * Route. Each row's type comes from its BaseDataHolder's getViewType(), which picks the layout and
 * holder in onCreateViewHolder and the binding path in onBindViewHolder. Zoom clicks and debounced
 * notes edits go to the OnRouteClickListener, so attachSupportManager, setMapCallback and
 * setOnRouteClickListener must be called before rows are bound.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import lt.dormelix.R;
import lt.dormelix.entities.Route;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.widgets.BroadcastUserBlock;
import lt.dormelix.ui.widgets.CompanyDataBlock;

public class BroadcastDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Milliseconds the notes field must stay unchanged before its text is emitted to the listener.
     */
    public static final int DEBOUNCE = 300;
    /**
     * View type ids returned by the data holders; onCreateViewHolder and onBindViewHolder switch
     * on them.
     */
    private static final int ITEM_MAP = 1;
    private static final int ITEM_DATA = 2;

    private OnMapReadyCallback mClickListener;
    private FragmentManager mManager;
    private OnRouteClickListener mOnRouteClickListener;
    private ArrayList<BaseDataHolder> mData = new ArrayList<>();

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen, and redraws every row.
     */
    public void setData(ArrayList<BaseDataHolder> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setMapCallback(OnMapReadyCallback callback) {
        mClickListener = callback;
    }

    public void setOnRouteClickListener(OnRouteClickListener listener) {
        mOnRouteClickListener = listener;
    }

    /**
     * Passes ITEM_MAP, whose value is 1, as an adapter position, so this rebinds the row at index
     * 1; the size check keeps that index inside the list.
     */
    public void clearFocus() {
        if (mData != null && mData.size() >= 2) {
            notifyItemChanged(ITEM_MAP);
        }
    }

    public void attachSupportManager(FragmentManager manager) {
        mManager = manager;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM_MAP:
                return new MapItemViewHolder(inflater.inflate(R.layout.item_broadcast_map, parent, false));
            case ITEM_DATA:
                return new RouteViewHolder(inflater.inflate(R.layout.item_broadcast_detail, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            // Each bind asks the fragment with id R.id.map to hand its map to the callback given
            // to setMapCallback.
            case ITEM_MAP:
                ((SupportMapFragment) mManager.findFragmentById(R.id.map)).getMapAsync(mClickListener);
                ((MapItemViewHolder) holder).zoom
                        .setOnClickListener(view -> mOnRouteClickListener.onMapClick());
                break;
            case ITEM_DATA:
                // The cast holds as long as only RouteDataHolder reports ITEM_DATA.
                Route route = ((RouteDataHolder) mData.get(position)).mRoute;
                if (route == null) return;
                RouteViewHolder viewHolder = (RouteViewHolder) holder;
                viewHolder.mUserBlock.setProgressVisibility(false);

                viewHolder.mStart.setInfoText(route.start);
                viewHolder.mFinish.setInfoText(route.finish);
                viewHolder.mTime.setInfoText(route.finishDate);
                viewHolder.mNotes.setText(" note");
                viewHolder.mNotes.clearFocus();
                viewHolder.mDistance.setInfoText("150 km");
                viewHolder.mUserBlock.setUserName(route.account.name);
                viewHolder.mUserBlock.setCompanyName(route.account.company.name);
                viewHolder.mUserBlock.setProgress(70, 100);
                // textChanges emits the current text as soon as it is subscribed, so skip(1) drops
                // that first value, the text set just above. Only user edits reach the listener,
                // and only after 300 ms without further typing. Each bind hands over a fresh
                // observable.
                mOnRouteClickListener.onNotesSubscribe(RxTextView.textChanges(viewHolder.mNotes)
                        .skip(1)
                        .debounce(DEBOUNCE, TimeUnit.MILLISECONDS));
                // A non-zero photo value selects the account's large photo by account id; zero
                // falls back to a default avatar built from the user's name.
                if(route.account.picture.photo != 0){
                    viewHolder.mUserBlock.setImageAvatar(PhotoLoadHelper
                            .getManagerPhotoUrl(route.account.id, PhotoLoadHelper.Size.BIG));
                }else{
                    viewHolder.mUserBlock.setUserDefaultAvatar(route.account.name);
                }
                break;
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


    /**
     * Appends one row and notifies only that insertion, so the other rows are not rebound.
     */
    public void addData(BaseDataHolder dataHolder) {
        mData.add(dataHolder);
        notifyItemInserted(mData.size() - 1);
    }

    /**
     * Receives zoom clicks and the notes text stream; its methods are called without a null check,
     * so the listener must be set before binding.
     */
    public interface OnRouteClickListener {
        void onMapClick();

        void onNotesSubscribe(Observable<CharSequence> observable);
    }


    /**
     * Carries one Route for a detail row; if the route is null, binding returns without touching
     * the row's views.
     */
    public static class RouteDataHolder extends BaseDataHolder {

        private Route mRoute;

        public RouteDataHolder(Route mRoute) {
            this.mRoute = mRoute;
        }

        @Override
        public int getViewType() {
            return ITEM_DATA;
        }
    }

    /**
     * Marks the map row; it carries no data because the map is found through the FragmentManager.
     */
    public static class MapDataHolder extends BaseDataHolder {

        public MapDataHolder() {
        }

        @Override
        public int getViewType() {
            return ITEM_MAP;
        }
    }


    static class MapItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zoom)
        ImageView zoom;

        MapItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class RouteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user)
        BroadcastUserBlock mUserBlock;
        @BindView(R.id.start)
        CompanyDataBlock mStart;
        @BindView(R.id.finish)
        CompanyDataBlock mFinish;
        @BindView(R.id.distance)
        CompanyDataBlock mDistance;
        @BindView(R.id.time)
        CompanyDataBlock mTime;
        @BindView(R.id.finish_time)
        CompanyDataBlock mFinishTime;
        @BindView(R.id.current_location)
        CompanyDataBlock mCurrentLocation;
        @BindView(R.id.notes)
        EditText mNotes;


        RouteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
