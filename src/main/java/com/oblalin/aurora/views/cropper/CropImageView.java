/*
 * Draws a bitmap fitted into the view's padded area, overlays a crop window, and maps that window
 * back to bitmap pixels. The state lives in two rects in view coordinates. imageRect is where the
 * bitmap is drawn, and cropRect is the window, which the move, resize and pinch paths each clamp
 * against imageRect. layoutImage recomputes both rects whenever the bitmap, aspect ratio or view
 * size changes, so any of these resets the window. onTouchEvent chooses a mode on ACTION_DOWN
 * through startGesture and feeds later moves to moveCropWindow or resizeCropWindow, while the
 * pinch detector calls scaleCropWindow.
 */
package com.oblalin.aurora.views.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows an image fitted into the view with a crop window over it. The window is moved by dragging
 * inside it, resized by dragging a corner (or with a pinch when multi-touch is enabled), keeps the
 * aspect ratio when one is set, and never leaves the image. getCroppedImage returns the part of
 * the image under the window, in the image's own pixels.
 */
public class CropImageView extends View {

    /**
     * onDraw draws the window border only for RECTANGLE, the sole constant.
     */
    public enum CropShape {
        RECTANGLE
    }

    /**
     * ON makes onDraw draw two lines along each axis at a third and two thirds of the window.
     */
    public enum Guidelines {
        ON
    }

    /**
     * Gesture mode chosen on ACTION_DOWN. NONE ignores moves, MOVE translates the window, and
     * RESIZE drags one corner while the anchor corner stays fixed.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_RESIZE = 2;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bitmap's drawn bounds in view pixels; getCroppedImage also uses it as the reference for
     * converting the window to bitmap pixels.
     */
    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    /**
     * Half-size of the square hit box around each corner, 24dp.
     */
    private final float touchRadius;
    /**
     * Smallest width and height, 48dp, that a resize or pinch may produce; a result below it is
     * dropped rather than clamped.
     */
    private final float minCropSize;
    private final ScaleGestureDetector scaleDetector;

    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private Guidelines guidelines = Guidelines.ON;
    private boolean multiTouchEnabled;
    private int aspectRatioX;
    private int aspectRatioY;
    private int mode = MODE_NONE;
    /**
     * Opposite corner of the one being dragged; it stays fixed during a resize.
     */
    private float anchorX;
    private float anchorY;
    /**
     * Pointer position from the previous event, used for move deltas.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // The dp sizes become pixels through the display density, so at density 2 the corner
        // radius is 48px and the minimum window 96px.
        touchRadius = 24 * density;
        minCropSize = 48 * density;
        dimPaint.setColor(0x99000000);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        guidelinePaint.setStyle(Paint.Style.STROKE);
        guidelinePaint.setStrokeWidth(density);
        guidelinePaint.setColor(0x88FFFFFF);
        // The detector is always created, but onTouchEvent feeds it events only while multi-touch
        // is enabled.
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleCropWindow(detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap goes back through layoutImage, which puts the window back at its default
        // centred size.
        layoutImage();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setMultiTouchEnabled(boolean multiTouchEnabled) {
        // No redraw is needed because the flag only affects touch handling.
        this.multiTouchEnabled = multiTouchEnabled;
    }

    /**
     * A ratio with a zero side leaves the window free.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        // Changing the ratio also resets the window, because the default size depends on it.
        layoutImage();
    }

    /**
     * The image under the crop window, or null while there is no image or it is not laid out.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.width() <= 0 || cropRect.width() <= 0) {
            return null;
        }
        // The fit keeps the image's proportions, so one factor taken from the width converts view
        // pixels to bitmap pixels on both axes. Example: a 2000px-wide bitmap drawn 500px wide
        // gives a scale of 4, so a window starting 50px right of imageRect.left starts at bitmap
        // column 200.
        float scale = bitmap.getWidth() / imageRect.width();
        // The clamps keep the region inside the bitmap and at least 1x1 despite rounding, which
        // createBitmap requires.
        int left = clamp(Math.round((cropRect.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((cropRect.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(cropRect.width() * scale), 1, bitmap.getWidth() - left);
        int height = clamp(Math.round(cropRect.height() * scale), 1, bitmap.getHeight() - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private boolean hasRatio() {
        // Both sides must be positive; zero or negative values mean free-form.
        return aspectRatioX > 0 && aspectRatioY > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size refits the image and resets the window.
        layoutImage();
    }

    /**
     * Fits the image into the view and puts the window, at 80% of the largest size the ratio
     * allows, in the middle of it.
     */
    private void layoutImage() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no bitmap or before the first layout, the rects are left as they are and only a
        // redraw is requested.
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            invalidate();
            return;
        }
        // Fit-centre uses the smaller of the two ratios. Example: a 4000x3000 bitmap in an
        // 800x1000 area gives min(0.2, 0.333) = 0.2. It is drawn 800x600 and offset 200px down to
        // centre it.
        float scale = Math.min(viewWidth / (float) bitmap.getWidth(), viewHeight / (float) bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (viewWidth - width) / 2f;
        float top = getPaddingTop() + (viewHeight - height) / 2f;
        imageRect.set(left, top, left + width, top + height);

        float cropWidth = width * 0.8f;
        float cropHeight = height * 0.8f;
        // Whichever side is too long for the ratio is shortened. Continuing the example, the
        // default window is 640x480. With ratio 1, 640/480 > 1, so the width becomes 480, giving
        // 480x480.
        if (hasRatio()) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            if (cropWidth / cropHeight > ratio) {
                cropWidth = cropHeight * ratio;
            } else {
                cropHeight = cropWidth / ratio;
            }
        }
        cropRect.set(imageRect.centerX() - cropWidth / 2f, imageRect.centerY() - cropHeight / 2f,
                imageRect.centerX() + cropWidth / 2f, imageRect.centerY() + cropHeight / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        // A null source rect draws the whole bitmap, scaled into imageRect.
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        // Everything of the image outside the window is dimmed.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, dimPaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, dimPaint);
        // The side bands cover only the window's height, so they don't overlap the top and bottom
        // bands and darken those areas twice.
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, dimPaint);
        if (guidelines == Guidelines.ON) {
            float thirdWidth = cropRect.width() / 3f;
            float thirdHeight = cropRect.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(cropRect.left + thirdWidth * i, cropRect.top, cropRect.left + thirdWidth * i, cropRect.bottom, guidelinePaint);
                canvas.drawLine(cropRect.left, cropRect.top + thirdHeight * i, cropRect.right, cropRect.top + thirdHeight * i, guidelinePaint);
            }
        }
        if (cropShape == CropShape.RECTANGLE) {
            canvas.drawRect(cropRect, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without an image, or while the view is disabled, touches are not consumed and go to
        // other views.
        if (bitmap == null || !isEnabled()) {
            return false;
        }
        if (multiTouchEnabled) {
            // The detector gets every event, including the down, so it can track pointers for the
            // pinch.
            scaleDetector.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(x, y);
                // Only a touch that hits a corner or the window asks the parent not to intercept.
                // A touch elsewhere still returns true but leaves the parent free to take over,
                // for example to scroll.
                getParent().requestDisallowInterceptTouchEvent(mode != MODE_NONE);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Single-finger moves are ignored during a pinch or with several pointers down, so
                // a drag and a pinch never act on the same event.
                if (scaleDetector.isInProgress() || event.getPointerCount() > 1) {
                    break;
                }
                if (mode == MODE_MOVE) {
                    // Moves by the delta since the previous event.
                    moveCropWindow(x - lastX, y - lastY);
                } else if (mode == MODE_RESIZE) {
                    resizeCropWindow(x, y);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger makes the pinch take over until all fingers are up.
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                break;
            default:
                break;
        }
        // Recorded after every event, so each ACTION_MOVE delta is measured from the previous
        // event.
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * A touch near a corner resizes the window from that corner (the opposite corner stays put);
     * a touch inside it moves it.
     */
    private void startGesture(float x, float y) {
        lastX = x;
        lastY = y;
        mode = MODE_NONE;
        // Corners are tested in the order top-left, top-right, bottom-left, bottom-right, and the
        // first one within touchRadius wins. Corners are checked before the inside test, so a
        // touch just outside a corner still resizes, and on a small window a corner wins over a
        // move.
        float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
        for (float[] corner : corners) {
            if (Math.abs(x - corner[0]) <= touchRadius && Math.abs(y - corner[1]) <= touchRadius) {
                mode = MODE_RESIZE;
                // Anchors the opposite corner: touching the top-right corner anchors at (left,
                // bottom).
                anchorX = corner[0] == cropRect.left ? cropRect.right : cropRect.left;
                anchorY = corner[1] == cropRect.top ? cropRect.bottom : cropRect.top;
                return;
            }
        }
        if (cropRect.contains(x, y)) {
            mode = MODE_MOVE;
        }
    }

    private void moveCropWindow(float dx, float dy) {
        // Clamps the delta so the window's edges stop at the image's edges. Example: with the
        // window 10px from the image's left edge, dx = -30 becomes -10.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
        invalidate();
    }

    private void resizeCropWindow(float x, float y) {
        // Direction is measured against the anchor, so dragging past the anchor flips the side the
        // window grows toward.
        boolean toRight = x >= anchorX;
        boolean toBottom = y >= anchorY;
        // Room from the anchor to the image edge in the chosen direction.
        float maxWidth = toRight ? imageRect.right - anchorX : anchorX - imageRect.left;
        float maxHeight = toBottom ? imageRect.bottom - anchorY : anchorY - imageRect.top;
        float width = Math.min(Math.abs(x - anchorX), maxWidth);
        float height = Math.min(Math.abs(y - anchorY), maxHeight);
        if (hasRatio()) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            // With a ratio, the width becomes the larger of the dragged width and height × ratio,
            // capped by what fits on both axes, and the height follows from it. Example: ratio 2,
            // room 300x100, drag 120x80 gives max(120, 160) = 160 and cap min(300, 200) = 200, so
            // the window is 160x80.
            width = Math.min(Math.max(width, height * ratio), Math.min(maxWidth, maxHeight * ratio));
            height = width / ratio;
        }
        // A resize below the minimum is ignored, and the window keeps its last valid size.
        if (width < minCropSize || height < minCropSize) {
            return;
        }
        cropRect.set(toRight ? anchorX : anchorX - width, toBottom ? anchorY : anchorY - height,
                toRight ? anchorX + width : anchorX, toBottom ? anchorY + height : anchorY);
        invalidate();
    }

    /**
     * Grows or shrinks the window around its centre, then moves it back inside the image.
     */
    private void scaleCropWindow(float factor) {
        float width = cropRect.width() * factor;
        float height = cropRect.height() * factor;
        // A value below 1 means the grown window would exceed the image on some axis. Both sides
        // are then shrunk by the same factor, which keeps the proportions and makes it fit.
        float maxFactor = Math.min(imageRect.width() / width, imageRect.height() / height);
        if (maxFactor < 1f) {
            width *= maxFactor;
            height *= maxFactor;
        }
        // A pinch that would make the window too small is ignored.
        if (width < minCropSize || height < minCropSize) {
            return;
        }
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        cropRect.set(centerX - width / 2f, centerY - height / 2f, centerX + width / 2f, centerY + height / 2f);
        // A zero move runs the edge clamp, pulling the window back inside the image after it has
        // grown around its centre.
        moveCropWindow(0, 0);
    }
}
