/*
 * Exception for asset pack failures that carries an optional session id, which is -1 when none is
 * given. The int constructor builds its message from an error code and the name looked up in
 * ErrorCodes.
 */
package oblanex;

import codes.ErrorCodes;

import errors.ExceptionBase;

public final class AssetPackException extends ExceptionBase {

  public int sessionId = -1;

  public AssetPackException(String message) {
    super(message);
  }

  public AssetPackException(String message, int sessionId) {
    super(message);
    this.sessionId = sessionId;
  }

  public AssetPackException(String message, Throwable cause, int sessionId) {
    super(message, cause);
    this.sessionId = sessionId;
  }

  public AssetPackException(int error) {
    // super runs before the zero check, so code 0 fails with IllegalArgumentException only after
    // the message is built. An unknown code such as 7 yields "Asset Pack Download Error(7): ", and
    // sessionId stays -1 in this constructor.
    super(String.format("Asset Pack Download Error(%d): %s", error, describe(error)));
    if (error == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  // Error name with a link to its documentation, or "" for an unknown code
  private static String describe(final int error) {
    if (!ErrorCodes.names.containsKey(error)) {
      return "";
    }
    return ErrorCodes.names.get(error) + ""
            + " (https://developer.android.com/reference/com/google/android/play/core/oblanex/model/AssetPackErrorCode.html#"
            + "" + ErrorCodes.anchors.get(error) + ")";
  }
}
