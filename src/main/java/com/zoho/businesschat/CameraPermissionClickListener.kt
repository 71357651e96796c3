/*
 * Click handler for a popup entry that opens the camera through the fragment. It first asks for
 * camera permission when the app declares it but it is not yet granted. The popup is closed in
 * both cases.
 */
package com.zoho.businesschat

import android.Manifest
import android.view.View
import androidx.core.content.ContextCompat
import com.zoho.bm.chat.AnimatedPopupWindow
import com.zoho.desk.conversation.util.ZDUtil

class CameraPermissionClickListener(private val target: ChatFragment2, private val isEnable: AnimatedPopupWindow) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val targets = target
        val dialog = isEnable

        // Ask for the camera permission only when the app declares it and it is not granted yet
        val needsPermission = ZDUtil.isPermissionDeclared(targets.requireContext(),
            Manifest.permission.CAMERA) && ContextCompat.checkSelfPermission(targets.requireContext(), Manifest.permission.CAMERA) != 0

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so any
        // other value means it must still be requested; an undeclared permission goes straight to
        // openCamera.
        if (needsPermission) {
            // The framework delivers the outcome to the fragment's permission callback under
            // request code 1002.
            targets.requestPermissions(arrayOf<String>(Manifest.permission.CAMERA), 1002)
        } else {
            targets.openCamera()
        }
        dialog.dismiss()
    }
}
