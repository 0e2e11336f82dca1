/*
 * Mirrors every PasswordRecoveryView call to the views currently attached and records each call as
 * a replayable command object. Each view method builds a command and hands it to the shared
 * command queue through beforeApply. It then forwards the call to every attached view and finally
 * calls afterApply. Commands carry the method name and AddToEndStrategy, so the queue can replay
 * them in call order to a view that attaches later. The view set and the command queue are
 * inherited from MvpViewState and shared by every method here.
 */
package ru.elrolix.drzaza.auth.recovery;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class PasswordRecoveryView$$State extends MvpViewState<ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView> implements ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView
{
    /**
     * Carries no arguments; apply re-issues onEmailSuccess on whichever view the queue replays it
     * to.
     */
    public class OnEmailSuccessCommand extends ViewCommand<ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView>
    {
        OnEmailSuccessCommand()
        {
            // The tag names the view method and the strategy class decides where the command sits
            // in the queue; every command in this class uses AddToEndStrategy.
            super("onEmailSuccess", AddToEndStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView mvpView)
        {
            mvpView.onEmailSuccess();
        }
    }

    @Override
    public void onEmailSuccess()
    {
        OnEmailSuccessCommand onEmailSuccessCommand = new OnEmailSuccessCommand();
        // Recording happens before the null or empty check, so a call made while no view is
        // attached is still kept for replay rather than lost.
        mViewCommands.beforeApply(onEmailSuccessCommand);

        // With no attached views the method returns here, and afterApply is skipped for this
        // command.
        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        // Attached views are called directly rather than through apply; apply is used only when
        // the queue replays the command.
        for(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView view : mViews)
        {
            view.onEmailSuccess();
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(onEmailSuccessCommand);
    }

    public class OnEmailErrorCommand extends ViewCommand<ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView>
    {
        OnEmailErrorCommand()
        {
            super("onEmailError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView mvpView)
        {
            mvpView.onEmailError();
        }
    }

    @Override
    public void onEmailError()
    {
        // Follows the same record, forward and finish sequence as onEmailSuccess, keyed as
        // onEmailError.
        OnEmailErrorCommand onEmailErrorCommand = new OnEmailErrorCommand();
        mViewCommands.beforeApply(onEmailErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView view : mViews)
        {
            view.onEmailError();
        }

        mViewCommands.afterApply(onEmailErrorCommand);
    }

    public class OnEmailCheckErrorCommand extends ViewCommand<ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView>
    {
        OnEmailCheckErrorCommand()
        {
            super("onEmailCheckError", AddToEndStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView mvpView)
        {
            mvpView.onEmailCheckError();
        }
    }

    @Override
    public void onEmailCheckError()
    {
        // Kept as its own command, so a later view replays it in its original position among the
        // email callbacks.
        OnEmailCheckErrorCommand onEmailCheckErrorCommand = new OnEmailCheckErrorCommand();
        mViewCommands.beforeApply(onEmailCheckErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView view : mViews)
        {
            view.onEmailCheckError();
        }

        mViewCommands.afterApply(onEmailCheckErrorCommand);
    }

    public class OnStartLoadingCommand extends ViewCommand<ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView>
    {
        OnStartLoadingCommand()
        {
            super("onStartLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView mvpView)
        {
            mvpView.onStartLoading();
        }
    }

    @Override
    public void onStartLoading()
    {
        // Start and stop of loading are queued as separate commands, so a view attaching later
        // replays both in the order they were issued.
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView view : mViews)
        {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    public class OnStopLoadingCommand extends ViewCommand<ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView>
    {
        OnStopLoadingCommand()
        {
            super("onStopLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView mvpView)
        {
            mvpView.onStopLoading();
        }
    }

    @Override
    public void onStopLoading()
    {
        // Same sequence as onStartLoading; the matching stop is needed for a replay to end in the
        // stopped state.
        OnStopLoadingCommand onStopLoadingCommand = new OnStopLoadingCommand();
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView view : mViews)
        {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    public class OnErrorCommand extends ViewCommand<ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView>
    {
        /**
         * The message is captured when the command is built, so a later replay passes the same
         * text; a null message is forwarded as is.
         */
        public final String message;

        OnErrorCommand(String message)
        {
            super("onError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView mvpView)
        {
            mvpView.onError(message);
        }
    }

    @Override
    public void onError(String message)
    {
        // The message goes both into the stored command and directly to each currently attached
        // view.
        OnErrorCommand onErrorCommand = new OnErrorCommand(message);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty())
        {
            return;
        }

        for(ru.elrolix.drzaza.auth.recovery.PasswordRecoveryView view : mViews)
        {
            view.onError(message);
        }

        mViewCommands.afterApply(onErrorCommand);
    }
}
