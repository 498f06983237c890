/*
 * Turns FolderFragment's items into rows: an item whose post type is "loadmore" gets a progress
 * row, any other gets a FileViewHolder row with its title and type. Tapping a folder stacks a new
 * FolderFragment for that folder in the parent fragment manager, carrying over the site, item
 * type, tab and file type this adapter was built with. Tapping a file hands it to the fragment.
 * The list is the fragment's own and is read again on every bind.
 */
package com.oblalin.aurora.Navigationdrawer.Feed.FileAttachement.Folder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblalin.aurora.Model.HomeFeed.Files.ListOfItem;
import com.oblalin.aurora.R;
import com.oblalin.aurora.views.CustomRecyclerView;
import com.oblalin.aurora.views.ProgressViewHolder;

import java.util.List;

/**
 * Rows of FolderFragment: folders and files of a site or folder, and the "loadmore" row while the
 * next page loads. A folder opens its own FolderFragment (same site, tab and file type) on top; a
 * file is handed to fragment.fileSelected.
 */
public class Folder_Attachment_Search_File_Fragment_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_ITEM = 0;
    private static final int VIEW_PROGRESS = 1;

    private final String siteId, itemType, tabType, fileType;
    private final FolderFragment fragment;
    private final List<ListOfItem> items;

    public Folder_Attachment_Search_File_Fragment_Adapter(String siteId, String itemType, String tabType, String fileType,
                                                          FolderFragment fragment, List<ListOfItem> items, CustomRecyclerView recyclerView) {
        this.siteId = siteId;
        this.itemType = itemType;
        this.tabType = tabType;
        this.fileType = fileType;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Matched case-insensitively, so "LoadMore" also shows the progress row; a null post type
        // counts as an ordinary item.
        return "loadmore".equalsIgnoreCase(items.get(position).getPostType()) ? VIEW_PROGRESS : VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_PROGRESS) {
            return new ProgressViewHolder(inflater.inflate(R.layout.item_progress_bar, parent, false));
        }
        return new FileViewHolder(inflater.inflate(R.layout.feed_folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The progress row has nothing to bind.
        if (!(holder instanceof FileViewHolder)) {
            return;
        }
        final ListOfItem item = items.get(position);
        FileViewHolder fileHolder = (FileViewHolder) holder;
        fileHolder.textViewTitle.setText(item.getTitle());
        // A folder shows the folder label; a file shows its extension in upper case, or nothing
        // when it has none.
        fileHolder.textViewType.setText(item.getIsFolder() ? fragment.getString(R.string.feed_folder)
                : item.getFileExtension() != null ? item.getFileExtension().toUpperCase() : "");
        // The listener is set again on every bind because rows are reused; each closure holds the
        // item bound at that moment.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getIsFolder()) {
                    FolderFragment folder = FolderFragment.newInstance(itemType, tabType, fileType, item.getTitle(), item.getId(), siteId);
                    // Added rather than replaced, with a back-stack entry, so Back returns to this
                    // folder's list.
                    fragment.getParentFragmentManager().beginTransaction().add(R.id.container_layout, folder)
                            .addToBackStack("folder").commit();
                } else {
                    fragment.fileSelected(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // A file's row (feed_folder_item); AttachedFilesAdapter shows its rows with it too.
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per row, so binding does not search the view tree again.
         */
        public final TextView textViewTitle, textViewType;

        public FileViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewType = itemView.findViewById(R.id.textViewType);
        }
    }
}
