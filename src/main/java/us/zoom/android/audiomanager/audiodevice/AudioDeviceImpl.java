/*
 * Value object for one audio route: a type plus an optional platform id and address, with a
 * mutable active flag and product name. Validity needs a real type and either a positive id or a
 * usable address, and a Bluetooth address must also pass the platform format check and not be all
 * zeros or all F. Equality and hashing use only the type and a positive id, so a device without an
 * id equals nothing but itself.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.bluetooth.BluetoothAdapter;

import java.util.Objects;

import us.zoom.android.audiomanager.ZmAudioDeviceType;
import us.zoom.proguard.AudioDevice;

/**
 * 音频设备实现类
 * 注意：比较设备是否相同只看type和id
 */
class AudioDeviceImpl implements AudioDevice {
    private final ZmAudioDeviceType type;
    /**
     * Stays 0 with the address-only and type-only constructors, and hasValidId treats 0 as no id.
     */
    private int id;
    /**
     * The constructors that take an address store it as given; the others use an empty string,
     * which hasValidAddress rejects.
     */
    private String address;
    private boolean active = false;
    private String productName = "UnKnown";

    public void setProductName(String productName) {
        this.productName = productName;
    }
    public void setActive(boolean active) {
        this.active = active;
    }
    public AudioDeviceImpl(ZmAudioDeviceType type, int id, String address) {
        this.type = type;
        this.id = id;
        this.address = address;
    }

    public AudioDeviceImpl(ZmAudioDeviceType type, int id) {
        this.type = type;
        this.id = id;
        this.address = "";
    }

    public AudioDeviceImpl(ZmAudioDeviceType type, String address) {
        this.type = type;
        this.address = address;
    }

    public AudioDeviceImpl(ZmAudioDeviceType type) {
        this.type = type;
        this.address = "";
    }

    @Override
    public String describe() {
        StringBuilder builder = new StringBuilder();
        builder.append("Product:[");
        builder.append(getProductName());
        builder.append("]");

        builder.append(", RouteType:[");
        builder.append(getType().name());
        builder.append("]");

        // The id and address are left out of the text when they are not valid.
        if (hasValidId()) {
            builder.append(", Id:[");
            builder.append(getId());
            builder.append("]");
        }

        if (hasValidAddress()) {
            builder.append(", Address:[");
            builder.append(getAddress());
            builder.append("]");
        }

        return builder.toString();
    }

    @Override
    public boolean isBluetooth() {
        return getType().isBluetooth();
    }

    @Override
    public boolean isWired() {
        return getType().isWired();
    }

    @Override
    public boolean isValid() {
        // Example: EARPIECE with id 3 is valid, while a Bluetooth type with id 0 and address
        // FF:FF:FF:FF:FF:FF is not.
        return hasValidType() && (hasValidId() || hasValidAddress());
    }

    @Override
    public boolean isBuiltIn() {
        return getType().isBuiltIn();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof AudioDeviceImpl) {
            AudioDeviceImpl other = (AudioDeviceImpl)obj;

            if (!this.getType().equals(other.getType())) {
                return false;
            }

            // Both ids must be positive and equal, and the address plays no part, so two id-less
            // devices of one type differ even when their addresses match.
            return hasValidId()
                    && other.hasValidId()
                    && this.getId() == other.getId();
        }

        return false;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public boolean isBluetoothSco() {
        return getType() == ZmAudioDeviceType.BLUETOOTH_SCO;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ZmAudioDeviceType getType() {
        return type;
    }

    @Override
    public boolean hasValidAddress() {
        if (address.isEmpty()) {
            return false;
        }

        if (isBluetooth()) {
            String address2Upper = address.toUpperCase();
            // These two addresses are compared without regard to case before the format check.
            if (address2Upper.equals("00:00:00:00:00:00")
                    || address2Upper.equals("FF:FF:FF:FF:FF:FF")) {
                return false;
            }
            // The check runs on the original string, and the platform method accepts only
            // upper-case hex, so a lower-case address fails here.
            return BluetoothAdapter.checkBluetoothAddress(address);
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: an invalid id hashes as 0, so id-less devices of one type share a hash
        // yet never compare equal.
        return Objects.hash(type, hasValidId() ? id : 0);
    }

    @Override
    public boolean hasValidType() {
        return getType() != ZmAudioDeviceType.InvalidType;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean hasValidId() {
        return id > 0;
    }
}
