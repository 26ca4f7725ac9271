/*
 * Records each call made on the manager profile screen's view as a command object and forwards it
 * to every attached view, so the screen can be rebuilt when a view attaches later. Each interface
 * method builds its matching inner command, hands it to the inherited command queue through
 * beforeApply, calls the same method on each view in the inherited view set, then calls
 * afterApply. Every command here uses AddToEndStrategy except the no-argument
 * showLoadingIndicator, which uses SkipStrategy. The queue and the view set are the only shared
 * state, and both belong to MvpViewState.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.entities.Account;

/**
 * Stands between a presenter and its real views: the presenter calls these methods instead of a
 * view, and the inherited queue later replays stored commands through their apply methods onto a
 * view that attaches.
 */
public class ManagerProfileView$$State extends MvpViewState<ManagerProfileView> implements ManagerProfileView {

    /**
     * Holds the argument of one setUserDefaultAvatar call so that exact call can be repeated on
     * replay; the field is final because the value is fixed at call time.
     */
    public class SetUserDefaultAvatarCommand extends ViewCommand<ManagerProfileView> {
        public final String name;

        SetUserDefaultAvatarCommand(String name) {
            // The first argument is the command's tag and the second picks the queue strategy;
            // with AddToEndStrategy every call is appended, so earlier calls stay queued alongside
            // later ones.
            super("setUserDefaultAvatar", AddToEndStrategy.class);
            this.name = name;
        }

        /**
         * Runs when the queue replays this command onto a view, not on the live path below, which
         * calls the views directly.
         */
        @Override
        public void apply(ManagerProfileView view) {
            view.setUserDefaultAvatar(name);
        }
    }

    @Override
    public void setUserDefaultAvatar(String name) {
        SetUserDefaultAvatarCommand command = new SetUserDefaultAvatarCommand(name);
        // Runs before the view check so the call is queued even with no view attached; moving it
        // below the early return would lose calls made while the screen is detached.
        mViewCommands.beforeApply(command);

        // With a null or empty view set the call is only queued and afterApply is skipped. For
        // example, setUserDefaultAvatar("A") made while detached reaches the view later through
        // SetUserDefaultAvatarCommand.apply once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view gets the call with the same argument, in the view set's iteration
        // order.
        for (ManagerProfileView view : mViews) {
            view.setUserDefaultAvatar(name);
        }

        // Lets the strategy act after delivery; reached only when at least one view was attached.
        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the url string of one setImageAvatar call so the image avatar can be set again on
     * replay.
     */
    public class SetImageAvatarCommand extends ViewCommand<ManagerProfileView> {
        public final String url;

        SetImageAvatarCommand(String url) {
            super("setImageAvatar", AddToEndStrategy.class);
            this.url = url;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.setImageAvatar(url);
        }
    }

    @Override
    public void setImageAvatar(String url) {
        // Both avatar commands are appended, so a replay runs them in call order and the view ends
        // with whichever avatar call came last.
        SetImageAvatarCommand command = new SetImageAvatarCommand(url);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.setImageAvatar(url);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the name passed to one setUserName call; repeated calls each add their own entry to
     * the queue.
     */
    public class SetUserNameCommand extends ViewCommand<ManagerProfileView> {
        public final String name;

        SetUserNameCommand(String name) {
            super("setUserName", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.setUserName(name);
        }
    }

    @Override
    public void setUserName(String name) {
        SetUserNameCommand command = new SetUserNameCommand(name);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.setUserName(name);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stores both counts of one setRating call exactly as given; no range or sign check happens
     * here.
     */
    public class SetRatingCommand extends ViewCommand<ManagerProfileView> {
        public final int negative;
        public final int positive;

        SetRatingCommand(int negative, int positive) {
            super("setRating", AddToEndStrategy.class);
            this.negative = negative;
            this.positive = positive;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.setRating(negative, positive);
        }
    }

    @Override
    public void setRating(int negative, int positive) {
        // Each call appends a new command: setRating(1, 4) followed by setRating(2, 4) leaves both
        // queued, and a replay applies 1/4 then 2/4, so the view shows the later pair.
        SetRatingCommand command = new SetRatingCommand(negative, positive);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.setRating(negative, positive);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * The languages arrive as one string and are stored and replayed unchanged; any splitting is
     * left to the view.
     */
    public class ShowUserLanguagesCommand extends ViewCommand<ManagerProfileView> {
        public final String langs;

        ShowUserLanguagesCommand(String langs) {
            super("showUserLanguages", AddToEndStrategy.class);
            this.langs = langs;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showUserLanguages(langs);
        }
    }

    @Override
    public void showUserLanguages(String langs) {
        ShowUserLanguagesCommand command = new ShowUserLanguagesCommand(langs);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showUserLanguages(langs);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * ShowPhone, ShowMobile, ShowViber, ShowSkype, ShowEmail and ShowFb all follow this one-string
     * pattern, each with its own tag, so their queued entries stay separate.
     */
    public class ShowPhoneCommand extends ViewCommand<ManagerProfileView> {
        public final String phone;

        ShowPhoneCommand(String phone) {
            super("showPhone", AddToEndStrategy.class);
            this.phone = phone;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showPhone(phone);
        }
    }

    @Override
    public void showPhone(String phone) {
        ShowPhoneCommand command = new ShowPhoneCommand(phone);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showPhone(phone);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowMobileCommand extends ViewCommand<ManagerProfileView> {
        public final String mobile;

        ShowMobileCommand(String mobile) {
            super("showMobile", AddToEndStrategy.class);
            this.mobile = mobile;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showMobile(mobile);
        }
    }

    @Override
    public void showMobile(String mobile) {
        // A null phone passes straight through to the views and into the queued command; nothing
        // here checks it.
        ShowMobileCommand command = new ShowMobileCommand(mobile);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showMobile(mobile);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowViberCommand extends ViewCommand<ManagerProfileView> {
        public final String viber;

        ShowViberCommand(String viber) {
            super("showViber", AddToEndStrategy.class);
            this.viber = viber;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showViber(viber);
        }
    }

    @Override
    public void showViber(String viber) {
        // Like the other contact fields, each showViber call is appended, so a replay repeats
        // every value given, not only the latest.
        ShowViberCommand command = new ShowViberCommand(viber);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showViber(viber);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowSkypeCommand extends ViewCommand<ManagerProfileView> {
        public final String skype;

        ShowSkypeCommand(String skype) {
            super("showSkype", AddToEndStrategy.class);
            this.skype = skype;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showSkype(skype);
        }
    }

    @Override
    public void showSkype(String skype) {
        ShowSkypeCommand command = new ShowSkypeCommand(skype);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showSkype(skype);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowEmailCommand extends ViewCommand<ManagerProfileView> {
        public final String email;

        ShowEmailCommand(String email) {
            super("showEmail", AddToEndStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showEmail(email);
        }
    }

    @Override
    public void showEmail(String email) {
        // The email string is forwarded as is; formatting or validation, if any, happens in the
        // view.
        ShowEmailCommand command = new ShowEmailCommand(email);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showEmail(email);
        }

        mViewCommands.afterApply(command);
    }

    public class ShowFbCommand extends ViewCommand<ManagerProfileView> {
        public final String fb;

        ShowFbCommand(String fb) {
            super("showFb", AddToEndStrategy.class);
            this.fb = fb;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showFb(fb);
        }
    }

    @Override
    public void showFb(String fb) {
        ShowFbCommand command = new ShowFbCommand(fb);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showFb(fb);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Stores the flag of one showFavorite call; true and false calls are both appended, so the
     * queue holds the whole sequence rather than only the last value.
     */
    public class ShowFavoriteCommand extends ViewCommand<ManagerProfileView> {
        public final boolean isFavorite;

        ShowFavoriteCommand(boolean isFavorite) {
            super("showFavorite", AddToEndStrategy.class);
            this.isFavorite = isFavorite;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showFavorite(isFavorite);
        }
    }

    @Override
    public void showFavorite(boolean isFavorite) {
        ShowFavoriteCommand command = new ShowFavoriteCommand(isFavorite);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showFavorite(isFavorite);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the flag of one showSuccessDialog call so replay hands the view the same value.
     */
    public class ShowSuccessDialogCommand extends ViewCommand<ManagerProfileView> {
        public final boolean isAdded;

        ShowSuccessDialogCommand(boolean isAdded) {
            super("showSuccessDialog", AddToEndStrategy.class);
            this.isAdded = isAdded;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showSuccessDialog(isAdded);
        }
    }

    @Override
    public void showSuccessDialog(boolean isAdded) {
        // Because this command is appended like the rest, a view attaching after the call receives
        // showSuccessDialog again during replay.
        ShowSuccessDialogCommand command = new ShowSuccessDialogCommand(isAdded);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showSuccessDialog(isAdded);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Takes no argument, so the command carries only its tag and strategy.
     */
    public class HideFavoriteCommand extends ViewCommand<ManagerProfileView> {
        HideFavoriteCommand() {
            super("hideFavorite", AddToEndStrategy.class);
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.hideFavorite();
        }
    }

    @Override
    public void hideFavorite() {
        // showFavorite and hideFavorite are separate queued entries; a replay runs them in call
        // order, so showFavorite(true) then hideFavorite() ends with the hide call applied last.
        HideFavoriteCommand command = new HideFavoriteCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.hideFavorite();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Captures all four certificate arguments of one call together so they replay as a single
     * setCertificate call.
     */
    public class SetCertificateCommand extends ViewCommand<ManagerProfileView> {
        public final Account.Type type;
        public final Account.Level level;
        public final String number;
        public final String managerName;

        SetCertificateCommand(Account.Type type, Account.Level level, String number, String managerName) {
            super("setCertificate", AddToEndStrategy.class);
            this.type = type;
            this.level = level;
            this.number = number;
            this.managerName = managerName;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.setCertificate(type, level, number, managerName);
        }
    }

    @Override
    public void setCertificate(Account.Type type, Account.Level level, String number, String managerName) {
        // Null enum or string values are stored and forwarded as they are; no default is
        // substituted here.
        SetCertificateCommand command = new SetCertificateCommand(type, level, number, managerName);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.setCertificate(type, level, number, managerName);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * No argument; the command only repeats the showContainer call on replay.
     */
    public class ShowContainerCommand extends ViewCommand<ManagerProfileView> {
        ShowContainerCommand() {
            super("showContainer", AddToEndStrategy.class);
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showContainer();
        }
    }

    @Override
    public void showContainer() {
        // Queued like the data commands, so a view attaching after the call also has showContainer
        // applied during replay, in its place in call order.
        ShowContainerCommand command = new ShowContainerCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showContainer();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Three command classes share the tag showError, one per overload: a message string, no
     * argument, and an int resource id; the numeric suffix only tells the classes apart.
     */
    public class ShowErrorCommand extends ViewCommand<ManagerProfileView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showError(message);
        }
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Covers the no-argument showError overload.
     */
    public class ShowError1Command extends ViewCommand<ManagerProfileView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showError();
        }
    }

    @Override
    public void showError() {
        ShowError1Command command = new ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Covers the int overload and stores the resource id unchanged.
     */
    public class ShowError2Command extends ViewCommand<ManagerProfileView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showError(messageRes);
        }
    }

    @Override
    public void showError(int messageRes) {
        // Which class is built depends on the overload the caller picks, so showError(id) with an
        // int queues ShowError2Command and replays view.showError(id).
        ShowError2Command command = new ShowError2Command(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showError(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Two toast overloads share the tag showToast, one holding a string and one holding an int
     * resource id.
     */
    public class ShowToastCommand extends ViewCommand<ManagerProfileView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showToast(message);
        }
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand command = new ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Holds the int resource id for the int showToast overload.
     */
    public class ShowToast1Command extends ViewCommand<ManagerProfileView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showToast(messageRes);
        }
    }

    @Override
    public void showToast(int messageRes) {
        // Appended like the rest, so a view attaching later shows this toast again during replay.
        ShowToast1Command command = new ShowToast1Command(messageRes);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showToast(messageRes);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Uses SkipStrategy: the command is not kept in the queue, so a view that attaches after this
     * call never receives it, unlike the message overload below.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<ManagerProfileView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showLoadingIndicator();
        }
    }

    @Override
    public void showLoadingIndicator() {
        // Still delivered live to each attached view; only replay differs from the other commands.
        ShowLoadingIndicatorCommand command = new ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Queued with AddToEndStrategy, so this overload is replayed on attach even though the
     * no-argument one is not.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<ManagerProfileView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.showLoadingIndicator(message);
        }
    }

    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command command = new ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Appended to the queue, so a replay includes this hide call whether or not the matching show
     * call was stored.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<ManagerProfileView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.hideLoadingIndicator();
        }
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand command = new HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Appended like the others, so each hideInputKeyBoard call is run again on a view that
     * attaches later.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<ManagerProfileView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(ManagerProfileView view) {
            view.hideInputKeyBoard();
        }
    }

    @Override
    public void hideInputKeyBoard() {
        // Same record-then-deliver order as every method above; the command is queued even when no
        // view is attached.
        HideInputKeyBoardCommand command = new HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ManagerProfileView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);
    }
}
