/*
 * Shows a map screen where the user picks a location and then shares it. onCreate themes the
 * views, hides the bottom sheet, sets up search and the share button, and requests the map
 * asynchronously. onMapReady then installs the tap and drag listeners and checks the fine-location
 * permission. A map tap calls setSelectedLocation, which stores the point in MapViewModel, drops a
 * draggable marker, fills in the coordinate and address texts, and expands the sheet.
 * MapViewModel's selectedLocation is the state shared with the share button and
 * MessageLayoutHandler. When the intent carries a messageId, the message is loaded on the IO
 * dispatcher and its layouts are observed through messageLiveData.
 */
package com.zoho.desk.conversation.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pritanor.android.callbacks.MapLocationCallback
import com.zoho.desk.conversation.chat.database.NewChatDataStoreFactory
import com.zoho.desk.asap.asap_community.databinders.TopicDeleteSuccessHandler
import com.zoho.desk.conversation.R
import com.zoho.desk.conversation.util.ZDResourceUtil
import com.zoho.desk.conversation.util.ZDUIUtil
import com.zoho.gc.gc_base.BaseActivity
import com.zoho.gc.gc_base.Logger
import com.zoho.gc.gc_base.ZConfigUtil
import com.zoho.gc.gc_base.ZDTheme
import com.zoho.gc.gc_base.ZDThemeUtil
import com.zoho.gc.gc_base.ZDUtil
import com.zoho.gc.gc_base.ZInternalUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class ZDMapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Exposed as a plain field; it stays null until onMapReady, and setSelectedLocation and
     * enableMyLocation return early while it is null.
     */
    @JvmField
    internal var googleMap: GoogleMap? = null
    private var myLocationButton: FloatingActionButton? = null
    private var mapTypeButton: FloatingActionButton? = null
    private var shareButton: MaterialButton? = null
    private var messageId: String? = null
    /**
     * Assigned in onCreate; fetchLastLocation and showMyLocation read it, so neither may run
     * before that assignment.
     */
    internal lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Set true only after the fine-location permission is confirmed. fetchLastLocation does
     * nothing while it is false, and onRequestPermissionsResult resets it before reading the
     * result.
     */
    private var locationPermissionGranted = false
    /**
     * Restored from saved state in onCreate, written back in onSaveInstanceState, and cleared by
     * enableMyLocation when permission is missing.
     */
    internal var lastLocation: Location? = null

    private var latLngText: TextView? = null
    /**
     * Public so that AddressGeocodeListener can write the reverse-geocoded address into it.
     */
    var addressText: TextView? = null

    /**
     * Re-read in onCreate after the night-mode flags are set, so it matches the current UI mode;
     * onMapReady uses its dark-mode flag to choose the map style.
     */
    private var theme: ZDTheme = ZInternalUtil.currentThemeBuilder

    internal val defaultLatLng = LatLng(12.8313615,80.0478366)

    /**
     * The initializer runs once, on first access; mapViewModel casts its result to
     * ViewModelProvider.Factory.
     */
    val locationHelper = lazy(TopicDeleteSuccessHandler(this, 1))
    /**
     * ViewModelProvider scopes MapViewModel to this activity, so selectedLocation and
     * messageLiveData outlive a configuration change, and the first access creates it.
     */
    val mapViewModel: Lazy<MapViewModel> = lazy { ViewModelProvider(this, locationHelper.value as ViewModelProvider.Factory)[MapViewModel::class.java] }

    /**
     * Requests the last known fix and hands it to MapLocationCallback. The listener is bound to
     * this activity, so it is dropped once the activity stops. Without the permission flag nothing
     * is requested, and a SecurityException is swallowed.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        try {
            if (locationPermissionGranted) {
                fusedLocationProviderClient.lastLocation.addOnCompleteListener(this, MapLocationCallback(this))
            }
        } catch (e: SecurityException) {
        }
    }

    // Intentionally does nothing.
    fun setMapView(view: View) {}

    public override fun onCreate(savedInstanceState: Bundle?) {

        enableEdgeToEdge()
        // The night-mode flags are set before the theme is re-read on the next line, so the theme
        // reflects the current UI mode.
        ZInternalUtil.setNightModeFlags(resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        theme = ZInternalUtil.currentThemeBuilder
        ZDUtil.applyStatusBarTheme(window, window.decorView)
        super.onCreate(savedInstanceState)
        // Retrieve location and camera position from saved instance state.
        if (savedInstanceState != null) {
            @Suppress("DEPRECATION")
            lastLocation = savedInstanceState.getParcelable("location")
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<CameraPosition>("camera_position")
        }
        setContentView(R.layout.activity_zdmap)

        val bottomSheet = findViewById<View>(R.id.share_view)
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Posted to the sheet's message queue, so MapTaskRunnable runs after onCreate returns
        // rather than immediately.
        bottomSheet.post(MapTaskRunnable(behavior, 0))

        val layout = findViewById<View>(R.id.map_root)

        ViewCompat.setOnApplyWindowInsetsListener(layout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // From Android 10 up, the root takes the side system-bar insets as padding; below
            // that, only the bottom inset is applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                v.updatePadding(left = systemBars.left, right = systemBars.right)
            }else{
                v.updatePadding(bottom = systemBars.bottom)
            }

            // The insets are returned unconsumed, so child views such as top_space still receive
            // them.
            insets
        }

        val view = findViewById<View>(R.id.top_space)
        // top_space gets its height and colour from applyTopSpaceInsets.
        ViewCompat.setOnApplyWindowInsetsListener(view, ::applyTopSpaceInsets)

        val intent = this.intent

        if (intent != null){
            // The message is fetched only when no location is selected yet. After recreation the
            // view model already holds the point, so the lookup is not repeated.
            if(mapViewModel.value.selectedLocation == null && intent.hasExtra("messageId")){
                messageId = intent.getStringExtra("messageId")
                val viewModel = mapViewModel.value

                messageId?.let {

                    // The lookup runs in the view model's scope on the IO dispatcher, so it is not
                    // cancelled when the activity is recreated.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = FindMessageLambda(viewModel, it))
                }

            }
        }

        val title = findViewById<TextView>(R.id.title)
        title.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.PIN_ADDRESS)
        title.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))

        val dragIcon = findViewById<ImageView>(R.id.drag_handler)
        dragIcon.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(
            ZDThemeUtil.ZDColorEnum.ICON_TINT))


        latLngText = findViewById(R.id.latLang)
        addressText = findViewById<TextView>(R.id.address)

        // Both text rows get the primary text colour and a leading icon tinted with the accent
        // colour.
        addressText?.let{
            it.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_location_pin,0, 0, 0)
            ZDUIUtil.setTextViewDrawableColor(it, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        latLngText?.let {
            it.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
            it.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zd_latlang,0, 0, 0)
            ZDUIUtil.setTextViewDrawableColor(it, ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }

        myLocationButton = findViewById(R.id.my_location_custom_button)
        mapTypeButton = findViewById(R.id.map_type)

        // The my-location button uses the accent fill, while the map-type button uses the
        // container colour.
        myLocationButton?.let{
            ViewCompat.setBackgroundTintList(it, ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT)))
            it.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
        }
        mapTypeButton?.let{
            ViewCompat.setBackgroundTintList(it, ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)))
            it.imageTintList = ZDUIUtil.getTintColorList(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY))
        }


        // Initialize the SDK
        Places.initialize(applicationContext,getString(R.string.zoho_gc_places_api_key))
        // Create a new Places client instance

        Places.createClient(this)

        // Construct a FusedLocationProviderClient.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        val mapFRAG = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?

        mapFRAG?.view?.findViewById<View>(R.id.map)


        shareButton = findViewById(R.id.share_button)
        // Share starts disabled unless a location was already selected; setSelectedLocation
        // enables it.
        shareButton?.isEnabled = mapViewModel.value.selectedLocation !=null
        shareButton?.text = ZDResourceUtil.renderLabel(ZDResourceUtil.ZDResourceName.SHARE)
        shareButton?.let {
            it.rippleColor = null
            it.setTextColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ON_PRIMARY))
            // MaterialButton takes this radius in pixels, not dp.
            it.setCornerRadius(50)
            it.setBackgroundColor(ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.COLOR_ACCENT))
        }
        shareButton?.setOnClickListener(SubmitClickListener(this))

        bottomSheet?.setBackgroundColor(
            ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.TERTIARY_BACKGROUND)
        )
        // A peek height of 0 in the collapsed state keeps the sheet hidden until
        // setSelectedLocation expands it.
        behavior.let {
            it.setPeekHeight(0)
            it.state = BottomSheetBehavior.STATE_COLLAPSED

        }

        // The map arrives later in onMapReady; until then googleMap is null and taps cannot select
        // anything.
        mapFRAG?.getMapAsync(this)

        // Observed with this activity as lifecycle owner, so the handler receives messages only
        // while the activity is at least started and is removed when it is destroyed.
        mapViewModel.value.messageLiveData.observe(this, Observer(MessageLayoutHandler(this)))

        // Initialize the AutocompleteSupportFragment.
        val autocompleteFragment =
            supportFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment

        // Specify the types of place data to return.
        autocompleteFragment.setPlaceFields(
            listOf(
                Place.Field.LAT_LNG,
                Place.Field.NAME
            )
        )

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(PlaceSelectionHandler(this))


        // requireView throws if the autocomplete fragment has no view at this point; its search
        // input is then restyled with theme colours.
        val search = findViewById<ConstraintLayout>(R.id.search).apply {

            autocompleteFragment.requireView().findViewById<EditText>(com.google.android.libraries.places.R.id.places_autocomplete_search_input).also {
                it.setTextColor(
                    ZDThemeUtil.getColor(
                        ZDThemeUtil.ZDColorEnum.TEXT_COLOR_PRIMARY)
                )
                it.hint = "Search"
                it.setHintTextColor(
                    ZDThemeUtil.getColor(
                        ZDThemeUtil.ZDColorEnum.TEXT_COLOR_SECONDARY)
                )

            }


            // The same container colour fills both selection states, so the search box looks
            // identical whether or not it is selected.
            val tempState = ZDThemeUtil.getColor(ZDThemeUtil.ZDColorEnum.CONTAINER_COLOR)
            val col = tempState
            val rad = 75f
            val background = StateListDrawable().apply {
                val a = rad
                val b = rad
                val c = rad
                val d = rad
                val e = rad
                val f = rad
                val g = rad
                val h = rad
                // Eight values form four x/y radius pairs, one pair per corner, so every corner is
                // rounded by 75 px on both axes.
                val radius = floatArrayOf(a, b, c, d, e, f, g, h)
                val behind =  GradientDrawable()
                behind.shape = GradientDrawable.RECTANGLE
                behind.cornerRadii = radius
                behind.setColor(col)
                addState(intArrayOf(android.R.attr.state_selected), behind)
                addState(intArrayOf(-android.R.attr.state_selected), behind)
            }

            setBackground(background)

        }

        // GONE removes the whole search row from layout, not just from sight.
        if(ZConfigUtil.hideLocationSearch){
            search.visibility = View.GONE
        }

    }

    /**
     * Called when the map is ready to be used.
     * @param googleMap A GoogleMap object that can be used to add markers, lines, and shapes.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Stored first so that setSelectedLocation and enableMyLocation, which return early on a
        // null map, work from here on.
        this.googleMap = googleMap

        if(theme.isDarkMode){
            try {
                this.googleMap?.let{ it.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(this,
                    R.raw.style_json
                )
                )
                }
            } catch (e: Resources.NotFoundException) {
                // The default map style stays in place.
            }
        }

        // Map-type toggling is wired only now, because it needs the map.
        mapTypeButton?.setOnClickListener(MapToggleClickListener(this))
        // A tap anywhere on the map selects that point.
        this.googleMap?.setOnMapClickListener(::setSelectedLocation)

        this.googleMap?.setOnMarkerDragListener(MapActivityPair(this,googleMap
        ))

        // If permission is already granted, the location layer and last-known fix are enabled at
        // once. Otherwise the system dialog opens with request code 1, and
        // onRequestPermissionsResult continues from there.
        if(ContextCompat.checkSelfPermission(
               applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED){

            locationPermissionGranted = true
            enableMyLocation()
            fetchLastLocation()
        }else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }



    /**
     * Returns at once while the map is not ready. Otherwise it clears all earlier markers, adds
     * one draggable marker, stores the point, enables Share, fills in both texts and expands the
     * sheet.
     */
    fun setSelectedLocation(finalLatLng: LatLng) {
        val map = googleMap?: return
        map.clear()

        // The camera first jumps to the point, and the animated zoom to level 18 below then closes
        // in on it.
        val posmap = CameraUpdateFactory.newLatLng(finalLatLng)
        map.moveCamera(posmap)

        val markerOptions = MarkerOptions().apply {
            position(finalLatLng)
            draggable(true)
        }
        map.addMarker(markerOptions)?.showInfoWindow()
        // selectedLocation is set here, before the non-null reads below, and the share button and
        // MessageLayoutHandler rely on it.
        mapViewModel.value.selectedLocation = finalLatLng

        shareButton?.isEnabled = true

        val update = CameraUpdateFactory.newLatLngZoom(LatLng(mapViewModel.value.selectedLocation!!.latitude,
            mapViewModel.value.selectedLocation!!.longitude
        ),18f)
        googleMap?.animateCamera(update)

        val bottomSheet = findViewById<View>(R.id.share_view)
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Rounded to five decimals; a fixed locale keeps the result parseable.
        latLngText?.let {
            it.text = String.format(Locale.US, "%.5f",mapViewModel.value.selectedLocation!!.latitude).toDouble().toString() +
                    " , "+ String.format(Locale.US, "%.5f",mapViewModel.value.selectedLocation!!.longitude).toDouble().toString()
        }
        val locale: Locale = Locale.getDefault()
        val geocoder = Geocoder(this, locale)
        // Cleared first, so an address from an earlier point is not shown while the new lookup
        // runs.
        addressText?.text = ""

        try {
            // From Android 13 up, the listener-based geocoder API is used, and
            // AddressGeocodeListener writes the result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                GeocoderHelper.reverseGeocode(
                    geocoder,
                    mapViewModel.value.selectedLocation!!.latitude,
                    mapViewModel.value.selectedLocation!!.longitude,
                    AddressGeocodeListener(this)
                )

            } else {
                // Deprecated blocking method, run on the IO dispatcher while this screen lives
                val viewModel = mapViewModel.value
                // The point is captured before launching, so the background lookup uses this tap
                // even if the user picks another point meanwhile.
                val selected = viewModel.selectedLocation!!
                // lifecycleScope cancels the lookup when the activity is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    val address = try {
                        @Suppress("DEPRECATION")
                        geocoder.getFromLocation(selected.latitude, selected.longitude, 1)
                            ?.firstOrNull()?.getAddressLine(0)
                    } catch (e: Exception) {
                        // A failed lookup is logged and yields null, leaving the address blank.
                        Logger.checkAndLogMessage("Exception ${e.message}")
                        null
                    }
                    withContext(Dispatchers.Main) {
                        // Back on the main thread, the text is set only if the selection is
                        // unchanged, so a slow reply for an older tap cannot overwrite a newer
                        // one.
                        if (address != null && viewModel.selectedLocation == selected) {
                            addressText?.text = address
                        }
                    }
                }

            }
        } catch (e: Exception) {
            // An error while starting the lookup is logged, and the sheet still expands below.
            Logger.checkAndLogMessage("Exception ${e.message}")
        }

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Handles the result of the request for location permissions.
     */
    public override fun onRequestPermissionsResult( requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Reset first so that a denial or a cancelled dialog leaves the location features off.
        locationPermissionGranted = false
        when (requestCode) {
            // 1 is the request code used by onMapReady and enableMyLocation.
            1 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty()
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGranted = true
                    enableMyLocation()
                    fetchLastLocation()
                }else {
                    // Empty results from a cancelled dialog land here too, so any answer other
                    // than a grant opens this app's details screen in system settings.
                    startActivity(Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", packageName, null )))
                }
                // Handled requests return without calling super; any other request code falls
                // through to it.
                return
            }
            else -> {
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun enableMyLocation() {
        // Without a map nothing happens, not even wiring the custom button.
        if (googleMap == null) return
        // The custom button replaces the map's own my-location button, which both branches below
        // keep turned off.
        myLocationButton?.setOnClickListener { showMyLocation() }
        try {
            when {
                locationPermissionGranted -> {

                    // This needs the location permission; a SecurityException is caught and logged
                    // at the end.
                    googleMap?.isMyLocationEnabled = true
                    googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                }

                else -> {
                    // Permission to access the location is missing; request it.
                    googleMap?.isMyLocationEnabled = false
                    googleMap?.uiSettings?.isMyLocationButtonEnabled = false
                    // The last fix is dropped because it cannot be refreshed without permission.
                    lastLocation = null

                    if (ContextCompat.checkSelfPermission(
                            applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The flag is false but the system reports a grant, so the flag is set and
                        // this method calls itself once. The second pass takes the first branch,
                        // which ends the recursion.
                        locationPermissionGranted = true
                        enableMyLocation()
                        fetchLastLocation()
                    } else {
                        // Uses request code 1, which onRequestPermissionsResult handles.
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1
                        )
                    }
                }
            }
        } catch (e: SecurityException) {
            Logger.checkAndLogMessage("Exception ${e.message}")
        }
    }

    /**
     * Saves the camera position and the last location of the map.
     */
    public override fun onSaveInstanceState(outState: Bundle) {

        // Nothing is saved before the map is ready; lastLocation may be null, and onCreate then
        // restores null.
        googleMap?.let { outState.putParcelable("camera_position", it.cameraPosition)
               outState.putParcelable("location", lastLocation)
        }
        super.onSaveInstanceState(outState)
    }

    /** The my-location button: the camera moves to the device's last location, as the map's own button would. */
    fun showMyLocation() {
        // Unlike fetchLastLocation, this listener is not tied to the activity's lifecycle and does
        // not check locationPermissionGranted.
        fusedLocationProviderClient.lastLocation.addOnCompleteListener(MapLocationCallback(this))
    }

    /** The top space is as high as the status bar or cutout band, tinted with the primary dark colour. */
    fun applyTopSpaceInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 135: system bars together with the display cutout
        val insets = windowInsets.getInsets(135)
        // The band's height equals the top inset, so a 63 px status bar or cutout area gives a 63
        // px band.
        view.layoutParams.height = insets.top
        view.setBackgroundColor(theme.getColorPrimaryDark())
        // Returning CONSUMED stops these insets from reaching the view's children.
        return WindowInsetsCompat.CONSUMED
    }

    companion object {

        const val DEFAULT_FLAG = 0
    }
}
