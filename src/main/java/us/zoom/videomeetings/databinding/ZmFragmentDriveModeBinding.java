/*
 * Wraps the inflated zm_fragment_drive_mode layout in an object that holds its ConstraintLayout
 * root and typed references to thirteen child views: buttons, status texts, an image, a tip layer,
 * a toolbar, a constraint Group and a plain View. Both inflate overloads inflate the layout and
 * pass it to bind. bind looks up the thirteen ids one after another and constructs the object only
 * when all of them are found; the first missing id is reported in the exception instead. Callers
 * then use the public final fields, which stay fixed once the binding exists.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.videomeetings.R;

/**
 * The private constructor means bind is the only way to get an instance, so any instance has every
 * one of its thirteen views.
 */
public final class ZmFragmentDriveModeBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout and getRoot returns it.
     */
    private final ConstraintLayout rootView;
    
    @androidx.annotation.NonNull()
    public final android.widget.Button btnCancelLeaveMeeting;
    
    @androidx.annotation.NonNull()
    public final android.widget.Button btnLeave;
    
    /**
     * Must be a ZMTextButton, unlike the two plain Buttons before it; a different type under
     * btnTabSpeaker makes the cast in bind fail.
     */
    @androidx.annotation.NonNull()
    public final us.zoom.uicommon.widget.view.ZMTextButton btnTabSpeaker;
    
    @androidx.annotation.NonNull()
    public final android.widget.ImageView imgAudioSource;
    
    /**
     * A ConstraintLayout Group is itself a View, so it is found by id like the others. Its
     * visibility is applied by ConstraintLayout to the views the Group references.
     */
    @androidx.annotation.NonNull()
    public final androidx.constraintlayout.widget.Group leaveCancelGroup;
    
    @androidx.annotation.NonNull()
    public final android.widget.LinearLayout llStatusContainer;
    
    /**
     * Held as a plain View with no cast, so any view type under this id satisfies bind.
     */
    @androidx.annotation.NonNull()
    public final android.view.View placehoder;
    
    @androidx.annotation.NonNull()
    public final us.zoom.uicommon.widget.view.ZMTipLayer tipLayerForDriveMode;
    
    /**
     * Looked up under R.id.top_toolbar, whose spelling differs from the camel-case ids used for
     * the other views; renaming the field does not change the id.
     */
    @androidx.annotation.NonNull()
    public final ConstraintLayout topToolbar;
    
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtAudioStatus;
    
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtSpeakerMsg;
    
    /**
     * Must be a ZMDynTextSizeTextView; a plain TextView under txtTitle would make the cast throw a
     * ClassCastException.
     */
    @androidx.annotation.NonNull()
    public final us.zoom.uicommon.widget.view.ZMDynTextSizeTextView txtTitle;
    
    @androidx.annotation.NonNull()
    public final android.widget.TextView txtVideoStatus;
    
    /**
     * Stores all fourteen references without checks; bind only calls it after all thirteen child
     * lookups returned non-null.
     */
    private ZmFragmentDriveModeBinding(@androidx.annotation.NonNull()
    ConstraintLayout rootView, @androidx.annotation.NonNull()
    android.widget.Button btnCancelLeaveMeeting, @androidx.annotation.NonNull()
    android.widget.Button btnLeave, @androidx.annotation.NonNull()
    us.zoom.uicommon.widget.view.ZMTextButton btnTabSpeaker, @androidx.annotation.NonNull()
    android.widget.ImageView imgAudioSource, @androidx.annotation.NonNull()
    androidx.constraintlayout.widget.Group leaveCancelGroup, @androidx.annotation.NonNull()
    android.widget.LinearLayout llStatusContainer, @androidx.annotation.NonNull()
    android.view.View placehoder, @androidx.annotation.NonNull()
    us.zoom.uicommon.widget.view.ZMTipLayer tipLayerForDriveMode, @androidx.annotation.NonNull()
    ConstraintLayout topToolbar, @androidx.annotation.NonNull()
    android.widget.TextView txtAudioStatus, @androidx.annotation.NonNull()
    android.widget.TextView txtSpeakerMsg, @androidx.annotation.NonNull()
    us.zoom.uicommon.widget.view.ZMDynTextSizeTextView txtTitle, @androidx.annotation.NonNull()
    android.widget.TextView txtVideoStatus) {
        this.rootView = rootView;
        this.btnCancelLeaveMeeting = btnCancelLeaveMeeting;
        this.btnLeave = btnLeave;
        this.btnTabSpeaker = btnTabSpeaker;
        this.imgAudioSource = imgAudioSource;
        this.leaveCancelGroup = leaveCancelGroup;
        this.llStatusContainer = llStatusContainer;
        this.placehoder = placehoder;
        this.tipLayerForDriveMode = tipLayerForDriveMode;
        this.topToolbar = topToolbar;
        this.txtAudioStatus = txtAudioStatus;
        this.txtSpeakerMsg = txtSpeakerMsg;
        this.txtTitle = txtTitle;
        this.txtVideoStatus = txtVideoStatus;
    }
    
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDriveModeBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater) {
        // Supplies a null parent, so the root gets no layout params from a parent and is returned
        // detached.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDriveModeBinding inflate(@androidx.annotation.NonNull()
    android.view.LayoutInflater inflater, @androidx.annotation.Nullable()
    android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then calls addView when attachToParent is true. If parent is
        // null on that path, addView throws a NullPointerException. Passing a non-null parent
        // still lets the inflater create layout params suited to it.
        View view = inflater.inflate(R.layout.zm_fragment_drive_mode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    
    @androidx.annotation.NonNull()
    public static us.zoom.videomeetings.databinding.ZmFragmentDriveModeBinding bind(@androidx.annotation.NonNull()
    android.view.View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.btnCancelLeaveMeeting;
        // The thirteen lookups run in the order the fields are declared, each nested in the
        // previous null check. A missing view therefore stops the search, and the views after it
        // are never looked up.
        Button btnCancelLeaveMeeting = (Button) ViewBindings.findChildViewById(rootView, id);
        if (btnCancelLeaveMeeting != null) {
            id = R.id.btnLeave;
            Button btnLeave = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnLeave != null) {
                id = R.id.btnTabSpeaker;
                ZMTextButton btnTabSpeaker = (ZMTextButton) ViewBindings.findChildViewById(rootView, id);
                if (btnTabSpeaker != null) {
                    id = R.id.imgAudioSource;
                    ImageView imgAudioSource = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgAudioSource != null) {
                        id = R.id.leaveCancelGroup;
                        Group leaveCancelGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                        if (leaveCancelGroup != null) {
                            id = R.id.llStatusContainer;
                            LinearLayout llStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llStatusContainer != null) {
                                id = R.id.placehoder;
                                // No cast is applied here, matching the plain View type of the
                                // field.
                                View placehoder = ViewBindings.findChildViewById(rootView, id);
                                if (placehoder != null) {
                                    id = R.id.tipLayerForDriveMode;
                                    ZMTipLayer tipLayerForDriveMode = (ZMTipLayer) ViewBindings.findChildViewById(rootView, id);
                                    if (tipLayerForDriveMode != null) {
                                        id = R.id.top_toolbar;
                                        // Only the toolbar is cast to ConstraintLayout here; the
                                        // root gets its own cast when the object is built.
                                        ConstraintLayout topToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (topToolbar != null) {
                                            id = R.id.txtAudioStatus;
                                            TextView txtAudioStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (txtAudioStatus != null) {
                                                id = R.id.txtSpeakerMsg;
                                                TextView txtSpeakerMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (txtSpeakerMsg != null) {
                                                    id = R.id.txtTitle;
                                                    // A view of another type under this id throws a
                                                    // ClassCastException here, not the missing-view
                                                    // exception below.
                                                    ZMDynTextSizeTextView txtTitle = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (txtTitle != null) {
                                                        id = R.id.txtVideoStatus;
                                                        TextView txtVideoStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (txtVideoStatus != null) {
                                                            // Casting rootView throws a ClassCastException if
                                                            // the layout's root is not a ConstraintLayout.
                                                            return new ZmFragmentDriveModeBinding((ConstraintLayout) rootView,
                                                                    btnCancelLeaveMeeting, btnLeave, btnTabSpeaker,
                                                                    imgAudioSource, leaveCancelGroup, llStatusContainer,
                                                                    placehoder, tipLayerForDriveMode, topToolbar,
                                                                    txtAudioStatus, txtSpeakerMsg, txtTitle, txtVideoStatus);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, with id still holding that lookup's id. For
        // example, if the first six views are found but placehoder is missing, id is
        // R.id.placehoder and the message names that resource. The later ids, from
        // tipLayerForDriveMode through txtVideoStatus, are never checked in that case.
        // getResourceName throws a Resources.NotFoundException if the id has no name.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the rule that every field of a returned binding
        // is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
