/*
 * Handles errors from RxJava chains: a TokenExpireException triggers logout on an io thread and
 * then opens the login screen on the main thread, while any other throwable is ignored.
 */
package ru.elrolix.drzaza.api.error;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ru.elrolix.drzaza.auth.AuthManager;
import ru.elrolix.drzaza.auth.AuthRouter;

public class ThrowableConsumer implements Consumer<Throwable> {

    private final AuthRouter mAuthRouter;
    private final AuthManager mAuthManager;
    private final Context mContext;

    public ThrowableConsumer(AuthRouter authRouter, AuthManager authManager, Context context) {
        mAuthRouter = authRouter;
        mAuthManager = authManager;
        mContext = context;
    }

    @Override
    public void accept(Throwable throwable) {
        if(throwable instanceof TokenExpireException) {
            mAuthManager
                    .logout()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> mAuthRouter.openLogin(mContext),
                            e -> mAuthRouter.openLogin(mContext));
        }
    }
}
