/*
 * Opens the all-files-access settings page for this package through the Activity Result API and
 * reads no result, so the caller only learns that the user came back.
 */
package app.contract

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/** Opens the system page where the user grants this app access to all files. */
class OpenSettingsContract : ActivityResultContract<Unit, Unit>() {

    /**
     * The package: URI opens this app's own entry rather than a list of all apps.
     */
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.packageName))

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
