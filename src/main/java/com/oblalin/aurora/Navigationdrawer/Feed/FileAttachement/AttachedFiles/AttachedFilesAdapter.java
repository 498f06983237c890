/*
 * Binds each attached file to a feed_folder_item row through the FileViewHolder it shares with the
 * folder adapter, showing the file's title and its extension in upper case. The list is the one
 * the activity holds, so the row count follows whatever the activity puts in it.
 */
package com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.AttachedFiles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.Model.HomeFeed.Files.ListOfItem;
import com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.Folder.Folder_Attachment_Search_File_Fragment_Adapter.FileViewHolder;
import com.oblalin.aurora.R;

import java.util.List;

/**
 * Rows of AttachedFiles_Activity: each attached file's name and type (a swipe offers removal).
 */
public class AttachedFilesAdapter extends RecyclerView.Adapter<FileViewHolder> {

    private final List<ListOfItem> files;
    private final AttachedFiles_Activity activity;

    public AttachedFilesAdapter(List<ListOfItem> files, AttachedFiles_Activity activity) {
        this.files = files;
        this.activity = activity;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(activity).inflate(R.layout.feed_folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        ListOfItem file = files.get(position);
        holder.textViewTitle.setText(file.getTitle());
        // A missing extension shows as an empty label; otherwise e.g. "pdf" shows as "PDF".
        holder.textViewType.setText(file.getFileExtension() != null ? file.getFileExtension().toUpperCase() : "");
    }

    @Override
    public int getItemCount() {
        return files.size();
    }
}
