/*
 * Builds a single fragment from the launching intent's extras, adds it to the container and the
 * back stack, and closes when the extras match neither case. Back presses finish the activity once
 * only that first fragment is left; before a ReplyFragment is popped, its checkFeedDelete runs.
 * The FeedFragment reply callbacks are met by handing out this activity's support fragment
 * manager.
 */
package com.oblalin.aurora.Navigationdrawer.A_Home;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.oblalin.aurora.Navigationdrawer.ContentDetails.Feed.Reply.ReplyFragment;
import com.oblalin.aurora.Navigationdrawer.Feed.FeedFragment;
import com.oblalin.aurora.R;
import com.oblalin.aurora.utils.BaseFragment;
import com.oblalin.aurora.utils.FeedListingTypes;
import com.oblalin.aurora.utils.MyUtility;

/**
 * Host of a feed outside the drawer: contentType "comment" shows the comments of the content
 * whose id is in "id" (a FeedFragment of that content, in its site "siteId"/"siteName"); else, with
 * a "feedId" (a feed notification), that post and its replies (ReplyFragment).
 */
public class FeedBaseActivity extends BaseActivity implements FeedFragment.CallBacksForReply {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_base_activity);
        // After recreation the fragment manager restores the fragment that was already added, so
        // adding it again would stack a second copy; with no extras there is nothing to build.
        if (savedInstanceState != null || getIntent().getExtras() == null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        BaseFragment fragment = null;
        // equalsIgnoreCase makes "Comment" match too, and a missing contentType gives false, which
        // falls through to the feedId check.
        if ("comment".equalsIgnoreCase(extras.getString("contentType"))) {
            fragment = FeedFragment.newInstance(extras.getBoolean("siteIsBroadcast"), extras.getString("siteId", ""),
                    extras.getString("siteName", ""), "me", FeedListingTypes.HOME, extras.getString("id"), "", "");
        } else if (MyUtility.isValidString(extras.getString("feedId"))) {
            fragment = ReplyFragment.newInstance(extras.getString("feedId"));
        }
        // An intent with neither a comment contentType nor a usable feedId closes the screen at
        // once.
        if (fragment == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).addToBackStack("feed").commit();
    }

    @Override
    public void onBackPressed() {
        // The first fragment is on the back stack too: with one entry left the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
            return;
        }
        // checkFeedDelete runs while the ReplyFragment is still in the container, before super
        // pops it.
        if (getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof ReplyFragment) {
            ((ReplyFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)).checkFeedDelete();
        }
        super.onBackPressed();
    }

    @Override
    public FragmentManager getFragmentManagerInstance() {
        return getSupportFragmentManager();
    }

    @Override
    public void setReplyFragment(BaseFragment feedFragment) {
    }

    @Override
    public void setReplyPostId(String postId) {
    }
}
