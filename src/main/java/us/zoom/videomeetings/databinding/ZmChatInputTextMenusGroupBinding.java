/*
 * Holds typed references to the schedule buttons, the edit confirm and cancel buttons, a
 * LinearLayout and the send button of zm_chat_input_text_menus_group. As in the text-menus
 * binding, inflate adds the layout to a required parent and binds that parent, so getRoot returns
 * the parent. bind resolves six children in declaration order and throws naming the first one
 * absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.videomeetings.R;

public final class ZmChatInputTextMenusGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton btnCancelSchedule;

    @NonNull
    public final ImageButton btnEditSchedule;

    @NonNull
    public final ImageButton cancelEditButton;

    @NonNull
    public final ImageButton confirmEditButton;

    @NonNull
    public final LinearLayout opeartionParentLayout;

    @NonNull
    public final ZMPrismButton sendButton;

    /**
     * Private; only bind calls it, after each child has been found and cast.
     */
    private ZmChatInputTextMenusGroupBinding(@NonNull View rootView,
            @NonNull ImageButton btnCancelSchedule, @NonNull ImageButton btnEditSchedule,
            @NonNull ImageButton cancelEditButton, @NonNull ImageButton confirmEditButton,
            @NonNull LinearLayout opeartionParentLayout, @NonNull ZMPrismButton sendButton) {
        this.rootView = rootView;
        this.btnCancelSchedule = btnCancelSchedule;
        this.btnEditSchedule = btnEditSchedule;
        this.cancelEditButton = cancelEditButton;
        this.confirmEditButton = confirmEditButton;
        this.opeartionParentLayout = opeartionParentLayout;
        this.sendButton = sendButton;
    }

    /**
     * Resolves btnCancelSchedule, btnEditSchedule, cancelEditButton, confirmEditButton,
     * opeartionParentLayout and sendButton in that order. A found view of the wrong class fails
     * its cast with ClassCastException before the next lookup, not with the missing-view
     * exception.
     */
    @NonNull
    public static ZmChatInputTextMenusGroupBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved so the throw can report it.
        int id;
        missingId: {
            id = R.id.btnCancelSchedule;
            ImageButton btnCancelSchedule = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCancelSchedule == null) {
                break missingId;
            }

            id = R.id.btnEditSchedule;
            ImageButton btnEditSchedule = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEditSchedule == null) {
                break missingId;
            }

            id = R.id.cancelEditButton;
            ImageButton cancelEditButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelEditButton == null) {
                break missingId;
            }

            id = R.id.confirmEditButton;
            ImageButton confirmEditButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmEditButton == null) {
                break missingId;
            }

            id = R.id.opeartionParentLayout;
            LinearLayout opeartionParentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (opeartionParentLayout == null) {
                break missingId;
            }

            id = R.id.sendButton;
            ZMPrismButton sendButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            return new ZmChatInputTextMenusGroupBinding(rootView, btnCancelSchedule,
                    btnEditSchedule, cancelEditButton, confirmEditButton, opeartionParentLayout,
                    sendButton);
        }
        // For example, if only sendButton is absent, all five earlier lookups pass, id is
        // R.id.sendButton, and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZmChatInputTextMenusGroupBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit runtime check behind the @NonNull annotation, which by itself enforces nothing.
        if (parent == null)
            throw new NullPointerException("parent");
        // Attaches the layout's views to parent. bind then searches all of parent, so views with
        // matching ids already there can shadow the new ones.
        inflater.inflate(R.layout.zm_chat_input_text_menus_group, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
