/*
 * Main screen that shows either the SOS button or a fill-profile prompt, as the presenter decides.
 * It forwards clicks and onResume to the presenter and starts the matching activity when the
 * presenter calls openSos or openFillProfile. Dagger injects the presenter, which is then handed
 * to the MVP library through providePresenter.
 */
package ru.elrolix.drzaza.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseFragment;
import ru.elrolix.drzaza.profile.info.ProfileSettingsActivity;
import ru.elrolix.drzaza.trouble.stream.TroubleStreamActivity;

public class MainFragment extends BaseFragment implements MainView {

    @BindView(R.id.sos_button)
    Button mSosButton;
    @BindView(R.id.fill_profile_button)
    TextView mFillProfileTextView;

    /**
     * Dagger fills this field, and the MVP library reads it back through providePresenter rather
     * than creating its own.
     */
    @Inject
    @InjectPresenter
    MainPresenter mMainPresenter;

    @ProvidePresenter
    MainPresenter providePresenter() {
        return mMainPresenter;
    }

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resets the host activity's title each time the view is created.
        getActivity().setTitle(R.string.app_name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded on every resume, not only the first.
        mMainPresenter.onResume();
    }

    @OnClick(R.id.sos_button)
    void onSosClick(View v) {
        mMainPresenter.onSosClick();
    }

    @OnClick(R.id.fill_profile_button)
    void onFillProfileClick() {
        mMainPresenter.onFillProfileClick();
    }

    @Override
    public void onNeedFillProfile() {
        // Exactly one of the two controls is visible at a time, and onProfileReady reverses this
        // pair.
        mSosButton.setVisibility(View.GONE);
        mFillProfileTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProfileReady() {
        mSosButton.setVisibility(View.VISIBLE);
        mFillProfileTextView.setVisibility(View.GONE);
    }

    @Override
    public void openSos() {
        startActivity(TroubleStreamActivity.newIntent(getActivity()));
    }

    @Override
    public void openFillProfile() {
        startActivity(ProfileSettingsActivity.newIntent(getContext()));
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void injectComponent() {
        // Fills mMainPresenter through the app component, which must happen before onResume or a
        // click reaches the presenter.
        getAppComponent().inject(this);
    }
}
