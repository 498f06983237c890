/*
 * Lets the user write or edit the profile about text in a full-screen editor while the navigation
 * drawer is locked, and sends it through ProfileAboutViewModel. onCreateView reads the previous
 * text from the arguments that newInstance sets, wires the save and back controls, and observes
 * the view model's network responses. Tapping save stores the typed text in
 * SharedPreferencesManager and passes it to the view model. The observer then sends the outcome to
 * one of three handlers, and each closes the screen. On failure or back press the stored text is
 * set back to the previous value; on success an ActivityResultEvent carrying the new text is
 * posted on the event bus.
 */
package com.oblalin.aurora.Navigationdrawer.profile;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import com.oblalin.aurora.R;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Model.Profile.About.About;
import com.oblalin.aurora.Navigationdrawer.A_Home.DrawerLocker;
import com.oblalin.aurora.Navigationdrawer.A_Home.NavigationDrawerActivity;
import com.oblalin.aurora.NetworkActivity;
import com.oblalin.aurora.bus.event.ActivityResultEvent;
import com.oblalin.aurora.bus.eventbus.other.ActivityResultEventBus;
import com.oblalin.aurora.network.APIErrorResponse;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.HttpErrorResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.viewmodels.BaseViewModelFactory;
import com.oblalin.aurora.viewmodels.Profile.ProfileAboutViewModel;

import java.lang.ref.WeakReference;

import retrofit2.Response;

public class AboutDetail_Fragment extends BaseFragment {
    ProfileAboutViewModel profileAboutViewModel;
    private DrawerLocker myInterface;
    String oldUserAboutText="";
    /**
     * Previous about text taken from the arguments; it is written back to SharedPreferencesManager
     * whenever the edit is abandoned or the request fails.
     */
    String oldTExt;
    EditText editText;
    Context activityContext;
    Observer profileAboutObserver;
    public ProgressBar pb;
    public static final String oldTExts = "oldTExt";
    /**
     * Holds the inflated layout weakly; every view lookup in this class goes through get().
     */
    WeakReference<View>rootView;
    ScrollView scroll_view;

    /**
     * Called from onDestroyView before super. Once activityContext is null, all three response
     * handlers ignore any late response.
     */
    private void ClearMemory() {

        activityContext = null;
        SharedPreferencesManager.reset();
        oldTExt = null;
        oldUserAboutText = null;
        editText = null;
        if (rootView != null) {
            rootView.get().removeCallbacks(null);
            rootView = null;
        }

    }

    /**
     * The save tap already stored the new text, so this puts oldTExt back before leaving. The
     * progress bar made visible here is hidden by the observer as soon as this returns.
     */
    private void handleAPIError(APIErrorResponse response) {
        if (activityContext != null && isAdded()) {
            pb.setVisibility(0);
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            SharedPreferencesManager.getInstance().saveUserAboutText(oldTExt);
            getActivity().onBackPressed();
        }
    }

    /**
     * Acts only if the response succeeded, has no error body, has a body, and its status is not
     * "error" in any letter case. If any check fails the screen stays open and only the progress
     * bar is hidden. aboutString is the "aboutme" extension of the success response.
     */
    private void handleHTTPSuccess(Response<About> response, String aboutString) {

        if (activityContext != null && isAdded()) {
            if (response != null) {
                if (response.isSuccessful()) {
                    if (response.errorBody() == null) {
                        if (response.body() != null) {
                            if (!response.body().getStatus().equalsIgnoreCase("error")) {
                                try {
                                    SharedPreferencesManager.getInstance().commingfromAbout(true);
                                    pb.setVisibility(0);
                                    // The event carries the new text together with fixed request
                                    // and result codes and no data, so bus subscribers get the
                                    // saved value directly.
                                    ActivityResultEvent activityResultEvent = new ActivityResultEvent();
                                    activityResultEvent.setAboutChanged(true);
                                    activityResultEvent.setAboutText(aboutString);
                                    activityResultEvent.setData(null);
                                    activityResultEvent.setRequestCode(121);
                                    activityResultEvent.setResultCode(1221);
                                    activityResultEvent.setAboutChanged(true);
                                    ActivityResultEventBus.getBusInstance().sendEvent(activityResultEvent);
                                    getActivity().onBackPressed();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Handled exactly like an API error: restore the previous text, hide the keyboard and go back.
     */
    private void handleHttpError(HttpErrorResponse response) {
        if (activityContext != null && isAdded()) {
            pb.setVisibility(0);
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            SharedPreferencesManager.getInstance().saveUserAboutText(oldTExt);
            getActivity().onBackPressed();
        }
    }

    /**
     * onCreateView reads the text through getArguments(), which is null unless the fragment was
     * built here, so create it only through this method.
     */
    public static BaseFragment newInstance(String oldTExt){
        Bundle args = new Bundle();
        args.putString(oldTExts, oldTExt);
        AboutDetail_Fragment fragment = new AboutDetail_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs rootView to be set, so it runs after inflation in onCreateView. Tints the bar with the
     * brand colour and makes it indeterminate.
     */
    public void initProgress(){
        pb = (ProgressBar) rootView.get().findViewById(R.id.progress_bar_top_detail);

        ColorStateList colorStateList = ColorStateList.valueOf(SharedPreferencesManager.getBrandColor());
        pb.setProgressTintList(colorStateList);
        pb.setBackgroundTintList(colorStateList);
        pb.setIndeterminateTintList(colorStateList);
        pb.setIndeterminate(true);
    }

    /**
     * The host activity must implement DrawerLocker; otherwise the error is logged and a
     * ClassCastException is thrown again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try
        {
            myInterface = (DrawerLocker) activity;
        }
        catch (ClassCastException e) {
            BugFenderUtil.logErrorModule(e);
            throw new ClassCastException(activity.toString()
                    + " must implement MyInterface");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // activityContext, set here, is the guard the response handlers check.
        activityContext = getActivity();
        oldTExt = getArguments().getString(oldTExts);
        View view = inflater.inflate(com.oblalin.aurora.R.layout.activity_about_detail_, null);
        rootView = new WeakReference<>(view);
        LinearLayout mainLayout = (LinearLayout) rootView.get().findViewById(com.oblalin.aurora.R.id.main_layout);
        initProgress();
        rootView.get().setVisibility(View.VISIBLE);
        Toolbar toolbar = (Toolbar) rootView.get().findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor());

        // The drawer stays locked while editing; the back button and onPause unlock it.
        myInterface.lockDrawer();

        RelativeLayout backButtonLayout= (RelativeLayout) rootView.get().findViewById(R.id.backbutton_action);

        // The soft input mode changes several times: pan here, visible at the end of this method,
        // hidden on errors and in onDestroyView.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        editText = (EditText)rootView.get().findViewById(com.oblalin.aurora.R.id.editText);
        scroll_view = (ScrollView)rootView.get().findViewById(R.id.scroll_view);

        // Scoped to this fragment, and the factory is keyed by the repository name string.
        profileAboutViewModel = ViewModelProviders.of(this,new BaseViewModelFactory("profileAboutRepository")).get(ProfileAboutViewModel.class);
        profileAboutObserver=new Observer<NetworkResponse>() {
            @Override
            public void onChanged(NetworkResponse networkResponseLiveEvent) {
                if (isAdded()) {
                    if (networkResponseLiveEvent.getNetworkResposnse() instanceof APISuccessResponse) {
                        // The success payload is cast to Response<About>, and the saved text is
                        // taken from the "aboutme" extension.
                        handleHTTPSuccess((Response<About>) networkResponseLiveEvent.getNetworkResposnse().getResponseData(), (String) ((APISuccessResponse) networkResponseLiveEvent.getNetworkResposnse()).getResponseExtensions().get("aboutme"));
                    } else if (networkResponseLiveEvent.getNetworkResposnse() instanceof APIErrorResponse) {
                        APIErrorResponse apiErrorResponse = (APIErrorResponse) networkResponseLiveEvent.getNetworkResposnse();
                        handleAPIError(apiErrorResponse);
                    } else if (networkResponseLiveEvent.getNetworkResposnse() instanceof HttpErrorResponse) {
                        HttpErrorResponse httpErrorResponse = (HttpErrorResponse) networkResponseLiveEvent.getNetworkResposnse();
                        handleHttpError(httpErrorResponse);
                    }
                    // Runs after every response, including one that matches none of the three
                    // types.
                    if (pb != null) {
                        pb.setVisibility(View.GONE);
                    }
                }

            }

        };
        // Tied to the view lifecycle, so no callbacks arrive after the view is destroyed.
        profileAboutViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(),profileAboutObserver);

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the scroll view is given a fixed height of 270 dp, converted to pixels
                // for this activity.
                if (hasFocus) {
                    scroll_view.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, MyUtility.convertDpToPixel(270,getActivity())));
                }
            }
        });

        backButtonLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back discards the edit: it unlocks the drawer, restores the previous text, hides
                // the keyboard and pops the screen.
                if(myInterface != null){
                    myInterface.unlockDrawer();
                }
                SharedPreferencesManager.getInstance().saveUserAboutText(oldTExt);
                if (editText != null) {
                    InputMethodManager imm = (InputMethodManager) simpplr.getInstance().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
                }

                getActivity().onBackPressed();
            }
        });


        editText.requestFocus();
        MyUtility.showKeyBoard();


        MyUtility.setCursorColor(editText, SharedPreferencesManager.getBrandColor());
        final TextView textViewAboutSave = (TextView)rootView.get().findViewById(com.oblalin.aurora.R.id.textViewAboutSave);
        TextView textviewHeader = (TextView)rootView.get().findViewById(R.id.textviewHeader);
        textviewHeader.setText(getResources().getString(com.oblalin.aurora.R.string.profile_about));
        textViewAboutSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                MyUtility.hideKeyBoard(editText);
                // With no connection nothing is stored or sent; an error is shown only if the host
                // is a NetworkActivity.
                if (MyUtility.isConnected()) {
                    if(pb!=null) {
                        pb.setVisibility(0);
                    }
                    // The text is stored before the request, so the error and back paths must
                    // overwrite it with oldTExt.
                    SharedPreferencesManager.getInstance().saveUserAboutText(editText.getText().toString());
                    profileAboutViewModel.setProfileAboutData(editText.getText().toString());
                }
                else {
                    if (getActivity() instanceof NetworkActivity) {
                        ((NetworkActivity) getActivity()).showNetworkFailError(new Throwable("ERROR_INTERNETCONNECTION"));
                    }
                }
            }
        });

        // With a previous text such as "Hi", the field is prefilled, the cursor goes to position 2
        // and the button reads update. An empty or null text gives an empty field and the save
        // label.
        if (oldTExt != null && !oldTExt.isEmpty()) {

            editText.setText(oldTExt);
            textViewAboutSave.setText(getString(com.oblalin.aurora.R.string.profile_about_update));
            editText.setSelection(editText.getText().length());
        }
        else {
            editText.setText("");
            editText.requestFocus();
            textViewAboutSave.setText(getString(com.oblalin.aurora.R.string.profile_about_save));
        }
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.EditAboutScreen.User_EditAbout.toString(),this.getActivity(),null);

        return view;
    }

    /**
     * Nothing is written to outState; on recreation the previous text is read again from the
     * arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Hides the keyboard and progress bar, then clears the held references before the view is
     * released.
     */
    @Override
    public void onDestroyView() {
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        pb.setVisibility(View.GONE);
        ClearMemory();
        super.onDestroyView();
    }

    /**
     * The host must be a NavigationDrawerActivity because of this cast. Pausing unlocks the drawer
     * so the user is never left with it locked.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((NavigationDrawerActivity) getActivity()).showSnackBar();
        if (myInterface != null) {
            myInterface.unlockDrawer();
        }
        if (pb != null){
            pb.setVisibility(View.GONE);
        }
        if(editText!=null)
        {
            MyUtility.hideKeyBoard(editText);
        }

    }

    /**
     * Shows the snackbar again on return; this relies on the same NavigationDrawerActivity cast as
     * onPause.
     */
    @Override
    public void onResume() {
        ((NavigationDrawerActivity) getActivity()).showSnackBar();
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
