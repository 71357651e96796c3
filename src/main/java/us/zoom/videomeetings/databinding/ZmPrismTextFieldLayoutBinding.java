/*
 * Binds a text field layout that is inflated directly into a caller-supplied ViewGroup, so the
 * binding's root is that parent rather than a view of its own. inflate adds the layout's views to
 * root. bind then looks up the ZMPrismEditText and six ViewStubs beneath it: counter, error
 * message, label, prefix, suffix and trailing icon. The stubs are returned as they are found, and
 * a NullPointerException names the first required view that is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;


import us.zoom.prism.text.ZMPrismEditText;
import us.zoom.videomeetings.R;

public final class ZmPrismTextFieldLayoutBinding implements ViewBinding {
    public final ZMPrismEditText editText;
    private final View rootView;
    public final ViewStub stubCounter;
    public final ViewStub stubErrorMsg;
    public final ViewStub stubLabel;
    public final ViewStub stubPrefix;
    public final ViewStub stubSuffix;
    public final ViewStub stubTrailingIcon;

    /**
     * Private, so every instance comes from bind with all seven child views already checked
     * non-null.
     */
    private ZmPrismTextFieldLayoutBinding(View rootView, ZMPrismEditText editText, ViewStub stubCounter, ViewStub stubErrorMsg, ViewStub stubLabel, ViewStub stubPrefix, ViewStub stubSuffix, ViewStub stubTrailingIcon) {
        this.rootView = rootView;
        this.editText = editText;
        this.stubCounter = stubCounter;
        this.stubErrorMsg = stubErrorMsg;
        this.stubLabel = stubLabel;
        this.stubPrefix = stubPrefix;
        this.stubSuffix = stubSuffix;
        this.stubTrailingIcon = stubTrailingIcon;
    }

    public static ZmPrismTextFieldLayoutBinding bind(View rootView) {
        // Lookups run in field order, and as the nested checks unwind id is set to the id of the
        // view that was missing, so the exception names the first absent view. For example, if
        // editText and stubCounter are present but stubErrorMsg is absent, id ends as
        // R.id.stubErrorMsg.
        int id = R.id.editText;
        // findChildViewById searches below rootView, not rootView itself, and yields null when no
        // view has the id.
        ZMPrismEditText editText = (ZMPrismEditText) ViewBindings.findChildViewById(rootView, id);
        if (editText != null) {
            int id2 = R.id.stubCounter;
            ViewStub stubCounter = (ViewStub) ViewBindings.findChildViewById(rootView, id2);
            if (stubCounter != null) {
                int id3 = R.id.stubErrorMsg;
                ViewStub stubErrorMsg = (ViewStub) ViewBindings.findChildViewById(rootView, id3);
                if (stubErrorMsg != null) {
                    int id4 = R.id.stubLabel;
                    ViewStub stubLabel = (ViewStub) ViewBindings.findChildViewById(rootView, id4);
                    if (stubLabel != null) {
                        int id5 = R.id.stubPrefix;
                        ViewStub stubPrefix = (ViewStub) ViewBindings.findChildViewById(rootView, id5);
                        if (stubPrefix != null) {
                            int id6 = R.id.stubSuffix;
                            ViewStub stubSuffix = (ViewStub) ViewBindings.findChildViewById(rootView, id6);
                            if (stubSuffix != null) {
                                int id7 = R.id.stubTrailingIcon;
                                ViewStub stubTrailingIcon = (ViewStub) ViewBindings.findChildViewById(rootView, id7);
                                if (stubTrailingIcon != null) {
                                    return new ZmPrismTextFieldLayoutBinding(rootView, editText, stubCounter, stubErrorMsg, stubLabel, stubPrefix, stubSuffix, stubTrailingIcon);
                                }
                                id = id7;
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName renders the id as package:id/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ZmPrismTextFieldLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
        if (root != null) {
            // The two-argument inflate attaches to a non-null root, so the layout's views become
            // children of root and root itself is what bind searches.
            inflater.inflate(R.layout.zm_prism_text_field_layout, root);
            return bind(root);
        }
        // A null parent is rejected because this layout has no view of its own to return.
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
