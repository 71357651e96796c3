/*
 * One message operation row: a ConstraintLayout root, an ImageView in imageOperation and a
 * MobilistenTextView in operationParent, all set once. getRoot returns the root for the caller to
 * attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class MessageOperationItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView imageOperation;
    public final MobilistenTextView operationParent;
    /**
     * No null checks; the caller supplies views already found.
     */
    public MessageOperationItemBinding(ConstraintLayout constraintLayout, ImageView imageView, MobilistenTextView mobilistenTextView) {
        this.root = constraintLayout;
        this.imageOperation = imageView;
        this.operationParent = mobilistenTextView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
