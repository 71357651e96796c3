package us.zoom.zmsg.ptapp.mgr;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * Stand-in for the messaging engine's search manager (not in this tree): a local contact search is the engine's,
 * answered later through the callback sink; with no engine none is started (no request id).
 */
public class SearchMgr {
    @Nullable
    public String localSearchContact(@Nullable IMProtos.LocalSearchContactFilter filter) {
        return null;
    }
}
