/*
 * Sits between a presenter and its CompanyRatingView instances. Each interface call is wrapped in
 * a ViewCommand and offered to the shared mViewCommands queue through beforeApply. It is then
 * forwarded to every view currently attached in mViews. Commands built with AddToEndStrategy stay
 * in the queue, so the MvpViewState base can replay them in order to a view that attaches later,
 * for example after its screen is recreated. The no-argument showLoadingIndicator uses
 * SkipStrategy and is not kept, so a late view never receives it. Each nested command class holds
 * the call's arguments in final fields and repeats the call in apply.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import lt.dormelix.api.data.CompanyRatingResponse;

/**
 * mViews (the attached views) and mViewCommands (the command queue) are inherited from
 * MvpViewState. Every method below reads both and keeps no state of its own.
 */
public class CompanyRatingView$$State extends MvpViewState<lt.dormelix.ui.view.CompanyRatingView> implements lt.dormelix.ui.view.CompanyRatingView {


    @Override
    public void setCompanyFlag(int flagDrawable) {
        lt.dormelix.ui.view.CompanyRatingView$$State.SetCompanyFlagCommand command = new lt.dormelix.ui.view.CompanyRatingView$$State.SetCompanyFlagCommand(flagDrawable);
        // beforeApply runs before the check for attached views, so the strategy records the
        // command even when no view is present. With AddToEndStrategy, a flag set while the screen
        // is detached still reaches the view once it attaches.
        mViewCommands.beforeApply(command);

        // With no attached view the method returns right after recording, and afterApply is
        // skipped. For AddToEndStrategy this changes nothing, because its afterApply leaves the
        // queue as it is.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Every attached view receives the same drawable int, so several views showing this state
        // stay in step.
        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.setCompanyFlag(flagDrawable);
        }

        // afterApply lets the strategy adjust the queue once all views have run the call.
        // AddToEndStrategy adjusts nothing here, so the command remains queued for later replays.
        mViewCommands.afterApply(command);

    }

    @Override
    public void setRating(CompanyRatingResponse mCompanyRating) {
        // The command keeps a reference to the response object, not a copy. A replay therefore
        // passes the same instance, including any changes made to it after this call.
        lt.dormelix.ui.view.CompanyRatingView$$State.SetRatingCommand command = new lt.dormelix.ui.view.CompanyRatingView$$State.SetRatingCommand(mCompanyRating);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.setRating(mCompanyRating);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void setCompanyName(String companyName) {
        lt.dormelix.ui.view.CompanyRatingView$$State.SetCompanyNameCommand command = new lt.dormelix.ui.view.CompanyRatingView$$State.SetCompanyNameCommand(companyName);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.setCompanyName(companyName);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showError(String message) {
        // The String, no-argument and int overloads of showError each build their own command
        // class, so a replay calls exactly the overload that was used originally.
        lt.dormelix.ui.view.CompanyRatingView$$State.ShowErrorCommand command = new lt.dormelix.ui.view.CompanyRatingView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showError() {
        lt.dormelix.ui.view.CompanyRatingView$$State.ShowError1Command command = new lt.dormelix.ui.view.CompanyRatingView$$State.ShowError1Command();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showError(int err) {
        // The int is passed through unchanged and stored as messageRes. No lookup happens here;
        // the receiving view decides what the number means.
        lt.dormelix.ui.view.CompanyRatingView$$State.ShowError2Command command = new lt.dormelix.ui.view.CompanyRatingView$$State.ShowError2Command(err);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.showError(err);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showToast(String message) {
        lt.dormelix.ui.view.CompanyRatingView$$State.ShowToastCommand command = new lt.dormelix.ui.view.CompanyRatingView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showToast(int message) {
        // Like showError(int), the int is stored as-is and handed to the view's int overload, both
        // now and on replay.
        lt.dormelix.ui.view.CompanyRatingView$$State.ShowToast1Command command = new lt.dormelix.ui.view.CompanyRatingView$$State.ShowToast1Command(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showLoadingIndicator() {
        // Unlike the text overload, this command uses SkipStrategy and leaves no entry in the
        // queue. It reaches only the views attached right now and is never replayed.
        lt.dormelix.ui.view.CompanyRatingView$$State.ShowLoadingIndicatorCommand command = new lt.dormelix.ui.view.CompanyRatingView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void showLoadingIndicator(String text) {
        // This variant and hideLoadingIndicator both use AddToEndStrategy. A replay runs them in
        // their original order, so a later view ends in whichever state came last. For example,
        // show("Saving") followed by hide replays as show, then hide.
        lt.dormelix.ui.view.CompanyRatingView$$State.ShowLoadingIndicator1Command command = new lt.dormelix.ui.view.CompanyRatingView$$State.ShowLoadingIndicator1Command(text);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.showLoadingIndicator(text);
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void hideLoadingIndicator() {
        // The hide is appended to the queue even when no view is attached, so a view attaching
        // later gets it after any earlier text-variant show.
        lt.dormelix.ui.view.CompanyRatingView$$State.HideLoadingIndicatorCommand command = new lt.dormelix.ui.view.CompanyRatingView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(command);

    }

    @Override
    public void hideInputKeyBoard() {
        lt.dormelix.ui.view.CompanyRatingView$$State.HideInputKeyBoardCommand command = new lt.dormelix.ui.view.CompanyRatingView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(lt.dormelix.ui.view.CompanyRatingView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(command);

    }


    /**
     * The first super argument is a tag string naming the view method. The three showError
     * commands share one tag even though they call different overloads, and the same is true of
     * showToast and showLoadingIndicator.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {

        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {

        HideLoadingIndicatorCommand() {
            // AddToEndStrategy appends this command in beforeApply. Each call adds one more entry,
            // so repeated hides are all replayed.
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {
        /**
         * The field is named message but carries the text argument; apply hands it to
         * showLoadingIndicator(String).
         */
        public final String message;

        ShowLoadingIndicator1Command(String text) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = text;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {

        ShowLoadingIndicatorCommand() {
            // SkipStrategy is the only strategy here other than AddToEndStrategy. It makes this
            // the one command in the class that replay never sees.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {
        /**
         * Holds the int passed to showToast(int) and sends it back unchanged through the int
         * overload, not the String one.
         */
        public final int messageRes;

        ShowToast1Command(int message) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {
        /**
         * Stores the err argument under the name messageRes so that apply can call showError(int)
         * with it later.
         */
        public final int messageRes;

        ShowError2Command(int err) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = err;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {

        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {
        public final String message;

        /**
         * Package-private constructors mean only code in this package, such as the methods above,
         * can create these commands.
         */
        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.showError(message);
        }
    }

    public class SetCompanyNameCommand extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {
        public final String name;

        SetCompanyNameCommand(String companyName) {
            super("setCompanyName", AddToEndStrategy.class);
            this.name = companyName;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.setCompanyName(name);
        }
    }

    public class SetRatingCommand extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {
        /**
         * A plain reference to the response, assigned once and never replaced. Every replay of
         * this command uses this same object.
         */
        public final CompanyRatingResponse rating;

        SetRatingCommand(CompanyRatingResponse mCompanyRating) {
            super("setRating", AddToEndStrategy.class);
            this.rating = mCompanyRating;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            mvpView.setRating(rating);
        }
    }

    public class SetCompanyFlagCommand extends ViewCommand<lt.dormelix.ui.view.CompanyRatingView> {
        /**
         * The drawable int from setCompanyFlag. It is replayed exactly as given, with no check of
         * its value.
         */
        public final int flag;

        SetCompanyFlagCommand(int flagDrawable) {
            super("setCompanyFlag", AddToEndStrategy.class);
            this.flag = flagDrawable;
        }

        @Override
        public void apply(lt.dormelix.ui.view.CompanyRatingView mvpView) {
            // The MvpViewState base calls apply when restoring a view, passing the stored value
            // rather than any newer one.
            mvpView.setCompanyFlag(flag);
        }
    }
}
