/*
 * Trouble screen with two buttons. Cancel asks TroublePresenter to send the notInTrouble request;
 * start opens the stream screen directly, without the presenter. The presenter answers through
 * TroubleView: onCancelled closes the screen, and onError shows the text as a long toast.
 */
package ru.elrolix.drzaza.trouble;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity;

public class TroubleActivity extends BaseActivity implements TroubleView {

    @Inject
    @InjectPresenter
    TroublePresenter mTroublePresenter;

    @ProvidePresenter
    public TroublePresenter provideTroublePresenter() {
        return mTroublePresenter;
    }

    public static Intent newIntent(Context context) {
        // Explicit intent with no extras.
        return new Intent(context, TroubleActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain cancel_button and start_button, because the click bindings look
        // up both as required views.
        setContentView(R.layout.activity_trouble);
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }

    @OnClick(R.id.cancel_button)
    public void onCancelClick(View view) {
        mTroublePresenter.cancel();
    }

    @OnClick(R.id.start_button)
    public void onStartClick(View view) {
        // Starts the stream screen without finishing this one, so Back returns here.
        startActivity(TroubleStreamActivity.newIntent(this));
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onStopLoading() {

    }

    @Override
    public void onCancelled() {
        finish();
    }

    @Override
    public void onError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }
}
