/*
 * Records every call made on the filter view as a command and forwards it to each attached view,
 * so a view that attaches later can be brought up to date. Each method builds its command, lets
 * mViewCommands.beforeApply store it under the command's strategy, calls the same method on each
 * view in mViews, then calls afterApply. When no view is attached the method returns after only
 * recording the command. Every command uses AddToEndStrategy and is replayed in call order, except
 * the no-argument loading indicator, whose SkipStrategy stores nothing.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import java.util.ArrayList;

import lt.dormelix.entities.Filter;
import lt.dormelix.entities.Offer;

/**
 * mViews and mViewCommands come from MvpViewState and are shared by all methods here: the attached
 * views and the replay queue.
 */
public class FilterView$$State
        extends MvpViewState<FilterView>
        implements FilterView {

    /**
     * All four arguments are stored and replayed as given; under AddToEndStrategy a view attaching
     * after two calls receives startOfferResultActivity twice, in call order.
     */
    @Override
    public void startOfferResultActivity(String offersSearchResponse, String offersSearch, Offer.Type type, String filter) {
        StartOfferResultActivityCommand startOfferResultActivityCommand = new
                StartOfferResultActivityCommand(offersSearchResponse, offersSearch, type, filter);
        // Runs before the views check so the call is queued even when nothing is attached.
        mViewCommands.beforeApply(startOfferResultActivityCommand);

        // With no views the command stays queued and afterApply is not reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.startOfferResultActivity(offersSearchResponse, offersSearch, type, filter);
        }

        mViewCommands.afterApply(startOfferResultActivityCommand);
    }

    /**
     * The command keeps the same ArrayList reference it was given, so changes made to that list
     * after the call show up when it is replayed.
     */
    @Override
    public void setFilters(ArrayList<Filter> filters) {
        SetFiltersCommand setFiltersCommand = new
                SetFiltersCommand(filters);
        mViewCommands.beforeApply(setFiltersCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.setFilters(filters);
        }

        mViewCommands.afterApply(setFiltersCommand);
    }

    /**
     * Queued, so a view attaching later shows the placeholder again, once per recorded call.
     */
    @Override
    public void showPlaceholder() {
        ShowPlaceholderCommand showPlaceholderCommand = new
                ShowPlaceholderCommand();
        mViewCommands.beforeApply(showPlaceholderCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.showPlaceholder();
        }

        mViewCommands.afterApply(showPlaceholderCommand);
    }

    /**
     * Queued like the rest, so a view attaching later plays the sound once for each recorded call.
     */
    @Override
    public void playSound() {
        PlaySoundCommand playSoundCommand = new
                PlaySoundCommand();
        mViewCommands.beforeApply(playSoundCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.playSound();
        }

        mViewCommands.afterApply(playSoundCommand);
    }

    @Override
    public void showError(String message) {
        ShowErrorCommand showErrorCommand = new
                ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    /**
     * The no-argument overload, kept apart from the others by its own class, ShowError1Command,
     * even though all three use the "showError" tag.
     */
    @Override
    public void showError() {
        ShowError1Command showError1Command = new
                ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    /**
     * Resource-id overload; the int is stored as messageRes for replay.
     */
    @Override
    public void showError(int resourceId) {
        ShowError2Command showError2Command = new
                ShowError2Command(resourceId);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.showError(resourceId);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message) {
        ShowToastCommand showToastCommand = new
                ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int messageId) {
        ShowToast1Command showToast1Command = new
                ShowToast1Command(messageId);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.showToast(messageId);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    /**
     * SkipStrategy: when no view is attached the indicator is lost, while hideLoadingIndicator
     * below is still queued and replayed.
     */
    @Override
    public void showLoadingIndicator() {
        ShowLoadingIndicatorCommand showLoadingIndicatorCommand = new
                ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    /**
     * The message overload is queued with AddToEndStrategy, unlike the no-argument one.
     */
    @Override
    public void showLoadingIndicator(String message) {
        ShowLoadingIndicator1Command showLoadingIndicator1Command = new
                ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator() {
        HideLoadingIndicatorCommand hideLoadingIndicatorCommand = new
                HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    /**
     * Queued, so the keyboard-hide call is repeated for a later view.
     */
    @Override
    public void hideInputKeyBoard() {
        HideInputKeyBoardCommand hideInputKeyBoardCommand = new
                HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (FilterView view : mViews) {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * Holds the four arguments of one startOfferResultActivity call; null values are kept and
     * passed on as null.
     */
    public class StartOfferResultActivityCommand extends ViewCommand<FilterView> {
        public final String offersSearchResponse;
        public final String offersSearch;
        public final Offer.Type type;
        public final String filter;

        StartOfferResultActivityCommand(String offersSearchResponse, String offersSearch, Offer.Type type, String filter) {
            super("startOfferResultActivity", AddToEndStrategy.class);
            this.offersSearchResponse = offersSearchResponse;
            this.offersSearch = offersSearch;
            this.type = type;
            this.filter = filter;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.startOfferResultActivity(offersSearchResponse, offersSearch, type, filter);
        }
    }

    /**
     * Keeps the same list reference given to setFilters rather than a snapshot of its contents.
     */
    public class SetFiltersCommand extends ViewCommand<FilterView> {
        public final ArrayList<Filter> filters;

        SetFiltersCommand(ArrayList<Filter> filters) {
            super("setFilters", AddToEndStrategy.class);
            this.filters = filters;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.setFilters(filters);
        }
    }

    /**
     * Carries no argument, so every replay is the same call.
     */
    public class ShowPlaceholderCommand extends ViewCommand<FilterView> {
        ShowPlaceholderCommand() {
            super("showPlaceholder", AddToEndStrategy.class);
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.showPlaceholder();
        }
    }

    /**
     * Replay holder for playSound, queued with AddToEndStrategy.
     */
    public class PlaySoundCommand extends ViewCommand<FilterView> {
        PlaySoundCommand() {
            super("playSound", AddToEndStrategy.class);
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.playSound();
        }
    }

    public class ShowErrorCommand extends ViewCommand<FilterView> {
        public final String message;

        ShowErrorCommand(String message) {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.showError(message);
        }
    }

    public class ShowError1Command extends ViewCommand<FilterView> {
        ShowError1Command() {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.showError();
        }
    }

    public class ShowError2Command extends ViewCommand<FilterView> {
        public final int messageRes;

        ShowError2Command(int messageRes) {
            super("showError", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.showError(messageRes);
        }
    }

    public class ShowToastCommand extends ViewCommand<FilterView> {
        public final String message;

        ShowToastCommand(String message) {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.showToast(message);
        }
    }

    public class ShowToast1Command extends ViewCommand<FilterView> {
        public final int messageRes;

        ShowToast1Command(int messageRes) {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = messageRes;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.showToast(messageRes);
        }
    }

    /**
     * The only SkipStrategy command here; it runs only through direct calls, because no instance
     * is ever queued.
     */
    public class ShowLoadingIndicatorCommand extends ViewCommand<FilterView> {
        ShowLoadingIndicatorCommand() {
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * Same "showLoadingIndicator" tag as the Skip command above, but stored and replayed.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<FilterView> {
        public final String message;

        ShowLoadingIndicator1Command(String message) {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.showLoadingIndicator(message);
        }
    }

    public class HideLoadingIndicatorCommand extends ViewCommand<FilterView> {
        HideLoadingIndicatorCommand() {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * Replay holder for hideInputKeyBoard, queued with AddToEndStrategy.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<FilterView> {
        HideInputKeyBoardCommand() {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(FilterView mvpView) {
            mvpView.hideInputKeyBoard();
        }
    }
}
