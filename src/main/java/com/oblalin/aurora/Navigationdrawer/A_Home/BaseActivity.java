/*
 * Gives every activity one way to list the cached alerts. showAlertBottomSheet reads the cached
 * JSON from the Room caching table, adds one text row per message to the sheet's list layout, and
 * then shows the sheet, expanded if asked. No state is kept between calls, so each call builds a
 * fresh dialog from whatever is cached at that moment.
 */
package com.oblalin.aurora.Navigationdrawer.A_Home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.MyUtility;

/**
 * Base of the app's activities, the drawer shell (NavigationDrawerActivity) among them: fragments
 * reach NetworkActivity's restInterface through it, and every alert snackbar opens its alerts sheet.
 */
public class BaseActivity extends NetworkActivity {

    /**
     * Shows the alerts that SyncServerOperations.alertPollingApi cached under "alertData" (the
     * items as the server sent them), one row per alert message, in a bottom sheet. With expanded
     * the sheet opens at full height instead of its peek height.
     */
    public void showAlertBottomSheet(boolean expanded) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View sheet = getLayoutInflater().inflate(R.layout.alert_bottom_sheet, null);
        LinearLayout alertList = sheet.findViewById(R.id.alertListLayout);
        // A null cache skips the loop, so the sheet then opens with no rows.
        String alertDataJson = DatabaseManager_room.getInstance().getcachingData("alertData");
        if (alertDataJson != null) {
            for (JsonElement item : JsonParser.parseString(alertDataJson).getAsJsonArray()) {
                JsonObject alert = item.getAsJsonObject();
                // Alerts with no message key, or with a JSON null message, get no row; for
                // example, three items where one message is null give two rows.
                if (alert.has("message") && !alert.get("message").isJsonNull()) {
                    TextView row = new TextView(this);
                    int padding = MyUtility.convertDpToPixel(16);
                    row.setPadding(padding, padding, padding, padding);
                    row.setText(alert.get("message").getAsString());
                    alertList.addView(row);
                }
            }
        }
        dialog.setContentView(sheet);
        if (expanded) {
            // Set after setContentView and before show, so the sheet opens at full height.
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        dialog.show();
    }
}
