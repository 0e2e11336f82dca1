package ru.elrolix.drzaza.auth;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Роутер модуля аутентификации
 */
public interface AuthRouter {

    /**
     * Открыть экран регистрации аккаунта
     *
     * @param fromActivity - экран, с которого открывается
     */
    void openRegistration(@NonNull Activity fromActivity);

    /**
     * Открыть главный экран
     *
     * @param fromActivity - экран, с которого открывается
     */
    void openMain(@NonNull Activity fromActivity);

    /**
     * Открыть экран восстановления пароля
     *
     * @param fromActivity - экран, с которого открывается
     */
    void openPasswordRecovery(@NonNull Activity fromActivity);

    /**
     * Открыть экран подтверждения аккаунта
     *
     * @param fromActivity - экран, с которого открывается
     */
    void openConfirmation(@NonNull Activity fromActivity);

    /**
     * Открыть экран входа
     *
     * @param context - текущий контекст
     */
    void openLogin(@NonNull Context context);
}
