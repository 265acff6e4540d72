package com.main;

import android.os.Environment;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * On a device the public Pictures folder lies under the external storage root that the app's
 * FileProvider shares; Robolectric keeps them apart, and FileProvider caches the roots it read.
 */
final class DeviceStorage {

    static void useDeviceLayout() throws Exception {
        // Put the external storage root at the public directory, so Pictures lies under the root
        // as it does on a device.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // FileProvider keeps the roots it has read in this private static field; clearing it makes
        // the next lookup read them again.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
