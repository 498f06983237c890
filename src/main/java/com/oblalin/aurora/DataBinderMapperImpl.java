/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, as
 * this app's implementation of the androidx DataBinderMapper contract. A static SparseIntArray
 * first narrows a layout resource id to a dense local number from 1 to 63. A switch on that number
 * then compares the root view's tag string with the one or two tags that layout can carry, and the
 * match decides which binding class is constructed. Nine layouts have both a default and an
 * sw600dp variant; for them the tag, not the resource id, chooses between the plain and the
 * Sw600dp binding. Two nested holders give reverse lookups, from tag string to layout id and from
 * binding-variable number to variable name, and are filled only when first used.
 */
package com.oblalin.aurora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.oblalin.aurora.databinding.ActivityFavouritesBindingImpl;
import com.oblalin.aurora.databinding.ActivityFullscreenViewBindingImpl;
import com.oblalin.aurora.databinding.ContentAdapterLayoutNewdesignBindingImpl;
import com.oblalin.aurora.databinding.ContentAdapterLayoutNewdesignBindingSw600dpImpl;
import com.oblalin.aurora.databinding.FavouritesFilesAdapterRowBindingImpl;
import com.oblalin.aurora.databinding.FavouritesFilesAdapterRowBindingSw600dpImpl;
import com.oblalin.aurora.databinding.FragmentAppsAdapterBindingImpl;
import com.oblalin.aurora.databinding.FragmentAppsBindingImpl;
import com.oblalin.aurora.databinding.FragmentCommonListingBindingImpl;
import com.oblalin.aurora.databinding.FragmentCommonListingBindingSw600dpImpl;
import com.oblalin.aurora.databinding.FragmentCommonListingContentBindingImpl;
import com.oblalin.aurora.databinding.FragmentCommonListingContentBindingSw600dpImpl;
import com.oblalin.aurora.databinding.FragmentCommonListingFilesBindingImpl;
import com.oblalin.aurora.databinding.FragmentCommonListingPeopleBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentAlbumListBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentApproveRejectBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentAttachedFilesListBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentBottombarBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentFilesBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentMustreadBottombarBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentMustreadTopbarBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentRejectedTopbarBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentReleatedContentBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentTitlebarBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentToolbarBindingImpl;
import com.oblalin.aurora.databinding.FragmentContentTopicsBindingImpl;
import com.oblalin.aurora.databinding.FragmentDashboardLatestBindingImpl;
import com.oblalin.aurora.databinding.FragmentDashboardLatestBindingSw600dpImpl;
import com.oblalin.aurora.databinding.FragmentEventAuthorOrganizersBindingImpl;
import com.oblalin.aurora.databinding.FragmentEventDetailBindingImpl;
import com.oblalin.aurora.databinding.FragmentEventDetailBindingSw600dpImpl;
import com.oblalin.aurora.databinding.FragmentEventDetailViewBindingImpl;
import com.oblalin.aurora.databinding.FragmentEventLocationBindingImpl;
import com.oblalin.aurora.databinding.FragmentEventRsvpBindingImpl;
import com.oblalin.aurora.databinding.FragmentEventTimeLocationBindingImpl;
import com.oblalin.aurora.databinding.FragmentEventTitlebarBindingImpl;
import com.oblalin.aurora.databinding.FragmentFavoriteContentBindingImpl;
import com.oblalin.aurora.databinding.FragmentLaunchpadParentBindingImpl;
import com.oblalin.aurora.databinding.FragmentLinksAdapterBindingImpl;
import com.oblalin.aurora.databinding.FragmentLinksBindingImpl;
import com.oblalin.aurora.databinding.FragmentPageDetailBindingImpl;
import com.oblalin.aurora.databinding.FragmentPageDetailBindingSw600dpImpl;
import com.oblalin.aurora.databinding.FragmentPageDetailViewBindingImpl;
import com.oblalin.aurora.databinding.FragmentSiteCategoriesBindingImpl;
import com.oblalin.aurora.databinding.FragmentSiteFeaturedBindingImpl;
import com.oblalin.aurora.databinding.FragmentSiteGridListBindingImpl;
import com.oblalin.aurora.databinding.FragmentSiteListingBindingImpl;
import com.oblalin.aurora.databinding.FragmentSiteMysitesBindingImpl;
import com.oblalin.aurora.databinding.FragmentSitePopularsitesBindingImpl;
import com.oblalin.aurora.databinding.FragmentSiteRecentlyPublishedBindingImpl;
import com.oblalin.aurora.databinding.FragmentSitesDashboardAboutSitesBindingImpl;
import com.oblalin.aurora.databinding.FragmentVideoSearchBindingImpl;
import com.oblalin.aurora.databinding.HelpFeedbackActivityBindingImpl;
import com.oblalin.aurora.databinding.ItemProgressBarBindingImpl;
import com.oblalin.aurora.databinding.LayoutFullscreenImageBindingImpl;
import com.oblalin.aurora.databinding.OrganizersListFragmentBindingImpl;
import com.oblalin.aurora.databinding.OrganizersListFragmentBindingSw600dpImpl;
import com.oblalin.aurora.databinding.PeopleAdapterBindingImpl;
import com.oblalin.aurora.databinding.SkeletonAlbumDetailBindingImpl;
import com.oblalin.aurora.databinding.SkeletonContentBindingImpl;
import com.oblalin.aurora.databinding.SkeletonEventDetailBindingImpl;
import com.oblalin.aurora.databinding.SkeletonFavSiteBindingImpl;
import com.oblalin.aurora.databinding.SkeletonFavoriteFilesBindingImpl;
import com.oblalin.aurora.databinding.SkeletonHomeBindingImpl;
import com.oblalin.aurora.databinding.SkeletonLaunchpadBindingImpl;
import com.oblalin.aurora.databinding.SkeletonNotificationBindingImpl;
import com.oblalin.aurora.databinding.SkeletonPageDetailBindingImpl;
import com.oblalin.aurora.databinding.SkeletonPeopleFavoriteBindingImpl;
import com.oblalin.aurora.databinding.SkeletonSiteBindingImpl;
import com.oblalin.aurora.databinding.SkeletonSiteGridsBindingImpl;
import com.oblalin.aurora.databinding.SkeletonSiteGridsBindingSw600dpImpl;
import com.oblalin.aurora.databinding.VideoSearchDetailRowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance has no fields of its own: every method reads static tables that are written only in
 * static initialisers, so all instances behave the same. For a layout to resolve here it needs
 * four matching pieces: a LAYOUT_ constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder, and its tag or tags in InnerLayoutIdLookup. If the put is absent,
 * getDataBinder returns null even when a case exists. If the case is absent, the switch falls
 * through to null even when the put exists.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and run without gaps to 63 because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "unknown layout", so no layout may take 0. The
   * numbers follow the alphabetical order of the layout names and serve only as distinct case
   * labels.
   */
  private static final int LAYOUT_ACTIVITYFAVOURITES = 1;

  private static final int LAYOUT_ACTIVITYFULLSCREENVIEW = 2;

  private static final int LAYOUT_CONTENTADAPTERLAYOUTNEWDESIGN = 3;

  private static final int LAYOUT_FAVOURITESFILESADAPTERROW = 4;

  private static final int LAYOUT_FRAGMENTAPPS = 5;

  /**
   * fragment_apps_adapter is a separate layout from fragment_apps, with its own number, its own
   * tag and its own binding class, although the names share a prefix.
   */
  private static final int LAYOUT_FRAGMENTAPPSADAPTER = 6;

  private static final int LAYOUT_FRAGMENTCOMMONLISTING = 7;

  private static final int LAYOUT_FRAGMENTCOMMONLISTINGCONTENT = 8;

  private static final int LAYOUT_FRAGMENTCOMMONLISTINGFILES = 9;

  private static final int LAYOUT_FRAGMENTCOMMONLISTINGPEOPLE = 10;

  private static final int LAYOUT_FRAGMENTCONTENTALBUMLIST = 11;

  private static final int LAYOUT_FRAGMENTCONTENTAPPROVEREJECT = 12;

  private static final int LAYOUT_FRAGMENTCONTENTATTACHEDFILESLIST = 13;

  private static final int LAYOUT_FRAGMENTCONTENTBOTTOMBAR = 14;

  private static final int LAYOUT_FRAGMENTCONTENTFILES = 15;

  private static final int LAYOUT_FRAGMENTCONTENTMUSTREADBOTTOMBAR = 16;

  private static final int LAYOUT_FRAGMENTCONTENTMUSTREADTOPBAR = 17;

  private static final int LAYOUT_FRAGMENTCONTENTREJECTEDTOPBAR = 18;

  private static final int LAYOUT_FRAGMENTCONTENTRELEATEDCONTENT = 19;

  private static final int LAYOUT_FRAGMENTCONTENTTITLEBAR = 20;

  private static final int LAYOUT_FRAGMENTCONTENTTOOLBAR = 21;

  private static final int LAYOUT_FRAGMENTCONTENTTOPICS = 22;

  private static final int LAYOUT_FRAGMENTDASHBOARDLATEST = 23;

  private static final int LAYOUT_FRAGMENTEVENTAUTHORORGANIZERS = 24;

  /**
   * Shared by both variants of fragment_event_detail, since they have one resource id;
   * fragment_event_detail_view is a different layout and gets its own number, 26.
   */
  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 25;

  private static final int LAYOUT_FRAGMENTEVENTDETAILVIEW = 26;

  private static final int LAYOUT_FRAGMENTEVENTLOCATION = 27;

  private static final int LAYOUT_FRAGMENTEVENTRSVP = 28;

  private static final int LAYOUT_FRAGMENTEVENTTIMELOCATION = 29;

  private static final int LAYOUT_FRAGMENTEVENTTITLEBAR = 30;

  private static final int LAYOUT_FRAGMENTFAVORITECONTENT = 31;

  private static final int LAYOUT_FRAGMENTLAUNCHPADPARENT = 32;

  private static final int LAYOUT_FRAGMENTLINKS = 33;

  private static final int LAYOUT_FRAGMENTLINKSADAPTER = 34;

  private static final int LAYOUT_FRAGMENTPAGEDETAIL = 35;

  private static final int LAYOUT_FRAGMENTPAGEDETAILVIEW = 36;

  private static final int LAYOUT_FRAGMENTSITECATEGORIES = 37;

  private static final int LAYOUT_FRAGMENTSITEFEATURED = 38;

  private static final int LAYOUT_FRAGMENTSITEGRIDLIST = 39;

  private static final int LAYOUT_FRAGMENTSITELISTING = 40;

  private static final int LAYOUT_FRAGMENTSITEMYSITES = 41;

  private static final int LAYOUT_FRAGMENTSITEPOPULARSITES = 42;

  private static final int LAYOUT_FRAGMENTSITERECENTLYPUBLISHED = 43;

  private static final int LAYOUT_FRAGMENTSITESDASHBOARDABOUTSITES = 44;

  private static final int LAYOUT_FRAGMENTVIDEOSEARCH = 45;

  private static final int LAYOUT_HELPFEEDBACKACTIVITY = 46;

  private static final int LAYOUT_ITEMPROGRESSBAR = 47;

  private static final int LAYOUT_LAYOUTFULLSCREENIMAGE = 48;

  private static final int LAYOUT_ORGANIZERSLISTFRAGMENT = 49;

  private static final int LAYOUT_PEOPLEADAPTER = 50;

  private static final int LAYOUT_SKELETONALBUMDETAIL = 51;

  private static final int LAYOUT_SKELETONCONTENT = 52;

  private static final int LAYOUT_SKELETONEVENTDETAIL = 53;

  private static final int LAYOUT_SKELETONFAVSITE = 54;

  private static final int LAYOUT_SKELETONFAVORITEFILES = 55;

  private static final int LAYOUT_SKELETONHOME = 56;

  private static final int LAYOUT_SKELETONLAUNCHPAD = 57;

  private static final int LAYOUT_SKELETONNOTIFICATION = 58;

  private static final int LAYOUT_SKELETONPAGEDETAIL = 59;

  private static final int LAYOUT_SKELETONPEOPLEFAVORITE = 60;

  private static final int LAYOUT_SKELETONSITE = 61;

  private static final int LAYOUT_SKELETONSITEGRIDS = 62;

  /**
   * Highest local number, equal to the count of layouts and to the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. That capacity is only a sizing hint, so adding a 64th layout would
   * grow the array rather than fail.
   */
  private static final int LAYOUT_VIDEOSEARCHDETAILROW = 63;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray stores
   * the int keys without boxing, and any id not put here reads back as 0. It is filled once in the
   * static block below, which runs before any method of the class can, and nothing writes to it
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Each layout contributes exactly one entry, however many resource variants it has, because
    // Android gives the default and sw600dp variants of a layout the same R.layout id. Example:
    // R.layout.activity_favourites maps to 1, which getDataBinder turns into the
    // LAYOUT_ACTIVITYFAVOURITES case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_view, LAYOUT_ACTIVITYFULLSCREENVIEW);
    // A single put serves this layout although two binding classes exist for it; the tag test in
    // its switch case picks between ContentAdapterLayoutNewdesignBindingImpl and the Sw600dp
    // class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_adapter_layout_newdesign, LAYOUT_CONTENTADAPTERLAYOUTNEWDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourites_files_adapter_row, LAYOUT_FAVOURITESFILESADAPTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps, LAYOUT_FRAGMENTAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apps_adapter, LAYOUT_FRAGMENTAPPSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_listing, LAYOUT_FRAGMENTCOMMONLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_listing_content, LAYOUT_FRAGMENTCOMMONLISTINGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_listing_files, LAYOUT_FRAGMENTCOMMONLISTINGFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_listing_people, LAYOUT_FRAGMENTCOMMONLISTINGPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_album_list, LAYOUT_FRAGMENTCONTENTALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_approve_reject, LAYOUT_FRAGMENTCONTENTAPPROVEREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_attached_files_list, LAYOUT_FRAGMENTCONTENTATTACHEDFILESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_bottombar, LAYOUT_FRAGMENTCONTENTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_files, LAYOUT_FRAGMENTCONTENTFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_mustread_bottombar, LAYOUT_FRAGMENTCONTENTMUSTREADBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_mustread_topbar, LAYOUT_FRAGMENTCONTENTMUSTREADTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_rejected_topbar, LAYOUT_FRAGMENTCONTENTREJECTEDTOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_releated_content, LAYOUT_FRAGMENTCONTENTRELEATEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_titlebar, LAYOUT_FRAGMENTCONTENTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_toolbar, LAYOUT_FRAGMENTCONTENTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_topics, LAYOUT_FRAGMENTCONTENTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_latest, LAYOUT_FRAGMENTDASHBOARDLATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_author_organizers, LAYOUT_FRAGMENTEVENTAUTHORORGANIZERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail_view, LAYOUT_FRAGMENTEVENTDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_location, LAYOUT_FRAGMENTEVENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_rsvp, LAYOUT_FRAGMENTEVENTRSVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_time_location, LAYOUT_FRAGMENTEVENTTIMELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_titlebar, LAYOUT_FRAGMENTEVENTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_content, LAYOUT_FRAGMENTFAVORITECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_launchpad_parent, LAYOUT_FRAGMENTLAUNCHPADPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_links, LAYOUT_FRAGMENTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_links_adapter, LAYOUT_FRAGMENTLINKSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_detail, LAYOUT_FRAGMENTPAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_detail_view, LAYOUT_FRAGMENTPAGEDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_categories, LAYOUT_FRAGMENTSITECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_featured, LAYOUT_FRAGMENTSITEFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_grid_list, LAYOUT_FRAGMENTSITEGRIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_listing, LAYOUT_FRAGMENTSITELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_mysites, LAYOUT_FRAGMENTSITEMYSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_popularsites, LAYOUT_FRAGMENTSITEPOPULARSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_site_recently_published, LAYOUT_FRAGMENTSITERECENTLYPUBLISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sites_dashboard_about_sites, LAYOUT_FRAGMENTSITESDASHBOARDABOUTSITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_search, LAYOUT_FRAGMENTVIDEOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_feedback_activity, LAYOUT_HELPFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress_bar, LAYOUT_ITEMPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fullscreen_image, LAYOUT_LAYOUTFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.organizers_list_fragment, LAYOUT_ORGANIZERSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_adapter, LAYOUT_PEOPLEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_album_detail, LAYOUT_SKELETONALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_content, LAYOUT_SKELETONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_event_detail, LAYOUT_SKELETONEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_fav_site, LAYOUT_SKELETONFAVSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_favorite_files, LAYOUT_SKELETONFAVORITEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_home, LAYOUT_SKELETONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_launchpad, LAYOUT_SKELETONLAUNCHPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_notification, LAYOUT_SKELETONNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_page_detail, LAYOUT_SKELETONPAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_people_favorite, LAYOUT_SKELETONPEOPLEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_site, LAYOUT_SKELETONSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_site_grids, LAYOUT_SKELETONSITEGRIDS);
    // Last of 63 puts, one per local number. A layout left out of this block counts as unknown in
    // both getDataBinder overloads even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_search_detail_row, LAYOUT_VIDEOSEARCHDETAILROW);
  }

  /**
   * Resolves the binding for a layout whose root is one view: map layoutId to its local number,
   * require a tag on the root view, then construct the class whose tag string equals that tag. It
   * returns null only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP; a known layout with a
   * missing or unmatched tag throws instead. Example: for R.layout.fragment_apps the local number
   * is 5, and a tag of layout/fragment_apps_0 yields a new FragmentAppsBindingImpl built from the
   * given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table, such as a layout that does not use data binding, reads back as
    // 0, the one value no LAYOUT_ constant uses.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the number is 0 the whole block is skipped and the method returns null without reading
    // the view, so an untagged view raises nothing for a layout unknown here.
    if(localizedLayoutId > 0) {
      // The tag is read as Object and each case compares it with String.equals on a literal, so a
      // tag of any non-String type never matches and ends in that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch because every case needs a tag to choose a class.
      // This message names no layout, unlike the per-case IllegalArgumentException messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 63 has its own case, and every case either returns or throws,
      // so control can leave the switch only for a number outside that range, which the lookup
      // never yields.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFAVOURITES: {
          // Calling equals on the literal rather than on the tag means the tag object's own equals
          // is never used. The match must be exact, including the directory prefix and the _0
          // suffix.
          if ("layout/activity_favourites_0".equals(tag)) {
            return new ActivityFavouritesBindingImpl(component, view);
          }
          // A known layout with an unexpected tag means the view does not belong to the layout id
          // the caller passed. It fails here with the received tag in the message rather than
          // returning null, which would look the same as an unknown layout.
          throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENVIEW: {
          // activity_fullscreen_view and layout_fullscreen_image are two separate layouts with
          // separate numbers (2 and 48) and separate binding classes.
          if ("layout/activity_fullscreen_view_0".equals(tag)) {
            return new ActivityFullscreenViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fullscreen_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADAPTERLAYOUTNEWDESIGN: {
          // Tags beginning layout-sw600dp/ name the variant kept in the resource directory for
          // screens whose smallest width is at least 600dp, and select the Sw600dp binding. The
          // plain layout/ tag selects the default binding.
          if ("layout-sw600dp/content_adapter_layout_newdesign_0".equals(tag)) {
            return new ContentAdapterLayoutNewdesignBindingSw600dpImpl(component, view);
          }
          // The two tags are distinct strings, so the order of these checks cannot change the
          // result. Some cases test the sw600dp tag first and others the default tag first.
          if ("layout/content_adapter_layout_newdesign_0".equals(tag)) {
            return new ContentAdapterLayoutNewdesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_adapter_layout_newdesign is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVOURITESFILESADAPTERROW: {
          // Here the default tag is tested before the sw600dp one, the reverse of the previous
          // case, with the same outcome for either tag.
          if ("layout/favourites_files_adapter_row_0".equals(tag)) {
            return new FavouritesFilesAdapterRowBindingImpl(component, view);
          }
          if ("layout-sw600dp/favourites_files_adapter_row_0".equals(tag)) {
            return new FavouritesFilesAdapterRowBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favourites_files_adapter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPS: {
          // A layout with one variant accepts only its default tag; any other string, with an
          // sw600dp prefix or not, reaches the throw below.
          if ("layout/fragment_apps_0".equals(tag)) {
            return new FragmentAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPSADAPTER: {
          // A view inflated from fragment_apps but passed with the fragment_apps_adapter id lands
          // here with tag layout/fragment_apps_0 and throws, because each case knows only its own
          // layout's tags.
          if ("layout/fragment_apps_adapter_0".equals(tag)) {
            return new FragmentAppsAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_apps_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLISTING: {
          // Example: a view tagged layout-sw600dp/fragment_common_listing_0 returns
          // FragmentCommonListingBindingSw600dpImpl. A tag of
          // layout/fragment_common_listing_content_0 arriving here throws, even though the names
          // share a prefix, because the match is on the whole string.
          if ("layout-sw600dp/fragment_common_listing_0".equals(tag)) {
            return new FragmentCommonListingBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_common_listing_0".equals(tag)) {
            return new FragmentCommonListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLISTINGCONTENT: {
          // Both tags of fragment_common_listing_content resolve in this case, to
          // FragmentCommonListingContentBindingImpl or its Sw600dp counterpart. The files and
          // people listings that follow have only a default variant.
          if ("layout/fragment_common_listing_content_0".equals(tag)) {
            return new FragmentCommonListingContentBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_common_listing_content_0".equals(tag)) {
            return new FragmentCommonListingContentBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_listing_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLISTINGFILES: {
          // Example: fragment_common_listing_files, local number 9, accepts only
          // layout/fragment_common_listing_files_0.
          if ("layout/fragment_common_listing_files_0".equals(tag)) {
            return new FragmentCommonListingFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_listing_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLISTINGPEOPLE: {
          if ("layout/fragment_common_listing_people_0".equals(tag)) {
            return new FragmentCommonListingPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_listing_people is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTALBUMLIST: {
          if ("layout/fragment_content_album_list_0".equals(tag)) {
            return new FragmentContentAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTAPPROVEREJECT: {
          if ("layout/fragment_content_approve_reject_0".equals(tag)) {
            return new FragmentContentApproveRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_approve_reject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTATTACHEDFILESLIST: {
          if ("layout/fragment_content_attached_files_list_0".equals(tag)) {
            return new FragmentContentAttachedFilesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_attached_files_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTBOTTOMBAR: {
          if ("layout/fragment_content_bottombar_0".equals(tag)) {
            return new FragmentContentBottombarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_bottombar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTFILES: {
          if ("layout/fragment_content_files_0".equals(tag)) {
            return new FragmentContentFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_files is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTMUSTREADBOTTOMBAR: {
          if ("layout/fragment_content_mustread_bottombar_0".equals(tag)) {
            return new FragmentContentMustreadBottombarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_mustread_bottombar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTMUSTREADTOPBAR: {
          if ("layout/fragment_content_mustread_topbar_0".equals(tag)) {
            return new FragmentContentMustreadTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_mustread_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTREJECTEDTOPBAR: {
          if ("layout/fragment_content_rejected_topbar_0".equals(tag)) {
            return new FragmentContentRejectedTopbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_rejected_topbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTRELEATEDCONTENT: {
          // The tag must equal the layout name exactly as spelled here, since the comparison is on
          // the full string.
          if ("layout/fragment_content_releated_content_0".equals(tag)) {
            return new FragmentContentReleatedContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_releated_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTTITLEBAR: {
          if ("layout/fragment_content_titlebar_0".equals(tag)) {
            return new FragmentContentTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTTOOLBAR: {
          if ("layout/fragment_content_toolbar_0".equals(tag)) {
            return new FragmentContentToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTTOPICS: {
          if ("layout/fragment_content_topics_0".equals(tag)) {
            return new FragmentContentTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARDLATEST: {
          // fragment_dashboard_latest tests its default tag first; the class chosen depends only
          // on which of the two strings the tag equals.
          if ("layout/fragment_dashboard_latest_0".equals(tag)) {
            return new FragmentDashboardLatestBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_dashboard_latest_0".equals(tag)) {
            return new FragmentDashboardLatestBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_latest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTAUTHORORGANIZERS: {
          if ("layout/fragment_event_author_organizers_0".equals(tag)) {
            return new FragmentEventAuthorOrganizersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_author_organizers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          // Example: a view tagged layout-sw600dp/fragment_event_detail_0 yields
          // FragmentEventDetailBindingSw600dpImpl, and layout/fragment_event_detail_0 yields
          // FragmentEventDetailBindingImpl. A view of fragment_event_detail_view is handled by the
          // next case, under number 26.
          if ("layout-sw600dp/fragment_event_detail_0".equals(tag)) {
            return new FragmentEventDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new FragmentEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAILVIEW: {
          if ("layout/fragment_event_detail_view_0".equals(tag)) {
            return new FragmentEventDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTLOCATION: {
          if ("layout/fragment_event_location_0".equals(tag)) {
            return new FragmentEventLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTRSVP: {
          if ("layout/fragment_event_rsvp_0".equals(tag)) {
            return new FragmentEventRsvpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_rsvp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTTIMELOCATION: {
          if ("layout/fragment_event_time_location_0".equals(tag)) {
            return new FragmentEventTimeLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_time_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTTITLEBAR: {
          if ("layout/fragment_event_titlebar_0".equals(tag)) {
            return new FragmentEventTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITECONTENT: {
          if ("layout/fragment_favorite_content_0".equals(tag)) {
            return new FragmentFavoriteContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLAUNCHPADPARENT: {
          if ("layout/fragment_launchpad_parent_0".equals(tag)) {
            return new FragmentLaunchpadParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launchpad_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKS: {
          if ("layout/fragment_links_0".equals(tag)) {
            return new FragmentLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_links is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKSADAPTER: {
          // fragment_links_adapter has its own number, 34, separate from fragment_links at 33, so
          // the two ids never share a case.
          if ("layout/fragment_links_adapter_0".equals(tag)) {
            return new FragmentLinksAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_links_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAIL: {
          // Same two-tag pattern as fragment_event_detail, with the sw600dp tag tested first;
          // fragment_page_detail_view, number 36, has only a default variant.
          if ("layout-sw600dp/fragment_page_detail_0".equals(tag)) {
            return new FragmentPageDetailBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_page_detail_0".equals(tag)) {
            return new FragmentPageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEDETAILVIEW: {
          if ("layout/fragment_page_detail_view_0".equals(tag)) {
            return new FragmentPageDetailViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITECATEGORIES: {
          if ("layout/fragment_site_categories_0".equals(tag)) {
            return new FragmentSiteCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEFEATURED: {
          if ("layout/fragment_site_featured_0".equals(tag)) {
            return new FragmentSiteFeaturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_featured is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEGRIDLIST: {
          if ("layout/fragment_site_grid_list_0".equals(tag)) {
            return new FragmentSiteGridListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_grid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITELISTING: {
          if ("layout/fragment_site_listing_0".equals(tag)) {
            return new FragmentSiteListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEMYSITES: {
          if ("layout/fragment_site_mysites_0".equals(tag)) {
            return new FragmentSiteMysitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_mysites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITEPOPULARSITES: {
          if ("layout/fragment_site_popularsites_0".equals(tag)) {
            return new FragmentSitePopularsitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_popularsites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITERECENTLYPUBLISHED: {
          if ("layout/fragment_site_recently_published_0".equals(tag)) {
            return new FragmentSiteRecentlyPublishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_site_recently_published is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSITESDASHBOARDABOUTSITES: {
          if ("layout/fragment_sites_dashboard_about_sites_0".equals(tag)) {
            return new FragmentSitesDashboardAboutSitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sites_dashboard_about_sites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSEARCH: {
          // fragment_video_search and video_search_detail_row are separate layouts with the
          // numbers 45 and 63.
          if ("layout/fragment_video_search_0".equals(tag)) {
            return new FragmentVideoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPFEEDBACKACTIVITY: {
          if ("layout/help_feedback_activity_0".equals(tag)) {
            return new HelpFeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROGRESSBAR: {
          if ("layout/item_progress_bar_0".equals(tag)) {
            return new ItemProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFULLSCREENIMAGE: {
          if ("layout/layout_fullscreen_image_0".equals(tag)) {
            return new LayoutFullscreenImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fullscreen_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ORGANIZERSLISTFRAGMENT: {
          // organizers_list_fragment is the one layout outside the fragment_ and skeleton_ groups,
          // other than the two adapter-row layouts near the top, that also has an sw600dp variant;
          // its sw600dp tag is tested first.
          if ("layout-sw600dp/organizers_list_fragment_0".equals(tag)) {
            return new OrganizersListFragmentBindingSw600dpImpl(component, view);
          }
          if ("layout/organizers_list_fragment_0".equals(tag)) {
            return new OrganizersListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for organizers_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PEOPLEADAPTER: {
          if ("layout/people_adapter_0".equals(tag)) {
            return new PeopleAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for people_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONALBUMDETAIL: {
          // The skeleton_ layouts from here on have only a default variant, except
          // skeleton_site_grids, which also accepts an sw600dp tag.
          if ("layout/skeleton_album_detail_0".equals(tag)) {
            return new SkeletonAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONCONTENT: {
          if ("layout/skeleton_content_0".equals(tag)) {
            return new SkeletonContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_content is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONEVENTDETAIL: {
          if ("layout/skeleton_event_detail_0".equals(tag)) {
            return new SkeletonEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONFAVSITE: {
          if ("layout/skeleton_fav_site_0".equals(tag)) {
            return new SkeletonFavSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_fav_site is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONFAVORITEFILES: {
          if ("layout/skeleton_favorite_files_0".equals(tag)) {
            return new SkeletonFavoriteFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_favorite_files is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONHOME: {
          if ("layout/skeleton_home_0".equals(tag)) {
            return new SkeletonHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_home is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONLAUNCHPAD: {
          if ("layout/skeleton_launchpad_0".equals(tag)) {
            return new SkeletonLaunchpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_launchpad is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONNOTIFICATION: {
          if ("layout/skeleton_notification_0".equals(tag)) {
            return new SkeletonNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONPAGEDETAIL: {
          if ("layout/skeleton_page_detail_0".equals(tag)) {
            return new SkeletonPageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_page_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONPEOPLEFAVORITE: {
          if ("layout/skeleton_people_favorite_0".equals(tag)) {
            return new SkeletonPeopleFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_people_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONSITE: {
          if ("layout/skeleton_site_0".equals(tag)) {
            return new SkeletonSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_site is invalid. Received: " + tag);
        }
        case  LAYOUT_SKELETONSITEGRIDS: {
          // skeleton_site_grids tests its default tag first; an sw600dp tag yields
          // SkeletonSiteGridsBindingSw600dpImpl.
          if ("layout/skeleton_site_grids_0".equals(tag)) {
            return new SkeletonSiteGridsBindingImpl(component, view);
          }
          if ("layout-sw600dp/skeleton_site_grids_0".equals(tag)) {
            return new SkeletonSiteGridsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skeleton_site_grids is invalid. Received: " + tag);
        }
        // Last case, matching the highest local number, 63.
        case  LAYOUT_VIDEOSEARCHDETAILROW: {
          if ("layout/video_search_detail_row_0".equals(tag)) {
            return new VideoSearchDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_search_detail_row is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case inside
    // the switch returns or throws. Null tells the caller that this mapper has no binding for that
    // id.
    return null;
  }

  /**
   * Overload for a layout whose inflation produced several root views. No branch constructs a
   * binding, so every call that does not throw returns null: a null or empty array returns at
   * once, an unknown layout skips the tag check, and a known layout whose first view has a tag
   * falls through to the final return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view overload, and raised only for layouts
        // present in the lookup.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag test in getDataBinder: it turns a tag string into the R.layout id
   * it belongs to, or 0 when the tag is null or not listed. Both tags of a two-variant layout give
   * the same id; for example, layout-sw600dp/fragment_event_detail_0 and
   * layout/fragment_event_detail_0 both return R.layout.fragment_event_detail.
   */
  public int getLayoutId(String tag) {
    // Returning before the lookup means a null tag never touches InnerLayoutIdLookup, so that call
    // does not cause its table to be built.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here triggers its static initialiser, because Java
    // initialises a nested class on first active use. The 72-entry map is built on the first
    // non-null call and reused afterwards, and the JVM runs that initialiser once even if several
    // threads reach it together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight into the int
    // return would throw NullPointerException, so the null case is turned into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding-variable name by its number in InnerBrLookup, which is built on the first
   * call. A number outside 0 to 55 returns null, since SparseArray.get yields null for a missing
   * key. Example: 13 gives eventRsvpModel and 0 gives _all.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding exactly one mapper, matching the capacity of 1 given
   * to the ArrayList. The entry is a fresh instance of the DataBinderMapperImpl from
   * androidx.databinding.library.baseAdapters.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one;
    // written unqualified, it would refer to this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable numbers to names. It sits in a nested class so the table is filled only
   * when convertBrIdToString first needs it. Numbers run without gaps from 0 to 55, giving 56
   * entries to match the capacity, and after 0 the names appear in case-sensitive alphabetical
   * order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Number 0 is paired with _all instead of a variable name, so the named variables occupy 1
      // to 55.
      sKeys.put(0, "_all");
      sKeys.put(1, "albumImageList");
      sKeys.put(2, "albumViewerViewModel");
      sKeys.put(3, "appAdapter");
      sKeys.put(4, "approvereject");
      sKeys.put(5, "approverejecttopbar");
      sKeys.put(6, "bindViewPagerAdapter");
      sKeys.put(7, "bottomView");
      sKeys.put(8, "categoriesAdapter");
      sKeys.put(9, "clickmodel");
      sKeys.put(10, "contentBaseViewModel");
      sKeys.put(11, "dashboardLatest");
      sKeys.put(12, "eventOrganizerAttending");
      sKeys.put(13, "eventRsvpModel");
      sKeys.put(14, "eventTimeLocation");
      sKeys.put(15, "favoriteFileViewModel");
      sKeys.put(16, "favouriteContentAdapter");
      sKeys.put(17, "favouriteContentViewModel");
      sKeys.put(18, "favouriteFileAdapter");
      sKeys.put(19, "favouritePeopleAdapter");
      sKeys.put(20, "favouritePeopleViewModel");
      sKeys.put(21, "featuredAdapter");
      sKeys.put(22, "filesview");
      sKeys.put(23, "helpFeedbackViewModel");
      sKeys.put(24, "launchpadViewModel");
      sKeys.put(25, "linksAdapter");
      sKeys.put(26, "listOfApps");
      sKeys.put(27, "listOfLink");
      sKeys.put(28, "mustReadAdapter");
      sKeys.put(29, "mustReadViewModel");
      sKeys.put(30, "mustreadbottombar");
      sKeys.put(31, "mustreadtopbar");
      sKeys.put(32, "mySitesAdapter");
      sKeys.put(33, "notificationVM");
      sKeys.put(34, "notificationViewModel");
      sKeys.put(35, "organziersViewModel");
      sKeys.put(36, "pageDetail");
      sKeys.put(37, "pageDetaillayout");
      sKeys.put(38, "popularSitesAdapter");
      sKeys.put(39, "recentadapter");
      sKeys.put(40, "releatedcontent");
      sKeys.put(41, "searchDetailViewModel");
      sKeys.put(42, "siteFollowMembers");
      sKeys.put(43, "siteList");
      sKeys.put(44, "siteSkeleton");
      sKeys.put(45, "siteViewModel");
      sKeys.put(46, "sitefeaturedadapter");
      sKeys.put(47, "sitemysitesadapter");
      sKeys.put(48, "siterecentadapter");
      sKeys.put(49, "skeletonAlbumViewmodel");
      sKeys.put(50, "skeletonPageViewmodel");
      sKeys.put(51, "skeletonViewmodel");
      sKeys.put(52, "titlebar");
      sKeys.put(53, "toolbarview");
      sKeys.put(54, "topicsbar");
      // Last of the 56 entries; any number above 55 makes convertBrIdToString return null.
      sKeys.put(55, "videoSearchAdapter");
    }
  }

  /**
   * Maps tag strings to layout ids; only getLayoutId reads it, and it is built on that method's
   * first non-null call. There are 72 entries, one per tag: 63 layouts plus a second tag for each
   * of the 9 layouts with an sw600dp variant. HashMap rounds the initial capacity of 72 up to a
   * table of 128, whose threshold of 96 at the default load factor of 0.75 holds all 72 entries
   * without a rehash.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      sKeys.put("layout/activity_favourites_0", R.layout.activity_favourites);
      sKeys.put("layout/activity_fullscreen_view_0", R.layout.activity_fullscreen_view);
      // Two tags, one id: both strings map to R.layout.content_adapter_layout_newdesign, so
      // getLayoutId cannot tell the variants apart, while getDataBinder can.
      sKeys.put("layout-sw600dp/content_adapter_layout_newdesign_0", R.layout.content_adapter_layout_newdesign);
      sKeys.put("layout/content_adapter_layout_newdesign_0", R.layout.content_adapter_layout_newdesign);
      sKeys.put("layout/favourites_files_adapter_row_0", R.layout.favourites_files_adapter_row);
      sKeys.put("layout-sw600dp/favourites_files_adapter_row_0", R.layout.favourites_files_adapter_row);
      sKeys.put("layout/fragment_apps_0", R.layout.fragment_apps);
      sKeys.put("layout/fragment_apps_adapter_0", R.layout.fragment_apps_adapter);
      sKeys.put("layout-sw600dp/fragment_common_listing_0", R.layout.fragment_common_listing);
      sKeys.put("layout/fragment_common_listing_0", R.layout.fragment_common_listing);
      sKeys.put("layout/fragment_common_listing_content_0", R.layout.fragment_common_listing_content);
      sKeys.put("layout-sw600dp/fragment_common_listing_content_0", R.layout.fragment_common_listing_content);
      sKeys.put("layout/fragment_common_listing_files_0", R.layout.fragment_common_listing_files);
      sKeys.put("layout/fragment_common_listing_people_0", R.layout.fragment_common_listing_people);
      sKeys.put("layout/fragment_content_album_list_0", R.layout.fragment_content_album_list);
      sKeys.put("layout/fragment_content_approve_reject_0", R.layout.fragment_content_approve_reject);
      sKeys.put("layout/fragment_content_attached_files_list_0", R.layout.fragment_content_attached_files_list);
      sKeys.put("layout/fragment_content_bottombar_0", R.layout.fragment_content_bottombar);
      sKeys.put("layout/fragment_content_files_0", R.layout.fragment_content_files);
      sKeys.put("layout/fragment_content_mustread_bottombar_0", R.layout.fragment_content_mustread_bottombar);
      sKeys.put("layout/fragment_content_mustread_topbar_0", R.layout.fragment_content_mustread_topbar);
      sKeys.put("layout/fragment_content_rejected_topbar_0", R.layout.fragment_content_rejected_topbar);
      sKeys.put("layout/fragment_content_releated_content_0", R.layout.fragment_content_releated_content);
      sKeys.put("layout/fragment_content_titlebar_0", R.layout.fragment_content_titlebar);
      sKeys.put("layout/fragment_content_toolbar_0", R.layout.fragment_content_toolbar);
      sKeys.put("layout/fragment_content_topics_0", R.layout.fragment_content_topics);
      sKeys.put("layout/fragment_dashboard_latest_0", R.layout.fragment_dashboard_latest);
      sKeys.put("layout-sw600dp/fragment_dashboard_latest_0", R.layout.fragment_dashboard_latest);
      sKeys.put("layout/fragment_event_author_organizers_0", R.layout.fragment_event_author_organizers);
      sKeys.put("layout-sw600dp/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_detail_view_0", R.layout.fragment_event_detail_view);
      sKeys.put("layout/fragment_event_location_0", R.layout.fragment_event_location);
      sKeys.put("layout/fragment_event_rsvp_0", R.layout.fragment_event_rsvp);
      sKeys.put("layout/fragment_event_time_location_0", R.layout.fragment_event_time_location);
      sKeys.put("layout/fragment_event_titlebar_0", R.layout.fragment_event_titlebar);
      sKeys.put("layout/fragment_favorite_content_0", R.layout.fragment_favorite_content);
      sKeys.put("layout/fragment_launchpad_parent_0", R.layout.fragment_launchpad_parent);
      sKeys.put("layout/fragment_links_0", R.layout.fragment_links);
      sKeys.put("layout/fragment_links_adapter_0", R.layout.fragment_links_adapter);
      sKeys.put("layout-sw600dp/fragment_page_detail_0", R.layout.fragment_page_detail);
      sKeys.put("layout/fragment_page_detail_0", R.layout.fragment_page_detail);
      sKeys.put("layout/fragment_page_detail_view_0", R.layout.fragment_page_detail_view);
      sKeys.put("layout/fragment_site_categories_0", R.layout.fragment_site_categories);
      sKeys.put("layout/fragment_site_featured_0", R.layout.fragment_site_featured);
      sKeys.put("layout/fragment_site_grid_list_0", R.layout.fragment_site_grid_list);
      sKeys.put("layout/fragment_site_listing_0", R.layout.fragment_site_listing);
      sKeys.put("layout/fragment_site_mysites_0", R.layout.fragment_site_mysites);
      sKeys.put("layout/fragment_site_popularsites_0", R.layout.fragment_site_popularsites);
      sKeys.put("layout/fragment_site_recently_published_0", R.layout.fragment_site_recently_published);
      sKeys.put("layout/fragment_sites_dashboard_about_sites_0", R.layout.fragment_sites_dashboard_about_sites);
      sKeys.put("layout/fragment_video_search_0", R.layout.fragment_video_search);
      sKeys.put("layout/help_feedback_activity_0", R.layout.help_feedback_activity);
      sKeys.put("layout/item_progress_bar_0", R.layout.item_progress_bar);
      sKeys.put("layout/layout_fullscreen_image_0", R.layout.layout_fullscreen_image);
      sKeys.put("layout-sw600dp/organizers_list_fragment_0", R.layout.organizers_list_fragment);
      sKeys.put("layout/organizers_list_fragment_0", R.layout.organizers_list_fragment);
      sKeys.put("layout/people_adapter_0", R.layout.people_adapter);
      sKeys.put("layout/skeleton_album_detail_0", R.layout.skeleton_album_detail);
      sKeys.put("layout/skeleton_content_0", R.layout.skeleton_content);
      sKeys.put("layout/skeleton_event_detail_0", R.layout.skeleton_event_detail);
      sKeys.put("layout/skeleton_fav_site_0", R.layout.skeleton_fav_site);
      sKeys.put("layout/skeleton_favorite_files_0", R.layout.skeleton_favorite_files);
      sKeys.put("layout/skeleton_home_0", R.layout.skeleton_home);
      sKeys.put("layout/skeleton_launchpad_0", R.layout.skeleton_launchpad);
      sKeys.put("layout/skeleton_notification_0", R.layout.skeleton_notification);
      sKeys.put("layout/skeleton_page_detail_0", R.layout.skeleton_page_detail);
      sKeys.put("layout/skeleton_people_favorite_0", R.layout.skeleton_people_favorite);
      sKeys.put("layout/skeleton_site_0", R.layout.skeleton_site);
      sKeys.put("layout/skeleton_site_grids_0", R.layout.skeleton_site_grids);
      sKeys.put("layout-sw600dp/skeleton_site_grids_0", R.layout.skeleton_site_grids);
      // Last of the 72 tags. Each key here is one of the strings accepted by a case in
      // getDataBinder, which keeps getLayoutId and getDataBinder in agreement on every tag.
      sKeys.put("layout/video_search_detail_row_0", R.layout.video_search_detail_row);
    }
  }
}
