/*
 * Listener that gets the updated speed-control list and the selected index.
 */
package speed;

import com.bratemex.aol.model.controller.SpeedControlModel;

import java.util.ArrayList;

public interface SpeedControlCallback {
    void onSpeedModelsUpdated(ArrayList<SpeedControlModel> updatedList, int selectedPos);
}
