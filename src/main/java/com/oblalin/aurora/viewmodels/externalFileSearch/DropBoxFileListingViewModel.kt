package com.oblalin.aurora.viewmodels.externalFileSearch

import com.oblalin.aurora.repository.externalFileSearch.DropBoxFileListingRepository

/**
 * Global search in Dropbox files.
 */
class DropBoxFileListingViewModel(baseRepository: DropBoxFileListingRepository) : ExternalFileListingViewModel(baseRepository)
