/*
 * Shows contacts in a RecyclerView, with each row displaying a name and a phone number. The
 * adapter stores the list it was given and edits that same list in addContact and in both
 * removeContact overloads. Every change refreshes all rows.
 */
package ru.elrolix.drzaza.contacts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Iterator;
import java.util.List;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.base.entities.contact.Contact;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    private List<Contact> mContacts;

    public ContactsAdapter(List<Contact> contacts) {
        mContacts = contacts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to the
        // parent.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contact contact = mContacts.get(position);
        holder.mNameTextView.setText(contact.getName());
        holder.mPhoneTextView.setText(contact.getPhone());
        holder.itemView.setOnClickListener(v -> {
        });
    }

    @Override
    public int getItemCount() {
        return mContacts.size();
    }

    public Contact getItem(int position){
        return mContacts.get(position);
    }

    public void addContact(Contact contact) {
        mContacts.add(contact);
        notifyDataSetChanged();
    }

    /**
     * Matches by contact id rather than object identity and removes only the first match. If no id
     * matches, the list is unchanged but the view is still refreshed.
     */
    public void removeContact(Contact contact) {
        Iterator<Contact> iterator = mContacts.iterator();
        while (iterator.hasNext()) {
            Contact item = iterator.next();
            if (item.getContactId().equals(contact.getContactId())) {
                iterator.remove();
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Position must lie within 0 to size minus 1, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeContact(int position) {
        mContacts.remove(position);
        notifyDataSetChanged();
    }

    public int size() {
        return mContacts.size();
    }

    /**
     * ButterKnife fills this holder's fields from the ids in the annotations when the holder is
     * constructed.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_text_view)
        TextView mNameTextView;
        @BindView(R.id.phone_text_view)
        TextView mPhoneTextView;
        @BindView(R.id.view_background)
        View mViewBackground;
        @BindView(R.id.view_foreground)
        View mViewForeground;

        public ViewHolder (View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
