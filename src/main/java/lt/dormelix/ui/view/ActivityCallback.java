/*
 * Calls a screen makes on its host: navigation to the app's sections, toolbar title and visibility
 * switches, search listeners (click or query-text), a collapse of the search view and a check
 * whether buttons are blocked.
 */
package lt.dormelix.ui.view;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public interface ActivityCallback {

    void navigateToTransport();

    void navigateToCatalog();

    void navigateToChat();

    void navigateToForum();

    void navigateToLoads();

    void navigateToLocation();

    void navigateToPrivateSettings();

    void setSearchVisibility(boolean visibility);

    void setPlusVisibility(boolean visibility);

    void setSearchClickListener(View.OnClickListener onClickListener);

    void setSearchClickListener(SearchView.OnQueryTextListener onQueryTextListener);

    void setToolbarTitle(String title);

    void setUserToolbarContainerVisibility(boolean visibility);

    boolean isButtonBlocked();

    void navigateToMessenger();

    void makeSearchCollapsed();
}
