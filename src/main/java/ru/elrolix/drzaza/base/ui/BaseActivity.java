package ru.elrolix.drzaza.base.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.arellomobile.mvp.MvpAppCompatActivity;

import ru.elrolix.drzaza.ZazaApplication;
import ru.elrolix.drzaza.dagger.AppComponent;

// Базоый класс для всех активити в приложении
public class BaseActivity extends MvpAppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection happens before super.onCreate, where the MVP delegate attaches presenters, so
        // their dependencies are already set.
        injectComponent();
        super.onCreate(savedInstanceState);
        // Every activity that extends this class is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // Переопределенный метод установки разметки с вызовом методов ссылки на контроллируемые элементы
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after inflation so the views exist. Only this overload binds.
        ButterKnife.bind(this);
    }

    // Получение корневого dagger-компонента
    @NonNull
    protected AppComponent getAppComponent() {
        return ((ZazaApplication) getApplication()).getAppComponent();
    }

    // Переопределяемый метод для работы с dagger
    protected void injectComponent() {
    }
}
