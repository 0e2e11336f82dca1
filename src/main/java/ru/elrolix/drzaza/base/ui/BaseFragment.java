/*
 * Base fragment that runs the dagger injection hook once attached, binds annotated views when the
 * view is created and releases those bindings when the view is destroyed.
 */
package ru.elrolix.drzaza.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.arellomobile.mvp.MvpAppCompatFragment;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.dagger.AppComponent;

// Базоый класс для всех фрагментов в приложении
public class BaseFragment extends MvpAppCompatFragment {
    protected Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super so the fragment already has a context, which getAppComponent needs.
        injectComponent();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having set mUnbinder, so subclasses overriding it must call
        // super.
        mUnbinder.unbind();
    }

    protected AppComponent getAppComponent() {
        return ((ZazaApplication) getContext().getApplicationContext()).getAppComponent();
    }

    protected void injectComponent() {
    }
}
