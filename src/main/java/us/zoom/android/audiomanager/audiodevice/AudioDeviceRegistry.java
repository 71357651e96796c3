/*
 * Indexes audio devices by positive id and, once enableAddressMap has been called, Bluetooth
 * devices also by address. Adds and removes update both maps, while getDevices reads only the id
 * map, so a device stored only by address is never listed.
 */
package us.zoom.android.audiomanager.audiodevice;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import us.zoom.proguard.AudioDevice;

/**
 * 设备注册
 */
class AudioDeviceRegistry {
    private final ConcurrentHashMap<Integer, AudioDevice> idMap = new ConcurrentHashMap();
    /**
     * Null until enableAddressMap runs, and until then every address method returns false or null.
     */
    private ConcurrentHashMap<String, AudioDevice> addressMap = null;

    public boolean addBluetoothDevice(AudioDevice device) {
        if (addressMap == null) {
            return false;
        }

        if (device.isBluetooth() && device.hasValidAddress()) {
            // putIfAbsent keeps the first device stored for an address; a later device with the
            // same address is not stored and the method returns false.
            return addressMap.putIfAbsent(device.getAddress(), device) == null;
        }

        return false;
    }

    /**
     * Returns true if the device went into either map. The id map uses put, so a newer device with
     * the same id replaces the old one, and the Bluetooth add is always tried because it is
     * evaluated first.
     */
    public boolean addDevice(AudioDevice device) {
        int count = 0;

        if (device.hasValidId()) {
            idMap.put(device.getId(), device);
            count++;
        }

        return addBluetoothDevice(device) || count > 0;
    }

    public AudioDevice getDeviceById(Integer id) {
        return idMap.get(id);
    }

    public ArrayList<AudioDevice> getDevices() {
        return new ArrayList<>(idMap.values());
    }

    public boolean removeBluetoothDevice(AudioDevice device) {
        if (addressMap == null) {
            return false;
        }

        if (device.isBluetooth() && device.hasValidAddress()) {
            return addressMap.remove(device.getAddress()) != null;
        }

        return false;
    }

    public boolean removeDevice(AudioDevice device) {
        int count = 0;
        if (device.hasValidId()) {
            idMap.remove(device.getId());
            count++;
        }

        // The Bluetooth removal runs first and always; the result is true if either map was
        // touched.
        return removeBluetoothDevice(device) || count > 0;
    }

    public AudioDevice getDeviceByAddress(String address) {
        if (addressMap == null || address == null || address.isEmpty()) {
            return null;
        }

        return addressMap.get(address);
    }

    public void enableAddressMap() {
        if (addressMap != null) {
            return;
        }

        addressMap = new ConcurrentHashMap<String, AudioDevice>();
    }

    public void clear() {
        if (addressMap != null) {
            addressMap.clear();
        }
        idMap.clear();
    }
}
