/*
 * Callbacks a presenter uses to show progress, hide it, and report errors.
 */
package ru.elrolix.drzaza.base.view;

import com.arellomobile.mvp.MvpView;

/**
 * Base loading view
 */

public interface LoadingView extends MvpView {

    void onStartLoading();

    void onStopLoading();

    void onError(String message);

}
