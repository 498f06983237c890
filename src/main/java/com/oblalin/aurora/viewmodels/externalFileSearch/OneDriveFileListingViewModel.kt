package com.oblalin.aurora.viewmodels.externalFileSearch

import com.oblalin.aurora.repository.externalFileSearch.OneDriveFileListingRepository

/**
 * Global search in OneDrive files.
 */
class OneDriveFileListingViewModel(baseRepository: OneDriveFileListingRepository) : ExternalFileListingViewModel(baseRepository)
