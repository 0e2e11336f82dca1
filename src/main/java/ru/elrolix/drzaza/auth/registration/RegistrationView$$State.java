/*
 * Delivers every RegistrationView call to all attached views and also records it as a command in
 * the Moxy view-state queue, so a view that attaches later, for example after the screen is
 * recreated, can be brought to the same state. Each public method builds its command, hands it to
 * mViewCommands.beforeApply, forwards the call to each view in mViews and then calls afterApply.
 * Every command is built with SingleStateStrategy, so the queue holds only the most recent
 * command: calling onEmailError and then onClearErrors leaves just the clear command to replay.
 */
package ru.elrolix.drzaza.auth.registration;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {

    @Override
    public void onEmailError() {
        OnEmailErrorCommand onEmailErrorCommand = new OnEmailErrorCommand();
        // Recording happens before the attached-view check, so the command is kept even when no
        // view is present; under SingleStateStrategy it replaces whatever was queued before.
        mViewCommands.beforeApply(onEmailErrorCommand);

        // With no attached view the method stops here, leaving the command queued for the next
        // view that attaches and skipping afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.onEmailError();
        }

        // afterApply runs only when views were present; SingleStateStrategy leaves the command
        // queued at this step, so a re-attached view replays this last call.
        mViewCommands.afterApply(onEmailErrorCommand);
    }

    @Override
    public void onPasswordLengthError() {
        OnPasswordLengthErrorCommand onPasswordLengthErrorCommand = new OnPasswordLengthErrorCommand();
        // Same record-then-deliver order as onEmailError; the other argument-free methods below
        // follow it too.
        mViewCommands.beforeApply(onPasswordLengthErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.onPasswordLengthError();
        }

        mViewCommands.afterApply(onPasswordLengthErrorCommand);
    }

    @Override
    public void onPasswordEqualsError() {
        OnPasswordEqualsErrorCommand onPasswordEqualsErrorCommand = new OnPasswordEqualsErrorCommand();
        mViewCommands.beforeApply(onPasswordEqualsErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.onPasswordEqualsError();
        }

        mViewCommands.afterApply(onPasswordEqualsErrorCommand);
    }

    @Override
    public void onClearErrors() {
        OnClearErrorsCommand onClearErrorsCommand = new OnClearErrorsCommand();
        mViewCommands.beforeApply(onClearErrorsCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.onClearErrors();
        }

        mViewCommands.afterApply(onClearErrorsCommand);
    }

    @Override
    public void openConfirmation() {
        // Navigation calls are recorded the same way, so opening confirmation while no view is
        // attached still takes effect once a view attaches, and it replaces any pending error
        // command.
        OpenConfirmationCommand openConfirmationCommand = new OpenConfirmationCommand();
        mViewCommands.beforeApply(openConfirmationCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.openConfirmation();
        }

        mViewCommands.afterApply(openConfirmationCommand);
    }

    @Override
    public void openMain() {
        OpenMainCommand openMainCommand = new OpenMainCommand();
        mViewCommands.beforeApply(openMainCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.openMain();
        }

        mViewCommands.afterApply(openMainCommand);
    }

    @Override
    public void onRegistrationError(String errorMessage) {
        // The message is stored in the command so a replay passes the same text the live views
        // received.
        OnRegistrationErrorCommand onRegistrationErrorCommand = new OnRegistrationErrorCommand(errorMessage);
        mViewCommands.beforeApply(onRegistrationErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.onRegistrationError(errorMessage);
        }

        mViewCommands.afterApply(onRegistrationErrorCommand);
    }

    /**
     * Command for onError, which RegistrationView inherits from LoadingView; its message field is
     * kept so a replay repeats the text.
     */
    public class OnErrorCommand extends ViewCommand<RegistrationView> {
        public final String message;

        OnErrorCommand(String message) {
            // The string passed to super is the command's tag and the class is its strategy; every
            // command here uses SingleStateStrategy, matching the interface's annotation.
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onError(message);
        }
    }

    @Override
    public void onStartLoading() {
        // Loading state shares the single-slot queue with every other command, so starting loading
        // and then reporting an error leaves only the error to replay, not the loading state.
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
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

        for (RegistrationView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    @Override
    public void onError(String message) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(message);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RegistrationView view : mViews) {
            view.onError(message);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    /**
     * Each command class below carries no data, and its apply repeats one view call on a view
     * being restored.
     */
    public class OnStopLoadingCommand extends ViewCommand<RegistrationView> {
        OnStopLoadingCommand() {
            super("onStopLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onStopLoading();
        }
    }

    public class OnStartLoadingCommand extends ViewCommand<RegistrationView> {
        OnStartLoadingCommand() {
            super("onStartLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onStartLoading();
        }
    }


    /**
     * Holds the registration error text in the field error, which apply passes back to
     * onRegistrationError.
     */
    public class OnRegistrationErrorCommand extends ViewCommand<RegistrationView> {
        public final String error;
        OnRegistrationErrorCommand(String error) {
            super("onRegistrationError", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onRegistrationError(error);
        }
    }


    /**
     * Replaying this command re-runs navigation to main on each view that attaches while it
     * remains the queued command.
     */
    public class OpenMainCommand extends ViewCommand<RegistrationView> {

        OpenMainCommand() {
            super("openMain", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.openMain();
        }
    }

    public class OpenConfirmationCommand extends ViewCommand<RegistrationView> {

        OpenConfirmationCommand() {
            super("openConfirmation", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.openConfirmation();
        }
    }

    public class OnClearErrorsCommand extends ViewCommand<RegistrationView> {

        OnClearErrorsCommand() {
            super("onClearErrors", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onClearErrors();
        }
    }

    public class OnPasswordEqualsErrorCommand extends ViewCommand<RegistrationView> {

        OnPasswordEqualsErrorCommand() {
            super("onPasswordEqualsError", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onPasswordEqualsError();
        }
    }


    public class OnPasswordLengthErrorCommand extends ViewCommand<RegistrationView> {

        OnPasswordLengthErrorCommand() {
            super("onPasswordLengthError", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onPasswordLengthError();
        }
    }

    public class OnEmailErrorCommand extends ViewCommand<RegistrationView> {

        OnEmailErrorCommand() {
            super("onEmailError", SingleStateStrategy.class);
        }

        @Override
        public void apply(RegistrationView mvpView) {
            mvpView.onEmailError();
        }
    }
}
