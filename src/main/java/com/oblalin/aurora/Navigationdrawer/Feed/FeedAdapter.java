/*
 * Binds each post's fields to a reused row and sends every tap back to FeedFragment, which owns
 * the list and does the server work. Each bind sets everything again: the visibility of every
 * line, the poll's answer views and all listeners. Nothing from a post shown earlier in the row
 * stays.
 */
package com.oblalin.aurora.Navigationdrawer.Feed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.Model.feed.ListOfAnswer;
import com.oblalin.aurora.Model.feed.ListOfFile;
import com.oblalin.aurora.Model.feed.ListOfItem;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.MyUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of FeedFragment: a post's author, time, site, text, shared content, attached files and
 * poll (one line an answer with its votes; a tap votes), its favourite mark and reply count (a tap
 * opens the replies).
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PostViewHolder> {

    /**
     * The fragment's own list, kept by reference; the fragment must notify this adapter after
     * changing it.
     */
    private final List<ListOfItem> posts;
    private final FeedFragment fragment;

    public FeedAdapter(List<ListOfItem> posts, FeedFragment fragment) {
        this.posts = posts;
        this.fragment = fragment;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_item, parent, false));
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        final ListOfItem post = posts.get(position);
        holder.textViewAuthor.setText(post.getAuthoredBy() != null ? post.getAuthoredBy().getName() : "");
        holder.textViewTime.setText(MyUtility.formatToYesterdayOrToday_Event_startDate(post.getCreatedAt(), holder.itemView.getContext()));
        show(holder.textViewSite, post.getSite() != null ? post.getSite().getName() : null);
        show(holder.textViewBody, post.getBody());
        // Shared content shows as one line built from the link's title; a post with no link hides
        // the line.
        show(holder.textViewSharedContent, post.getLink() != null
                ? holder.itemView.getContext().getString(R.string.feed_shared_content, post.getLink().getTitle()) : null);
        List<String> fileNames = new ArrayList<>();
        if (post.getListOfFiles() != null) {
            for (ListOfFile file : post.getListOfFiles()) {
                // A file with no name is listed by its title. For example, files "a" and "b"
                // become two lines, and a post with no files gives an empty text that hides the
                // line.
                fileNames.add(file.getName() != null ? file.getName() : file.getTitle());
            }
        }
        show(holder.textViewFiles, TextUtils.join("\n", fileNames));

        // Holders are reused, so the answers of the post bound before are removed first; without
        // this, polls would pile up.
        holder.pollLayout.removeAllViews();
        // A poll with no answers still shows its empty layout.
        holder.pollLayout.setVisibility(post.getPoll() != null ? View.VISIBLE : View.GONE);
        if (post.getPoll() != null && post.getPoll().getListOfAnswers() != null) {
            for (final ListOfAnswer answer : post.getPoll().getListOfAnswers()) {
                TextView answerView = (TextView) LayoutInflater.from(holder.itemView.getContext())
                        .inflate(R.layout.feed_poll_answer, holder.pollLayout, false);
                // Only the user's own choice, matched by id, gets the check mark; a null answer id
                // never matches.
                boolean mine = answer.getId() != null && answer.getId().equals(post.getPoll().getMyChoiceId());
                answerView.setText(holder.itemView.getContext().getString(R.string.feed_poll_answer, mine ? "✓ " : "",
                        answer.getText(), answer.getVoteCount(), answer.getVotePercentage()));
                answerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every answer can be tapped to vote, the one already chosen included; the
                        // fragment decides what a vote does.
                        fragment.vote(post, answer);
                    }
                });
                holder.pollLayout.addView(answerView);
            }
        }

        // Hidden when the post can't be favourited; the text offers the opposite of the current
        // state.
        holder.textViewFavorite.setVisibility(post.getCanFavorite() ? View.VISIBLE : View.GONE);
        holder.textViewFavorite.setText(post.getIsFavorited() ? R.string.feed_unfavorite : R.string.feed_favorite);
        holder.textViewFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.toggleFavorite(post);
            }
        });
        // A missing count reads as 0, and the plural form is chosen from it: in English, 1 takes
        // the singular form while 0 and 2 take the plural.
        int replies = post.getCommentCount() != null ? post.getCommentCount() : 0;
        holder.textViewReplies.setText(holder.itemView.getResources().getQuantityString(R.plurals.feed_reply_count, replies, replies));
        holder.textViewReplies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.openReplies(post);
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    // An empty line is hidden.
    private static void show(TextView textView, String value) {
        // The text is replaced even when the line ends up hidden.
        textView.setText(value);
        textView.setVisibility(MyUtility.isValidString(value) ? View.VISIBLE : View.GONE);
    }

    static class PostViewHolder extends RecyclerView.ViewHolder {
        final TextView textViewAuthor, textViewTime, textViewSite, textViewBody, textViewSharedContent, textViewFiles,
                textViewFavorite, textViewReplies;
        final LinearLayout pollLayout;

        PostViewHolder(View itemView) {
            super(itemView);
            textViewAuthor = itemView.findViewById(R.id.textViewAuthor);
            textViewTime = itemView.findViewById(R.id.textViewTime);
            textViewSite = itemView.findViewById(R.id.textViewSite);
            textViewBody = itemView.findViewById(R.id.textViewBody);
            textViewSharedContent = itemView.findViewById(R.id.textViewSharedContent);
            textViewFiles = itemView.findViewById(R.id.textViewFiles);
            pollLayout = itemView.findViewById(R.id.pollLayout);
            textViewFavorite = itemView.findViewById(R.id.textViewFavorite);
            textViewReplies = itemView.findViewById(R.id.textViewReplies);
        }
    }
}
