/*
 * Draws each file from the list the fragment owns and wires a tap to the detail screen. The
 * fragment adds pages to that same list and then calls notifyDataSetChanged, so the adapter itself
 * never copies or changes the list.
 */
package com.oblalin.aurora.globalsearchfiles;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.Navigationdrawer.A_Home.DetailActivity_All;
import com.oblalin.aurora.R;
import com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem;
import com.oblalin.aurora.utils.MyUtility;

import java.util.List;

/**
 * Rows of an outside provider's search tab (title, extension and size); a tap opens the file's
 * detail through DetailActivity_All, with the provider as its context.
 */
class ExternalFilesAdapter extends RecyclerView.Adapter<ExternalFilesAdapter.FileViewHolder> {

    /**
     * Held by reference, not copied, so the fragment's clear and addAll calls show up here once it
     * notifies.
     */
    private final List<ListOfItem> files;

    ExternalFilesAdapter(List<ListOfItem> files) {
        this.files = files;
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        TextView title, size, extension;

        FileViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.textViewTitlText);
            size = itemView.findViewById(R.id.textViewFileSize);
            extension = itemView.findViewById(R.id.fileExtension);
            // The favourites file row is reused, so its favourite star and image preview are
            // hidden and imageFilePreview_file is shown in their place.
            itemView.findViewById(R.id.rLayoutFavorite).setVisibility(View.GONE);
            itemView.findViewById(R.id.imageFilePreview).setVisibility(View.GONE);
            itemView.findViewById(R.id.imageFilePreview_file).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.favourites_files_adapter_row, parent, false));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        final ListOfItem file = files.get(position);
        holder.title.setText(file.getTitle());
        // Only a positive size is formatted; a size of 0 leaves the field blank.
        holder.size.setText(file.getSize() > 0 ? MyUtility.convertbytetoSize(file.getSize()) : "");
        // The extension view is hidden whenever isValidString rejects the extension; the text is
        // lowercased, so "PDF" shows as "pdf", and null becomes "".
        holder.extension.setVisibility(MyUtility.isValidString(file.getFileExtension()) ? View.VISIBLE : View.GONE);
        holder.extension.setText(file.getFileExtension() == null ? "" : file.getFileExtension().toLowerCase());
        // A new listener is set on every bind, replacing the one left by the holder's previous
        // item, and it captures this position's file.
        holder.itemView.findViewById(R.id.rLayoutOthers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "FileDetail" makes DetailActivity_All show a file; the screen receives both ids
                // and the file's context.
                v.getContext().startActivity(new Intent(v.getContext(), DetailActivity_All.class)
                        .putExtra("contentType", "FileDetail")
                        .putExtra("fileid", file.getId())
                        .putExtra("context", file.getContext())
                        .putExtra("externalfileid", file.getExternalFileId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
