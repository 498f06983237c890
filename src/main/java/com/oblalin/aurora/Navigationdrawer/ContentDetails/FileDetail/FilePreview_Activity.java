/*
 * Downloads the whole file into memory through MyUtility.imageClient and picks a view from the
 * answer's Content-Type, not from the filetype extra. The extension only labels the file for "Open
 * with". The download runs on OkHttp's thread and hands the status, type and bytes to the UI
 * thread, where showFile decides. A missing URL and any failure end in the same error message.
 */
package com.oblalin.aurora.Navigationdrawer.ContentDetails.FileDetail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An intranet file opened from the file detail's File tab (extras title, filetype = the file's
 * extension, fileurl, contentVersionid_68, contentDocumentid_69). The file is downloaded: a picture
 * or a text file is shown here; any other kind is offered to another app through "Open with".
 */
public class FilePreview_Activity extends BaseActivity {

    /**
     * Once the download ends, only one of these is shown, and the progress bar is hidden on every
     * outcome.
     */
    private ImageView imagePreview;
    private TextView textPreview, message, openWith;
    private View progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_preview);
        ((Toolbar) findViewById(R.id.toolbar)).setBackgroundColor(SharedPreferencesManager.getBrandColor());
        ((TextView) findViewById(R.id.textviewHeader)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backbutton_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imagePreview = findViewById(R.id.filePreviewImage);
        textPreview = findViewById(R.id.filePreviewText);
        message = findViewById(R.id.filePreviewMessage);
        openWith = findViewById(R.id.filePreviewOpenWith);
        progressBar = findViewById(R.id.progress_bar_top_detail);

        final String fileUrl = getIntent().getStringExtra("fileurl");
        // Without a URL, neither the download nor the "Open with" button is set up.
        if (!MyUtility.isValidString(fileUrl)) {
            showMessage(R.string.filepreview_error);
            return;
        }
        openWith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWithAnotherApp(fileUrl);
            }
        });
        MyUtility.imageClient().newCall(new Request.Builder().url(fileUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMessage(R.string.filepreview_error);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final boolean ok = response.isSuccessful();
                // An absent header reads as "", so the prefix checks in showFile need no null
                // test.
                final String type = response.header("Content-Type", "");
                final byte[] bytes;
                try {
                    // The body is read whole here on the network thread, and the response is
                    // closed either way; a read error is reported like a failed call.
                    bytes = response.body() == null ? new byte[0] : response.body().bytes();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showFile(ok, type, bytes);
                    }
                });
            }
        });
    }

    private void showFile(boolean ok, String type, byte[] bytes) {
        // The answer may arrive after the screen has closed; its views are then left alone.
        if (isFinishing()) {
            return;
        }
        if (!ok) {
            showMessage(R.string.filepreview_error);
            return;
        }
        progressBar.setVisibility(View.GONE);
        // A picture is shown only if the bytes decode. An image type that BitmapFactory cannot
        // decode yields null and, not being text, falls through to "Open with".
        Bitmap picture = type.startsWith("image/") ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
        if (picture != null) {
            message.setVisibility(View.GONE);
            imagePreview.setImageBitmap(picture);
            imagePreview.setVisibility(View.VISIBLE);
        } else if (type.startsWith("text/")) {
            message.setVisibility(View.GONE);
            // Text is always read as UTF-8, whatever charset the header names.
            textPreview.setText(new String(bytes, StandardCharsets.UTF_8));
            textPreview.setVisibility(View.VISIBLE);
        } else {
            message.setVisibility(View.GONE);
            openWith.setVisibility(View.VISIBLE);
        }
    }

    private void showMessage(int text) {
        progressBar.setVisibility(View.GONE);
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    private void openWithAnotherApp(String fileUrl) {
        String extension = getIntent().getStringExtra("filetype");
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent view = new Intent(Intent.ACTION_VIEW);
        // The other app gets the remote URL, not the downloaded bytes.
        view.setDataAndType(Uri.parse(fileUrl), mimeType == null ? "*/*" : mimeType);
        try {
            startActivity(view);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.filepreview_no_app, Toast.LENGTH_SHORT).show();
        }
    }
}
