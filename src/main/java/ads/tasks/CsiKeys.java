/*
 * Defines the additional_video_csi key and a one-element array holding only it.
 */
package ads.tasks;

import api.KeyName;

public final class CsiKeys {
    public static final KeyName additionalVideoCsi = new KeyName("additional_video_csi");
    public static final KeyName[] additionalVideoCsiList = {additionalVideoCsi};
}
