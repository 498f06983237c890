/*
 * Binds the shared external-files tab to Google Drive by supplying the view model key, view model
 * class and search section, and keeps the base's number paging, where -1 means no further page.
 */
package com.oblalin.aurora.globalsearchfiles;

import com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem;
import com.oblalin.aurora.viewmodels.externalFileSearch.ExternalFileListingViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.GoogleDriveFileListingViewModel;

import java.util.List;

/**
 * The global search's Google Drive tab: the Google Drive files found.
 */
public class GoogleDriveFilesListingFragment extends ExternalFilesListingFragment {

    /**
     * nextPageToken is an int here, so it reaches the base boxed as an Integer and hasNextPage
     * checks it with isValidTokenInt.
     */
    public GoogleDriveFilesListingFragment(List<ListOfItem> files, int rCode, int nextPageToken, String searchString) {
        super(files, rCode, nextPageToken, searchString);
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment; one made this way
     * starts with no files, rCode 0, and a null token and search string.
     */
    public GoogleDriveFilesListingFragment() {
    }

    @Override
    String viewModelKey() {
        return "googleDriveFileListing";
    }

    @Override
    Class<? extends ExternalFileListingViewModel> viewModelClass() {
        return GoogleDriveFileListingViewModel.class;
    }

    @Override
    String section() {
        return "GoogleDriveFile";
    }
}
