/*
 * Shows a private site to someone outside it, in one of two modes picked by whether
 * privateSiteRequestId is a valid string. In request mode, approve and reject each send one call
 * through SiteFollowMemberRepository. answer() subscribes to that call on the io scheduler, then
 * on the main thread either shows what was done or re-enables the buttons. In the other mode, a
 * membership request flips the shown state and writes isAccessRequested back into the arguments.
 * Every subscription joins one CompositeDisposable that onDestroyView clears, so no result reaches
 * views that are gone.
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesRequestApproveReject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.oblalin.aurora.Model.Profile.Follow_User.Follow;
import com.oblalin.aurora.R;
import com.oblalin.aurora.home.viewmodel.SiteFollowMemberRepository;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.WeakHashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A private site seen from outside. Without a request id it is the viewer's page of the site: its
 * name and category and "request membership" (or "membership requested"). With one (a site
 * owner's actionable notification) it is that request: approve makes the person (userId) a member,
 * reject turns the request down.
 */
public class SiteDashBoard_Request_Activity extends BaseFragment {

    /**
     * Collects every call started from this view. It is cleared rather than disposed, so it can
     * take new calls if the view is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Packs all values into the arguments Bundle; note that siteSource is stored under the key
     * "site_source".
     */
    public static BaseFragment newInstance(String privateSiteRequestId, String categoryName, String siteId, String siteName,
                                           boolean isPrivate, boolean isFeatured, boolean isAccessRequested, String userId,
                                           String landTo, String siteSource) {
        SiteDashBoard_Request_Activity fragment = new SiteDashBoard_Request_Activity();
        Bundle args = new Bundle();
        args.putString("privateSiteRequestId", privateSiteRequestId);
        args.putString("categoryName", categoryName);
        args.putString("siteId", siteId);
        args.putString("siteName", siteName);
        args.putBoolean("isPrivate", isPrivate);
        args.putBoolean("isFeatured", isFeatured);
        args.putBoolean("isAccessRequested", isAccessRequested);
        args.putString("userId", userId);
        args.putString("landTo", landTo);
        args.putString("site_source", siteSource);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_site_request, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = requireArguments();
        final String siteId = args.getString("siteId");
        ((TextView) view.findViewById(R.id.textViewSiteName)).setText(args.getString("siteName"));
        ((TextView) view.findViewById(R.id.textViewCategoryName)).setText(args.getString("categoryName"));
        // The featured tag appears only when the isFeatured argument is true.
        view.findViewById(R.id.featuredTag).setVisibility(args.getBoolean("isFeatured") ? View.VISIBLE : View.GONE);
        final TextView message = view.findViewById(R.id.textViewMessage);
        final TextView requested = view.findViewById(R.id.membershipRequested);
        final TextView requestButton = view.findViewById(R.id.requestMembershipButton);
        final View approveReject = view.findViewById(R.id.approveRejectLayout);
        requestButton.setTextColor(SharedPreferencesManager.getBrandColor());

        // A valid request id means this screen answers someone else's request. Otherwise it is the
        // viewer's own view of the site.
        if (MyUtility.isValidString(args.getString("privateSiteRequestId"))) {
            message.setText(R.string.site_request_waiting);
            requestButton.setVisibility(View.GONE);
            approveReject.setVisibility(View.VISIBLE);
            view.findViewById(R.id.approveButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Approve adds the requester with becomeMember. The query names the site and
                    // the action addPeople. The body holds the site id and a userDetail array with
                    // one person: the requester's sfUserId and membershipType "member".
                    WeakHashMap<String, Object> query = new WeakHashMap<>();
                    query.put("siteId", siteId);
                    query.put("action", "addPeople");
                    WeakHashMap<String, Object> body = new WeakHashMap<>();
                    body.put("siteId", siteId);
                    WeakHashMap<String, Object> person = new WeakHashMap<>();
                    person.put("sfUserId", args.getString("userId"));
                    person.put("membershipType", "member");
                    // JSONObject copies the map's entries, and JSONArray wraps that single object
                    // into the list form the call takes.
                    body.put("userDetail", new JSONArray().put(new JSONObject(person)));
                    answer(SiteFollowMemberRepository.Companion.getInstance().becomeMember(query, body), message, approveReject,
                            R.string.site_request_approved);
                }
            });
            view.findViewById(R.id.rejectButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reject sends leaveSite for the requester's id on this site, not for the
                    // viewer.
                    WeakHashMap<String, Object> params = new WeakHashMap<>();
                    params.put("siteId", siteId);
                    params.put("sfUserId", args.getString("userId"));
                    answer(SiteFollowMemberRepository.Companion.getInstance().leaveSite(params), message, approveReject,
                            R.string.site_request_rejected);
                }
            });
            // Ends here so the membership-request wiring below never runs in request mode; the
            // request button stays hidden.
            return;
        }

        message.setText(R.string.site_request_private);
        approveReject.setVisibility(View.GONE);
        // The starting state comes from the isAccessRequested argument: a request already made
        // shows "requested" instead of the button.
        showRequested(args.getBoolean("isAccessRequested"), requested, requestButton);
        requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeakHashMap<String, Object> params = new WeakHashMap<>();
                // The site id goes under the key "data" for this call.
                params.put("data", siteId);
                compositeDisposable.add(SiteFollowMemberRepository.Companion.getInstance().requestSiteMembership(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Follow>() {
                            @Override
                            public void accept(Follow follow) {
                                // Writing back into the fragment's own arguments means a
                                // re-created view also starts in the requested state.
                                args.putBoolean("isAccessRequested", true);
                                showRequested(true, requested, requestButton);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // On failure the button shows again so the user can retry; no
                                // error message is shown.
                                showRequested(false, requested, requestButton);
                            }
                        }));
            }
        });
    }

    /**
     * Exactly one of the two views is visible at a time: the "requested" label or the request
     * button.
     */
    private void showRequested(boolean isRequested, TextView requested, TextView requestButton) {
        requested.setVisibility(isRequested ? View.VISIBLE : View.GONE);
        requestButton.setVisibility(isRequested ? View.GONE : View.VISIBLE);
    }

    /** Sends the owner's answer; once the server has it, the buttons give way to what was done. */
    private void answer(Observable<Follow> call, final TextView message, final View approveReject, final int done) {
        // The layout is marked disabled while the call runs. It is enabled again only on failure,
        // because success hides it.
        approveReject.setEnabled(false);
        compositeDisposable.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Follow>() {
                    @Override
                    public void accept(Follow follow) {
                        // done is a string resource id, either the approved or the rejected text.
                        message.setText(done);
                        approveReject.setVisibility(View.GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        approveReject.setEnabled(true);
                        // The error goes to setErrorUI with count 1 and no views.
                        setErrorUI(handleError(throwable), 1, null, null, null);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // Clearing here, before the view is torn down, cancels pending calls so their callbacks
        // never touch dead views.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
