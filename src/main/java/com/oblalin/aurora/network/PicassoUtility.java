/*
 * The builder gathers a URL, a target view and optional settings; build copies them into an
 * immutable loader. loadImage turns those settings into one Picasso request and starts it. The
 * Picasso instance is created once, lazily, on the first load and reused for every load after
 * that. When callbacks are given, they hear of success or failure.
 */
package com.oblalin.aurora.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.oblalin.aurora.utils.MyUtility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Loads one image URL into an ImageView through a Picasso instance shared by the whole app (the
 * same image client the adapters give their own Picasso instances). Built with
 * PicassoUtilityBuilder; by default the image is fitted to the view and centre-cropped.
 */
public class PicassoUtility {

    /**
     * This field is shared by all loaders and only read or written inside the synchronized
     * picasso(Context). It is never reset, so the downloader chosen on first use stays for the
     * life of the process.
     */
    private static Picasso picasso;

    private final String url;
    private final ImageView target;
    private final Transformation transformation;
    private final PicassoLoadingCallBacks callBacks;
    private final Bitmap.Config bitmapConfig;
    private final boolean fitCenterCropRequired;
    private final int placeholderResId;

    private PicassoUtility(PicassoUtilityBuilder builder) {
        this.url = builder.url;
        this.target = builder.target;
        this.transformation = builder.transformation;
        this.callBacks = builder.callBacks;
        this.bitmapConfig = builder.bitmapConfig;
        this.fitCenterCropRequired = builder.fitCenterCropRequired;
        this.placeholderResId = builder.placeholderResId;
    }

    private static synchronized Picasso picasso(Context context) {
        if (picasso == null) {
            // The application context is used so that the static instance does not keep a
            // reference to the first view's Activity.
            picasso = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(MyUtility.imageClient()))
                    .build();
        }
        return picasso;
    }

    /**
     * Each option is applied only when it is set: a null transformation, a null bitmap config and
     * a placeholder id of 0 are all skipped, since 0 is never a valid resource id.
     * target.getContext() is read first, so a null target throws before any request is made.
     */
    public void loadImage() {
        RequestCreator request = picasso(target.getContext()).load(url);
        if (transformation != null) {
            request.transform(transformation);
        }
        if (bitmapConfig != null) {
            request.config(bitmapConfig);
        }
        if (placeholderResId != 0) {
            request.placeholder(placeholderResId);
        }
        // fit() waits until the view has been measured and resizes the image to it. centerCrop
        // needs that resize, which is why the two are always applied together. With the flag off,
        // the image loads at its own size.
        if (fitCenterCropRequired) {
            request.fit().centerCrop();
        }
        request.into(target, new Callback() {
            @Override
            public void onSuccess() {
                if (callBacks != null) {
                    callBacks.success();
                }
            }

            @Override
            public void onError(Exception e) {
                if (callBacks != null) {
                    callBacks.error(e);
                }
            }
        });
    }

    public interface PicassoLoadingCallBacks {
        void success();

        void error(Exception e);
    }

    public static class PicassoUtilityBuilder {
        private final String url;
        private final ImageView target;
        private Transformation transformation;
        private PicassoLoadingCallBacks callBacks;
        private Bitmap.Config bitmapConfig;
        /**
         * This defaults to true. A caller must call setFitCenterCropRequired(false) to keep the
         * image at its own size.
         */
        private boolean fitCenterCropRequired = true;
        private int placeholderResId;

        public PicassoUtilityBuilder(String url, ImageView target) {
            this.url = url;
            this.target = target;
        }

        public PicassoUtilityBuilder setTransformation(Transformation transformation) {
            this.transformation = transformation;
            return this;
        }

        public PicassoUtilityBuilder setCallbacks(PicassoLoadingCallBacks callBacks) {
            this.callBacks = callBacks;
            return this;
        }

        public PicassoUtilityBuilder setBitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        public PicassoUtilityBuilder setFitCenterCropRequired(boolean fitCenterCropRequired) {
            this.fitCenterCropRequired = fitCenterCropRequired;
            return this;
        }

        public PicassoUtilityBuilder setPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }

        public PicassoUtility build() {
            return new PicassoUtility(this);
        }
    }
}
