/*
 * Lists company managers from Account records and binds each one into a ManagerCompanyBlock with
 * name, avatar, chat status and certificates. setData replaces the list and records the current
 * user's id, which decides whether a row reacts to taps. removeItem drops one row with an
 * item-removed notification. Taps go to the listener registered with setClickListener.
 */
package lt.dormelix.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.entities.Account;
import lt.dormelix.ui.utils.PhotoLoadHelper;
import lt.dormelix.ui.widgets.ManagerCompanyBlock;

public class CompanyManagersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Account> mData = new ArrayList<>();
    private OnManagerClickListener mClickListener;
    private long mUserID;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ManagerViewHolder(inflater.inflate(R.layout.item_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Account manager = mData.get(position);
        ManagerViewHolder viewHolder = (ManagerViewHolder) holder;
        viewHolder.manager.setName(manager.name);
        // With a nonzero photo value, the avatar is loaded from the big-size URL for the manager's
        // id. With zero, a default avatar is made from the name. picture must be non-null.
        if (manager.picture.photo != 0) {
            String photoURL = PhotoLoadHelper.getManagerPhotoUrl(manager.id, PhotoLoadHelper.Size.BIG);
            viewHolder.manager.setImageAvatar(photoURL);
        } else {
            viewHolder.manager.setManagerDefaultAvatar(manager.name);
        }

        // The current user's own row gets no click handler, and it is cleared explicitly because a
        // recycled holder may still carry one from another manager. A click needs setClickListener
        // to have been called first.
        if (manager.id != mUserID)
            viewHolder.manager.setOnClickListener(view -> mClickListener.onManagerClick(manager));
        else
            viewHolder.manager.setOnClickListener(null);
        // Only status 1 passes true.
        viewHolder.manager.setChatStatus(manager.status == 1);
        // A null or empty certificate list hides the container. Otherwise each non-null entry is
        // passed to the block by its type and level.
        if (manager.certificates != null && !manager.certificates.isEmpty()) {
            viewHolder.manager.certificateContainerVisibility(true);
            viewHolder.manager.certificatesVisibility(false);
            for (Account.Certificate certificate : manager.certificates) {
                if (certificate != null) {
                    viewHolder.manager.setCertificate(certificate.type, certificate.level);
                }
            }
        } else {
            viewHolder.manager.certificateContainerVisibility(false);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(ArrayList<Account> data, long userID) {
        mUserID = userID;
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public void setClickListener(OnManagerClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnManagerClickListener {
        void onManagerClick(Account manager);
    }

    static class ManagerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.manager) ManagerCompanyBlock manager;

        public ManagerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
