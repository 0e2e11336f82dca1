/*
 * Shows an editable form for the user's age, height, weight, blood type and sex, and sends the
 * entered values to BodyParamsPresenter when the done menu item is tapped. The presenter answers
 * through BodyParamsView calls. A field error sets error text on the matching input,
 * onValidateSuccess asks the presenter to updateUser, and onSaveSuccess closes the screen, so
 * saving is reached only after a successful validation. Loading calls toggle the form and the
 * progress bar, and errors appear in a dialog. Two spinner adapters share a base class that draws
 * the closed spinner and its drop-down rows the same way.
 */
package ru.elrolix.drzaza.profile.info.body;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.entities.user.BloodType;
import ru.elrolix.drzaza.base.entities.user.Sex;
import ru.elrolix.drzaza.base.ui.BaseActivity;
import ru.elrolix.drzaza.base.utils.AnimationUtils;
import ru.elrolix.drzaza.utils.StringUtils;

public class BodyParamsActivity extends BaseActivity implements BodyParamsView {
    /**
     * This field is filled by injection and is also handed to the presenter framework through
     * provideBodyParamsPresenter, so the framework uses the injected instance.
     */
    @Inject
    @InjectPresenter
    BodyParamsPresenter mBodyParamsPresenter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.age_edit_text)
    EditText mAgeEditText;
    @BindView(R.id.height_edit_text)
    EditText mHeightEditText;
    @BindView(R.id.weight_edit_text)
    EditText mWeightEditText;
    @BindView(R.id.blood_type_spinner)
    Spinner mBloodTypeSpinner;
    @BindView(R.id.sex_spinner)
    Spinner mSexSpinner;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    private BloodTypeAdapter mBloodTypeAdapter;
    private SexAdapter mSexAdapter;

    /**
     * Returns the field as it stands, so injection must already have filled it when the framework
     * asks. Otherwise this returns null.
     */
    @ProvidePresenter
    BodyParamsPresenter provideBodyParamsPresenter() {
        return mBodyParamsPresenter;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, BodyParamsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_params);
        setupToolbar();

        // BloodType.getAllTypes() is passed as a List and Sex.values() as an array, which is why
        // the base adapter has a constructor for each.
        mBloodTypeAdapter = new BloodTypeAdapter(this, R.layout.spinner_item, R.id.name_text_view, BloodType.getAllTypes());
        mBloodTypeSpinner.setAdapter(mBloodTypeAdapter);

        // Items sit in Sex.values() order. The done handler relies on this when it maps the
        // selected position back with Sex.values()[position].
        mSexAdapter = new SexAdapter(this, R.layout.spinner_item, R.id.name_text_view, Sex.values());
        mSexSpinner.setAdapter(mSexAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflating the Menu XML File from the res/menu directory
        getMenuInflater().inflate(R.menu.menu_preference_done, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_menu_done:
                // Text fields go through StringUtils.parseInt and are handed on without checks,
                // leaving the judgment to the presenter. Blood type is taken from the selected
                // item, while sex is looked up by its position.
                mBodyParamsPresenter.validate(StringUtils.parseInt(mAgeEditText.getText().toString()),
                        StringUtils.parseInt(mHeightEditText.getText().toString()),
                        StringUtils.parseInt(mWeightEditText.getText().toString()),
                        (BloodType) mBloodTypeSpinner.getSelectedItem(),
                        Sex.values()[mSexSpinner.getSelectedItemPosition()]);
                // Returning true consumes the tap, and any other item falls through to the
                // superclass.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAgeError() {
        // setError shows the message on the field itself. EditText removes it once the user's
        // edits change the text.
        mAgeEditText.setError(getString(R.string.error_age));
    }

    @Override
    public void onHeightError() {
        mHeightEditText.setError(getString(R.string.error_height));
    }

    @Override
    public void onWeightError() {
        mWeightEditText.setError(getString(R.string.error_weight));
    }

    @Override
    public void onBloodTypeError() {
        //ignore
    }

    @Override
    public void onSexError() {
        //ignore
    }

    @Override
    public void onValidateSuccess() {
        // Validation success does not save by itself. The view turns it into the save request, so
        // updateUser runs only after validate has succeeded.
        mBodyParamsPresenter.updateUser();
    }

    @Override
    public void onSaveSuccess() {
        finish();
    }

    @Override
    public void setAge(int age) {
        // Numbers are shown as decimal text, e.g. an age of 35 becomes "35", which is the text the
        // done handler later parses back.
        mAgeEditText.setText(String.valueOf(age));
    }

    @Override
    public void setHeight(int height) {
        mHeightEditText.setText(String.valueOf(height));
    }

    @Override
    public void setWeight(int weight) {
        mWeightEditText.setText(String.valueOf(weight));
    }

    @Override
    public void setBloodType(BloodType bloodType) {
        // getPosition finds the item by equality in the adapter's list and returns -1 when the
        // item is absent.
        mBloodTypeSpinner.setSelection(mBloodTypeAdapter.getPosition(bloodType));
    }

    @Override
    public void setSex(Sex sex) {
        mSexSpinner.setSelection(mSexAdapter.getPosition(sex));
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
        // The OK button's listener does nothing, and the dialog closes itself on the click.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {})
                .create()
                .show();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the Up arrow is enabled only when a bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void showProgress(boolean show) {
        AnimationUtils.showHideViews(this, show, mScrollView, mProgressBar);
    }

    @Override
    protected void injectComponent() {
        // Runs the app component's injection for this activity, which is what fills the @Inject
        // presenter field.
        getAppComponent().inject(this);
    }

    private static class BloodTypeAdapter extends BindableArrayAdapter<BloodType> {

        public BloodTypeAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textView, @NonNull List<BloodType> objects) {
            super(context, resource, textView, objects);
        }

        @Override
        protected View createView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater lInflater = LayoutInflater.from(getContext());
            View view = convertView;
            // A recycled row is reused as it is. Only when none is given is mResource inflated,
            // with attachToRoot false because the spinner adds the row itself.
            if (view == null) {
                view = lInflater.inflate(mResource, parent, false);
            }
            TextView label = view.findViewById(mTextViewResource);
            BloodType type = getItem(position);
            // The label joins the localized group text, a space, and the rh_plus text when isRh()
            // is true or the rh_minus text otherwise.
            label.setText(getContext().getString(type.getPhenotype().getLocalizedGroup()) + " " +
                    (type.isRh() ? getContext().getString(R.string.rh_plus) : getContext().getString(R.string.rh_minus)));

            return view;
        }
    }

    private static class SexAdapter extends BindableArrayAdapter<Sex> {

        public SexAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textView, @NonNull Sex[] objects) {
            super(context, resource, textView, objects);
        }

        @Override
        protected View createView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            LayoutInflater lInflater = LayoutInflater.from(getContext());
            View view = convertView;
            if (view == null) {
                view = lInflater.inflate(mResource, parent, false);
            }
            TextView label = view.findViewById(mTextViewResource);
            label.setText(getItem(position).getName());

            return view;
        }
    }

    /**
     * Keeps its own copies of the layout and text view ids for createView to use. It routes
     * getView and getDropDownView to that one method, so both render a row the same way.
     */
    private abstract static class BindableArrayAdapter<T> extends ArrayAdapter<T> {

        protected final int mResource;
        protected final int mTextViewResource;

        public BindableArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textView, @NonNull T[] objects) {
            super(context, resource, textView, objects);
            mResource = resource;
            mTextViewResource = textView;
        }

        public BindableArrayAdapter(@NonNull Context context, @LayoutRes int resource, @IdRes int textView, @NonNull List<T> objects) {
            super(context, resource, textView, objects);
            mResource = resource;
            mTextViewResource = textView;
        }

        @Nullable
        @Override
        public T getItem(int position) {
            // A spinner position can be -1 when nothing is selected. Such a position gives null
            // here instead of reaching ArrayAdapter's list lookup, which would throw.
            return position >= 0 ? super.getItem(position) : null;
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return createView(position, convertView , parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return createView(position, convertView, parent);
        }

        protected abstract View createView(int position, @Nullable View convertView, @NonNull ViewGroup parent);

    }
}
