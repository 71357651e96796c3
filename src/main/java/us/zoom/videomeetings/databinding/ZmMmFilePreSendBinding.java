/*
 * Gives typed access to the six child views of R.layout.zm_mm_file_pre_send, whose root is a
 * FrameLayout. Callers use either inflate overload, or pass an existing root to bind. bind looks
 * up btnDelete through txtFileSize in order and throws a NullPointerException naming the first ID
 * it cannot find. One field is a ViewStub, so the part of the layout it stands for is not built
 * until that stub is inflated.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmMmFilePreSendBinding implements ViewBinding {
    /**
     * Only getRoot exposes this. bind casts its argument to FrameLayout, so the layout root must
     * be a FrameLayout or a subclass of it.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final FrameLayout fileNameLayout;

    @NonNull
    public final ImageView imgFileIcon;

    @NonNull
    public final ConstraintLayout panelView;

    /**
     * Calling inflate on a ViewStub replaces it in its parent with the inflated content. After
     * that, this field still points at the removed stub, not at the new views.
     */
    @NonNull
    public final ViewStub subFileName;

    @NonNull
    public final TextView txtFileSize;

    /**
     * Same as the three-argument form with a null parent and no attach. The result is a detached
     * tree that the caller must place.
     */
    @NonNull
    public static ZmMmFilePreSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. Passing true for attachToParent
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ZmMmFilePreSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_mm_file_pre_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmMmFilePreSendBinding bind(@NonNull View rootView) {
        int id;
        // The label lets every failed lookup jump past the return to the shared error path, with
        // id still set to the missing view.
        missingId: {
            id = R.id.btnDelete;
            ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.fileNameLayout;
            FrameLayout fileNameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (fileNameLayout == null) {
                break missingId;
            }

            id = R.id.imgFileIcon;
            ImageView imgFileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFileIcon == null) {
                break missingId;
            }

            id = R.id.panelView;
            ConstraintLayout panelView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelView == null) {
                break missingId;
            }

            // Suppose this lookup returned null after the four earlier ones had succeeded. Then id
            // would hold R.id.subFileName, and the message would give that resource's name.
            id = R.id.subFileName;
            ViewStub subFileName = (ViewStub) ViewBindings.findChildViewById(rootView, id);
            if (subFileName == null) {
                break missingId;
            }

            id = R.id.txtFileSize;
            TextView txtFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFileSize == null) {
                break missingId;
            }

            // The root is cast to FrameLayout last, after every ID has been found.
            return new ZmMmFilePreSendBinding((FrameLayout) rootView, btnDelete, fileNameLayout,
                    imgFileIcon, panelView, subFileName, txtFileSize);
        }
        // Only reached through a break, so id is always an ID that was just searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Receives views that bind has already checked for null, so none of the final fields is ever
     * null.
     */
    private ZmMmFilePreSendBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
            @NonNull FrameLayout fileNameLayout, @NonNull ImageView imgFileIcon,
            @NonNull ConstraintLayout panelView, @NonNull ViewStub subFileName,
            @NonNull TextView txtFileSize) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.fileNameLayout = fileNameLayout;
        this.imgFileIcon = imgFileIcon;
        this.panelView = panelView;
        this.subFileName = subFileName;
        this.txtFileSize = txtFileSize;
    }
}
