/*
 * Checks the status field of a response carried in an RxJava Notification and throws a
 * ServerException from accept when it reports failure, so the operator calling accept can turn it
 * into an error. Statuses 1 and 3 to 6 and any unknown value give ServerException with a Russian
 * message, while status 2 gives TokenExpireException, which ThrowableConsumer answers by logging
 * out.
 */
package ru.elrolix.drzaza.api.error;

import io.reactivex.Notification;
import io.reactivex.functions.Consumer;

import ru.elrolix.drzaza.api.base.BaseResponse;

public class ServerErrorChecker implements Consumer<Notification<? extends BaseResponse>> {
    @Override
    public void accept(Notification<? extends BaseResponse> notification) {
        // getValue is null for error and completion notifications, so those pass through
        // unchecked.
        BaseResponse baseResponse = notification.getValue();
        ServerException exception = baseResponse != null ? checkStatus(baseResponse.getStatus()) : null;
        if (exception != null) {
            throw exception;
        }
    }

    // Maps a server status code to an exception; 0 means success
    private ServerException checkStatus(int status) {
        switch (status) {
            case 0:
                return null;
            case 1:
                return new ServerException("Необходимый параметр не был передан");
            case 2:
                return new TokenExpireException("Токен не существует или не валидный");
            case 3:
                return new ServerException("Ошибка сервера\nДанные не найдены");
            case 4:
                return new ServerException("Ошибка сервера\nДанные не добавлены");
            case 5:
                return new ServerException("Ошибка сервера\nДанные не обновлены");
            case 6:
                return new ServerException("Ошибка сервера\nДанные не удалены");
            default:
                return new ServerException("Ошибка сервера");
        }
    }
}
