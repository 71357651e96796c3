/*
 * Binds the views of the zm_fragment_virtual_background_lifecycle layout to typed final fields, so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up fourteen child views by ID, casts each to its field's class, and
 * passes them with the root to the private constructor. A binding is only created when every
 * lookup succeeds, so no public field of a built object is null. The object holds view references
 * only and keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsCategory;
import us.zoom.videomeetings.R;

public final class ZmFragmentVirtualBackgroundLifecycleBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to LinearLayout only after all
     * fourteen child lookups have passed, so a root of another class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final Button btnClose;

    @NonNull
    public final ImageView imgAllMeetings;

    @NonNull
    public final ImageView imgCurrentMeeting;

    /**
     * Typed as a FrameLayout although its name says button; bind casts the view with ID leftButton
     * to that class.
     */
    @NonNull
    public final FrameLayout leftButton;

    @NonNull
    public final LinearLayout panelAllMeetings;

    @NonNull
    public final ZMSettingsCategory panelAutoConnectAudio;

    @NonNull
    public final LinearLayout panelCurrentMeeting;

    @NonNull
    public final ScrollView panelOptions;

    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    @NonNull
    public final ZMCommonTextView txtOptionDescription;

    @NonNull
    public final ZMCommonTextView txtSubTitle;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Held as a plain View, so bind accepts a view of any class under the viewRight ID without a
     * cast.
     */
    @NonNull
    public final View viewRight;

    /**
     * Inflates with no parent and never attaches, by delegating to the three-argument overload
     * with null and false, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ZmFragmentVirtualBackgroundLifecycleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to the given parent, then binds it; a missing child
     * view surfaces as the NullPointerException thrown by bind.
     */
    @NonNull
    public static ZmFragmentVirtualBackgroundLifecycleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, which is the view bind expects; a non-null parent only supplies the layout
        // params.
        View inflate = layoutInflater.inflate(R.layout.zm_fragment_virtual_background_lifecycle, viewGroup, false);
        // Attaching is done by hand after inflation, calling addView on viewGroup directly, so
        // passing true needs a non-null viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The root is bound whether or not it was attached, and it is the same object getRoot
        // later returns.
        return bind(inflate);
    }

    /**
     * Returns the same LinearLayout that bind received, whether it was inflated here or supplied
     * by a caller of bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so only bind creates instances, after it has checked every view; the arguments
     * follow the field order with the root first.
     */
    private ZmFragmentVirtualBackgroundLifecycleBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton, @NonNull Button button, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout2, @NonNull ZMSettingsCategory zMSettingsCategory, @NonNull LinearLayout linearLayout3, @NonNull ScrollView scrollView, @NonNull ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout, @NonNull ZMCommonTextView zMCommonTextView, @NonNull ZMCommonTextView zMCommonTextView2, @NonNull ZMDynTextSizeTextView zMDynTextSizeTextView, @NonNull View view) {
        this.rootView = linearLayout;
        this.btnBack = imageButton;
        this.btnClose = button;
        this.imgAllMeetings = imageView;
        this.imgCurrentMeeting = imageView2;
        this.leftButton = frameLayout;
        this.panelAllMeetings = linearLayout2;
        this.panelAutoConnectAudio = zMSettingsCategory;
        this.panelCurrentMeeting = linearLayout3;
        this.panelOptions = scrollView;
        this.panelTitleBar = zMIOSStyleTitlebarLayout;
        this.txtOptionDescription = zMCommonTextView;
        this.txtSubTitle = zMCommonTextView2;
        this.txtTitle = zMDynTextSizeTextView;
        this.viewRight = view;
    }

    /**
     * Looks up each required child of view in a fixed order and stops at the first one that is
     * missing. ViewBindings.findChildViewById searches only below view, so the root's own ID never
     * matches, and a view that is not a ViewGroup yields null at the first lookup. Each found view
     * is cast to its field's class, so a view with the right ID but an incompatible class throws
     * ClassCastException instead of the missing-view exception.
     */
    @NonNull
    public static ZmFragmentVirtualBackgroundLifecycleBinding bind(@NonNull View view) {
        // state always holds the ID of the lookup in progress, so when the chain falls through,
        // the exception names exactly the view that was missing.
        int state = R.id.btnBack;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, state);
        if (imageButton != null) {
            state = R.id.btnClose;
            Button button = (Button) ViewBindings.findChildViewById(view, state);
            if (button != null) {
                state = R.id.img_all_meetings;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, state);
                if (imageView != null) {
                    state = R.id.img_current_meeting;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, state);
                    if (imageView2 != null) {
                        state = R.id.leftButton;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, state);
                        if (frameLayout != null) {
                            state = R.id.panel_all_meetings;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, state);
                            if (linearLayout != null) {
                                state = R.id.panel_auto_connect_audio;
                                ZMSettingsCategory zMSettingsCategory = (ZMSettingsCategory) ViewBindings.findChildViewById(view, state);
                                if (zMSettingsCategory != null) {
                                    state = R.id.panel_current_meeting;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, state);
                                    if (linearLayout2 != null) {
                                        state = R.id.panelOptions;
                                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, state);
                                        if (scrollView != null) {
                                            state = R.id.panelTitleBar;
                                            ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(view, state);
                                            if (zMIOSStyleTitlebarLayout != null) {
                                                state = R.id.txt_option_description;
                                                ZMCommonTextView zMCommonTextView = (ZMCommonTextView) ViewBindings.findChildViewById(view, state);
                                                if (zMCommonTextView != null) {
                                                    state = R.id.txt_sub_title;
                                                    ZMCommonTextView zMCommonTextView2 = (ZMCommonTextView) ViewBindings.findChildViewById(view, state);
                                                    if (zMCommonTextView2 != null) {
                                                        state = R.id.txtTitle;
                                                        ZMDynTextSizeTextView zMDynTextSizeTextView = (ZMDynTextSizeTextView) ViewBindings.findChildViewById(view, state);
                                                        if (zMDynTextSizeTextView != null) {
                                                            state = R.id.viewRight;
                                                            // No cast here, since the field is a plain View.
                                                            View findChildViewById = ViewBindings.findChildViewById(view, state);
                                                            if (findChildViewById != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null; the cast of the root to LinearLayout
                                                                // happens here, last.
                                                                return new ZmFragmentVirtualBackgroundLifecycleBinding((LinearLayout) view, imageButton, button, imageView, imageView2, frameLayout, linearLayout, zMSettingsCategory, linearLayout2, scrollView, zMIOSStyleTitlebarLayout, zMCommonTextView, zMCommonTextView2, zMDynTextSizeTextView, findChildViewById);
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
        }
        // Every failed lookup falls through the nested ifs to this line. For example, if the
        // layout lacks txt_sub_title, the first eleven lookups succeed and state is
        // R.id.txt_sub_title when that lookup returns null. getResourceName then turns the ID into
        // a name of the form package:id/txt_sub_title, which ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(state)));
    }
}
