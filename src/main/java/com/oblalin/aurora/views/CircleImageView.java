/*
 * Draws the image itself without calling ImageView's drawing, so the scale type has no effect.
 * onDraw takes the current drawable as a bitmap from getBitmap, which caches it per drawable
 * object. It then scales and centres the bitmap with a shader matrix so that it covers a circle
 * inside the padding, paints that circle, and draws the border ring on top. The border setters
 * invalidate only when the value really changes.
 */
package com.oblalin.aurora.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its image cropped to a centred circle (scaled to fill it), with an
 * optional ring of borderWidth pixels in borderColor drawn around the image.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();
    private int mBorderColor = Color.BLACK;
    /**
     * In pixels. 0 draws no ring and lets the image fill the whole circle.
     */
    private int mBorderWidth = 0;
    private Drawable mBitmapSource;
    private Bitmap mBitmap;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int borderColor) {
        if (borderColor != mBorderColor) {
            mBorderColor = borderColor;
            invalidate();
        }
    }

    public int getBorderWidth() {
        return mBorderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth != mBorderWidth) {
            mBorderWidth = borderWidth;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // While the area inside the padding is empty, nothing is drawn, not even the border.
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Example: a 200x120 area inside the padding gives a radius of 60, and a border of 4
        // leaves an image radius of 56.
        float radius = Math.min(width, height) / 2f;
        float imageRadius = radius - mBorderWidth;

        Bitmap bitmap = getBitmap((int) width, (int) height);
        // A border at least as wide as the radius leaves no room for the image, so only the ring
        // is drawn.
        if (bitmap != null && imageRadius > 0) {
            // Centre-crop: the bitmap is scaled so that its shorter side fills the circle.
            float scale = Math.max(2 * imageRadius / bitmap.getWidth(), 2 * imageRadius / bitmap.getHeight());
            // Example: a 400x200 bitmap with an image radius of 56 gives scale max(0.28, 0.56) =
            // 0.56. The bitmap becomes 224x112, and the middle 112 pixels across show.
            mShaderMatrix.setScale(scale, scale);
            // Moves the centre of the scaled bitmap onto the centre of the circle.
            mShaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            // CLAMP repeats the edge pixels, but the scale already makes the bitmap cover the
            // whole circle.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(mShaderMatrix);
            mBitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, imageRadius, mBitmapPaint);
        }
        if (mBorderWidth > 0) {
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            mBorderPaint.setColor(mBorderColor);
            // A stroke is centred on its path, so a path at radius - width/2 puts the ring exactly
            // between the image edge and the outer radius.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }

    /**
     * The current drawable as a bitmap, made again only when the drawable changes. Drawables
     * without a size of their own (e.g. a colour) are drawn at the view's size.
     */
    private Bitmap getBitmap(int width, int height) {
        Drawable drawable = getDrawable();
        // Compares by identity: a new drawable object builds a new bitmap, while a drawable
        // changed in place keeps the cached one.
        if (drawable != mBitmapSource) {
            mBitmapSource = drawable;
            // Stays null when there is no drawable, so only the border is drawn.
            mBitmap = null;
            if (drawable instanceof BitmapDrawable) {
                mBitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable != null) {
                // A drawable that reports no intrinsic size, such as a plain colour, is drawn at
                // the view's inner size, e.g. 200x120.
                int bitmapWidth = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
                int bitmapHeight = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
                // ARGB_8888 keeps alpha, so transparent parts of the drawable stay transparent
                // inside the circle.
                mBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(mBitmap);
                drawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
                drawable.draw(canvas);
            }
        }
        return mBitmap;
    }
}
