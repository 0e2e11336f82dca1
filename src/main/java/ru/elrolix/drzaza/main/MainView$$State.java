/*
 * Records and dispatches MainView calls for the MVP library. Each method wraps its call in a
 * command, lets mViewCommands record it, calls every attached view and then reports afterApply.
 * With no view attached the command is only recorded, so it is replayed when a view attaches.
 * Every command uses SingleStateStrategy, so only the latest call is kept for replay.
 */
package ru.elrolix.drzaza.main;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void onNeedFillProfile() {
        OnNeedFillProfileCommand onNeedFillProfileCommand = new OnNeedFillProfileCommand();
        // beforeApply runs first, so the command is recorded even when no view is attached; under
        // SingleStateStrategy it replaces any earlier command.
        mViewCommands.beforeApply(onNeedFillProfileCommand);

        // With no attached views the method returns before afterApply, which leaves the command
        // queued for the next view.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        // Each attached view gets the call directly, so with two fragments attached, both hide
        // their SOS button.
        for (MainView view : mViews) {
            view.onNeedFillProfile();
        }

        mViewCommands.afterApply(onNeedFillProfileCommand);
    }

    /**
     * Replays onNeedFillProfile on a view that attaches after the call.
     */
    public class OnNeedFillProfileCommand extends ViewCommand<MainView> {
        OnNeedFillProfileCommand() {
            super("onNeedFillProfile", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onNeedFillProfile();
        }
    }

    @Override
    public void onProfileReady() {
        OnProfileReadyCommand onProfileReadyCommand = new OnProfileReadyCommand();
        // Calling onNeedFillProfile and then onProfileReady while no view is attached leaves only
        // onProfileReady to replay, so the view shows the SOS button.
        mViewCommands.beforeApply(onProfileReadyCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.onProfileReady();
        }

        mViewCommands.afterApply(onProfileReadyCommand);
    }

    public class OnProfileReadyCommand extends ViewCommand<MainView> {
        OnProfileReadyCommand() {
            super("onProfileReady", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.onProfileReady();
        }
    }

    @Override
    public void openSos() {
        OpenSosCommand openSosCommand = new OpenSosCommand();
        mViewCommands.beforeApply(openSosCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.openSos();
        }

        mViewCommands.afterApply(openSosCommand);
    }

    /**
     * openSos is kept and replayed like the state methods, so a view that attaches later still
     * receives it.
     */
    public class OpenSosCommand extends ViewCommand<MainView> {
        OpenSosCommand() {
            super("openSos", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.openSos();
        }
    }

    @Override
    public void openFillProfile() {
        OpenFillProfileCommand openFillProfileCommand = new OpenFillProfileCommand();
        mViewCommands.beforeApply(openFillProfileCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.openFillProfile();
        }

        mViewCommands.afterApply(openFillProfileCommand);
    }

    public class OpenFillProfileCommand extends ViewCommand<MainView> {
        OpenFillProfileCommand() {
            super("openFillProfile", SingleStateStrategy.class);
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.openFillProfile();
        }
    }

    @Override
    public void showError(String errorMessage) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
        mViewCommands.beforeApply(showErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (MainView view : mViews) {
            view.showError(errorMessage);
        }

        mViewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<MainView> {
        /**
         * Holds the message, so a replay shows the same text as the original call.
         */
        public final String error;

        ShowErrorCommand(String error) {
            super("showError", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MainView mvpView) {
            mvpView.showError(error);
        }
    }
}
