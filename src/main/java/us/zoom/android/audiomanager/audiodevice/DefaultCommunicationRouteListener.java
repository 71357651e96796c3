/*
 * Tracks the currently available audio routes and a set of named priority orders. On each add or
 * remove event it picks the best route and asks TaskManager to make it the communication device,
 * logging whether that worked. Only the order stored most recently is used for ranking; the
 * constructor seeds one under its own tag, and clearRoutes keeps just that entry. The connect and
 * SCO-disconnect events only log.
 */
package us.zoom.android.audiomanager.audiodevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import us.zoom.android.audiomanager.ZmAudioDeviceType;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.TaskManager;
import us.zoom.proguard.RouteEventListener;
import us.zoom.proguard.AudioDevice;

class DefaultCommunicationRouteListener implements RouteEventListener {
    private static final String TAG = "DefaultCommunicationRouteListener";
    /**
     * Ranks the wired headset first, then the Bluetooth kinds, then speaker before earpiece, with
     * unknown last; the earpiece order below swaps only speaker and earpiece.
     */
    static ZmAudioDeviceType[] speakerPriorityOrder = {ZmAudioDeviceType.WIRED_HEADSET, ZmAudioDeviceType.BLUETOOTH_SCO, ZmAudioDeviceType.BLUETOOTH_AID, ZmAudioDeviceType.BLUETOOTH_LE, ZmAudioDeviceType.SPEAKER_PHONE, ZmAudioDeviceType.EARPIECE, ZmAudioDeviceType.UNKNOWN};
    static ZmAudioDeviceType[] earpiecePriorityOrder = {ZmAudioDeviceType.WIRED_HEADSET, ZmAudioDeviceType.BLUETOOTH_SCO, ZmAudioDeviceType.BLUETOOTH_AID, ZmAudioDeviceType.BLUETOOTH_LE, ZmAudioDeviceType.EARPIECE, ZmAudioDeviceType.SPEAKER_PHONE, ZmAudioDeviceType.UNKNOWN};
    /**
     * Insertion-ordered, so the last value is the active order; each array stored here has seven
     * entries.
     */
    LinkedHashMap<String, ZmAudioDeviceType[]> routeOrders = new LinkedHashMap<>();
    /**
     * A set, so a device reported twice, by equals, is held once.
     */
    HashSet<AudioDevice> availableRoutes = new HashSet<>();

    public DefaultCommunicationRouteListener() {
        putRouteOrder(TAG, true);
    }

    // Position of the type in the most recently registered priority order; lower wins.
    private int priorityIndexOf(ZmAudioDeviceType zmAudioDeviceType) {
        ZmAudioDeviceType[] order = null;
        // With no orders every type gets 7, the same as a type missing from an order, so all
        // candidates tie and the first one seen wins.
        if (this.routeOrders.isEmpty()) {
            return speakerPriorityOrder.length;
        }
        // Walks to the last value, the order most recently put.
        Iterator<ZmAudioDeviceType[]> it = this.routeOrders.values().iterator();
        while (it.hasNext()) {
            order = it.next();
        }
        if (order == null) {
            return speakerPriorityOrder.length;
        }
        // Linear search: with the speaker order, WIRED_HEADSET gives 0, SPEAKER_PHONE 4 and
        // EARPIECE 5, and an absent type gives the array length.
        int i = 0;
        while (true) {
            if (i >= order.length) {
                i = order.length;
                break;
            } else if (order[i] == zmAudioDeviceType) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    private static void logRouteAfterAdd(AudioDevice audioDevice, Boolean bool) {
        if (bool.booleanValue()) {
            Logger4.debug(TAG, "After add the device, set the route:" + audioDevice.describe() + "Success");
        } else {
            Logger4.warn(TAG, "After add the device, set the route:" + audioDevice.describe() + "Fail");
        }
    }

    private static void logRouteAfterRemove(AudioDevice audioDevice, Boolean bool) {
        if (bool.booleanValue()) {
            Logger4.debug(TAG, "After remove the device, set the route:" + audioDevice.describe() + "Success");
        } else {
            Logger4.warn(TAG, "After remove the device, set the route:" + audioDevice.describe() + "Fail");
        }
    }

    @Override // us.zoom.proguard.RouteEventListener
    public void addRoutes(ArrayList<AudioDevice> arrayList) {
        Logger4.debug(TAG, "Add Route");
        if (arrayList.isEmpty()) {
            Logger4.warn(TAG, "Why is an Add notification sent when there is no route?");
            return;
        }
        // All new routes join the set, but the choice below ranks only this batch, not routes
        // added earlier.
        this.availableRoutes.addAll(arrayList);
        AudioDevice audioDevice = arrayList.get(0);
        int bestPriority = priorityIndexOf(audioDevice.getType());
        // Strictly lower wins, so ties keep the earlier entry. With the speaker order, [EARPIECE,
        // WIRED_HEADSET] scores 5 then 0, and the headset is chosen.
        for (int i = 1; i < arrayList.size(); i++) {
            int priority = priorityIndexOf(arrayList.get(i).getType());
            if (priority < bestPriority) {
                audioDevice = arrayList.get(i);
                bestPriority = priority;
            }
        }
        final AudioDevice selectedRoute = audioDevice;
        TaskManager.getInstance().setCommunicationDevice(audioDevice, result -> logRouteAfterAdd(selectedRoute, result));
    }

    /**
     * Removing every non-default order leaves the constructor's entry, if it is still present, as
     * the active order.
     */
    public void clearRoutes() {
        this.availableRoutes.clear();
        this.routeOrders.entrySet().removeIf(new DefaultRouteEntryPredicate());
    }

    public void putRouteOrder(String str, boolean useSpeakerOrder) {
        // Removing first moves an existing key to the end, because re-putting a present key keeps
        // its old position in a LinkedHashMap.
        this.routeOrders.remove(str);
        this.routeOrders.put(str, useSpeakerOrder ? speakerPriorityOrder : earpiecePriorityOrder);
    }

    @Override // us.zoom.proguard.RouteEventListener
    public void removeRoutes(ArrayList<AudioDevice> arrayList) {
        Logger4.debug(TAG, "Remove Device");
        if (arrayList.isEmpty()) {
            Logger4.warn(TAG, "Why is an Remove notification sent when there is no route?");
            return;
        }
        arrayList.forEach(this.availableRoutes::remove);
        // With nothing left, no route is requested.
        if (this.availableRoutes.isEmpty()) {
            Logger4.warn(TAG, "No routes available");
            return;
        }
        // Unlike addRoutes, this ranks every remaining route. HashSet order is unspecified, so
        // among equal ranks the winner is whichever route the iterator yields first.
        Iterator<AudioDevice> it = this.availableRoutes.iterator();
        AudioDevice next = it.next();
        int bestPriority = priorityIndexOf(next.getType());
        while (it.hasNext()) {
            AudioDevice candidate = it.next();
            int priority = priorityIndexOf(candidate.getType());
            if (priority < bestPriority) {
                next = candidate;
                bestPriority = priority;
            }
        }
        final AudioDevice selectedRoute = next;
        TaskManager.getInstance().setCommunicationDevice(next, result -> logRouteAfterRemove(selectedRoute, result));
    }

    public void removeRouteOrder(String str) {
        this.routeOrders.remove(str);
    }

    /**
     * True for any entry except the default key, so removeIf drops all other orders.
     */
    private static boolean isNotDefaultKey(Map.Entry entry) {
        return !TAG.equals(entry.getKey());
    }

    public static boolean isNotDefaultEntry(Map.Entry entry) {
        return isNotDefaultKey(entry);
    }

    @Override // us.zoom.proguard.RouteEventListener
    public void onRouteConnected(AudioDevice audioDevice) {
        if (!audioDevice.isValid()) {
            Logger4.warn(TAG, "Notified of an invalid routing connection");
        } else {
            Logger4.debug(TAG, "Successfully connected to the route, " + audioDevice.describe());
        }
    }

    @Override // us.zoom.proguard.RouteEventListener
    public void onScoDisconnected(AudioDevice audioDevice) {
        Logger4.debug(TAG, "Bluetooth SCO disconnect, " + audioDevice.describe());
    }
}
