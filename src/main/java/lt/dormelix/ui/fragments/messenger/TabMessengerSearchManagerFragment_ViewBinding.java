/*
 * ButterKnife binding that finds four views in the inflated layout by id, assigns them to the
 * fragment's fields, and clears them on unbind. Each lookup throws if the id is missing or the
 * view has the wrong type, naming the field in the message.
 */
package lt.dormelix.ui.fragments.messenger;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class TabMessengerSearchManagerFragment_ViewBinding implements Unbinder {
    private TabMessengerSearchManagerFragment target;


    public TabMessengerSearchManagerFragment_ViewBinding(TabMessengerSearchManagerFragment target, View source) {
        this.target = target;

        target.mResultList = Utils.findRequiredViewAsType(source, R.id.result_list, "field 'mResultList'", RecyclerView.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mProgressBar'", ProgressBar.class);
        target.mManager = Utils.findRequiredViewAsType(source, R.id.search_manager, "field 'mManager'", EditText.class);
    }

    @Override
    public void unbind() {
        TabMessengerSearchManagerFragment target = this.target;
        // A second unbind throws, so unbinding works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes the check above catch a repeated call.
        this.target = null;

        // With these fields set to null, the fragment keeps no view references after unbinding.
        target.mResultList = null;
        target.mPlaceholder = null;
        target.mProgressBar = null;
        target.mManager = null;
    }
}
