package lt.dormelix.ui.adapters;

/**
 * One row of a multi-type RecyclerView list. Each subclass carries the data of its row and tells
 * the adapter which view type draws it; adapters return getViewType() from getItemViewType.
 */
public abstract class BaseDataHolder {

    /**
     * Must match a view type the owning adapter creates in onCreateViewHolder.
     */
    public abstract int getViewType();
}
