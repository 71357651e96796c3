/*
 * Holds typed references to the views of the file type search filter layout: a title bar, twelve
 * image and panel pairs, four file type labels and a few extra views. inflate inflates that layout
 * and hands the root to bind, which looks up all 33 required views in a fixed order. The first
 * view that is absent stops the lookups, and its id's resource name goes into the thrown message.
 * When every lookup succeeds, the private constructor stores the views, and the fields and getRoot
 * then share one view tree.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSettingsLayout;
import us.zoom.videomeetings.R;

/**
 * Created only by bind, since the constructor is private.
 */
public final class ZmMmSearchFilterFileTypeFragmentBinding implements ViewBinding {
    @NonNull
    public final ImageButton btnBack;

    /**
     * Each img field has a panel field with the same suffix, for example imgDocs and panelDocs.
     * The pairing exists only in the names, because bind looks up every view on its own.
     */
    @NonNull
    public final ImageView imgAllType;

    @NonNull
    public final ImageView imgDocs;

    @NonNull
    public final ImageView imgDocument;

    @NonNull
    public final ImageView imgImage;

    @NonNull
    public final ImageView imgOfficePaper;

    @NonNull
    public final ImageView imgOfficeSheet;

    @NonNull
    public final ImageView imgOfficeSlide;

    @NonNull
    public final ImageView imgOther;

    @NonNull
    public final ImageView imgPresentation;

    @NonNull
    public final ImageView imgSpreadSheet;

    @NonNull
    public final ImageView imgVideo;

    @NonNull
    public final ImageView imgWhiteboard;

    /**
     * Twelve panel fields match the twelve img fields one to one, from AllType through Whiteboard.
     */
    @NonNull
    public final LinearLayout panelAllType;

    @NonNull
    public final LinearLayout panelDocs;

    @NonNull
    public final LinearLayout panelDocument;

    @NonNull
    public final LinearLayout panelImage;

    @NonNull
    public final LinearLayout panelOfficePaper;

    @NonNull
    public final LinearLayout panelOfficeSheet;

    @NonNull
    public final LinearLayout panelOfficeSlide;

    @NonNull
    public final LinearLayout panelOther;

    @NonNull
    public final LinearLayout panelPresentation;

    @NonNull
    public final LinearLayout panelSpreadSheet;

    /**
     * Declared with its custom type, so the lookup in bind casts straight to
     * ZMIOSStyleTitlebarLayout.
     */
    @NonNull
    public final ZMIOSStyleTitlebarLayout panelTitleBar;

    /**
     * Unlike the other panel fields, which are LinearLayout, this one is a ZMSettingsLayout, and
     * its lookup is typed to match.
     */
    @NonNull
    public final ZMSettingsLayout panelTurnOnNotification;

    @NonNull
    public final LinearLayout panelVideo;

    @NonNull
    public final LinearLayout panelWhiteboard;

    @NonNull
    private final LinearLayout rootView;

    /**
     * There are only four file type labels, for Docs, OfficePaper, OfficeSheet and OfficeSlide;
     * the other eight panels have no text field in this binding.
     */
    @NonNull
    public final TextView txtDocsFileType;

    @NonNull
    public final TextView txtOfficePaperFileType;

    @NonNull
    public final TextView txtOfficeSheetFileType;

    @NonNull
    public final TextView txtOfficeSlideFileType;

    @NonNull
    public final ZMDynTextSizeTextView txtTitle;

    /**
     * Typed as plain View, so callers get only the View API without a cast of their own.
     */
    @NonNull
    public final View viewRight;

    /**
     * Takes the root plus all 33 views in the order the fields are declared. Nothing is checked
     * here, because bind has already ensured none is null.
     */
    private ZmMmSearchFilterFileTypeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnBack, @NonNull ImageView imgAllType,
            @NonNull ImageView imgDocs, @NonNull ImageView imgDocument,
            @NonNull ImageView imgImage, @NonNull ImageView imgOfficePaper,
            @NonNull ImageView imgOfficeSheet, @NonNull ImageView imgOfficeSlide,
            @NonNull ImageView imgOther, @NonNull ImageView imgPresentation,
            @NonNull ImageView imgSpreadSheet, @NonNull ImageView imgVideo,
            @NonNull ImageView imgWhiteboard, @NonNull LinearLayout panelAllType,
            @NonNull LinearLayout panelDocs, @NonNull LinearLayout panelDocument,
            @NonNull LinearLayout panelImage, @NonNull LinearLayout panelOfficePaper,
            @NonNull LinearLayout panelOfficeSheet, @NonNull LinearLayout panelOfficeSlide,
            @NonNull LinearLayout panelOther, @NonNull LinearLayout panelPresentation,
            @NonNull LinearLayout panelSpreadSheet,
            @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
            @NonNull ZMSettingsLayout panelTurnOnNotification, @NonNull LinearLayout panelVideo,
            @NonNull LinearLayout panelWhiteboard, @NonNull TextView txtDocsFileType,
            @NonNull TextView txtOfficePaperFileType, @NonNull TextView txtOfficeSheetFileType,
            @NonNull TextView txtOfficeSlideFileType,
            @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgAllType = imgAllType;
        this.imgDocs = imgDocs;
        this.imgDocument = imgDocument;
        this.imgImage = imgImage;
        this.imgOfficePaper = imgOfficePaper;
        this.imgOfficeSheet = imgOfficeSheet;
        this.imgOfficeSlide = imgOfficeSlide;
        this.imgOther = imgOther;
        this.imgPresentation = imgPresentation;
        this.imgSpreadSheet = imgSpreadSheet;
        this.imgVideo = imgVideo;
        this.imgWhiteboard = imgWhiteboard;
        this.panelAllType = panelAllType;
        this.panelDocs = panelDocs;
        this.panelDocument = panelDocument;
        this.panelImage = panelImage;
        this.panelOfficePaper = panelOfficePaper;
        this.panelOfficeSheet = panelOfficeSheet;
        this.panelOfficeSlide = panelOfficeSlide;
        this.panelOther = panelOther;
        this.panelPresentation = panelPresentation;
        this.panelSpreadSheet = panelSpreadSheet;
        this.panelTitleBar = panelTitleBar;
        this.panelTurnOnNotification = panelTurnOnNotification;
        this.panelVideo = panelVideo;
        this.panelWhiteboard = panelWhiteboard;
        this.txtDocsFileType = txtDocsFileType;
        this.txtOfficePaperFileType = txtOfficePaperFileType;
        this.txtOfficeSheetFileType = txtOfficeSheetFileType;
        this.txtOfficeSlideFileType = txtOfficeSlideFileType;
        this.txtTitle = txtTitle;
        this.viewRight = viewRight;
    }

    /**
     * Returns the same LinearLayout that bind received and cast, so it is always the layout's
     * root.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmMmSearchFilterFileTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMmSearchFilterFileTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested, and adding the view is done
        // separately below.
        View root = inflater.inflate(R.layout.zm_mm_search_filter_file_type_fragment, parent, false);
        if (attachToParent) {
            // parent is used without a null check, so attachToParent true requires a non-null
            // parent.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ZmMmSearchFilterFileTypeFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // id is set before every lookup, so a break always leaves it naming the view that
            // failed. Lookups go in this order, and only the first absent view is reported.
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The twelve image lookups run before any panel lookup. A layout missing both imgVideo
            // and panelAllType reports imgVideo.
            id = R.id.imgAllType;
            ImageView imgAllType = ViewBindings.findChildViewById(rootView, id);
            if (imgAllType == null) {
                break missingId;
            }

            id = R.id.imgDocs;
            ImageView imgDocs = ViewBindings.findChildViewById(rootView, id);
            if (imgDocs == null) {
                break missingId;
            }

            id = R.id.imgDocument;
            ImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
            if (imgDocument == null) {
                break missingId;
            }

            id = R.id.imgImage;
            ImageView imgImage = ViewBindings.findChildViewById(rootView, id);
            if (imgImage == null) {
                break missingId;
            }

            id = R.id.imgOfficePaper;
            ImageView imgOfficePaper = ViewBindings.findChildViewById(rootView, id);
            if (imgOfficePaper == null) {
                break missingId;
            }

            id = R.id.imgOfficeSheet;
            ImageView imgOfficeSheet = ViewBindings.findChildViewById(rootView, id);
            if (imgOfficeSheet == null) {
                break missingId;
            }

            id = R.id.imgOfficeSlide;
            ImageView imgOfficeSlide = ViewBindings.findChildViewById(rootView, id);
            if (imgOfficeSlide == null) {
                break missingId;
            }

            id = R.id.imgOther;
            ImageView imgOther = ViewBindings.findChildViewById(rootView, id);
            if (imgOther == null) {
                break missingId;
            }

            id = R.id.imgPresentation;
            ImageView imgPresentation = ViewBindings.findChildViewById(rootView, id);
            if (imgPresentation == null) {
                break missingId;
            }

            id = R.id.imgSpreadSheet;
            ImageView imgSpreadSheet = ViewBindings.findChildViewById(rootView, id);
            if (imgSpreadSheet == null) {
                break missingId;
            }

            id = R.id.imgVideo;
            ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
            if (imgVideo == null) {
                break missingId;
            }

            id = R.id.imgWhiteboard;
            ImageView imgWhiteboard = ViewBindings.findChildViewById(rootView, id);
            if (imgWhiteboard == null) {
                break missingId;
            }

            // The panels are looked up only after all twelve images have been found.
            id = R.id.panelAllType;
            LinearLayout panelAllType = ViewBindings.findChildViewById(rootView, id);
            if (panelAllType == null) {
                break missingId;
            }

            id = R.id.panelDocs;
            LinearLayout panelDocs = ViewBindings.findChildViewById(rootView, id);
            if (panelDocs == null) {
                break missingId;
            }

            id = R.id.panelDocument;
            LinearLayout panelDocument = ViewBindings.findChildViewById(rootView, id);
            if (panelDocument == null) {
                break missingId;
            }

            id = R.id.panelImage;
            LinearLayout panelImage = ViewBindings.findChildViewById(rootView, id);
            if (panelImage == null) {
                break missingId;
            }

            id = R.id.panelOfficePaper;
            LinearLayout panelOfficePaper = ViewBindings.findChildViewById(rootView, id);
            if (panelOfficePaper == null) {
                break missingId;
            }

            id = R.id.panelOfficeSheet;
            LinearLayout panelOfficeSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelOfficeSheet == null) {
                break missingId;
            }

            id = R.id.panelOfficeSlide;
            LinearLayout panelOfficeSlide = ViewBindings.findChildViewById(rootView, id);
            if (panelOfficeSlide == null) {
                break missingId;
            }

            id = R.id.panelOther;
            LinearLayout panelOther = ViewBindings.findChildViewById(rootView, id);
            if (panelOther == null) {
                break missingId;
            }

            id = R.id.panelPresentation;
            LinearLayout panelPresentation = ViewBindings.findChildViewById(rootView, id);
            if (panelPresentation == null) {
                break missingId;
            }

            id = R.id.panelSpreadSheet;
            LinearLayout panelSpreadSheet = ViewBindings.findChildViewById(rootView, id);
            if (panelSpreadSheet == null) {
                break missingId;
            }

            // The generic lookup takes its type from this assignment. A view of another class
            // under this id fails with ClassCastException here, not with the missing-view message.
            id = R.id.panelTitleBar;
            ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (panelTitleBar == null) {
                break missingId;
            }

            // The same holds for ZMSettingsLayout: a wrong class throws ClassCastException at this
            // assignment, while a missing view breaks out normally.
            id = R.id.panelTurnOnNotification;
            ZMSettingsLayout panelTurnOnNotification = ViewBindings.findChildViewById(rootView, id);
            if (panelTurnOnNotification == null) {
                break missingId;
            }

            id = R.id.panelVideo;
            LinearLayout panelVideo = ViewBindings.findChildViewById(rootView, id);
            if (panelVideo == null) {
                break missingId;
            }

            id = R.id.panelWhiteboard;
            LinearLayout panelWhiteboard = ViewBindings.findChildViewById(rootView, id);
            if (panelWhiteboard == null) {
                break missingId;
            }

            // The four label lookups follow every panel lookup, so a missing panel is reported
            // ahead of any missing label.
            id = R.id.txtDocsFileType;
            TextView txtDocsFileType = ViewBindings.findChildViewById(rootView, id);
            if (txtDocsFileType == null) {
                break missingId;
            }

            id = R.id.txtOfficePaperFileType;
            TextView txtOfficePaperFileType = ViewBindings.findChildViewById(rootView, id);
            if (txtOfficePaperFileType == null) {
                break missingId;
            }

            id = R.id.txtOfficeSheetFileType;
            TextView txtOfficeSheetFileType = ViewBindings.findChildViewById(rootView, id);
            if (txtOfficeSheetFileType == null) {
                break missingId;
            }

            id = R.id.txtOfficeSlideFileType;
            TextView txtOfficeSlideFileType = ViewBindings.findChildViewById(rootView, id);
            if (txtOfficeSlideFileType == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Last lookup. If the 32 lookups before it all succeed and this one fails, the message
            // names viewRight.
            id = R.id.viewRight;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Reached only when all 33 lookups have succeeded. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new ZmMmSearchFilterFileTypeFragmentBinding((LinearLayout) rootView, btnBack,
                    imgAllType, imgDocs, imgDocument, imgImage, imgOfficePaper, imgOfficeSheet,
                    imgOfficeSlide, imgOther, imgPresentation, imgSpreadSheet, imgVideo,
                    imgWhiteboard, panelAllType, panelDocs, panelDocument, panelImage,
                    panelOfficePaper, panelOfficeSheet, panelOfficeSlide, panelOther,
                    panelPresentation, panelSpreadSheet, panelTitleBar, panelTurnOnNotification,
                    panelVideo, panelWhiteboard, txtDocsFileType, txtOfficePaperFileType,
                    txtOfficeSheetFileType, txtOfficeSlideFileType, txtTitle, viewRight);
        }
        // Maps the failing id to its resource name for the message, which makes a missing view
        // easy to find in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so neither bind nor inflate declares a throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
