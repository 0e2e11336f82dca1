/*
 * A RecyclerView adapter over a list of InTroubleUser. Each row is inflated from injured_item and
 * shows the user's name. A tap passes that row's user to the OnClickUserListener.
 */
package ru.elrolix.drzaza.injured.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.elrolix.drzaza.R;
import ru.elrolix.drzaza.api.response.InTroubleResponse;

/**
 * One row per person in trouble, showing the name; a tap reports the user to the listener.
 */
public class InjuredAdapter extends RecyclerView.Adapter<InjuredAdapter.ViewHolder> {

    public interface OnClickUserListener {
        void onUserClick(InTroubleResponse.InTroubleUser user);
    }

    private final OnClickUserListener mOnClickUserListener;
    private final List<InTroubleResponse.InTroubleUser> mUsers;

    public InjuredAdapter(OnClickUserListener onClickUserListener, List<InTroubleResponse.InTroubleUser> users) {
        mOnClickUserListener = onClickUserListener;
        // The list is kept by reference, not copied. Later changes to it are shown only after the
        // owner tells the adapter through RecyclerView's notify calls.
        mUsers = users;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so that the layout params from injured_item are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.injured_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InTroubleResponse.InTroubleUser user = mUsers.get(position);
        holder.mNameTextView.setText(user.getName());
        // The click listener is set again on every bind because holders are recycled. Each lambda
        // captures the user for the current position, so a reused row never reports the user it
        // showed before.
        holder.itemView.setOnClickListener(v -> mOnClickUserListener.onUserClick(user));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly. An empty list shows no rows, and a null
        // list would throw here.
        return mUsers.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_text_view)
        TextView mNameTextView;

        public ViewHolder(View view) {
            super(view);
            // bind fills mNameTextView through the generated ViewHolder binding. The returned
            // Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
