/*
 * Shows one site inside the drawer shell, with the navigation drawer locked and the toolbar icon
 * turned into a back arrow. loadSite fetches the site detail by siteId or chatterGroupId off the
 * main thread. showSite then picks the fragment: the approve/reject page, the membership request
 * page for an outsider of a non-public site, or the dashboard after recording a recent visit. The
 * intent also holds state: showSite writes the resolved siteId and name back into it, and the
 * event bus subscription compares incoming ids against that siteId. The detail request and the
 * subscription share one CompositeDisposable, which is disposed in onDestroy.
 */
package com.oblalin.aurora.Navigationdrawer.A_Home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.oblalin.aurora.BackendOperations.database_room.DB.DatabaseManager_room;
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SiteDashboardBaseFragment;
import com.oblalin.aurora.Navigationdrawer.Sites.SitesRequestApproveReject.SiteDashBoard_Request_Activity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.SiteDetailMemberEvent;
import com.oblalin.aurora.bus.eventbus.follow_unfollow.SiteDetailMemberEventBus;
import com.oblalin.aurora.modelnew.home.siteListing.Category;
import com.oblalin.aurora.modelnew.home.siteListing.ImgFile;
import com.oblalin.aurora.modelnew.home.siteListing.Latest;
import com.oblalin.aurora.modelnew.sitedetail.SiteDetail;
import com.oblalin.aurora.utils.MyUtility;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Host of a site, opened from every place that shows one (site grid and listing, notifications,
 * content detail, links). contentType "SiteRequest" opens the site: its detail is read, the site is
 * kept among the recently visited sites, and the site dashboard shows; a private site the viewer is
 * not in shows the membership request page instead. "SiteApprovReject" (a site owner's actionable
 * notification of a request to join) shows the request page in its approve/reject form. Other extras: siteId or
 * chatterGroupId, title, site_source, landTo (the dashboard tab), privatesiterequestid, id, userid.
 */
public class SiteDetailBase_Activity extends NavigationDrawerActivity {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer is locked so that a swipe cannot open it either, while the back arrow
        // replaces the drawer icon.
        lockDrawer();
        mDrawerToggle.setHomeAsUpIndicator(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        // With the drawer indicator off, the toggle passes toolbar navigation taps to this
        // listener instead of opening the drawer.
        mDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        frmbadgeClick.setVisibility(View.GONE);
        imageAppSearch.setVisibility(View.GONE);
        peopleSearchIcon.setVisibility(View.GONE);
        // The title passed in shows until the detail arrives and showSite replaces it with the
        // server's name.
        textviewHeader.setText(getIntent().getStringExtra("title"));
        // The subscription stays active for the activity's whole life. Events for other sites are
        // ignored because the id must equal the current siteId extra, which showSite fills in even
        // when the site was opened by chatterGroupId.
        compositeDisposable.add(SiteDetailMemberEventBus.getBusInstance().toObservable().subscribe(new Consumer<SiteDetailMemberEvent>() {
            @Override
            public void accept(SiteDetailMemberEvent event) {
                // Leaving a private site: what is left to see of it is the request page.
                if ("redirectToRequestPage".equals(event.getType()) && event.getId() != null
                        && event.getId().equals(getIntent().getStringExtra("siteId"))) {
                    loadSite();
                }
            }
        }));
        // After recreation the fragment manager restores the fragment already shown, so the detail
        // is not fetched again.
        if (savedInstanceState == null) {
            loadSite();
        }
    }

    /**
     * Reads the site (by siteId, or by chatterGroupId when only that is known) and shows it.
     */
    private void loadSite() {
        Map<String, Object> query = new LinkedHashMap<>();
        // A valid siteId always wins; otherwise the chatterGroupId extra is sent as it is. After a
        // first load the siteId extra is set, so a reload started by the bus queries by siteId.
        if (MyUtility.isValidString(getIntent().getStringExtra("siteId"))) {
            query.put("siteId", getIntent().getStringExtra("siteId"));
        } else {
            query.put("chatterGroupId", getIntent().getStringExtra("chatterGroupId"));
        }
        pb.setVisibility(View.VISIBLE);
        // The progress bar is hidden on both outcomes. An error leaves the container with whatever
        // fragment it already held.
        compositeDisposable.add(restInterface.getSiteDetailNewAPI(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SiteDetail>() {
                    @Override
                    public void accept(SiteDetail siteDetail) {
                        pb.setVisibility(View.GONE);
                        showSite(siteDetail.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        pb.setVisibility(View.GONE);
                        showNetworkFailError(throwable);
                    }
                }));
    }

    private void showSite(SiteDetail.Result site) {
        // Writing the resolved values back makes later reloads and the bus filter use this site.
        // For example, a site opened with only chatterGroupId is reloaded by siteId.
        getIntent().putExtra("siteId", site.getSiteId());
        getIntent().putExtra("title", site.getName());
        textviewHeader.setText(site.getName());
        String categoryName = site.getCategory() != null ? site.getCategory().getName() : "";
        // The approve/reject form is chosen before any access check, so it shows whatever the
        // site's access is. Its fifth argument is true for any access other than "public".
        if ("SiteApprovReject".equals(getIntent().getStringExtra("contentType"))) {
            show(SiteDashBoard_Request_Activity.newInstance(getIntent().getStringExtra("privatesiterequestid"), categoryName,
                    site.getSiteId(), site.getName(), !"public".equalsIgnoreCase(site.getAccess()), site.getIsFeatured(),
                    site.getIsAccessRequested(), getIntent().getStringExtra("userid"), "0", getIntent().getStringExtra("site_source")));
            return;
        }
        // Any access other than "public" (case ignored) is treated as restricted. Being a member,
        // owner or manager lets the viewer through to the dashboard. Here the request page gets an
        // empty request id and a null user id.
        if (!"public".equalsIgnoreCase(site.getAccess()) && !site.getIsMember() && !site.getIsOwner() && !site.getIsManager()) {
            show(SiteDashBoard_Request_Activity.newInstance("", categoryName, site.getSiteId(), site.getName(), true,
                    site.getIsFeatured(), site.getIsAccessRequested(), null, "0", getIntent().getStringExtra("site_source")));
            return;
        }
        // Only sites that reach the dashboard are recorded as visited.
        DatabaseManager_room.getInstance().insertOrUpdateRecentVisitedSites(recentSite(site));
        show(SiteDashboardBaseFragment.newInstance(site.getSiteId(), site.getName(),
                getIntent().getStringExtra("site_source"), getIntent().getStringExtra("landTo")));
    }

    /** The site as the recently visited list keeps it, stamped with the time of the visit. */
    private Latest recentSite(SiteDetail.Result site) {
        Latest recent = new Latest();
        recent.setDate(new Date());
        recent.setSiteId(site.getSiteId());
        recent.setName(site.getName());
        recent.setAccess(site.getAccess());
        recent.setChatterGroupId(site.getChatterGroupId());
        recent.setMemberCount(site.getMembers());
        recent.setFollowerCount(site.getFollowerCount());
        recent.setIsOwner(site.getIsOwner());
        recent.setIsManager(site.getIsManager());
        recent.setIsContentManager(site.getIsContentManager());
        recent.setIsMember(site.getIsMember());
        recent.setFollower(site.getIsFollower());
        recent.setIsFeatured(site.getIsFeatured());
        // Both mandatory fields take the same source value.
        recent.setIsMandatory(site.getIsInMandatorySubscription());
        recent.setIsInMandatorySubscription(site.getIsInMandatorySubscription());
        if (site.getCategory() != null) {
            Category category = new Category();
            category.setCategoryId(site.getCategory().getId());
            category.setName(site.getCategory().getName());
            recent.setCategory(category);
            recent.setCategoryId(site.getCategory().getId());
        }
        if (site.getImgFile() != null) {
            ImgFile img = new ImgFile();
            img.setId(site.getImgFile().getId());
            img.setThumbnailImg(site.getImgFile().getThumbnailImg());
            recent.setImgFile(img);
        }
        return recent;
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets a result that arrives after the state was saved still
        // replace the fragment. If the activity is then restored, that change is lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_layout, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Disposing drops a pending detail request, so its callbacks never touch the views of a
        // destroyed activity.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
