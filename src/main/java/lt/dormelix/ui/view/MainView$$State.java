/*
 * Acts as a recording proxy for MainView. A presenter calls these methods, and each call is
 * wrapped in a command object, handed to the Moxy command queue, and forwarded to every view
 * attached at that moment. The queue (mViewCommands) and the set of attached views (mViews) are
 * inherited from MvpViewState and shared by every method here. Each forwarding method follows the
 * same order: build the command, call beforeApply so the strategy can queue it, deliver it to the
 * views if there are any, then call afterApply. Queued commands are later replayed through their
 * apply methods when a view attaches, so each nested command class replays exactly one overridden
 * method.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.api.data.VersionResponse;
import lt.dormelix.entities.Device;

/**
 * Implements MainView itself, so a presenter can hold this object as its view. The overridden
 * methods not declared in MainView (showError, showToast, the loading indicator and the keyboard)
 * therefore come from BaseView.
 */
public class MainView$$State extends MvpViewState<MainView> implements MainView {


    @Override
    public void startLoginActivity() {
        // A new command is built for every call. The queue keeps this instance, so it carries only
        // what apply needs to repeat the call.
        StartLoginActivityCommand startLoginActivityCommand = new StartLoginActivityCommand();
        // beforeApply runs first so the command is recorded even when no view is attached. Under
        // AddToEndStrategy it is appended to the end of the queue.
        mViewCommands.beforeApply(startLoginActivityCommand);
        // With no attached view the method stops here. The command is already queued and will
        // reach a view through apply once one attaches; afterApply is not called in this case.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the call directly, not through the command's apply. The two paths
        // must stay equivalent, or a live view and a replayed view would see different results.
        for (MainView view : mViews) {
            view.startLoginActivity();
        }

        // afterApply lets the strategy decide whether to keep the command after delivery.
        // AddToEndStrategy keeps it, so it is replayed again on every later attach.
        mViewCommands.afterApply(startLoginActivityCommand);
    }

    @Override
    public void setMessengerMessageCount(int messengerMessageCount) {
        // The int is captured by value. Example: calls with 3, then 5, then 2 queue three separate
        // commands. A view attaching later receives all three in that order and ends up showing 2.
        SetMessengerMessageCountCommand setMessengerMessageCountCommand = new SetMessengerMessageCountCommand(messengerMessageCount);
        mViewCommands.beforeApply(setMessengerMessageCountCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setMessengerMessageCount(messengerMessageCount);
        }

        mViewCommands.afterApply(setMessengerMessageCountCommand);
    }

    @Override
    public void setLoadsMessageCount(int loadsMessageCount) {
        // Follows the same pattern as the messenger count. Every call adds another queue entry, so
        // the queue grows with the number of calls, not with the number of distinct values.
        SetLoadsMessageCountCommand setLoadsMessageCountCommand = new SetLoadsMessageCountCommand(loadsMessageCount);
        mViewCommands.beforeApply(setLoadsMessageCountCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setLoadsMessageCount(loadsMessageCount);
        }

        mViewCommands.afterApply(setLoadsMessageCountCommand);
    }

    @Override
    public void setTransportMessageCount(int transportMessageCount) {
        // The transport count is passed through unchanged. Zero or negative values are queued and
        // forwarded as-is, because nothing here checks the range.
        SetTransportMessageCountCommand setTransportMessageCountCommand = new SetTransportMessageCountCommand(transportMessageCount);
        mViewCommands.beforeApply(setTransportMessageCountCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setTransportMessageCount(transportMessageCount);
        }

        mViewCommands.afterApply(setTransportMessageCountCommand);
    }

    @Override
    public void setForumMessageCount(int forumMessageCount) {
        // Because delivery happens after queuing, a view that is attached now receives the value
        // once. It does not also get a second copy from the queue during this call.
        SetForumMessageCountCommand setForumMessageCountCommand = new SetForumMessageCountCommand(forumMessageCount);
        mViewCommands.beforeApply(setForumMessageCountCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.setForumMessageCount(forumMessageCount);
        }

        mViewCommands.afterApply(setForumMessageCountCommand);
    }

    @Override
    public void restart() {
        // restart is queued like any other command. A view that attaches afterwards also receives
        // restart when the queue is replayed.
        RestartCommand restartCommand = new RestartCommand();
        mViewCommands.beforeApply(restartCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.restart();
        }

        mViewCommands.afterApply(restartCommand);
    }

    @Override
    public void openDetails(long uid, long other_uid) {
        // uid and other_uid are stored in OpenDetailsCommand's fields chat and chatId, in that
        // order. apply passes them back in the same order.
        OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(uid, other_uid);
        mViewCommands.beforeApply(openDetailsCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Both ids are long. Swapping the arguments here or in the command would compile but
        // silently exchange the two ids.
        for (MainView view : mViews) {
            view.openDetails(uid, other_uid);
        }

        mViewCommands.afterApply(openDetailsCommand);
    }

    @Override
    public void startVersionDialog(int updateType, VersionResponse versionResponse) {
        // The versionResponse reference is stored as given, not copied. A null response is queued
        // and forwarded as null, since nothing here checks it.
        StartVersionDialogCommand startVersionDialogCommand = new StartVersionDialogCommand(updateType, versionResponse);
        mViewCommands.beforeApply(startVersionDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.startVersionDialog(updateType, versionResponse);
        }

        mViewCommands.afterApply(startVersionDialogCommand);
    }

    @Override
    public void showActiveRouteDialog() {
        // Takes no arguments. The dialog command is queued and, under AddToEndStrategy, reaches
        // every view that attaches later as well as any attached now.
        ShowActiveRouteDialogCommand showActiveRouteDialogCommand = new ShowActiveRouteDialogCommand();
        mViewCommands.beforeApply(showActiveRouteDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showActiveRouteDialog();
        }

        mViewCommands.afterApply(showActiveRouteDialogCommand);
    }

    @Override
    public void showAliveForeground() {
        // Same pattern with no arguments. Each call queues a separate instance, so two calls
        // replay the view method twice.
        ShowAliveForegroundCommand showAliveForegroundCommand = new ShowAliveForegroundCommand();
        mViewCommands.beforeApply(showAliveForegroundCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showAliveForeground();
        }

        mViewCommands.afterApply(showAliveForegroundCommand);
    }

    @Override
    public void getFireBaseTokenForLogout() {
        // The presenter only requests the token step. The work runs in whichever MainView
        // implementation receives the call, now or on replay.
        GetFireBaseTokenForLogoutCommand getFireBaseTokenForLogoutCommand = new GetFireBaseTokenForLogoutCommand();
        mViewCommands.beforeApply(getFireBaseTokenForLogoutCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.getFireBaseTokenForLogout();
        }

        mViewCommands.afterApply(getFireBaseTokenForLogoutCommand);
    }

    @Override
    public void getFireBaseTokenForUpdate() {
        // Queued like the logout variant. A view attaching later still receives this request
        // during replay, even if it was issued while no view was attached.
        GetFireBaseTokenForUpdateCommand getFireBaseTokenForUpdateCommand = new GetFireBaseTokenForUpdateCommand();
        mViewCommands.beforeApply(getFireBaseTokenForUpdateCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.getFireBaseTokenForUpdate();
        }

        mViewCommands.afterApply(getFireBaseTokenForUpdateCommand);
    }

    @Override
    public void getFireBaseTokenForUpdateDevice(Device device) {
        // The Device reference is stored in the command, not copied. Any change made to that
        // object before a replay is visible when the replayed call runs.
        GetFireBaseTokenForUpdateDeviceCommand getFireBaseTokenForUpdateDeviceCommand = new GetFireBaseTokenForUpdateDeviceCommand(device);
        mViewCommands.beforeApply(getFireBaseTokenForUpdateDeviceCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.getFireBaseTokenForUpdateDevice(device);
        }

        mViewCommands.afterApply(getFireBaseTokenForUpdateDeviceCommand);
    }

    @Override
    public void getFireBaseTokenForeNewDevice(Device localDevice, Device actualDevice) {
        // Two Device references are captured, localDevice first and actualDevice second. Both are
        // forwarded as-is, including null.
        GetFireBaseTokenForeNewDeviceCommand getFireBaseTokenForeNewDeviceCommand = new GetFireBaseTokenForeNewDeviceCommand(localDevice, actualDevice);
        mViewCommands.beforeApply(getFireBaseTokenForeNewDeviceCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.getFireBaseTokenForeNewDevice(localDevice, actualDevice);
        }

        mViewCommands.afterApply(getFireBaseTokenForeNewDeviceCommand);
    }

    @Override
    public void showUserIpBannedDialog() {
        // The IP-ban dialog command carries no data, so a replay shows the same dialog again on
        // each attach.
        ShowUserIpBannedDialogCommand showUserIpBannedDialogCommand = new ShowUserIpBannedDialogCommand();
        mViewCommands.beforeApply(showUserIpBannedDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showUserIpBannedDialog();
        }

        mViewCommands.afterApply(showUserIpBannedDialogCommand);
    }

    @Override
    public void showUserDeviceBannedDialog() {
        // Same pattern as the IP-ban dialog, kept as a separate command so the two dialogs replay
        // independently and in call order.
        ShowUserDeviceBannedDialogCommand showUserDeviceBannedDialogCommand = new ShowUserDeviceBannedDialogCommand();
        mViewCommands.beforeApply(showUserDeviceBannedDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showUserDeviceBannedDialog();
        }

        mViewCommands.afterApply(showUserDeviceBannedDialogCommand);
    }

    @Override
    public void showUserBannedDialog(String message) {
        // The message string is stored in the command field named fullName and handed back
        // unchanged by apply.
        ShowUserBannedDialogCommand showUserBannedDialogCommand = new ShowUserBannedDialogCommand(message);
        mViewCommands.beforeApply(showUserBannedDialogCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showUserBannedDialog(message);
        }

        mViewCommands.afterApply(showUserBannedDialogCommand);
    }

    @Override
    public void updateDeviceDataInMainFragment() {
        // Carries no data. The view reads whatever device data it uses at the moment the call
        // reaches it, whether live or replayed.
        UpdateDeviceDataInMainFragmentCommand updateDeviceDataInMainFragmentCommand = new UpdateDeviceDataInMainFragmentCommand();
        mViewCommands.beforeApply(updateDeviceDataInMainFragmentCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.updateDeviceDataInMainFragment();
        }

        mViewCommands.afterApply(updateDeviceDataInMainFragmentCommand);
    }

    @Override
    public void updateCurrentLocationInMainFragment() {
        // Same pattern as the device-data update. It is queued, so a view attaching later is also
        // asked to refresh.
        UpdateCurrentLocationInMainFragmentCommand updateCurrentLocationInMainFragmentCommand = new UpdateCurrentLocationInMainFragmentCommand();
        mViewCommands.beforeApply(updateCurrentLocationInMainFragmentCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.updateCurrentLocationInMainFragment();
        }

        mViewCommands.afterApply(updateCurrentLocationInMainFragmentCommand);
    }

    @Override
    public void updateApp() {
        // The update request is queued under AddToEndStrategy and is delivered again to each view
        // that attaches afterwards.
        UpdateAppCommand updateAppCommand = new UpdateAppCommand();
        mViewCommands.beforeApply(updateAppCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.updateApp();
        }

        mViewCommands.afterApply(updateAppCommand);
    }

    @Override
    public void checkCurrentLocation() {
        // No arguments. The location check runs in the view each time the command is delivered,
        // including on every replay.
        CheckCurrentLocationCommand checkCurrentLocationCommand = new CheckCurrentLocationCommand();
        mViewCommands.beforeApply(checkCurrentLocationCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.checkCurrentLocation();
        }

        mViewCommands.afterApply(checkCurrentLocationCommand);
    }

    @Override
    public void checkUpdatesUniqueId() {
        // Same forwarding order as the other no-argument commands: queue first, then deliver to
        // the views if any are present.
        CheckUpdatesUniqueIdCommand checkUpdatesUniqueIdCommand = new CheckUpdatesUniqueIdCommand();
        mViewCommands.beforeApply(checkUpdatesUniqueIdCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.checkUpdatesUniqueId();
        }

        mViewCommands.afterApply(checkUpdatesUniqueIdCommand);
    }

    @Override
    public void showError(String errorMessage) {
        // This overload and the two below map to separate command classes (ShowErrorCommand,
        // ShowError1Command, ShowError2Command). A command class can replay only one signature, so
        // each overload needs its own.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        mViewCommands.beforeApply(showErrorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showError(errorMessage);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError() {
        // The no-argument overload uses ShowError1Command. On replay it calls showError() with no
        // arguments, matching this call.
        ShowError1Command showError1Command = new ShowError1Command();
        mViewCommands.beforeApply(showError1Command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int errorMessageRes) {
        // The int overload uses ShowError2Command, which stores the value and calls showError(int)
        // on replay.
        ShowError2Command showError2Command = new ShowError2Command(errorMessageRes);
        mViewCommands.beforeApply(showError2Command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showError(errorMessageRes);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        // Like every AddToEndStrategy command, a toast stays queued after delivery. A message
        // shown once is shown again each time a view attaches.
        ShowToastCommand showToastCommand = new ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageRes) {
        // The int overload uses ShowToast1Command so the replay calls showToast(int), not
        // showToast(String).
        ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(showToast1Command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator() {
        // ShowLoadingIndicatorCommand uses SkipStrategy, so beforeApply does not queue it. If no
        // view is attached the call is dropped, and a view attaching later never sees this
        // indicator.
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message) {
        // The overload with a message uses AddToEndStrategy instead, so it is queued and replayed.
        // The two overloads therefore behave differently when no view is attached.
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        // Queued and replayed in call order. Example: showLoadingIndicator("x") then
        // hideLoadingIndicator() replays as show, then hide, leaving the indicator hidden on a
        // newly attached view.
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard() {
        // Queued like the rest. A view attaching later also receives the keyboard-hiding call
        // during replay.
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Each command is an inner, non-static class, so every instance holds a reference to this
     * state object. The constructors are package-private, so only code in this package can create
     * commands.
     */
    public class StartLoginActivityCommand extends ViewCommand<MainView> {
        StartLoginActivityCommand() {
            // The first super argument is the tag; the second is the strategy class that decides
            // how the queue treats the command.
            super("startLoginActivity", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            // apply is what the queue calls on replay. It must call the same view method as the
            // matching forwarding method above.
            mainView.startLoginActivity();
        }
    }

    public class SetMessengerMessageCountCommand extends ViewCommand<MainView> {
        /**
         * public final, so the value cannot change after queuing. A replay delivers exactly the
         * count that was passed in.
         */
        public final int messengerMessageCount;

        SetMessengerMessageCountCommand(int messengerMessageCount) {
            super("setMessengerMessageCount", AddToEndStrategy.class);
            this.messengerMessageCount = messengerMessageCount;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setMessengerMessageCount(messengerMessageCount);
        }
    }

    public class SetLoadsMessageCountCommand extends ViewCommand<MainView> {
        /**
         * Holds the loads count captured when the command was built.
         */
        public final int loadsMessageCount;

        SetLoadsMessageCountCommand(int loadsMessageCount) {
            super("setLoadsMessageCount", AddToEndStrategy.class);
            this.loadsMessageCount = loadsMessageCount;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setLoadsMessageCount(loadsMessageCount);
        }
    }

    public class SetTransportMessageCountCommand extends ViewCommand<MainView> {
        /**
         * Holds the transport count captured when the command was built.
         */
        public final int transportMessageCount;

        SetTransportMessageCountCommand(int transportMessageCount) {
            super("setTransportMessageCount", AddToEndStrategy.class);
            this.transportMessageCount = transportMessageCount;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setTransportMessageCount(transportMessageCount);
        }
    }

    public class SetForumMessageCountCommand extends ViewCommand<MainView> {
        /**
         * Holds the forum count captured when the command was built.
         */
        public final int forumMessageCount;

        SetForumMessageCountCommand(int forumMessageCount) {
            super("setForumMessageCount", AddToEndStrategy.class);
            this.forumMessageCount = forumMessageCount;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.setForumMessageCount(forumMessageCount);
        }
    }

    public class RestartCommand extends ViewCommand<MainView> {
        RestartCommand() {
            // The tag matches the method name. This strategy appends every call regardless of tag.
            super("restart", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.restart();
        }
    }

    public class OpenDetailsCommand extends ViewCommand<MainView> {
        /**
         * chat receives the first argument of openDetails (uid), and chatId receives the second
         * (other_uid).
         */
        public final long chat;
        public final long chatId;

        OpenDetailsCommand(long chat, long chatId) {
            super("openDetails", AddToEndStrategy.class);
            this.chat = chat;
            this.chatId = chatId;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.openDetails(chat, chatId);
        }
    }

    public class StartVersionDialogCommand extends ViewCommand<MainView> {
        /**
         * updateStatus receives the updateType argument of startVersionDialog unchanged.
         */
        public final int updateStatus;
        public final VersionResponse versionResponse;

        StartVersionDialogCommand(int updateStatus, VersionResponse versionResponse) {
            super("startVersionDialog", AddToEndStrategy.class);
            this.updateStatus = updateStatus;
            this.versionResponse = versionResponse;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.startVersionDialog(updateStatus, versionResponse);
        }
    }

    public class ShowActiveRouteDialogCommand extends ViewCommand<MainView> {
        ShowActiveRouteDialogCommand() {
            super("showActiveRouteDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showActiveRouteDialog();
        }
    }

    public class ShowAliveForegroundCommand extends ViewCommand<MainView> {
        ShowAliveForegroundCommand() {
            super("showAliveForeground", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showAliveForeground();
        }
    }

    public class GetFireBaseTokenForLogoutCommand extends ViewCommand<MainView> {
        GetFireBaseTokenForLogoutCommand() {
            super("getFireBaseTokenForLogout", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.getFireBaseTokenForLogout();
        }
    }

    public class GetFireBaseTokenForUpdateCommand extends ViewCommand<MainView> {
        GetFireBaseTokenForUpdateCommand() {
            super("getFireBaseTokenForUpdate", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.getFireBaseTokenForUpdate();
        }
    }

    public class GetFireBaseTokenForUpdateDeviceCommand extends ViewCommand<MainView> {
        /**
         * Same reference the presenter passed, held until the command leaves the queue.
         */
        public final Device device;

        GetFireBaseTokenForUpdateDeviceCommand(Device device) {
            super("getFireBaseTokenForUpdateDevice", AddToEndStrategy.class);
            this.device = device;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.getFireBaseTokenForUpdateDevice(device);
        }
    }

    public class GetFireBaseTokenForeNewDeviceCommand extends ViewCommand<MainView> {
        /**
         * localDevice and actualDevice keep the argument order of getFireBaseTokenForeNewDevice,
         * and apply uses the same order.
         */
        public final Device localDevice;
        public final Device actualDevice;

        GetFireBaseTokenForeNewDeviceCommand(Device localDevice, Device actualDevice) {
            super("getFireBaseTokenForeNewDevice", AddToEndStrategy.class);
            this.localDevice = localDevice;
            this.actualDevice = actualDevice;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.getFireBaseTokenForeNewDevice(localDevice, actualDevice);
        }
    }

    public class ShowUserIpBannedDialogCommand extends ViewCommand<MainView> {
        ShowUserIpBannedDialogCommand() {
            super("showUserIpBannedDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showUserIpBannedDialog();
        }
    }

    public class ShowUserDeviceBannedDialogCommand extends ViewCommand<MainView> {
        ShowUserDeviceBannedDialogCommand() {
            super("showUserDeviceBannedDialog", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showUserDeviceBannedDialog();
        }
    }

    public class ShowUserBannedDialogCommand extends ViewCommand<MainView> {
        /**
         * fullName holds the message argument of showUserBannedDialog.
         */
        public final String fullName;

        ShowUserBannedDialogCommand(String fullName) {
            super("showUserBannedDialog", AddToEndStrategy.class);
            this.fullName = fullName;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showUserBannedDialog(fullName);
        }
    }

    public class UpdateDeviceDataInMainFragmentCommand extends ViewCommand<MainView> {
        UpdateDeviceDataInMainFragmentCommand() {
            super("updateDeviceDataInMainFragment", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.updateDeviceDataInMainFragment();
        }
    }

    public class UpdateCurrentLocationInMainFragmentCommand extends ViewCommand<MainView> {
        UpdateCurrentLocationInMainFragmentCommand() {
            super("updateCurrentLocationInMainFragment", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.updateCurrentLocationInMainFragment();
        }
    }

    public class UpdateAppCommand extends ViewCommand<MainView> {
        UpdateAppCommand() {
            super("updateApp", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.updateApp();
        }
    }

    public class CheckCurrentLocationCommand extends ViewCommand<MainView> {
        CheckCurrentLocationCommand() {
            super("checkCurrentLocation", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.checkCurrentLocation();
        }
    }

    public class CheckUpdatesUniqueIdCommand extends ViewCommand<MainView> {
        CheckUpdatesUniqueIdCommand() {
            super("checkUpdatesUniqueId", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.checkUpdatesUniqueId();
        }
    }

    public class ShowErrorCommand extends ViewCommand<MainView> {
        /**
         * Holds the String passed to showError(String).
         */
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<MainView> {
        ShowError1Command() {
            // The tag "showError" is shared with ShowErrorCommand and ShowError2Command. With
            // AddToEndStrategy the shared tag does not affect queuing; it matters only if a
            // tag-based strategy is chosen.
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<MainView> {
        /**
         * Holds the int passed to showError(int), replayed unchanged.
         */
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<MainView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<MainView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            // Uses the same tag "showToast" as ShowToastCommand. Queuing still keeps them
            // separate, since AddToEndStrategy appends both.
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<MainView> {
        ShowLoadingIndicatorCommand() {
            // The only command here built with SkipStrategy, which keeps it out of the queue
            // entirely.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<MainView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            // Shares the tag "showLoadingIndicator" with the SkipStrategy command above, but it is
            // queued because its strategy is AddToEndStrategy.
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MainView mainView) {
            mainView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<MainView> {
        HideLoadingIndicatorCommand() {
            // Queued, so it is replayed after any queued messaged loading indicator, in call
            // order.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.hideLoadingIndicator();
        }
    }

    public class HideInputKeyBoardCommand extends ViewCommand<MainView> {
        HideInputKeyBoardCommand() {
            // The last command. It follows the same tag-and-strategy pattern, with no arguments to
            // store.
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(MainView mainView) {
            mainView.hideInputKeyBoard();
        }
    }
}
