/*
 * Declares a service contract that returns a Fragment and builds a route Bundle from a document id
 * and a launch flag, alongside a few fixed string constants.
 */
package us.zoom.module.api.clinicalnotes;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import us.zoom.bridge.template.IZmService;

public interface IZClinicalNoteService extends IZmService {

    String PROCESS_TYPE = "PROCESS";

    String NEED_INIT_ACTIVITY_CONFIG = "need_init_activity_config";
    String IS_LAUNCH_FROM_MAIN_TAB = "is_launch_from_main_tab";
    String ARG_DOCID = "arg_doc_id";

    Fragment getClinicalNotesFragment();

    /**
     * These constant values are lower case, while IZoomWFMService uses upper-case values for the
     * same names, so the two sets are not interchangeable.
     */
    Bundle getUiRouteBundle(String docId, boolean isLaunchFromMainTab);
}
