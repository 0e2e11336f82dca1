/*
 * Stands in for ConfirmationView on the presenter's side: each view method records a command in
 * mViewCommands and forwards the call to every attached view. Every method follows the same order:
 * build a command holding its arguments, call beforeApply, return early if no view is attached,
 * call each view, then call afterApply. Because the command is recorded before the early return, a
 * view that attaches later can have it replayed from mViewCommands. SingleStateStrategy on each
 * command decides how the stored queue changes, and the inner command classes re-issue the
 * original call in apply.
 */
package ru.elrolix.drzaza.auth.confirmation;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public class ConfirmationView$$State extends MvpViewState<ConfirmationView> implements ConfirmationView {
    @Override
    public void onConfirmationSuccess() {
        // beforeApply comes before the view check, so the command is stored even when no view is
        // attached and can still reach a view that attaches afterwards.
        OnConfirmationSuccessCommand onConfirmationSuccessCommand
                = new OnConfirmationSuccessCommand();
        mViewCommands.beforeApply(onConfirmationSuccessCommand);

        // With no attached views the method returns before afterApply, so afterApply is reached
        // only after at least one view has been called.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConfirmationView view : mViews) {
            view.onConfirmationSuccess();
        }

        // afterApply runs once, after every attached view has received the call, so the strategy
        // can adjust the stored queue after delivery.
        mViewCommands.afterApply(onConfirmationSuccessCommand);
    }

    @Override
    public void onConfirmationCodeWrong() {
        OnConfirmationCodeWrongCommand onConfirmationCodeWrongCommand
                = new OnConfirmationCodeWrongCommand();
        mViewCommands.beforeApply(onConfirmationCodeWrongCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConfirmationView view : mViews) {
            view.onConfirmationCodeWrong();
        }

        mViewCommands.afterApply(onConfirmationCodeWrongCommand);
    }

    @Override
    public void onConfirmationCodeExpired() {
        OnConfirmationCodeExpiredCommand onConfirmationCodeExpiredCommand
                = new OnConfirmationCodeExpiredCommand();
        mViewCommands.beforeApply(onConfirmationCodeExpiredCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConfirmationView view : mViews) {
            view.onConfirmationCodeExpired();
        }

        mViewCommands.afterApply(onConfirmationCodeExpiredCommand);
    }

    @Override
    public void onClearErrors() {
        OnClearErrorsCommand onClearErrorsCommand = new OnClearErrorsCommand();
        mViewCommands.beforeApply(onClearErrorsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConfirmationView view : mViews) {
            view.onClearErrors();
        }

        mViewCommands.afterApply(onClearErrorsCommand);
    }

    @Override
    public void onTimeRemain(int secondsRemain) {
        // The seconds value is captured in the command, so a replay shows the count from when it
        // was sent, not a fresh one; for example a stored 42 is shown as 42 on reattach.
        OnTimeRemainCommand onTimeRemainCommand = new OnTimeRemainCommand(secondsRemain);
        mViewCommands.beforeApply(onTimeRemainCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConfirmationView view : mViews) {
            view.onTimeRemain(secondsRemain);
        }

        mViewCommands.afterApply(onTimeRemainCommand);
    }

    @Override
    public void onStartLoading() {
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConfirmationView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    @Override
    public void onStopLoading() {
        OnStopLoadingCommand onStopLoadingCommand = new OnStopLoadingCommand();
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConfirmationView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    @Override
    public void onError(String message) {
        // The message travels inside the command, so a replay to a newly attached view shows the
        // same text.
        OnErrorCommand onErrorCommand = new OnErrorCommand(message);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ConfirmationView view : mViews) {
            view.onError(message);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    /**
     * Each command passes its method name and SingleStateStrategy to the base class; the name
     * identifies the command and the strategy class governs how it is kept in the queue.
     */
    public class OnConfirmationSuccessCommand extends ViewCommand<ConfirmationView> {
        OnConfirmationSuccessCommand() {
            super("onConfirmationSuccess", SingleStateStrategy.class);
        }

        @Override
        public void apply(@NonNull ConfirmationView mvpView) {
            mvpView.onConfirmationSuccess();
        }
    }

    public class OnConfirmationCodeWrongCommand extends ViewCommand<ConfirmationView> {
        OnConfirmationCodeWrongCommand() {
            super("onConfirmationCodeWrong", SingleStateStrategy.class);
        }

        @Override
        public void apply(@NonNull ConfirmationView mvpView) {
            mvpView.onConfirmationCodeWrong();
        }
    }

    public class OnConfirmationCodeExpiredCommand extends ViewCommand<ConfirmationView> {
        OnConfirmationCodeExpiredCommand() {
            super("onConfirmationCodeExpired", SingleStateStrategy.class);
        }

        @Override
        public void apply(@NonNull ConfirmationView mvpView) {
            mvpView.onConfirmationCodeExpired();
        }
    }

    public class OnClearErrorsCommand extends ViewCommand<ConfirmationView> {
        OnClearErrorsCommand() {
            super("onClearErrors", SingleStateStrategy.class);
        }

        @Override
        public void apply(@NonNull ConfirmationView mvpView) {
            mvpView.onClearErrors();
        }
    }

    public class OnTimeRemainCommand extends ViewCommand<ConfirmationView> {
        /**
         * Public and final, fixed when the command is created; apply always delivers this stored
         * value.
         */
        public final int secondsRemain;

        OnTimeRemainCommand(int secondsRemain) {
            super("onTimeRemain", SingleStateStrategy.class);
            this.secondsRemain = secondsRemain;
        }

        @Override
        public void apply(@NonNull ConfirmationView mvpView) {
            mvpView.onTimeRemain(secondsRemain);
        }
    }

    public class OnStartLoadingCommand extends ViewCommand<ConfirmationView> {
        OnStartLoadingCommand() {
            super("onStartLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(@NonNull ConfirmationView mvpView) {
            mvpView.onStartLoading();
        }
    }

    public class OnStopLoadingCommand extends ViewCommand<ConfirmationView> {
        OnStopLoadingCommand() {
            super("onStopLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(@NonNull ConfirmationView mvpView) {
            mvpView.onStopLoading();
        }
    }

    public class OnErrorCommand extends ViewCommand<ConfirmationView> {
        /**
         * Held unchanged for replay; a null message is stored and forwarded as is.
         */
        public final String message;

        OnErrorCommand(String message) {
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(@NonNull ConfirmationView mvpView) {
            mvpView.onError(message);
        }
    }
}
