/*
 * Shows the attached files handed in as JSON, lets the user remove entries by swiping, and returns
 * both the remaining files and the removed ids when saved. onCreate decodes the "attachedfiles"
 * extra into listofFiles, which the adapter and the swipe callback share. Each removal records the
 * item's unique id in fileRemoved_uniqueId before the item is deleted. The save action serialises
 * both lists into result extras with result code 250. Separately, a network event subscription
 * held in compositeDisposable drives an offline/connected banner until onDestroy disposes it.
 */
package com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.AttachedFiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.gson.Gson;
import com.oblalin.aurora.Application.simpplr;
import com.oblalin.aurora.Model.HomeFeed.Files.ListOfItem;
import com.oblalin.aurora.Navigationdrawer.A_Home.BaseActivity;
import com.oblalin.aurora.R;
import com.oblalin.aurora.bus.event.NetworkEvent;
import com.oblalin.aurora.bus.eventbus.appconfig_updates.NetworkChangedEventBus;
import com.oblalin.aurora.utils.Firebase.Analytics.FireBaseAnalytics;
import com.oblalin.aurora.utils.Firebase.Analytics.ScreenViewMapping;
import com.oblalin.aurora.utils.MyUtility;
import com.oblalin.aurora.utils.SwipeHelper;
import com.oblalin.aurora.utils.manager.SharedPreferencesManager;
import com.oblalin.aurora.views.CustomRecyclerView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AttachedFiles_Activity extends BaseActivity {

    TextView textViewOfflineText;
    /**
     * True when the device was connected at creation, so the first CONNECTED event shows no
     * banner; every disconnect clears it, so the next CONNECTED event shows the "connected"
     * banner.
     */
    boolean alreadyconnected=false;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    RelativeLayout rLayoutNodataAvailable;
    CustomRecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;

    AttachedFilesAdapter mAdapter;
    /**
     * Decoded from the intent in onCreate and handed to the adapter; the swipe callback removes
     * from it by adapter position, and the save action serialises it.
     */
    List<ListOfItem> listofFiles;
    /**
     * Unique ids of removed files, in removal order, with no duplicate check; returned as the
     * "fileresultRemoved" extra.
     */
    List<String> fileRemoved_uniqueId;

    private void activateOnlineMode(){
        // Keeps the "connected" banner up for 2000 ms, then hides it; posting on the view runs the
        // hide on the UI thread.
        textViewOfflineText.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideOfflinemode();
            }
        }, 2000);
    }

    private void subscribeNetworkEventObserver() {

        compositeDisposable.add(NetworkChangedEventBus.getBusInstance().toObservable().subscribe(new Consumer<NetworkEvent>() {

            @Override
            public void accept(final NetworkEvent event) throws Exception {
                // The handlers change views, so each event is re-posted to the UI thread whatever
                // thread the bus emits on.
                AttachedFiles_Activity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the two listed states cause a reaction; any other state is ignored.
                        switch(event.getNetworkState())
                        {
                            case NETWORK_STATE_CONNECTED:
                                onNetworkAvailable();
                                break;

                            case NETWORK_STATE_NOT_CONNECTED:
                                onNetworkUnavailable();
                                break;
                        }
                    }

                });
            }
        }));

    }

    /**
     * Hide Offline mode
     */
    @Override
    public void hideOfflinemode() {
        textViewOfflineText.setVisibility(View.GONE);
    }

    /**
     * OnCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_attached_files);

        Toolbar toolbar=(Toolbar)findViewById(com.oblalin.aurora.R.id.toolbar);
        toolbar.setBackgroundColor(SharedPreferencesManager.getBrandColor());

        RelativeLayout backButtonAction=(RelativeLayout) findViewById(com.oblalin.aurora.R.id.backbutton_action);
        TextView textviewHeader=(TextView)findViewById(com.oblalin.aurora.R.id.textviewHeader);

        TextView textViewsave = findViewById(R.id.textViewAboutSave);

        textviewHeader.setText(getResources().getString(R.string.screen_title_attached_files));

        textViewOfflineText=(TextView)findViewById(R.id.textViewOfflineText);

        //Connectivity Manager
        //--------------------
        if (MyUtility.isConnected()) {
            alreadyconnected = true;
        }
        // Subscribes before the intent checks below, so the subscription exists even when the
        // activity finishes early; onDestroy disposes it either way.
        subscribeNetworkEventObserver();


        backButtonAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AttachedFiles_Activity.this.onBackPressed();
            }
        });
        rLayoutNodataAvailable=(RelativeLayout)findViewById(com.oblalin.aurora.R.id.rLayoutNodataAvailable);
        fileRemoved_uniqueId = new ArrayList<>();
        // Without the extra the screen closes with no result set, and the return keeps the rest of
        // setup from running on missing data.
        if (getIntent() == null || !getIntent().hasExtra("attachedfiles")) {
            finish();
            return;
        }
        String responseVal = getIntent().getStringExtra("attachedfiles");
        if (responseVal == null) {
            finish();
            return;
        }

        Gson gson = new Gson();
        // Gson parses the JSON array into ListOfItem[]; copying it into an ArrayList makes it
        // resizable, because the list from Arrays.asList alone is fixed-size and remove would
        // throw UnsupportedOperationException.
        listofFiles = new ArrayList<ListOfItem>(Arrays.asList(gson.fromJson(responseVal,ListOfItem[].class)));

        recyclerView=(CustomRecyclerView)this.findViewById(com.oblalin.aurora.R.id.recycler_view);

        mLayoutManager = new LinearLayoutManager(simpplr.getInstance());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setVisibility(View.VISIBLE);
        mAdapter = new AttachedFilesAdapter(listofFiles, this);
        recyclerView.setAdapter(mAdapter);

        SwipeHelper swipeHelper = new SwipeHelper(this,recyclerView) {
            @Override
            public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {

                // Adds one "Remove" button under each swiped row; the click listener receives that
                // row's adapter position.
                underlayButtons.add(new SwipeHelper.UnderlayButton(getResources().getString(R.string.common_remove), 0, getColor(R.color.warning3),new UnderlayButtonClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // The id is recorded before removal so it can still be read. Example: with
                        // [A,B,C], removing pos 1 stores B's id, leaves [A,C], calls
                        // notifyItemRemoved(1), then notifyItemRangeChanged(1, 2) so the rows from
                        // 1 onward rebind with their new positions.
                        if(listofFiles.get(pos)!=null) {
                            fileRemoved_uniqueId.add(listofFiles.get(pos).getUniqueId());
                            listofFiles.remove(pos);
                            mAdapter.notifyItemRemoved(pos);
                            mAdapter.notifyItemRangeChanged(pos,mAdapter.getItemCount());
                        }

                        // Removing the last file swaps the list for the empty-state layout.
                        if (listofFiles.size() < 1) {
                            recyclerView.setVisibility(View.GONE);
                            rLayoutNodataAvailable.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }));
            }
        };
        ItemTouchHelper itemTouchhelper = new ItemTouchHelper(swipeHelper);
        itemTouchhelper.attachToRecyclerView(recyclerView);
        textViewsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
                // The caller receives "fileresult" as a JSON array of the remaining files and
                // "fileresultRemoved" as a JSON array of removed ids, under result code 250.
                String result = gson.toJson(listofFiles);
                Intent intent = new Intent();
                intent.putExtra("fileresult", result);
                intent.putExtra("fileresultRemoved", gson.toJson(fileRemoved_uniqueId));
                setResult(250, intent);
                finish();
            }
        });

        FireBaseAnalytics.getInstance().setScreenView(ScreenViewMapping.AttachedFilePicker.Attached_FilePicker.toString(),AttachedFiles_Activity.this,null);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops bus events from reaching views after the activity is destroyed.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

       super.onDestroy();

    }

    public void reuploadFile(String id, int position)
    {

    }

    /**
     * Network Available Unavaiable events
     */
    public void onNetworkAvailable() {
        // Shows "connected" only after a disconnect or when the activity started offline.
        if(!alreadyconnected) {
            showOnlineMode();
        }

    }

    public void onNetworkUnavailable() {
        showOfflineMode();
        alreadyconnected=false;

    }

    /**
     * Open Offline Mode
     */
    @Override
    public void showOfflineMode() {
        // Records the offline state in shared preferences and shows the banner on an opaque black
        // background until a reconnect replaces it.
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(false);
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(0xFF000000);
        textViewOfflineText.setText(getResources().getString(R.string.common_offline));
    }

    /**
     * Open Online Mode
     */
    @Override
    public void showOnlineMode() {
        // Records the online state, shows the "connected" banner, then schedules it to hide after
        // 2000 ms.
        SharedPreferencesManager.getInstance().setIsNetworkAvailable(true);
        textViewOfflineText.setVisibility(View.VISIBLE);
        textViewOfflineText.setBackgroundColor(getColor(R.color.warning1));
        textViewOfflineText.setText(getResources().getString(R.string.common_connected));
        activateOnlineMode();
    }
}
