/*
 * Shows a post and its replies, read fresh from the server on every load, and lets a reply be
 * deleted through ReplyViewModel. A finished delete sets replyDeleted and reloads the whole post,
 * and each load replaces the reply list. The adapter therefore always mirrors the last answer, and
 * checkFeedDelete later uses the flag to refresh the feed.
 */
package com.oblalin.aurora.Navigationdrawer.ContentDetails.Feed.Reply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.oblalin.aurora.Model.feed.FeedResult;
import com.oblalin.aurora.Model.feed.ListOfItem;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.Navigationdrawer.Feed.FeedFragment;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.viewmodels.BaseViewModelFactory;
import com.oblalin.aurora.viewmodels.reply.viewmodel.ReplyViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One feed post with its replies (opened from a feed row or a notification). The reply's author,
 * or a manager of its site, can delete it; the replies are then read again from the server.
 */
public class ReplyFragment extends BaseFragment {

    /**
     * Owned here and read by ReplyAdapter; filled only by loadPost, which clears it first.
     */
    private final List<ListOfItem> replies = new ArrayList<>();
    private ReplyAdapter adapter;
    private TextView textViewPostAuthor, textViewPostBody, noresultstextview;
    private RelativeLayout rLayoutNodataAvailable;
    private RecyclerView recyclerView;
    private ProgressBar pb;
    private ReplyViewModel replyViewModel;
    /**
     * Set by any finished delete and never reset, so checkFeedDelete refreshes the feed even after
     * several later reloads.
     */
    private boolean replyDeleted = false;

    /**
     * The id travels in the arguments so that a re-created fragment can load the same post.
     */
    public static BaseFragment newInstance(String feedElementId) {
        ReplyFragment fragment = new ReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("feedElementId", feedElementId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.feed_reply_fragment, container, false);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor());
        ((TextView) rootView.findViewById(R.id.textviewHeader)).setText(R.string.feed_replies);
        rootView.findViewById(R.id.backbutton_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the activity, as the system Back button would.
                getActivity().onBackPressed();
            }
        });
        textViewPostAuthor = rootView.findViewById(R.id.textViewAuthor);
        textViewPostBody = rootView.findViewById(R.id.textViewBody);
        rLayoutNodataAvailable = rootView.findViewById(R.id.rLayoutNodataAvailable);
        noresultstextview = rootView.findViewById(R.id.noresultstextview);
        pb = rootView.findViewById(R.id.progress_bar_top_detail);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ReplyAdapter();
        recyclerView.setAdapter(adapter);

        // The view model is scoped to this fragment, so it outlives a re-created view as long as
        // the fragment lives.
        replyViewModel = ViewModelProviders.of(this, new BaseViewModelFactory("replyRepository")).get(ReplyViewModel.class);
        // Any value, true or false, counts as a finished delete: the whole post is read again
        // rather than one row being removed. Observing with the view's lifecycle stops updates
        // once the view is gone.
        replyViewModel.replyResult.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                replyDeleted = true;
                loadPost();
            }
        });
        loadPost();
        return rootView;
    }

    private void loadPost() {
        JsonObject request = new JsonObject();
        request.addProperty("feedElementId", getArguments().getString("feedElementId"));
        pb.setVisibility(View.VISIBLE);
        ((BaseActivity) getActivity()).restInterface.getFeed(request.toString()).enqueue(new Callback<FeedResult>() {
            @Override
            public void onResponse(Call<FeedResult> call, Response<FeedResult> response) {
                // The answer may arrive after the user has left; touching the views then would
                // fail.
                if (!isAdded()) {
                    return;
                }
                pb.setVisibility(View.GONE);
                FeedResult body = response.body();
                if (body == null || body.getResult() == null || body.getResult().getListOfItems() == null
                        || body.getResult().getListOfItems().isEmpty()) {
                    // The error shows the server's message when there is a body, else the HTTP
                    // status, e.g. a 500 with no body gives "500".
                    String code = body != null ? body.getMessage() : String.valueOf(response.code());
                    setErrorUI(new Throwable(code), 0, rLayoutNodataAvailable, noresultstextview, null);
                    return;
                }
                // Only the first item is used: it is the post, and its recentComments are the
                // replies.
                ListOfItem post = body.getResult().getListOfItems().get(0);
                textViewPostAuthor.setText(post.getAuthoredBy() != null ? post.getAuthoredBy().getName() : "");
                textViewPostBody.setText(post.getBody());
                // Cleared before refilling, so a reload after a delete shows no duplicates; a post
                // without recentComments shows an empty list.
                replies.clear();
                if (post.getRecentComments() != null && post.getRecentComments().getListOfItems() != null) {
                    replies.addAll(post.getRecentComments().getListOfItems());
                }
                adapter.notifyDataSetChanged();
                rLayoutNodataAvailable.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<FeedResult> call, Throwable t) {
                if (isAdded()) {
                    pb.setVisibility(View.GONE);
                    // The number of replies already shown is passed along with the error.
                    setErrorUI(handleError(t), replies.size(), rLayoutNodataAvailable, noresultstextview, null);
                }
            }
        });
    }

    /**
     * Called when the screen is left: after a reply was deleted here the feed below is read again,
     * so its reply counts are current.
     */
    public void checkFeedDelete() {
        // There is nothing to refresh unless a delete happened, and nothing to search once
        // detached.
        if (!replyDeleted || getActivity() == null) {
            return;
        }
        // Every FeedFragment in the activity's manager is refreshed, not only the one this screen
        // was opened from.
        for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FeedFragment) {
                ((FeedFragment) fragment).refreshFromDataSource();
            }
        }
    }

    class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {

        @Override
        public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_reply_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ReplyViewHolder holder, int position) {
            final ListOfItem reply = replies.get(position);
            holder.textViewAuthor.setText(reply.getAuthoredBy() != null ? reply.getAuthoredBy().getName() : "");
            holder.textViewTime.setText(MyUtility.formatToYesterdayOrToday_Event_startDate(reply.getCreatedAt(), getActivity()));
            holder.textViewBody.setText(reply.getBody());
            // The server decides who may delete through canDelete; the button is hidden otherwise.
            holder.textViewDelete.setVisibility(reply.getCanDelete() ? View.VISIBLE : View.GONE);
            holder.textViewDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, since the row may have moved since
                    // binding; the view model gets both the id and that position.
                    replyViewModel.deleteReplyItem(reply.getId(), holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return replies.size();
        }

        class ReplyViewHolder extends RecyclerView.ViewHolder {
            final TextView textViewAuthor, textViewTime, textViewBody, textViewDelete;

            ReplyViewHolder(View itemView) {
                super(itemView);
                textViewAuthor = itemView.findViewById(R.id.textViewAuthor);
                textViewTime = itemView.findViewById(R.id.textViewTime);
                textViewBody = itemView.findViewById(R.id.textViewBody);
                textViewDelete = itemView.findViewById(R.id.textViewDelete);
            }
        }
    }
}
