package com.oblalin.aurora.viewmodels.externalFileSearch

import com.oblalin.aurora.repository.externalFileSearch.SharePointFileListingRepository

/**
 * Global search in SharePoint files.
 */
class SharePointFileListingViewModel(baseRepository: SharePointFileListingRepository) : ExternalFileListingViewModel(baseRepository)
