/*
 * Lists feed posts in a RecyclerView, sixteen to a page, for the listing type it is given, and
 * lets FeedAdapter call back into it to favourite a post, vote on its poll or open its replies.
 * onCreateView wires the views, the endless-scroll listener, the poll view model and the vote bus,
 * then loads the first page. loadPage builds its JSON request from the fragment's arguments and
 * keeps at most one request in flight in pendingCall. Each answer fills the posts list the adapter
 * draws, and its nextPageToken leads to the next page. Votes go out through FeedPollViewModel,
 * return in onVoteAnswered and are broadcast on FeedVoteEventBus.
 */
package com.oblalin.aurora.Navigationdrawer.Feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.oblalin.aurora.Model.feed.FeedPollModel;
import com.oblalin.aurora.Model.feed.FeedResult;
import com.oblalin.aurora.Model.feed.ListOfAnswer;
import com.oblalin.aurora.Model.feed.ListOfItem;
import com.oblalin.aurora.Model.feed.Poll;
import com.oblalin.aurora.Model.feed.likeUnlike.LikeUnlikeFeed;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.Navigationdrawer.ContentDetails.Feed.Reply.ReplyFragment;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.FeedVoteEvent;
import com.oblalin.aurora.bus.eventbus.feed.FeedVoteEventBus;
import com.oblalin.aurora.network.APISuccessResponse;
import com.oblalin.aurora.network.NetworkResponse;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.EndlessScrollListener;
import com.oblalin.aurora.utils.FeedListingTypes;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.viewmodels.BaseViewModelFactory;
import com.oblalin.aurora.viewmodels.Feed.FeedPollViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The posts of a feed, newest first, a page at a time: the home feed, a site's or a content's
 * (its comments), the caller's favourite posts or the posts matching a search. A post can be
 * favourited, its poll voted on and its replies opened; the home, site and content feeds offer
 * writing a post (WritePostActivity).
 */
public class FeedFragment extends BaseFragment {

    /**
     * Implemented by the activity that hosts the feed: the replies of a post open in its fragment
     * manager, and it is told which post they belong to.
     */
    public interface CallBacksForReply {
        /**
         * The manager openReplies adds the reply fragment to, used in place of the activity's own
         * support fragment manager.
         */
        FragmentManager getFragmentManagerInstance();

        /**
         * Called by openReplies before the transaction, with the reply fragment it is about to
         * add; setReplyPostId then gets that post's id.
         */
        void setReplyFragment(BaseFragment feedFragment);

        void setReplyPostId(String postId);
    }

    /**
     * Request code for WritePostActivity; onActivityResult reloads the first page only when that
     * activity answers RESULT_OK to it.
     */
    static final int REQUEST_WRITE_POST = 301;

    /**
     * HOME until onCreateView reads the type stored in the arguments.
     */
    private FeedListingTypes feedListingTypes = FeedListingTypes.HOME;
    /**
     * Shared with FeedAdapter by reference: every change made here is followed by a notify call so
     * the rows match the list.
     */
    private final List<ListOfItem> posts = new ArrayList<>();
    private FeedAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout rLayoutNodataAvailable;
    private TextView noresultstextview;
    private ProgressBar pb;
    private EndlessScrollListener scrollListener;
    /**
     * Token of the page after the last one loaded, as the server returned it;
     * refreshFromDataSource resets it and each successful answer replaces it.
     */
    private String nextPageToken = "";
    /**
     * The only feed request in flight; a new loadPage and onDestroyView both cancel it.
     */
    private Call<FeedResult> pendingCall;
    private FeedPollViewModel feedPollViewModel;
    /**
     * Id of the post voted on last from this list; onVoteAnswered updates that post with it, and
     * the bus subscriber uses it to ignore the event this list sent itself.
     */
    private String votingPostId;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Used when the system recreates the fragment; the listing type then comes back from the
     * arguments in onCreateView.
     */
    public FeedFragment() {
    }

    public FeedFragment(FeedListingTypes feedListingTypes) {
        this.feedListingTypes = feedListingTypes;
    }

    /**
     * siteIsBroadcast: only the site's managers post there, so no "write a post"; siteId/siteName:
     * the site whose feed it is ("" for the home feed); subjectId: whose feed ("me"); contentId: the
     * content whose comments are listed; searchTerm: the search's words (SEARCH);
     * feedElementId: unused here (one post opens in ReplyFragment).
     */
    public static BaseFragment newInstance(boolean siteIsBroadcast, String siteId, String siteName, String subjectId,
                                           FeedListingTypes feedListingTypes, String contentId, String searchTerm,
                                           String feedElementId) {
        // Every parameter goes into the arguments, which loadPage and the write-post button read
        // from later; the type is stored as its enum name, e.g. "HOME", and read back with
        // valueOf.
        FeedFragment fragment = new FeedFragment(feedListingTypes);
        Bundle bundle = new Bundle();
        bundle.putBoolean("siteIsBroadcast", siteIsBroadcast);
        bundle.putString("siteId", siteId);
        bundle.putString("siteName", siteName);
        bundle.putString("subjectId", subjectId);
        bundle.putString("feedListingTypes", feedListingTypes.name());
        bundle.putString("contentId", contentId);
        bundle.putString("searchTerm", searchTerm);
        bundle.putString("feedElementId", feedElementId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.feed_fragment, container, false);
        // The type in the arguments wins over the constructor's, because a recreated fragment has
        // only its arguments.
        if (getArguments() != null && getArguments().getString("feedListingTypes") != null) {
            feedListingTypes = FeedListingTypes.valueOf(getArguments().getString("feedListingTypes"));
        }
        recyclerView = rootView.findViewById(R.id.recycler_view);
        rLayoutNodataAvailable = rootView.findViewById(R.id.rLayoutNodataAvailable);
        noresultstextview = rootView.findViewById(R.id.noresultstextview);
        pb = rootView.findViewById(R.id.progress_bar_top_detail);

        TextView writePost = rootView.findViewById(R.id.textViewWritePost);
        // The button shows only for the HOME type, and not when the site is a broadcast site.
        boolean canWrite = feedListingTypes == FeedListingTypes.HOME && !getArguments().getBoolean("siteIsBroadcast");
        writePost.setVisibility(canWrite ? View.VISIBLE : View.GONE);
        writePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The composer gets this feed's site and content; its answer comes back to
                // onActivityResult here because the fragment started it.
                Intent intent = new Intent(getActivity(), WritePostActivity.class);
                intent.putExtra("siteId", getArguments().getString("siteId"));
                intent.putExtra("siteName", getArguments().getString("siteName"));
                intent.putExtra("contentId", getArguments().getString("contentId"));
                startActivityForResult(intent, REQUEST_WRITE_POST);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FeedAdapter(posts, this);
        recyclerView.setAdapter(adapter);
        // Scrolling near the end asks for the next page only while nextPageToken passes
        // MyUtility.isValidString.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore() {
                if (MyUtility.isValidString(nextPageToken)) {
                    loadPage(nextPageToken);
                }
            }

            @Override
            public void hideKeyboard() {
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // The factory is keyed by the repository name. The view model's live data carries each
        // vote's answer to onVoteAnswered and is observed with the view's lifecycle, so it stops
        // when the view is destroyed.
        feedPollViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("feedPollRepository")).get(FeedPollViewModel.class);
        feedPollViewModel.fetchValueFromRepository().observe(getViewLifecycleOwner(), new Observer<NetworkResponse<?>>() {
            @Override
            public void onChanged(NetworkResponse<?> networkResponse) {
                onVoteAnswered(networkResponse);
            }
        });
        // A vote cast in another feed list (e.g. the favourites tab) reloads this one.
        compositeDisposable.add(FeedVoteEventBus.FeedEventBusInstance.getInstance().toObservable().subscribe(event -> {
            // isAdded keeps a detached fragment from reloading; while votingPostId is still null,
            // no event's id equals it, so every event reloads this list.
            if (!event.getFeedId().equals(votingPostId) && isAdded()) {
                refreshFromDataSource();
            }
        }));

        // The first page loads on every view creation, so coming back to the fragment from the
        // back stack reloads it.
        refreshFromDataSource();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Ends the vote-bus subscription, which would otherwise keep calling refreshFromDataSource
        // for a view that is gone; clear, unlike dispose, leaves the container usable for the next
        // onCreateView.
        compositeDisposable.clear();
        if (pendingCall != null) {
            // A cancelled call reports to onFailure, which returns early because call.isCanceled()
            // is true.
            pendingCall.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WRITE_POST && resultCode == android.app.Activity.RESULT_OK) {
            refreshFromDataSource();
        }
    }

    /**
     * Loads the first page again (after a post was written, a reply deleted or the tab shown again).
     */
    public void refreshFromDataSource() {
        // recyclerView is set only in onCreateView, so a refresh asked for before the view exists
        // is ignored; creating the view loads the page itself.
        if (recyclerView == null) {
            return;
        }
        // The old listing's token is dropped, so a scroll during the reload cannot ask for the
        // page after it.
        nextPageToken = "";
        // A null token marks the first page: its answer replaces the posts instead of being
        // appended.
        loadPage(null);
    }

    private void loadPage(final String pageToken) {
        // The REST interface comes from BaseActivity, so under any other host nothing loads.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        if (pendingCall != null) {
            // One request runs at a time: a refresh during a next-page load drops that load, and a
            // next-page load drops a running refresh.
            pendingCall.cancel();
        }
        JsonObject request = new JsonObject();
        // The listing type's enum name in lower case, e.g. HOME is sent as "home".
        request.addProperty("type", feedListingTypes.name().toLowerCase());
        request.addProperty("subjectId", getArguments().getString("subjectId"));
        request.addProperty("siteId", getArguments().getString("siteId"));
        request.addProperty("contentId", getArguments().getString("contentId"));
        // The search hands its words escaped for JSON (SearchDetailFragment); addProperty escapes them itself.
        String term = getArguments().getString("searchTerm");
        request.addProperty("term", term == null ? null : term.replace("\\\"", "\""));
        // Null for the first page; Gson's addProperty writes a null value as JSON null rather than
        // leaving the key out.
        request.addProperty("nextPageToken", pageToken);
        request.addProperty("size", 16);
        if (pb != null) {
            pb.setVisibility(View.VISIBLE);
        }
        pendingCall = ((BaseActivity) getActivity()).restInterface.getFeed(request.toString());
        pendingCall.enqueue(new Callback<FeedResult>() {
            @Override
            public void onResponse(Call<FeedResult> call, Response<FeedResult> response) {
                // The answer may arrive after the fragment has left its activity, when its views
                // must not be touched.
                if (!isAdded()) {
                    return;
                }
                pb.setVisibility(View.GONE);
                // Every answer frees the list to ask for the next page again.
                scrollListener.setisDataLoading(false);
                FeedResult body = response.body();
                // A missing body, a status of "error" in any letter case or a missing result all
                // count as failure; the text passed on is the server's message, or the HTTP code
                // such as 500 when there is no body.
                if (body == null || "error".equalsIgnoreCase(body.getStatus()) || body.getResult() == null) {
                    String code = body != null ? body.getMessage() : String.valueOf(response.code());
                    // The posts already shown stay; the last argument tells setErrorUI whether a
                    // later page failed rather than the first.
                    setErrorUI(new Throwable(code), posts.size(), rLayoutNodataAvailable, noresultstextview, null, pageToken != null);
                    return;
                }
                if (pageToken == null) {
                    // Cleared only now, after a good answer, so a failed reload leaves the old
                    // posts on screen.
                    posts.clear();
                }
                if (body.getResult().getListOfItems() != null) {
                    for (ListOfItem item : body.getResult().getListOfItems()) {
                        // Each post is tagged with the listing it was loaded in, for the adapter
                        // to read.
                        item.setFeedListingTypes(feedListingTypes);
                        posts.add(item);
                    }
                }
                nextPageToken = body.getResult().getNextPageToken();
                adapter.notifyDataSetChanged();
                // An empty first page swaps the list for the no-data view; a non-empty one hides
                // that view again.
                if (posts.isEmpty()) {
                    setErrorUI(null, 0, rLayoutNodataAvailable, noresultstextview, null);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    rLayoutNodataAvailable.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FeedResult> call, Throwable t) {
                // Cancelled calls are the ones loadPage or onDestroyView dropped on purpose, so
                // they show no error.
                if (!isAdded() || call.isCanceled()) {
                    return;
                }
                pb.setVisibility(View.GONE);
                scrollListener.setisDataLoading(false);
                setErrorUI(handleError(t), posts.size(), rLayoutNodataAvailable, noresultstextview, null, pageToken != null);
            }
        });
    }

    /**
     * Marks or unmarks the post as a favourite; the row changes once the server took it.
     */
    void toggleFavorite(final ListOfItem post) {
        // The request asks for the opposite of the post's current state, e.g. a favourited post
        // sends "unfavorite".
        final boolean favorite = !post.getIsFavorited();
        JsonObject request = new JsonObject();
        request.addProperty("feedElementId", post.getId());
        request.addProperty("action", favorite ? "favorite" : "unfavorite");
        ((BaseActivity) getActivity()).restInterface.interactWithFeed(request.toString()).enqueue(new Callback<LikeUnlikeFeed>() {
            @Override
            public void onResponse(Call<LikeUnlikeFeed> call, Response<LikeUnlikeFeed> response) {
                // The flag changes only after an answer without an "error" status, so the row
                // shows a new state only once the server accepted it; a failed request leaves it
                // as it was.
                if (isAdded() && response.body() != null && !"error".equals(response.body().getStatus())) {
                    post.setIsFavorited(favorite);
                    // The row is found by looking the same post object up in posts.
                    adapter.notifyItemChanged(posts.indexOf(post));
                }
            }

            @Override
            public void onFailure(Call<LikeUnlikeFeed> call, Throwable t) {
            }
        });
    }

    /**
     * The view model's answer carries only the poll's new counts, so the id kept here decides
     * which post they belong to.
     */
    void vote(ListOfItem post, ListOfAnswer answer) {
        votingPostId = post.getId();
        feedPollViewModel.castVote(post.getId(), answer.getId());
    }

    /**
     * The vote's answer (the poll's new counts) replaces the post's poll; other feed lists hear of
     * it on FeedVoteEventBus.
     */
    @SuppressWarnings("unchecked")
    private void onVoteAnswered(NetworkResponse<?> networkResponse) {
        // Only a success wrapper is applied; any other response leaves the poll as it was.
        if (networkResponse == null || !(networkResponse.getNetworkResposnse() instanceof APISuccessResponse)) {
            return;
        }
        FeedPollModel model = ((Response<FeedPollModel>) networkResponse.getNetworkResposnse().getResponseData()).body();
        // Every post with the voted id and a poll gets the new total, the user's choice, the voted
        // flag and the answers, then its row is redrawn.
        for (int i = 0; i < posts.size(); i++) {
            ListOfItem post = posts.get(i);
            if (post.getId().equals(votingPostId) && post.getPoll() != null) {
                Poll poll = post.getPoll();
                poll.setTotalVotes(model.getResult().getTotalVotes());
                poll.setMyChoiceId(model.getResult().getChoiceId());
                poll.setHasVoted(model.getResult().getHasVoted());
                poll.setListOfAnswers(model.getResult().getListOfAnswer());
                adapter.notifyItemChanged(i);
            }
        }
        // Sent even when no post here matched; this list's own subscriber ignores it because the
        // id equals votingPostId.
        FeedVoteEventBus.FeedEventBusInstance.getInstance().sendEvent(new FeedVoteEvent(votingPostId));
    }

    /**
     * Opens the post's replies over the feed, in the host's fragment manager when it offers one.
     */
    void openReplies(ListOfItem post) {
        BaseFragment replyFragment = ReplyFragment.newInstance(post.getId());
        // Without CallBacksForReply the replies go into the activity's own manager, still into
        // container_layout.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        if (getActivity() instanceof CallBacksForReply) {
            CallBacksForReply callBacks = (CallBacksForReply) getActivity();
            callBacks.setReplyFragment(replyFragment);
            callBacks.setReplyPostId(post.getId());
            fragmentManager = callBacks.getFragmentManagerInstance();
        }
        // The replies are added over the feed rather than replacing it, and the back-stack entry
        // lets Back remove them.
        fragmentManager.beginTransaction().add(R.id.container_layout, replyFragment).addToBackStack("reply").commit();
    }
}
