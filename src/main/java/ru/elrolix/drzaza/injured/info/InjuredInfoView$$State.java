/*
 * Keeps a replay queue of the calls made to the injured-person info screen and forwards each call
 * to the screens that are attached. Every interface method wraps its arguments in a command object
 * and hands it to mViewCommands.beforeApply, so the command's strategy can place it in the queue.
 * It then calls the same method on each attached view and finally calls afterApply. The nested
 * command classes hold the arguments and repeat the call in apply, which is how queued calls reach
 * a view that attaches later. All commands except the stream command use AddToEndStrategy, so the
 * queue grows with each call.
 */
package ru.elrolix.drzaza.injured.info;

import android.graphics.Bitmap;
import android.support.annotation.StringRes;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.google.android.gms.maps.model.LatLng;

// Injected by Moxy
public class InjuredInfoView$$State extends MvpViewState<ru.elrolix.drzaza.injured.info.InjuredInfoView> implements ru.elrolix.drzaza.injured.info.InjuredInfoView {
    @Override
    public void showName(String name) {
        // The command is queued before the emptiness check, so a name set while no view is
        // attached is still delivered by replay when one attaches.
        ShowNameCommand command = new ShowNameCommand(name);
        mViewCommands.beforeApply(command);

        // With no attached views the method returns early and skips afterApply, leaving the
        // command in the queue.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
            view.showName(name);
        }

        // afterApply runs only after every attached view has received the call; under
        // AddToEndStrategy the command stays queued for views that attach later.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showSex(int age, @StringRes int sex) {
        // Age and sex travel in one command, so a replay always restores both together; sex is a
        // string resource id, not display text.
        ShowSexCommand command = new ShowSexCommand(age, sex);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
            view.showSex(age, sex);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showBodyInfo(String bodyInfo) {
        ShowBodyInfoCommand command = new ShowBodyInfoCommand(bodyInfo);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
            view.showBodyInfo(bodyInfo);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showLocation(LatLng latLng) {
        ShowLocationCommand command = new ShowLocationCommand(latLng);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
            view.showLocation(latLng);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void openStream(String room) {
        OpenStreamCommand command = new OpenStreamCommand(room);
        // Under OneExecutionStateStrategy afterApply removes this command from the queue, so a view
        // that attaches later does not open the stream again.
        mViewCommands.beforeApply(command);

        // Returning here leaves the stream command queued because afterApply never runs, so the
        // first view to attach later still opens the stream.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
            view.openStream(room);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onImageLoaded(Bitmap drawable) {
        // Each call adds another queued command that keeps its Bitmap referenced, and a view
        // attaching later receives every image in call order.
        OnImageLoadedCommand command = new OnImageLoadedCommand(drawable);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
            view.onImageLoaded(drawable);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onStartLoading() {
        // Loading start and stop are queued separately under AddToEndStrategy, so a later view
        // replays both in order and ends in the state of the last call.
        OnStartLoadingCommand command = new OnStartLoadingCommand();
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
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

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void onError(String message) {
        OnErrorCommand command = new OnErrorCommand(message);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (ru.elrolix.drzaza.injured.info.InjuredInfoView view : mViews) {
            view.onError(message);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Queued form of showName; apply repeats the call with the stored name when the queue is
     * replayed to a view.
     */
    public class ShowNameCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        public final String name;

        ShowNameCommand(String name) {
            // The string is the command tag, and the class is the strategy that decides how
            // beforeApply and afterApply change the queue.
            super("showName", AddToEndStrategy.class);
            this.name = name;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.showName(name);
        }
    }

    public class ShowSexCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        public final int age;
        public final int sex;

        ShowSexCommand(int age, @StringRes int sex) {
            super("showSex", AddToEndStrategy.class);
            this.age = age;
            this.sex = sex;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.showSex(age, sex);
        }
    }

    public class ShowBodyInfoCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        public final String info;

        ShowBodyInfoCommand(String info) {
            super("showBodyInfo", AddToEndStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.showBodyInfo(info);
        }
    }

    public class ShowLocationCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        public final LatLng latLng;

        ShowLocationCommand(LatLng latLng) {
            super("showLocation", AddToEndStrategy.class);
            this.latLng = latLng;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.showLocation(latLng);
        }
    }

    /**
     * This is the only command here whose strategy removes it from the queue once applied, so the
     * stream opens once per call rather than once per attach.
     */
    public class OpenStreamCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        public final String room;

        OpenStreamCommand(String room) {
            super("openStream", OneExecutionStateStrategy.class);
            this.room = room;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.openStream(room);
        }
    }

    public class OnImageLoadedCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        public final Bitmap drawable;

        OnImageLoadedCommand(Bitmap drawable) {
            super("onImageLoaded", AddToEndStrategy.class);
            this.drawable = drawable;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.onImageLoaded(drawable);
        }
    }

    public class OnStartLoadingCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        OnStartLoadingCommand() {
            super("onStartLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.onStartLoading();
        }
    }

    public class OnStopLoadingCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        OnStopLoadingCommand() {
            super("onStopLoading", AddToEndStrategy.class);
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.onStopLoading();
        }
    }

    /**
     * Errors are queued like any other call, so a view attaching later shows every past error
     * message again, in order.
     */
    public class OnErrorCommand extends ViewCommand<ru.elrolix.drzaza.injured.info.InjuredInfoView> {
        public final String message;

        OnErrorCommand(String message) {
            super("onError", AddToEndStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ru.elrolix.drzaza.injured.info.InjuredInfoView mvpView) {
            mvpView.onError(message);
        }
    }
}
