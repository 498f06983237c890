/*
 * Adds no behaviour to ExternalFileListingRepository; the private constructor leaves getInstance
 * as the only way to obtain one.
 */
package com.oblalin.aurora.repository.externalFileSearch

/**
 * The file search of the CRM, one instance for the app.
 */
class CRMFileListingRepository private constructor() : ExternalFileListingRepository() {

    companion object {
        private var repository: CRMFileListingRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): CRMFileListingRepository {
            // Created on first use; later calls reuse it.
            if (repository == null) {
                repository = CRMFileListingRepository()
            }
            return repository!!
        }
    }
}
