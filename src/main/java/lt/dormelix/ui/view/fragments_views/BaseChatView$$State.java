/*
 * Records each call made on a chat view so it can be replayed to views that attach later, and
 * forwards the call to every view attached now. Each public method wraps its arguments in a
 * matching command object and hands it to the inherited command queue before delivery, so the
 * command's strategy can prune or keep earlier saved entries. It then calls the same method on
 * each attached view and notifies the queue after delivery. The nested command classes carry a
 * tag, a strategy class and the captured arguments, and their apply method repeats the original
 * call on one view during replay.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Message;
import lt.dormelix.ui.adapters.ChatAdapter;

/**
 * Shared state comes from the parent class: mViewCommands is the saved command queue that
 * strategies edit, and mViews holds the views currently attached, which may be null or empty while
 * no view is shown.
 */
public class BaseChatView$$State extends MvpViewState<BaseChatView> implements BaseChatView {
  @Override
  public void showProgress() {
    ShowProgressCommand showProgressCommand = new ShowProgressCommand();
    // beforeApply runs first so the command is saved even when no view is attached. With the
    // single-state strategy the queue is emptied and then holds only this command, so a later
    // attach replays showProgress alone.
    mViewCommands.beforeApply(showProgressCommand);

    // With no attached view the method stops after saving. The call is not lost, because attaching
    // a view replays the saved queue to it.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Every attached view receives the same call, in the set's iteration order.
    for(BaseChatView view : mViews) {
      view.showProgress();
    }

    // afterApply lets the strategy act once delivery is done. It is skipped on the early return
    // above, which leaves the saved command in place.
    mViewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void hideProgress() {
    HideProgressCommand hideProgressCommand = new HideProgressCommand();
    // hideProgress uses add-to-end-single: earlier commands tagged hideProgress are removed and
    // this one is appended, while other saved commands stay. Example: showProgress then
    // hideProgress leaves the queue as [showProgress, hideProgress], so a reattached view shows
    // and then hides the progress, in that order.
    mViewCommands.beforeApply(hideProgressCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.hideProgress();
    }

    mViewCommands.afterApply(hideProgressCommand);
  }

  @Override
  public void showPlaceholder() {
    ShowPlaceholderCommand showPlaceholderCommand = new ShowPlaceholderCommand();
    mViewCommands.beforeApply(showPlaceholderCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.showPlaceholder();
    }

    mViewCommands.afterApply(showPlaceholderCommand);
  }

  @Override
  public void setChats(
      ArrayList<ChatAdapter.ChatDataHolder> data, String userMessageText) {
    // The userMessageText argument is stored in the command field named searchedText. Both names
    // refer to the same second argument of setChats.
    SetChatsCommand setChatsCommand = new SetChatsCommand(data, userMessageText);
    mViewCommands.beforeApply(setChatsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.setChats(data, userMessageText);
    }

    mViewCommands.afterApply(setChatsCommand);
  }

  @Override
  public void addChats(ArrayList<ChatAdapter.ChatDataHolder> data) {
    AddChatsCommand addChatsCommand = new AddChatsCommand(data);
    // Although addChats receives a further batch of chats, its single-state strategy keeps only
    // this latest call. A reattached view therefore replays this batch alone, not earlier batches
    // or an earlier setChats.
    mViewCommands.beforeApply(addChatsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.addChats(data);
    }

    mViewCommands.afterApply(addChatsCommand);
  }

  @Override
  public void openDetails(String chatId) {
    OpenDetailsCommand openDetailsCommand = new OpenDetailsCommand(chatId);
    mViewCommands.beforeApply(openDetailsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.openDetails(chatId);
    }

    mViewCommands.afterApply(openDetailsCommand);
  }

  @Override
  public void updateItem(Message item, int position) {
    // The message and position are captured as given, and replay reuses the captured position
    // unchanged.
    UpdateItemCommand updateItemCommand = new UpdateItemCommand(item, position);
    mViewCommands.beforeApply(updateItemCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.updateItem(item, position);
    }

    mViewCommands.afterApply(updateItemCommand);
  }

  @Override
  public void showLanguagePicker(ArrayList<String> data, int langToUpdate) {
    // langToUpdate is stored as the command's index field and passed back unchanged on replay.
    ShowLanguagePickerCommand showLanguagePickerCommand = new ShowLanguagePickerCommand(data, langToUpdate);
    mViewCommands.beforeApply(showLanguagePickerCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.showLanguagePicker(data, langToUpdate);
    }

    mViewCommands.afterApply(showLanguagePickerCommand);
  }

  @Override
  public void changeIcons(Boolean isOfferMessage) {
    // The boxed Boolean is passed through as is, so a null argument reaches the view both now and
    // on replay.
    ChangeIconsCommand changeIconsCommand = new ChangeIconsCommand(isOfferMessage);
    mViewCommands.beforeApply(changeIconsCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.changeIcons(isOfferMessage);
    }

    mViewCommands.afterApply(changeIconsCommand);
  }

  @Override
  public void addItem(Message newItem) {
    AddItemCommand addItemCommand = new AddItemCommand(newItem);
    mViewCommands.beforeApply(addItemCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.addItem(newItem);
    }

    mViewCommands.afterApply(addItemCommand);
  }

  @Override
  public void clearInputMessage() {
    ClearInputMessageCommand clearInputMessageCommand = new ClearInputMessageCommand();
    mViewCommands.beforeApply(clearInputMessageCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.clearInputMessage();
    }

    mViewCommands.afterApply(clearInputMessageCommand);
  }

  @Override
  public void addData(ArrayList<ChatAdapter.ChatDataHolder> data, boolean clearOld) {
    AddDataCommand addDataCommand = new AddDataCommand(data, clearOld);
    // clearOld is stored as needClean. Under single-state only the last addData call survives:
    // after addData(a, true) then addData(b, false), a reattached view replays only addData(b,
    // false).
    mViewCommands.beforeApply(addDataCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.addData(data, clearOld);
    }

    mViewCommands.afterApply(addDataCommand);
  }

  @Override
  public void showError(String text) {
    ShowErrorCommand showErrorCommand = new ShowErrorCommand(text);
    mViewCommands.beforeApply(showErrorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.showError(text);
    }

    mViewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void showError() {
    // The three showError overloads build three different command classes that share the tag
    // showError. Under the single-state strategy the tag plays no part, since each of them clears
    // the whole queue.
    ShowError1Command showError1Command = new ShowError1Command();
    mViewCommands.beforeApply(showError1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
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

    for(BaseChatView view : mViews) {
      view.showError(messageRes);
    }

    mViewCommands.afterApply(showError2Command);
  }

  @Override
  public void showToast(String text) {
    ShowToastCommand showToastCommand = new ShowToastCommand(text);
    mViewCommands.beforeApply(showToastCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.showToast(text);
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

    for(BaseChatView view : mViews) {
      view.showToast(messageRes);
    }

    mViewCommands.afterApply(showToast1Command);
  }

  @Override
  public void showLoadingIndicator() {
    // The no-argument showLoadingIndicator uses the skip strategy. It reaches views attached now
    // but is never saved and leaves the queue untouched, so a view attaching later does not see
    // it.
    ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(showLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(showLoadingIndicatorCommand);
  }

  @Override
  public void showLoadingIndicator(String text) {
    // The overload taking text uses single-state instead, so it is saved and replaces everything
    // saved before it.
    ShowLoadingIndicator1Command showLoadingIndicator1Command = new ShowLoadingIndicator1Command(text);
    mViewCommands.beforeApply(showLoadingIndicator1Command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.showLoadingIndicator(text);
    }

    mViewCommands.afterApply(showLoadingIndicator1Command);
  }

  @Override
  public void hideLoadingIndicator() {
    // hideLoadingIndicator also empties the queue down to itself, so a reattached view replays
    // just the hide.
    HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(hideLoadingIndicatorCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(hideLoadingIndicatorCommand);
  }

  @Override
  public void hideInputKeyBoard() {
    // Single-state applies here too: after this call a reattached view replays only
    // hideInputKeyBoard, and any progress, chat list or error saved earlier is dropped.
    HideInputKeyBoardCommand hideInputKeyBoardCommand = new HideInputKeyBoardCommand();
    mViewCommands.beforeApply(hideInputKeyBoardCommand);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for(BaseChatView view : mViews) {
      view.hideInputKeyBoard();
    }

    mViewCommands.afterApply(hideInputKeyBoardCommand);
  }

  /**
   * Each command holds the call's tag and strategy and, where the call has arguments, their
   * values. The queue keeps these objects and calls apply on a view that attaches.
   */
  public class ShowProgressCommand extends ViewCommand<BaseChatView> {
    ShowProgressCommand() {
      super("showProgress", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showProgress();
    }
  }

  public class HideProgressCommand extends ViewCommand<BaseChatView> {
    HideProgressCommand() {
      super("hideProgress", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.hideProgress();
    }
  }

  public class ShowPlaceholderCommand extends ViewCommand<BaseChatView> {
    ShowPlaceholderCommand() {
      super("showPlaceholder", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showPlaceholder();
    }
  }

  public class SetChatsCommand extends ViewCommand<BaseChatView> {
    /**
     * The list is kept by reference, not copied, so changes made to it after the call appear when
     * the command is replayed.
     */
    public final ArrayList<ChatAdapter.ChatDataHolder> data;

    public final String searchedText;

    SetChatsCommand(ArrayList<ChatAdapter.ChatDataHolder> data, String searchedText) {
      super("setChats", SingleStateStrategy.class);
      this.data = data;
      this.searchedText = searchedText;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.setChats(data, searchedText);
    }
  }

  public class AddChatsCommand extends ViewCommand<BaseChatView> {
    public final ArrayList<ChatAdapter.ChatDataHolder> data;

    AddChatsCommand(ArrayList<ChatAdapter.ChatDataHolder> data) {
      super("addChats", SingleStateStrategy.class);
      this.data = data;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.addChats(data);
    }
  }

  public class OpenDetailsCommand extends ViewCommand<BaseChatView> {
    /**
     * chat holds the chatId argument of openDetails.
     */
    public final String chat;

    OpenDetailsCommand(String chat) {
      super("openDetails", SingleStateStrategy.class);
      this.chat = chat;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.openDetails(chat);
    }
  }

  public class UpdateItemCommand extends ViewCommand<BaseChatView> {
    /**
     * offer holds the Message passed to updateItem, and pos holds its position.
     */
    public final Message offer;

    public final int pos;

    UpdateItemCommand(Message offer, int pos) {
      super("updateItem", SingleStateStrategy.class);
      this.offer = offer;
      this.pos = pos;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.updateItem(offer, pos);
    }
  }

  public class ShowLanguagePickerCommand extends ViewCommand<BaseChatView> {
    public final ArrayList<String> languagesString;

    public final int index;

    ShowLanguagePickerCommand(ArrayList<String> languagesString, int index) {
      super("showLanguagePicker", SingleStateStrategy.class);
      this.languagesString = languagesString;
      this.index = index;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showLanguagePicker(languagesString, index);
    }
  }

  public class ChangeIconsCommand extends ViewCommand<BaseChatView> {
    /**
     * aBoolean holds the isOfferMessage argument.
     */
    public final Boolean aBoolean;

    ChangeIconsCommand(Boolean aBoolean) {
      super("changeIcons", SingleStateStrategy.class);
      this.aBoolean = aBoolean;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.changeIcons(aBoolean);
    }
  }

  public class AddItemCommand extends ViewCommand<BaseChatView> {
    public final Message message;

    AddItemCommand(Message message) {
      super("addItem", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.addItem(message);
    }
  }

  public class ClearInputMessageCommand extends ViewCommand<BaseChatView> {
    ClearInputMessageCommand() {
      // clearInputMessage also uses add-to-end-single, so it sits beside other saved commands
      // rather than clearing them. After showProgress, hideProgress and clearInputMessage the
      // queue is [showProgress, hideProgress, clearInputMessage]; a following setChats, being
      // single-state, empties it to [setChats].
      super("clearInputMessage", AddToEndSingleStrategy.class);
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.clearInputMessage();
    }
  }

  public class AddDataCommand extends ViewCommand<BaseChatView> {
    public final ArrayList<ChatAdapter.ChatDataHolder> data;

    public final boolean needClean;

    AddDataCommand(ArrayList<ChatAdapter.ChatDataHolder> data, boolean needClean) {
      super("addData", SingleStateStrategy.class);
      this.data = data;
      this.needClean = needClean;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.addData(data, needClean);
    }
  }

  public class ShowErrorCommand extends ViewCommand<BaseChatView> {
    public final String message;

    ShowErrorCommand(String message) {
      super("showError", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showError(message);
    }
  }

  public class ShowError1Command extends ViewCommand<BaseChatView> {
    ShowError1Command() {
      // The tag string is the method name, so it matches the other showError overloads. That
      // matters only for strategies that match by tag, and these commands use single-state.
      super("showError", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showError();
    }
  }

  public class ShowError2Command extends ViewCommand<BaseChatView> {
    public final int messageRes;

    ShowError2Command(int messageRes) {
      super("showError", SingleStateStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showError(messageRes);
    }
  }

  public class ShowToastCommand extends ViewCommand<BaseChatView> {
    public final String message;

    ShowToastCommand(String message) {
      super("showToast", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showToast(message);
    }
  }

  public class ShowToast1Command extends ViewCommand<BaseChatView> {
    public final int messageRes;

    ShowToast1Command(int messageRes) {
      super("showToast", SingleStateStrategy.class);
      this.messageRes = messageRes;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showToast(messageRes);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<BaseChatView> {
    ShowLoadingIndicatorCommand() {
      // Unlike the text overload below, which shares the tag showLoadingIndicator, this command is
      // given the skip strategy and is not kept in the queue.
      super("showLoadingIndicator", SkipStrategy.class);
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  public class ShowLoadingIndicator1Command extends ViewCommand<BaseChatView> {
    public final String message;

    ShowLoadingIndicator1Command(String message) {
      // Single-state here means showing the indicator with text discards every saved command,
      // including earlier chat data.
      super("showLoadingIndicator", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.showLoadingIndicator(message);
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<BaseChatView> {
    HideLoadingIndicatorCommand() {
      // A later showLoadingIndicator with text would in turn replace this hide, since both use
      // single-state.
      super("hideLoadingIndicator", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class HideInputKeyBoardCommand extends ViewCommand<BaseChatView> {
    HideInputKeyBoardCommand() {
      // This command sets the single-state strategy itself, the same strategy the interface gives
      // by default.
      super("hideInputKeyBoard", SingleStateStrategy.class);
    }

    @Override
    public void apply(BaseChatView mvpView) {
      mvpView.hideInputKeyBoard();
    }
  }
}
