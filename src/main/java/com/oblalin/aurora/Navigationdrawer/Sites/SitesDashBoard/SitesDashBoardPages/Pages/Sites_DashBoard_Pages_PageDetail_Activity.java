/*
 * Shows one site's pages for one category and opens a tapped page in DetailActivity_All.
 * newInstance stores the site id, category id and site name in the arguments, and onViewCreated
 * reads them back. onViewCreated uses the name as the toolbar title and sends one content search
 * restricted to that site, that category and type page. A successful, non-empty reply is appended
 * to the shared pages list, which PagesAdapter reads by position. Any other reply, or a network
 * failure, shows the no-data layout through setErrorUI.
 */
package com.oblalin.aurora.Navigationdrawer.Sites.SitesDashBoard.SitesDashBoardPages.Pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All;
import com.oblalin.aurora.R;
import com.oblalin.aurora.modelnew.home.contentListing.Latest;
import com.oblalin.aurora.modelnew.home.searchListing.site.content.ContentSearch;
import com.oblalin.aurora.site.sitelisting.viewmodel.SiteListRepository;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The pages of one page category of a site (a content's category link): the site's name over the
 * list; a page opens in DetailActivity_All.
 */
public class Sites_DashBoard_Pages_PageDetail_Activity extends BaseFragment {

    /**
     * Rows that back PagesAdapter. Only the search reply's addAll writes to this list and only the
     * adapter reads it, so rows keep the order the server returned them in.
     */
    private final List<Latest> pages = new ArrayList<>();

    /**
     * Puts the three values in the arguments Bundle so they survive re-creation of the fragment.
     * onViewCreated reads them with requireArguments, which throws if the fragment was built
     * without arguments.
     */
    public static BaseFragment newInstance(String siteId, String categoryId, String siteName) {
        Sites_DashBoard_Pages_PageDetail_Activity fragment = new Sites_DashBoard_Pages_PageDetail_Activity();
        Bundle args = new Bundle();
        args.putString("siteId", siteId);
        args.putString("categoryId", categoryId);
        args.putString("siteName", siteName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_site_dashboard_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar takes the brand colour saved in shared preferences, not a fixed theme
        // colour.
        view.findViewById(R.id.toolbar).setBackgroundColor(SharedPreferencesManager.getBrandColor());
        ((TextView) view.findViewById(R.id.textviewHeader)).setText(requireArguments().getString("siteName"));
        // Back simply pops the host activity's back stack; nothing is saved here.
        view.findViewById(R.id.backbutton_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final PagesAdapter adapter = new PagesAdapter();
        recyclerView.setAdapter(adapter);

        // The search body has an empty term, so results come only from the filters. The filters
        // are the site id, the category id and type "page". Size asks for 16 items, and no later
        // request fetches more.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("term", "");
        request.put("siteId", requireArguments().getString("siteId"));
        request.put("category", requireArguments().getString("categoryId"));
        request.put("type", "page");
        request.put("size", 16);
        SiteListRepository.Companion.getInstance().restInterface.getGlobalSearchResults_Content(MyUtility.getJson_Any(request)).enqueue(new Callback<ContentSearch>() {
            @Override
            public void onResponse(Call<ContentSearch> call, Response<ContentSearch> response) {
                // The reply can arrive after the fragment has been detached; returning here keeps
                // it from touching views of a fragment that is no longer added.
                if (!isAdded()) {
                    return;
                }
                // An empty item list is treated like a failure so the no-data layout appears. The
                // throwable message is the HTTP code when the call failed (a 404 gives "404") and
                // a fixed text when it succeeded with no rows.
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null
                        && response.body().getResult().getListOfItems() != null && !response.body().getResult().getListOfItems().isEmpty()) {
                    pages.addAll(response.body().getResult().getListOfItems());
                    adapter.notifyDataSetChanged();
                } else {
                    // The second argument is 0 here; the onFailure path passes pages.size()
                    // instead.
                    setErrorUI(new Throwable(response.isSuccessful() ? "Genric" : String.valueOf(response.code())), 0,
                            view.findViewById(R.id.rLayoutNodataAvailable), (TextView) view.findViewById(R.id.noresultstextview),
                            (TextView) view.findViewById(R.id.noresultstextviewText));
                }
            }

            @Override
            public void onFailure(Call<ContentSearch> call, Throwable t) {
                if (isAdded()) {
                    // On a transport failure, handleError turns the throwable into the error
                    // shown. The current row count is passed along, which is 0 on a first load.
                    setErrorUI(handleError(t), pages.size(), view.findViewById(R.id.rLayoutNodataAvailable),
                            (TextView) view.findViewById(R.id.noresultstextview), (TextView) view.findViewById(R.id.noresultstextviewText));
                }
            }
        });
    }

    /**
     * Binds each row to pages.get(position); its item count is always the list size, so
     * notifyDataSetChanged after addAll is all it needs.
     */
    private class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.PageHolder> {

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.site_page_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            // Kept final so the click listener opens the page bound at this moment, even after the
            // holder is recycled for another row.
            final Latest page = pages.get(position);
            holder.title.setText(page.getTitle());
            holder.excerpt.setText(page.getExcerpt());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for this page's content id with contentType
                    // "PageDetail", approve/reject turned off and screenName "site_pages".
                    startActivity(new Intent(getContext(), DetailActivity_All.class)
                            .putExtra("contentType", "PageDetail")
                            .putExtra("showApprovreject", false)
                            .putExtra("title", page.getTitle())
                            .putExtra("contentId", page.getContentId())
                            .putExtra("screenName", "site_pages"));
                }
            });
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }

        /**
         * Finds the title and excerpt views once per holder so binding does not search the row
         * layout again.
         */
        class PageHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView excerpt;

            PageHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.textViewTitle);
                excerpt = itemView.findViewById(R.id.textViewDescription);
            }
        }
    }
}
