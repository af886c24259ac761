package com.valvorix.common.common_main.migration

/**
 * Moves user data left by an earlier app version into the current storage.
 */
interface IntUserDataMigration {
    suspend fun migrate()
}
