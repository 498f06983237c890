/*
 * Feeds a RecyclerView in which each entry of the outer list is a group of events, drawn as one
 * card with a date heading and one block per event built in code; a null entry stands for the
 * loading footer. Binding the last position starts LoadMore when nothing is loading, the device is
 * connected and the page token is above zero. LoadMore appends the footer, posts a JSON query for
 * the period chosen by enumListing, then removes the footer, stores the next token (or -1) and
 * passes any new events to the parent fragment's iterateDataFromApi. Clicking an event block opens
 * DetailActivity_All for that event.
 */
package com.oblalin.aurora.Navigationdrawer.Events;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All;
import com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardEvents.Sites_DashBoard_Event_Listing_Fragment;
import com.oblalin.aurora.R;
import com.oblalin.aurora.di.components.DaggerNetworkComponent;
import com.oblalin.aurora.di.modules.NetworkModule;
import com.oblalin.aurora.i10.LocaleManager;
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventList;
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventListResult;
import com.oblalin.aurora.network.RestAPIInterface;
import com.oblalin.aurora.utils.EventListingEnum;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.RemoteConfig.BugFenderUtil;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel;
import com.oblalin.aurora.views.ProgressViewHolder;
import com.oblalin.aurora.views.customtextview.CustomTextView_Bold;
import com.oblalin.aurora.views.customtextview.CustomTextView_Regular;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Events_Listing_Fragment_Adapter extends RecyclerView.Adapter {
    /**
     * Used to post the footer insertion outside the bind pass, and made visible after a successful
     * page.
     */
    private final RecyclerView recyclerView;
    /**
     * View type for a group card; getItemViewType returns it for any non-null entry.
     */
    private final int ITEM_VIEW_TYPE_BASIC = 0;
    /**
     * View type for the loading row; used for null entries, such as the footer LoadMore appends.
     */
    private final int ITEM_VIEW_TYPE_FOOTER = 1;
    /**
     * Outer list of event groups, held by reference, so the caller and this adapter share and
     * mutate the same list.
     */
    private final ArrayList<ArrayList<EventListResult>> listListOfEvent;
    /**
     * Set by the view holder constructor from the inflated view and by setContext; used to build
     * the event views and to start the detail activity.
     */
    private Context context;
    /**
     * Context passed only to the view model when a formatted date has to be worked out.
     */
    Context aContext;
    private final EventListingEnum enumListing;
    Fragment parentFragment;
    EventStandardViewModel eventStandardViewModel;
    /**
     * Paging guard: true from the start of LoadMore until its callback runs, so the last row being
     * bound again does not start a second request; it also decides whether the footer shows its
     * spinner.
     */
    boolean isLoading = false;
    /**
     * Next page token sent to the server; LoadMore is only started while it is above zero, and -1
     * marks that no further page exists.
     */
    private int listListOfEventLoadMoreCount = -1;
    String siteID;
    /**
     * Filled by the Dagger inject call in the constructor; LoadMore depends on it.
     */
    @Inject
    RestAPIInterface restInterface;

    /**
     * Stores the shared list and collaborators, injects the REST interface, then seeds the page
     * token for this adapter's period.
     */
    public Events_Listing_Fragment_Adapter(Fragment parentFragment, EventStandardViewModel eventStandardViewModel, ArrayList<ArrayList<EventListResult>> listListOfEvent, Context aContext, RecyclerView recyclerView, String siteID, EventListingEnum enumListing) {
        this.listListOfEvent = listListOfEvent;
        this.aContext = aContext;
        this.eventStandardViewModel = eventStandardViewModel;
        this.recyclerView = recyclerView;
        this.parentFragment = parentFragment;
        this.enumListing = enumListing;
        this.siteID = siteID;
        // Injection must happen here because LoadMore can be called from the first bind and uses
        // restInterface at once.
        DaggerNetworkComponent.builder().networkModule(new NetworkModule()).build().inject(this);

        // Each period reads its own saved token; THISWEEK, NEXTWEEK and LATER map to the
        // this-week, this-month and later tokens, and any other enum value leaves the token at -1,
        // which turns paging off.
        if (EventListingEnum.THISWEEK == enumListing) {
            listListOfEventLoadMoreCount = SharedPreferencesManager.getNextPageTokenThisWeek_Calender();
        } else if (EventListingEnum.NEXTWEEK == enumListing) {
            listListOfEventLoadMoreCount = SharedPreferencesManager.getNextPageTokenThisMonth_Calender();
        } else if (EventListingEnum.LATER == enumListing) {
            listListOfEventLoadMoreCount = SharedPreferencesManager.getNextPageTokenLater_Calendar();
        }
    }

    /**
     * Fetches the next page for this adapter's period and hands the results to the parent fragment
     * rather than adding them to the list itself.
     */
    private void LoadMore() {
        // Set before the post and the network call so that a bind happening in between cannot call
        // LoadMore again.
        isLoading = true;
        if (recyclerView != null) {
            // LoadMore is called from onBindViewHolder; posting defers the insert until after the
            // current layout pass, because RecyclerView rejects structural change notifications
            // while it is laying out.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // a null entry is shown as the loading footer
                        listListOfEvent.add(null);
                        // The footer is the new last entry, so its index is size minus one, for
                        // example 10 when the list grows from 10 to 11 entries.
                        notifyItemInserted(listListOfEvent.size() - 1);
                    } catch (Exception e) {
                        BugFenderUtil.logErrorModule(e);
                    }
                }
            });
        }
        // The query fields are serialized as the request body, while siteId is also sent
        // separately in the header map.
        WeakHashMap<String, String> query_WeakHashMap = new WeakHashMap<String, String>();
        WeakHashMap<String, String> query_WeakHashMap_header = new WeakHashMap<String, String>();
        query_WeakHashMap.put("term", "");
        query_WeakHashMap_header.put("siteId", siteID);
        query_WeakHashMap.put("siteId", siteID);
        query_WeakHashMap.put("peopleId", SharedPreferencesManager.getPeopleId());
        query_WeakHashMap.put("filter", "future");
        // The period sent matches the token chosen in the constructor: this_week, this_month or
        // after_this_month.
        if (EventListingEnum.THISWEEK == enumListing) {
            query_WeakHashMap.put("period", "this_week");
        } else if (EventListingEnum.NEXTWEEK == enumListing) {
            query_WeakHashMap.put("period", "this_month");
        } else if (EventListingEnum.LATER == enumListing) {
            query_WeakHashMap.put("period", "after_this_month");
        }
        query_WeakHashMap.put("sortBy", "");
        // The current token is sent as text, for example 20 becomes "20".
        query_WeakHashMap.put("nextPageToken", Integer.toString(listListOfEventLoadMoreCount));
        // Page size comes from the saved listing count setting.
        query_WeakHashMap.put("size", Integer.toString(SharedPreferencesManager.getListingCount()));
        restInterface.getEvents_Site_SiteDashboard(query_WeakHashMap_header, MyUtility.getJson(query_WeakHashMap)).enqueue(new Callback<EventList>() {
            @Override
            public void onResponse(Call<EventList> call, Response<EventList> response) {
                // The flag is cleared before the result is checked, so a rejected response still
                // lets a later bind of the last row try again with the unchanged token.
                isLoading = false;
                // The footer is expected to be the last entry; after removal the new size equals
                // the footer's old index, so 11 entries become 10 and position 10 is reported as
                // removed.
                if (listListOfEvent.size() > 0) {
                    listListOfEvent.remove(listListOfEvent.size() - 1);
                    notifyItemRemoved(listListOfEvent.size());
                }

                // Every check must pass for the page to be used; otherwise the token and the list
                // are left as they are.
                if (response != null &&
                        response.isSuccessful() &&
                        response.errorBody() == null &&
                        response.body() != null &&
                        !response.body().getStatus().equalsIgnoreCase("error") &&
                        response.body().getResult() != null
                ) {
                    LinkedHashSet<EventListResult> hashSet_listData = new LinkedHashSet<>();
                    ArrayList<EventListResult> arr_listData = new ArrayList<>();

                    // Only the token and list for this adapter's period are read; a token of zero
                    // or less becomes -1, which stops onBindViewHolder from loading again.
                    if (EventListingEnum.THISWEEK == enumListing) {
                        if (response.body().getResult().getNextPageTokenThisWeek() > 0) {
                            listListOfEventLoadMoreCount = response.body().getResult().getNextPageTokenThisWeek();
                        } else {
                            listListOfEventLoadMoreCount = -1;
                        }
                        if (response.body().getResult().getListOfThisWeekEvents() != null && response.body().getResult().getListOfThisWeekEvents().size() > 0) {
                            arr_listData.addAll(response.body().getResult().getListOfThisWeekEvents());

                        }
                    } else if (EventListingEnum.NEXTWEEK == enumListing) {
                        if (response.body().getResult().getNextPageTokenThisMonth() > 0) {
                            listListOfEventLoadMoreCount = response.body().getResult().getNextPageTokenThisMonth();
                        } else {
                            listListOfEventLoadMoreCount = -1;
                        }
                        if (response.body().getResult().getListOfThisMonthEvents() != null && response.body().getResult().getListOfThisMonthEvents().size() > 0) {
                            arr_listData.addAll(response.body().getResult().getListOfThisMonthEvents());
                        }
                    } else if (EventListingEnum.LATER == enumListing) {

                        if (response.body().getResult().getNextPageTokenLater() > 0) {
                            listListOfEventLoadMoreCount = response.body().getResult().getNextPageTokenLater();

                        } else {
                            listListOfEventLoadMoreCount = -1;
                        }
                        if (response.body().getResult().getListOfLaterEvents() != null && response.body().getResult().getListOfLaterEvents().size() > 0) {
                            arr_listData.addAll(response.body().getResult().getListOfLaterEvents());
                        }
                    }

                    recyclerView.setVisibility(View.VISIBLE);
                    // An empty page adds nothing; a non-empty page goes to whichever of the two
                    // known parent fragments this is, and any other parent type is ignored.
                    if (arr_listData.size() > 0) {
                        if (parentFragment instanceof Events_Listing_Fragment) {
                            ((Events_Listing_Fragment) parentFragment).iterateDataFromApi(arr_listData);
                        } else if (parentFragment instanceof Sites_DashBoard_Event_Listing_Fragment) {
                            ((Sites_DashBoard_Event_Listing_Fragment) parentFragment).iterateDataFromApi(arr_listData);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EventList> call, Throwable t) {
                t.printStackTrace();
                // Clearing the flag lets the next bind of the last row retry, since a failure
                // leaves the token unchanged.
                isLoading = false;
                // The loading footer added by LoadMore is the last entry, so it is removed here too.
                if (listListOfEvent.size() > 0 && listListOfEvent.get(listListOfEvent.size() - 1) == null) {
                    listListOfEvent.remove(listListOfEvent.size() - 1);
                    notifyItemRemoved(listListOfEvent.size());
                }
            }
        });
    }

    /**
     * Converts density-independent pixels to pixels at densityDpi / 160 and truncates, for example
     * 10 dp at 480 dpi gives 30 px and at 420 dpi gives 26.25, which becomes 26.
     */
    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }

    @Override
    public int getItemViewType(int position) {
        if (listListOfEvent != null && listListOfEvent.size() > 0 && listListOfEvent.get(position) != null && listListOfEvent.get(position) != null) {
            return ITEM_VIEW_TYPE_BASIC;
        } else {
            return ITEM_VIEW_TYPE_FOOTER;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_VIEW_TYPE_BASIC) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.calender_all_adapter_rowtype_event_dynamic, parent, false);
            return new Calendar_ThisWeek_Fragment_ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_bar, parent, false);
            return new ProgressViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A card is filled from its group; the footer only toggles its spinner; then either kind
        // may start loading the next page.
        if (holder instanceof Calendar_ThisWeek_Fragment_ViewHolder) {
            ArrayList<EventListResult> arrayList_item = listListOfEvent.get(position);
            if (arrayList_item != null && arrayList_item.size() > 0) {
                //Add item values here and do rest of UI stuff here like visibility gone/visible
                if (arrayList_item.get(0).getStartsAt() != null && !arrayList_item.get(0).getStartsAt().isEmpty()) {
                    ((Calendar_ThisWeek_Fragment_ViewHolder) holder).textViewTitleDateStart.setVisibility(View.VISIBLE);
                    ((Calendar_ThisWeek_Fragment_ViewHolder) holder).textViewTitleDateStart.setText(MyUtility.formatToYesterdayOrToday_Event_startDate_Club(arrayList_item.get(0).getGroupDate()));
                    ((Calendar_ThisWeek_Fragment_ViewHolder) holder).textViewTitleDateStart.setContentDescription(((Calendar_ThisWeek_Fragment_ViewHolder) holder).textViewTitleDateStart.getText() + context.getString(R.string.accessibility_heading));
                }
                ((Calendar_ThisWeek_Fragment_ViewHolder) holder).dynamic_event_ui_linearlayout.removeAllViews();

                // Each event gets its own vertical block holding an optional badge, the title, the
                // date line and a divider.
                for (int i = 0; i < arrayList_item.size(); i++) {
                    LinearLayout value_linearLayout = new LinearLayout(context);
                    value_linearLayout.setOrientation(LinearLayout.VERTICAL);
                    // The must-read badge is added only for events that are must-read and not yet
                    // read; containsReadContent can change the read flag.
                    if (arrayList_item.get(i).getIsMustRead() && !arrayList_item.get(i).getHasRead()) {
                        CustomTextView_Bold value_customTextView = new CustomTextView_Bold(context);
                        value_customTextView.setPadding(MyUtility.convertDpToPixel(4, context),MyUtility.convertDpToPixel(4, context),MyUtility.convertDpToPixel(4, context),MyUtility.convertDpToPixel(4, context));
                        value_customTextView.setText(context.getResources().getString(R.string.content_list_tag_must_read).toUpperCase());
                        LinearLayout.LayoutParams value_linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        value_linearLayoutParams.height = MyUtility.convertDpToPixel(16, context);
                        value_linearLayoutParams.setMargins(MyUtility.convertDpToPixel(10, context), MyUtility.convertDpToPixel(10, context), convertDpToPixel(10, context), 0);
                        value_customTextView.setLayoutParams(value_linearLayoutParams);
                        value_customTextView.setBackgroundResource(R.drawable.mustreadbutton);
                        value_customTextView.setAllCaps(true);
                        value_customTextView.setTextColor(context.getResources().getColor(R.color.black_60));
                        value_customTextView.setTextSize(6);
                        value_linearLayout.addView(value_customTextView);
                    }
                    TextView value_textView = new TextView(context);
                    value_textView.setTextSize(15);
                    LinearLayout.LayoutParams value_textviewLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    value_textviewLayoutParams.setMargins(convertDpToPixel(10, context), convertDpToPixel(10, context), convertDpToPixel(10, context), 0);
                    value_textView.setLayoutParams(value_textviewLayoutParams);
                    value_textView.setIncludeFontPadding(false);
                    value_textView.setTextColor(ContextCompat.getColor(context, R.color.black_90));
                    Typeface custom_font = font.typeface.cache.TypefaceCache.getInstance(context).getTypeface("Roboto-Medium.ttf");
                    value_textView.setTypeface(custom_font);
                    // The title view is added only when the title is non-empty, so a blank title
                    // leaves the block without that line.
                    if (arrayList_item.get(i).getTitle() != null && !arrayList_item.get(i).getTitle().isEmpty()) {
                        value_textView.setText(arrayList_item.get(i).getTitle());
                        value_linearLayout.addView(value_textView);
                    }
                    CustomTextView_Regular value_customTextview = new CustomTextView_Regular(context);
                    value_customTextview.setTag(context.getString(R.string.accessibility));
                    try {
                        // With a valid time zone name the date comes from the standardized event
                        // if it has a start date; otherwise the view model is asked to compute it,
                        // with i and position identifying the event and group. Without a time zone
                        // the line reads the event_from string plus the start time.
                        if(MyUtility.isValidString(arrayList_item.get(i).getTimezoneName())) {
                            if (arrayList_item.get(i).getStandardizedEvent() != null && MyUtility.isValidString(arrayList_item.get(i).getStandardizedEvent().getStartDate())) {
                                value_customTextview.setVisibility(View.VISIBLE);
                                value_customTextview.setText(arrayList_item.get(i).getStandardizedEvent().getStartDate());
                            } else {
                                eventStandardViewModel.getEventScreenListingDate(arrayList_item.get(i).getTimezoneIso(), aContext,i, position, arrayList_item.get(i).getTimezoneName(), arrayList_item.get(i).getTimezoneOffset(), arrayList_item.get(i).getStartsAt(), arrayList_item.get(i).getEndsAt(), arrayList_item.get(i).getIsAllDay(), arrayList_item.get(i).getIsMultiDay(), new LocaleManager().getLocale(simpplr.getInstance()), SharedPreferencesManager.getCurrentUserTimeZone());
                            }
                        } else {
                            value_customTextview.setVisibility(View.VISIBLE);
                            value_customTextview.setText(context.getResources().getString(R.string.event_from) + " " +MyUtility.getTime_new(arrayList_item.get(i).getStartsAt()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        BugFenderUtil.logErrorModule(e);
                    }

                    LinearLayout.LayoutParams value_customTextviewparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    value_customTextviewparams.setMargins(convertDpToPixel(10, context), convertDpToPixel(5, context), convertDpToPixel(10, context), convertDpToPixel(10, context));
                    value_customTextview.setTextSize(13);
                    value_customTextview.setTextColor(context.getResources().getColor(R.color.black_40));
                    Typeface custom_fontRegular = font.typeface.cache.TypefaceCache.getInstance(context).getTypeface("Roboto-Regular.ttf");
                    value_customTextview.setTypeface(custom_fontRegular);
                    value_customTextview.setLayoutParams(value_customTextviewparams);
                    // The date line is always added, even when it has no text yet.
                    value_linearLayout.addView(value_customTextview);

                    // Dividers go between events only, so a group of 3 events gets 2 dividers and
                    // a single event none.
                    if (i < arrayList_item.size() - 1) {
                        View view = new View(context);
                        LinearLayout.LayoutParams view_layoutparm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, convertDpToPixel(1, context));
                        view.setBackgroundResource(R.color.systemgrey5);
                        view.setLayoutParams(view_layoutparm);
                        value_linearLayout.addView(view);
                    }

                    ((Calendar_ThisWeek_Fragment_ViewHolder) holder).dynamic_event_ui_linearlayout.addView(value_linearLayout);
                    // The group and index are copied into effectively final locals because the
                    // anonymous click listener captures them.
                    ArrayList<EventListResult> data_id = arrayList_item;
                    int finalI = i;
                    value_linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // A valid siteID marks the click as coming from site events;
                                // otherwise it is reported as the general event listing.
                                String screenName = MyUtility.isValidString(siteID)
                                        ? "site_events" : "event_listing";
                                if (data_id != null && data_id.get(finalI) != null) {
                                    FireBaseAnalytics.getInstance().setEvent_content_referral(data_id.get(finalI).getContentId(),"event", "events_listing","");
                                    context.startActivity(new Intent(context, DetailActivity_All.class)
                                            .putExtra("contentType", "EventDetail")
                                            .putExtra("showApprovreject", false)
                                            .putExtra("title", data_id.get(finalI).getTitle())
                                            .putExtra("contentId", data_id.get(finalI).getContentId())
                                            .putExtra("screenName", screenName));
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                BugFenderUtil.logErrorModule(e);
                            }
                        }
                    });
                }
            }
        } else {
            // The spinner is shown only while a page is being fetched and the device is connected;
            // otherwise the footer row stays empty.
            if (isLoading && MyUtility.isConnected()) {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            } else {
                ((ProgressViewHolder) holder).progressBar.setVisibility(View.GONE);
            }
        }
        // Binding the last position (count minus one) starts the next page, provided no request is
        // running, the device is online and a positive token remains.
        if (position >= getItemCount() - 1 && !isLoading && MyUtility.isConnected() && listListOfEventLoadMoreCount > 0) {
            LoadMore();
        }
    }

    /**
     * Replaces the context used to build event views and start activities; the view holder
     * constructor also overwrites it.
     */
    public void setContext(Context mContext) {
        context = mContext;
    }

    @Override
    public int getItemCount() {
        if (listListOfEvent != null) {
            return listListOfEvent.size();
        } else {
            return 0;
        }
    }

    /**
     * Restores the page token for this period from the saved preferences, with the same mapping as
     * the constructor, so paging can start over.
     */
    public void setNextPageTokentodefault() {
        if (EventListingEnum.THISWEEK == enumListing) {
            listListOfEventLoadMoreCount = SharedPreferencesManager.getNextPageTokenThisWeek_Calender();
        } else if (EventListingEnum.NEXTWEEK == enumListing) {
            listListOfEventLoadMoreCount = SharedPreferencesManager.getNextPageTokenThisMonth_Calender();
        } else if (EventListingEnum.LATER == enumListing) {
            listListOfEventLoadMoreCount = SharedPreferencesManager.getNextPageTokenLater_Calendar();
        }
    }

    /**
     * Holds the card views; only the heading and the dynamic container are used during binding.
     */
    public class Calendar_ThisWeek_Fragment_ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewTitle, textViewDate, buttonMustread, textViewTitleMain, textViewTitleDateStart, textViewTitleFrom;
        ImageView imageTitleMain;
        LinearLayout dynamic_event_ui_linearlayout;

        public Calendar_ThisWeek_Fragment_ViewHolder(View itemView) {
            super(itemView);
            // Writes the adapter's shared context field, so each newly created holder updates the
            // context used by later binds.
            context = itemView.getContext();
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewTitleMain = itemView.findViewById(R.id.textViewContentTitle);
            buttonMustread = itemView.findViewById(R.id.buttonMustread);
            textViewTitleDateStart = itemView.findViewById(R.id.textViewTitleDateStart);
            imageTitleMain = itemView.findViewById(R.id.imageTitleMain);
            dynamic_event_ui_linearlayout = itemView.findViewById(R.id.dynamic_event_ui_linearlayout);
        }
    }

    /**
     * Searches every non-null group for the first event whose content id equals id, sets its read
     * flag and returns true; returns false when none match. No item change is notified here.
     */
    public boolean containsReadContent(String id, boolean hasRead) {
        for (int j = 0; j < listListOfEvent.size(); j++) {
            ArrayList<EventListResult> list = listListOfEvent.get(j);
            if (list != null && list.size() > 0) {
                for (EventListResult i : list) {
                    if (i.getContentId().equals(id)) {
                        i.setHasRead(hasRead);
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
