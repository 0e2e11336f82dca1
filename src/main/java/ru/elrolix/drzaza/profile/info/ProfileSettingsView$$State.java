/*
 * Records each ProfileSettingsView call as a command and forwards it to every attached view, so a
 * view that attaches later can be brought up to date by replaying the stored commands. Each
 * override builds a command object and hands it to mViewCommands.beforeApply. It then calls the
 * same method on each view in mViews and finishes with afterApply. When no view is attached, the
 * method returns right after beforeApply, so the command stays queued but afterApply is skipped.
 * All four commands use SingleStateStrategy, under which the queue is cleared before the new
 * command is added, so only the latest call survives for replay.
 */
package ru.elrolix.drzaza.profile.info;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public class ProfileSettingsView$$State extends MvpViewState<ru.elrolix.drzaza.profile.info.ProfileSettingsView> implements ru.elrolix.drzaza.profile.info.ProfileSettingsView
{
    @Override
    public void onImageLoaded(Bitmap bitmap) {
        ru.elrolix.drzaza.profile.info.ProfileSettingsView$$State.OnImageLoadedCommand onImageLoadedCommand = new ru.elrolix.drzaza.profile.info.ProfileSettingsView$$State.OnImageLoadedCommand(bitmap);
        // The command is queued before any view is touched, so it is stored even when nobody is
        // attached to receive it now.
        mViewCommands.beforeApply(onImageLoadedCommand);

        // With no attached view there is nothing to deliver; returning here leaves the command
        // queued for replay on attach and skips afterApply.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ru.elrolix.drzaza.profile.info.ProfileSettingsView view : mViews) {
            view.onImageLoaded(bitmap);
        }

        // afterApply runs only once every attached view has received the call.
        mViewCommands.afterApply(onImageLoadedCommand);
    }

    @Override
    public void onStartLoading() {
        ru.elrolix.drzaza.profile.info.ProfileSettingsView$$State.OnStartLoadingCommand onStartLoadingCommand = new ru.elrolix.drzaza.profile.info.ProfileSettingsView$$State.OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ru.elrolix.drzaza.profile.info.ProfileSettingsView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    @Override
    public void onStopLoading() {
        ru.elrolix.drzaza.profile.info.ProfileSettingsView$$State.OnStopLoadingCommand onStopLoadingCommand = new ru.elrolix.drzaza.profile.info.ProfileSettingsView$$State.OnStopLoadingCommand();
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ru.elrolix.drzaza.profile.info.ProfileSettingsView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    @Override
    public void onError(String pMessage) {
        // The message is captured in the command so a replayed error shows the same text.
        ru.elrolix.drzaza.profile.info.ProfileSettingsView$$State.OnErrorCommand onErrorCommand = new ru.elrolix.drzaza.profile.info.ProfileSettingsView$$State.OnErrorCommand(pMessage);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(ru.elrolix.drzaza.profile.info.ProfileSettingsView view : mViews) {
            view.onError(pMessage);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    /**
     * Holds the bitmap reference so apply can hand the same Bitmap object to a view that attaches
     * later.
     */
    public class OnImageLoadedCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.ProfileSettingsView> {
        public final Bitmap bitmap;

        OnImageLoadedCommand(Bitmap bitmap) {
            // The first argument tags the command; the strategy class tells the view-state queue
            // how this command replaces the ones already stored.
            super("onImageLoaded", SingleStateStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.ProfileSettingsView mvpView) {
            mvpView.onImageLoaded(bitmap);
        }
    }

    /**
     * Because every command here uses the single-state strategy, a later onStopLoading replaces
     * this command in the queue, so a reattaching view is not left showing progress.
     */
    public class OnStartLoadingCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.ProfileSettingsView> {
        OnStartLoadingCommand() {
            super("onStartLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.ProfileSettingsView mvpView) {
            mvpView.onStartLoading();
        }
    }

    public class OnStopLoadingCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.ProfileSettingsView> {
        OnStopLoadingCommand() {
            super("onStopLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.ProfileSettingsView mvpView) {
            mvpView.onStopLoading();
        }
    }

    /**
     * Replay calls onError with the stored message, so a view that attaches after the failure
     * still receives it.
     */
    public class OnErrorCommand extends ViewCommand<ru.elrolix.drzaza.profile.info.ProfileSettingsView> {
        public final String message;

        OnErrorCommand(String message) {
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.elrolix.drzaza.profile.info.ProfileSettingsView mvpView) {
            mvpView.onError(message);
        }
    }
}
