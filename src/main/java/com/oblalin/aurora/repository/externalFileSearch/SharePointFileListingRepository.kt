/*
 * A single shared searcher whose requests and answers are exactly those of
 * ExternalFileListingRepository.
 */
package com.oblalin.aurora.repository.externalFileSearch

/**
 * The file search of SharePoint, one instance for the app.
 */
class SharePointFileListingRepository private constructor() : ExternalFileListingRepository() {

    companion object {
        private var repository: SharePointFileListingRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SharePointFileListingRepository {
            if (repository == null) {
                // The synchronized check keeps one instance even when threads race on first use.
                repository = SharePointFileListingRepository()
            }
            return repository!!
        }
    }
}
