package com.oblalin.aurora.viewmodels.externalFileSearch

import com.oblalin.aurora.repository.externalFileSearch.CRMFileListingRepository

/**
 * Global search in the CRM files.
 */
class CRMFileListingViewModel(baseRepository: CRMFileListingRepository) : ExternalFileListingViewModel(baseRepository)
