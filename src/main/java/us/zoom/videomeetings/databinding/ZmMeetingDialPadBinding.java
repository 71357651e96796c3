/*
 * Holds typed references to the in-meeting dial pad: close and dial image buttons, the keypad, an
 * editable number field, a video thumbnail panel and several status texts. bind resolves twelve
 * child ids in a fixed order and either builds the holder from all of them or throws naming the
 * first absent one. The inflate overloads inflate the layout detached, optionally attach it to a
 * parent, and then bind. The root must be a RelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.uicommon.widget.view.DialKeyboardView;
import us.zoom.videomeetings.R;

public final class ZmMeetingDialPadBinding implements ViewBinding {
    public final ImageView btnClose;
    public final ImageView btnDial;
    public final LinearLayout content;
    public final LinearLayout panelCallBtns;
    public final DialKeyboardView panelKeybord;
    public final LinearLayout panelRegisterSipNo;
    /**
     * panelThumbnail and thumbnailContainer are looked up separately, and both must exist
     * somewhere below the root for bind to succeed.
     */
    public final ZmThumbnailRenderViewPanel panelThumbnail;
    private final RelativeLayout rootView;
    public final FrameLayout thumbnailContainer;
    public final TextView txtConnected;
    /**
     * txtDialNum is the only editable field here. A layout that defines that id as a plain
     * TextView fails the EditText cast in bind.
     */
    public final EditText txtDialNum;
    public final TextView txtHideKeyPad;
    public final TextView txtScreamName;

    /**
     * Arguments arrive in the same order bind looks them up, with the root first. Keeping the two
     * orders aligned matters because several arguments share a type: three LinearLayouts, two
     * ImageViews and three TextViews. A swap among them would compile silently.
     */
    private ZmMeetingDialPadBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, DialKeyboardView dialKeyboardView, LinearLayout linearLayout3, ZmThumbnailRenderViewPanel zmThumbnailRenderViewPanel, FrameLayout frameLayout, TextView textView, EditText editText, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.btnClose = imageView;
        this.btnDial = imageView2;
        this.content = linearLayout;
        this.panelCallBtns = linearLayout2;
        this.panelKeybord = dialKeyboardView;
        this.panelRegisterSipNo = linearLayout3;
        this.panelThumbnail = zmThumbnailRenderViewPanel;
        this.thumbnailContainer = frameLayout;
        this.txtConnected = textView;
        this.txtDialNum = editText;
        this.txtHideKeyPad = textView2;
        this.txtScreamName = textView3;
    }

    /**
     * Each lookup searches below view, so an id set on the root itself never matches. The
     * RelativeLayout cast comes last, after all twelve lookups.
     */
    public static ZmMeetingDialPadBinding bind(View view) {
        int id = R.id.btnClose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.btnDial;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.content;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.panelCallBtns;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.panelKeybord;
                        DialKeyboardView dialKeyboardView = (DialKeyboardView) ViewBindings.findChildViewById(view, id);
                        if (dialKeyboardView != null) {
                            id = R.id.panelRegisterSipNo;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout3 != null) {
                                id = R.id.panelThumbnail;
                                ZmThumbnailRenderViewPanel zmThumbnailRenderViewPanel = (ZmThumbnailRenderViewPanel) ViewBindings.findChildViewById(view, id);
                                if (zmThumbnailRenderViewPanel != null) {
                                    id = R.id.thumbnailContainer;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout != null) {
                                        id = R.id.txtConnected;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.txtDialNum;
                                            EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                                            if (editText != null) {
                                                id = R.id.txtHideKeyPad;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = R.id.txtScreamName;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView3 != null) {
                                                        return new ZmMeetingDialPadBinding((RelativeLayout) view, imageView, imageView2, linearLayout, linearLayout2, dialKeyboardView, linearLayout3, zmThumbnailRenderViewPanel, frameLayout, textView, editText, textView2, textView3);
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
        // With btnClose through panelKeybord present and panelRegisterSipNo missing, id holds
        // R.id.panelRegisterSipNo and the message names it; the later ids are never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent, so the root's layout params come from the layout alone.
     */
    public static ZmMeetingDialPadBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Attachment happens through addView after inflation rather than through inflate, and only
     * when asked. The parent still goes to inflate so the layout params fit it. A null viewGroup
     * with attachToParent true throws NullPointerException.
     */
    public static ZmMeetingDialPadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.zm_meeting_dial_pad, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
