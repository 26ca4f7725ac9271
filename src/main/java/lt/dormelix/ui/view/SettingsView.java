/*
 * Declares the calls a settings screen takes: a restart, a success dialog by string resource id,
 * and setting the truck, cargo and all-notification switches and connect options.
 */
package lt.dormelix.ui.view;

/**
 * Settings screen: push-notification switches and the interface language.
 */
public interface SettingsView extends BaseView {
    void restart();

    void setAllNotificationChecked(boolean isCkecked);

    void showSuccessDialog(int resString);

    void setupTruckNotification(boolean isEnabled);

    void setupCargoNotification(boolean isEnabled);

    void showConnectTruck(boolean isChecked);

    void showConnectCargo(boolean isChecked);

    void showConnectAll(boolean isChecked);
}
