/*
 * Screen that lists saved contacts. The user adds one by picking a phone number from the system
 * contacts app and removes one by swiping its row left. The presenter hands the list to
 * onContactsLoaded, which creates the adapter, and later add and remove callbacks edit that
 * adapter. Adding passes a size check, a READ_CONTACTS permission check, a pick activity and
 * onActivityResult, which reads the chosen number and name and passes them to the presenter.
 */
package ru.elrolix.drzaza.contacts;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import javax.inject.Inject;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.entities.contact.Contact;
import ru.elrolix.drzaza.base.ui.BaseFragment;
import ru.elrolix.drzaza.base.utils.AnimationUtils;

import static android.Manifest.permission.READ_CONTACTS;
import static android.app.Activity.RESULT_OK;

public class ContactsFragment extends BaseFragment
        implements ContactsView,
        RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    /**
     * Request codes that route the permission result and the pick result back to the matching
     * handler.
     */
    private static final int REQUEST_READ_CONTACTS = 1000;
    private final static int SELECT_PHONE_NUMBER_REQUEST = 111;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.add_floating_action_button)
    FloatingActionButton mAddFloatingActionButton;

    @BindView(R.id.content_container)
    View mContentContainer;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Filled by dependency injection and returned by provideContactsPresenter, so the presenter
     * the MVP library binds is the injected instance.
     */
    @Inject
    @InjectPresenter
    ContactsPresenter mContactsPresenter;

    private ContactsAdapter mContactsAdapter;

    @ProvidePresenter
    ContactsPresenter provideContactsPresenter() {
        return mContactsPresenter;
    }

    public static ContactsFragment newInstance() {
        ContactsFragment f = new ContactsFragment();
        Bundle bundle = new Bundle();
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(R.string.contacts);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Drag directions are 0 and the swipe direction is LEFT, so rows cannot be reordered and
        // can only be swiped left, which ends in onSwiped.
        RecyclerItemTouchHelper itemTouchHelperCallback =
                new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // The contact is read before removal because removing shifts later rows down, and the
        // adapter position is used instead of the position argument. The row leaves the list at
        // once, before the presenter deletes the contact.
        if (viewHolder instanceof ContactsAdapter.ViewHolder) {

            // get the swiped contact
            Contact contact = mContactsAdapter.getItem(viewHolder.getAdapterPosition());

            // remove the item from recycler view
            mContactsAdapter.removeContact(viewHolder.getAdapterPosition());

            // delete contact
            mContactsPresenter.deleteContact(contact);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick started by chooseContact is handled here; cancelled picks and
        // other request codes go to the superclass.
        if (requestCode == SELECT_PHONE_NUMBER_REQUEST && resultCode == RESULT_OK) {

            // Get the URI and query the content provider for the phone number
            Uri contactUri = data.getData();
            // Only the number and display name are requested, and only the first row of the result
            // is used.
            String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
            Cursor cursor = getContext().getContentResolver()
                    .query(contactUri, projection, null, null, null);

            // If the cursor returned is valid, get the phone number
            if (cursor != null && cursor.moveToFirst()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String number = cursor.getString(numberIndex);
                String name = cursor.getString(nameIndex);
                mContactsPresenter.addContact(name, number);
            }
            // The cursor is closed whether or not a row was read, as long as the query returned
            // one.
            if (cursor != null) {
                cursor.close();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true when contacts can be read now. Below Android 6.0 permissions are granted at
     * install time. Otherwise, if the permission is not yet granted, it asks for it and returns
     * false, so the pick waits for onRequestPermissionsResult. When the system says a rationale is
     * due, it first shows a snackbar whose OK button sends the request.
     */
    private boolean mayRequestContacts() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (getContext().checkSelfPermission(READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        if (shouldShowRequestPermissionRationale(READ_CONTACTS)) {
            Snackbar.make(mAddFloatingActionButton, R.string.enable_contacts_access,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(android.R.string.ok, view -> requestPermissions(
                            new String[]{READ_CONTACTS}, REQUEST_READ_CONTACTS))
                    .show();
        } else {
            requestPermissions(new String[]{READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_READ_CONTACTS) {
            // The pick starts only when the single requested permission was granted. A denial or
            // an empty result does nothing.
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chooseContact();
            }
        }
    }

    @OnClick(R.id.add_floating_action_button)
    public void onAddClick(View view) {
        // Caps the list at three contacts. With 3 saved, size() > 2 shows the toast and returns;
        // with 2 saved, the user may pick a third.
        if (mContactsAdapter.size() > 2) {
            Toast.makeText(getActivity(), R.string.cannot_add_contacts, Toast.LENGTH_LONG).show();
            return;
        }
        if (mayRequestContacts()) {
            chooseContact();
        }
    }

    /**
     * Opens a picker limited to phone number entries. The chosen item's URI comes back in
     * onActivityResult under SELECT_PHONE_NUMBER_REQUEST.
     */
    private void chooseContact() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, SELECT_PHONE_NUMBER_REQUEST);
    }

    /**
     * Each load builds a fresh adapter around the given list. onAddClick, onSwiped and the add and
     * remove callbacks all use mContactsAdapter, so they expect a load to have happened first.
     */
    @Override
    public void onContactsLoaded(List<Contact> contacts) {
        mContactsAdapter = new ContactsAdapter(contacts);
        mRecyclerView.setAdapter(mContactsAdapter);
    }

    @Override
    public void onContactAdded(Contact contact) {
        mContactsAdapter.addContact(contact);
    }

    @Override
    public void onContactRemoved(Contact contact) {
        mContactsAdapter.removeContact(contact);
    }

    @Override
    public void onStartLoading() {
        showProgress(true);
    }

    @Override
    public void onStopLoading() {
        showProgress(false);
    }

    /**
     * Shows the message in a dialog whose OK button only dismisses it.
     */
    @Override
    public void onError(String message) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                })
                .create().show();
    }

    /**
     * Passes the show flag and both views to AnimationUtils, which switches between the content
     * container and the progress bar.
     */
    private void showProgress(boolean show) {
        AnimationUtils.showHideViews(getActivity(), show, mContentContainer, mProgressBar);
    }

    @Override
    protected void injectComponent() {
        getAppComponent().inject(this);
    }
}
