/*
 * Lets the user pick a position on a Google map and encode it as a location QR code. setupViews
 * restores the coordinates from appPreferences, prepares the fine-location permission delegate,
 * creates the fused location client and requests the map. onMapReady then centres the camera; once
 * the map has loaded and permission is granted, the last known fix goes to ScanPermissionCallback
 * kind 2. generateLocationCode and onPreviewMode launch loadLocationImage and generateLocation,
 * which read the public latitude, longitude and viewModel fields, and onStop saves the coordinates
 * for the next setupViews.
 */
package app.generate.location

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import app.scan.state.PreviewMode
import kotlinx.coroutines.launch
import app.ads.config.AdAnchor
import app.coroutines.ScreenType
import app.analytics.BaseViewModel
import app.generate2.BaseScreenFragment
import app.generate.GenerateHostViewModel
import app.scan.flow.ScanViewModel
import app.util.setDebouncedClickListener
import app.util.viewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ralvalix.barcodescanner.qrcodereader.R
import com.ralvalix.barcodescanner.qrcodereader.databinding.FragmentGenerateLocationBinding
import com.ralvalix.barcodescanner.qrcodereader.permission.OnRequestPermissionDelegationImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseScreenFragment::class)
class GenerateLocationFragment : Hilt_GenerateLocationFragment(R.layout.fragment_generate_location),
    OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    override fun getScreenKey(): ScreenType = ScreenType.GenerateCode

    val binding: FragmentGenerateLocationBinding by viewBinding(FragmentGenerateLocationBinding::bind)
    /**
     * Read by loadLocationImage and generateLocation; setupViews replaces the value from
     * appPreferences and onStop saves it back, so the 0.0 initial value only holds until
     * setupViews runs.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    val permissionDelegate = OnRequestPermissionDelegationImpl()

    val locationViewModel: GenerateHostViewModel by viewModels()
    /**
     * Activity-scoped, so the busy flag, the posted result and dispatched events reach other
     * fragments of the same activity; locationViewModel belongs to this fragment alone.
     */
    val viewModel: ScanViewModel by activityViewModels()
    /**
     * Set in setupViews and cleared in onDestroyView; onMapLoaded and requestLastLocation return
     * early while it is null.
     */
    private var locationClient: FusedLocationProviderClient? = null
    var map: GoogleMap? = null

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED; the result goes to ResultHandler.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            ResultHandler(this).onActivityResult(it)

        }

    @Suppress("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.uiSettings?.isZoomControlsEnabled = true
        // The load callback is only set here, so without fine-location permission onMapLoaded
        // never runs and no last-location lookup happens.
        if (permissionDelegate.hasAllPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            map?.setOnMapLoadedCallback(this)
            map?.isMyLocationEnabled = true
        }

        // This is an exact match against the fixed pair restored from preferences, which is shown
        // at zoom 6 and only when the locale reports a country. Any other pair, such as 10.5,
        // 106.0, is shown at zoom 17.
        if (latitude == 21.0233556 && longitude == 105.8014466) {
            // Default coordinates: the map is only centred when the device reports a country
            val countryName =
                requireActivity().resources?.configuration?.locale?.displayCountry.orEmpty()
            if (countryName.isNotEmpty()) {
                googleMap.clear()
                val everest = LatLng(latitude, longitude)
                binding.latitudeText.setText(latitude.toString())
                binding.longitudeText.setText(longitude.toString())
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(everest))
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(everest, 6f))
            }

        } else {
            val everest = LatLng(latitude, longitude)
            binding.latitudeText.setText(latitude.toString())
            binding.longitudeText.setText(longitude.toString())
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(everest))
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(everest, 17f))
        }
        googleMap.setOnCameraIdleListener {
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapLoaded() {
        if (permissionDelegate.hasAllPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
            val locationClient = this@GenerateLocationFragment.locationClient ?: return
            val activity = this@GenerateLocationFragment.requireActivity()
            // The listener is bound to the activity and dropped when the activity stops; location
            // is null when the device has no cached fix and is forwarded unchanged.
            locationClient.lastLocation.addOnSuccessListener(activity) { location: Location? ->
                ScanPermissionCallback(this, 2).invoke(location)
            }
        }
    }

    override fun getScreenViewModel(): BaseViewModel {
        return locationViewModel
    }

    override fun onDestroyView() {
        // Cleared before super, so later onMapLoaded or requestLastLocation calls return instead
        // of using the client.
        locationClient = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        appPreferences.latTDLocation = latitude.toString()
        appPreferences.longTDLocation = longitude.toString()

    }

    override fun setupViews() {
        this.latitude = appPreferences.latTDLocation.toDouble()
        this.longitude = appPreferences.longTDLocation.toDouble()
        // On denial, the delegate's argument is forwarded to ScanPermissionCallback kind 1.
        permissionDelegate.init(
            fragment = this,
            appPreferences = appPreferences,
            permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            onPermissionDenied = { ScanPermissionCallback(this, 1).invoke(it) },
            onFirstTimeAskingPermission = {

            })
        binding.latitudeText.setText(latitude.toString())
        binding.longitudeText.setText(longitude.toString())

        // Created before getMapAsync, so the client exists by the time the map callbacks ask for
        // the last location.
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
        binding.toolbar.ivLeft.setDebouncedClickListener {
            onBackPressed()
        }

        binding.toolbar.ivRightSecond.setDebouncedClickListener {
            FragmentActionTask(this, 1).invoke()
        }
        binding.toolbar.ivRight.setDebouncedClickListener {
            FragmentActionTask(this, 2).invoke()
        }
    }

    override fun onScreenReady() {
        adManager.loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BOTTOM)
        adManager.loadAd(requireActivity(), AdAnchor.ANCHORED_RESULT_GENERATE_BANNER_BOTTOM)

    }

    /** The device's last known position, handed to ScanPermissionCallback kind 2. */
    @SuppressLint("MissingPermission")
    fun requestLastLocation() {
        val client = locationClient ?: return
        client.lastLocation.addOnSuccessListener(requireActivity()) { ScanPermissionCallback(this, 2).invoke(it) }
    }

    /** Encodes the typed position (loadLocationImage). */
    fun generateLocationCode(logo: Drawable?) {
        // lifecycleScope cancels this work when the fragment is destroyed.
        lifecycleScope.launch { loadLocationImage(this@GenerateLocationFragment, logo) }
    }

    /** The encoder's outcome (generateLocation). */
    fun onPreviewMode(mode: PreviewMode) {
        lifecycleScope.launch { generateLocation(mode, this@GenerateLocationFragment) }
    }

    companion object

}
