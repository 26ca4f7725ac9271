/*
 * Records every call that a presenter makes on the new-bill screen and forwards it to any attached
 * views, using the Moxy view-state pattern. Each interface method wraps its arguments in a
 * ViewCommand subclass and passes it to mViewCommands.beforeApply, so the command's strategy can
 * update the stored queue. If views are attached, the call is then forwarded to each of them in
 * turn, and afterApply is called. The stored queue is what Moxy replays when a view attaches
 * later, so a presenter can call these methods while the screen is detached.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.DebtReport;

/**
 * Stands in for NewBillView on the presenter side: the presenter holds this object and never holds
 * a concrete view. mViews and mViewCommands are inherited from MvpViewState and shared by every
 * method below.
 */
public class NewBillView$$State extends MvpViewState<NewBillView> implements NewBillView {
  /**
   * Works the same way as every other forwarding method in this class: build the command, let its
   * strategy update the queue, forward the call to live views, then call afterApply. For example,
   * calling setAmount("12.50") with no view attached leaves one SetAmountCommand queued, and
   * attaching a view later runs view.setAmount("12.50").
   */
  public void setAmount(String amount) {
    SetAmountCommand setAmountCommand = new SetAmountCommand(amount);
    // Must run before the early return so that the command is queued even when no view is
    // attached; otherwise the call would be lost on reattach.
    mViewCommands.beforeApply(setAmountCommand);

    // With no attached views the method stops here, so afterApply is skipped and the command stays
    // in the queue only.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Each attached view gets the same argument in mViews iteration order.
    for (NewBillView view : mViews) {
      view.setAmount(amount);
    }

    // Runs only after a real delivery, letting the strategy react to a command that views have
    // already received.
    mViewCommands.afterApply(setAmountCommand);
  }

  /**
   * The debtNumber argument is stored in the command field named name and replayed unchanged.
   */
  public void initFilesView(String debtNumber) {
    InitFilesViewCommand initFilesViewCommand = new InitFilesViewCommand(debtNumber);
    mViewCommands.beforeApply(initFilesViewCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.initFilesView(debtNumber);
    }

    mViewCommands.afterApply(initFilesViewCommand);
  }

  public void showValidationError() {
    ShowValidationErrorCommand showValidationErrorCommand = new ShowValidationErrorCommand();
    mViewCommands.beforeApply(showValidationErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showValidationError();
    }

    mViewCommands.afterApply(showValidationErrorCommand);
  }

  public void showSuccessDialog() {
    ShowSuccessDialogCommand showSuccessDialogCommand = new ShowSuccessDialogCommand();
    mViewCommands.beforeApply(showSuccessDialogCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showSuccessDialog();
    }

    mViewCommands.afterApply(showSuccessDialogCommand);
  }

  /**
   * The command keeps the same managers list reference that was passed in, so a replay shows that
   * list as it is at replay time.
   */
  public void showManagersPicker(ArrayList<String> managers, int selectedItem) {
    ShowManagersPickerCommand showManagersPickerCommand = new ShowManagersPickerCommand(managers, selectedItem);
    mViewCommands.beforeApply(showManagersPickerCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showManagersPicker(managers, selectedItem);
    }

    mViewCommands.afterApply(showManagersPickerCommand);
  }

  /**
   * Replays the whole DebtReport object on reattach, which lets a recreated view show the same
   * data without asking the presenter again.
   */
  public void setData(DebtReport mDebt) {
    SetDataCommand setDataCommand = new SetDataCommand(mDebt);
    mViewCommands.beforeApply(setDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.setData(mDebt);
    }

    mViewCommands.afterApply(setDataCommand);
  }

  /**
   * pos is stored as given and is not checked against any range here; the replay passes the same
   * index to the view.
   */
  public void deleteFile(int pos) {
    DeleteFileCommand deleteFileCommand = new DeleteFileCommand(pos);
    mViewCommands.beforeApply(deleteFileCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.deleteFile(pos);
    }

    mViewCommands.afterApply(deleteFileCommand);
  }

  /**
   * The three showError overloads each have their own command class, but all three register under
   * the tag "showError".
   */
  public void showError(String s) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(s);
    mViewCommands.beforeApply(showErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showError(s);
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  public void showError() {
    ShowError1Command showError1Command = new ShowError1Command();
    mViewCommands.beforeApply(showError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showError();
    }

    mViewCommands.afterApply(showError1Command);
  }

  public void showError(int stringResId) {
    ShowError2Command showError2Command = new ShowError2Command(stringResId);
    mViewCommands.beforeApply(showError2Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showError(stringResId);
    }

    mViewCommands.afterApply(showError2Command);
  }

  /**
   * The String and resource-id showToast overloads map to ShowToastCommand and ShowToast1Command,
   * which share the tag "showToast".
   */
  public void showToast(String s) {
    ShowToastCommand showToastCommand = new ShowToastCommand(s);
    mViewCommands.beforeApply(showToastCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showToast(s);
    }

    mViewCommands.afterApply(showToastCommand);
  }

  public void showToast(int stringResId) {
    ShowToast1Command showToast1Command = new ShowToast1Command(stringResId);
    mViewCommands.beforeApply(showToast1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showToast(stringResId);
    }

    mViewCommands.afterApply(showToast1Command);
  }

  /**
   * Unlike its String overload, this command uses SkipStrategy, which in Moxy delivers only to
   * views attached now and keeps nothing for later replay.
   */
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  /**
   * Uses SingleStateStrategy, so on reattach the view is sent this loading call with its message.
   */
  public void showLoadingIndicator(String msg) {
    ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(msg);
    mViewCommands.beforeApply(showLoadingIndicator1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showLoadingIndicator(msg);
    }

    mViewCommands.afterApply(showLoadingIndicator1Command);
  }

  /**
   * Because every command here except the no-argument loading one uses SingleStateStrategy, this
   * hide call replaces whatever was queued before it.
   */
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  public void hideInputKeyBoard() {
    HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
    mViewCommands.beforeApply(hideInputKeyBoardCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.hideInputKeyBoard();
    }

    mViewCommands.afterApply(hideInputKeyBoardCommand);
  }

  /**
   * The Boolean is boxed, so the value stored and replayed may be null if the caller passes null.
   */
  public void showManagerDeleteButton(Boolean visible) {
    ShowManagerDeleteButtonCommand showManagerDeleteButtonCommand = new ShowManagerDeleteButtonCommand(visible);
    mViewCommands.beforeApply(showManagerDeleteButtonCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showManagerDeleteButton(visible);
    }

    mViewCommands.afterApply(showManagerDeleteButtonCommand);
  }

  public void showMoreInfoDeleteButton(Boolean visible) {
    ShowMoreInfoDeleteButtonCommand showMoreInfoDeleteButtonCommand = new ShowMoreInfoDeleteButtonCommand(visible);
    mViewCommands.beforeApply(showMoreInfoDeleteButtonCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showMoreInfoDeleteButton(visible);
    }

    mViewCommands.afterApply(showMoreInfoDeleteButtonCommand);
  }

  public void showDepthDateDeleteButton(Boolean visible) {
    ShowDepthDateDeleteButtonCommand showDepthDateDeleteButtonCommand = new ShowDepthDateDeleteButtonCommand(visible);
    mViewCommands.beforeApply(showDepthDateDeleteButtonCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showDepthDateDeleteButton(visible);
    }

    mViewCommands.afterApply(showDepthDateDeleteButtonCommand);
  }

  public void showBillSumDeleteButton(Boolean visible) {
    ShowBillSumDeleteButtonCommand showBillSumDeleteButtonCommand = new ShowBillSumDeleteButtonCommand(visible);
    mViewCommands.beforeApply(showBillSumDeleteButtonCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showBillSumDeleteButton(visible);
    }

    mViewCommands.afterApply(showBillSumDeleteButtonCommand);
  }

  public void showBillDateDeleteButton(Boolean visible) {
    ShowBillDateDeleteButtonCommand showBillDateDeleteButtonCommand = new ShowBillDateDeleteButtonCommand(visible);
    mViewCommands.beforeApply(showBillDateDeleteButtonCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showBillDateDeleteButton(visible);
    }

    mViewCommands.afterApply(showBillDateDeleteButtonCommand);
  }

  public void showBillNumberDeleteButton(Boolean visible) {
    ShowBillNumberDeleteButtonCommand showBillNumberDeleteButtonCommand = new ShowBillNumberDeleteButtonCommand(visible);
    mViewCommands.beforeApply(showBillNumberDeleteButtonCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (NewBillView view : mViews) {
      view.showBillNumberDeleteButton(visible);
    }

    mViewCommands.afterApply(showBillNumberDeleteButtonCommand);
  }

  /**
   * Each nested command holds the arguments of one call in final fields and replays them through
   * apply. The first constructor argument is the tag, and the second is the strategy class that
   * decides how the command changes the queue.
   */
  public class SetAmountCommand extends ViewCommand<NewBillView> {
    public final String s;

    SetAmountCommand(String s) {
      // SingleStateStrategy clears the queue before adding this command, so after this call only
      // the latest command is replayed.
      super("setAmount", SingleStateStrategy.class);
      this.s = s;
    }

    @Override
    public void apply(NewBillView view) {
      view.setAmount(s);
    }
  }

  /**
   * The field is called name but holds the debtNumber passed to initFilesView.
   */
  public class InitFilesViewCommand extends ViewCommand<NewBillView> {
    public final String name;

    InitFilesViewCommand(String name) {
      super("initFilesView", SingleStateStrategy.class);
      this.name = name;
    }

    @Override
    public void apply(NewBillView view) {
      view.initFilesView(name);
    }
  }

  public class ShowValidationErrorCommand extends ViewCommand<NewBillView> {
    ShowValidationErrorCommand() {
      super("showValidationError", SingleStateStrategy.class);
    }

    @Override
    public void apply(NewBillView view) {
      view.showValidationError();
    }
  }

  public class ShowSuccessDialogCommand extends ViewCommand<NewBillView> {
    ShowSuccessDialogCommand() {
      super("showSuccessDialog", SingleStateStrategy.class);
    }

    @Override
    public void apply(NewBillView view) {
      view.showSuccessDialog();
    }
  }

  public class ShowManagersPickerCommand extends ViewCommand<NewBillView> {
    public final ArrayList<String> managers;

    /**
     * The value is passed through unchanged as the view's selectedItem; this class does no range
     * check.
     */
    public final int selectedIndex;

    ShowManagersPickerCommand(ArrayList<String> managers, int selectedIndex) {
      super("showManagersPicker", SingleStateStrategy.class);
      this.managers = managers;
      this.selectedIndex = selectedIndex;
    }

    @Override
    public void apply(NewBillView view) {
      view.showManagersPicker(managers, selectedIndex);
    }
  }

  /**
   * The field name mDept differs from the mDebt parameter, but both refer to the same DebtReport
   * instance.
   */
  public class SetDataCommand extends ViewCommand<NewBillView> {
    public final DebtReport mDept;

    SetDataCommand(DebtReport mDept) {
      super("setData", SingleStateStrategy.class);
      this.mDept = mDept;
    }

    @Override
    public void apply(NewBillView view) {
      view.setData(mDept);
    }
  }

  public class DeleteFileCommand extends ViewCommand<NewBillView> {
    public final int pos;

    DeleteFileCommand(int pos) {
      super("deleteFile", SingleStateStrategy.class);
      this.pos = pos;
    }

    @Override
    public void apply(NewBillView view) {
      view.deleteFile(pos);
    }
  }

  public class ShowErrorCommand extends ViewCommand<NewBillView> {
    public final String message;

    ShowErrorCommand(String message) {
      super("showError", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(NewBillView view) {
      view.showError(message);
    }
  }

  /**
   * The 1 and 2 suffixes only tell the overloads apart: this one has no arguments, and
   * ShowError2Command carries a resource id.
   */
  public class ShowError1Command extends ViewCommand<NewBillView> {
    ShowError1Command() {
      super("showError", SingleStateStrategy.class);
    }

    @Override
    public void apply(NewBillView view) {
      view.showError();
    }
  }

  public class ShowError2Command extends ViewCommand<NewBillView> {
    public final int messageRes;

    ShowError2Command(int messageRes) {
      super("showError", SingleStateStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(NewBillView view) {
      view.showError(messageRes);
    }
  }

  public class ShowToastCommand extends ViewCommand<NewBillView> {
    public final String message;

    ShowToastCommand(String message) {
      super("showToast", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(NewBillView view) {
      view.showToast(message);
    }
  }

  public class ShowToast1Command extends ViewCommand<NewBillView> {
    public final int messageRes;

    ShowToast1Command(int messageRes) {
      super("showToast", SingleStateStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(NewBillView view) {
      view.showToast(messageRes);
    }
  }

  /**
   * This is the only command class in this file whose strategy is not SingleStateStrategy.
   */
  public class ShowLoadingIndicatorCommand extends ViewCommand<NewBillView> {
    ShowLoadingIndicatorCommand() {
      // With SkipStrategy, a view that attaches after this call does not receive the no-argument
      // loading indicator again.
      super("showLoadingIndicator", SkipStrategy.class);
    }

    @Override
    public void apply(NewBillView view) {
      view.showLoadingIndicator();
    }
  }

  public class ShowLoadingIndicator1Command extends ViewCommand<NewBillView> {
    public final String message;

    ShowLoadingIndicator1Command(String message) {
      super("showLoadingIndicator", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(NewBillView view) {
      view.showLoadingIndicator(message);
    }
  }

  /**
   * Queuing this command removes any earlier queued loading call, so a reattached view is not left
   * showing a loading indicator.
   */
  public class HideLoadingIndicatorCommand extends ViewCommand<NewBillView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", SingleStateStrategy.class);
    }

    @Override
    public void apply(NewBillView view) {
      view.hideLoadingIndicator();
    }
  }

  public class HideInputKeyBoardCommand extends ViewCommand<NewBillView> {
    HideInputKeyBoardCommand() {
      super("hideInputKeyBoard", SingleStateStrategy.class);
    }

    @Override
    public void apply(NewBillView view) {
      view.hideInputKeyBoard();
    }
  }

  /**
   * Each of the six delete-button commands stores one Boolean under its own tag and replays it
   * unchanged.
   */
  public class ShowManagerDeleteButtonCommand extends ViewCommand<NewBillView> {
    public final Boolean aBoolean;

    ShowManagerDeleteButtonCommand(Boolean aBoolean) {
      super("showManagerDeleteButton", SingleStateStrategy.class);
      this.aBoolean = aBoolean;
    }

    @Override
    public void apply(NewBillView view) {
      view.showManagerDeleteButton(aBoolean);
    }
  }

  public class ShowMoreInfoDeleteButtonCommand extends ViewCommand<NewBillView> {
    public final Boolean aBoolean;

    ShowMoreInfoDeleteButtonCommand(Boolean aBoolean) {
      super("showMoreInfoDeleteButton", SingleStateStrategy.class);
      this.aBoolean = aBoolean;
    }

    @Override
    public void apply(NewBillView view) {
      view.showMoreInfoDeleteButton(aBoolean);
    }
  }

  public class ShowDepthDateDeleteButtonCommand extends ViewCommand<NewBillView> {
    public final Boolean aBoolean;

    ShowDepthDateDeleteButtonCommand(Boolean aBoolean) {
      super("showDepthDateDeleteButton", SingleStateStrategy.class);
      this.aBoolean = aBoolean;
    }

    @Override
    public void apply(NewBillView view) {
      view.showDepthDateDeleteButton(aBoolean);
    }
  }

  public class ShowBillSumDeleteButtonCommand extends ViewCommand<NewBillView> {
    public final Boolean aBoolean;

    ShowBillSumDeleteButtonCommand(Boolean aBoolean) {
      super("showBillSumDeleteButton", SingleStateStrategy.class);
      this.aBoolean = aBoolean;
    }

    @Override
    public void apply(NewBillView view) {
      view.showBillSumDeleteButton(aBoolean);
    }
  }

  public class ShowBillDateDeleteButtonCommand extends ViewCommand<NewBillView> {
    public final Boolean aBoolean;

    ShowBillDateDeleteButtonCommand(Boolean aBoolean) {
      super("showBillDateDeleteButton", SingleStateStrategy.class);
      this.aBoolean = aBoolean;
    }

    @Override
    public void apply(NewBillView view) {
      view.showBillDateDeleteButton(aBoolean);
    }
  }

  /**
   * Same pattern as the other delete-button commands. Under SingleStateStrategy, queuing it also
   * drops every earlier queued command, including the other buttons' states.
   */
  public class ShowBillNumberDeleteButtonCommand extends ViewCommand<NewBillView> {
    public final Boolean aBoolean;

    ShowBillNumberDeleteButtonCommand(Boolean aBoolean) {
      super("showBillNumberDeleteButton", SingleStateStrategy.class);
      this.aBoolean = aBoolean;
    }

    @Override
    public void apply(NewBillView view) {
      view.showBillNumberDeleteButton(aBoolean);
    }
  }
}
