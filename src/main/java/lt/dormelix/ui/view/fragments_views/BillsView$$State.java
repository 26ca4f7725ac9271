/*
 * Turns each call a presenter makes on the bill list screen into a command object and relays it to
 * every attached view. Each public method passes its new command to mViewCommands.beforeApply and
 * stops there when no view is attached. Otherwise it calls the same method on each view before
 * afterApply. Every command here uses SingleStateStrategy, so each call empties the queue and
 * leaves only itself, and a view that attaches later is replayed just the most recent call.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.DebtReport;

/**
 * Holds no fields of its own; the attached views and the replay queue come from MvpViewState.
 */
public class BillsView$$State extends MvpViewState<BillsView> implements BillsView {
  public class SetBillsCommand extends ViewCommand<BillsView> {
    public final ArrayList<DebtReport> bills;

    /**
     * Stored next to the bills so that a replay hands the view the same list and session together.
     */
    public final AccountSession user;

    SetBillsCommand(ArrayList<DebtReport> bills, AccountSession user) {
      // Setting the size afterwards clears this command. setBills(list, user) then
      // setBillsSize("3") leaves only setBillsSize("3") queued, so a reattached view gets the size
      // string but no list.
      super("setBills", SingleStateStrategy.class);
      this.bills = bills;
      this.user = user;
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.setBills(bills, user);
    }
  }

  public class SetBillsSizeCommand extends ViewCommand<BillsView> {
    public final String size;

    SetBillsSizeCommand(String size) {
      super("setBillsSize", SingleStateStrategy.class);
      this.size = size;
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.setBillsSize(size);
    }
  }

  public class ShowPlaceholderCommand extends ViewCommand<BillsView> {
    ShowPlaceholderCommand() {
      super("showPlaceholder", SingleStateStrategy.class);
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showPlaceholder();
    }
  }

  public class UpdateCommand extends ViewCommand<BillsView> {
    UpdateCommand() {
      // Like every call here it replaces the queue, so after update() a reattached view receives
      // only update().
      super("update", SingleStateStrategy.class);
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.update();
    }
  }

  public class OpenDetailsCommand extends ViewCommand<BillsView> {
    public final String json;

    OpenDetailsCommand(String json) {
      super("openDetails", SingleStateStrategy.class);
      // The selection string is kept as given and stays queued, so each view that attaches later
      // gets openDetails with it again until another call replaces it.
      this.json = json;
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.openDetails(json);
    }
  }

  public class ShowErrorCommand extends ViewCommand<BillsView> {
    public final String message;

    ShowErrorCommand(String message) {
      super("showError", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * The three showError commands share one tag and one strategy; only the overload apply calls
   * differs: text, no argument, or resource id.
   */
  public class ShowError1Command extends ViewCommand<BillsView> {
    ShowError1Command() {
      super("showError", SingleStateStrategy.class);
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showError();
    }
  }

  public class ShowError2Command extends ViewCommand<BillsView> {
    public final int messageRes;

    ShowError2Command(int messageRes) {
      super("showError", SingleStateStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showError(messageRes);
    }
  }

  public class ShowToastCommand extends ViewCommand<BillsView> {
    public final int messageRes;

    /**
     * In this class ShowToastCommand holds a resource id and ShowToast1Command the text, the
     * reverse of the forum state's two toast commands.
     */
    ShowToastCommand(int messageRes) {
      super("showToast", SingleStateStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showToast(messageRes);
    }
  }

  public class ShowToast1Command extends ViewCommand<BillsView> {
    public final String message;

    ShowToast1Command(String message) {
      super("showToast", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showToast(message);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<BillsView> {
    ShowLoadingIndicatorCommand() {
      // Single state here, unlike the skip strategy used for this call in the forum state, so a
      // plain showLoadingIndicator also clears the queue and is replayed on attach.
      super("showLoadingIndicator", SingleStateStrategy.class);
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class ShowLoadingIndicator1Command extends ViewCommand<BillsView> {
    public final String message;

    ShowLoadingIndicator1Command(String message) {
      super("showLoadingIndicator", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showLoadingIndicator(message);
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<BillsView> {
    HideLoadingIndicatorCommand() {
      // A hide replaces a queued show, so a view attached after showLoadingIndicator then
      // hideLoadingIndicator gets only the hide.
      super("hideLoadingIndicator", SingleStateStrategy.class);
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class HideInputKeyBoardCommand extends ViewCommand<BillsView> {
    HideInputKeyBoardCommand() {
      super("hideInputKeyBoard", SingleStateStrategy.class);
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.hideInputKeyBoard();
    }
  }

  public class ShowInputKeyBoardCommand extends ViewCommand<BillsView> {
    ShowInputKeyBoardCommand() {
      // Keyboard show and hide each empty the queue, so whichever came last is the one replayed,
      // and neither survives a later setBills.
      super("showInputKeyBoard", SingleStateStrategy.class);
    }

    @Override
    public void apply(BillsView mvpView) {
      mvpView.showInputKeyBoard();
    }
  }

  @Override
  public void setBills(ArrayList<DebtReport> bills, AccountSession user) {
    SetBillsCommand command = new SetBillsCommand(bills, user);
    // Queued before the view check, so bills set while no view is attached still reach the next
    // view that attaches.
    mViewCommands.beforeApply(command);

    // Returning here skips afterApply; with the single state strategy the command is already the
    // whole queue.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Each view is called with the original arguments; command.apply runs only when the queue is
    // replayed.
    for(BillsView view : mViews) {
      view.setBills(bills, user);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void setBillsSize(String size) {
    SetBillsSizeCommand command = new SetBillsSizeCommand(size);
    // The string is passed through as given; no parsing or formatting happens here.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.setBillsSize(size);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showPlaceholder() {
    // Showing the placeholder drops any queued bills, so a reattached view sees only the
    // placeholder.
    ShowPlaceholderCommand command = new ShowPlaceholderCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showPlaceholder();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void update() {
    UpdateCommand command = new UpdateCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.update();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void openDetails(String json) {
    OpenDetailsCommand command = new OpenDetailsCommand(json);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.openDetails(json);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showError(String message) {
    ShowErrorCommand command = new ShowErrorCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showError(message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showError() {
    ShowError1Command command = new ShowError1Command();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showError();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showError(int messageRes) {
    ShowError2Command command = new ShowError2Command(messageRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showError(messageRes);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showToast(int messageRes) {
    ShowToastCommand command = new ShowToastCommand(messageRes);
    // Any earlier showError or showToast queued is dropped here, because every command in this
    // class replaces the whole queue.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showToast(messageRes);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showToast(String message) {
    ShowToast1Command command = new ShowToast1Command(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showToast(message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
    // Unlike the skip strategy, this queues the call, so the indicator is shown again to a view
    // that attaches while it is still the last call.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showLoadingIndicator(String message) {
    ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showLoadingIndicator(message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void hideLoadingIndicator() {
    HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void hideInputKeyBoard() {
    HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
    // Only the queue step runs when detached, so a later attach still hides the keyboard once.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.hideInputKeyBoard();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showInputKeyBoard() {
    ShowInputKeyBoardCommand command = new ShowInputKeyBoardCommand();
    // Called while detached, this still becomes the only queued command and is applied once a view
    // attaches.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BillsView view : mViews) {
      view.showInputKeyBoard();
    }

    // afterApply runs only after every attached view has been called.
    mViewCommands.afterApply(command);
  }
}
