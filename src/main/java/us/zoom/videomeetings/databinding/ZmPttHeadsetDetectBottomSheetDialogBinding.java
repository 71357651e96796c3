/*
 * Binds the twenty required children of a bottom-sheet layout to typed fields under a
 * ConstraintLayout root: four ConstraintLayout groups, four buttons, four image views and eight
 * text views. inflate creates the tree from the layout resource and passes the root to bind. bind
 * looks up each child by id in a fixed order, casts it to the declared type, and calls the private
 * constructor only when every lookup succeeds. A Group field lets a caller change the visibility
 * of all the views that group references in one call. A single missing child makes binding fail
 * with a NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Holds twenty public final view references plus the private root; none is reassigned after
 * construction.
 */
public final class ZmPttHeadsetDetectBottomSheetDialogBinding implements ViewBinding {
    public final ZMPrismButton cancelOrRetestBtn;
    public final ZMCommonTextView content;
    /**
     * Group is a ConstraintLayout helper whose visibility is applied to the views it references;
     * it draws nothing itself but is still a required child here.
     */
    public final Group initGroup;
    public final AppCompatImageView kleinHeadset;
    public final AppCompatImageView normalHeadsetImage;
    public final ZMCommonTextView pressTxt;
    public final ZMPrismButton restartOrDoneBtn;
    public final ZMPrismButton runTestBtn;
    public final ZMPrismButton skipBtn;
    public final ZMCommonTextView testFailContent;
    public final Group testFailGroup;
    public final ZMCommonTextView testFailTitle;
    public final AppCompatImageView testFailedImage;
    public final ZMCommonTextView testSuccessContent;
    public final Group testSuccessGroup;
    public final AppCompatImageView testSuccessImage;
    public final ZMCommonTextView testSuccessTitle;
    public final Group testingGroup;
    public final ZMCommonTextView testingTxt;
    public final ZMCommonTextView title;
    /**
     * Root of the inflated tree; kept private and exposed through getRoot with its concrete
     * ConstraintLayout type.
     */
    private final ConstraintLayout rootView;

    /**
     * Delegates with a null parent and no attaching, so the root is inflated without container
     * layout params and left detached.
     */
    public static ZmPttHeadsetDetectBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told never to attach. The root is added afterwards when attachToParent is
     * true, which needs a non-null parent; otherwise parent still supplies layout params to the
     * inflation.
     */
    public static ZmPttHeadsetDetectBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_ptt_headset_detect_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Overrides ViewBinding.getRoot with a narrower return type, so callers get the
     * ConstraintLayout without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only caller, and each of the twenty references passed in has been
     * checked non-null first.
     */
    private ZmPttHeadsetDetectBottomSheetDialogBinding(ConstraintLayout rootView, ZMPrismButton cancelOrRetestBtn, ZMCommonTextView content, Group initGroup, AppCompatImageView kleinHeadset, AppCompatImageView normalHeadsetImage, ZMCommonTextView pressTxt, ZMPrismButton restartOrDoneBtn, ZMPrismButton runTestBtn, ZMPrismButton skipBtn, ZMCommonTextView testFailContent, Group testFailGroup, ZMCommonTextView testFailTitle, AppCompatImageView testFailedImage, ZMCommonTextView testSuccessContent, Group testSuccessGroup, AppCompatImageView testSuccessImage, ZMCommonTextView testSuccessTitle, Group testingGroup, ZMCommonTextView testingTxt, ZMCommonTextView title) {
        this.rootView = rootView;
        this.cancelOrRetestBtn = cancelOrRetestBtn;
        this.content = content;
        this.initGroup = initGroup;
        this.kleinHeadset = kleinHeadset;
        this.normalHeadsetImage = normalHeadsetImage;
        this.pressTxt = pressTxt;
        this.restartOrDoneBtn = restartOrDoneBtn;
        this.runTestBtn = runTestBtn;
        this.skipBtn = skipBtn;
        this.testFailContent = testFailContent;
        this.testFailGroup = testFailGroup;
        this.testFailTitle = testFailTitle;
        this.testFailedImage = testFailedImage;
        this.testSuccessContent = testSuccessContent;
        this.testSuccessGroup = testSuccessGroup;
        this.testSuccessImage = testSuccessImage;
        this.testSuccessTitle = testSuccessTitle;
        this.testingGroup = testingGroup;
        this.testingTxt = testingTxt;
        this.title = title;
    }

    public static ZmPttHeadsetDetectBottomSheetDialogBinding bind(View rootView) {
        // Lookups run in the fixed order below, one nesting level per view; viewId is reassigned
        // before each so it always holds the id last tried, which the final throw reports.
        int viewId = R.id.cancelOrRetestBtn;
        ZMPrismButton cancelOrRetestBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, viewId);
        if (cancelOrRetestBtn != null) {
            viewId = R.id.content;
            ZMCommonTextView content = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (content != null) {
                // Four ids, init_group, test_fail_group, test_success_group and testing_group, use
                // underscores while their fields are camelCase, so an error message for one of
                // them shows the underscored name.
                viewId = R.id.init_group;
                Group initGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                if (initGroup != null) {
                    viewId = R.id.kleinHeadset;
                    // Each cast assumes the layout declares the view with this exact type; a
                    // different widget type at this id throws ClassCastException rather than the
                    // NullPointerException below.
                    AppCompatImageView kleinHeadset = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (kleinHeadset != null) {
                        viewId = R.id.normalHeadsetImage;
                        AppCompatImageView normalHeadsetImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (normalHeadsetImage != null) {
                            viewId = R.id.pressTxt;
                            ZMCommonTextView pressTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (pressTxt != null) {
                                viewId = R.id.restartOrDoneBtn;
                                ZMPrismButton restartOrDoneBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, viewId);
                                if (restartOrDoneBtn != null) {
                                    viewId = R.id.runTestBtn;
                                    // The button lookups are no more optional than the text views;
                                    // if any of the four buttons is missing, binding stops at that
                                    // point.
                                    ZMPrismButton runTestBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, viewId);
                                    if (runTestBtn != null) {
                                        viewId = R.id.skipBtn;
                                        ZMPrismButton skipBtn = (ZMPrismButton) ViewBindings.findChildViewById(rootView, viewId);
                                        if (skipBtn != null) {
                                            viewId = R.id.testFailContent;
                                            ZMCommonTextView testFailContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (testFailContent != null) {
                                                viewId = R.id.test_fail_group;
                                                Group testFailGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                                                if (testFailGroup != null) {
                                                    viewId = R.id.testFailTitle;
                                                    ZMCommonTextView testFailTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (testFailTitle != null) {
                                                        viewId = R.id.testFailedImage;
                                                        AppCompatImageView testFailedImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (testFailedImage != null) {
                                                            viewId = R.id.testSuccessContent;
                                                            ZMCommonTextView testSuccessContent = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (testSuccessContent != null) {
                                                                // If test_success_group is absent, the first
                                                                // fourteen lookups have succeeded and the message
                                                                // names test_success_group, while the five later
                                                                // views are never looked up.
                                                                viewId = R.id.test_success_group;
                                                                Group testSuccessGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (testSuccessGroup != null) {
                                                                    viewId = R.id.testSuccessImage;
                                                                    AppCompatImageView testSuccessImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (testSuccessImage != null) {
                                                                        viewId = R.id.testSuccessTitle;
                                                                        ZMCommonTextView testSuccessTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (testSuccessTitle != null) {
                                                                            viewId = R.id.testing_group;
                                                                            // testing_group is checked only after seventeen
                                                                            // earlier lookups succeed, so its absence is
                                                                            // reported only when every view before it exists.
                                                                            Group testingGroup = (Group) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (testingGroup != null) {
                                                                                viewId = R.id.testingTxt;
                                                                                ZMCommonTextView testingTxt = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (testingTxt != null) {
                                                                                    viewId = R.id.title;
                                                                                    // This is the twentieth and last lookup; only when
                                                                                    // it also succeeds does binding complete.
                                                                                    ZMCommonTextView title = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (title != null) {
                                                                                        // The root is cast, not searched for, so a root that
                                                                                        // is not a ConstraintLayout throws
                                                                                        // ClassCastException even when all children exist.
                                                                                        return new ZmPttHeadsetDetectBottomSheetDialogBinding((ConstraintLayout) rootView, cancelOrRetestBtn, content, initGroup, kleinHeadset, normalHeadsetImage, pressTxt, restartOrDoneBtn, runTestBtn, skipBtn, testFailContent, testFailGroup, testFailTitle, testFailedImage, testSuccessContent, testSuccessGroup, testSuccessImage, testSuccessTitle, testingGroup, testingTxt, title);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever check failed first; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
