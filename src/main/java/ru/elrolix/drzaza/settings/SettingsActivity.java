/*
 * Shows a list of four settings rows and sends each tap to a presenter. The presenter calls back
 * through the SettingsView methods to open dialogs or screens, start or stop the geo service, or
 * leave after the user is removed. The presenter field is filled by injection and handed to the
 * MVP library through providePresenter. Removing the account waits for a result from another
 * activity before the presenter is told to remove the user.
 */
package ru.elrolix.drzaza.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.feedback.FeedbackActivity;
import ru.elrolix.drzaza.geo.GeoService;
import ru.elrolix.drzaza.profile.info.ProfileSettingsActivity;
import ru.elrolix.drzaza.push.notification.bean.NotificationMode;
import ru.elrolix.drzaza.splash.SplashActivity;

public class SettingsActivity extends BaseActivity implements SettingsView {

    /**
     * Row ids; settingSelected switches on these, so each must be distinct.
     */
    private static final int MODE_ID = 0;
    private static final int PROFILE_ID = 1;
    private static final int MESSAGE_ID = 2;
    private static final int FEEDBACK_ID = 3;

    /**
     * Request code that marks the result coming back from the activity opened by showRemoveDialog.
     */
    private static final int REMOVE_ACCOUNT_REQUEST = 200;

    /**
     * Filled by injectComponent through the app component; it is also the target of the MVP
     * library's bind.
     */
    @Inject
    @InjectPresenter
    SettingsPresenter mSettingsPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private SettingsAdapter mSettingsAdapter;

    @ProvidePresenter
    SettingsPresenter providePresenter() {
        return mSettingsPresenter;
    }

    public static Intent newIntent(final Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupToolbar();

        // Rows appear in the order they are added here, each with the id its tap reports.
        final List<SettingItem> settingItems = new ArrayList<>();

        settingItems.add(new SettingItem(MODE_ID, R.string.title_modes, R.string.modes_description));
        settingItems.add(new SettingItem(PROFILE_ID, R.string.title_profile, R.string.profile_description));
        settingItems.add(new SettingItem(MESSAGE_ID, R.string.title_message, R.string.settings_message_description));
        settingItems.add(new SettingItem(FEEDBACK_ID, R.string.feedback, R.string.feedback_description));

        mSettingsAdapter = new SettingsAdapter(settingItems, id -> {
            settingSelected(id);
        });

        mRecyclerView.setAdapter(mSettingsAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();

        // getSupportActionBar may return null, so the up arrow is enabled only when there is a
        // bar.
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Maps a row id to a presenter call; an unknown id is ignored.
     */
    private void settingSelected(final int id) {
        switch (id) {

            case MODE_ID: {
                mSettingsPresenter.onModeChangeClick();
                break;
            }

            case PROFILE_ID: {
                mSettingsPresenter.onProfileSettingsClick();
                break;
            }

            case MESSAGE_ID: {
                mSettingsPresenter.onMessageClick();
                break;
            }

            case FEEDBACK_ID: {
                mSettingsPresenter.onRemoveUserClick();
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onStopLoading() {
    }

    @Override
    public void onError(final String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * The presenter removes the user only after this activity returns with RESULT_OK, as checked
     * in onActivityResult; a cancel or any other result does nothing.
     */
    @Override
    public void showRemoveDialog() {
        startActivityForResult(FeedbackActivity.newIntent(this), REMOVE_ACCOUNT_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REMOVE_ACCOUNT_REQUEST && resultCode == RESULT_OK) {
            mSettingsPresenter.removeUser();
        }
    }

    @Override
    public void showProfileSettings() {
        startActivity(ProfileSettingsActivity.newIntent(this));
    }

    @Override
    public void onSuccessRemoved() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK with CLEAR_TOP starts the splash screen, and finish() takes this screen off the
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onErrorRemoved() {

    }

    @Override
    public void showMessageDialog(final String textMessage) {
        // The field is prefilled with the current message. Yes passes the edited text to the
        // presenter; No closes without saving.
        final EditText editText = new EditText(this);
        editText.setText(textMessage);
        editText.setLayoutParams(new LinearLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT));

        new AlertDialog.Builder(this)
                .setTitle(R.string.message_title)
                .setMessage(R.string.message_description)
                .setView(editText)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    mSettingsPresenter.onSaveMessage(editText.getText().toString());
                    dialog.cancel();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.cancel())
                .create()
                .show();
    }

    @Override
    public void showChooseModeDialog(final NotificationMode currentMode) {
        // Labels follow NotificationMode.values() order, so the row index is also the mode's
        // ordinal.
        final NotificationMode[] modes = NotificationMode.values();
        final String[] modeStrings = new String[modes.length];

        // Stays 0, the first mode, unless a mode equals currentMode; for example, DISABLE
        // preselects row 1. A null currentMode throws NullPointerException at the equals call.
        int currentIndex = 0;

        for (int i = 0; i < modeStrings.length; i++) {
            modeStrings[i] = getString(modes[i].getStringRes());

            if (currentMode.equals(modes[i])) {
                currentIndex = i;
            }
        }

        // No item listener is set, so a choice is only read when OK is pressed.
        new AlertDialog.Builder(this)
                .setTitle(R.string.mode_title)
                .setSingleChoiceItems(modeStrings, currentIndex, null)
                // Set the action buttons
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    AlertDialog alertDialog = (AlertDialog) dialog;

                    // Pass the selected mode to the presenter
                    int selection = alertDialog.getListView().getCheckedItemPosition();

                    // getCheckedItemPosition returns -1 when no row is checked, and then the mode
                    // is left unchanged.
                    if (selection >= 0) {
                        mSettingsPresenter.onModeChanged(NotificationMode.values()[selection]);
                    }
                    dialog.cancel();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void startGeoService() {
        // Both calls build the same GeoService intent, so stop acts on the service that start
        // launched.
        startService(GeoService.newIntent(this));
    }

    @Override
    public void stopGeoService() {
        stopService(GeoService.newIntent(this));
    }
}
