/*
 * View state for TroubleStreamView, used by the MVP library. Each view method is first recorded as
 * a command in mViewCommands and then forwarded to every attached view. With AddToEndStrategy,
 * beforeApply adds the command to the end of the queue and it stays there. Views that attach later
 * get the queued commands replayed through apply, and afterApply runs only when at least one view
 * was attached.
 */
package ru.elrolix.drzaza.trouble.stream;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class TroubleStreamView$$State extends MvpViewState<TroubleStreamView> implements TroubleStreamView {

    @Override
    public void onLoading() {

        // The command is queued even with no view attached, so a view that attaches later still
        // receives it.
        OnLoadingCommand onLoadingCommand = new OnLoadingCommand();
        mViewCommands.beforeApply(onLoadingCommand);

        // With no views attached, the loop and afterApply are both skipped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(TroubleStreamView view : mViews) {
            view.onLoading();
        }

        mViewCommands.afterApply(onLoadingCommand);
    }

    /**
     * Replays onLoading on a view through apply.
     */
    public class OnLoadingCommand extends ViewCommand<TroubleStreamView> {
        OnLoadingCommand() {
            super("onLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(TroubleStreamView mvpView) {
            mvpView.onLoading();
        }
    }

    @Override
    public void onStartLoading() {

        // Queued and forwarded in the same way as onLoading.
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(TroubleStreamView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    public class OnStartLoadingCommand extends ViewCommand<TroubleStreamView> {
        OnStartLoadingCommand() {
            super("onStartLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(TroubleStreamView mvpView) {
            mvpView.onStartLoading();
        }
    }

    @Override
    public void onStopLoading() {

        // Queued and forwarded in the same way as onLoading.
        OnStopLoadingCommand onStopLoadingCommand = new OnStopLoadingCommand();
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(TroubleStreamView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    public class OnStopLoadingCommand extends ViewCommand<TroubleStreamView> {
        OnStopLoadingCommand() {
            super("onStopLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(TroubleStreamView mvpView) {
            mvpView.onStopLoading();
        }
    }

    @Override
    public void onError(String errorMessage) {

        // The message is stored in the command, so a replay passes the same text.
        OnErrorCommand onErrorCommand = new OnErrorCommand(errorMessage);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(TroubleStreamView view : mViews) {
            view.onError(errorMessage);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    public class OnErrorCommand extends ViewCommand<TroubleStreamView> {
        /**
         * Text given to onError, kept for replay.
         */
        public final String message;

        OnErrorCommand(String message) {
            super("onError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(TroubleStreamView mvpView) {
            mvpView.onError(message);
        }
    }

}
