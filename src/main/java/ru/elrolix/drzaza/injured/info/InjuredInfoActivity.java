/*
 * Screen showing one injured person's details and live position. The activity builds its presenter
 * from the id and location that newIntent put into the intent, hands stream-button clicks to the
 * presenter, and renders what the presenter sends through the InjuredInfoView methods: loading
 * state, name, age and sex, blood info, a circular photo and map markers. The embedded MapView
 * gets each lifecycle call forwarded to it, and once the map is ready the presenter is asked to
 * start position updates.
 */
package ru.elrolix.drzaza.injured.info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.injured.view.InjuredStreamActivity;

public class InjuredInfoActivity extends BaseActivity implements InjuredInfoView, OnMapReadyCallback {

    /**
     * Extra keys shared by newIntent and providePresenter; both sides must use the same key for
     * each value.
     */
    private static final String ID_KEY = "ID_KEY";
    private static final String LOCATION_KEY = "LOCATION_KEY";

    @BindView(R.id.progress)
    ProgressBar               mProgressBar;
    @BindView(R.id.content_container)
    LinearLayout              mContentContainer;
    @BindView(R.id.name_text_view)
    TextView                  mNameTextView;
    @BindView(R.id.sex_text_view)
    TextView                  mSexTextView;
    @BindView(R.id.blood_text_view)
    TextView                  mBloodTextView;
    @BindView(R.id.map_view)
    MapView                   mMapView;
    @BindView(R.id.toolbar)
    Toolbar                   mToolbar;
    @BindView(R.id.profile_image_view)
    ImageView                 mProfileImageView;

    @InjectPresenter
    InjuredInfoPresenter mInfoPresenter;

    private GoogleMap mGoogleMap;

    /**
     * Lets only the first position zoom the camera in; later positions just recenter it at the
     * current zoom.
     */
    private boolean mIsFirstLocationUpdate = true;

    /**
     * Called by Moxy's binder to create the presenter; its dependencies are injected before it is
     * returned, so its injected fields are set before the presenter is handed out.
     */
    @ProvidePresenter
    InjuredInfoPresenter providePresenter() {
        String id = getIntent().getStringExtra(ID_KEY);
        // May be null when the caller passed no location; the presenter then falls back to the
        // device's current location for its lookup.
        LatLng location = getIntent().getParcelableExtra(LOCATION_KEY);

        InjuredInfoPresenter presenter = new InjuredInfoPresenter(id, location);
        getAppComponent().inject(presenter);

        return presenter;
    }

    public static Intent newIntent(Context context, String id, LatLng location) {
        Intent intent = new Intent(context, InjuredInfoActivity.class);
        intent.putExtra(ID_KEY, id);
        intent.putExtra(LOCATION_KEY, location);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_injured_info);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The map's own onCreate has to run before getMapAsync; onMapReady is then called once the
        // map is available.
        if (mMapView != null) {
            mMapView.onCreate(savedInstanceState);
            mMapView.getMapAsync(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the host's lifecycle calls forwarded to it; onResume, onPause, onDestroy
        // and onLowMemory each pass theirs on.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @OnClick(R.id.open_stream_button)
    void openStream(View view) {
        mInfoPresenter.onStreamClick();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Either fine or coarse permission is enough; without both, neither the my-location layer
        // nor the presenter's startListenLocation is started from here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            mGoogleMap.setMyLocationEnabled(true);
            mInfoPresenter.startListenLocation();
        }
    }

    @Override
    public void openStream(String room) {
        startActivity(InjuredStreamActivity.newIntent(this, room));
    }

    @Override
    public void showLocation(LatLng location) {
        // Posted to the UI thread because the presenter may call this from a socket callback;
        // calls that arrive before onMapReady are dropped.
        runOnUiThread(() -> {
            if (mGoogleMap == null) {
                return;
            }

            // Clearing first keeps a single marker on the map, at the latest position.
            mGoogleMap.clear();
            mGoogleMap.addMarker(
                    new MarkerOptions()
                    .position(location));
            if (mIsFirstLocationUpdate) {
                mIsFirstLocationUpdate = false;
                // For example, the first call animates to the point at zoom level 15, while the
                // second only moves the camera to the new point and keeps the zoom.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
            } else {
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(location));
            }
        });
    }

    @Override
    public void onStartLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mContentContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showName(String name) {
        mNameTextView.setText(name);
    }

    @Override
    public void onStopLoading() {
        mProgressBar.setVisibility(View.INVISIBLE);
        mContentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSex(int age, @StringRes int sexRes) {
        // The age_and_sex resource is used as a format string taking the age first and then the
        // sex text, in the default locale.
        String ageAndSex = getString(R.string.age_and_sex);
        String sex = getString(sexRes);
        mSexTextView.setText(String.format(Locale.getDefault(), ageAndSex, age, sex));
    }

    @Override
    public void onError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showBodyInfo(String info) {
        mBloodTextView.setText(info);
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // Wraps the loaded bitmap so it is drawn as a circle.
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        roundedBitmapDrawable.setCircular(true);
        mProfileImageView.setImageDrawable(roundedBitmapDrawable);
    }
}
