/*
 * Finds the toolbar, placeholder text and list of CompanyManagersActivity in a root view, stores
 * them in its fields, and nulls them on unbind. Each lookup throws if the id is missing or the
 * view has another type.
 */
package lt.dormelix.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CompanyManagersActivity_ViewBinding implements Unbinder {
    private CompanyManagersActivity target;

    public CompanyManagersActivity_ViewBinding(CompanyManagersActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CompanyManagersActivity_ViewBinding(CompanyManagersActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mPlaceholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'mPlaceholder'", TextView.class);
        target.mAccounts = Utils.findRequiredViewAsType(source, R.id.result_company_list, "field 'mAccounts'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CompanyManagersActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mPlaceholder = null;
        target.mAccounts = null;
    }
}
