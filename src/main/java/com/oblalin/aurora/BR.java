/*
 * Integer identifiers for Android data binding variables and bindable properties, one constant per
 * name used in layouts and view models. They are used in calls such as
 * setVariable(BR.siteViewModel, model) or notifyPropertyChanged. Values run from 0 to 55 without
 * gaps, with the names in alphabetical order.
 */
package com.oblalin.aurora;

public class BR {
  /**
   * Reserved id 0: passing it to notifyPropertyChanged, as notifyChange does, tells listeners that
   * every bindable property changed.
   */
  public static final int _all = 0;

  public static final int albumImageList = 1;

  public static final int albumViewerViewModel = 2;

  public static final int appAdapter = 3;

  public static final int approvereject = 4;

  public static final int approverejecttopbar = 5;

  public static final int bindViewPagerAdapter = 6;

  public static final int bottomView = 7;

  public static final int categoriesAdapter = 8;

  public static final int clickmodel = 9;

  public static final int contentBaseViewModel = 10;

  public static final int dashboardLatest = 11;

  public static final int eventOrganizerAttending = 12;

  public static final int eventRsvpModel = 13;

  public static final int eventTimeLocation = 14;

  public static final int favoriteFileViewModel = 15;

  public static final int favouriteContentAdapter = 16;

  public static final int favouriteContentViewModel = 17;

  public static final int favouriteFileAdapter = 18;

  public static final int favouritePeopleAdapter = 19;

  public static final int favouritePeopleViewModel = 20;

  public static final int featuredAdapter = 21;

  public static final int filesview = 22;

  public static final int helpFeedbackViewModel = 23;

  public static final int launchpadViewModel = 24;

  public static final int linksAdapter = 25;

  public static final int listOfApps = 26;

  public static final int listOfLink = 27;

  public static final int mustReadAdapter = 28;

  public static final int mustReadViewModel = 29;

  public static final int mustreadbottombar = 30;

  public static final int mustreadtopbar = 31;

  public static final int mySitesAdapter = 32;

  public static final int notificationVM = 33;

  public static final int notificationViewModel = 34;

  public static final int organziersViewModel = 35;

  public static final int pageDetail = 36;

  public static final int pageDetaillayout = 37;

  public static final int popularSitesAdapter = 38;

  public static final int recentadapter = 39;

  public static final int releatedcontent = 40;

  public static final int searchDetailViewModel = 41;

  public static final int siteFollowMembers = 42;

  public static final int siteList = 43;

  public static final int siteSkeleton = 44;

  public static final int siteViewModel = 45;

  public static final int sitefeaturedadapter = 46;

  public static final int sitemysitesadapter = 47;

  public static final int siterecentadapter = 48;

  public static final int skeletonAlbumViewmodel = 49;

  public static final int skeletonPageViewmodel = 50;

  public static final int skeletonViewmodel = 51;

  public static final int titlebar = 52;

  public static final int toolbarview = 53;

  public static final int topicsbar = 54;

  /**
   * This is the last id. Because each number follows its name's alphabetical position, code and
   * layouts should refer to the constant by name rather than by its numeric value.
   */
  public static final int videoSearchAdapter = 55;
}
