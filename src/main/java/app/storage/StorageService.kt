/*
 * Gives the database helpers two StorageLogger instances, one meant for routine messages and one
 * for errors. Both write under the same StorageService tag. The log level a line gets depends on
 * which StorageLogger method is called, not on which logger it is.
 */
package app.storage

import android.util.Log

/**
 * A SQLite-backed store as the database helpers of AppUtils (restrictDatabasePermissions,
 * ensureTable) see it: the two loggers they report through.
 */
open class StorageService {
    val logger = StorageLogger()
    val errorLogger = StorageLogger()
}

/** Writes the database helpers' messages to the system log. */
class StorageLogger {
    fun log(message: String) {
        Log.w("StorageService", message)
    }

    fun logTable(tableName: String, message: String, detail: Any?) {
        Log.w("StorageService", "$message: $tableName, $detail")
    }

    fun report(tableName: String, message: String) {
        Log.e("StorageService", "$message: $tableName")
    }
}
