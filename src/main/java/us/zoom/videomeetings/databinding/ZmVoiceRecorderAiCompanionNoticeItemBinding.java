/*
 * Binds a notice row layout to typed references for an icon, an open-link button, a panel and two
 * text views. Either inflate overload creates the view and hands it to bind, which looks up each
 * child by ID and throws on the first absent one. Only when all five exist does the private
 * constructor store them, so callers read them through public final fields and getRoot.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;


import us.zoom.videomeetings.R;

public final class ZmVoiceRecorderAiCompanionNoticeItemBinding implements ViewBinding {
    public final AppCompatImageView imgAiIcon;
    public final ImageButton imgOpenUrl;
    public final LinearLayout panelAiNotice;
    private final LinearLayout rootView;
    public final TextView txtAiNoticeName;
    public final TextView txtAiNoticeService;

    /**
     * Inflates with no parent, so the layout params the XML gives the root are not applied and the
     * view stays detached.
     */
    public static ZmVoiceRecorderAiCompanionNoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false, and the view is added by hand when attachToParent is true,
     * so parent must be non-null in that case.
     */
    public static ZmVoiceRecorderAiCompanionNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zm_voice_recorder_ai_companion_notice_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmVoiceRecorderAiCompanionNoticeItemBinding(LinearLayout rootView, AppCompatImageView imgAiIcon, ImageButton imgOpenUrl, LinearLayout panelAiNotice, TextView txtAiNoticeName, TextView txtAiNoticeService) {
        this.rootView = rootView;
        this.imgAiIcon = imgAiIcon;
        this.imgOpenUrl = imgOpenUrl;
        this.panelAiNotice = panelAiNotice;
        this.txtAiNoticeName = txtAiNoticeName;
        this.txtAiNoticeService = txtAiNoticeService;
    }

    /**
     * id is reassigned before each lookup, so the exception names the first absent view. For
     * example, with imgAiIcon and imgOpenUrl found but panelAiNotice absent, id holds
     * R.id.panelAiNotice and the two text views are never searched.
     */
    public static ZmVoiceRecorderAiCompanionNoticeItemBinding bind(View rootView) {
        int id = R.id.imgAiIcon;
        AppCompatImageView imgAiIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgAiIcon != null) {
            id = R.id.imgOpenUrl;
            ImageButton imgOpenUrl = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imgOpenUrl != null) {
                id = R.id.panelAiNotice;
                LinearLayout panelAiNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (panelAiNotice != null) {
                    id = R.id.txtAiNoticeName;
                    TextView txtAiNoticeName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtAiNoticeName != null) {
                        id = R.id.txtAiNoticeService;
                        TextView txtAiNoticeService = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtAiNoticeService != null) {
                            return new ZmVoiceRecorderAiCompanionNoticeItemBinding((LinearLayout) rootView, imgAiIcon, imgOpenUrl, panelAiNotice, txtAiNoticeName, txtAiNoticeService);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
