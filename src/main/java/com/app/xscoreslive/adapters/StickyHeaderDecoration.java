package com.app.xscoreslive.adapters;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the topmost visible row pinned at the top of the list. It is pushed upward
 * as the next header row reaches it.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private StickyHeaderCallbacks callbacks;

    // height of the last measured header, used to intercept touches on the header area
    private int headerHeight;

    public StickyHeaderDecoration(RecyclerView recyclerView, StickyHeaderCallbacks callbacks) {
        this.callbacks = callbacks;

        // Claims only ACTION_DOWN events at y up to headerHeight, and onTouchEvent is empty, so a
        // claimed tap on the header band does nothing. headerHeight is 0 until a header is
        // measured, and is reset to 0 on passes that draw no header.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return e.getY() <= headerHeight && e.getAction() == MotionEvent.ACTION_DOWN;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    /**
     * Draws header at the top of the canvas
     *
     * @param c          canvas
     * @param headerView header to be drawn
     */
    private void drawHeader(Canvas c, View headerView) {
        c.save();
        c.translate(0, 0);
        headerView.draw(c);
        c.restore();
    }

    /**
     * Measures and layouts header view
     *
     * @param parent     recyclerview
     * @param headerView header content view
     */
    private void measureHeader(RecyclerView parent, View headerView) {

        // Width is exact and height unspecified, so the header fills the parent's width and takes
        // its natural height. Example: a parent 1080 px wide with 16 px left and right padding and
        // a match_parent header gives 1048 px.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);

        headerView.measure(childWidth, childHeight);

        // Laid out at the origin, so its bottom equals its measured height. headerHeight is
        // updated here as a side effect.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerHeight = headerView.getMeasuredHeight());

    }

    /**
     * Finds the child view that spans the given vertical position.
     *
     * @param parent    recyclerview
     * @param tolerance vertical position in pixels
     * @return child view at that position, or null
     */
    private View findHeaderAt(RecyclerView parent, int tolerance) {
        // A child matches when top <= y < bottom, and the first match wins. For example, a child
        // spanning 100 to 200 matches y 100 and 150 but not 200.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getBottom() > tolerance && child.getTop() <= tolerance)
                return child;
        }

        return null;
    }

    /**
     * Creates and binds view for a particular position.
     *
     * @param position       position for which we need to create a view
     * @param recyclerView   recyclerview instance
     * @return view for a particular position in a recyclerview
     */
    private View createHeaderView(int position, RecyclerView recyclerView) {
        // A fresh view is inflated and bound on every call. No header view is kept between calls.
        int headerPosition = callbacks.getHeaderPositionForItem(position);
        int layoutResId = callbacks.getHeaderLayoutId(headerPosition);
        View header = LayoutInflater.from(recyclerView.getContext()).inflate(layoutResId, recyclerView, false);
        callbacks.bindHeader(header, headerPosition);
        return header;
    }

    /**
     * Draws actually pushed header view. This happens once another header approaches the top edge of the screen.
     * @param c              canvas
     * @param currentHeader  current top header drawn
     * @param nextHeader     next header approaching to push out the current one
     */
    private void drawPushedHeader(Canvas c, View currentHeader, View nextHeader) {
        c.save();
        // Shifts the header up so its bottom edge meets the next header. Example: next header top
        // at 40 px and header height 60 px draws it at -20, leaving 20 px off-screen.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        headerHeight = 0;

        // Nothing is drawn when the list has no children, the top child has no position, or its
        // row has no header.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }

        int topChildPosition = parent.getChildAdapterPosition(topChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        if (!callbacks.hasHeader(topChildPosition)) {
            return;
        }

        // finds header view to drawn at this particular spot
        View currentHeader = createHeaderView(topChildPosition, parent);
        measureHeader(parent, currentHeader);

        // Looks for the row under the header's bottom edge. If no child spans that y, no header is
        // drawn.
        View childInContact = findHeaderAt(parent, currentHeader.getBottom());
        if (childInContact == null) {
            headerHeight = 0;
            return;
        }

        // If that row is itself a header, the current header is pushed up. Otherwise it is drawn
        // pinned at the top.
        if (callbacks.isHeader(parent.getChildAdapterPosition(childInContact))) {
            drawPushedHeader(c, currentHeader, childInContact);
            return;
        }

        drawHeader(c, currentHeader);
    }


    public interface StickyHeaderCallbacks {

        /**
         * Binds data for a new header
         *
         * @param itemView       header view
         * @param headerPosition position of the header
         */
        void bindHeader(View itemView, int headerPosition);

        /**
         * Finds header view position for a particular item position
         *
         * @param itemPosition position of an item which to find header fore
         * @return position of the header view
         */
        int getHeaderPositionForItem(int itemPosition);

        /**
         * Find header layout for a particular position
         *
         * @param headerPosition position of the header
         * @return layout id for a header item at a particular position
         */
        int getHeaderLayoutId(int headerPosition);


        /**
         * Does item at this position have header above it
         *
         * @param recyclerViewHeadPosition position of the item in recyclerview adapter
         * @return true if position has header above, false otherwise.
         */
        boolean hasHeader(int recyclerViewHeadPosition);

        /**
         * Does item at this position is header itself
         *
         * @param recyclerViewHeadPosition position of the item in recyclerview adapter
         * @return true if position is header, false otherwise.
         */
        boolean isHeader(int recyclerViewHeadPosition);
    }

}
