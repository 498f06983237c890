/*
 * Builds and shows the app's alert dialogs, a loading overlay and a two-step rating prompt. Every
 * public method first passes canShow, so a null context, or a finishing or destroyed activity,
 * gets no dialog. rateExperienceThumbView records each showing in the Room review-rating row. A
 * thumbs-up then goes to openStorePage, and a thumbs-down goes to askRatingFeedback, which sends
 * non-empty text through HelpFeedbackViewModel. The class keeps no per-call state, and getInstance
 * hands out one lazily created shared object.
 */
package com.oblalin.aurora.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputType;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.R;
import com.oblalin.aurora.help.model.ReviewRating;
import com.oblalin.aurora.help.repository.HelpFeedbackReprositiory;
import com.oblalin.aurora.help.viewmodel.HelpFeedbackViewModel;

/**
 * The app's small dialogs: messages, confirmations, a loading overlay and the "rate your
 * experience" prompt.
 */
public class DialogUtil {

    /**
     * Created by the first getInstance call; the instance has no fields of its own.
     */
    private static DialogUtil dialogUtil;

    /**
     * Actions offered when attaching media or files to a post or comment.
     */
    public interface CallBackDialogUtil {
        void startCameraIntent();

        void startCameraVideoIntent();

        void selectPhotosVideo();

        void selectFromPhotos();

        void attachFiles();
    }

    /**
     * Synchronized, so two threads calling at the same moment cannot create two instances.
     */
    public static synchronized DialogUtil getInstance() {
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil();
        }
        return dialogUtil;
    }

    /**
     * A dialog on a finishing or destroyed activity cannot attach its window, so such activities
     * are refused. Any non-activity context passes this check.
     */
    private static boolean canShow(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * A dialog with a title, a message and up to two buttons; a null button text leaves that
     * button out, and a null listener just closes the dialog.
     */
    public void genricDialog(Activity activity, String title, String message, String positiveText, String negativeText,
                             DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
                             DialogInterface.OnDismissListener dismissListener) {
        // Returns without showing anything, and none of the listeners is ever called in that case.
        if (!canShow(activity)) {
            return;
        }
        // Not cancelable, so back presses and outside taps do not close it. Only a button, or
        // code, dismisses it, and then the dismiss listener runs.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        // With both texts null the dialog has no buttons, and being non-cancelable it cannot be
        // closed by the user.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }
        builder.show();
    }

    public void somethingWentWrongDialog(Activity activity, String message) {
        if (!canShow(activity)) {
            return;
        }
        // Cancelable by default, unlike genricDialog. OK has a null listener and only closes the
        // dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.common_something_went_wrong)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, null)
                .show();
    }

    /**
     * Tells the outcome of an action: message under a "Done" or an error title.
     */
    public void sucessErrorDialog(Context context, boolean isError, @StringRes int message) {
        if (!canShow(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(isError ? R.string.common_something_went_wrong : R.string.common_done)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, null)
                .show();
    }

    /**
     * Tells about a site membership change; title 0 means a dialog with the message only.
     */
    public void memberShipRequest(Context context, @StringRes int title, @StringRes int message) {
        if (!canShow(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, null);
        // 0 is never a valid resource id, so it stands for "no title".
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.show();
    }

    /**
     * A see-through full-screen dialog with a spinner, shown (by the caller) while the screen
     * waits for the server; it cannot be dismissed by the user.
     */
    public Dialog getTranslucentDialog(Activity activity) {
        // Returns null when the activity cannot show dialogs, so callers must check for null
        // before calling show().
        if (!canShow(activity)) {
            return null;
        }
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout content = new FrameLayout(activity);
        ProgressBar progressBar = new ProgressBar(activity);
        content.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background removes the dialog's frame, so only the spinner shows.
            // MATCH_PARENT makes the window fill the screen, which puts the centred spinner in the
            // middle of it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        // Back cannot dismiss it, so the caller has to dismiss it once the request ends.
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Asks how the user likes the app. A thumbs-up leads to the store page to rate it; a
     * thumbs-down asks what could be better and sends that as feedback. Either answer ends the
     * prompts; showing it counts towards MyUtility.showReviewRatingAlert's limits.
     */
    public void rateExperienceThumbView(final Activity activity) {
        if (!canShow(activity)) {
            return;
        }
        // The showing is counted before the dialog appears, so it counts even if the user cancels.
        // If no review-rating row is stored, nothing is recorded.
        DatabaseManager_room databaseManager = DatabaseManager_room.getInstance();
        ReviewRating reviewRating = databaseManager.fetchReviewRating();
        if (reviewRating != null) {
            // The shown count goes up by one, and the next line stamps the current month-year.
            // updateReviewRating is called with an int here, the month-year value next, and a
            // boolean in the button handlers.
            databaseManager.updateReviewRating(reviewRating.getShownCount() + 1);
            databaseManager.updateReviewRating(MyUtility.currentMonthYear());
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_experience_title)
                .setMessage(R.string.rate_experience_message)
                .setPositiveButton(R.string.rate_experience_good, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saved before the store opens, so the prompt stays answered even if the
                        // user never rates.
                        DatabaseManager_room.getInstance().updateReviewRating(true);
                        openStorePage(activity);
                    }
                })
                .setNegativeButton(R.string.rate_experience_bad, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DatabaseManager_room.getInstance().updateReviewRating(true);
                        // The same flag as a thumbs-up, set before the feedback dialog opens.
                        // Cancelling that dialog still leaves the prompt answered.
                        askRatingFeedback(activity);
                    }
                })
                .setNeutralButton(R.string.common_cancel, null)
                .show();
    }

    private void openStorePage(Activity activity) {
        // The app's own package id, so the store page shown is for this app.
        String packageName = activity.getPackageName();
        try {
            // The market: scheme is handled by an installed store app. Without one,
            // ActivityNotFoundException sends the same id to the web store page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            MyUtility.sendToBroswer("https://play.google.com/store/apps/details?id=" + packageName, activity);
        }
    }

    private void askRatingFeedback(Activity activity) {
        // Checked again because this runs from a button tap, and the activity may have closed by
        // then.
        if (!canShow(activity)) {
            return;
        }
        final EditText editText = new EditText(activity);
        // The multi-line flag on top of plain text lets the answer span several lines.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setHint(R.string.help_feedback_question_placeholder);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_experience_feedback_title)
                .setView(editText)
                .setPositiveButton(R.string.common_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimmed, so an empty or whitespace-only answer sends nothing.
                        String feedback = editText.getText().toString().trim();
                        if (!feedback.isEmpty()) {
                            // A new view model, built around the repository's shared instance, is
                            // made for this one submission.
                            new HelpFeedbackViewModel(HelpFeedbackReprositiory.Companion.getInstance()).feedbackSubmitRating(feedback);
                        }
                    }
                })
                .setNegativeButton(R.string.common_cancel, null)
                .show();
    }
}
