package ru.elrolix.drzaza.base.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

// Класс, предоставляющий различные методы для анимации элементов интерфейса
public class AnimationUtils {
    // Метод плавного перехода между двумя View
    // view_1 - первое View, которое надо убрать
    // view_2 - второе View, которое надо показать
    public static void showHideViews(Context ctx, final boolean show, final View view_1, final View view_2) {
        // The duration comes from the system short animation time.
        int shortAnimTime = ctx.getResources().getInteger(android.R.integer.config_shortAnimTime);

        // When show is true, view_1 fades out and view_2 fades in; false reverses this.
        view_1.setVisibility(show ? View.GONE : View.VISIBLE);
        // Each setListener replaces any earlier listener on that view's animator.
        view_1.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The final visibility is applied again once the fade ends.
                view_1.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        view_2.setVisibility(show ? View.VISIBLE : View.GONE);
        view_2.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view_2.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
