/*
 * Loading callbacks from LoadingView, plus a signal that the cancel request succeeded.
 */
package ru.elrolix.drzaza.trouble;

import ru.elrolix.drzaza.base.view.LoadingView;

public interface TroubleView extends LoadingView {

    void onCancelled();
}
