/*
 * Stands in for the login screen between a presenter and its attached views: each LoginView call
 * is wrapped in a ViewCommand, recorded in mViewCommands, then forwarded to every view in mViews.
 * Every command uses OneExecutionStateStrategy, so a command reaches a view once rather than on
 * each reattach. The nested command classes carry the method name and any argument, so a queued
 * call can be replayed later through apply. All methods follow the same order: record the command,
 * deliver it to each view, then let the strategy drop the delivered command.
 */
package ru.elrolix.drzaza.auth.login;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Each interface method here repeats one pattern, so a new LoginView method needs its own wrapper
 * method and command class in the same shape.
 */
public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {

    @Override
    public void onEmailError() {
        OnEmailErrorCommand onEmailErrorCommand = new OnEmailErrorCommand();
        // Recording happens before the empty check, so a call made while no view is attached is
        // still kept; with this strategy, beforeApply appends the command to the queue.
        mViewCommands.beforeApply(onEmailErrorCommand);

        // Returning here skips afterApply, so the command is not removed and is delivered when a
        // view attaches later.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Views that are already attached get the call directly; the queued command is only
        // replayed for views that attach afterwards.
        for(LoginView view : mViews) {
            view.onEmailError();
        }

        // Once all current views have received the call, afterApply removes the command so later
        // views do not get it again.
        mViewCommands.afterApply(onEmailErrorCommand);
    }

    /**
     * Holds no data; apply replays the call on a view that attaches after the command was queued.
     */
    public class OnEmailErrorCommand extends ViewCommand<LoginView> {
        OnEmailErrorCommand() {
            // The name string and strategy class passed to the super constructor identify the
            // command and choose how the queue treats it.
            super("onEmailError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onEmailError();
        }
    }

    @Override
    public void onPasswordError() {
        OnPasswordErrorCommand onPasswordErrorCommand = new OnPasswordErrorCommand();
        mViewCommands.beforeApply(onPasswordErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.onPasswordError();
        }

        mViewCommands.afterApply(onPasswordErrorCommand);
    }

    public class OnPasswordErrorCommand extends ViewCommand<LoginView> {
        OnPasswordErrorCommand() {
            super("onPasswordError", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onPasswordError();
        }
    }

    @Override
    public void onErrorClear() {
        OnErrorClearCommand onErrorClearCommand = new OnErrorClearCommand();
        mViewCommands.beforeApply(onErrorClearCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.onErrorClear();
        }

        mViewCommands.afterApply(onErrorClearCommand);
    }

    public class OnErrorClearCommand extends ViewCommand<LoginView> {
        OnErrorClearCommand() {
            super("onErrorClear", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onErrorClear();
        }
    }

    @Override
    public void onLoginSuccess() {
        OnLoginSuccessCommand onLoginSuccessCommand = new OnLoginSuccessCommand();
        mViewCommands.beforeApply(onLoginSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.onLoginSuccess();
        }

        mViewCommands.afterApply(onLoginSuccessCommand);
    }

    public class OnLoginSuccessCommand extends ViewCommand<LoginView> {
        OnLoginSuccessCommand() {
            super("onLoginSuccess", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onLoginSuccess();
        }
    }

    @Override
    public void onLoginFailure() {
        OnLoginFailureCommand onLoginFailureCommand = new OnLoginFailureCommand();
        mViewCommands.beforeApply(onLoginFailureCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.onLoginFailure();
        }

        mViewCommands.afterApply(onLoginFailureCommand);
    }

    public class OnLoginFailureCommand extends ViewCommand<LoginView> {
        OnLoginFailureCommand() {
            super("onLoginFailure", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onLoginFailure();
        }
    }

    @Override
    public void openStartRegistration() {
        OpenStartRegistrationCommand openStartRegistrationCommand = new OpenStartRegistrationCommand();
        mViewCommands.beforeApply(openStartRegistrationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.openStartRegistration();
        }

        mViewCommands.afterApply(openStartRegistrationCommand);
    }

    public class OpenStartRegistrationCommand extends ViewCommand<LoginView> {
        OpenStartRegistrationCommand() {
            super("openStartRegistration", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.openStartRegistration();
        }
    }

    @Override
    public void openPasswordRecovery() {
        OpenPasswordRecoveryCommand openPasswordRecoveryCommand = new OpenPasswordRecoveryCommand();
        mViewCommands.beforeApply(openPasswordRecoveryCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.openPasswordRecovery();
        }

        mViewCommands.afterApply(openPasswordRecoveryCommand);
    }

    public class OpenPasswordRecoveryCommand extends ViewCommand<LoginView> {
        OpenPasswordRecoveryCommand() {
            super("openPasswordRecovery", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.openPasswordRecovery();
        }
    }

    @Override
    public void onStartLoading() {
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    public class OnStartLoadingCommand extends ViewCommand<LoginView> {
        OnStartLoadingCommand() {
            super("onStartLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onStartLoading();
        }
    }

    @Override
    public void onStopLoading() {
        OnStopLoadingCommand onStopLoadingCommand = new OnStopLoadingCommand();
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    public class OnStopLoadingCommand extends ViewCommand<LoginView> {
        OnStopLoadingCommand() {
            super("onStopLoading", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onStopLoading();
        }
    }

    @Override
    public void onError(String errorMessage) {
        // Unlike the other commands, this one captures the message, so a later replay shows the
        // same text the presenter sent.
        OnErrorCommand onErrorCommand = new OnErrorCommand(errorMessage);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(LoginView view : mViews) {
            view.onError(errorMessage);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<LoginView> {
        /**
         * Final, so the text stays fixed once the command is queued; it holds whatever the caller
         * passed, including null.
         */
        public final String message;

        OnErrorCommand(String message) {
            super("onError", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onError(message);
        }
    }

}
