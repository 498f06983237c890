package com.oblalin.aurora.viewmodels.externalFileSearch

import com.oblalin.aurora.repository.externalFileSearch.GoogleDriveFileListingRepository

/**
 * Global search in Google Drive files.
 */
class GoogleDriveFileListingViewModel(baseRepository: GoogleDriveFileListingRepository) : ExternalFileListingViewModel(baseRepository)
