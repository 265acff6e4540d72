/*
 * Immutable record of one pack's id, status code and details.
 */
package oblanex;

public final class PackStateInfo {
  public final int packId;
  public final int status;
  public final PackDetails details;

  public PackStateInfo(int packId, int status,
                PackDetails details) {
    this.packId = packId;
    this.status = status;
    this.details = details;
  }
}
