/*
 * Gates the app behind the device's lock-screen credential. onCreate shows a branded logo card,
 * coloured from the stored header preset, with an image from a cached splash file or a bundled
 * drawable. onResume then either shows the passcode text and warning when no secure lock is set,
 * or launches the system confirm-credential screen once, guarded by MyUtility's passcode status
 * flag. onActivityResult either resets the stored background time and closes, opening Home when
 * MyUtility.homeRequest is set, or closes and broadcasts a finish event.
 */
package com.oblalin.aurora.Application;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblalin.aurora.BackendOperations.SyncServerOperations;
import com.oblalin.aurora.Navigationdrawer.A_Home.Home_BaseActivity;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.FinishActivityEvent;
import com.oblalin.aurora.bus.eventbus.FinishActivityBus;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import java.io.File;

public class PassCode extends NetworkActivity {
    /**
     * Request code that lets onActivityResult recognise the result of the confirm-credential
     * screen started in setAppAuthentication.
     */
    private static final int CODE_AUTHENTICATION_VERIFICATION = 241;
    public RelativeLayout logobackground;
    public Context activityContext;
    /**
     * Assigned in onCreate, so it points at the most recently created instance of this screen.
     */
    public static PassCode passCode;
    public ImageView imgLogo;
    public RelativeLayout passcodetext;
    TextView passcodeTitle;
    TextView passcodeWarning;
    Window window;


    /**
     * Besides closing this screen, posts a FinishActivityEvent with finish set to true on the
     * shared FinishActivityBus, so subscribers to that bus receive a finish request too.
     */
    private void finishEvent() {
        finish();
        FinishActivityEvent finishActivityEvent = new FinishActivityEvent();
        finishActivityEvent.setFinish(true);
        FinishActivityBus.getBusInstance().sendEvent(finishActivityEvent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success needs both RESULT_OK and the matching request code; any other result, such as a
        // cancelled prompt, goes to finishEvent. On success the status flag stays true and the
        // background time is set back to 0 before closing.
        if (resultCode == RESULT_OK && requestCode == CODE_AUTHENTICATION_VERIFICATION) {
            MyUtility.setPasscodeStatus(true);
            SharedPreferencesManager.getInstance().setbackgroundtime(0);
            finish();
        } else {
            finishEvent();
        }

        // Home is launched when homeRequest is set, but only after a successful check.
        if (MyUtility.homeRequest && resultCode == RESULT_OK && requestCode == CODE_AUTHENTICATION_VERIFICATION) {
            Intent intent1 = new Intent(this, Home_BaseActivity.class);
            intent1.putExtra("homeFirstLaunch", "yes");
            intent1.putExtra("comingFromPassCode", true);
            startActivity(intent1);
            // Zero enter and exit animations make Home replace this screen without a visible
            // transition.
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onBackPressed() {


        // Backing out of the check also closes the Home activity held in Home_BaseActivity's
        // static field, so leaving here does not return to Home.
        if (Home_BaseActivity.home_baseActivity != null) {
            Home_BaseActivity.home_baseActivity.finish();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_code);
        passCode = this;

        logobackground = (findViewById(R.id.passlogobackground));
        imgLogo = findViewById(R.id.passimage_logo);
        passcodetext = (findViewById(R.id.passcodetext));

        passcodeTitle = findViewById(R.id.passcodetitle);
        passcodeWarning = findViewById(R.id.passcodewarning);

        // Starts in the logo state; onResume or setAppAuthentication later swap in the passcode
        // text views when the device has no secure lock.
        logobackground.setVisibility(View.VISIBLE);
        passcodetext.setVisibility(View.GONE);
        passcodeTitle.setVisibility(View.GONE);
        passcodeWarning.setVisibility(View.GONE);

        activityContext = this;
        window = this.getWindow();
        // Clearing translucent status and drawing system bar backgrounds is what lets the
        // setStatusBarColor call below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(SharedPreferencesManager.getInstance().getBrandColor());
        }

        File dir = simpplr.getInstance().getCacheDir();
        // The presence of splash.png in the cache directory decides which of the three branches
        // below runs.
        File file = new File(dir, "splash.png");

            // The branded card is built only when the header colour, splash URL and code are all
            // valid and the cached file exists.
            if (MyUtility.isValidString(SharedPreferencesManager.getInstance().getHeaderBackgroundColor()) && MyUtility.isValidString(SharedPreferencesManager.getInstance().getSplashImageURL()) && file.exists() && MyUtility.isValidString(SharedPreferencesManager.getInstance().getCode())) {
                //set Drawable
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                int colorCode = getColor(R.color.colorPrimary);
                // "dark" and any unknown preset give black, and "custom" with a colour failing
                // isValidColorCode keeps colorPrimary. Stored colours have no leading hash, so for
                // example "1A73E8" is parsed as "#1A73E8".
                switch (SharedPreferencesManager.getInstance().getHeaderPreset()) {
                    case "primary":
                        colorCode = Color.parseColor("#" + SharedPreferencesManager.getPrimaryColor());
                        break;
                    case "default":
                        colorCode = Color.WHITE;
                        break;
                    case "custom":
                        if (MyUtility.isValidColorCode(SharedPreferencesManager.getInstance().getHeaderBackgroundColor())) {
                            colorCode = Color.parseColor("#" + SharedPreferencesManager.getInstance().getHeaderBackgroundColor());
                        }
                        break;
                    case "dark":
                    default:
                        colorCode = Color.BLACK;
                        break;
                }
                gradientDrawable.setColor(colorCode);
                gradientDrawable.setStroke(MyUtility.convertDpToPixel(2), getColor(R.color.systemgrey5));
                gradientDrawable.setCornerRadius(MyUtility.dp2px(this, 10));
                logobackground.setBackground(gradientDrawable);

                // In dark mode no image is set here, so the view keeps what its layout gives it.
                if (!MyUtility.isDarkModeEnabled()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    imgLogo.setImageBitmap(bitmap);
                }

            } else if (MyUtility.isValidString(SharedPreferencesManager.getInstance().getSplashImageURL()) && !file.exists() && MyUtility.isValidString(SharedPreferencesManager.getInstance().getCode())) {

                // Splash URL and code are set but the file is not cached yet: the download is
                // requested and the bundled header image is shown meanwhile. The header colour is
                // not checked here, and the card keeps its layout background.
                SyncServerOperations.getInstance().downloadSplashImage(SharedPreferencesManager.getInstance().getSplashImageURL());
                if (!MyUtility.isDarkModeEnabled()) {
                    imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.splashheader, getTheme()));
                }
            } else {
                // Fallback when the splash URL or code is missing.
                if (!MyUtility.isDarkModeEnabled()) {
                    imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.splashheader, getTheme()));
                }
            }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to the logo view and the window once the activity is destroyed.
        if (imgLogo != null) {
            imgLogo.unscheduleDrawable(null);
            imgLogo = null;
        }
        window.clearFlags(0);
        window = null;
    }

    @Override
    protected void onResume() {

        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);


        // With no secure lock, the keyguard is asked to dismiss and the passcode text and warning
        // replace the logo. NoSuchMethodError is caught for platform versions that lack
        // requestDismissKeyguard.
        if (!keyguardManager.isKeyguardSecure()) {

            try {
                keyguardManager.requestDismissKeyguard(this, null);

            } catch (NoSuchMethodError e) {
                e.printStackTrace();
            }


            logobackground.setVisibility(View.GONE);
            passcodeTitle.setVisibility(View.VISIBLE);
            passcodetext.setVisibility(View.VISIBLE);
            passcodeWarning.setVisibility(View.VISIBLE);

        } else if (keyguardManager.isKeyguardSecure() && !MyUtility.getPasscodeStatus()) {
            // Prompts only while the status flag is false. setAppAuthentication sets it true
            // before launching, so the onResume that runs on returning from the prompt does not
            // open it a second time.
            setAppAuthentication();
        }
        super.onResume();
    }

    /**
     * Launches the system confirm-credential screen and shows the logo when a secure lock exists;
     * otherwise shows the passcode text and warning.
     */
    public void setAppAuthentication() {
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            // Check if passcode added or not
            if (keyguardManager.isKeyguardSecure()) {
                // Create the Confirm Credentials screen.
                String strSdcardDescription = getResources().getString(R.string.security_ensure_description, getResources().getString(R.string.app_name));
                // The prompt shows this title and a description that includes the app name; its
                // result comes back to onActivityResult under CODE_AUTHENTICATION_VERIFICATION.
                Intent authIntent = keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.authentication_required_title), strSdcardDescription);
                MyUtility.setPasscodeStatus(true);
                this.startActivityForResult(authIntent, CODE_AUTHENTICATION_VERIFICATION);

                logobackground.setVisibility(View.VISIBLE);
                passcodetext.setVisibility(View.GONE);
                passcodeTitle.setVisibility(View.GONE);
                passcodeWarning.setVisibility(View.GONE);

            } else {

                logobackground.setVisibility(View.GONE);
                passcodetext.setVisibility(View.VISIBLE);
                passcodeTitle.setVisibility(View.VISIBLE);
                passcodeWarning.setVisibility(View.VISIBLE);

            }
        }

    }


}
