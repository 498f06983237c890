/*
 * Blocks entry into the app while the organisation is unavailable to this user, and lets the user
 * ask again. onCreate picks the title and message from three exclusive intent flags, checked in
 * order: maintenance, segmentation, then the failed-segment texts, which also cover the case of no
 * flags. retry fetches the app configuration asynchronously. Only when the body holds "result"
 * does it store the flags and relaunch SplashActivity, which checks again.
 */
package com.oblalin.aurora.Navigationdrawer.Appinitialzation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shown by the launcher and the deep-link handler instead of the app while the organisation's
 * intranet is in maintenance ("comingforMaintainance"), while its audience segments are being set
 * up ("issegmentationInProgress"), or when the user is in no segment ("segmentFailed"). "Try
 * again" asks the server for the app configuration, stores its switches and goes back to the
 * launcher, which decides anew.
 */
public class MaintainanceSegmentsActivity extends NetworkActivity {

    private ProgressBar progressBar;
    private Button buttonRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintainance_segments);
        TextView title = findViewById(R.id.textViewMaintainanceTitle);
        TextView message = findViewById(R.id.textViewMaintainanceMessage);
        progressBar = findViewById(R.id.progressBarRetry);
        buttonRetry = findViewById(R.id.buttonRetry);
        String appName = getString(R.string.app_name);
        // Maintenance wins when both flags are present.
        if (getIntent().getBooleanExtra("comingforMaintainance", false)) {
            title.setText(getString(R.string.maintenance_title, appName));
            message.setText(R.string.maintenance_message);
        } else if (getIntent().getBooleanExtra("issegmentationInProgress", false)) {
            title.setText(getString(R.string.segmentation_in_progress_title, appName));
            message.setText(R.string.segmentation_in_progress_message);
        } else {
            title.setText(R.string.segment_failed_title);
            message.setText(getString(R.string.segment_failed_message, appName));
        }
        buttonRetry.setOnClickListener(v -> retry());
    }

    private void retry() {
        progressBar.setVisibility(View.VISIBLE);
        // The button stays disabled until a response or a failure arrives, so only one request
        // runs at a time.
        buttonRetry.setEnabled(false);
        restInterface.getUpdatedAppConfig().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                progressBar.setVisibility(View.GONE);
                buttonRetry.setEnabled(true);
                // A success without a "result" member is treated like a server error: the screen
                // stays and the button is enabled again.
                if (response.isSuccessful() && response.body() != null && response.body().has("result")) {
                    SharedPreferencesManager.getInstance().setAppConfigFlags(response.body().getAsJsonObject("result"));
                    startActivity(new Intent(MaintainanceSegmentsActivity.this, SplashActivity.class));
                    // finish removes this screen, so going back from the launcher does not return
                    // to it.
                    finish();
                } else {
                    showNetworkFailError(new Throwable("Genric"));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                buttonRetry.setEnabled(true);
                showNetworkFailError(t);
            }
        });
    }
}
