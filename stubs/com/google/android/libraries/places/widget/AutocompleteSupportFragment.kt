// Stands in for the Places SDK's search fragment (not served by the registry here): a search
// field whose text, on the keyboard's search or enter, is looked up with the platform's Geocoder;
// the first address found is handed to the listener as a place, no address as an error status.
package com.google.android.libraries.places.widget

import android.location.Geocoder
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.R
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener

class AutocompleteSupportFragment : Fragment() {
    private var fields: List<Place.Field> = emptyList()
    private var listener: PlaceSelectionListener? = null

    fun setPlaceFields(fields: List<Place.Field>) {
        this.fields = fields
    }

    fun setOnPlaceSelectedListener(listener: PlaceSelectionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(inflater.context).apply {
            id = R.id.places_autocomplete_search_input
            isSingleLine = true
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { view, actionId, event ->
                val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) search(view.text.toString())
                actionId == EditorInfo.IME_ACTION_SEARCH || enter
            }
        }

    @Suppress("DEPRECATION")
    fun search(query: String) {
        val address = try {
            Geocoder(requireContext()).getFromLocationName(query, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        if (address == null) {
            listener?.onError(Status(CommonStatusCodes.ERROR, query))
            return
        }
        val name = if (Place.Field.NAME in fields) address.featureName ?: query else null
        val latLng = if (Place.Field.LAT_LNG in fields) LatLng(address.latitude, address.longitude) else null
        listener?.onPlaceSelected(Place(name, latLng))
    }
}
