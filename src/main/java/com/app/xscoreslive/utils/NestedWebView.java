/*
 * A WebView that acts as a vertical nested-scrolling child. Touch drags and flings are first
 * offered to a nested scrolling parent, then applied to the page's own scroll, and any leftover is
 * offered back to the parent. onInterceptTouchEvent and onTouchEvent share the active pointer, the
 * last finger Y and the drag flag; onTouchEvent moves the content and starts flings on the
 * OverScroller. computeScroll then advances each fling frame with TYPE_NON_TOUCH dispatches. All
 * movement goes through overScrollByInternal, which clamps to the vertical range, and every event
 * still reaches WebView's own handling afterwards.
 */
package com.app.xscoreslive.utils;

import static android.view.MotionEvent.ACTION_CANCEL;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_POINTER_DOWN;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_MASK;
import static android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT;
import static android.view.MotionEvent.ACTION_POINTER_UP;
import static android.view.MotionEvent.ACTION_UP;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedWebView extends WebView implements NestedScrollingChild3 {

    /**
     * touchSlop and the two fling limits come from ViewConfiguration. nestedYOffset sums how far
     * the parent has shifted this view in the window during the gesture. lastMotionY is the last
     * finger Y, and lastScrollY is the fling position at the previous frame.
     */
    private int touchSlop, nestedYOffset, lastMotionY, maximumFlingVelocity, minimumFlingVelocity,
            lastScrollY;
    /**
     * Reused output arrays for nested dispatches, with index 1 holding the vertical value;
     * scrollConsumed[1] is reset before calls whose helper adds into it.
     */
    private final int[] scrollOffset = new int[2];
    private final int[] scrollConsumed = new int[2];
    private VelocityTracker velocityTracker;
    private OverScroller scroller;
    private boolean isBeingDragged = false;
    /**
     * -1 means no pointer is tracked; it is set this way after UP or CANCEL and stays so until the
     * next DOWN.
     */
    private int activePointerId = -1;
    private NestedScrollingChildHelper nestedScrollingHelper;

    public NestedWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With overscroll off, overScrollByInternal zeroes both overscroll margins, so scrolling
        // stops exactly at the range ends.
        setOverScrollMode(OVER_SCROLL_NEVER);
        initScroller();
        // The helper must exist before setNestedScrollingEnabled is called, because that override
        // forwards to it.
        this.nestedScrollingHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    /**
     * Stops a running fling and ends the TYPE_NON_TOUCH nested scroll that updateFlingState
     * started for it.
     */
    private void abortFling() {
        scroller.abortAnimation();
        stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    /**
     * Ends a touch drag: clears the drag flag, releases the velocity tracker and ends the
     * TYPE_TOUCH nested scroll.
     */
    private void endDrag() {
        isBeingDragged = false;
        recycleVelocityTracker();
        stopNestedScroll();
    }

    private void startFling(int velocityY) {
        int height = getHeight();
        // The Y bounds are left open so the fling is not cut short here; clamping happens frame by
        // frame in computeScroll through overScrollByInternal, with up to half the view height as
        // overfling.
        scroller.fling(getScrollX(), getScrollY(), 0, velocityY, 0, 0, Integer.MIN_VALUE,
                Integer.MAX_VALUE, 0, height / 2);
        updateFlingState(true);
    }

    /**
     * Runs on DOWN so samples from an earlier gesture don't mix into the new one, whereas
     * initVelocityTracker only creates a missing tracker and keeps existing samples.
     */
    private void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    private void initScroller() {
        scroller = new OverScroller(getContext());
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        // The index of the lifted pointer sits in the action bits; masking and shifting extracts
        // it.
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == this.activePointerId) {
            // This was our active pointer going up. Choose a new active pointer and adjust
            // accordingly.
            final int newPointerIndex = (pointerIndex == 0) ? 1 : 0;
            // Only the first two pointers are considered. The new pointer's Y replaces lastMotionY
            // so the next MOVE delta has no jump, and clearing the tracker keeps the switch out of
            // the velocity.
            this.lastMotionY = (int) ev.getY(newPointerIndex);
            this.activePointerId = ev.getPointerId(newPointerIndex);
            if (this.velocityTracker != null) {
                this.velocityTracker.clear();
            }
        }
    }

    /**
     * Adds the deltas to the given scroll position and clamps the result to 0..range widened by
     * any allowed overscroll. It passes the result to onOverScrolled and returns whether either
     * axis was clamped. For example, with overscroll off, scrollY 100, deltaY 50 and range 120
     * give 150, which is clamped to 120, so clampedY is true.
     */
    private boolean overScrollByInternal(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        int overScrollMode = getOverScrollMode();
        boolean canScrollHorizontal =
                computeHorizontalScrollRange() > computeHorizontalScrollExtent();
        boolean canScrollVertical =
                computeVerticalScrollRange() > computeVerticalScrollExtent();
        boolean overScrollHorizontal = overScrollMode == OVER_SCROLL_ALWAYS ||
                (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollHorizontal);
        boolean overScrollVertical = overScrollMode == OVER_SCROLL_ALWAYS ||
                (overScrollMode == OVER_SCROLL_IF_CONTENT_SCROLLS && canScrollVertical);
        int newScrollX = scrollX + deltaX;
        if (!overScrollHorizontal) {
            maxOverScrollX = 0;
        }
        int newScrollY = scrollY + deltaY;
        if (!overScrollVertical) {
            maxOverScrollY = 0;
        }
        int left = -maxOverScrollX;
        int right = maxOverScrollX + scrollRangeX;
        int top = -maxOverScrollY;
        int bottom = maxOverScrollY + scrollRangeY;
        boolean clampedX = false;
        if (newScrollX > right) {
            newScrollX = right;
            clampedX = true;
        } else if (newScrollX < left) {
            newScrollX = left;
            clampedX = true;
        }
        boolean clampedY = false;
        if (newScrollY > bottom) {
            newScrollY = bottom;
            clampedY = true;
        } else if (newScrollY < top) {
            newScrollY = top;
            clampedY = true;
        }
        // On a vertical clamp with no non-touch parent, springBack eases any out-of-range position
        // back into 0..getScrollRange().
        if (clampedY && !hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            scroller.springBack(newScrollX, newScrollY, 0, 0, 0, getScrollRange());
        }
        onOverScrolled(newScrollX, newScrollY, clampedX, clampedY);
        return clampedX || clampedY;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void updateFlingState(boolean flinging) {
        if (flinging) {
            startNestedScroll(SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH);
        } else {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
        lastScrollY = getScrollY();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        return nestedScrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                     int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type, consumed);
    }

    /**
     * Runs during drawing while a fling is active; each frame's step is offered to the parent,
     * then to this view, then to the parent again.
     */
    @Override
    public void computeScroll() {
        if (scroller.isFinished()) {
            return;
        }

        scroller.computeScrollOffset();
        int y = scroller.getCurrY();
        // dy is the fling step since the previous frame, measured from lastScrollY as set by
        // updateFlingState or the frame before.
        int dy = y - lastScrollY;
        lastScrollY = y;

        // Nested Scrolling Pre Pass
        scrollConsumed[1] = 0;
        dispatchNestedPreScroll(0, dy, scrollConsumed, null,
                ViewCompat.TYPE_NON_TOUCH);
        // Whatever the parent consumed in the pre pass is removed before this view scrolls.
        dy -= scrollConsumed[1];
        if (dy != 0) {
            // Internal Scroll
            final int oldScrollY = getScrollY();
            overScrollByInternal(0, dy, getScrollX(), oldScrollY, 0, getScrollRange(), 0, 0, false);
            // Consumption is read from the actual change in scrollY, so a clamp at either end
            // leaves the remainder in myUnconsumed.
            final int myConsumed = getScrollY() - oldScrollY;
            final int myUnconsumed = dy - myConsumed;

            // Nested Scrolling Post Pass
            scrollConsumed[1] = 0;
            // The leftover fling movement is offered to the parent after this view's own scroll.
            dispatchNestedScroll(0, 0, 0, myUnconsumed, scrollOffset, 1,
                    scrollConsumed);

            dy = myUnconsumed - scrollConsumed[1];
        }

        // Movement that neither this view nor the parent took means nothing along the chain can
        // move further, so the fling is stopped.
        if (dy != 0) {
            abortFling();
        }

        // Posting an invalidation schedules the next computeScroll; once the scroller has
        // finished, the non-touch nested scroll is ended instead.
        if (!scroller.isFinished()) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
        }
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow, int type) {
        return nestedScrollingHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return nestedScrollingHelper.dispatchNestedFling(velocityX, velocityY, false);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return nestedScrollingHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The overloads without a type treat the call as TYPE_TOUCH.
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow,
                ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed,
                                        int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                offsetInWindow,
                ViewCompat.TYPE_TOUCH);
    }

    @Override
    public int getNestedScrollAxes() {
        // Only the vertical axis is reported for nested scrolling.
        return SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return nestedScrollingHelper.hasNestedScrollingParent(type);
    }

    int getScrollRange() {
        return computeVerticalScrollRange();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedScrollingHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return nestedScrollingHelper.startNestedScroll(axes, type);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Once a drag is under way, every MOVE is claimed without examining the event further.
        if (action == ACTION_MOVE && isBeingDragged) {
            return true;
        }

        switch (action & MotionEvent.ACTION_MASK) {
            case ACTION_MOVE: {
                final int activePointerId = this.activePointerId;
                if (activePointerId == -1) {
                    // If we don't have a valid id, the touch down wasn't on content.
                    break;
                }

                // findPointerIndex returns -1 when the tracked pointer is missing from this event;
                // the move is then logged and ignored.
                final int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex == -1) {
                    Log.e("NestedWebView", "Invalid pointerId=" + activePointerId + " in onInterceptTouchEvent");
                    break;
                }

                final int y = (int) event.getY(pointerIndex);
                final int yDiff = Math.abs(y - lastMotionY);
                if (yDiff > touchSlop && (getNestedScrollAxes() & SCROLL_AXIS_VERTICAL) == 0) {
                    isBeingDragged = true;
                    lastMotionY = y;
                    initVelocityTracker();
                    velocityTracker.addMovement(event);
                    nestedYOffset = 0;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            }

            case ACTION_DOWN: {
                // DOWN records the start Y, takes pointer 0 as the active one and restarts
                // velocity tracking.
                final int y = (int) event.getY();
                lastMotionY = y;
                activePointerId = event.getPointerId(0);
                resetVelocityTracker();
                velocityTracker.addMovement(event);
                // computeScrollOffset refreshes the fling state, so a touch that lands while a
                // fling still runs counts as a drag and is intercepted.
                scroller.computeScrollOffset();
                isBeingDragged = !scroller.isFinished();
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;
            }
            case ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                break;
            case ACTION_CANCEL:
            // The gesture is over, so the pointer and tracker are dropped, any overscroll eases
            // back and the touch nested scroll ends.
            case ACTION_UP:
                isBeingDragged = false;
                activePointerId = -1;
                recycleVelocityTracker();
                if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0,
                        getScrollRange())) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                stopNestedScroll();
                break;
        }

        // Returning true claims the rest of the gesture for onTouchEvent.
        return isBeingDragged;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        initVelocityTracker();
        // The copy is shifted by nestedYOffset so velocity is measured as if the view had not
        // moved, even after the parent shifted it in the window; the original event goes to
        // WebView unchanged.
        MotionEvent trackedEvent = MotionEvent.obtain(event);
        int action = event.getActionMasked();

        if (action == ACTION_DOWN) {
            // A new gesture starts with no accumulated offset.
            nestedYOffset = 0;
        }
        trackedEvent.offsetLocation(0, nestedYOffset);

        switch (action) {
            case ACTION_DOWN:
                // A touch during a fling stops the fling and counts as a drag at once, so the
                // parent is asked not to take the gesture.
                isBeingDragged = !scroller.isFinished();
                if (isBeingDragged) {
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }

                // If being flinged and user touches, stop the fling. isFinished
                // will be false if being flinged.
                if (!scroller.isFinished()) {
                    abortFling();
                }

                // Remember where the motion event started
                lastMotionY = (int) event.getY();
                activePointerId = event.getPointerId(0);
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH);
                break;
            case ACTION_MOVE: {
                final int activePointerIndex = event.findPointerIndex(activePointerId);
                if (activePointerIndex == -1) {
                    Log.e("NestedWebView", "Invalid pointerId=" + activePointerId + " in onTouchEvent");
                    break;
                }

                final int y = (int) event.getY(activePointerIndex);
                // A positive deltaY means the finger moved up, which scrolls the content toward a
                // larger scrollY.
                int deltaY = lastMotionY - y;
                // The parent gets the first chance at the movement; what it consumed is removed
                // from deltaY, and its window shift is added to nestedYOffset.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset,
                        ViewCompat.TYPE_TOUCH)) {
                    deltaY -= scrollConsumed[1];
                    nestedYOffset += scrollOffset[1];
                }
                // The drag starts only once the movement passes touchSlop, and the slop is
                // subtracted so the content doesn't jump: deltaY 20 with a slop of 8 scrolls by
                // 12.
                if (!isBeingDragged && Math.abs(deltaY) > touchSlop) {
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    isBeingDragged = true;
                    if (deltaY > 0) {
                        deltaY -= touchSlop;
                    } else {
                        deltaY += touchSlop;
                    }
                }
                // Subtracting the parent's window shift from y keeps the next delta measured
                // against the finger's position relative to the moved view.
                if (isBeingDragged) {
                    // Scroll to follow the motion event
                    lastMotionY = y - scrollOffset[1];

                    final int oldY = getScrollY();
                    final int range = getScrollRange();
                    // A clamp with no touch parent means the page can't move further, so stale
                    // velocity is dropped and no fling pushes against the edge.
                    if (overScrollByInternal(0, deltaY, 0, oldY, 0, range, 0, 0, true) &&
                            !hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
                        // Break our velocity if we hit a scroll barrier.
                        velocityTracker.clear();
                    }

                    // The leftover movement goes to the parent after this view scrolls, and its
                    // window shift again adjusts lastMotionY and nestedYOffset.
                    final int scrolledDeltaY = getScrollY() - oldY;
                    final int unconsumedY = deltaY - scrolledDeltaY;
                    scrollConsumed[1] = 0;
                    dispatchNestedScroll(0, scrolledDeltaY, 0, unconsumedY, scrollOffset,
                            ViewCompat.TYPE_TOUCH, scrollConsumed);
                    lastMotionY -= scrollOffset[1];
                    nestedYOffset += scrollOffset[1];
                }
                break;
            }
            case ACTION_POINTER_DOWN: {
                // A newly pressed pointer becomes the active one, and tracking continues from its
                // Y.
                final int index = event.getActionIndex();
                lastMotionY = (int) event.getY(index);
                activePointerId = event.getPointerId(index);
                break;
            }
            case ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                // After the active pointer is settled, lastMotionY is reread from it, which also
                // covers the case where a non-active pointer lifted.
                lastMotionY = (int) event.getY(event.findPointerIndex(activePointerId));
                break;
            case ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Velocity is computed in pixels per second over a 1000 ms unit and capped at
                // maximumFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int initialVelocity = (int) velocityTracker.getYVelocity(activePointerId);
                if ((Math.abs(initialVelocity) > minimumFlingVelocity)) {
                    // The velocity is negated because an upward finger gives a negative value
                    // while the content must move to a larger scrollY. The parent may take the
                    // whole fling in the pre-fling step; otherwise it is notified and this view
                    // flings.
                    initialVelocity = -initialVelocity;
                    if (!dispatchNestedPreFling(0, initialVelocity)) {
                        dispatchNestedFling(0, initialVelocity, true);
                        startFling(initialVelocity);
                    }
                } else if (scroller.springBack(getScrollX(), getScrollY(), 0, 0, 0,
                        getScrollRange())) {
                    ViewCompat.postInvalidateOnAnimation(this);
                }
                this.activePointerId = -1;
                endDrag();
                break;
            case ACTION_CANCEL:
                // Only a cancelled drag needs springBack; either way the pointer is cleared and
                // the drag ends.
                if (isBeingDragged) {
                    final int scrollY = getScrollY();
                    if (scroller.springBack(getScrollX(), scrollY, 0, 0, 0, getScrollRange())) {
                        ViewCompat.postInvalidateOnAnimation(this);
                    }
                }
                this.activePointerId = -1;
                endDrag();
                break;
        }

        // After UP or CANCEL, endDrag has already recycled the tracker, so only ongoing gestures
        // record the copy, which is then recycled because it came from obtain.
        if (velocityTracker != null) {
            velocityTracker.addMovement(trackedEvent);
        }
        trackedEvent.recycle();
        // WebView still receives every original event for its own handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // While dragging, onTouchEvent has already moved the content for this motion, so scroll
        // requests from WebView's own handling are ignored; otherwise they pass through the same
        // clamping. The method reports true in both cases.
        if (!isBeingDragged)
            overScrollByInternal(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY, isTouchEvent);
        return true;
    }

    @Override
    public void stopNestedScroll(int type) {
        nestedScrollingHelper.stopNestedScroll(type);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Runs when a descendant asks this view not to intercept; the tracker is dropped, and
        // initVelocityTracker creates a new one on the next touch event.
        if (disallowIntercept) {
            recycleVelocityTracker();
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        nestedScrollingHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void stopNestedScroll() {
        stopNestedScroll(ViewCompat.TYPE_TOUCH);
    }
}
