/*
 * Holds the row's ProgressBar, found once by id, so the adapter can show or hide the spinner
 * without searching the view again.
 */
package com.oblalin.aurora.views;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.R;

/**
 * Row holding the load-more spinner of a list (layout item_progress_bar).
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    public ProgressBar progressBar;

    public ProgressViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progressBar);
    }
}
