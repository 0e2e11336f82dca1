/*
 * Shows the list of people in trouble and opens the detail screen for a tapped entry. Dagger
 * injects the presenter through injectComponent, and provideInjuredPresenter hands that same
 * instance to Moxy. Moxy then calls the view methods, which switch between the progress bar and
 * the list, fill the RecyclerView, or show errors in a dialog.
 */
package ru.elrolix.drzaza.injured.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.api.response.InTroubleResponse;
import ru.elrolix.drzaza.base.ui.BaseFragment;
import ru.elrolix.drzaza.base.utils.AnimationUtils;
import ru.elrolix.drzaza.injured.info.InjuredInfoActivity;

public class InjuredListListFragment extends BaseFragment implements InjuredListView, InjuredAdapter.OnClickUserListener {

    /**
     * The field carries both annotations: Dagger fills it, then Moxy binds through
     * provideInjuredPresenter, which reads it. The field must therefore be injected before Moxy
     * asks for the presenter.
     */
    @InjectPresenter
    @Inject
    InjuredListPresenter mInjuredListPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.progress)
    ProgressBar mProgressBar;

    private InjuredAdapter mInjuredAdapter;

    @ProvidePresenter
    InjuredListPresenter provideInjuredPresenter() {
        return mInjuredListPresenter;
    }

    public static InjuredListListFragment newInstance() {
        InjuredListListFragment fragment = new InjuredListListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_injured, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(R.string.in_trouble);
    }

    @Override
    public void onLoaded(List<InTroubleResponse.InTroubleUser> injuredList) {
        // Every load replaces the old adapter with a new one, so the list always shows exactly the
        // latest response.
        mInjuredAdapter = new InjuredAdapter(this, injuredList);
        mRecyclerView.setAdapter(mInjuredAdapter);
    }

    @Override
    public void onStartLoading() {
        showProgress(true);
    }

    @Override
    public void onStopLoading() {
        showProgress(false);
    }

    @Override
    public void onError(String message) {
        // The OK handler is empty, and the dialog closes through its button's default behaviour.
        // Each call opens a new dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {

                })
                .create()
                .show();
    }

    @Override
    public void onUserClick(InTroubleResponse.InTroubleUser user) {
        // Passes the user's id and location to the detail screen's intent builder.
        startActivity(InjuredInfoActivity.newIntent(getActivity(), user.getId(), user.getLocation()));
    }

    private void showProgress(boolean show) {
        AnimationUtils.showHideViews(getContext(), show, mRecyclerView, mProgressBar);
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }
}
