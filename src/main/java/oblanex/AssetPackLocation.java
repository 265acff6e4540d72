/*
 * Immutable value recording where a pack is stored: a storage method, a path and an assets path.
 * equals compares through the PackLocation getters, so it can match any PackLocation holding the
 * same three values. hashCode combines the same three fields, which keeps it consistent with
 * equals.
 */
package oblanex;

public final class AssetPackLocation extends PackLocation {

  public final int packStorageMethod;
  public final String path;
  public final String assetsPath;

  public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
    this.packStorageMethod = packStorageMethod;
    this.path = path;
    this.assetsPath = assetsPath;
  }

  @Override
  public int getPackStorageMethod() {
    return this.packStorageMethod;
  }

  @Override
  public String getPath() {
    return this.path;
  }

  @Override
  public String getAssetsPath() {
    return this.assetsPath;
  }

  @Override
  public boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (that instanceof PackLocation) {
      PackLocation the = (PackLocation) that;
      // A null path or assets path is equal only to a null one on the other side.
      return this.packStorageMethod == the.getPackStorageMethod()
          && (this.path == null ? the.getPath() == null : this.path.equals(the.getPath()))
          && (this.assetsPath == null ? the.getAssetsPath() == null
              : this.assetsPath.equals(the.getAssetsPath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, using 0 for a null path. For
    // example, packStorageMethod 2 turns 1000003 into 1000001 before the next multiply, and int
    // overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.packStorageMethod;
    h *= 1000003;
    h ^= (this.path == null) ? 0 : this.path.hashCode();
    h *= 1000003;
    h ^= (this.assetsPath == null) ? 0 : this.assetsPath.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AssetPackLocation{"
        + "packStorageMethod=" + this.packStorageMethod + ", "
        + "path=" + this.path + ", "
        + "assetsPath=" + this.assetsPath
        + "}";
  }
}
