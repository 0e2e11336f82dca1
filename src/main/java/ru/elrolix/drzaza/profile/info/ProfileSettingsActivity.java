/*
 * Shows the profile settings screen: a toolbar, a round profile picture and a list of three
 * entries that open the name, address and body screens. Tapping the picture starts the system
 * image picker. The chosen content is copied into a cache file and passed to the presenter. The
 * presenter reaches this class through the ProfileSettingsView callbacks, which show progress,
 * errors and bitmaps.
 */
package ru.elrolix.drzaza.profile.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.base.utils.AnimationUtils;
import ru.elrolix.drzaza.profile.info.address.AddressActivity;
import ru.elrolix.drzaza.profile.info.body.BodyParamsActivity;
import ru.elrolix.drzaza.profile.info.user.UserInfoActivity;
import ru.elrolix.drzaza.settings.SettingItem;
import ru.elrolix.drzaza.settings.SettingsAdapter;

public class ProfileSettingsActivity extends BaseActivity implements ProfileSettingsView {

    /**
     * Item ids given to each SettingItem and matched in itemSelected; they must stay distinct.
     */
    private final static int NAME_ITEM_ID = 0x00;
    private final static int ADDRESS_ITEM_ID = 0x01;
    private final static int BODY_ITEM_ID = 0x02;

    /**
     * Request code for the image picker; onActivityResult handles itself only the results that
     * carry this code.
     */
    private  final static int PICK_IMAGE = 100;

    /**
     * Dagger sets this field, and Moxy's binder stores the value that providePresenter returns,
     * which is this same field. Moxy therefore keeps the injected instance.
     */
    @InjectPresenter @Inject
    ProfileSettingPresenter mProfileSettingPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.profile_image_view)
    ImageView mProfileImageView;

    private SettingsAdapter mSettingsAdapter;

    @ProvidePresenter
    ProfileSettingPresenter providePresenter() {
        return mProfileSettingPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_settings);
        setupToolbar();
        List<SettingItem> settingItems = new ArrayList<>();
        // The order of the add calls sets the row order; each id links its row to a screen in
        // itemSelected.
        settingItems.add(new SettingItem(NAME_ITEM_ID, R.string.title_name, R.string.name_description));
        settingItems.add(new SettingItem(ADDRESS_ITEM_ID, R.string.title_address, R.string.address_description));
        settingItems.add(new SettingItem(BODY_ITEM_ID, R.string.title_body, R.string.title_body_description));
        mSettingsAdapter = new SettingsAdapter(settingItems, (id) -> itemSelected(id));
        mRecyclerView.setAdapter(mSettingsAdapter);
        // Shows the bundled placeholder until the presenter delivers the real picture, using the
        // same round-drawable path.
        onImageLoaded(BitmapFactory.decodeResource(getResources(), R.drawable.user));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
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
    public void onError(String errorMsg) {
        // Each error opens a new dialog; OK only dismisses it.
        new AlertDialog.Builder(this)
                .setMessage(errorMsg)
                .setPositiveButton(android.R.string.ok, (d, i) -> d.dismiss())
                .create()
                .show();
    }

    @Override
    public void onImageLoaded(Bitmap bitmap) {
        // setCircular clips the drawable to a circle, so the 250 by 250 bitmaps from the presenter
        // appear round.
        RoundedBitmapDrawable roundBitmapDrawable = RoundedBitmapDrawableFactory.create(this.getResources(), bitmap);
        roundBitmapDrawable.setCircular(true);
        mProfileImageView.setImageDrawable(roundBitmapDrawable);
    }

    @OnClick(R.id.profile_image_view)
    public void onProfileImageClick(View v) {
        // ACTION_PICK with an image MIME type lets the user choose from any app that offers
        // images.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results always stop here. A cancelled pick, missing data or a failed copy leaves
        // the picture unchanged.
        if (requestCode == PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.getData() != null) {
                        File image = convertToFile(data.getData());
                        if (image != null) {
                            mProfileSettingPresenter.updateImage(image);
                        }
                    }
                }
            }
            // Returning here skips super, so the base class never receives picker results.
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void injectComponent() {
        // Fills the @Inject fields, including the presenter, from the app component.
        getAppComponent().inject(this);
    }

    private void showProgress(boolean isShow) {
        AnimationUtils.showHideViews(this, isShow, mAppBarLayout, mProgressBar);
    }

    private void itemSelected(int itemId) {
        // Unknown ids match no case, so nothing happens.
        switch (itemId) {
            case NAME_ITEM_ID: startActivity(UserInfoActivity.newIntent(this)); break;
            case ADDRESS_ITEM_ID: startActivity(AddressActivity.newIntent(this)); break;
            case BODY_ITEM_ID: startActivity(BodyParamsActivity.newIntent(this)); break;
        }
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static Intent newIntent(Context context) {
        // An explicit intent with no extras; the screen gets its data from the presenter.
        return new Intent(context, ProfileSettingsActivity.class);
    }

    /**
     * Copies the picked content into the cache directory, so the presenter receives a real File.
     * Returns null when the stream cannot be opened or the copy fails.
     */
    private File convertToFile(Uri uri) {
        InputStream inputStream = null;
        try {
            inputStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        File file = null;

        if(inputStream != null) {
            try {
                // The name never changes, so each pick overwrites the previous temp.jpg. This is
                // why the presenter adds a timestamp signature when it loads the file.
                file = new File(getCacheDir(), "temp.jpg");
                // createNewFile returns false when the file already exists; that is harmless
                // because FileOutputStream truncates it.
                file.createNewFile();

                FileOutputStream out = new FileOutputStream(file);
                // A fixed 8192-byte buffer keeps memory use the same whatever the image size.
                byte buffer[] = new byte[8192];
                int read;
                // Copy until end of stream; available() does not report the full size
                while ((read = inputStream.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.flush();
                out.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
        }
        return file;
    }
}
