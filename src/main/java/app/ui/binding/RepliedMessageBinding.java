package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class RepliedMessageBinding implements ViewBinding {
    public final View root;

    public final ImageView imageAttachmentType;
    public final View repliedBackground;
    public final MobilistenTextView repliedMessage;
    public final MobilistenTextView repliedSenderName;
    public final View verticalBar;
    public final View verticalBarBottomSpace;
    /**
     * Views for a replied message preview. Four parameters share the View type, so their order
     * decides which field each one fills. The root itself is a plain View, so getRoot returns it
     * without narrowing, and callers that need a layout type must cast it.
     */
    public RepliedMessageBinding(View view, ImageView imageView, View view2, MobilistenTextView mobilistenTextView, MobilistenTextView mobilistenTextView2, View view3, View view4) {
        this.root = view;
        this.imageAttachmentType = imageView;
        this.repliedBackground = view2;
        this.repliedMessage = mobilistenTextView;
        this.repliedSenderName = mobilistenTextView2;
        this.verticalBar = view3;
        this.verticalBarBottomSpace = view4;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
