/*
 * Derives a device identifier from Build fields, with no permission or stored state.
 */
package com.jalvivan.charginganimation.utils;

import android.os.Build;

import java.util.UUID;

public class DeviceIdUtil {

    /**
     * 由设备硬件信息得到的UUID，同一台设备每次相同
     */
    public static String getDeviceUUID() {
        String dev = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.ID + Build.MODEL + Build.PRODUCT + Build.MANUFACTURER;
        // nameUUIDFromBytes hashes the joined string into a name-based UUID, so identical Build
        // values always give the same result.
        return UUID.nameUUIDFromBytes(dev.getBytes()).toString();
    }
}
