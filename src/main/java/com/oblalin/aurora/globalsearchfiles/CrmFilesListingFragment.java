/*
 * Binds the shared external-files tab to CRM by supplying the view model key, view model class and
 * search section, and keeps the base's number paging, where -1 means no further page.
 */
package com.oblalin.aurora.globalsearchfiles;

import com.oblalin.aurora.modelnew.home.searchListing.site.files.ListOfItem;
import com.oblalin.aurora.viewmodels.externalFileSearch.ExternalFileListingViewModel;
import com.oblalin.aurora.viewmodels.externalFileSearch.CRMFileListingViewModel;

import java.util.List;

/**
 * The global search's CRM tab: the CRM files found.
 */
public class CrmFilesListingFragment extends ExternalFilesListingFragment {

    /**
     * nextPageToken is an int here, so it reaches the base boxed as an Integer and hasNextPage
     * checks it with isValidTokenInt.
     */
    public CrmFilesListingFragment(List<ListOfItem> files, int rCode, int nextPageToken, String searchString) {
        super(files, rCode, nextPageToken, searchString);
    }

    /**
     * Android needs a public no-argument constructor to recreate a fragment; one made this way
     * starts with no files, rCode 0, and a null token and search string.
     */
    public CrmFilesListingFragment() {
    }

    @Override
    String viewModelKey() {
        return "crmFileListing";
    }

    @Override
    Class<? extends ExternalFileListingViewModel> viewModelClass() {
        return CRMFileListingViewModel.class;
    }

    @Override
    String section() {
        return "CrmFile";
    }
}
