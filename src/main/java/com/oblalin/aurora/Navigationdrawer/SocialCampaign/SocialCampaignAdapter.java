/*
 * Binds a shared list of campaigns into RecyclerView rows, with a progress row wherever the list
 * holds null. The row type is chosen per position and the matching holder is inflated.
 * onBindViewHolder fills campaign rows from the oEmbed data, the description and the networks
 * already shared on. The share button hands the row's current position back to the fragment. The
 * more button builds the actions balloon with the signed-in user's rights, worked out at tap time.
 * Every adapter reuses one process-wide Picasso built on the app's image client.
 */
package com.oblalin.aurora.Navigationdrawer.SocialCampaign;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.Model.feed.campaign.Campaign;
import com.oblalin.aurora.Model.feed.campaign.Network;
import com.oblalin.aurora.Model.feed.campaign.Networks;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.BalloonUtils;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.ProgressViewHolder;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of SocialCampaignFragment's list, which it shares by reference. A null element is the
 * loading footer. Share hands the campaign to the fragment (shareClicked); the more button opens
 * the campaign actions pop-up (share, info, and for its creator or an app manager expire and
 * delete) over transparentView.
 */
public class SocialCampaignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes: a campaign row, or the progress footer used for a null element.
     */
    private static final int VIEW_TYPE_CAMPAIGN = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    private final SocialCampaignFragment fragment;
    private final List<Campaign> campaigns;
    private final FragmentActivity activity;
    private final LifecycleOwner lifecycleOwner;
    private final View transparentView;
    private final Picasso picasso;
    /**
     * Built once for the whole process and shared by every adapter. The application context keeps
     * it from holding on to an activity, and the lock in the constructor stops two adapters
     * created at once from each building one.
     */
    private static Picasso sharedPicasso;

    public SocialCampaignAdapter(SocialCampaignFragment fragment, List<Campaign> campaigns, FragmentActivity activity,
                                 LifecycleOwner lifecycleOwner, LinearLayoutManager layoutManager, View transparentView) {
        this.fragment = fragment;
        this.campaigns = campaigns;
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.transparentView = transparentView;
        synchronized (SocialCampaignAdapter.class) {
            if (sharedPicasso == null) {
                sharedPicasso = new Picasso.Builder(activity.getApplicationContext())
                        .downloader(new OkHttp3Downloader(MyUtility.imageClient())).build();
            }
        }
        this.picasso = sharedPicasso;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so getItemViewType and onBindViewHolder never index into it.
        return campaigns == null ? 0 : campaigns.size();
    }

    @Override
    public int getItemViewType(int position) {
        return campaigns.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_CAMPAIGN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADING) {
            return new ProgressViewHolder(inflater.inflate(R.layout.item_progress_bar, parent, false));
        }
        return new CampaignViewHolder(inflater.inflate(R.layout.social_campaign_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Progress footers have nothing to bind.
        if (!(viewHolder instanceof CampaignViewHolder)) {
            return;
        }
        final CampaignViewHolder holder = (CampaignViewHolder) viewHolder;
        final Campaign campaign = campaigns.get(position);

        // A campaign without oEmbed data gets an empty title rather than keeping the text of the
        // recycled row.
        holder.title.setText(campaign.getOembed() != null ? campaign.getOembed().getTitle() : "");
        holder.description.setText(campaign.getDefaultDescription());
        holder.sharedOn.setText(sharedOn(campaign.getNetworks()));
        String thumbnail = campaign.getOembed() != null ? campaign.getOembed().getThumbnailUrl() : null;
        // A null, empty or malformed thumbnail URL fails this check and takes the else branch.
        if (URLUtil.isValidUrl(thumbnail)) {
            picasso.load(thumbnail).fit().centerCrop().into(holder.image);
        } else {
            // Holders are recycled, so a load started for the row's previous campaign could finish
            // later and put the wrong picture here. Cancelling stops that, and clearing the
            // drawable removes the old picture.
            picasso.cancelRequest(holder.image);
            holder.image.setImageDrawable(null);
        }

        // Hidden when MyUtility.isValidCampaignNetwork rejects the campaign, so no share can start
        // from this row.
        holder.share.setVisibility(MyUtility.isValidCampaignNetwork(campaign) ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind so they capture this row's campaign. The position
        // is read at tap time and is RecyclerView.NO_POSITION while the row is being removed.
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fragment.shareClicked(holder.getAdapterPosition(), campaign);
            }
        });
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked out at tap time from stored preferences. Creator means a createdBy whose
                // people id equals the signed-in id, case-sensitively. For example, a campaign
                // created by A, tapped by B who has the app manager flag, gives isCreator false
                // and canManage true.
                boolean isCreator = campaign.getCreatedBy() != null && campaign.getCreatedBy().getPeopleId() != null
                        && campaign.getCreatedBy().getPeopleId().equals(SharedPreferencesManager.getPeopleId());
                boolean canManage = isCreator || SharedPreferencesManager.getIsAppManager();
                new BalloonUtils().socialCampaignActionsSheet(activity, campaign, lifecycleOwner, holder.more,
                        transparentView, isCreator, canManage);
            }
        });
    }

    /** "Shared: Facebook, LinkedIn" for the networks the user already shared on, else empty. */
    private String sharedOn(Networks networks) {
        // Networks are checked in a fixed order, Facebook, Twitter, LinkedIn, so the joined text
        // is stable. With networks null or nothing shared the result is the empty string and the
        // line stays blank.
        List<String> names = new ArrayList<>();
        if (networks != null) {
            addIfShared(names, networks.getFacebook(), R.string.social_network_facebook);
            addIfShared(names, networks.getTwitter(), R.string.social_network_twitter);
            addIfShared(names, networks.getLinkedin(), R.string.social_network_linkedin);
        }
        return names.isEmpty() ? "" : activity.getString(R.string.social_campaign_shared) + ": " + android.text.TextUtils.join(", ", names);
    }

    private void addIfShared(List<String> names, Network network, int name) {
        // A missing network object counts as not shared.
        if (network != null && network.getHasShared()) {
            names.add(activity.getString(name));
        }
    }

    /**
     * Looks up the row's views once, so later binds do not search the layout again.
     */
    static class CampaignViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView description;
        final TextView sharedOn;
        final Button share;
        final ImageView more;

        CampaignViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.campaignImage);
            title = view.findViewById(R.id.campaignTitle);
            description = view.findViewById(R.id.campaignDescription);
            sharedOn = view.findViewById(R.id.campaignSharedOn);
            share = view.findViewById(R.id.campaignShare);
            more = view.findViewById(R.id.campaignMore);
        }
    }
}
