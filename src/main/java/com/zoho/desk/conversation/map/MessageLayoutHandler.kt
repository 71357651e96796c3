/*
 * Reacts to each message delivered by the map view model. For every layout of type INPUT, it reads
 * the chat layout at the same index. A non-empty value is parsed as "latitude,longitude" and
 * passed to FallbackLocationLambda on the activity's lifecycle scope. An empty value, when a
 * location is already selected, launches DelayedLocationLambda instead.
 */
package com.zoho.desk.conversation.map

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.conversation.pojo.Message
import kotlinx.coroutines.launch

class MessageLayoutHandler(private val st: ZDMapActivity) : (Message?) -> Unit {
    override fun invoke(it: Message?) {

        it?.also{
            it.layouts?.forEachIndexed { index, layout ->
                if(layout.type == "INPUT"){

                    (it.chatLayouts ?: emptyList())[index].also {
                        if(it.value.isNotEmpty()) {
                            val parts = it.value.split(",")

                            // For "13.05,80.1" the parts are "13.05" and "80.1"; a value with no
                            // comma or a non-numeric part throws here.
                            val latLng = LatLng(parts[0].toDouble(), parts[1].toDouble())
                            st.lifecycleScope.launch(block = FallbackLocationLambda(st, latLng))
                        }
                        else if(st.mapViewModel.value.selectedLocation != null)
                            st.lifecycleScope.launch(block = DelayedLocationLambda(st))
                    }

                }
            }
        }

    }
}
