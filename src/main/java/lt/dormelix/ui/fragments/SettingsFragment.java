/*
 * Settings screen for push-notification switches and the app language, acting as the SettingsView
 * of a SettingsPresenter. onCreateView binds views, fills the language label and wires listeners.
 * It then gives the presenter the host's local storage and both injected repositories before
 * asking it for settings. The presenter reports back through the SettingsView methods, which set
 * switch states and on/off texts. Picking a language opens LanguageDialog, and its result is saved
 * with Hawk and sent through the presenter; the host must be a MainActivity that also implements
 * ActivityCallback.
 */
package lt.dormelix.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.LanguageToTranslate;
import lt.dormelix.repository.AuthRepository;
import lt.dormelix.repository.OfferRepository;
import lt.dormelix.ui.activities.MainActivity;
import lt.dormelix.ui.dialogs.LanguageDialog;
import lt.dormelix.ui.presenters.fragments_presenters.SettingsPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GsonUtils;
import lt.dormelix.ui.view.ActivityCallback;
import lt.dormelix.ui.view.SettingsView;
import lt.dormelix.ui.widgets.OfferBlock;

public class SettingsFragment extends BaseFragment implements Injectable, SettingsView {

    /**
     * Request code that onActivityResult matches to recognise the language dialog's result.
     */
    public static final int REQUEST_CODE_LANGUAGE = 113;

    /**
     * Set in onAttach and used by onCreateView for the toolbar title.
     */
    ActivityCallback activityCallback;
    /**
     * Both repositories are injected before onCreateView, which passes them on to the presenter.
     */
    @Inject
    public AuthRepository mRepository;

    @BindView(R.id.notification_sound)
    public OfferBlock mNotificationSound;
    @BindView(R.id.notification_truck)
    public OfferBlock mNotificationTruck;
    @BindView(R.id.notification_cargo)
    public OfferBlock mNotificationCargo;
    @BindView(R.id.language)
    public OfferBlock mLanguage;

    @Inject
    public OfferRepository mOfferRepository;

    @InjectPresenter
    public SettingsPresenter mPresenter;

    /**
     * Each call builds a new, unconfigured SettingsPresenter; its storage and repositories are
     * only set in onCreateView.
     */
    @ProvidePresenter
    SettingsPresenter providePresenter() {
        return new SettingsPresenter();
    }

    /**
     * Parsed from local storage in initData; when it is null, the label shows the "choose" text
     * instead of a language name.
     */
    private ArrayList<LanguageToTranslate> mLanguages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        ButterKnife.bind(this, v);

        activityCallback.setToolbarTitle(getString(R.string.drawer_settings_title));
        initData();
        setupListeners();

        // The presenter is only configured here, after providePresenter created it, so these three
        // setters come before getSettings.
        mPresenter.setLocaleStorage(((MainActivity) getActivity()).mLocalStorage);
        mPresenter.setRepository(mRepository);
        mPresenter.setOfferRepository(mOfferRepository);
        mPresenter.getSettings();

        return v;
    }

    private void initData() {
        // Gson parses the stored languages JSON into an ArrayList using the type from GsonUtils;
        // the current language key is then mapped to its display name.
        mLanguages = ((MainActivity) getActivity()).mGson.fromJson(((MainActivity) getActivity()).mLocalStorage.getLanguages(), GsonUtils.getLanguageToTranslateTypeArrayList());
        if (mLanguages != null) {
            mLanguage.setBodyDefaultText(LanguageToTranslate.getLanguageName(mLanguages, ((MainActivity) getActivity()).mLocalStorage.getLanguage()));
        } else {
            mLanguage.setBodyDefaultText(getString(R.string.bill_choose));
        }
    }

    public void setupListeners() {
        // The instance-id token arrives asynchronously. Because the listener is bound to the
        // activity, the Tasks API drops it when the activity stops; on success the token is handed
        // to the presenter.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(getActivity(), instanceIdResult -> {
            String token = instanceIdResult.getToken();
            Log.d("MyLog", "subscribeForNotification Refreshed token received");
            mPresenter.setRefreshedToken(token);
        });

        // Only the sound block is preset here, from the stored subscription flag; the truck and
        // cargo blocks are set through setupTruckNotification and setupCargoNotification.
        setAllNotificationChecked(((MainActivity) getActivity()).mLocalStorage.isSubscribedForPushNotification());

        // Each switch forwards its new checked state to the matching presenter method; the block
        // text changes only when the presenter calls the matching showConnect method.
        mNotificationSound.setOnSwitchOnClickListener(isChecked -> {
            mPresenter.registerPushNotification(isChecked);
        });

        mNotificationTruck.setOnSwitchOnClickListener(isChecked -> {
            mPresenter.registerPushNotificationTruck(isChecked);
        });

        mNotificationCargo.setOnSwitchOnClickListener(isChecked -> {
            mPresenter.registerPushNotificationCargo(isChecked);
        });

        mLanguage.setOnClickListener(v -> {
            Intent intent = LanguageDialog.buildIntent(getActivity());
            // The request sets this key as a boolean, while the result reads the same key back as
            // a String holding the chosen language key.
            intent.putExtra("LanguageDialog_selected", true);
            startActivityForResult(intent, REQUEST_CODE_LANGUAGE);
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            activityCallback = (ActivityCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the language request is handled; any other code, or a null data intent, leaves the
        // screen unchanged.
        switch (requestCode) {
            case REQUEST_CODE_LANGUAGE:
                if (data != null) {
                    String key = data.getStringExtra("LanguageDialog_selected");
                    // The chosen key is persisted with Hawk, the label is renamed by looking the
                    // key up in mLanguages, and then the presenter is told to send the language.
                    Hawk.put(" lt.eurospektras.cargo.LANGUAGE_KEY", key);
                    mLanguage.setBodyDefaultText(LanguageToTranslate.getLanguageName(mLanguages, key));
                    mPresenter.sendLanguage();
                }
                break;
        }
    }

    @Override
    public void restart() {
        // Starts MainActivity again, passing the settings drawer item id.
        startActivity(MainActivity.buildIntent(getContext(), R.id.drawer_settings));
    }

    @Override
    public void setAllNotificationChecked(boolean isChecked) {
        setupSwitchButton(mNotificationSound, isChecked);
    }

    @Override
    public void setupTruckNotification(boolean isChecked) {
        setupSwitchButton(mNotificationTruck, isChecked);
    }

    @Override
    public void setupCargoNotification(boolean isChecked) {
        setupSwitchButton(mNotificationCargo, isChecked);
    }

    /**
     * Sets the switch and then the matching on/off text, so the block's switch and label agree
     * after this call.
     */
    private void setupSwitchButton(OfferBlock block, boolean isChecked) {
        block.setSwitchBlock(isChecked);
        setupText(block, isChecked);
    }

    /**
     * The showConnect methods change only the text, not the switch. For example,
     * showConnectTruck(false) shows the "off" text and leaves the truck switch where the user set
     * it.
     */
    @Override
    public void showConnectTruck(boolean success) {
        setupText(mNotificationTruck, success);
    }

    @Override
    public void showConnectCargo(boolean success) {
        setupText(mNotificationCargo, success);
    }

    @Override
    public void showConnectAll(boolean success) {
        setupText(mNotificationSound, success);
    }

    private void setupText(OfferBlock block, boolean success) {
        block.setBodyText(success ? getActivity().getResources().getString(R.string.settings_notification_on)
                : getString(R.string.settings_notification_off));
        // The block's delete control is hidden each time its text is set.
        block.setDeleteVisibility(false);
    }

    @Override
    public void showSuccessDialog(int message) {
        Common.showSuccessDialog(getActivity(), getString(message), getString(R.string.accessibly), true, 101);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Each of the three switch blocks is asked to clear its disposables when the fragment is
        // destroyed.
        mNotificationSound.clearDisposable();
        mNotificationTruck.clearDisposable();
        mNotificationCargo.clearDisposable();
    }
}
