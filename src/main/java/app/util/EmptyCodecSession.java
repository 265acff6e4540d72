/*
 * The no-argument constructor starts from the default EventProto; the int constructor ignores its
 * argument and uses ConfigProto's.
 */
package app.util;

public final class EmptyCodecSession extends ProtoMessageBuilder implements ProtoMessageView {
    public EmptyCodecSession() {
        super(EventProto.getDefaultInstance());
    }

    public EmptyCodecSession(int marker) {
        super(ConfigProto.getDefaultInstance());
    }
}
