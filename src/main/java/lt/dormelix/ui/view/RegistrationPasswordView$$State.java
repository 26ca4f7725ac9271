/*
 * Forwards each RegistrationPasswordView call to the attached views, and records it as a
 * ViewCommand whose strategy decides whether a view that attaches later receives it again. Each
 * outer method builds its command, calls beforeApply, returns early when no view is attached,
 * calls the method on each view, then calls afterApply. Most commands use AddToEndStrategy, so
 * they pile up in the queue in call order and are replayed to a newly attached view. loginUser
 * uses OneExecutionStateStrategy, and the no-argument showLoadingIndicator uses SkipStrategy. The
 * inner command classes keep the arguments in final fields for that replay.
 */
package lt.dormelix.ui.view;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

/**
 * mViews and mViewCommands are inherited from MvpViewState. Every method below reads mViews and
 * passes its command through mViewCommands, so the queue reflects the order in which these methods
 * were called.
 */
public class RegistrationPasswordView$$State extends MvpViewState<lt.dormelix.ui.view.RegistrationPasswordView> implements lt.dormelix.ui.view.RegistrationPasswordView
{
    @Override
    public void showPasswordError(boolean isError)
    {
        // Under AddToEndStrategy every call, true or false, is appended and kept. After calls with
        // true, false, true, a view that attaches later receives all three in that order and ends
        // on true.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowPasswordErrorCommand showPasswordErrorCommand
                = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowPasswordErrorCommand(isError);
        mViewCommands.beforeApply(showPasswordErrorCommand);

        // With no view attached, the command has still been added to the queue by beforeApply, so
        // it reaches the first view that attaches.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showPasswordError(isError);
        }

        mViewCommands.afterApply(showPasswordErrorCommand);
    }

    @Override
    public void loginUser(String login, String password)
    {
        // The command stores the login and password strings until one view has received it, and
        // then it leaves the queue. Views that attach after that do not receive it again.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.LoginUserCommand loginUserCommand
                = new lt.dormelix.ui.view.RegistrationPasswordView$$State.LoginUserCommand(login, password);
        mViewCommands.beforeApply(loginUserCommand);

        // If no view is attached, this return skips afterApply, so the login command that
        // beforeApply put in the queue stays there until a view takes it.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // With two attached views, both receive the same login and password in this loop, and
        // afterApply then removes the one queued command a single time.
        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.loginUser(login, password);
        }

        mViewCommands.afterApply(loginUserCommand);
    }

    @Override
    public void showLoginPasswordError()
    {
        // This takes no arguments, yet each call is still appended separately, so two calls give
        // two replays.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowLoginPasswordErrorCommand showLoginPasswordErrorCommand
                = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowLoginPasswordErrorCommand();
        mViewCommands.beforeApply(showLoginPasswordErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showLoginPasswordError();
        }

        mViewCommands.afterApply(showLoginPasswordErrorCommand);
    }

    @Override
    public void showMinimumPasswordError()
    {
        // This follows the same AddToEndStrategy pattern as showLoginPasswordError. Nothing here
        // removes earlier entries.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowMinimumPasswordErrorCommand showMinimumPasswordErrorCommand
                = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowMinimumPasswordErrorCommand();
        mViewCommands.beforeApply(showMinimumPasswordErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showMinimumPasswordError();
        }

        mViewCommands.afterApply(showMinimumPasswordErrorCommand);
    }

    @Override
    public void showError(String message)
    {
        // Each showError overload appends its own command. Earlier showError commands are not
        // removed here, so a newly attached view replays every error in call order.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowErrorCommand showErrorCommand = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowErrorCommand(message);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void showError()
    {
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowError1Command showError1Command = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowError1Command();
        mViewCommands.beforeApply(showError1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showError();
        }

        mViewCommands.afterApply(showError1Command);
    }

    @Override
    public void showError(int message)
    {
        // The int message is stored in ShowError2Command and forwarded unchanged.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowError2Command showError2Command = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowError2Command(message);
        mViewCommands.beforeApply(showError2Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showError(message);
        }

        mViewCommands.afterApply(showError2Command);
    }

    @Override
    public void showToast(String message)
    {
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowToastCommand showToastCommand = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowToastCommand(message);
        mViewCommands.beforeApply(showToastCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToastCommand);
    }

    @Override
    public void showToast(int message)
    {
        // The int toast command is appended like the String one. Both are replayed, in the order
        // they were called.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowToast1Command showToast1Command = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowToast1Command(message);
        mViewCommands.beforeApply(showToast1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showToast(message);
        }

        mViewCommands.afterApply(showToast1Command);
    }

    @Override
    public void showLoadingIndicator()
    {
        // Because this command uses SkipStrategy, beforeApply stores nothing, so the call reaches
        // only the views attached right now.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowLoadingIndicatorCommand showLoadingIndicatorCommand
                = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowLoadingIndicatorCommand();
        mViewCommands.beforeApply(showLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showLoadingIndicator();
        }

        mViewCommands.afterApply(showLoadingIndicatorCommand);
    }

    @Override
    public void showLoadingIndicator(String message)
    {
        // Unlike the no-argument overload above, this one is queued and will be replayed with its
        // message.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowLoadingIndicator1Command showLoadingIndicator1Command
                = new lt.dormelix.ui.view.RegistrationPasswordView$$State.ShowLoadingIndicator1Command(message);
        mViewCommands.beforeApply(showLoadingIndicator1Command);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.showLoadingIndicator(message);
        }

        mViewCommands.afterApply(showLoadingIndicator1Command);
    }

    @Override
    public void hideLoadingIndicator()
    {
        // This is appended to the queue, so a view attaching later receives this hide call during
        // replay.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.HideLoadingIndicatorCommand hideLoadingIndicatorCommand
                = new lt.dormelix.ui.view.RegistrationPasswordView$$State.HideLoadingIndicatorCommand();
        mViewCommands.beforeApply(hideLoadingIndicatorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.hideLoadingIndicator();
        }

        mViewCommands.afterApply(hideLoadingIndicatorCommand);
    }

    @Override
    public void hideInputKeyBoard()
    {
        // This uses the same build, beforeApply, deliver, afterApply sequence as every method in
        // this class.
        lt.dormelix.ui.view.RegistrationPasswordView$$State.HideInputKeyBoardCommand hideInputKeyBoardCommand
                = new lt.dormelix.ui.view.RegistrationPasswordView$$State.HideInputKeyBoardCommand();
        mViewCommands.beforeApply(hideInputKeyBoardCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(lt.dormelix.ui.view.RegistrationPasswordView view : mViews)
        {
            view.hideInputKeyBoard();
        }

        mViewCommands.afterApply(hideInputKeyBoardCommand);
    }

    /**
     * The isError flag is stored so that replay restores the exact value of each call.
     */
    public class ShowPasswordErrorCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        public final boolean isError;

        ShowPasswordErrorCommand(boolean isError)
        {
            super("showPasswordError", AddToEndStrategy.class);
            this.isError = isError;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showPasswordError(isError);
        }
    }

    /**
     * Carries one loginUser call. login and password sit in plain String fields for as long as the
     * command stays in the queue.
     */
    public class LoginUserCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        public final String login;

        public final String password;

        LoginUserCommand(String login, String password)
        {
            // Each loginUser call is kept only until it has been delivered once.
            super("loginUser", OneExecutionStateStrategy.class);
            this.login = login;
            this.password = password;
        }

        /**
         * apply forwards both strings in the same order they were given, login first.
         */
        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.loginUser(login, password);
        }
    }

    public class ShowLoginPasswordErrorCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        ShowLoginPasswordErrorCommand()
        {
            super("showLoginPasswordError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showLoginPasswordError();
        }
    }

    public class ShowMinimumPasswordErrorCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        ShowMinimumPasswordErrorCommand()
        {
            super("showMinimumPasswordError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showMinimumPasswordError();
        }
    }

    /**
     * Stores the String message for replay. The tag "showError" is shared with the other two error
     * commands.
     */
    public class ShowErrorCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        public final String message;

        ShowErrorCommand(String message)
        {
            super("showError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showError(message);
        }
    }

    /**
     * The no-argument error command. Its apply calls showError() with nothing stored.
     */
    public class ShowError1Command extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        ShowError1Command()
        {
            super("showError", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showError();
        }
    }

    /**
     * messageRes holds the int argument and is passed back to the int overload of showError.
     */
    public class ShowError2Command extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        public final int messageRes;

        ShowError2Command(int message)
        {
            super("showError", AddToEndStrategy.class);
            this.messageRes = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showError(messageRes);
        }
    }

    /**
     * The String toast command, appended with AddToEndStrategy.
     */
    public class ShowToastCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        public final String message;

        ShowToastCommand(String message)
        {
            super("showToast", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showToast(message);
        }
    }

    /**
     * The int toast command. apply calls showToast(int) with the stored value.
     */
    public class ShowToast1Command extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        public final int messageRes;

        ShowToast1Command(int message)
        {
            super("showToast", AddToEndStrategy.class);
            this.messageRes = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showToast(messageRes);
        }
    }

    public class ShowLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        ShowLoadingIndicatorCommand()
        {
            // This is the only SkipStrategy command in this class. The message overload with the
            // same tag uses AddToEndStrategy.
            super("showLoadingIndicator", SkipStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showLoadingIndicator();
        }
    }

    /**
     * The message variant of the loading indicator, appended with AddToEndStrategy under the same
     * tag as the skip-only variant.
     */
    public class ShowLoadingIndicator1Command extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        public final String message;

        ShowLoadingIndicator1Command(String message)
        {
            super("showLoadingIndicator", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.showLoadingIndicator(message);
        }
    }

    /**
     * This has no fields. Replay repeats the argument-free hideLoadingIndicator call.
     */
    public class HideLoadingIndicatorCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        HideLoadingIndicatorCommand()
        {
            super("hideLoadingIndicator", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.hideLoadingIndicator();
        }
    }

    /**
     * The last command in this class. Its replay calls hideInputKeyBoard on the one view given.
     */
    public class HideInputKeyBoardCommand extends ViewCommand<lt.dormelix.ui.view.RegistrationPasswordView>
    {
        HideInputKeyBoardCommand()
        {
            super("hideInputKeyBoard", AddToEndStrategy.class);
        }

        @Override
        public void apply(lt.dormelix.ui.view.RegistrationPasswordView mvpView)
        {
            mvpView.hideInputKeyBoard();
        }
    }
}
