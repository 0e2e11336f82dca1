/*
 * Queues the list screen's calls and forwards them to attached views. Each method wraps its
 * arguments in a command, lets beforeApply place it in the queue, sends the call to every attached
 * view, and then calls afterApply. Every command uses SingleStateStrategy, so each new call clears
 * the queue and keeps only itself. A view that attaches later therefore receives just the most
 * recent call.
 */
package ru.elrolix.drzaza.injured.list;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

import java.util.List;

import ru.elrolix.drzaza.api.response.InTroubleResponse;

// Injected by Moxy
public class InjuredListView$$State extends MvpViewState<ru.elrolix.drzaza.injured.list.InjuredListView> implements ru.elrolix.drzaza.injured.list.InjuredListView {
    @Override
    public void onLoaded(List<InTroubleResponse.InTroubleUser> injuredList) {
        // For example, start loading, then stop loading, then onLoaded leaves only onLoaded
        // queued, so a new view gets the list without the start or stop calls.
        OnLoadedCommand command = new OnLoadedCommand(injuredList);
        mViewCommands.beforeApply(command);

        // Returning early still leaves the command queued, because beforeApply has already run.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.list.InjuredListView view : mViews) {
            view.onLoaded(injuredList);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onStartLoading() {
        OnStartLoadingCommand command = new OnStartLoadingCommand();
        // Clears any earlier list or error from the queue, so a view attaching during the request
        // receives only onStartLoading.
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.list.InjuredListView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onStopLoading() {
        OnStopLoadingCommand command = new OnStopLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.list.InjuredListView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onError(String message) {
        // Because the queue is replaced, a later view gets the error but not the onStopLoading
        // that came before it.
        OnErrorCommand command = new OnErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.list.InjuredListView view : mViews) {
            view.onError(message);
        }

        mViewCommands.afterApply(command);
    }

    public class OnLoadedCommand extends ViewCommand<ru.elrolix.drzaza.injured.list.InjuredListView> {
        /**
         * Stores the same list reference the presenter passed, which is what replay hands to the
         * next view.
         */
        public final List<InTroubleResponse.InTroubleUser> injuredList;

        OnLoadedCommand(List<InTroubleResponse.InTroubleUser> injuredList) {
            super("onLoaded", SingleStateStrategy.class);
            this.injuredList = injuredList;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.list.InjuredListView mvpView) {
            mvpView.onLoaded(injuredList);
        }
    }

    public class OnStartLoadingCommand extends ViewCommand<ru.elrolix.drzaza.injured.list.InjuredListView> {
        OnStartLoadingCommand() {
            super("onStartLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.list.InjuredListView mvpView) {
            mvpView.onStartLoading();
        }
    }

    public class OnStopLoadingCommand extends ViewCommand<ru.elrolix.drzaza.injured.list.InjuredListView> {
        OnStopLoadingCommand() {
            super("onStopLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.list.InjuredListView mvpView) {
            mvpView.onStopLoading();
        }
    }

    public class OnErrorCommand extends ViewCommand<ru.elrolix.drzaza.injured.list.InjuredListView> {
        public final String message;

        OnErrorCommand(String message) {
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.list.InjuredListView mvpView) {
            mvpView.onError(message);
        }
    }
}
