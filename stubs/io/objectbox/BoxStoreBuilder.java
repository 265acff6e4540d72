// Stand-in for ObjectBox's BoxStoreBuilder. The model bytes describe the schema to ObjectBox's
// native library; this in-memory store takes the schema from the registered entity infos.
// usePreviousCommit opens the previous commit (after a corrupt file).
package io.objectbox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BoxStoreBuilder {
    final List<EntityInfo<?>> entityInfos = new ArrayList<>();
    public File baseDirectory;
    public Object context;
    public boolean usePreviousCommit;

    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entityInfos.add(entityInfo);
    }

    /**
     * Directory, context and usePreviousCommit go unused here.
     */
    public BoxStore build() {
        return new BoxStore(entityInfos);
    }
}
