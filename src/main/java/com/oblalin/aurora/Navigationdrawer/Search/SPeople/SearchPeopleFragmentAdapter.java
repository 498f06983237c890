/*
 * Feeds people search results into a RecyclerView and loads further pages as the user scrolls. The
 * constructor attaches a scroll listener to the given list. When the last row is fully visible, no
 * load is running and the stored token is positive, loadMore appends a null placeholder, which
 * getItemViewType renders as a progress row, and sends a JSON request built from the current
 * search string and token. The reply removes the placeholder, stores the next token or -1, and
 * appends the new people. isLoading prevents overlapping requests; every callback clears it, and
 * setNextPageTokentodefault clears it too.
 */
package com.oblalin.aurora.Navigationdrawer.Search.SPeople;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All;
import com.oblalin.aurora.Navigationdrawer.Search.SearchDetailFragment;
import com.oblalin.aurora.R;
import com.oblalin.aurora.modelnew.home.peopleListing.ListOfItem;
import com.oblalin.aurora.modelnew.home.searchListing.site.people.PeopleSearch;
import com.oblalin.aurora.network.RestAPIInterface;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.CustomRecyclerView;
import com.oblalin.aurora.views.ProgressViewHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The people found by the global search (photo, name, "title in department", location); a tap
 * opens the profile. Scrolling to the last row loads the next page with the token that
 * SharedPreferencesManager holds (-1: no further page), with a loading row (a null entry) meanwhile.
 */
public class SearchPeopleFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for a person row; getItemViewType returns it for every non-null entry.
     */
    private static final int PEOPLEITEM = 0;
    /**
     * View type for the loading row, returned for the null entry that loadMore appends.
     */
    private static final int PROGRESS = 1;

    private final Activity activity;
    /**
     * The caller's list, changed in place here: loadMore adds a null placeholder and then the next
     * page, so the caller sees the same changes.
     */
    private final ArrayList<ListOfItem> peopleResult;
    private final RestAPIInterface restInterface;
    private final Picasso picasso;
    /**
     * True from the start of loadMore until its callback ends; while it is true the scroll
     * listener asks for nothing, so a burst of scroll events sends one request.
     */
    private boolean isLoading = false;
    private static Picasso sharedPicassoInstance;

    /**
     * A single Picasso for every instance of this adapter, built lazily on first use; synchronized
     * so two adapters created at the same moment cannot build two.
     */
    private static synchronized Picasso sharedPicasso() {
        if (sharedPicassoInstance == null) {
            // Built on the application instance rather than an Activity, so the shared loader
            // keeps no screen alive; images download through MyUtility.imageClient().
            sharedPicassoInstance = new Picasso.Builder(simpplr.getInstance()).downloader(new OkHttp3Downloader(MyUtility.imageClient())).build();
        }
        return sharedPicassoInstance;
    }

    public SearchPeopleFragmentAdapter(Activity activity, ArrayList<ListOfItem> peopleResult, CustomRecyclerView recyclerView, RestAPIInterface restInterface) {
        this.activity = activity;
        this.peopleResult = peopleResult;
        this.restInterface = restInterface;
        picasso = sharedPicasso();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Three gates: no request running, the last entry fully on screen, and a positive
                // stored token. With 16 entries the trigger is position 15, and a token of 0 or -1
                // stops paging. Only a LinearLayoutManager can report that position, so other
                // layout managers never page.
                if (!isLoading && layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == SearchPeopleFragmentAdapter.this.peopleResult.size() - 1
                        && SharedPreferencesManager.getNextPageTokenSearchPeople() > 0) {
                    loadMore(recyclerView);
                }
            }
        });
    }

    /** After the list was loaded again from its first page: the next page may be asked for again. */
    public void setNextPageTokentodefault() {
        // Only the in-flight flag is reset here; the page token stays as SharedPreferencesManager
        // holds it.
        isLoading = false;
    }

    private void loadMore(RecyclerView recyclerView) {
        // Set before anything else, so further scroll events during this request are ignored.
        isLoading = true;
        // The null entry is the loading row: getItemViewType maps it to PROGRESS, and
        // removeLoadingRow later takes it off the end.
        peopleResult.add(null);
        // The insert is announced in a post because this runs inside onScrolled, and RecyclerView
        // rejects adapter notifications made from a scroll callback.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyItemInserted(peopleResult.size() - 1);
            }
        });
        // Turns the search text into a JSON string literal by hand. Backslashes are doubled first
        // and quotes escaped second, so a"b becomes "a\"b". In the other order, the backslash
        // added for a quote would be doubled as well.
        String term = "\"" + SearchDetailFragment.searchString.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        // Asks for 16 people from the stored token, with siteId sent as JSON null.
        String requestString = "{\"term\":" + term + ",\"siteId\":null,\"size\":16,\"nextPageToken\":"
                + SharedPreferencesManager.getNextPageTokenSearchPeople() + "}";
        restInterface.getGlobalSearchResults_People(requestString).enqueue(new Callback<PeopleSearch>() {
            @Override
            public void onResponse(Call<PeopleSearch> call, Response<PeopleSearch> response) {
                // The placeholder comes off first on every reply, so an error or empty page never
                // leaves a spinner row behind.
                removeLoadingRow();
                PeopleSearch body = response.body();
                // Success needs an HTTP 2xx, a body, a result, and a status other than "error" in
                // any case; otherwise the list only loses its placeholder.
                if (response.isSuccessful() && body != null && body.getResult() != null && !"error".equalsIgnoreCase(body.getStatus())) {
                    // A token of 0 or below is stored as -1, which the scroll check (> 0) reads as
                    // no further page: 32 is kept, 0 becomes -1.
                    SharedPreferencesManager.getInstance().setNextPageTokenSearchPeople(body.getResult().getNextPageToken() > 0 ? body.getResult().getNextPageToken() : -1);
                    if (body.getResult().getListOfItems() != null) {
                        peopleResult.addAll(body.getResult().getListOfItems());
                    }
                }
                // A full refresh, because a removal and an append may both have happened.
                notifyDataSetChanged();
                isLoading = false;
            }

            @Override
            public void onFailure(Call<PeopleSearch> call, Throwable t) {
                // The token is left as it was, so scrolling back to the last row asks for the same
                // page again.
                removeLoadingRow();
                notifyDataSetChanged();
                isLoading = false;
            }
        });
    }

    /**
     * Removes only a trailing null, so calling it without a placeholder, or on an empty list,
     * changes nothing.
     */
    private void removeLoadingRow() {
        if (peopleResult.size() > 0 && peopleResult.get(peopleResult.size() - 1) == null) {
            peopleResult.remove(peopleResult.size() - 1);
        }
    }

    class PeopleListViewHolder extends RecyclerView.ViewHolder {
        ImageView profilePic;
        TextView textViewPeopleTitle, peopleDesignation, peopleLocation;
        LinearLayout peopleLayout;

        PeopleListViewHolder(View itemView) {
            super(itemView);
            profilePic = itemView.findViewById(R.id.peopleProfilePic);
            textViewPeopleTitle = itemView.findViewById(R.id.textViewPeopleTitle);
            peopleDesignation = itemView.findViewById(R.id.peopleDesignation);
            peopleLocation = itemView.findViewById(R.id.peopleLocation);
            peopleLayout = itemView.findViewById(R.id.peopleLayout);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null marks the loading row; every other entry is a person.
        return peopleResult.get(position) != null ? PEOPLEITEM : PROGRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PEOPLEITEM) {
            return new PeopleListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.people_tab_people_adapter, parent, false));
        }
        return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_bar, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row has no data; it only shows an indeterminate spinner.
        if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
            return;
        }
        // This cast holds because every non-progress holder is created for PEOPLEITEM.
        PeopleListViewHolder row = (PeopleListViewHolder) holder;
        final ListOfItem people = peopleResult.get(position);
        MyUtility.setProfilePlaceHolder(people.getMediumPhotoUrl(), activity, row.profilePic, picasso);
        row.textViewPeopleTitle.setText(people.getName());
        // A location that is not a valid string hides its line instead of leaving an empty gap.
        if (MyUtility.isValidString(people.getLocation())) {
            row.peopleLocation.setText(people.getLocation());
            row.peopleLocation.setVisibility(View.VISIBLE);
        } else {
            row.peopleLocation.setVisibility(View.GONE);
        }
        // With both title and department, the line reads "title in department". With one of them,
        // that one shows alone. With neither, the line is hidden. A title of Engineer with no
        // department shows just Engineer.
        if (MyUtility.isValidString(people.getTitle()) && MyUtility.isValidString(people.getDepartment())) {
            row.peopleDesignation.setText(activity.getString(R.string.peopleListing_profileTitle_in_department, people.getTitle(), people.getDepartment()));
            row.peopleDesignation.setVisibility(View.VISIBLE);
        } else if (MyUtility.isValidString(people.getTitle()) || MyUtility.isValidString(people.getDepartment())) {
            row.peopleDesignation.setText(MyUtility.isValidString(people.getTitle()) ? people.getTitle() : people.getDepartment());
            row.peopleDesignation.setVisibility(View.VISIBLE);
        } else {
            row.peopleDesignation.setVisibility(View.GONE);
        }
        // The listener captures this row's person; binding the row again replaces it.
        row.peopleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An id equal to the signed-in user's, ignoring case, opens the user's own profile
                // without ids. A null id skips this branch without calling a method on null.
                if (people.getPeopleId() != null && people.getPeopleId().equalsIgnoreCase(SharedPreferencesManager.getPeopleId())) {
                    activity.startActivity(new Intent(activity, DetailActivity_All.class).putExtra("contentType", "SelfProfile"));
                } else if (MyUtility.isValidString(people.getPeopleId())) {
                    activity.startActivity(new Intent(activity, DetailActivity_All.class)
                            .putExtra("peopleId", people.getPeopleId())
                            .putExtra("sfUserId", people.getSfUserId())
                            .putExtra("contentType", "OtherProfile"));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the loading row while one is present.
        return peopleResult.size();
    }
}
