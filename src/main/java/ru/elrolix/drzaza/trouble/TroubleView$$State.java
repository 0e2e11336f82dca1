/*
 * Stands between TroublePresenter and its views. Each of the four view methods wraps the call in
 * an AddToEndStrategy command, appends it to the command queue, and then calls the method on every
 * attached view. The queue keeps these commands, so a view that attaches later replays them in
 * order. After a successful cancel that means onStartLoading, onStopLoading and onCancelled, so
 * the new view finishes as well.
 */
package ru.elrolix.drzaza.trouble;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;

public class TroubleView$$State extends MvpViewState<TroubleView> implements TroubleView {
    /**
     * Command that replays onCancelled on a given view; the name and strategy identify it to the
     * queue.
     */
    public class OnCancelledCommand extends ViewCommand<TroubleView> {
        OnCancelledCommand() {
            super("onCancelled", AddToEndStrategy.class);
        }

        @Override
        public void apply(@NonNull TroubleView mvpView) {
            mvpView.onCancelled();
        }
    }

    @Override
    public void onCancelled() {
        OnCancelledCommand onCancelledCommand = new OnCancelledCommand();
        // The command is queued before the attached-view check. It is therefore kept even when no
        // view is attached, and it reaches the next view that attaches.
        mViewCommands.beforeApply(onCancelledCommand);

        // With no views the call ends here; the queued command waits for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TroubleView view : mViews) {
            view.onCancelled();
        }

        mViewCommands.afterApply(onCancelledCommand);
    }

    public class OnStartLoadingCommand extends ViewCommand<TroubleView> {
        OnStartLoadingCommand() {
            super("onStartLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(@NonNull TroubleView mvpView) {
            mvpView.onStartLoading();
        }
    }

    @Override
    public void onStartLoading() {
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TroubleView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    public class OnStopLoadingCommand extends ViewCommand<TroubleView> {
        OnStopLoadingCommand() {
            super("onStopLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(@NonNull TroubleView mvpView) {
            mvpView.onStopLoading();
        }
    }

    @Override
    public void onStopLoading() {
        OnStopLoadingCommand onStopLoadingCommand = new OnStopLoadingCommand();
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TroubleView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    /**
     * Holds the error text, so a replay shows the same message the first view got.
     */
    public class OnErrorCommand extends ViewCommand<TroubleView> {
        public final String message;

        OnErrorCommand(String message) {
            super("onError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(@NonNull TroubleView mvpView) {
            mvpView.onError(message);
        }
    }

    @Override
    public void onError(String message) {
        OnErrorCommand onErrorCommand = new OnErrorCommand(message);
        // Queued with its message, so every later replay repeats this error toast.
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (TroubleView view : mViews) {
            view.onError(message);
        }

        mViewCommands.afterApply(onErrorCommand);
    }
}
