/*
 * Shows SettingItems in a RecyclerView, one row per item, with a primary and an optional secondary
 * text. A tap reports the item's id to the listener. The adapter keeps the caller's list itself,
 * so it reads any later changes to that list on the next bind.
 */
package ru.elrolix.drzaza.settings;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.elrolix.drzaza.R;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    /**
     * May be null, in which case taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    private List<SettingItem> mSettingItems;

    public SettingsAdapter(final List<SettingItem> objects, final OnItemClickListener onItemClickListener) {
        this.mSettingItems = objects;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The item is captured when the row is bound, so a tap reports the id of the item bound
        // last to that row.
        final SettingItem item = mSettingItems.get(position);

        holder.mPrimaryTextView.setText(item.getPrimaryText());

        // 0 is never a valid resource id, so it marks an item with no secondary text; a recycled
        // row is cleared then.
        if (0 != item.getSecondaryText()) {
            holder.mSecondaryTextView.setText(item.getSecondaryText());
        } else {
            holder.mSecondaryTextView.setText(null);
        }

        // A new listener replaces the old one each time a recycled row is bound again.
        holder.itemView.setOnClickListener(view -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list's current size.
        return mSettingItems.size();
    }

    /**
     * Its text views are filled by ButterKnife.bind in the constructor, through the matching
     * binding class.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.primary_text_view)
        TextView mPrimaryTextView;
        @BindView(R.id.secondary_text_view)
        TextView mSecondaryTextView;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
