package ru.elrolix.drzaza.base.ui;

import com.arellomobile.mvp.MvpAppCompatDialogFragment;

// Базовый класс для диалогов
public class BaseDialog extends MvpAppCompatDialogFragment {

    /**
     * The framework recreates dialogs through a public no-argument constructor.
     */
    public BaseDialog() {
    }
}
