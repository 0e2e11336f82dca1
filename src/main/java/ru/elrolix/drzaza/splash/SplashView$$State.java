/*
 * Stands between SplashPresenter and its attached views. Each of the three view methods wraps the
 * call in a command tagged with SkipStrategy, passes it to the command queue, and then calls the
 * same method on every attached view. SkipStrategy keeps no copy, so a route issued while no view
 * is attached is dropped, and a view that attaches later never receives it.
 */
package ru.elrolix.drzaza.splash;

import android.support.annotation.NonNull;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {
    /**
     * Command that replays onAuthorized on a given view. The name and strategy passed up identify
     * it to the queue.
     */
    public class OnAuthorizedCommand extends ViewCommand<SplashView> {
        OnAuthorizedCommand() {
            super("onAuthorized", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.onAuthorized();
        }
    }

    @Override
    public void onAuthorized() {
        OnAuthorizedCommand onAuthorizedCommand = new OnAuthorizedCommand();
        // beforeApply runs before the view check, so the strategy acts on the queue even when no
        // view is attached.
        mViewCommands.beforeApply(onAuthorizedCommand);

        // With no views the call ends here, and afterApply is never reached.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView mView : mViews) {
            mView.onAuthorized();
        }

        mViewCommands.afterApply(onAuthorizedCommand);
    }

    public class OnNotAuthorizedCommand extends ViewCommand<SplashView> {
        OnNotAuthorizedCommand() {
            super("onNotAuthorized", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.onNotAuthorized();
        }
    }

    @Override
    public void onNotAuthorized() {
        OnNotAuthorizedCommand onNotAuthorizedCommand = new OnNotAuthorizedCommand();
        mViewCommands.beforeApply(onNotAuthorizedCommand);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (SplashView mView : mViews) {
            mView.onNotAuthorized();
        }

        mViewCommands.afterApply(onNotAuthorizedCommand);
    }

    public class OpenAgreementCommand extends ViewCommand<SplashView> {
        OpenAgreementCommand() {
            super("openAgreement", SkipStrategy.class);
        }

        @Override
        public void apply(@NonNull SplashView mvpView) {
            mvpView.openAgreement();
        }
    }

    @Override
    public void openAgreement() {
        OpenAgreementCommand openAgreementCommand = new OpenAgreementCommand();
        mViewCommands.beforeApply(openAgreementCommand);

        if (mViews == null || mViews.isEmpty()) {
            // Same early return as in onAuthorized: with no attached view the agreement route is
            // lost.
            return;
        }

        for (SplashView mView : mViews) {
            mView.openAgreement();
        }

        mViewCommands.afterApply(openAgreementCommand);
    }
}
