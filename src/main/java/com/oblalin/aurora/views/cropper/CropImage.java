/*
 * Carries the crop options from the caller to CropImageActivity as Intent extras. ActivityBuilder
 * holds the choices with their defaults, and start writes each one under an EXTRA_ key and
 * launches the activity through the fragment. The enums travel as their name() strings. Only
 * classes in this package can use the EXTRA_ keys, because they are package-private.
 */
package com.oblalin.aurora.views.cropper;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the image cropper: CropImage.activity() gives a builder for the crop options,
 * and start opens the camera or the gallery, then the crop screen (CropImageActivity). The result
 * comes back to the fragment's onActivityResult with CROP_IMAGE_ACTIVITY_REQUEST_CODE: RESULT_OK
 * with the cropped JPEG's Uri as the Intent data, or RESULT_CANCELED.
 */
public final class CropImage {

    /**
     * start passes this code to startActivityForResult, and onActivityResult sees the same code
     * for the crop result.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_CROP_SHAPE = "cropShape";
    static final String EXTRA_GUIDELINES = "guidelines";
    static final String EXTRA_MULTI_TOUCH = "multiTouchEnabled";
    static final String EXTRA_ASPECT_X = "aspectRatioX";
    static final String EXTRA_ASPECT_Y = "aspectRatioY";
    static final String EXTRA_FROM_CAMERA = "fromCamera";

    /**
     * Never instantiated; all its members are static.
     */
    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static final class ActivityBuilder {

        /**
         * Defaults: a rectangle with guidelines on, no multi-touch and an aspect ratio of 0:0.
         */
        private CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON;
        private boolean multiTouchEnabled;
        /**
         * Both stay 0 unless setAspectRatio is called, and 0 is then what the extras carry.
         */
        private int aspectRatioX;
        private int aspectRatioY;

        private ActivityBuilder() {
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            this.cropShape = cropShape;
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        /**
         * With multi-touch the crop window can also be resized with a pinch.
         */
        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            this.multiTouchEnabled = multiTouchEnabled;
            return this;
        }

        /**
         * Keeps the crop window at this width:height ratio.
         */
        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            this.aspectRatioX = aspectRatioX;
            this.aspectRatioY = aspectRatioY;
            return this;
        }

        /**
         * Opens the camera when fromCamera is true, else the gallery, and then the crop screen.
         */
        public void start(Context context, Fragment fragment, boolean fromCamera) {
            Intent intent = new Intent(context, CropImageActivity.class);
            // name() gives the constant's identifier, so renaming an enum constant changes the
            // value of this extra.
            intent.putExtra(EXTRA_CROP_SHAPE, cropShape.name());
            intent.putExtra(EXTRA_GUIDELINES, guidelines.name());
            intent.putExtra(EXTRA_MULTI_TOUCH, multiTouchEnabled);
            intent.putExtra(EXTRA_ASPECT_X, aspectRatioX);
            intent.putExtra(EXTRA_ASPECT_Y, aspectRatioY);
            intent.putExtra(EXTRA_FROM_CAMERA, fromCamera);
            // Launched through the fragment, so the result goes to that fragment's
            // onActivityResult and not the activity's; context is only used to build the Intent.
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
