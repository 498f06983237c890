/*
 * Pull-to-refresh container that lays out a spinner and one content child, and slides the child
 * down with translationY as the user pulls. onInterceptTouchEvent watches for a downward move past
 * the touch slop while the child cannot scroll up. onTouchEvent turns the drag into an offset and
 * decides on release whether to refresh. currentOffset is the shared state, and only moveTarget
 * changes it, either directly from drags or through the ValueAnimator started by animateOffsetTo.
 * ensureTarget finds the child lazily, because the constructor adds the spinner before any other
 * child exists.
 */
package com.oblalin.aurora.views.pullrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container for one scrolling child. When the child is scrolled to its top, a
 * downward drag pulls the child down and reveals a spinner; releasing it past the refresh distance
 * starts a refresh (OnRefreshListener.onRefresh), which lasts until completeRefresh or
 * setRefreshing(false). While disabled (setEnabled(false)) or refreshing, drags go to the child.
 */
public class PullRefreshLayout extends ViewGroup {

    /**
     * Both callbacks fire only from user drags; setRefreshing and completeRefresh never call them.
     */
    public interface OnRefreshListener {
        void onRefresh();

        /**
         * Reports the drag while the child is pulled: the offset in pixels, and that offset as a
         * fraction of the refresh distance (1 or more means releasing now refreshes).
         */
        void onRefreshDistance(int distance, float fraction);
    }

    /**
     * The offset grows at half the finger's travel.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 200;
    /**
     * Marks that no pointer is being tracked.
     */
    private static final int INVALID_POINTER = -1;

    private final ProgressBar progressBar;
    private final int touchSlop;
    /**
     * Release threshold; it is also the offset held while refreshing and the height of the band
     * where the spinner is centred.
     */
    private final int refreshDistance;
    /**
     * The pull offset never exceeds twice the refresh distance.
     */
    private final int maxDragDistance;
    private final int spinnerSize;

    /**
     * First child other than the spinner; found lazily and kept.
     */
    private View target;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean isBeingDragged;
    private int activePointerId = INVALID_POINTER;
    /**
     * Y of the down event, used for the slop test. The drag is then measured from initialMotionY,
     * which is one slop further down, so the child doesn't jump by the slop when the drag starts.
     */
    private float initialDownY;
    private float initialMotionY;
    /**
     * Translation currently applied to the child, in pixels.
     */
    private int currentOffset;
    private ValueAnimator offsetAnimator;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (64 * density);
        // Example at density 2: refreshDistance is 128px and maxDragDistance 256px. With DRAG_RATE
        // 0.5, the finger must travel 256px beyond the slop to reach the threshold.
        maxDragDistance = refreshDistance * 2;
        spinnerSize = (int) (36 * density);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.GONE);
        // Added before the inflated child, so the child is drawn over the spinner it uncovers.
        addView(progressBar);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows or hides the refreshing state without calling the listener.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        isBeingDragged = false;
        animateOffsetTo(refreshing ? refreshDistance : 0);
    }

    /**
     * Ends a refresh: the child slides back to the top and the spinner is hidden.
     */
    public void completeRefresh() {
        setRefreshing(false);
    }

    /**
     * After the delay (in milliseconds), puts the child back where the current state wants it:
     * at the top, or at the refresh distance while refreshing.
     */
    public void resetTargetLayoutDelay(int delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops any running animation so it can't overwrite the position, then jumps there
                // without animating.
                cancelAnimation();
                isBeingDragged = false;
                moveTarget(refreshing ? refreshDistance : 0);
            }
        }, delay);
    }

    private void ensureTarget() {
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The spinner is skipped, so the first other child becomes the target.
                if (child != progressBar) {
                    target = child;
                    break;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (target != null) {
            // The child gets exactly the padded inner size, with negative sizes clamped to 0; the
            // spinner is always spinnerSize square.
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        progressBar.measure(MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (target != null) {
            // The child is laid out at the padded top-left. The pull offset is a translation, so a
            // layout pass during a pull doesn't reset it.
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        int spinnerLeft = (getMeasuredWidth() - spinnerSize) / 2;
        // Centres the spinner across the full width and within the band uncovered at the refresh
        // distance. Example at density 2: a 72px spinner in a 128px band sits 28px below the top
        // padding.
        int spinnerTop = top + (refreshDistance - spinnerSize) / 2;
        progressBar.layout(spinnerLeft, spinnerTop, spinnerLeft + spinnerSize, spinnerTop + spinnerSize);
    }

    private boolean canChildScrollUp() {
        // -1 checks upward scrolling; true means the child is not at its top.
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        // While pulling isn't possible, the tracked pointer's Y is stored on every event. If the
        // child reaches its top mid-gesture, the slop is then measured from the finger's latest
        // position rather than from the original down.
        if (!isEnabled() || refreshing || target == null || canChildScrollUp()) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                activePointerId = ev.getPointerId(0);
                isBeingDragged = false;
            }
            int downIndex = activePointerId == INVALID_POINTER ? -1 : ev.findPointerIndex(activePointerId);
            if (downIndex >= 0) {
                initialDownY = ev.getY(downIndex);
            }
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                isBeingDragged = false;
                initialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The tracked pointer is no longer in this event, so nothing is intercepted.
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                startDragging(ev.getY(index));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = INVALID_POINTER;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the child and sends it to
        // onTouchEvent.
        return isBeingDragged;
    }

    private void startDragging(float y) {
        // Only downward movement beyond the slop starts a drag, and only once per gesture.
        if (!isBeingDragged && y - initialDownY > touchSlop) {
            isBeingDragged = true;
            initialMotionY = initialDownY + touchSlop;
            // Stops any return animation so it doesn't fight the finger.
            cancelAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || target == null || canChildScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                isBeingDragged = false;
                initialDownY = ev.getY();
                // Returning true for the down keeps the gesture coming here when no child consumed
                // it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                float y = ev.getY(index);
                startDragging(y);
                if (isBeingDragged) {
                    // Negative pulls clamp to 0 and long pulls to maxDragDistance. Example with
                    // slop 16 and density 2: a down at 100 gives initialMotionY 116. A finger at
                    // 416 gives (416 - 116) × 0.5 = 150, so the fraction reported is 150/128 ≈
                    // 1.17.
                    int offset = (int) Math.min(Math.max(0f, (y - initialMotionY) * DRAG_RATE), maxDragDistance);
                    moveTarget(offset);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefreshDistance(offset, offset / (float) refreshDistance);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // Only a real lift at or past the threshold refreshes; a cancelled gesture
                    // always springs back.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && currentOffset >= refreshDistance) {
                        // Set before onRefresh, so isRefreshing is already true inside the
                        // callback.
                        refreshing = true;
                        animateOffsetTo(refreshDistance);
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                    } else {
                        animateOffsetTo(0);
                    }
                }
                activePointerId = INVALID_POINTER;
                return false;
            default:
                return true;
        }
    }

    private void moveTarget(int offset) {
        currentOffset = offset;
        if (target != null) {
            target.setTranslationY(offset);
        }
        // The spinner stays visible while refreshing even at offset 0. Its alpha rises with the
        // pull and is fully opaque at the refresh distance.
        progressBar.setVisibility(offset > 0 || refreshing ? View.VISIBLE : View.GONE);
        progressBar.setAlpha(Math.min(1f, offset / (float) refreshDistance));
    }

    private void animateOffsetTo(int offset) {
        cancelAnimation();
        // When already at the target, the position is applied directly so the spinner's visibility
        // still follows the new refreshing state.
        if (currentOffset == offset) {
            moveTarget(offset);
            return;
        }
        // The animation starts from the current offset, so an interrupted movement continues from
        // where it stopped.
        offsetAnimator = ValueAnimator.ofInt(currentOffset, offset);
        offsetAnimator.setDuration(ANIMATION_DURATION);
        offsetAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTarget((Integer) animation.getAnimatedValue());
            }
        });
        offsetAnimator.start();
    }

    private void cancelAnimation() {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            offsetAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so it no longer moves the child after the view is detached.
        cancelAnimation();
        super.onDetachedFromWindow();
    }
}
