/*
 * Runs the same search as its base, kept as its own object so that each provider has a separate
 * repository.
 */
package com.oblalin.aurora.repository.externalFileSearch

/**
 * The file search of Dropbox, one instance for the app.
 */
class DropBoxFileListingRepository private constructor() : ExternalFileListingRepository() {

    companion object {
        private var repository: DropBoxFileListingRepository? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): DropBoxFileListingRepository {
            if (repository == null) {
                // Lazy and locked, so two first calls cannot make two instances.
                repository = DropBoxFileListingRepository()
            }
            return repository!!
        }
    }
}
