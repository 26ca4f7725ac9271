/*
 * Turns each call a presenter makes on the forum screen into a command object and forwards the
 * call to every attached view. Each public method builds its command and passes it to
 * mViewCommands.beforeApply, so that command's strategy can queue it. It then returns at once when
 * no view is attached, or else calls the same method on each view and then afterApply. The queue
 * in mViewCommands is what MvpViewState replays to a view that attaches later, so the strategy
 * class named in each command constructor decides what a returning screen sees. Each command
 * stores the call's arguments in final fields and passes them unchanged from apply.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.ForumTheme;
import lt.dormelix.ui.adapters.ForumThemesAdapter.ThemeDataHolder;

/**
 * mViews (the set of currently attached views) and mViewCommands (the replay queue) are both
 * inherited from MvpViewState and shared by every method below.
 */
public class BaseForumView$$State extends MvpViewState<BaseForumView> implements BaseForumView {
  public class SetThemesCommand extends ViewCommand<BaseForumView> {
    /**
     * The command keeps the caller's list object itself, so changes made to that list after the
     * call also show up when the command is replayed.
     */
    public final ArrayList<ThemeDataHolder> data;

    /**
     * Replayed as the searchedKey argument of setThemes; only the name differs.
     */
    public final String searchedText;

    SetThemesCommand(ArrayList<ThemeDataHolder> data, String searchedText) {
      // The single state strategy drops every earlier command. After this one only the theme list
      // is queued, and any later single state call replaces it.
      super("setThemes", SingleStateStrategy.class);
      this.data = data;
      this.searchedText = searchedText;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.setThemes(data, searchedText);
    }
  }

  public class AddThemesCommand extends ViewCommand<BaseForumView> {
    public final ArrayList<ThemeDataHolder> data;

    AddThemesCommand(ArrayList<ThemeDataHolder> data) {
      // Pages are appended without removing anything. After setThemes(first), addThemes(p2),
      // addThemes(p3), three commands are queued, and a reattached view gets the first list
      // followed by both pages in that order.
      super("addThemes", AddToEndStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.addThemes(data);
    }
  }

  public class ShowPlaceholderCommand extends ViewCommand<BaseForumView> {
    ShowPlaceholderCommand() {
      // Empties the queue, so a placeholder shown after the themes were set means a reattached
      // view sees only the placeholder and no list.
      super("showPlaceholder", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showPlaceholder();
    }
  }

  public class ShowProgressCommand extends ViewCommand<BaseForumView> {
    ShowProgressCommand() {
      // After showProgress then hideProgress the queue holds those two in that order; the next
      // showProgress clears both and starts the queue again.
      super("showProgress", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<BaseForumView> {
    HideProgressCommand() {
      // Takes an earlier queued hideProgress out before appending, so repeated hides leave one at
      // the end while the list and pages queued before it stay in place.
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class OpenDetailsCommand extends ViewCommand<BaseForumView> {
    public final ForumTheme theme;

    OpenDetailsCommand(ForumTheme theme) {
      // The command stays queued after the call, so each view that attaches later receives
      // openDetails with the same theme again until another single state call replaces it.
      super("openDetails", SingleStateStrategy.class);
      this.theme = theme;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.openDetails(theme);
    }
  }

  public class UpdateItemCommand extends ViewCommand<BaseForumView> {
    public final ThemeDataHolder dataHolder;

    /**
     * Handed to the view as given; nothing in this class checks it against the size of the list.
     */
    public final int position;

    UpdateItemCommand(ThemeDataHolder dataHolder, int position) {
      // Clears the queue, so a view attaching after this call is given only this one item update
      // and not the list it indexes into.
      super("updateItem", SingleStateStrategy.class);
      this.dataHolder = dataHolder;
      this.position = position;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.updateItem(dataHolder, position);
    }
  }

  public class ShowErrorCommand extends ViewCommand<BaseForumView> {
    public final String message;

    ShowErrorCommand(String message) {
      super("showError", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * ShowErrorCommand, this class and ShowError2Command share the tag showError and the single
   * state strategy. They differ only in which overload apply calls: with text, with no argument,
   * or with a resource id.
   */
  public class ShowError1Command extends ViewCommand<BaseForumView> {
    ShowError1Command() {
      super("showError", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showError();
    }
  }

  public class ShowError2Command extends ViewCommand<BaseForumView> {
    public final int messageRes;

    ShowError2Command(int messageRes) {
      super("showError", SingleStateStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showError(messageRes);
    }
  }

  public class ShowToastCommand extends ViewCommand<BaseForumView> {
    public final String message;

    ShowToastCommand(String message) {
      super("showToast", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showToast(message);
    }
  }

  /**
   * ShowToastCommand carries text and this class a resource id; being single state, the last toast
   * stays queued and is shown again to a view that attaches later.
   */
  public class ShowToast1Command extends ViewCommand<BaseForumView> {
    public final int messageRes;

    ShowToast1Command(int messageRes) {
      super("showToast", SingleStateStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showToast(messageRes);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<BaseForumView> {
    ShowLoadingIndicatorCommand() {
      // Skip strategy neither queues this command nor clears the queue, so only views attached at
      // the moment of the call show the indicator, and the list state stays queued for replay.
      super("showLoadingIndicator", SkipStrategy.class);
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class ShowLoadingIndicator1Command extends ViewCommand<BaseForumView> {
    public final String message;

    ShowLoadingIndicator1Command(String message) {
      // Unlike the no-argument form, this overload is single state, so it does replace whatever
      // was queued.
      super("showLoadingIndicator", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.showLoadingIndicator(message);
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<BaseForumView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class HideInputKeyBoardCommand extends ViewCommand<BaseForumView> {
    HideInputKeyBoardCommand() {
      super("hideInputKeyBoard", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseForumView mvpView) {
      mvpView.hideInputKeyBoard();
    }
  }

  @Override
  public void setThemes(ArrayList<ThemeDataHolder> data, String searchedKey) {
    SetThemesCommand command = new SetThemesCommand(data, searchedKey);
    // The command is queued before the view check, so the call is kept for replay even when no
    // view is attached yet.
    mViewCommands.beforeApply(command);

    // With no view attached the method ends here and afterApply is skipped; the command waits in
    // mViewCommands until a view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Views get the original arguments directly; command.apply is only used when the queue is
    // replayed.
    for(BaseForumView view : mViews) {
      view.setThemes(data, searchedKey);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void addThemes(ArrayList<ThemeDataHolder> data) {
    AddThemesCommand command = new AddThemesCommand(data);
    // Even while detached each page is appended, so several pages arriving with no view attached
    // are all replayed in order.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.addThemes(data);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showPlaceholder() {
    ShowPlaceholderCommand command = new ShowPlaceholderCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.showPlaceholder();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showProgress() {
    ShowProgressCommand command = new ShowProgressCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.showProgress();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void hideProgress() {
    HideProgressCommand command = new HideProgressCommand();
    // For hideProgress this drops an earlier hide from the queue before adding the new one.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.hideProgress();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void openDetails(ForumTheme item) {
    OpenDetailsCommand command = new OpenDetailsCommand(item);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.openDetails(item);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void updateItem(ThemeDataHolder data, int position) {
    UpdateItemCommand command = new UpdateItemCommand(data, position);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.updateItem(data, position);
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

    for(BaseForumView view : mViews) {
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

    for(BaseForumView view : mViews) {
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

    for(BaseForumView view : mViews) {
      view.showError(messageRes);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showToast(String message) {
    ShowToastCommand command = new ShowToastCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.showToast(message);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showToast(int messageRes) {
    ShowToast1Command command = new ShowToast1Command(messageRes);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.showToast(messageRes);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showLoadingIndicator() {
    ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
    // Under the skip strategy this adds nothing to the queue, so when no view is attached the call
    // is lost.
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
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

    for(BaseForumView view : mViews) {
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

    for(BaseForumView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void hideInputKeyBoard() {
    HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseForumView view : mViews) {
      view.hideInputKeyBoard();
    }

    mViewCommands.afterApply(command);
  }
}
