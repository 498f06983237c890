/*
 * Draws the image through three matrices. baseMatrix fits the drawable into the view, zoomMatrix
 * holds the user's zoom and pan in view pixels, and drawMatrix is their product, which is handed
 * to the ImageView. The pinch and double-tap detectors change zoomMatrix through zoomBy, and
 * one-finger moves translate it. Every change goes through applyMatrix, which first corrects
 * zoomMatrix so the image stays centred or covers the view. currentZoom, the factor on top of the
 * fit, decides whether panning works and whether the parent may take the gesture.
 */
package com.oblalin.aurora.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for full-screen images: the image is fitted into the view and can be zoomed with a
 * pinch (up to four times) or a double tap, and moved while zoomed. resetZoom shows it fitted
 * again. While not zoomed, horizontal swipes are left to the parent (e.g. a ViewPager).
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix baseMatrix = new Matrix();
    /**
     * Applied after baseMatrix, so its scale and shift are in view pixels.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF drawRect = new RectF();
    /**
     * 1 means fitted; zoomBy keeps the value between 1 and MAX_ZOOM.
     */
    private float currentZoom = 1f;
    /**
     * Finger position at the last event, used to turn moves into shifts.
     */
    private float lastX;
    private float lastY;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // ImageView draws with the image matrix only in MATRIX mode.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the last event, so the factors multiply up,
                // and the pinch centre stays fixed on screen.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: when zoomed in it goes back to the fit, and at the fit it
                // zooms 2x around the tap.
                if (currentZoom > 1f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    /**
     * Shows the whole image fitted into the view again.
     */
    public void resetZoom() {
        zoomMatrix.reset();
        currentZoom = 1f;
        // updateBaseMatrix also reapplies the matrices, so the reset shows at once.
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The detectors are not there yet while the super constructor sets an XML src.
        if (scaleDetector != null) {
            resetZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size needs a new fit. The zoom is kept, in view pixels.
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable, a laid-out size or an intrinsic size (e.g. a colour), the matrices
        // are left as they are.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The rects start at 0 because ImageView shifts by the padding before it draws with the
        // matrix. CENTER keeps the aspect ratio: e.g. 1000x500 into 500x800 gives scale 0.5, so
        // the image is 500x250 and sits 275 down.
        baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Example: at zoom 3 a pinch factor of 1.5 asks for 4.5, which is clamped to 4, so only
        // 4/3 is applied.
        float newZoom = Math.max(1f, Math.min(currentZoom * factor, MAX_ZOOM));
        float applied = newZoom / currentZoom;
        currentZoom = newZoom;
        // Scaling about the focus point keeps the point under the fingers where it is.
        zoomMatrix.postScale(applied, applied, focusX, focusY);
        applyMatrix();
    }

    private void applyMatrix() {
        // Corrects zoomMatrix first, so drawMatrix is built from the corrected version.
        keepImageInView();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * Centres an image side that is smaller than the view and stops a larger one from being moved
     * so far that an empty edge shows.
     */
    private void keepImageInView() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // The same base-then-zoom product as drawMatrix, used to find where the image would lie.
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        drawRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(drawRect);
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        zoomMatrix.postTranslate(correction(drawRect.left, drawRect.right, viewWidth),
                correction(drawRect.top, drawRect.bottom, viewHeight));
    }

    /**
     * Example for a view 800 wide: an image 400 wide at 100..500 gets 100 and moves to 200..600.
     * One 1600 wide at 50..1650 gets -50, at -900..700 it gets 100, and at -400..1200 it gets 0.
     */
    private static float correction(float start, float end, int viewSize) {
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view gets plain ImageView touch handling, with no zoom or pan.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // No panning during a pinch, at the fit, or with several fingers down. lastX and
                // lastY are still updated, so a later pan starts without a jump.
                if (!scaleDetector.isInProgress() && currentZoom > 1f && event.getPointerCount() == 1) {
                    zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger continues the move from where it is.
                int index = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(index);
                lastY = event.getY(index);
                break;
            default:
                break;
        }
        ViewParent parent = getParent();
        if (parent != null) {
            // While zoomed, or with more than one finger down, the parent may not take the
            // gesture; at the fit, a one-finger swipe can go to a parent such as a ViewPager.
            parent.requestDisallowInterceptTouchEvent(currentZoom > 1f || event.getPointerCount() > 1);
        }
        // Returning true keeps the rest of the gesture coming to this view from ACTION_DOWN on.
        return true;
    }
}
