package com.oblalin.aurora.viewmodels.externalFileSearch

import com.oblalin.aurora.repository.externalFileSearch.BoxFileListingRepository

/**
 * Global search in Box files.
 */
class BoxFileListingViewModel(baseRepository: BoxFileListingRepository) : ExternalFileListingViewModel(baseRepository)
