package ru.elrolix.drzaza.auth;

import io.reactivex.Flowable;

import ru.elrolix.drzaza.base.entities.user.User;

/**
 * Управляющий модулем авторизации
 */
public interface AuthManager {

    /**
     * Зарегистрировать аккаунт
     *
     * @param login    - логин пользователя
     * @param password - пароль пользователя
     * @return результат выполнения операции
     */
    Flowable<Boolean> register(String login, String password);

    /**
     * Войти в аккаунт
     *
     * @param login    - логин пользователя
     * @param password - пароль пользователя
     * @return пользователь
     */
    Flowable<User> login(String login, String password);

    /**
     * Подтвердить аккаунт
     *
     * @param code - код подтверждения
     * @return был ли аккаунт успешно подтвержден
     */
    Flowable<Boolean> confirm(String code);

    /**
     * Выйти из аккаунта
     *
     * @return был ли аккаунт успешно разлогинен
     */
    Flowable<Boolean> logout();
}
