/*
 * An activity that closes itself as soon as it is created; newIntent builds the intent that starts
 * it as the root of a fresh task.
 */
package ru.elrolix.drzaza.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import ru.elrolix.drzaza.base.ui.BaseActivity;

public class ExitActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, ExitActivity.class);
        // makeRestartActivityTask adds FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so
        // starting this intent clears the existing task before the activity opens and finishes.
        return Intent.makeRestartActivityTask(intent.getComponent());
    }

}
