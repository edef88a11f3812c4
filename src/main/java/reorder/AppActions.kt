/*
 * Groups stateless helper actions for the app's screens in one object, each marked @JvmStatic so
 * Java callers reach it as a static method. Many helpers build an Intent and start an activity for
 * dialing, mail, maps, contacts, browsing, searching or sharing, and wrap the start in a catch so
 * a missing handler is logged or toasted. The two history-sharing helpers first write a file under
 * the cache's files folder and then hand its FileProvider uri to shareFile. The remaining helpers
 * read device state such as camera facing, app locales, layout direction, SIM country and the
 * debuggable flag, or convert pixels, time and dates.
 */
package reorder

import app.analytics.AppPreferences
import android.app.LocaleManager
import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.SoundPool
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.provider.ContactsContract
import android.provider.Settings
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.ralvalix.barcodescanner.qrcodereader.R
import com.welrano.qrcodereader.data.ItemCode
import com.welrano.qrcodereader.data.SelectSetting
import com.ralvalix.barcodescanner.qrcodereader.ext.WifiSuggestionReceiver
import app.util.showToast
import app.util.isOnline
import app.settings.SearchEngineLookup
import app.barcode.reorder.CsvExportThread
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.net.URLEncoder
import android.content.pm.ApplicationInfo
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AppActions {

    @JvmStatic
    fun findMatchingProduct(context: Context, productNumber: String): String {
        val products = context.resources.getStringArray(R.array.OriginProduct)
        for (i in products.indices) {
            // Each entry has the form "start,end,name"
            val productRange = products.getOrNull(i)?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            // A missing or non-numeric start falls back to 0 and a missing or non-numeric end
            // falls back to 1, so a malformed entry still covers the range 0..1.
            val startRange = productRange?.getOrNull(0)?.toIntOrNull() ?: 0
            val endRange = productRange?.getOrNull(1)?.toIntOrNull() ?: 1
            val productNumberInt = productNumber.toIntOrNull()
            if (productNumberInt != null && productNumberInt in startRange..endRange) {
                // A matching range with no third field still returns "Unknown" rather than null.
                return productRange?.getOrNull(2) ?: "Unknown"
            }
        }
        return "Unknown"
    }

    @JvmStatic
    fun findCameraIdByFacing(activity: FragmentActivity, cameraFacing: Int): String {
        return try {
            val manager = activity.getSystemService(Context.CAMERA_SERVICE) as? CameraManager
            val ids = manager?.cameraIdList
            if (ids.isNullOrEmpty()) {
                return ""
            }
            var result = ""
            for (id in ids) {
                // ids is non-null only when manager is non-null, so the !! holds whenever the
                // early return was skipped.
                val cameraCharacteristics = manager!!.getCameraCharacteristics(id)
                val orientation = cameraCharacteristics[CameraCharacteristics.LENS_FACING]
                if (orientation != null && orientation == cameraFacing) {
                    result = id
                    break
                }
            }
            result
        } catch (e: Exception) {
            Log.e("AppUtils", "Unable to get camera ID", e)
            ""
        }
    }

    @JvmStatic
    fun getAppLanguage(context: Context): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getSystemService(LocaleManager::class.java)
                .applicationLocales.toLanguageTags()
        } else {
            AppCompatDelegate.getApplicationLocales().toLanguageTags()
        }
    }

    @JvmStatic
    fun addContact(
        context: Context,
        phone: String,
        name: String?,
        email: String?,
        note: String?,
        company: String?,
        address: String?,
        title: String?,
        website: String?
    ) {
        try {
            val contactIntent = Intent(Intent.ACTION_INSERT).apply {
                type = ContactsContract.Contacts.CONTENT_TYPE
                name?.let {
                    putExtra(ContactsContract.Intents.Insert.NAME, it)
                }
                putExtra(ContactsContract.Intents.Insert.PHONE, phone)
                email?.let {
                    putExtra(ContactsContract.Intents.Insert.EMAIL, it)
                }
                note?.let {
                    putExtra(ContactsContract.Intents.Insert.NOTES, it)
                }
                company?.let {
                    putExtra(ContactsContract.Intents.Insert.COMPANY, it)
                }
                address?.let {
                    putExtra(ContactsContract.Intents.Insert.POSTAL, it)
                }
                title?.let {
                    putExtra(ContactsContract.Intents.Insert.JOB_TITLE, it)
                }
                website?.let {
                    // The insert intent has no plain extra for a website, so the URL is passed as
                    // a single raw data row carrying the Website MIME type with TYPE_CUSTOM in the
                    // DATA list.
                    val websiteValues = ArrayList<ContentValues?>()
                    val websiteRow = ContentValues()
                    websiteRow.put(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
                    )
                    websiteRow.put(ContactsContract.CommonDataKinds.Website.TYPE, ContactsContract.CommonDataKinds.Website.TYPE_CUSTOM)
                    websiteRow.put(ContactsContract.CommonDataKinds.Website.URL, it)
                    websiteValues.add(websiteRow)
                    putParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA, websiteValues)
                }
            }
            context.startActivity(contactIntent)
        } catch (e: Exception) {
            Log.e("onAddContact", e.message.toString())
        }
    }

    @JvmStatic
    fun dialPhone(context: Context, phone: String) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. Uri.fromParts encodes the number, which keeps characters such as '#'
            // intact.
            val dialIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null))
            context.startActivity(dialIntent)
        } catch (e: Exception) {
            Log.e("onCall", e.message.toString())
        }
    }

    @JvmStatic
    fun connectWifi(context: Context, wifiCode: ItemCode.WifiCode) {
        val networkSSID = wifiCode.SSID
        val networkPass = wifiCode.password
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val builder = WifiNetworkSuggestion.Builder()
                    .setSsid(networkSSID)
                // Suggestions have no WEP support; only a WPA network carries a passphrase.
                if (wifiCode.encryptionType == 2) {
                    builder.setWpa2Passphrase(networkPass)
                }
                val suggestion: WifiNetworkSuggestion = builder.build()

                val myList = ArrayList<WifiNetworkSuggestion?>()
                myList.add(suggestion)
                (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).addNetworkSuggestions(myList)

                val intentFilter = IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)

                // The receiver handles ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION, which is
                // delivered after the device joins a suggested network.
                context.registerReceiver(WifiSuggestionReceiver(), intentFilter)
            } else {
                val conf = WifiConfiguration()
                // WifiConfiguration expects ASCII SSIDs and keys wrapped in double quotes. For
                // example, the SSID Home is stored as "\"Home\"".
                conf.SSID = "\"" + networkSSID + "\""
                // Encryption type 1 is set up with WEP key slot 0 and a WEP40 cipher, type 2 with
                // a pre-shared key, and any other value as an open network.
                when (wifiCode.encryptionType) {
                    1 -> {
                        conf.wepKeys[0] = "\"" + networkPass + "\""
                        conf.wepTxKeyIndex = 0
                        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                        conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                    }
                    2 -> {
                        conf.preSharedKey = "\"" + networkPass + "\""
                    }
                    else -> {
                        conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    }
                }
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // If Wi-Fi is off, this tries to switch it on. When setWifiEnabled returns false,
                // the method toasts and returns before adding the network.
                val connected = wifiManager.isWifiEnabled || wifiManager.setWifiEnabled(true)
                val netId: Int
                if (connected) {
                    context.showToast("Connecting...")
                    netId = wifiManager.addNetwork(conf)
                } else {
                    context.showToast("Please enable wifi first")
                    return
                }
                Log.e("TAG", "netId = $netId")
                // Disconnecting first and then calling enableNetwork with true disables the other
                // saved networks, so the reconnect goes to the new netId.
                wifiManager.disconnect()
                wifiManager.enableNetwork(netId, true)
                Log.e("TAG", "result = ${wifiManager.reconnect()}")
                try {
                    // Opens the Wi-Fi settings screen so the user can see the connection result.
                    // Its failure is caught on its own so it doesn't trigger the "Unknown error"
                    // toast.
                    context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                } catch (e: Exception) {
                    Log.e("onConnectWIFI", e.message.toString())
                }
            }
        } catch (e: Exception) {
            context.showToast("Unknown error")
        }
    }

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        // The toast shows the copied string on a second line under the "copied" label.
        context.showToast(context.getString(R.string.copied) + "\n" + text)
    }

    @JvmStatic
    fun openMap(
        context: Context,
        latitude: String,
        longitude: String,
        geoQuery: String?,
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = when (geoQuery) {
            null -> {
                "http://maps.google.com/maps?q=loc:$latitude,$longitude"
            }
            else -> {
                "http://maps.google.co.in/maps?q=$geoQuery"
            }
        }
        intent.data = Uri.parse(uri)
        val packageManager = context.packageManager
        var isGoogleMapsInstalled: Boolean
        // getPackageInfo throws NameNotFoundException when the maps package isn't installed. That
        // is the only signal used to decide whether to target it.
        try {
            packageManager.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_META_DATA)
            isGoogleMapsInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            isGoogleMapsInstalled = false
        }
        if (isGoogleMapsInstalled) {
            // When the maps app is present, the intent is made explicit for its activity.
            // Otherwise any app that handles the http URL may open it.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            intent.setPackage("com.google.android.apps.maps")
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("OnMaps", e.message.toString())
        }
    }

    @JvmStatic
    fun sendEmail(context: Context, email: String, subject: String?, body: String?) {
        try {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                subject?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
                body?.let { putExtra(Intent.EXTRA_TEXT, it) }
                // SENDTO with a bare "mailto:" limits the chooser to mail apps. The recipient is
                // passed through EXTRA_EMAIL as a one-element array rather than in the URI.
                data = Uri.parse("mailto:")
            }
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (e: Exception) {
            Log.e("onSendEmail", e.message.toString())
        }
    }

    @JvmStatic
    fun openLinkOrSearch(context: Context, appPreferences: AppPreferences, text: String) {
        val searchEngine = SearchEngineLookup.findSearchEngineById(appPreferences.getSearchEngines2())
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
        } catch (e: Exception) {
            try {
                // Html.fromHtml strips markup and decodes entities before encoding. URLEncoder
                // then turns, for example, "a b&c" into "a+b%26c", which is appended to the
                // engine's search URL.
                val pasted = Html.fromHtml(text).toString()
                val intentUri = Uri.parse(searchEngine.getSearchUrl() + URLEncoder.encode(pasted, "UTF-8"))
                val intent = Intent(Intent.ACTION_VIEW, intentUri)
                context.startActivity(intent)
            } catch (e: Exception) {
                context.showToast("No browser found")
            }
        }
    }

    @JvmStatic
    fun playSound(
        context: Context,
        soundPool: SoundPool?,
        soundToPlay: Int
    ) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        audioManager?.let { am ->
            am.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 4,
                0,
            )
            // play takes left and right volume 1, priority 1, loop 0 (play once) and rate 1.
            // Nothing plays when soundPool is null or when the audio service is missing.
            soundPool?.play(
                soundToPlay,
                1f,
                1f,
                1,
                0,
                1f
            )

        }
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    @JvmStatic
    fun searchWeb(context: Context, appPreferences: AppPreferences, query: String) {
        val searchEngine = SearchEngineLookup.findSearchEngineById(appPreferences.getSearchEngines2())
        try {
            val intent: Intent
            if (searchEngine == SelectSetting.SearchEngine.Google) {
                intent = Intent(Intent.ACTION_WEB_SEARCH)
                intent.putExtra(SearchManager.QUERY, query)
            } else {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(query))
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                val pasted = Html.fromHtml(query).toString()
                val intentUri = Uri.parse(searchEngine.getSearchUrl() + URLEncoder.encode(pasted, "UTF-8"))
                val intent = Intent(Intent.ACTION_VIEW, intentUri)
                context.startActivity(intent)
            } catch (e: Exception) {
                context.showToast("No browser found")
            }
        }
    }

    @JvmStatic
    fun setTextDirectionByLocale(context: Context, textView: TextView) {
        // The direction follows the configuration's layout direction, not the characters in the
        // text.
        if (isRightToLeft(context)) {
            textView.textDirection = View.TEXT_DIRECTION_RTL
        } else {
            textView.textDirection = View.TEXT_DIRECTION_LTR
        }
    }


    @JvmStatic
    fun shareText(context: Context, text: String) {
        try {
            val intent = Intent()
            intent.apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, text)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(intent, "Choose an app"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the history to cache/files/text.csv on a CsvExportThread and then shares that file.
     * Each call overwrites the same file.
     */
    @JvmStatic
    fun shareHistoryCsv(
        context: Context,
        dataHistory: List<ItemCode>
    ) {
        File(context.cacheDir, "files").mkdirs()
        val outputFile = File("${context.cacheDir}/files", "text.csv")
        val thread = CsvExportThread(outputFile, dataHistory)
        thread.start()
        // The file is handed on below, so it must be complete first.
        thread.join()

        val shareFile = File("${context.cacheDir}/files", "text.csv")
        // getUriForFile throws IllegalArgumentException unless a provider with the authority
        // packageName + ".fileprovider" exposes this cache path.
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            shareFile
        )
        shareFile(context, uri, "text/*")
    }

    @JvmStatic
    fun shareHistoryText(
        context: Context,
        dataHistory: List<ItemCode>
    ) {
        try {
            File(context.cacheDir, "files").mkdirs()
            val outPut = File("${context.cacheDir}/files", "text.txt")
            val fw = FileWriter(outPut)
            dataHistory.forEach {
                fw.append(it.rawValue)
                fw.append("\n\n")
            }
            fw.flush()
            fw.close()

        } catch (e: IOException) {
            // Write errors are only printed. Sharing still goes ahead with whatever text.txt
            // exists, which may be an earlier export.
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val shareFile = File("${context.cacheDir}/files", "text.txt")
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            shareFile
        )
        shareFile(context, uri, "text/*")
    }

    /** Copies the text to the clipboard without a toast. */
    @JvmStatic
    fun copyText(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", text))
    }

    /** Opens the link in a browser; a link without a scheme is opened as http. */
    @JvmStatic
    fun openWebsiteUrl(context: Context, url: String) {
        val link = if (Uri.parse(url).scheme.isNullOrEmpty()) "http://$url" else url
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            context.showToast("No browser found")
        }
    }

    /** Offers the file at uri (a FileProvider content uri) to the apps that take its type. */
    @JvmStatic
    fun shareFile(context: Context, uri: Uri, type: String?) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                setType(type ?: "*/*")
                putExtra(Intent.EXTRA_STREAM, uri)
                // The read-permission flag lets the receiving app open the content uri without the
                // provider being exported.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(intent, "Choose an app"))
        } catch (e: Exception) {
            Log.e("shareFile", e.message.toString())
        }
    }

    @JvmStatic
    fun isRightToLeft(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** Upper-case country of the SIM, else of the network, else of the default locale. */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // takeUnless treats both null and blank ISO codes as missing, so a blank SIM country falls
        // through to the network country and then to the locale.
        val country = telephony?.simCountryIso.takeUnless { it.isNullOrBlank() }
            ?: telephony?.networkCountryIso.takeUnless { it.isNullOrBlank() }
            ?: Locale.getDefault().country
        return country.uppercase(Locale.ROOT)
    }

    /** A debuggable build, which logs Adjust to its sandbox and skips the rating request. */
    @JvmStatic
    fun isSandboxBuild(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun showMessage(context: Context, message: String) = context.showToast(message)

    @JvmStatic
    fun isConnected(context: Context): Boolean = context.isOnline

    @JvmStatic
    fun navigateBack(activity: ComponentActivity) {
        // Goes through the dispatcher, so registered OnBackPressedCallbacks handle the press
        // first. Without one, the activity's default back behavior runs.
        activity.onBackPressedDispatcher.onBackPressed()
    }

    @JvmStatic
    fun currentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun now(): Long = currentTime()

    /**
     * Reads a date of the older history lists ("MM.dd.yyyy HH:mm" under Locale.US, else
     * "dd.MM.yyyy HH:mm"). order milliseconds are added, so entries of the same minute keep their
     * order. Null for any other text.
     */
    @JvmStatic
    fun parseDate(text: String, order: Int): Date? {
        // The pattern that matches the default locale is tried first, so text that is valid under
        // both patterns takes that reading. Text that fails the first pattern, such as a first
        // field above 12 under MM, is retried with the other.
        val patterns = if (Locale.getDefault() == Locale.US) {
            listOf("MM.dd.yyyy HH:mm", "dd.MM.yyyy HH:mm")
        } else {
            listOf("dd.MM.yyyy HH:mm", "MM.dd.yyyy HH:mm")
        }
        for (pattern in patterns) {
            // A new formatter is made on each pass because SimpleDateFormat holds parse state.
            // Non-lenient mode rejects out-of-range fields instead of rolling them over, and
            // Locale.US keeps the digits ASCII.
            val format = SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }
            val date = try { format.parse(text.trim()) } catch (e: ParseException) { null }
            // order is added as milliseconds. For example, order 3 places the entry 3 ms after the
            // parsed minute.
            if (date != null) return Date(date.time + order)
        }
        return null
    }
}
