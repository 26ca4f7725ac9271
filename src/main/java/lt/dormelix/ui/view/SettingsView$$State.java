/*
 * Records each call made on SettingsView and forwards it to every attached view, so a presenter
 * can drive the settings screen whether or not a view is attached. Each interface method wraps its
 * arguments in a matching ViewCommand, passes it to mViewCommands.beforeApply, calls the same
 * method on each view in mViews, then calls afterApply. The nested command classes hold those
 * arguments and repeat the call through apply, which the MvpViewState base uses to bring a newly
 * attached view up to the queued state. The strategy class given to each command decides whether
 * it is kept for replay: all but one use AddToEndStrategy, and the no-argument loading indicator
 * uses SkipStrategy.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * Implements SettingsView itself so it can stand in for the real view; mViews and mViewCommands
 * are inherited from MvpViewState and shared by every method below.
 */
public class SettingsView$$State extends MvpViewState<SettingsView> implements SettingsView {

  @Override
  public void restart() {
    RestartCommand restartCommand = new RestartCommand();
    // Queued before the attached-view check so the call is recorded even when no view is present;
    // with AddToEndStrategy it is appended and later replayed through RestartCommand.apply once a
    // view attaches.
    mViewCommands.beforeApply(restartCommand);

    // With no view attached the method returns after queueing but skips afterApply; for
    // AddToEndStrategy afterApply changes nothing, so the command stays queued either way.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.restart();
    }

    // afterApply runs only after every attached view has received the call, letting the strategy
    // adjust the queue after delivery.
    mViewCommands.afterApply(restartCommand);
  }

  @Override
  public void setAllNotificationChecked(boolean isCkecked) {
    // The flag is captured in the command so a replay passes the same value, e.g. calling with
    // true while detached makes a later-attached view receive setAllNotificationChecked(true).
    SetAllNotificationCheckedCommand setAllNotificationCheckedCommand = new SetAllNotificationCheckedCommand(isCkecked);
    mViewCommands.beforeApply(setAllNotificationCheckedCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.setAllNotificationChecked(isCkecked);
    }

    mViewCommands.afterApply(setAllNotificationCheckedCommand);
  }

  @Override
  public void showSuccessDialog(int resString) {
    ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand(resString);
    mViewCommands.beforeApply(showSuccessDialogCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showSuccessDialog(resString);
    }

    mViewCommands.afterApply(showSuccessDialogCommand);
  }

  @Override
  public void setupTruckNotification(boolean isEnabled) {
    // The argument is stored in the command field aTrue, so false is stored and replayed as false
    // despite that field name.
    SetupTruckNotificationCommand setupTruckNotificationCommand = new SetupTruckNotificationCommand(isEnabled);
    mViewCommands.beforeApply(setupTruckNotificationCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.setupTruckNotification(isEnabled);
    }

    mViewCommands.afterApply(setupTruckNotificationCommand);
  }

  @Override
  public void setupCargoNotification(boolean isEnabled) {
    SetupCargoNotificationCommand setupCargoNotificationCommand = new SetupCargoNotificationCommand(isEnabled);
    mViewCommands.beforeApply(setupCargoNotificationCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.setupCargoNotification(isEnabled);
    }

    mViewCommands.afterApply(setupCargoNotificationCommand);
  }

  @Override
  public void showConnectTruck(boolean isChecked) {
    // Each connect switch (truck, cargo, all) has its own command and tag, so the three values are
    // queued and replayed independently in call order.
    ShowConnectTruckCommand showConnectTruckCommand = new ShowConnectTruckCommand(isChecked);
    mViewCommands.beforeApply(showConnectTruckCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showConnectTruck(isChecked);
    }

    mViewCommands.afterApply(showConnectTruckCommand);
  }

  @Override
  public void showConnectCargo(boolean isChecked) {
    ShowConnectCargoCommand showConnectCargoCommand = new ShowConnectCargoCommand(isChecked);
    mViewCommands.beforeApply(showConnectCargoCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showConnectCargo(isChecked);
    }

    mViewCommands.afterApply(showConnectCargoCommand);
  }

  @Override
  public void showConnectAll(boolean isChecked) {
    ShowConnectAllCommand showConnectAllCommand = new ShowConnectAllCommand(isChecked);
    mViewCommands.beforeApply(showConnectAllCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showConnectAll(isChecked);
    }

    mViewCommands.afterApply(showConnectAllCommand);
  }

  @Override
  public void showError(String message) {
    // The three showError overloads use separate command classes but share the tag "showError";
    // AddToEndStrategy does not match on tags, so none replaces another and all replay in call
    // order.
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(message);
    mViewCommands.beforeApply(showErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showError(message);
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showError() {
    ShowError1Command showError1Command = new ShowError1Command();
    mViewCommands.beforeApply(showError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showError();
    }

    mViewCommands.afterApply(showError1Command);
  }

  @Override
  public void showError(int messageRes) {
    ShowError2Command showError2Command = new ShowError2Command(messageRes);
    mViewCommands.beforeApply(showError2Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showError(messageRes);
    }

    mViewCommands.afterApply(showError2Command);
  }

  @Override
  public void showToast(String message) {
    // Queued with AddToEndStrategy, so a toast shown while no view is attached is delivered when a
    // view attaches.
    ShowToastCommand showToastCommand = new ShowToastCommand(message);
    mViewCommands.beforeApply(showToastCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showToast(message);
    }

    mViewCommands.afterApply(showToastCommand);
  }

  @Override
  public void showToast(int messageRes) {
    ShowToast1Command showToast1Command = new ShowToast1Command(messageRes);
    mViewCommands.beforeApply(showToast1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showToast(messageRes);
    }

    mViewCommands.afterApply(showToast1Command);
  }

  @Override
  public void showLoadingIndicator() {
    // Uses SkipStrategy, so this command is not kept by beforeApply; only views attached at call
    // time see the indicator, unlike the message overload below.
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void showLoadingIndicator(String message) {
    // Kept for replay, so a later hideLoadingIndicator must also be queued to end hidden:
    // showLoadingIndicator("a") followed by hideLoadingIndicator() replays in that order and
    // leaves the view without the indicator.
    ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(message);
    mViewCommands.beforeApply(showLoadingIndicator1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.showLoadingIndicator(message);
    }

    mViewCommands.afterApply(showLoadingIndicator1Command);
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  @Override
  public void hideInputKeyBoard() {
    HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
    mViewCommands.beforeApply(hideInputKeyBoardCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(SettingsView view : mViews) {
      view.hideInputKeyBoard();
    }

    mViewCommands.afterApply(hideInputKeyBoardCommand);
  }

  /**
   * Each command is a non-static inner class with a package-private constructor, so only this
   * state object creates them; apply repeats the original call on a view being restored.
   */
  public class RestartCommand extends ViewCommand<SettingsView> {
    RestartCommand() {
      // The first argument is the command's tag and the second the strategy class that manages its
      // place in the queue.
      super("restart", AddToEndStrategy.class);
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.restart();
    }
  }

  public class SetAllNotificationCheckedCommand extends ViewCommand<SettingsView> {
    /**
     * Public final copy of the argument, set once in the constructor and read by apply during
     * replay.
     */
    public final boolean isCkecked;

    SetAllNotificationCheckedCommand(boolean isCkecked) {
      super("setAllNotificationChecked", AddToEndStrategy.class);
      this.isCkecked = isCkecked;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.setAllNotificationChecked(isCkecked);
    }
  }

  public class ShowSuccessDialogCommand extends ViewCommand<SettingsView> {
    /**
     * Holds the resource id passed to showSuccessDialog; it is replayed unchanged, so a detached
     * view attaching later still gets the dialog.
     */
    public final int resString;

    ShowSuccessDialogCommand(int resString) {
      super("showSuccessDialog", AddToEndStrategy.class);
      this.resString = resString;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showSuccessDialog(resString);
    }
  }

  public class SetupTruckNotificationCommand extends ViewCommand<SettingsView> {
    /**
     * Holds the isEnabled argument of setupTruckNotification; apply passes it back unchanged.
     */
    public final boolean aTrue;

    SetupTruckNotificationCommand(boolean aTrue) {
      super("setupTruckNotification", AddToEndStrategy.class);
      this.aTrue = aTrue;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.setupTruckNotification(aTrue);
    }
  }

  public class SetupCargoNotificationCommand extends ViewCommand<SettingsView> {
    /**
     * Holds the isEnabled argument of setupCargoNotification, kept separately from the truck
     * command so each setting replays on its own.
     */
    public final boolean aTrue;

    SetupCargoNotificationCommand(boolean aTrue) {
      super("setupCargoNotification", AddToEndStrategy.class);
      this.aTrue = aTrue;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.setupCargoNotification(aTrue);
    }
  }

  public class ShowConnectTruckCommand extends ViewCommand<SettingsView> {
    public final boolean isChecked;

    ShowConnectTruckCommand(boolean isChecked) {
      super("showConnectTruck", AddToEndStrategy.class);
      this.isChecked = isChecked;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showConnectTruck(isChecked);
    }
  }

  public class ShowConnectCargoCommand extends ViewCommand<SettingsView> {
    public final boolean isChecked;

    ShowConnectCargoCommand(boolean isChecked) {
      super("showConnectCargo", AddToEndStrategy.class);
      this.isChecked = isChecked;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showConnectCargo(isChecked);
    }
  }

  public class ShowConnectAllCommand extends ViewCommand<SettingsView> {
    /**
     * Holds the value for the combined switch; it does not change the truck or cargo commands
     * already queued.
     */
    public final boolean isChecked;

    ShowConnectAllCommand(boolean isChecked) {
      super("showConnectAll", AddToEndStrategy.class);
      this.isChecked = isChecked;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showConnectAll(isChecked);
    }
  }

  public class ShowErrorCommand extends ViewCommand<SettingsView> {
    public final String message;

    ShowErrorCommand(String message) {
      super("showError", AddToEndStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * The numeric suffixes tell the showError overloads apart; this one carries no data and replays
   * the no-argument showError.
   */
  public class ShowError1Command extends ViewCommand<SettingsView> {
    ShowError1Command() {
      super("showError", AddToEndStrategy.class);
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showError();
    }
  }

  public class ShowError2Command extends ViewCommand<SettingsView> {
    /**
     * Holds a resource id rather than text, matching showError(int) instead of showError(String).
     */
    public final int messageRes;

    ShowError2Command(int messageRes) {
      super("showError", AddToEndStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showError(messageRes);
    }
  }

  public class ShowToastCommand extends ViewCommand<SettingsView> {
    public final String message;

    ShowToastCommand(String message) {
      super("showToast", AddToEndStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showToast(message);
    }
  }

  /**
   * Pairs with showToast(int) while ShowToastCommand pairs with showToast(String); both carry the
   * tag "showToast".
   */
  public class ShowToast1Command extends ViewCommand<SettingsView> {
    public final int messageRes;

    ShowToast1Command(int messageRes) {
      super("showToast", AddToEndStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showToast(messageRes);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<SettingsView> {
    ShowLoadingIndicatorCommand() {
      // SkipStrategy keeps this command out of the queue, so apply is not reached through replay
      // of this call.
      super("showLoadingIndicator", SkipStrategy.class);
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class ShowLoadingIndicator1Command extends ViewCommand<SettingsView> {
    public final String message;

    ShowLoadingIndicator1Command(String message) {
      // Unlike the no-argument overload, this one is queued with AddToEndStrategy, so the message
      // is shown again to a view attached later.
      super("showLoadingIndicator", AddToEndStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.showLoadingIndicator(message);
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<SettingsView> {
    HideLoadingIndicatorCommand() {
      // Queued like the show commands so replay runs show and hide in their original order and
      // ends in the last state set.
      super("hideLoadingIndicator", AddToEndStrategy.class);
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class HideInputKeyBoardCommand extends ViewCommand<SettingsView> {
    HideInputKeyBoardCommand() {
      // Also kept for replay, so a view attached later receives hideInputKeyBoard in its place in
      // the queue.
      super("hideInputKeyBoard", AddToEndStrategy.class);
    }

    @Override
    public void apply(SettingsView mvpView) {
      mvpView.hideInputKeyBoard();
    }
  }
}
