/*
 * Records and forwards every UserInfoView call for the user-info screen. Each method wraps its
 * arguments in a command object and hands it to the shared command queue in mViewCommands. It then
 * calls the same method on each view attached in mViews. Because the command is queued before the
 * check for attached views, a call made while no view is attached is still kept, and is later
 * replayed through the command's apply method. Every command uses SingleStateStrategy, so the
 * queue holds only the latest one.
 */
package ru.elrolix.drzaza.profile.info.user;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public class UserInfoView$$State extends MvpViewState<ru.elrolix.drzaza.profile.info.user.UserInfoView> implements ru.elrolix.drzaza.profile.info.user.UserInfoView
{

    /**
     * Carries the error text, so the same message can be shown again when the stored command is
     * applied to a view that attaches later.
     */
    public class OnErrorCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        public final String message;

        OnErrorCommand(String message) {
            // The first argument is the command tag; the strategy class decides how this command
            // replaces the ones already queued.
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.onError(message);
        }
    }

    @Override
    public void onError(String message) {
        OnErrorCommand command = new OnErrorCommand(message);
        // Queued before the view check, so it survives while no view is attached. With
        // SingleStateStrategy this drops whatever was queued earlier: setFirstName("Ann") followed
        // by onError("x") leaves only the onError command for a view that attaches afterwards.
        mViewCommands.beforeApply(command);

        // With no view to notify the method returns early and skips afterApply, but the command
        // stays queued.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Attached views get the call directly; the queued command only serves views that attach
        // later.
        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.onError(message);
        }

        // Lets the strategy act once the attached views have been updated.
        mViewCommands.afterApply(command);
    }

    /**
     * Commands without arguments, like this one, hold no state; apply just repeats the call.
     */
    public class OnFirstNameEmptyCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        OnFirstNameEmptyCommand() {
            super("onFirstNameEmpty", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.onFirstNameEmpty();
        }
    }

    @Override
    public void onFirstNameEmpty() {
        OnFirstNameEmptyCommand command = new OnFirstNameEmptyCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.onFirstNameEmpty();
        }

        mViewCommands.afterApply(command);
    }

    public class OnLastNameEmptyCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        OnLastNameEmptyCommand() {
            super("onLastNameEmpty", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.onLastNameEmpty();
        }
    }

    @Override
    public void onLastNameEmpty() {
        OnLastNameEmptyCommand command = new OnLastNameEmptyCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.onLastNameEmpty();
        }

        mViewCommands.afterApply(command);
    }

    public class OnFatherNameEmptyCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        OnFatherNameEmptyCommand() {
            super("onFatherNameEmpty", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.onFatherNameEmpty();
        }
    }

    @Override
    public void onFatherNameEmpty() {
        OnFatherNameEmptyCommand command = new OnFatherNameEmptyCommand();
        // Each empty-field call replaces the one queued before it. After onFirstNameEmpty then
        // onFatherNameEmpty, only the father-name error is replayed.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.onFatherNameEmpty();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Queuing this replaces any pending empty-field command, so a view that attaches again sees
     * only the success.
     */
    public class OnValidationSuccessCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        OnValidationSuccessCommand() {
            super("onValidationSuccess", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.onValidationSuccess();
        }
    }

    @Override
    public void onValidationSuccess() {
        OnValidationSuccessCommand command = new OnValidationSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.onValidationSuccess();
        }

        mViewCommands.afterApply(command);
    }

    public class OnSaveSuccessCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        OnSaveSuccessCommand() {
            super("onSaveSuccess", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.onSaveSuccess();
        }
    }

    @Override
    public void onSaveSuccess() {
        // Queued even with no view attached, so a screen that returns after the save still learns
        // it succeeded, unless a later command has replaced it.
        OnSaveSuccessCommand command = new OnSaveSuccessCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.onSaveSuccess();
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Keeps the name exactly as passed, including null, since nothing checks it, so apply hands
     * the same value to a late view.
     */
    public class SetFirstNameCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        public final String firstName;

        SetFirstNameCommand(String firstName) {
            super("setFirstName", SingleStateStrategy.class);
            this.firstName = firstName;
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.setFirstName(firstName);
        }
    }

    @Override
    public void setFirstName(String firstName) {
        SetFirstNameCommand command = new SetFirstNameCommand(firstName);
        // A later onStartLoading or onStopLoading replaces this in the queue. A view that attaches
        // after that will not get the first name from this command.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.setFirstName(firstName);
        }

        mViewCommands.afterApply(command);
    }

    public class SetLastNameCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        public final String lastName;

        SetLastNameCommand(String lastName) {
            super("setLastName", SingleStateStrategy.class);
            this.lastName = lastName;
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.setLastName(lastName);
        }
    }

    @Override
    public void setLastName(String lastName) {
        SetLastNameCommand command = new SetLastNameCommand(lastName);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.setLastName(lastName);
        }

        mViewCommands.afterApply(command);
    }

    public class SetFatherNameCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        public final String fatherName;

        SetFatherNameCommand(String fatherName) {
            super("setFatherName", SingleStateStrategy.class);
            this.fatherName = fatherName;
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.setFatherName(fatherName);
        }
    }

    @Override
    public void setFatherName(String fatherName) {
        SetFatherNameCommand command = new SetFatherNameCommand(fatherName);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.setFatherName(fatherName);
        }

        mViewCommands.afterApply(command);
    }

    public class OnStartLoadingCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        OnStartLoadingCommand() {
            super("onStartLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.onStartLoading();
        }
    }

    @Override
    public void onStartLoading() {
        // Loading start and stop share the single slot too. onStartLoading followed by
        // onStopLoading leaves only onStopLoading to replay, so a late view is not left showing
        // progress.
        OnStartLoadingCommand command = new OnStartLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.onStartLoading();
        }

        mViewCommands.afterApply(command);
    }

    public class OnStopLoadingCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.user.UserInfoView> {
        OnStopLoadingCommand() {
            super("onStopLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView) {
            mvpView.onStopLoading();
        }
    }

    @Override
    public void onStopLoading() {
        // Queuing this removes a pending onStartLoading or any earlier field command.
        OnStopLoadingCommand command = new OnStopLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.profile.info.user.UserInfoView mvpView : mViews) {
            mvpView.onStopLoading();
        }

        mViewCommands.afterApply(command);
    }
}
