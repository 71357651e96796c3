/*
 * Supplies a value on demand for one of four targets, chosen by mode. Mode 1 gets the map screen's
 * MapViewModel from the activity's ViewModel store, using the activity's factory and creation
 * extras. Modes 0 and 2 and every other value forward the target to a static method.
 */
package com.zoho.desk.asap.asap_community.databinders

import com.zoho.desk.conversation.map.MapViewModel
import com.zoho.desk.conversation.map.ZDMapActivity
import i6.f_2
import us.zoom.component.businessline.meeting.feature.scene.shareout.ZmShareOutMgr
import us.zoom.proguard.k3_2
import us.zoom.proguard.th4

class ViewModelOrServiceProvider(val target: Any?, val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> TopicDetailsBinder.resolveDetails(target as TopicDetailsBinder)
            1 -> {
                val activity = target as ZDMapActivity
                val factory = activity.viewModelFactory
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                // Built from the activity's store, factory and default creation extras.
                val provider = f_2(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = MapViewModel::class
                // qualifiedName is null for local and anonymous classes, so such a class can't
                // form the key and is rejected here.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is a fixed prefix plus the class name, so every request for MapViewModel
                // uses the same key.
                provider.a("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass) as MapViewModel
            }
            // Any mode above 2 falls to the else branch, which casts the target to k3_2.
            2 -> ZmShareOutMgr.x(target as ZmShareOutMgr)
            else -> th4.f(target as k3_2)
        }
    }
}
