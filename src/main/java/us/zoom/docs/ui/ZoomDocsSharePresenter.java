/*
 * Connects a docs view model to app services. onBind, given a ZmDocsViewModel, registers it with
 * the main service as a UI listener and subscribes to five of its event streams, using the host
 * fragment as lifecycle owner. Each observer looks up the service it needs through ServiceLocator3
 * when the event arrives and does nothing when that service is missing. The events lead to a
 * docs-available callback on the host, a chat text share, a contact details screen, a new
 * SimpleActivity page, or a chat file share whose result is sent back through sendResponse.
 * buildShareText and openDocsUrl are the helpers that the share-text and open-url observers use.
 */
package us.zoom.docs.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.conference.helper.ConfBundleHelper;
import com.belrozo.videobox.fragment.ResStringJoiner;

import us.zoom.docs.bridge.tocpp.IZoomDocsCommon;
import us.zoom.docs.service.DocsAppType;
import us.zoom.module.api.IMainService;
import us.zoom.module.api.chat.IIMChatService;
import us.zoom.module.api.contacts.IContactsService;
import us.zoom.module.api.zoomdocs.IPtZoomDocsService;
import us.zoom.proguard.ServiceLocator3;
import us.zoom.proguard.ShareDocsFileCallback;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ZmBaseViewModel;
import us.zoom.proguard.ZmDocsViewModel;
import us.zoom.proguard.ZoomDocsBridgeHelper;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

public class ZoomDocsSharePresenter extends AbsDocsUIProxy {

    public ZoomDocsSharePresenter(DocsFragmentDelegate host) {
        super(host);
    }

    @Override
    public  <V extends ZmBaseViewModel> void onBind(V viewModel) {
        // Any other view model type is ignored, so nothing is registered or observed.
        if (viewModel instanceof ZmDocsViewModel) {
            final ZmDocsViewModel docsViewModel = (ZmDocsViewModel) viewModel;
            IMainService iMainService = ServiceLocator3.getInstance().getService(IMainService.class);
            if (iMainService != null ) {
                iMainService.addPTUIListener(viewModel);
            }


            // The observers are tied to the fragment's lifecycle, so they only get events while it
            // is at least started and are removed when it is destroyed.
            docsViewModel.getUiCommand().observe(host.getFragment(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // Only command code 127 is acted on, and only when the docs common bridge
                    // exists and reports docs as available; other codes are dropped.
                    if (127 == integer) {
                        IZoomDocsCommon docsCommon = ZoomDocsBridgeHelper.getZoomDocsCommon();
                        if (docsCommon != null && docsCommon.isZoomDocsAvailable())
                            host.onDocsAvailable();
                    }
                }
            });

            docsViewModel.getShareTextUrl().observe(host.getFragment(), new Observer<String>() {
                @Override
                public void onChanged(String url) {
                    // Null or empty URLs are ignored. The isAdded check keeps the share from
                    // running against a fragment that is detached from its activity.
                    if (StringUtils.isEmptyOrNull(url))
                        return;
                    if (host.getFragment().isAdded()) {
                        IIMChatService iIMChatService = ServiceLocator3.getInstance().getService(IIMChatService.class);
                        if (iIMChatService != null) {
                            String msg = buildShareText(url);
                            iIMChatService.shareText(host.getFragment(), msg, true);
                        }
                    }
                }
            });

            docsViewModel.getContactJid().observe(host.getFragment(), new Observer<String>() {
                @Override
                public void onChanged(String title) {
                    // The emitted string goes to the contacts service unchanged, with code 101;
                    // unlike the share-text observer, it has no empty check.
                    IContactsService iContactsService = ServiceLocator3.getInstance().getService(IContactsService.class);
                    if (iContactsService != null)
                        iContactsService.showAddrBookItemDetails(host.getFragment(), title, 101);
                }
            });

            docsViewModel.getOpenUrlEvent().observe(host.getFragment(), new Observer<ZmDocsViewModel.OpenUrlEvent>() {
                @Override
                public void onChanged(ZmDocsViewModel.OpenUrlEvent url) {
                    openDocsUrl(url.getUrl());
                }
            });

            docsViewModel.getShareFileEvent().observe(host.getFragment(), new Observer<ZmDocsViewModel.ShareFileEvent>() {
               @Override
                public void onChanged(ZmDocsViewModel.ShareFileEvent e) {
                    if (host.getFragment().isAdded()) {
                        IIMChatService iIMChatService = ServiceLocator3.getInstance().getService(IIMChatService.class);
                        if (iIMChatService != null) {
                            // The callback captures the event so that its request id can be paired
                            // with the asynchronous share result in the response sent back.
                            iIMChatService.shareDocsFile(host.getFragment(), e.getFileId(), e.getFileName(), new ShareDocsFileCallback() {
                                 @Override
                                 public void onResult(int result, String[] urls, String root) {
                                     sendResponse(ZmDocsViewModel.buildShareResponse(result, urls, e.getRequestId(), root));
                                 }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Chooses a share prefix by checking the link in a fixed order: AI paper, then sheets, then
     * slides, with the canvas prefix as fallback. A link matching several checks takes the first.
     * When the docs service is missing, every check fails and the canvas prefix is used.
     */
    private String buildShareText(String url) {
        IPtZoomDocsService docsService = ServiceLocator3.getInstance().getService(IPtZoomDocsService.class);
        int resId;
        if (docsService != null && docsService.isAIPaperLink(url)) {
            resId = R.string.zm_ai_paper_share_prefix_1216153;
        } else if (docsService != null && docsService.isAISheetsLink(url)) {
            resId = R.string.zm_ai_sheets_share_prefix_1174236;
        } else if (docsService != null && docsService.isAISlidesLink(url)) {
            resId = R.string.zm_ai_slides_share_prefix_1174236;
        } else {
            resId = R.string.zm_canvas_share_prefix_1214736;
        }

        Fragment fragment = host.getFragment();
        Context context = fragment.getContext();

        // Without a context, as when the fragment is detached, the bare URL is shared. Otherwise
        // the chosen resource, a new StringBuilder, a double-newline separator and the URL go to
        // ResStringJoiner.join.
        return context == null ? url : ResStringJoiner.join(context, resId, new StringBuilder(), "\n\n", url);
    }

    private void openDocsUrl(String url) {
        // The new page is launched from the front-most ZMActivity rather than from the fragment's
        // own activity, and nothing happens when there is none.
        ZMActivity activity = ZMActivity.getFrontActivity();
        if (activity != null) {
            Fragment fragment = this.host.getFragment();
            Bundle args = fragment.getArguments();
            // The app type is carried over from this fragment's arguments and defaults to the Docs
            // ordinal when the arguments or the key are missing.
            int appType = args != null ? args.getInt("app_type", DocsAppType.Docs.ordinal()) : DocsAppType.Docs.ordinal();
            Bundle bundle = ConfBundleHelper.newBundle(9, "url", url, "module_type");
            bundle.putInt("process", 0);
            // from is set to 3 here; ZoomDocsUniteUI.createView treats only 2 as its source mode.
            bundle.putInt("from", 3);
            bundle.putInt("app_type", appType);

            // The same fragment class is opened again in a SimpleActivity with the built bundle,
            // so the URL opens in a fresh docs page.
            SimpleActivity.show(activity, fragment.getClass().getName(), bundle, -1, 3, false, 1);
        }
    }
}
