/*
 * Content file viewer that wires the shared chat option, messenger instance and navigation context
 * into MMContentFileViewerFragment, builds its option list through its own FileViewerPagesBuilder,
 * and allows opening only a ready file under a size cap.
 */
package us.zoom.zimmsg.view.mm;

import java.util.List;

import us.zoom.proguard.ChatOption;
import us.zoom.proguard.ChatOptionManager;
import us.zoom.proguard.MessengerInstance;
import us.zoom.proguard.NavContext2;
import us.zoom.proguard.NavContextManager;
import us.zoom.zimmsg.module.MessengerModule;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.view.mm.MMContentFileViewerFragment;

public class IMContentFileViewerFragment extends MMContentFileViewerFragment {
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
        // Compared with the common viewer, this also hands over analytics, the scroll view and an
        // edit check, with edit, share and readiness passed as lambdas the builder can
        // re-evaluate.
        return optionsBuilder.build(this, activity, availableFormats, factory, contentHelper, analytics, handler,
                htmlMessageUtil, scrollView, getZoomFile(), getMarkdownHelper(), () -> isEditEnabled(),
                () -> isShareEnabled(), () -> isFileReady());
    }

    // Only files below 8 MB qualify.
    @Override
    public boolean canOpenFile(String fileName) {
        // A missing file returns false before its size is read. A file of 8388608 bytes fails the
        // strict less-than, while 8388607 passes if isFileReady is true; the file name argument is
        // not used.
        MMZoomFile file = getZoomFile();
        return file != null && file.getFileSize() < 8388608 && isFileReady();
    }
}
