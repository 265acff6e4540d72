// Stand-in for ObjectBox's BoxStoreBuilder (R8 name p6.b_2). The model bytes describe the schema to
// ObjectBox's native library; this in-memory store takes the schema from the registered entity infos.
// c = base directory, e = Android context, f = open the previous commit (after a corrupt file).
package p6;

import io.objectbox.BoxStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    final List<io.objectbox.EntityInfo<?>> entityInfos = new ArrayList<>();
    public File c;
    public Object e;
    public boolean f;

    public b_2(byte[] model) {
    }

    public void b(io.objectbox.EntityInfo<?> entityInfo) {
        entityInfos.add(entityInfo);
    }

    public BoxStore a() {
        return new BoxStore(entityInfos);
    }
}
