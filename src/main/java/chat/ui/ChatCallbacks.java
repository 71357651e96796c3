/*
 * One object serves three callback interfaces through a single untyped target. Each callback casts
 * target to the type it expects and forwards to it, so an instance works only through the
 * interface that matches the target it was built with. The activity-result path treats the result
 * as a picked media Uri and starts an upload job in the fragment's lifecycle scope.
 */
package chat.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import com.zoho.livechat.android.utils.LiveChatUtil;

import us.zoom.proguard.nj6;
import us.zoom.proguard.nl6;
import us.zoom.proguard.oj6;
import us.zoom.proguard.rl6;
import us.zoom.proguard.yg8;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class ChatCallbacks implements ActivityResultCallback, nj6.c_2, nl6.c_2 {
    /**
     * Cast again in each callback; a target of the wrong type throws ClassCastException.
     */
    public final Object target;

    public ChatCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void a(oj6 item) {
        yg8.d((yg8) target, item);
    }

    @Override
    public void a(rl6 item) {
        PhonePBXHistoryNewFragment.o1((PhonePBXHistoryNewFragment) target, item);
    }

    @Override
    public void onActivityResult(Object o) {
        ChatFragment2 fragment = (ChatFragment2) target;
        Uri selectedMediaUri = (Uri) o;
        // A null result means the picker returned no media, and that case is only logged.
        if (selectedMediaUri != null) {
            // Upload the picked media in the fragment's lifecycle scope.
            f10.i_2.c(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new UriUploadJob(fragment, selectedMediaUri, null), 3);
        } else {
            LiveChatUtil.log("MediaPicker - No media selected");
        }
    }
}
