/*
 * File viewer fragment that supplies the shared chat option, messenger instance and navigation
 * context to CommonFileViewerFragment, and builds its option list through a
 * FileViewerPagesBuilder. Opening a file depends only on the file being ready.
 */
package us.zoom.zimmsg.view.mm;

import java.util.List;

import us.zoom.proguard.ChatOption;
import us.zoom.proguard.ChatOptionManager;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.NavContext2;
import us.zoom.proguard.NavContextManager;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.view.mm.CommonFileViewerFragment;
import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;

public class IMCommonFileViewerFragment extends CommonFileViewerFragment {
    /**
     * One builder per fragment instance, created with the fragment and reused on every
     * buildOptions call.
     */
    private final FileViewerPagesBuilder optionsBuilder = new FileViewerPagesBuilder();

    @Override
    public ChatOption getChatOption() {
        return ChatOptionManager.getInstance();
    }

    @Override
    public MessengerInstance getMessengerInst() {
        return MessengerModule.getMessengerInstance();
    }

    @Override
    public NavContext2 getNavContext() {
        return NavContextManager.getInstance();
    }

    @Override
    public List<MMContentFileViewerFragment.FileOption> buildOptions() {
        // Share and readiness are passed as lambdas, not values, so the builder can query the
        // fragment's current state each time it calls them rather than a snapshot.
        return optionsBuilder.build(this, activity, availableFormats, factory, contentHelper, handler, htmlMessageUtil,
                getZoomFile(), getMarkdownHelper(), () -> isShareEnabled(), () -> isFileReady());
    }

    @Override
    public boolean canOpenFile(String fileName) {
        // The file name is ignored; the answer comes from isFileReady alone.
        return isFileReady();
    }
}
