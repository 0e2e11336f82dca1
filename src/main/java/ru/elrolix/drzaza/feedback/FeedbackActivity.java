/*
 * A screen with a toolbar and a confirm button that reports a yes/no decision back to the activity
 * that started it. The decision is delivered through the activity result.
 */
package ru.elrolix.drzaza.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;

/**
 * Asks to confirm the account removal; the confirm button finishes with RESULT_OK, leaving by Back
 * or Up gives RESULT_CANCELED.
 */
public class FeedbackActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // findViewById infers Toolbar from the parameter type, so R.id.toolbar in
        // activity_feedback must be a support Toolbar, or a ClassCastException is thrown.
        setSupportActionBar(findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the Up arrow is enabled only when there is a bar
        // to show it.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        findViewById(R.id.confirm_button).setOnClickListener(view -> {
            // The result must be set before finish(), because the caller receives whatever result
            // is set when the activity finishes.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is routed through the same path as Back, so no result is ever set on it.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
