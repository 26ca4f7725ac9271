/*
 * Records each call on the reviews view as a command object and forwards the call to the views
 * that are attached. Each public method builds its matching inner command and passes it to
 * mViewCommands.beforeApply. If no view is attached, it returns there; otherwise it calls the same
 * method on each view in mViews and then calls afterApply. Every command uses SingleStateStrategy.
 * Under that strategy, beforeApply drops the stored commands and keeps only the new one, so the
 * stored state is always the latest call of any kind. The inner classes hold the call arguments in
 * final fields and replay them in apply.
 */
package lt.dormelix.ui.view.fragments_views;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

import java.util.ArrayList;

import lt.dormelix.ui.adapters.BaseDataHolder;

/**
 * mViews and mViewCommands come from the Moxy base class MvpViewState. When a view attaches, the
 * base class replays the stored commands to it, which is how a recreated screen gets back the last
 * state sent to it.
 */
public class ReviewsView$$State extends MvpViewState<ReviewsView> implements ReviewsView {

  @Override
  public void setReviews(ArrayList<BaseDataHolder> comments, int currentUserId) {
    // The arguments are stored by reference, not copied, so a later change to the comments list is
    // seen when the command is replayed.
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.SetReviewsCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.SetReviewsCommand(comments, currentUserId);
    // This must run before the early return. Otherwise a call made while no view is attached would
    // be lost instead of replayed at the next attach.
    mViewCommands.beforeApply(command);

    // With no attached view, afterApply is skipped. The command stays stored from beforeApply and
    // is delivered when a view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    // Each attached view receives the call directly here. Replay happens only for views that
    // attach later.
    for (ReviewsView view : mViews) {
      view.setReviews(comments, currentUserId);
    }

    // SingleStateStrategy does nothing in afterApply, so the command stays stored and is replayed
    // again at every later attach until another call replaces it.
    mViewCommands.afterApply(command);
  }

  /**
   * Because every command shares the single-state rule, this call replaces a stored setReviews. A
   * view attaching afterwards sees only the placeholder, not the list.
   */
  @Override
  public void showPlaceholder() {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowPlaceholderCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowPlaceholderCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showPlaceholder();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Once a list is set, the later single-item changes below displace it from the stored state. A
   * view that reattaches after, for example, addReview receives only that one addReview call.
   */
  @Override
  public void addReview(BaseDataHolder messageData) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.AddReviewCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.AddReviewCommand(messageData);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.addReview(messageData);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The position is passed through unchecked, so the view must accept whatever index the caller
   * supplies.
   */
  @Override
  public void addComment(BaseDataHolder messageData, int position) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.AddCommentCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.AddCommentCommand(messageData, position);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.addComment(messageData, position);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Like addComment, this forwards both the holder and the position unchanged to each view.
   */
  @Override
  public void updateItem(BaseDataHolder messageData, int position) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.UpdateItemCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.UpdateItemCommand(messageData, position);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.updateItem(messageData, position);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void update() {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.UpdateCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.UpdateCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.update();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The names list is held by reference in the command, as with setReviews. selectedIndex is
   * forwarded as given, with no range check against the list size.
   */
  @Override
  public void showLanguagePicker(ArrayList<String> sectionsNames, int selectedIndex) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowLanguagePickerCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowLanguagePickerCommand(sectionsNames, selectedIndex);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showLanguagePicker(sectionsNames, selectedIndex);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Until another call arrives, this removal stays stored. A view that reattaches would repeat it
   * on whatever list it then shows.
   */
  @Override
  public void removeItem(int position) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.RemoveItemCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.RemoveItemCommand(position);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.removeItem(position);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Since the stored command survives afterApply, a view that attaches again before any newer call
   * also receives openDetails again with the same orderId.
   */
  @Override
  public void openDetails(String orderId) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.OpenDetailsCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.OpenDetailsCommand(orderId);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.openDetails(orderId);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showEmptyInputError() {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowEmptyInputErrorCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowEmptyInputErrorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showEmptyInputError();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The three showError overloads build separate command classes. All of them register the tag
   * "showError".
   */
  @Override
  public void showError(String message) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowErrorCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowErrorCommand(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showError(message);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * With no argument, this still goes through the same single-state path and replaces whatever
   * call was stored before it.
   */
  @Override
  public void showError() {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowError1Command command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowError1Command();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showError();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The int argument is kept in the command's messageRes field.
   */
  @Override
  public void showError(int got) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowError2Command command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowError2Command(got);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showError(got);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The int and String overloads of showToast each have their own command class. Both use the tag
   * "showToast".
   */
  @Override
  public void showToast(int got) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowToastCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowToastCommand(got);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showToast(got);
    }

    mViewCommands.afterApply(command);
  }

  @Override
  public void showToast(String message) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowToast1Command command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowToast1Command(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showToast(message);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * showLoadingIndicator replaces the stored command like any other call. A later
   * hideLoadingIndicator in turn replaces it, so a reattaching view gets only the last of the two.
   */
  @Override
  public void showLoadingIndicator() {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowLoadingIndicatorCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The message is held in ShowLoadingIndicator1Command and forwarded unchanged.
   */
  @Override
  public void showLoadingIndicator(String message) {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowLoadingIndicator1Command command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowLoadingIndicator1Command(message);
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showLoadingIndicator(message);
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Once this is stored, a view that attaches later receives the hide call rather than any earlier
   * show call.
   */
  @Override
  public void hideLoadingIndicator() {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.HideLoadingIndicatorCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.HideLoadingIndicatorCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.hideLoadingIndicator();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * Keyboard calls are stored and replayed like every other command. A view that reattaches after
   * this call hides its keyboard again.
   */
  @Override
  public void hideInputKeyBoard() {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.HideInputKeyBoardCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.HideInputKeyBoardCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.hideInputKeyBoard();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * This pairs with hideInputKeyBoard. Whichever of the two ran last is the one a reattaching view
   * receives.
   */
  @Override
  public void showInputKeyBoard() {
    lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowInputKeyBoardCommand command = new lt.dormelix.ui.view.fragments_views.ReviewsView$$State.ShowInputKeyBoardCommand();
    mViewCommands.beforeApply(command);

    if (mViews == null || mViews.isEmpty()) {
      return;
    }

    for (ReviewsView view : mViews) {
      view.showInputKeyBoard();
    }

    mViewCommands.afterApply(command);
  }

  /**
   * The class is non-static, so each instance also holds a reference to the enclosing state
   * object.
   */
  public class SetReviewsCommand extends ViewCommand<ReviewsView> {
    public final ArrayList<BaseDataHolder> comments;
    /**
     * This field holds the currentUserId argument passed to setReviews.
     */
    public final int userI;

    SetReviewsCommand(
        ArrayList<BaseDataHolder> comments,
        int currentUserId) {
      // The tag string and strategy class are what the command queue uses to decide how this
      // command is stored.
      super("setReviews", SingleStateStrategy.class);
      this.comments = comments;
      this.userI = currentUserId;
    }

    /**
     * Replay passes back the same list instance and user id captured at construction.
     */
    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.setReviews(comments, userI);
    }
  }

  public class ShowPlaceholderCommand extends ViewCommand<ReviewsView> {
    ShowPlaceholderCommand() {
      super("showPlaceholder", SingleStateStrategy.class);
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showPlaceholder();
    }
  }

  /**
   * The message field keeps the messageData holder so that replay passes the same object.
   */
  public class AddReviewCommand extends ViewCommand<ReviewsView> {
    public final BaseDataHolder message;

    AddReviewCommand(BaseDataHolder messageData) {
      super("addReview", SingleStateStrategy.class);
      this.message = messageData;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.addReview(message);
    }
  }

  /**
   * Both the holder and its position are captured. Replay therefore reapplies the insertion at
   * that same index.
   */
  public class AddCommentCommand extends ViewCommand<ReviewsView> {
    public final BaseDataHolder message;

    public final int position;

    AddCommentCommand(BaseDataHolder messageData, int position) {
      super("addComment", SingleStateStrategy.class);
      this.message = messageData;
      this.position = position;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.addComment(message, position);
    }
  }

  /**
   * The stored position is the one given at call time, even if the list has changed size since.
   */
  public class UpdateItemCommand extends ViewCommand<ReviewsView> {
    public final BaseDataHolder message;

    public final int position;

    UpdateItemCommand(BaseDataHolder messageData, int position) {
      super("updateItem", SingleStateStrategy.class);
      this.message = messageData;
      this.position = position;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.updateItem(message, position);
    }
  }

  public class UpdateCommand extends ViewCommand<ReviewsView> {
    UpdateCommand() {
      super("update", SingleStateStrategy.class);
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.update();
    }
  }

  /**
   * selectedSectionsIndex holds the selectedIndex argument.
   */
  public class ShowLanguagePickerCommand extends ViewCommand<ReviewsView> {
    public final ArrayList<String> sectionsNames;

    public final int selectedSectionsIndex;

    ShowLanguagePickerCommand(ArrayList<String> sectionsNames, int selectedIndex) {
      super("showLanguagePicker", SingleStateStrategy.class);
      this.sectionsNames = sectionsNames;
      this.selectedSectionsIndex = selectedIndex;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showLanguagePicker(sectionsNames, selectedSectionsIndex);
    }
  }

  /**
   * The stored index is replayed as is on each later attach while this remains the latest command.
   */
  public class RemoveItemCommand extends ViewCommand<ReviewsView> {
    public final int position;

    RemoveItemCommand(int position) {
      super("removeItem", SingleStateStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.removeItem(position);
    }
  }

  public class OpenDetailsCommand extends ViewCommand<ReviewsView> {
    /**
     * This field holds the orderId argument passed to openDetails.
     */
    public final String chat;

    OpenDetailsCommand(String orderId) {
      super("openDetails", SingleStateStrategy.class);
      this.chat = orderId;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.openDetails(chat);
    }
  }

  public class ShowEmptyInputErrorCommand extends ViewCommand<ReviewsView> {
    ShowEmptyInputErrorCommand() {
      super("showEmptyInputError", SingleStateStrategy.class);
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showEmptyInputError();
    }
  }

  public class ShowErrorCommand extends ViewCommand<ReviewsView> {
    public final String message;

    ShowErrorCommand(String message) {
      super("showError", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showError(message);
    }
  }

  /**
   * This shares the "showError" tag with the other two showError commands but carries no data.
   */
  public class ShowError1Command extends ViewCommand<ReviewsView> {
    ShowError1Command() {
      super("showError", SingleStateStrategy.class);
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showError();
    }
  }

  public class ShowError2Command extends ViewCommand<ReviewsView> {
    /**
     * This field holds the int argument passed to showError.
     */
    public final int messageRes;

    ShowError2Command(int got) {
      super("showError", SingleStateStrategy.class);
      this.messageRes = got;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showError(messageRes);
    }
  }

  public class ShowToastCommand extends ViewCommand<ReviewsView> {
    /**
     * This field holds the int argument passed to showToast.
     */
    public final int messageRes;

    ShowToastCommand(int got) {
      super("showToast", SingleStateStrategy.class);
      this.messageRes = got;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showToast(messageRes);
    }
  }

  /**
   * This is the String overload's command, kept apart from ShowToastCommand because the argument
   * types differ.
   */
  public class ShowToast1Command extends ViewCommand<ReviewsView> {
    public final String message;

    ShowToast1Command(String message) {
      super("showToast", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showToast(message);
    }
  }

  public class ShowLoadingIndicatorCommand extends ViewCommand<ReviewsView> {
    ShowLoadingIndicatorCommand() {
      super("showLoadingIndicator", SingleStateStrategy.class);
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showLoadingIndicator();
    }
  }

  /**
   * This carries the message for the String overload of showLoadingIndicator, under the same tag
   * as the no-argument form.
   */
  public class ShowLoadingIndicator1Command extends ViewCommand<ReviewsView> {
    public final String message;

    ShowLoadingIndicator1Command(String message) {
      super("showLoadingIndicator", SingleStateStrategy.class);
      this.message = message;
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showLoadingIndicator(message);
    }
  }

  public class HideLoadingIndicatorCommand extends ViewCommand<ReviewsView> {
    HideLoadingIndicatorCommand() {
      super("hideLoadingIndicator", SingleStateStrategy.class);
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.hideLoadingIndicator();
    }
  }

  public class HideInputKeyBoardCommand extends ViewCommand<ReviewsView> {
    HideInputKeyBoardCommand() {
      super("hideInputKeyBoard", SingleStateStrategy.class);
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.hideInputKeyBoard();
    }
  }

  /**
   * Like the other keyboard and loading commands, it has no fields and only repeats the call.
   */
  public class ShowInputKeyBoardCommand extends ViewCommand<ReviewsView> {
    ShowInputKeyBoardCommand() {
      super("showInputKeyBoard", SingleStateStrategy.class);
    }

    @Override
    public void apply(ReviewsView mvpView) {
      mvpView.showInputKeyBoard();
    }
  }
}
