/*
 * Handles swipe gestures on a RecyclerView by moving only each row's foreground view, so the
 * background behind it stays in place, and reports a finished swipe to a listener. ItemTouchHelper
 * calls onSelectedChanged, onChildDraw, onChildDrawOver and clearView as a gesture starts, moves
 * and ends. Each of these hands the row's mViewForeground to the default UI util, so every view
 * holder it receives must be a ContactsAdapter.ViewHolder, or the cast throws ClassCastException.
 * The allowed drag and swipe directions are fixed by the flags given to the constructor.
 */
package ru.elrolix.drzaza.contacts;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

/**
 * ItemTouchHelper for RecyclerView
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Receives every completed swipe. It is set once in the constructor and never checked for
     * null, so onSwiped needs a non-null listener.
     */
    private RecyclerItemTouchHelperListener listener;

    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    /**
     * Only the foreground view of the selected item is passed to the default UI util.
     *
     * @param actionState - can be ItemTouchHelper#ACTION_STATE_IDLE,
     *                    ItemTouchHelper#ACTION_STATE_SWIPE or ItemTouchHelper#ACTION_STATE_DRAG
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the selection ends, for example with
        // ACTION_STATE_IDLE, so the cast is skipped in that case.
        if (viewHolder != null) {

            final View foregroundView = ((ContactsAdapter.ViewHolder) viewHolder).mViewForeground;
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final View foregroundView = ((ContactsAdapter.ViewHolder) viewHolder).mViewForeground;
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Move the foreground view back to the original state
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View foregroundView = ((ContactsAdapter.ViewHolder) viewHolder).mViewForeground;
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        final View foregroundView = ((ContactsAdapter.ViewHolder) viewHolder).mViewForeground;
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    /**
     * Passes the swiped item and its adapter position to the listener
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the item was removed or
        // the adapter changed before the next layout, so the listener should check the position
        // before indexing its data.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
