/*
 * Hosts the navigation drawer and forwards each drawer selection to MenuPresenter, which calls
 * back through MenuView to open a screen via the injected MenuRouter. On every resume it checks
 * the camera, location and audio permissions. Once all of them are held, the presenter decides
 * whether to start the geo service. The drawer header shows the user's name and a circular avatar,
 * which starts as a bundled image until the presenter supplies the user's own.
 */
package ru.elrolix.drzaza.menu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.bumptech.glide.RequestManager;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.geo.GeoService;

public class MenuActivity extends BaseActivity implements
        MenuView, NavigationView.OnNavigationItemSelectedListener, EasyPermissions.PermissionCallbacks {

    private static final int PERMISSIONS_REQUEST = 100;
    /**
     * All four must be held before the presenter hears about it; a partial grant leads to a new
     * request on the next check.
     */
    private static final String[] DANGEROUS_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
    };

    /**
     * Injection fills this field, and provideMenuPresenter hands that same instance to the MVP
     * library, which assigns it back through the presenter binder.
     */
    @InjectPresenter
    @Inject
    MenuPresenter mMenuPresenter;

    @ProvidePresenter
    MenuPresenter provideMenuPresenter() {
        return mMenuPresenter;
    }

    @Inject
    RequestManager mGlide;

    @Inject
    MenuRouter mDefaultMenuRouter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    ImageView mImageView;

    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    /**
     * Like mImageView, this lives in the drawer header and is looked up in initDrawer, so setName
     * and setAvatar must not run before initDrawer.
     */
    TextView mNameTextView;

    public static Intent newIntent(final Context context) {
        return new Intent(context, MenuActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        setSupportActionBar(mToolbar);
        initDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning from the system settings screen re-checks the
        // permissions. When they are already held, the presenter is notified again each time.
        requestPermissions();
    }

    /**
     * EasyPermissions calls this method again once every permission for this request code is
     * granted. That is why the granted branch lives here and onPermissionsGranted below can stay
     * empty.
     */
    @AfterPermissionGranted(PERMISSIONS_REQUEST)
    private void requestPermissions() {
        if (EasyPermissions.hasPermissions(this, DANGEROUS_PERMISSIONS)) {
            mMenuPresenter.onPermissionsGranted();
        } else {
            EasyPermissions.requestPermissions(this, "Request", PERMISSIONS_REQUEST, DANGEROUS_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the system result to EasyPermissions, which dispatches it to the callbacks below
        // and to the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission was denied with "don't ask again".
        // Any other denial is dropped, and the next resume asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void initDrawer() {
        // The toggle links the toolbar's home button to the drawer; syncState aligns the icon with
        // the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        mNavigationView.setNavigationItemSelectedListener(this);
        // Matches the main screen opened at the end of this method.
        mNavigationView.setCheckedItem(R.id.nav_main);

        // These views sit in the navigation header, outside the activity-level bindings, so they
        // are looked up by hand.
        View header = mNavigationView.getHeaderView(0);
        mNameTextView = ButterKnife.findById(header, R.id.full_name_text_view);
        mImageView = ButterKnife.findById(header, R.id.user_image_view);

        // Shows the bundled placeholder until the presenter loads the user's image.
        setAvatar(BitmapFactory.decodeResource(getResources(), R.drawable.user));

        // Runs on every onCreate, so the main fragment replaces whatever the container held,
        // including after a configuration change.
        mMenuPresenter.onMainClick();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every item except settings closes the drawer; an id not listed in the switch keeps the
        // default true.
        boolean isClose = true;

        switch (item.getItemId()) {
            case R.id.nav_main:
                mMenuPresenter.onMainClick();
                break;

            case R.id.nav_injured:
                mMenuPresenter.onInjuredClick();
                break;

            case R.id.nav_contacts:
                mMenuPresenter.onContactsClick();
                break;

            case R.id.nav_settings:
                isClose = false;
                mMenuPresenter.onSettingsClick();
                break;

            case R.id.nav_exit:
                // The presenter calls exit only after logout emits.
                mMenuPresenter.onExitClick();
                break;
        }

        if (isClose) {
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
        }

        // Settings opens a separate screen, so the item is not marked as selected
        return isClose;
    }

    @Override
    public void setEmail(final String email) {
    }

    @Override
    public void setName(String name) {
        // A null name makes the text view INVISIBLE rather than GONE, so it keeps its space in the
        // header.
        if (name != null) {
            mNameTextView.setVisibility(View.VISIBLE);
            mNameTextView.setText(name);
        } else {
            mNameTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setAvatar(Bitmap bitmap) {
        // Draws the given bitmap clipped to a circle.
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        circularBitmapDrawable.setCircular(true);

        mImageView.setImageDrawable(circularBitmapDrawable);
    }

    @Override
    public void startGeoService() {
        // Called by the presenter only after permissions are held and push notifications are
        // enabled.
        startService(GeoService.newIntent(this));
    }

    @Override
    public void openMain() {
        // Each open method passes the support fragment manager, or this activity as a Context, to
        // the router.
        mDefaultMenuRouter.openMain(getSupportFragmentManager());
    }

    @Override
    public void openInjured() {
        mDefaultMenuRouter.openInjured(getSupportFragmentManager());
    }

    @Override
    public void openContacts() {
        mDefaultMenuRouter.openContacts(getSupportFragmentManager());
    }

    @Override
    public void openSettings() {
        mDefaultMenuRouter.openSettings(this);
    }

    @Override
    public void exit() {
        mDefaultMenuRouter.exit(this);
    }

    @Override
    protected void injectComponent() {
        // Fills the @Inject fields from the application component.
        getAppComponent().inject(this);
    }
}
