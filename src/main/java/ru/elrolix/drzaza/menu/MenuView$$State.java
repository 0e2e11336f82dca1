/*
 * Keeps the menu screen's view calls so they are not lost while no view is attached. Each MenuView
 * method wraps its arguments in a command and hands it to the inherited command queue. It then
 * forwards the call to every attached view and finally reports the command as applied. The nested
 * command classes repeat the same call on a view later through apply. Every command uses
 * SingleStateStrategy, so under the MVP library's rules each new command clears the queue and only
 * the latest call is kept for replay.
 */
package ru.elrolix.drzaza.menu;

import android.graphics.Bitmap;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public class MenuView$$State extends MvpViewState<MenuView> implements MenuView {

    @Override
    public void setEmail(String email) {
        SetEmailCommand setEmailCommand = new SetEmailCommand(email);
        // The command is queued before the view check, so it is kept even when no view is attached
        // and can be replayed to a view that attaches later.
        this.mViewCommands.beforeApply(setEmailCommand);

        // With no attached view the method returns here, so afterApply is skipped for this
        // command; every method below repeats this guard and ordering.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        // Attached views get the plain call directly, not through the command's apply.
        for(MenuView view : this.mViews)
            view.setEmail(email);

        // This runs only after every attached view has handled the call, so the queue is told the
        // command was applied only once the views have actually seen it.
        this.mViewCommands.afterApply(setEmailCommand);
    }

    @Override
    public void setName(String name) {
        SetNameCommand command = new SetNameCommand(name);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(MenuView view : this.mViews)
            view.setName(name);

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void setAvatar(Bitmap bitmap) {
        SetAvatarCommand command = new SetAvatarCommand(bitmap);
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(MenuView view : this.mViews)
            view.setAvatar(bitmap);

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void startGeoService() {
        StartGeoServiceCommand command = new StartGeoServiceCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(MenuView view : this.mViews)
            view.startGeoService();

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void openMain() {
        OpenMainCommand command = new OpenMainCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(MenuView view : this.mViews)
            view.openMain();

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void openInjured() {
        OpenInjuredCommand command = new OpenInjuredCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(MenuView view : this.mViews)
            view.openInjured();

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void openContacts() {
        OpenContactsCommand command = new OpenContactsCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(MenuView view : this.mViews)
            view.openContacts();

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void openSettings() {
        OpenSettingsCommand command = new OpenSettingsCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(MenuView view : this.mViews)
            view.openSettings();

        this.mViewCommands.afterApply(command);
    }

    @Override
    public void exit() {
        ExitCommand command = new ExitCommand();
        this.mViewCommands.beforeApply(command);

        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }

        for(MenuView view : this.mViews)
            view.exit();

        this.mViewCommands.afterApply(command);
    }

    /**
     * Holds the email so a view attaching later gets the same value; the field is final, so a
     * queued command never changes.
     */
    public class SetEmailCommand extends ViewCommand<MenuView> {

        public final String email;

        SetEmailCommand(String email) {
            // The first argument is the command's tag and the second picks its queue strategy; all
            // nine commands here pass SingleStateStrategy, matching the interface annotation.
            super("setEmail", SingleStateStrategy.class);
            this.email = email;
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.setEmail(this.email);
        }
    }

    public class SetNameCommand extends ViewCommand<MenuView> {

        public final String name;

        SetNameCommand(String name) {
            super("setName", SingleStateStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.setName(this.name);
        }
    }

    /**
     * Keeps a reference to the Bitmap itself for replay, so the image stays reachable for as long
     * as this command remains queued.
     */
    public class SetAvatarCommand extends ViewCommand<MenuView> {

        public final Bitmap bitmap;

        SetAvatarCommand(Bitmap bitmap) {
            super("setAvatar", SingleStateStrategy.class);
            this.bitmap = bitmap;
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.setAvatar(this.bitmap);
        }
    }

    /**
     * Commands without arguments, from here through ExitCommand, only invoke the matching view
     * method again when replayed.
     */
    public class StartGeoServiceCommand extends ViewCommand<MenuView> {

        StartGeoServiceCommand() {
            super("startGeoService", SingleStateStrategy.class);
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.startGeoService();
        }
    }

    public class OpenMainCommand extends ViewCommand<MenuView> {

        OpenMainCommand() {
            super("openMain", SingleStateStrategy.class);
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.openMain();
        }
    }

    public class OpenInjuredCommand extends ViewCommand<MenuView> {

        OpenInjuredCommand() {
            super("openInjured", SingleStateStrategy.class);
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.openInjured();
        }
    }

    public class OpenContactsCommand extends ViewCommand<MenuView> {

        OpenContactsCommand() {
            super("openContacts", SingleStateStrategy.class);
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.openContacts();
        }
    }

    public class OpenSettingsCommand extends ViewCommand<MenuView> {

        OpenSettingsCommand() {
            super("openSettings", SingleStateStrategy.class);
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.openSettings();
        }
    }

    /**
     * Like the others, exit replaces whatever was queued, so until another menu call is made it is
     * the only call a newly attached view would receive.
     */
    public class ExitCommand extends ViewCommand<MenuView> {

        ExitCommand() {
            super("exit", SingleStateStrategy.class);
        }

        @Override
        public void apply(MenuView menuView) {
            menuView.exit();
        }
    }
}
