/*
 * Sits between SettingsPresenter and the attached SettingsView instances and records each view
 * call as a command so it can be replayed. Each interface method builds a command object that
 * holds its arguments and hands it to mViewCommands.beforeApply. It then forwards the call to
 * every attached view and finally calls afterApply. When no view is attached, the method returns
 * right after beforeApply, which leaves the command queued for a view that attaches later. All
 * eleven commands use SingleStateStrategy, so the queue keeps only the most recent one.
 */
package ru.elrolix.drzaza.settings;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

import ru.elrolix.drzaza.push.notification.bean.NotificationMode;

public class SettingsView$$State extends MvpViewState<ru.elrolix.drzaza.settings.SettingsView> implements ru.elrolix.drzaza.settings.SettingsView
{
    /**
     * Replays showProfileSettings on a view that attaches later. It carries no data, so apply only
     * repeats the call.
     */
    public class ShowProfileSettingsCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        ShowProfileSettingsCommand()
        {
            // The first argument is the command's tag, and the second selects how the queue treats
            // it. SingleStateStrategy clears every earlier queued command when this one arrives.
            super("showProfileSettings", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.showProfileSettings();
        }
    }

    @Override
    public void showProfileSettings()
    {
        ShowProfileSettingsCommand showProfileSettingsCommand = new ShowProfileSettingsCommand();
        // Queueing happens before the check for attached views, so the command is kept even when
        // no view can receive it now.
        mViewCommands.beforeApply(showProfileSettingsCommand);

        // With no view attached, the method returns early and skips afterApply. The queued command
        // is applied when a view attaches.
        if (mViews == null || mViews.isEmpty())
            return;

        // Views are called directly rather than through apply, so the command object serves only
        // the queue.
        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.showProfileSettings();
        }

        // afterApply runs only after every attached view has been called.
        mViewCommands.afterApply(showProfileSettingsCommand);
    }

    public class ShowRemoveDialogCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        ShowRemoveDialogCommand()
        {
            // The strategy keeps one command, so a remove dialog queued while no view is attached
            // is lost if another command, such as onStartLoading, arrives before a view attaches.
            super("showRemoveDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.showRemoveDialog();
        }
    }

    @Override
    public void showRemoveDialog()
    {
        ShowRemoveDialogCommand showRemoveDialogCommand = new ShowRemoveDialogCommand();
        mViewCommands.beforeApply(showRemoveDialogCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.showRemoveDialog();
        }

        mViewCommands.afterApply(showRemoveDialogCommand);
    }

    public class OnSuccessRemovedCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        OnSuccessRemovedCommand()
        {
            super("onSuccessRemoved", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.onSuccessRemoved();
        }
    }

    @Override
    public void onSuccessRemoved()
    {
        OnSuccessRemovedCommand onSuccessRemovedCommand = new OnSuccessRemovedCommand();
        // Example: with no view attached, removeUser succeeding calls onStartLoading, then
        // onStopLoading, then onSuccessRemoved. Only OnSuccessRemovedCommand stays queued, so a
        // returning view gets the success call but none of the loading calls.
        mViewCommands.beforeApply(onSuccessRemovedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.onSuccessRemoved();
        }

        mViewCommands.afterApply(onSuccessRemovedCommand);
    }

    public class OnErrorRemovedCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        OnErrorRemovedCommand()
        {
            super("onErrorRemoved", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.onErrorRemoved();
        }
    }

    @Override
    public void onErrorRemoved()
    {
        OnErrorRemovedCommand onErrorRemovedCommand = new OnErrorRemovedCommand();
        mViewCommands.beforeApply(onErrorRemovedCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.onErrorRemoved();
        }

        mViewCommands.afterApply(onErrorRemovedCommand);
    }

    public class ShowMessageDialogCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        /**
         * Captured when the command is built, so a replay shows the same text the presenter passed
         * in, even if the saved message changes later.
         */
        public final String message;

        ShowMessageDialogCommand(String message)
        {
            super("showMessageDialog", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.showMessageDialog(message);
        }
    }

    @Override
    public void showMessageDialog(String message)
    {
        // message is not checked: a null value is stored in the command and forwarded as it is.
        ShowMessageDialogCommand showMessageDialogCommand = new ShowMessageDialogCommand(message);
        mViewCommands.beforeApply(showMessageDialogCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.showMessageDialog(message);
        }

        mViewCommands.afterApply(showMessageDialogCommand);
    }

    public class ShowChooseModeDialogCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        /**
         * Holds the mode read when the dialog was requested. A replay reuses this value and does
         * not read the manager again.
         */
        public final ru.elrolix.drzaza.push.notification.bean.NotificationMode mode;

        ShowChooseModeDialogCommand(ru.elrolix.drzaza.push.notification.bean.NotificationMode mode)
        {
            super("showChooseModeDialog", SingleStateStrategy.class);
            this.mode = mode;
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.showChooseModeDialog(mode);
        }
    }

    @Override
    public void showChooseModeDialog(ru.elrolix.drzaza.push.notification.bean.NotificationMode mode)
    {
        ShowChooseModeDialogCommand showChooseModeDialogCommand = new ShowChooseModeDialogCommand(mode);
        mViewCommands.beforeApply(showChooseModeDialogCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.showChooseModeDialog(mode);
        }

        mViewCommands.afterApply(showChooseModeDialogCommand);
    }

    public class StartGeoServiceCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        StartGeoServiceCommand()
        {
            super("startGeoService", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.startGeoService();
        }
    }

    @Override
    public void startGeoService()
    {
        // startGeoService and stopGeoService share the single-slot queue, so if both are called
        // while no view is attached, only the one called last is replayed.
        StartGeoServiceCommand startGeoServiceCommand = new StartGeoServiceCommand();
        mViewCommands.beforeApply(startGeoServiceCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.startGeoService();
        }

        mViewCommands.afterApply(startGeoServiceCommand);
    }

    public class StopGeoServiceCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        StopGeoServiceCommand()
        {
            super("stopGeoService", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.stopGeoService();
        }
    }

    @Override
    public void stopGeoService()
    {
        StopGeoServiceCommand stopGeoServiceCommand = new StopGeoServiceCommand();
        // Each call builds a new command object, and beforeApply replaces whatever was queued
        // before it.
        mViewCommands.beforeApply(stopGeoServiceCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.stopGeoService();
        }

        mViewCommands.afterApply(stopGeoServiceCommand);
    }

    public class OnStartLoadingCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        OnStartLoadingCommand()
        {
            // A loading start queued while no view is attached is replaced once removeUser reports
            // onStopLoading, so a view attaching after completion does not switch a loading
            // indicator on.
            super("onStartLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.onStartLoading();
        }
    }

    @Override
    public void onStartLoading()
    {
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    public class OnStopLoadingCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        OnStopLoadingCommand()
        {
            super("onStopLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.onStopLoading();
        }
    }

    @Override
    public void onStopLoading()
    {
        OnStopLoadingCommand onStopLoadingCommand = new OnStopLoadingCommand();
        // When deleteUser emits false, this is the last command the presenter sends, so it is what
        // stays queued for replay.
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    public class OnErrorCommand extends ViewCommand<ru.elrolix.drzaza.settings.SettingsView>
    {
        /**
         * Holds the error text. SettingsPresenter passes the throwable's message here, which may
         * be null.
         */
        public final String message;

        OnErrorCommand(String message)
        {
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.elrolix.drzaza.settings.SettingsView mvpView)
        {
            mvpView.onError(message);
        }
    }

    @Override
    public void onError(String message)
    {
        // Example: removeUser fails with one view attached. That view receives onStartLoading,
        // onStopLoading and onError in that order, and the queue ends up holding only
        // OnErrorCommand for replay.
        OnErrorCommand onErrorCommand = new OnErrorCommand(message);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty())
            return;

        for (ru.elrolix.drzaza.settings.SettingsView view : mViews) {
            view.onError(message);
        }

        // Reached only when at least one view was attached and has been called.
        mViewCommands.afterApply(onErrorCommand);
    }
}
