/*
 * Lists one period's future events for a site, grouped by day, and loads their first page. The
 * period comes from an EventListingEnum argument. onViewCreated builds
 * Events_Listing_Fragment_Adapter over listListOfEvent, observes the view model's standardized
 * dates, and calls loadFirstPage. loadFirstPage maps the enum to a period name, stores that
 * period's token in SharedPreferencesManager, and passes the events to iterateDataFromApi, which
 * groups them into one inner list per day. The adapter and the date observer both index
 * listListOfEvent as [day][event within that day].
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardEvents;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.Navigationdrawer.Events.Events_Listing_Fragment_Adapter;
import com.oblalin.aurora.R;
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventList;
import com.oblalin.aurora.modelnew.home.siteListing.siteDetail.album.eventList.EventListResult;
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListRepository;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.EventListingEnum;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.viewmodels.eventViewModel.EventDetailDateModel;
import com.oblalin.aurora.viewmodels.eventViewModel.EventStandardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One period (this week, this month, later) of a site's events, a page of Sites_DashBoard_Event_Fragment.
 * It reads the first page of the site's (siteId of SiteDetailBase_Activity) future events;
 * Events_Listing_Fragment_Adapter shows them one day a row and pages on, handing each further page
 * back to iterateDataFromApi.
 */
public class Sites_DashBoard_Event_Listing_Fragment extends BaseFragment {

    /**
     * Outer index is the adapter row (one day), inner index the events of that day; the adapter
     * and the date observer share it.
     */
    private final ArrayList<ArrayList<EventListResult>> listListOfEvent = new ArrayList<>();
    private Events_Listing_Fragment_Adapter adapter;
    private RecyclerView recyclerView;

    /**
     * The system recreates fragments through this constructor and then restores the saved
     * arguments, so THISWEEK is only the default for a brand-new instance.
     */
    public Sites_DashBoard_Event_Listing_Fragment() {
        this(EventListingEnum.THISWEEK);
    }

    public Sites_DashBoard_Event_Listing_Fragment(EventListingEnum enumListing) {
        Bundle args = new Bundle();
        // Kept as an argument rather than a field, so the period survives recreation.
        args.putSerializable("enumListing", enumListing);
        setArguments(args);
    }

    private EventListingEnum enumListing() {
        return (EventListingEnum) requireArguments().getSerializable("enumListing");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_site_events_listing, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The site id comes from the activity's intent, not from this fragment's arguments.
        String siteId = requireActivity().getIntent().getStringExtra("siteId");
        EventStandardViewModel eventStandardViewModel = new ViewModelProvider(this).get(EventStandardViewModel.class);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Events_Listing_Fragment_Adapter(this, eventStandardViewModel, listListOfEvent, getContext(), recyclerView, siteId, enumListing());
        adapter.setContext(getContext());
        recyclerView.setAdapter(adapter);
        // The date text of an event in its organiser's time zone, worked out by the view model.
        eventStandardViewModel.getDateListing().observe(getViewLifecycleOwner(), new Observer<EventDetailDateModel>() {
            @Override
            public void onChanged(EventDetailDateModel date) {
                // Skips results whose day or event index no longer fits the list. With only 2
                // days, a result for position 2 is dropped.
                if (date.getPosition() < listListOfEvent.size() && listListOfEvent.get(date.getPosition()) != null
                        && date.getAdapterInAdapterPosition() < listListOfEvent.get(date.getPosition()).size()) {
                    listListOfEvent.get(date.getPosition()).get(date.getAdapterInAdapterPosition()).setStandardizedEvent(date);
                    // The row asks for its date while it is bound, so it is redrawn after that layout.
                    recyclerView.post(() -> adapter.notifyItemChanged(date.getPosition()));
                }
            }
        });
        // The fragment can outlive its view, so the list is emptied before loading; a recreated
        // view then does not append to the old days.
        listListOfEvent.clear();
        loadFirstPage(siteId, view);
    }

    private void loadFirstPage(String siteId, final View view) {
        WeakHashMap<String, String> query = new WeakHashMap<>();
        WeakHashMap<String, String> header = new WeakHashMap<>();
        header.put("siteId", siteId);
        query.put("term", "");
        query.put("siteId", siteId);
        query.put("peopleId", SharedPreferencesManager.getPeopleId());
        query.put("filter", "future");
        // THISWEEK asks for this_week, NEXTWEEK for this_month, and any other period for
        // after_this_month.
        query.put("period", enumListing() == EventListingEnum.THISWEEK ? "this_week"
                : enumListing() == EventListingEnum.NEXTWEEK ? "this_month" : "after_this_month");
        query.put("sortBy", "");
        // Always the first page, sized by the stored listing count.
        query.put("nextPageToken", "0");
        query.put("size", Integer.toString(SharedPreferencesManager.getListingCount()));
        SiteListRepository.Companion.getInstance().restInterface.getEvents_Site_SiteDashboard(header, MyUtility.getJson(query)).enqueue(new Callback<EventList>() {
            @Override
            public void onResponse(Call<EventList> call, Response<EventList> response) {
                // Once detached there is no view to fill, so the reply is dropped.
                if (!isAdded()) {
                    return;
                }
                List<EventListResult> events = null;
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    EventList.Result result = response.body().getResult();
                    // The adapter takes its first token from these settings.
                    if (enumListing() == EventListingEnum.THISWEEK) {
                        // A token of 0 or below is stored as -1 (0 becomes -1, 20 stays 20). Each
                        // period has its own setting, and only this period's list is taken from
                        // the reply.
                        SharedPreferencesManager.setNextPageTokenThisWeek_Calender(result.getNextPageTokenThisWeek() > 0 ? result.getNextPageTokenThisWeek() : -1);
                        events = result.getListOfThisWeekEvents();
                    } else if (enumListing() == EventListingEnum.NEXTWEEK) {
                        SharedPreferencesManager.setNextPageTokenThisMonth_Calender(result.getNextPageTokenThisMonth() > 0 ? result.getNextPageTokenThisMonth() : -1);
                        events = result.getListOfThisMonthEvents();
                    } else {
                        SharedPreferencesManager.setNextPageTokenLater_Calendar(result.getNextPageTokenLater() > 0 ? result.getNextPageTokenLater() : -1);
                        events = result.getListOfLaterEvents();
                    }
                    // Runs after the token is stored, so the adapter sees this period's new token.
                    adapter.setNextPageTokentodefault();
                }
                if (events != null && !events.isEmpty()) {
                    // Copied into a new ArrayList, the type iterateDataFromApi takes.
                    iterateDataFromApi(new ArrayList<>(events));
                } else {
                    // An empty period, an HTTP error or a missing result all land here with a
                    // count of 0. The message is the HTTP code on error and a fixed generic text
                    // otherwise.
                    setErrorUI(new Throwable(response.isSuccessful() ? "Genric" : String.valueOf(response.code())), 0,
                            view.findViewById(R.id.rLayoutNodataAvailable), (TextView) view.findViewById(R.id.noresultstextview),
                            (TextView) view.findViewById(R.id.noresultstextviewText));
                }
            }

            @Override
            public void onFailure(Call<EventList> call, Throwable t) {
                if (isAdded()) {
                    // The current day count tells setErrorUI whether anything is already listed.
                    setErrorUI(handleError(t), listListOfEvent.size(), view.findViewById(R.id.rLayoutNodataAvailable),
                            (TextView) view.findViewById(R.id.noresultstextview), (TextView) view.findViewById(R.id.noresultstextviewText));
                }
            }
        });
    }

    /**
     * Adds a page of events: one row a day (groupDate, else the day of startsAt); a day that goes
     * on from the last row joins it.
     */
    public void iterateDataFromApi(ArrayList<EventListResult> events) {
        for (EventListResult event : events) {
            // An event without groupDate takes the first ten characters of startsAt, so
            // YYYY-MM-DDThh:mm gives YYYY-MM-DD; a shorter startsAt is taken whole. The event
            // itself is changed.
            if (!MyUtility.isValidString(event.getGroupDate()) && MyUtility.isValidString(event.getStartsAt())) {
                event.setGroupDate(event.getStartsAt().substring(0, Math.min(10, event.getStartsAt().length())));
            }
            // Only the last row is compared, so events must arrive in date order to share rows:
            // days A, B, A give three rows.
            ArrayList<EventListResult> last = listListOfEvent.isEmpty() ? null : listListOfEvent.get(listListOfEvent.size() - 1);
            // String.valueOf turns a null groupDate into "null", so two events without any date
            // still land in the same row.
            if (last != null && String.valueOf(last.get(0).getGroupDate()).equals(String.valueOf(event.getGroupDate()))) {
                last.add(event);
            } else {
                ArrayList<EventListResult> day = new ArrayList<>();
                day.add(event);
                listListOfEvent.add(day);
            }
        }
        // The list is made visible whenever a page arrives.
        recyclerView.setVisibility(View.VISIBLE);
        // A full refresh, because new events may join the existing last row as well as add new
        // rows.
        adapter.notifyDataSetChanged();
    }
}
