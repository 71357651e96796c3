/*
 * Binder stub registered under the IOnMarkerDragListener descriptor that turns incoming
 * transactions into updates on mapHost. zza dispatches on the transaction code: for codes 1, 2 and
 * 3 it reads a marker from the parcel's binder, checks that it is non-null, writes a no-exception
 * reply and returns true; any other code returns false. Only code 3 does more.
 */
package app.map.marker

import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.maps.zzai
import com.google.android.gms.internal.maps.zzb
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.maps.model.LatLng
import com.zoho.desk.conversation.map.i_2
import com.zoho.desk.conversation.map.k_2
import app.map.marker.b_2
import tg.s_2

class MarkerDragStub(
    mapContainer: k_2
) : zzb("com.google.android.gms.maps.internal.IOnMarkerDragListener") {

    val mapHost = mapContainer

    override fun zza(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean = when (code) {
        1 -> {
            val marker = zzai.zzb(data.readStrongBinder())
            zzc.zzd(data)
            Preconditions.checkNotNull(marker)
            reply.writeNoException()
            true
        }

        2 -> {
            val marker = zzai.zzb(data.readStrongBinder())
            zzc.zzd(data)
            Preconditions.checkNotNull(marker)
            reply.writeNoException()
            true
        }

        3 -> {
            val marker = zzai.zzb(data.readStrongBinder())
            zzc.zzd(data)
            Preconditions.checkNotNull(marker)
            val host = mapHost
            val selectionState = host.a.u0
            val selection = selectionState.value as i_2
            // The marker's position is read through zzj, and a RemoteException is rethrown wrapped
            // in s_2. The position is stored on the current selection, read back from
            // selectionState.value, and passed with 18.0f to b_2.b, which builds the update handed
            // to host.b.d.
            val latLng = try {
                marker.zzj()
            } catch (e: RemoteException) {
                throw s_2(e)
            }
            selection.e1 = latLng
            val latitude = (selectionState.value as i_2).e1!!.latitude
            val longitude = (selectionState.value as i_2).e1!!.longitude
            val update = b_2.b(LatLng(latitude, longitude), 18.0f)
            host.b.d(update)
            reply.writeNoException()
            true
        }

        else -> false
    }
}
