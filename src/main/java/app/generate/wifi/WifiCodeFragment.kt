/*
 * Builds a Wi-Fi QR payload from a name field, a password field and a security spinner that it
 * inflates itself into a MultiViewBinding. getContent escapes the name and password and joins them
 * with the security type; getItemCode wraps the same values with the scanner's encryption number.
 * The pick button goes through the location permission flow, and showWifiPicker lists nearby and
 * saved network names in a dialog whose pick fills the name field. childBinding is set only by
 * getInputBinding, so every getter that reads the fields needs that call first.
 */
package app.generate.wifi

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.databinding.DialogSelectedWifiBinding
import app.databinding.MultiViewBinding
import app.generate.GenerateHostViewModel
import app.generate2.GenerateCodeFragment
import com.google.android.material.textfield.TextInputEditText
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl
import com.welrano.qrcodereader.data.CodeType
import com.welrano.qrcodereader.data.FormatOfCode
import com.welrano.qrcodereader.data.ItemCode
import dagger.hilt.android.AndroidEntryPoint

/**
 * Wi-Fi QR input: network name, password and security give "WIFI:S:<ssid>;T:<type>;P:<password>;;".
 * The name can be picked from the nearby and saved networks (fine location on Android Q and up).
 */
@AndroidEntryPoint(GenerateCodeFragment::class)
class WifiCodeFragment : Hilt_WifiCodeFragment() {
    /** SSID field, password field, pick-network button, security spinner. */
    @JvmField
    var childBinding: MultiViewBinding? = null

    /**
     * Set up in setupViews with fine location; when the permission is granted it runs
     * WifiScanCallback(this, 2).
     */
    @JvmField
    val permissionDelegate = OnRequestPermissionDelegationImpl()

    /**
     * Scoped to the parent fragment, so this screen shares the view model instance of the generate
     * host.
     */
    @JvmField
    val hostViewModel: Lazy<GenerateHostViewModel> = viewModels(ownerProducer = { requireParentFragment() })

    /** Resolves the location-settings request; the picker opens once location is on. */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        // Any result other than RESULT_OK, such as the user declining, leaves the picker closed.
        if (it.resultCode == Activity.RESULT_OK) showWifiPicker()
    }

    /**
     * Throws a NullPointerException if read before getInputBinding has run.
     */
    private val wifiBinding get() = childBinding!!
    /**
     * Field order follows the ids in getInputBinding: firstView is the name, secondView the
     * password, groupView the spinner.
     */
    private val ssid get() = (wifiBinding.firstView as TextInputEditText).text.toString()
    private val password get() = (wifiBinding.secondView as TextInputEditText).text.toString()
    private val securityIndex get() = (wifiBinding.groupView as AppCompatSpinner).selectedItemPosition

    /** Position 0 is WPA, 1 WEP and any other no password ("None"). */
    private val securityType get() = when (securityIndex) {
        // Positions match the spinner order as the code reads it: 0 WPA, 1 WEP.
        0 -> "WPA"
        1 -> "WEP"
        else -> "None"
    }

    /**
     * Example: name Home;1, password a:b, WPA gives WIFI:S:Home\;1;T:WPA;P:a\:b;;
     */
    override fun getContent(): String = "WIFI:S:${escapeWifiValue(ssid)};T:$securityType;P:${escapeWifiValue(password)};;"

    /** The WIFI: format escapes backslash, semicolon, comma and colon with a backslash. */
    private fun escapeWifiValue(value: String) =
        value.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace(":", "\\:")

    /**
     * The name, password and code text here are the same values getContent uses.
     */
    override fun getItemCode(): ItemCode = ItemCode.WifiCode(
        CodeType.WIFI(), getContent(), -1, "", false, 0L, ssid, password,
        // The scanner's encryption numbers: 1 open, 2 WPA, 3 WEP.
        when (securityIndex) {
            // Spinner position 0 (WPA) maps to 2, position 1 (WEP) to 3, and any other position to
            // 1.
            0 -> 2
            1 -> 3
            else -> 1
        }
    )

    override fun getFormatOfCode(): FormatOfCode = FormatOfCode.Wifi

    /**
     * The name field, the one field checked by isPreviewVisible.
     */
    override fun getInputField(): TextInputEditText = wifiBinding.firstView as TextInputEditText

    override fun getInputBinding(): ViewBinding {
        // Inflated with no parent, so the root's layout_ attributes are not applied here.
        val view = LayoutInflater.from(context).inflate(R.layout.item_type_code_wifi, null, false)
        // The order of ids fixes which view lands in firstView, secondView, thirdView and
        // groupView.
        val ids = intArrayOf(R.id.edtSsid, R.id.edtPassword, R.id.imgSelectWifi, R.id.wifi_type)
        val views = ids.map {
            // Fails the same way as the generated bindings, naming the first id not found.
            ViewBindings.findChildViewById<android.view.View>(view, it)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(it))
        }
        // The fourth view must be an AdapterView for this cast, and the spinner getters then cast
        // it further to AppCompatSpinner.
        return MultiViewBinding(view as LinearLayoutCompat, views[0], views[1], views[2], views[3] as AdapterView<*>, 0)
            .also { childBinding = it }
    }

    /** The password may stay empty (open network); the name may not. */
    override fun isPreviewVisible(): Boolean = hasEmptyField(arrayListOf(getInputField()))

    /**
     * super.setupViews runs first; the binding must already exist here, since thirdView is read
     * from it.
     */
    override fun setupViews() {
        super.setupViews()
        permissionDelegate.init(this, preferences, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), { WifiScanCallback(this, 2).invoke(it) }, {})
        // thirdView is the pick-network button; a tap starts LocationPermissionAction(this, 0).
        wifiBinding.thirdView.setOnClickListener { LocationPermissionAction(this, 0).invoke() }
    }

    /** Lists the nearby and saved networks by name; a pick fills the name field. */
    @Suppress("DEPRECATION", "MissingPermission")
    fun showWifiPicker() {
        // Returns without showing anything when the fragment has no context, as after it is
        // detached.
        val context = context ?: return
        // The application context is used for the Wi-Fi service, so the manager does not hold this
        // fragment's context.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Saved networks' SSIDs come wrapped in quotes, so quotes are stripped before dedup: a
        // scan of Cafe and a saved "Cafe" give one Cafe row; hidden networks with empty names are
        // dropped, and the rest are sorted.
        val names = try {
            (wifiManager.scanResults.map { it.SSID } + wifiManager.configuredNetworks.orEmpty().map { it.SSID })
                .map { it.replace("\"", "") }.filter { it.isNotEmpty() }.distinct().sorted()
        } catch (e: SecurityException) {
            // Without the needed permission, the dialog still opens, with an empty list.
            emptyList()
        }
        val dialog = Dialog(context)
        val dialogBinding = DialogSelectedWifiBinding.inflate(LayoutInflater.from(context))
        val adapter = SelectedWifiAdapter(appExecutors)
        // A pick hands the name to WifiScanCallback(this, 0) and then closes the dialog.
        adapter.listener = { name: Any? ->
            WifiScanCallback(this, 0).invoke(name)
            dialog.dismiss()
        }
        dialogBinding.rcvWifi.layoutManager = LinearLayoutManager(context)
        dialogBinding.rcvWifi.adapter = adapter
        adapter.submitList(names)
        // The close icon dismisses without changing the name field.
        dialogBinding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    companion object {
        /**
         * Position 0 is WPA in securityType.
         */
        const val DEFAULT_INDEX = 0
    }
}
