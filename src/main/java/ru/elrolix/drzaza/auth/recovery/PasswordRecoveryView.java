/*
 * Screen contract for password recovery: email outcomes plus loading callbacks.
 */
package ru.elrolix.drzaza.auth.recovery;

import ru.elrolix.drzaza.base.view.LoadingView;

public interface PasswordRecoveryView extends LoadingView {

    void onEmailSuccess();

    void onEmailError();

    void onEmailCheckError();
}
