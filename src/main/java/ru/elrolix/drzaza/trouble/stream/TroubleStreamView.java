/*
 * Screen contract that adds onLoading to the LoadingView callbacks.
 */
package ru.elrolix.drzaza.trouble.stream;

import ru.elrolix.drzaza.base.view.LoadingView;

public interface TroubleStreamView extends LoadingView {
    void onLoading();
}
