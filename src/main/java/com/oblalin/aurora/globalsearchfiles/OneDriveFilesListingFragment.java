/*
 * Binds the shared external-files tab to OneDrive with text paging: firstPageToken returns ""
 * instead of -1, so pageLoaded keeps string tokens and stores "" after the last page.
 */
package com.oblalin.aurora.globalsearchfiles;

import com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem;
import com.oblalin.aurora.viewmodels.externalFileSearch.ExternalFileListingViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.OneDriveFileListingViewModel;

import java.util.List;

/**
 * The global search's OneDrive tab: the OneDrive files found.
 */
public class OneDriveFilesListingFragment extends ExternalFilesListingFragment {

    /**
     * The token is taken as an Object, so the search screen can hand over a text token exactly as
     * it is.
     */
    public OneDriveFilesListingFragment(List<ListOfItem> files, int rCode, Object nextPageToken, String searchString) {
        super(files, rCode, nextPageToken, searchString);
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment; one made this way
     * starts with no files, rCode 0, and a null token and search string.
     */
    public OneDriveFilesListingFragment() {
    }

    @Override
    String viewModelKey() {
        return "oneDriveFileListing";
    }

    @Override
    Class<? extends ExternalFileListingViewModel> viewModelClass() {
        return OneDriveFileListingViewModel.class;
    }

    @Override
    String section() {
        return "OneDriveFile";
    }

    /**
     * A refresh sends "" to ask for the first page, and pageLoaded's instanceof String check on
     * this value selects text-token handling.
     */
    @Override
    Object firstPageToken() {
        return "";
    }
}
