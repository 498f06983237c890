/*
 * Collects an image from the camera or gallery, lets the user choose a crop region, and returns
 * the cropped result to the caller. onCreate configures the CropImageView from the launching
 * intent's extras. It then either decodes the saved source again or launches a picker.
 * onActivityResult decodes the returned image into the view, and the OK button passes the view's
 * cropped bitmap to cropAndFinish, which writes it to a cache file. cameraUri and sourceUri go
 * through the saved-state bundle, so a recreated activity resumes rather than starting over. Every
 * failure path goes through cancel, so the caller gets either RESULT_OK with a file Uri or
 * RESULT_CANCELED.
 */
package com.oblalin.aurora.views.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crop screen started by CropImage.ActivityBuilder.start: it first takes a photo with the camera
 * or picks one from the gallery, then shows it in a CropImageView with Cancel and OK buttons. OK
 * writes the cropped image as a JPEG to the cache and returns its Uri as the result data.
 */
public class CropImageActivity extends Activity {

    private static final String TAG = "CropImageActivity";
    /**
     * onActivityResult acts only on results carrying this code, which pickImage uses for both the
     * camera and the gallery.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 2011;
    /**
     * Upper bound, in pixels, for the longer side of the decoded bitmap; decode doubles the sample
     * size until the image fits.
     */
    private static final int MAX_IMAGE_SIZE = 2048;
    private static final String STATE_SOURCE_URI = "sourceUri";
    private static final String STATE_CAMERA_URI = "cameraUri";

    private CropImageView cropImageView;
    /**
     * Set only on the camera path, to the content Uri the camera app writes into. While it is
     * non-null, onActivityResult reads the photo from here and ignores the result data.
     */
    private Uri cameraUri;
    /**
     * Image currently shown; set only after a successful decode, and saved so it can be decoded
     * again after recreation.
     */
    private Uri sourceUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cropImageView = new CropImageView(this);
        // valueOf turns the string extras into the view's enum constants.
        cropImageView.setCropShape(CropImageView.CropShape.valueOf(intent.getStringExtra(CropImage.EXTRA_CROP_SHAPE)));
        cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(intent.getStringExtra(CropImage.EXTRA_GUIDELINES)));
        cropImageView.setMultiTouchEnabled(intent.getBooleanExtra(CropImage.EXTRA_MULTI_TOUCH, false));
        // A missing extra defaults to 0, and a zero side leaves the window free-form.
        cropImageView.setAspectRatio(intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0), intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0));
        // buildLayout adds cropImageView, so the view must exist before this call.
        setContentView(buildLayout());

        // On recreation no picker is launched again. If a source was already shown it is decoded
        // again. Otherwise the pending picker result still arrives in onActivityResult, which can
        // use the restored cameraUri.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable(STATE_CAMERA_URI);
            sourceUri = savedInstanceState.getParcelable(STATE_SOURCE_URI);
            if (sourceUri != null) {
                showImage(sourceUri);
            }
        } else {
            pickImage(intent.getBooleanExtra(CropImage.EXTRA_FROM_CAMERA, false));
        }
    }

    private View buildLayout() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the crop view all the height that the button row leaves.
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndFinish();
            }
        });
        // Width 0 with equal weights splits the row evenly between the two buttons.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /**
     * The camera writes its photo to a file of the external cache, shared through the app's
     * FileProvider (authority: package name + ".provider").
     */
    private void pickImage(boolean fromCamera) {
        Intent pick;
        if (fromCamera) {
            // Uses the internal cache when getExternalCacheDir returns null. The timestamp gives
            // each capture its own file name.
            File photo = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(),
                    "crop_source_" + System.currentTimeMillis() + ".jpg");
            // getUriForFile needs a FileProvider registered under this authority whose configured
            // paths cover the chosen directory.
            cameraUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photo);
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            pick.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            // Lets the camera app write the photo to, and read, the content Uri it was given.
            pick.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
        }
        try {
            // When no app can handle the intent, the activity cancels at once instead of showing
            // an empty cropper.
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app to pick an image", e);
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) {
            return;
        }
        // On the camera path the photo sits at cameraUri and data may be null; on the gallery path
        // the chosen Uri comes in data.getData().
        Uri picked = cameraUri != null ? cameraUri : (data != null ? data.getData() : null);
        // The short-circuit means showImage runs only for a successful result with a Uri, and a
        // decode failure cancels just like a cancelled picker.
        if (resultCode != RESULT_OK || picked == null || !showImage(picked)) {
            cancel();
        }
    }

    private boolean showImage(Uri uri) {
        Bitmap bitmap = decode(uri);
        if (bitmap == null) {
            return false;
        }
        sourceUri = uri;
        cropImageView.setImageBitmap(bitmap);
        return true;
    }

    /**
     * Reads the image at most MAX_IMAGE_SIZE pixels on its longer side (a power-of-two sample).
     */
    private Bitmap decode(Uri uri) {
        try {
            // The first pass reads only the dimensions, without allocating pixels. The stream is
            // opened a second time because the first pass has consumed it.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Example: a 5000x3000 image gives 5000 > 2048 at sample 1 and 2500 > 2048 at sample
            // 2, then stops at 4 with 1250, so it decodes at about 1250x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_IMAGE_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Log.w(TAG, "image could not be read: " + uri, e);
            return null;
        }
    }

    private void cropAndFinish() {
        // The view returns null when it has no image or has not been laid out yet; that case is
        // treated as a cancel.
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) {
            cancel();
            return;
        }
        File output = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(output)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.w(TAG, "cropped image could not be written", e);
            cancel();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(output)));
        finish();
    }

    private void cancel() {
        // Shared by the Cancel button and every failure path.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving cameraUri as well keeps a camera capture that is still in progress usable after
        // the activity is recreated.
        outState.putParcelable(STATE_CAMERA_URI, cameraUri);
        outState.putParcelable(STATE_SOURCE_URI, sourceUri);
    }
}
