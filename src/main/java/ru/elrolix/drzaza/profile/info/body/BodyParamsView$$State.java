/*
 * Stands between BodyParamsPresenter and its views. Each view method wraps its call in a command,
 * hands it to the command queue, forwards it to every attached view, and keeps it for replay to
 * views that attach later. Every command uses SingleStateStrategy, under which the queue holds
 * only the most recent command, so a reattached view sees just the last call. For example, right
 * after setUser the queue holds only setSex, and after a validate with bad age and weight it holds
 * only onWeightError.
 */
package ru.elrolix.drzaza.profile.info.body;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.Sex;

public class BodyParamsView$$State extends MvpViewState<BodyParamsView> implements BodyParamsView {
    @Override
    public void onAgeError() {
        // beforeApply runs before the empty check, so the command is stored even with no view
        // attached and is replayed on attach.
        OnAgeErrorCommand onAgeErrorCommand = new OnAgeErrorCommand();
        mViewCommands.beforeApply(onAgeErrorCommand);

        // With no views the method returns early and skips afterApply, and the queued command
        // waits for the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onAgeError();
        }

        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(onAgeErrorCommand);
    }

    @Override
    public void onHeightError() {
        // Follows the same queue-then-forward pattern as onAgeError; the new command displaces
        // whatever was queued before it.
        OnHeightErrorCommand onHeightErrorCommand = new OnHeightErrorCommand();
        mViewCommands.beforeApply(onHeightErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onHeightError();
        }

        mViewCommands.afterApply(onHeightErrorCommand);
    }

    @Override
    public void onWeightError() {
        // Weight is the last of the three range checks in validate, so when weight fails, this
        // command is the one left in the queue.
        OnWeightErrorCommand onWeightErrorCommand = new OnWeightErrorCommand();
        mViewCommands.beforeApply(onWeightErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onWeightError();
        }

        mViewCommands.afterApply(onWeightErrorCommand);
    }

    @Override
    public void onBloodTypeError() {
        // Forwards a blood type error; the command carries no data, so replay only repeats the
        // signal.
        OnBloodTypeErrorCommand onBloodTypeErrorCommand = new OnBloodTypeErrorCommand();
        mViewCommands.beforeApply(onBloodTypeErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onBloodTypeError();
        }

        mViewCommands.afterApply(onBloodTypeErrorCommand);
    }

    @Override
    public void onSexError() {
        // Like onBloodTypeError, this is a data-free command, and replay calls onSexError again on
        // the new view.
        OnSexErrorCommand onSexErrorCommand = new OnSexErrorCommand();
        mViewCommands.beforeApply(onSexErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onSexError();
        }

        mViewCommands.afterApply(onSexErrorCommand);
    }

    @Override
    public void setAge(int age) {
        // The age is captured in SetAgeCommand when queued, so replay shows the value passed here
        // even if the user data changes later.
        SetAgeCommand setAgeCommand = new SetAgeCommand(age);
        mViewCommands.beforeApply(setAgeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.setAge(age);
        }

        mViewCommands.afterApply(setAgeCommand);
    }

    @Override
    public void setHeight(int height) {
        // setUser calls this only with positive heights; a replayed view receives the captured
        // height.
        SetHeightCommand setHeightCommand = new SetHeightCommand(height);
        mViewCommands.beforeApply(setHeightCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.setHeight(height);
        }

        mViewCommands.afterApply(setHeightCommand);
    }

    @Override
    public void setWeight(int weight) {
        // setUser passes only positive weights; a later setBloodType in the same pass displaces
        // this command.
        SetWeightCommand setWeightCommand = new SetWeightCommand(weight);
        mViewCommands.beforeApply(setWeightCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.setWeight(weight);
        }

        mViewCommands.afterApply(setWeightCommand);
    }

    @Override
    public void setBloodType(BloodType bloodType) {
        // The blood type is stored in the command as passed, including null, and forwarded
        // unchanged.
        SetBloodTypeCommand setBloodTypeCommand = new SetBloodTypeCommand(bloodType);
        mViewCommands.beforeApply(setBloodTypeCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.setBloodType(bloodType);
        }

        mViewCommands.afterApply(setBloodTypeCommand);
    }

    @Override
    public void setSex(Sex sex) {
        // This is the last call in setUser, so after user data loads, a newly attached view gets
        // this command.
        SetSexCommand setSexCommand = new SetSexCommand(sex);
        mViewCommands.beforeApply(setSexCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.setSex(sex);
        }

        mViewCommands.afterApply(setSexCommand);
    }

    @Override
    public void onValidateSuccess() {
        // validate sends this once all ranges pass; it stays queued until a later command replaces
        // it.
        OnValidateSuccessCommand onValidateSuccessCommand = new OnValidateSuccessCommand();
        mViewCommands.beforeApply(onValidateSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onValidateSuccess();
        }

        mViewCommands.afterApply(onValidateSuccessCommand);
    }

    @Override
    public void onSaveSuccess() {
        // Issued after onStopLoading in the save success branch, so after a save this is the
        // command left for replay.
        OnSaveSuccessCommand onSaveSuccessCommand = new OnSaveSuccessCommand();
        mViewCommands.beforeApply(onSaveSuccessCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onSaveSuccess();
        }

        mViewCommands.afterApply(onSaveSuccessCommand);
    }

    @Override
    public void onStartLoading() {
        // updateUser queues this before the save starts; if the view detaches mid-save, a
        // reattached view is told loading started.
        OnStartLoadingCommand onStartLoadingCommand = new OnStartLoadingCommand();
        mViewCommands.beforeApply(onStartLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onStartLoading();
        }

        mViewCommands.afterApply(onStartLoadingCommand);
    }

    @Override
    public void onStopLoading() {
        // In both updateUser branches the next call displaces this command, so it does not stay
        // queued after a save ends.
        OnStopLoadingCommand onStopLoadingCommand = new OnStopLoadingCommand();
        mViewCommands.beforeApply(onStopLoadingCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onStopLoading();
        }

        mViewCommands.afterApply(onStopLoadingCommand);
    }

    @Override
    public void onError(String message) {
        // Carries the exception message from a failed save; it is the final command of that
        // branch, so replay delivers it.
        OnErrorCommand onErrorCommand = new OnErrorCommand(message);
        mViewCommands.beforeApply(onErrorCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for(BodyParamsView view : mViews) {
            view.onError(message);
        }

        mViewCommands.afterApply(onErrorCommand);
    }

    /**
     * Each nested command pairs a tag with SingleStateStrategy and, in apply, repeats its call on
     * one view during replay.
     */
    public class OnAgeErrorCommand extends ViewCommand<BodyParamsView> {

        OnAgeErrorCommand() {
            // The first argument is the command's tag, here the view method name.
            super("onAgeError", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onAgeError();
        }
    }

    public class OnHeightErrorCommand extends ViewCommand<BodyParamsView> {

        OnHeightErrorCommand() {
            super("onHeightError", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onHeightError();
        }
    }

    public class OnWeightErrorCommand extends ViewCommand<BodyParamsView> {

        OnWeightErrorCommand() {
            super("onWeightError", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onWeightError();
        }
    }

    public class OnBloodTypeErrorCommand extends ViewCommand<BodyParamsView> {

        OnBloodTypeErrorCommand() {
            super("onBloodTypeError", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onBloodTypeError();
        }
    }

    public class OnSexErrorCommand extends ViewCommand<BodyParamsView> {

        OnSexErrorCommand() {
            super("onSexError", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onSexError();
        }
    }

    public class SetAgeCommand extends ViewCommand<BodyParamsView> {
        /**
         * Set at construction and final, so every replay uses the same value.
         */
        public final int age;

        SetAgeCommand(int age) {
            super("setAge", SingleStateStrategy.class);
            this.age = age;
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.setAge(age);
        }
    }

    public class SetHeightCommand extends ViewCommand<BodyParamsView> {
        /**
         * Holds the height exactly as setHeight received it.
         */
        public final int height;

        SetHeightCommand(int height) {
            super("setHeight", SingleStateStrategy.class);
            this.height = height;
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.setHeight(height);
        }
    }

    public class SetWeightCommand extends ViewCommand<BodyParamsView> {
        /**
         * Holds the weight exactly as setWeight received it.
         */
        public final int weight;

        SetWeightCommand(int weight) {
            super("setWeight", SingleStateStrategy.class);
            this.weight = weight;
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.setWeight(weight);
        }
    }

    public class SetBloodTypeCommand extends ViewCommand<BodyParamsView> {
        /**
         * May hold null; apply passes it through unchanged.
         */
        public final BloodType bloodType;

        SetBloodTypeCommand(BloodType bloodType) {
            super("setBloodType", SingleStateStrategy.class);
            this.bloodType = bloodType;
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.setBloodType(bloodType);
        }
    }

    public class SetSexCommand extends ViewCommand<BodyParamsView> {
        /**
         * Holds the sex value as given, null included.
         */
        public final Sex sex;

        SetSexCommand(Sex sex) {
            super("setSex", SingleStateStrategy.class);
            this.sex = sex;
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.setSex(sex);
        }
    }

    public class OnValidateSuccessCommand extends ViewCommand<BodyParamsView> {

        OnValidateSuccessCommand() {
            super("onValidateSuccess", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onValidateSuccess();
        }
    }

    public class OnSaveSuccessCommand extends ViewCommand<BodyParamsView> {

        OnSaveSuccessCommand() {
            super("onSaveSuccess", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onSaveSuccess();
        }
    }

    public class OnStartLoadingCommand extends ViewCommand<BodyParamsView> {

        OnStartLoadingCommand() {
            super("onStartLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onStartLoading();
        }
    }

    public class OnStopLoadingCommand extends ViewCommand<BodyParamsView> {

        OnStopLoadingCommand() {
            super("onStopLoading", SingleStateStrategy.class);
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onStopLoading();
        }
    }

    public class OnErrorCommand extends ViewCommand<BodyParamsView> {
        /**
         * Message text from the failed save, passed to onError on replay.
         */
        public final String message;

        OnErrorCommand(String message) {
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(BodyParamsView mvpView) {
            mvpView.onError(message);
        }
    }
}
