/*
 * Subclasses register each subscription through unsubscribeOnDestroy, and onDestroy disposes them
 * all at once.
 */
package ru.elrolix.drzaza.base.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

// Базовый презентер: хранит подписки и освобождает их при уничтожении
public class BasePresenter<V extends MvpView> extends MvpPresenter<V> {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    protected void unsubscribeOnDestroy(Disposable disposable) {
        mDisposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription but keeps the container usable, unlike dispose,
        // which would refuse later additions.
        mDisposables.clear();
    }
}
