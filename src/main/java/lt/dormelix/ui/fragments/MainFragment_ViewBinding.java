/*
 * Binds MainFragment's layout views. The constructor finds each required view in the inflated
 * layout, type-checks it and stores it in the fragment field. For the eight card buttons, it also
 * attaches a debouncing click listener that calls the matching handler. It keeps each button view
 * so that unbind can detach those listeners later. unbind clears every bound field and listener,
 * and it works only once.
 */
package lt.dormelix.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import lt.dormelix.R;
import lt.dormelix.ui.widgets.CardImageButton;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * This is nulled by unbind and serves as the marker that bindings are already cleared.
     */
    private MainFragment target;

    /**
     * These eight views are kept only so unbind can remove their click listeners. chatButtonView
     * holds the main_forum button.
     */
    private View messengerButtonView;
    private View luggageButtonView;
    private View loadsButtonView;
    private View trucksButtonView;
    private View locationButtonView;
    private View otherButtonView;
    private View chatButtonView;
    private View catalogButtonView;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and the handler for that error message.
        view = Utils.findRequiredView(source, R.id.messenger_button, "field 'mMessengerButton' and method 'messengerClick'");
        // castView checks that the view really is a CardImageButton before it is assigned.
        target.mMessengerButton = Utils.castView(view, R.id.messenger_button, "field 'mMessengerButton'", CardImageButton.class);
        messengerButtonView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession. Each
        // button forwards to its fragment handler, here messengerClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.messengerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_luggage_button, "field 'mMyLuggageButton' and method 'myLuggageButtonClick'");
        target.mMyLuggageButton = Utils.castView(view, R.id.my_luggage_button, "field 'mMyLuggageButton'", CardImageButton.class);
        luggageButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLuggageButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_loads_button, "field 'mMyLoadsButton' and method 'myLoadsClick'");
        target.mMyLoadsButton = Utils.castView(view, R.id.my_loads_button, "field 'mMyLoadsButton'", CardImageButton.class);
        loadsButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLoadsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_trucks_button, "field 'mMyTrucksButton' and method 'myTrucksClick'");
        target.mMyTrucksButton = Utils.castView(view, R.id.my_trucks_button, "field 'mMyTrucksButton'", CardImageButton.class);
        trucksButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myTrucksClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.location_button, "field 'mLocationButton' and method 'locationClick'");
        target.mLocationButton = Utils.castView(view, R.id.location_button, "field 'mLocationButton'", CardImageButton.class);
        locationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.locationClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.other_button, "field 'mOtherButton' and method 'privateClick'");
        target.mOtherButton = Utils.castView(view, R.id.other_button, "field 'mOtherButton'", CardImageButton.class);
        otherButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privateClick();
            }
        });
        // The forum button's listener calls myChatsClick, not a forum-named method.
        view = Utils.findRequiredView(source, R.id.main_forum, "field 'mForumButton' and method 'myChatsClick'");
        target.mForumButton = Utils.castView(view, R.id.main_forum, "field 'mForumButton'", CardImageButton.class);
        chatButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myChatsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.main_catalog, "field 'mCatalogButton' and method 'myCatalogClick'");
        target.mCatalogButton = Utils.castView(view, R.id.main_catalog, "field 'mCatalogButton'", CardImageButton.class);
        catalogButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myCatalogClick();
            }
        });
        // The text views, button container and loader only get fields assigned, not click
        // listeners, so unbind does not need to keep them.
        target.mVersionV = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionV'", TextView.class);
        target.mDeviceNameV = Utils.findRequiredViewAsType(source, R.id.devise_name, "field 'mDeviceNameV'", TextView.class);
        target.mPhoneNumbersV = Utils.findRequiredViewAsType(source, R.id.phone_numbers, "field 'mPhoneNumbersV'", TextView.class);
        target.mCurrentLocationV = Utils.findRequiredViewAsType(source, R.id.current_location, "field 'mCurrentLocationV'", TextView.class);
        target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", LinearLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second call throws because target is already null. Nulling it before clearing the
        // fields makes any repeat call fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are cleared, so it no longer holds the unbound views.
        target.mMessengerButton = null;
        target.mMyLuggageButton = null;
        target.mMyLoadsButton = null;
        target.mMyTrucksButton = null;
        target.mLocationButton = null;
        target.mOtherButton = null;
        target.mForumButton = null;
        target.mCatalogButton = null;
        target.mVersionV = null;
        target.mDeviceNameV = null;
        target.mPhoneNumbersV = null;
        target.mCurrentLocationV = null;
        target.btnContainer = null;
        target.mProgressBar = null;

        // Each stored button's listener is removed before the reference is dropped, which ends the
        // listener's hold on the fragment.
        messengerButtonView.setOnClickListener(null);
        messengerButtonView = null;
        luggageButtonView.setOnClickListener(null);
        luggageButtonView = null;
        loadsButtonView.setOnClickListener(null);
        loadsButtonView = null;
        trucksButtonView.setOnClickListener(null);
        trucksButtonView = null;
        locationButtonView.setOnClickListener(null);
        locationButtonView = null;
        otherButtonView.setOnClickListener(null);
        otherButtonView = null;
        chatButtonView.setOnClickListener(null);
        chatButtonView = null;
        catalogButtonView.setOnClickListener(null);
        catalogButtonView = null;
    }
}
