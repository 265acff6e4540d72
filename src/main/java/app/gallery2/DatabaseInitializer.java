/*
 * Describes an ObjectBox model of six entities by hand with ModelBuilder, serializes it into a
 * FlatBuffers byte array, and opens a BoxStore in an objectbox folder under the app files
 * directory. The model ids and uids written here describe the stored schema, and the registered
 * EntityInfo instances are added to the same builder. init puts the result in the static store
 * field. A corrupt store file is retried once from the previous commit, and other build failures
 * are caught.
 */
package app.gallery2;

import android.content.Context;
import android.util.Log;

import com.bean.FoxGalleryFavoriteEntityInfo;
import com.bean.FoxGalleryRecycleBinEntityInfo;
import com.bean.MemeEntityInfo;
import com.bean.MyStickerEntityInfo;
import com.bean.PhotoEntityInfo;
import com.bean.RecentTextEntityInfo;

import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.exception.FileCorruptException;
import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.model.IdUid;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.Buffer;

/**
 * Holds no instance state; all work goes through the static init and the store field.
 */
public final class DatabaseInitializer {

    /**
     * Set by init. It keeps its earlier value when build throws an exception that is not a
     * FileCorruptException.
     */
    public static BoxStore store;

    /**
     * Runs in three phases that must stay in this order: describe the model, serialize it into the
     * bytes the BoxStoreBuilder constructor takes, then resolve the directory before build. A null
     * context throws NullPointerException at the first call on it.
     */
    public static void init(Context context) {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair repeats Note_RecentText's id(9, 8775384663304312659L), the highest entity id
        // below. Entity ids 2, 3 and 4 are used by no entity here.
        modelBuilder.lastEntityId = 9;
        modelBuilder.lastEntityUid = 8775384663304312659L;
        // This pair equals the one set on Favorite's ID_Photo property (indexId = 3, indexUid =
        // 6072152372949261697L), so both must change together.
        modelBuilder.lastIndexId = 3;
        modelBuilder.lastIndexUid = 6072152372949261697L;
        // No entity below declares a relation, so the relation pair is left at zero.
        modelBuilder.lastRelationId = 0;
        modelBuilder.lastRelationUid = 0L;

        // Note_FoxGallery_Favorite
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.new EntityBuilder("Note_FoxGallery_Favorite");
        // Entity ids in building order are 8, 7, 5, 1, 6 and 9, so the order of entities in this
        // method does not follow their ids.
        entityBuilder.id(8, 2107214066606210568L);
        // The pair passed to lastPropertyId repeats the highest-numbered property of this entity,
        // addDate (12, 7128297665445618391L); every entity below keeps the same rule.
        entityBuilder.lastPropertyId(12, 7128297665445618391L);
        entityBuilder.useNoArgConstructor();
        // The second argument of property is a type code, and it must be copied with the property.
        // For example, date uses 6 in the two FoxGallery entities but 10 in Meme, Photo and
        // RecentText.
        ModelBuilder.PropertyBuilder propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 476089833509153788L);
        // In every entity, the id property has property id 1 and is the one marked as id.
        propertyBuilder.markAsId();
        // The index settings are direct field writes rather than chained calls, so the property
        // builder is kept in a variable. Both indexed properties, this one and RecycleBin's
        // filename, use flags 2080.
        propertyBuilder = entityBuilder.property("ID_Photo", 9);
        propertyBuilder.id(10, 549897744055274126L);
        propertyBuilder.checkNotFinished();
        propertyBuilder.flags = 2080;
        propertyBuilder.checkNotFinished();
        propertyBuilder.indexId = 3;
        propertyBuilder.indexUid = 6072152372949261697L;
        // Property ids in this entity are 1, 3 and 5 to 12, out of declaration order; ids 2 and 4
        // are not present.
        entityBuilder.property("sdcardPath", 9)
                .id(3, 2395104426455297558L);
        entityBuilder.property("idFolder", 9)
                .id(11, 5022515846314337799L);
        entityBuilder.property("filename", 9)
                .id(5, 3103229948943607830L);
        entityBuilder.property("date", 6)
                .id(6, 706267647434357983L);
        entityBuilder.property("addDate", 6)
                .id(12, 7128297665445618391L);
        entityBuilder.property("width", 5)
                .id(7, 3929423636071781234L);
        entityBuilder.property("height", 5)
                .id(8, 1263547159204245193L);
        entityBuilder.property("orientation", 5)
                .id(9, 7390245184512876057L);
        // Closes this entity before the next EntityBuilder is created on the same model builder.
        entityBuilder.entityDone();

        // Note_FoxGallery_RecycleBin
        entityBuilder = modelBuilder.new EntityBuilder("Note_FoxGallery_RecycleBin");
        // Here the last property is deleteDate, id 10, even though it is declared after properties
        // 1 to 6.
        entityBuilder.id(7, 6953073886732362259L);
        entityBuilder.lastPropertyId(10, 6821895762347841398L);
        entityBuilder.useNoArgConstructor();
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 1907655970481624066L);
        propertyBuilder.markAsId();
        entityBuilder.property("sdcardPath", 9)
                .id(2, 3753048627895382768L);
        entityBuilder.property("idFolder", 9)
                .id(3, 8957771153000156835L);
        propertyBuilder = entityBuilder.property("filename", 9);
        propertyBuilder.id(4, 5433055324244647241L);
        propertyBuilder.checkNotFinished();
        propertyBuilder.flags = 2080;
        propertyBuilder.checkNotFinished();
        // This index id 1 is lower than Favorite's 3, so lastIndexId tracks 3. Index id 2 belongs
        // to no property here.
        propertyBuilder.indexId = 1;
        propertyBuilder.indexUid = 2513487376885961862L;
        entityBuilder.property("ID_Photo", 9)
                .id(5, 5223069564886090233L);
        entityBuilder.property("date", 6)
                .id(6, 4128453250303444073L);
        entityBuilder.property("deleteDate", 6)
                .id(10, 6821895762347841398L);
        entityBuilder.property("width", 5)
                .id(7, 4530132102736938869L);
        entityBuilder.property("height", 5)
                .id(8, 64485813695212877L);
        entityBuilder.property("orientation", 5)
                .id(9, 4145894576367063111L);
        entityBuilder.entityDone();

        // Note_Meme
        entityBuilder = modelBuilder.new EntityBuilder("Note_Meme");
        // Meme's date has property id 7 but is declared before isNew (6), so declaration order
        // does not follow ids here either.
        entityBuilder.id(5, 6689498542567176403L);
        entityBuilder.lastPropertyId(7, 6953056572037109786L);
        entityBuilder.useNoArgConstructor();
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 2184394201320969128L);
        propertyBuilder.markAsId();
        entityBuilder.property("urlFull", 9)
                .id(2, 7922460982641153708L);
        entityBuilder.property("folder", 9)
                .id(3, 6314019844207586407L);
        entityBuilder.property("isFavoris", 1)
                .id(4, 6429389216926184138L);
        entityBuilder.property("isDeleted", 1)
                .id(5, 966675591739694830L);
        entityBuilder.property("date", 10)
                .id(7, 6953056572037109786L);
        entityBuilder.property("isNew", 1)
                .id(6, 5887941175558752926L);
        entityBuilder.entityDone();

        // Note_MySticker
        entityBuilder = modelBuilder.new EntityBuilder("Note_MySticker");
        // MySticker holds the lowest entity id, 1, and has only two properties, id and text.
        entityBuilder.id(1, 8022592597251620290L);
        entityBuilder.lastPropertyId(2, 3958889097249701987L);
        entityBuilder.useNoArgConstructor();
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 3511730435609827875L);
        propertyBuilder.markAsId();
        entityBuilder.property("text", 9)
                .id(2, 3958889097249701987L);
        entityBuilder.entityDone();

        // Note_Photo
        entityBuilder = modelBuilder.new EntityBuilder("Note_Photo");
        // Photo uses every property id from 1 to 15, which is why its last property id is 15
        // (rateRatio).
        entityBuilder.id(6, 7300326309379062977L);
        entityBuilder.lastPropertyId(15, 5873959185659697927L);
        entityBuilder.useNoArgConstructor();
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 1075045724202238603L);
        propertyBuilder.markAsId();
        entityBuilder.property("id2", 5)
                .id(14, 1528532970442614903L);
        entityBuilder.property("urlThuml", 9)
                .id(2, 4142916540748625733L);
        entityBuilder.property("urlFull", 9)
                .id(3, 8884194614247140119L);
        entityBuilder.property("resThuml", 5)
                .id(4, 5333294494025591426L);
        entityBuilder.property("resFull", 5)
                .id(5, 4253337216573308563L);
        entityBuilder.property("color", 5)
                .id(6, 1373784448710776816L);
        entityBuilder.property("folder", 9)
                .id(7, 3386903332366209414L);
        entityBuilder.property("isFavoris", 1)
                .id(8, 1549305042221655469L);
        entityBuilder.property("isDeleted", 1)
                .id(9, 4341228088018106022L);
        entityBuilder.property("date", 10)
                .id(10, 5252734202444022180L);
        entityBuilder.property("type", 5)
                .id(11, 6709016300378631945L);
        entityBuilder.property("isNew", 1)
                .id(13, 2901277814559164772L);
        entityBuilder.property("group", 9)
                .id(12, 2209564761313940769L);
        entityBuilder.property("rateRatio", 7)
                .id(15, 5873959185659697927L);
        entityBuilder.entityDone();

        // Note_RecentText
        entityBuilder = modelBuilder.new EntityBuilder("Note_RecentText");
        entityBuilder.id(9, 8775384663304312659L);
        entityBuilder.lastPropertyId(3, 1525859060138756906L);
        entityBuilder.useNoArgConstructor();
        propertyBuilder = entityBuilder.property("id", 6);
        propertyBuilder.id(1, 1031517685246205618L);
        propertyBuilder.markAsId();
        entityBuilder.property("text", 9)
                .id(2, 7603659894107647625L);
        entityBuilder.property("date", 10)
                .id(3, 1525859060138756906L);
        entityBuilder.entityDone();

        // finish: write the model table (name, version, entities, last ids) and serialize it
        int nameOffset = modelBuilder.fbb.createString("default");
        int entitiesOffset = modelBuilder.createVector(modelBuilder.entityOffsets);
        // startTable(9) reserves nine field slots. Slots 0 to 5 and 7 are filled below, and 6 and
        // 8 stay empty.
        modelBuilder.fbb.startTable(9);
        modelBuilder.fbb.addOffset(1, nameOffset);
        modelBuilder.fbb.addInt(0, 2);
        FlatBufferBuilder buffer = modelBuilder.fbb;
        // The long in slot 2 is written by hand. prep aligns to 8 bytes, putLong stores the value
        // at the lowered space, and slot records the vtable entry. No default-value check applies,
        // so the value is always stored.
        buffer.prep(8, 0);
        buffer.bb.putLong(buffer.space -= 8, 1L);
        buffer.slot(2);
        modelBuilder.fbb.addOffset(3, entitiesOffset);
        // The three Integer fields were set at the top of init, so each null check passes and all
        // three IdUid structs are added. Structs are written inline, which is why they go in while
        // the table is open.
        Integer lastEntityId = modelBuilder.lastEntityId;
        if (lastEntityId != null) {
            int idUidOffset = IdUid.createIdUid(modelBuilder.fbb, lastEntityId.intValue(), modelBuilder.lastEntityUid);
            modelBuilder.fbb.addStruct(4, idUidOffset);
        }
        Integer lastIndexId = modelBuilder.lastIndexId;
        if (lastIndexId != null) {
            int idUidOffset = IdUid.createIdUid(modelBuilder.fbb, lastIndexId.intValue(), modelBuilder.lastIndexUid);
            modelBuilder.fbb.addStruct(5, idUidOffset);
        }
        Integer lastRelationId = modelBuilder.lastRelationId;
        if (lastRelationId != null) {
            int idUidOffset = IdUid.createIdUid(modelBuilder.fbb, lastRelationId.intValue(), modelBuilder.lastRelationUid);
            modelBuilder.fbb.addStruct(7, idUidOffset);
        }
        // endTable returns the table's offset from the buffer end; the root offset below is
        // computed from it.
        int modelOffset = modelBuilder.fbb.endTable();
        buffer = modelBuilder.fbb;
        // These steps finish the buffer by hand: align for minalign plus the 4-byte root offset,
        // then store that offset relative to its own position. For example, if offset() is 200 and
        // modelOffset is 180, the stored value is 200 - 180 + 4 = 24.
        buffer.prep(buffer.minalign, 4);
        buffer.prep(4, 0);
        int rootOffset = buffer.offset() - modelOffset + 4;
        buffer.bb.putInt(buffer.space -= 4, rootOffset);
        ((Buffer) buffer.bb).position(buffer.space);
        // sizedByteArray only accepts a finished buffer, and it copies the bytes from space to the
        // end of the backing array.
        buffer.finished = true;
        byte[] model = modelBuilder.fbb.sizedByteArray();

        // The serialized model comes first, then one EntityInfo registration per entity in the
        // model, six of each.
        BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(model);
        boxStoreBuilder.entity(FoxGalleryFavoriteEntityInfo.INSTANCE);
        boxStoreBuilder.entity(FoxGalleryRecycleBinEntityInfo.INSTANCE);
        boxStoreBuilder.entity(MemeEntityInfo.INSTANCE);
        boxStoreBuilder.entity(MyStickerEntityInfo.INSTANCE);
        boxStoreBuilder.entity(PhotoEntityInfo.INSTANCE);
        boxStoreBuilder.entity(RecentTextEntityInfo.INSTANCE);

        // Every later step uses the application context, so a null one fails here with
        // NullPointerException.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            throw new NullPointerException("Context may not be null");
        }
        Object androidContext;
        try {
            // getApplicationContext is called again by reflection, and its result becomes the
            // builder's context. Any failure is wrapped in a RuntimeException.
            androidContext = applicationContext.getClass().getMethod("getApplicationContext").invoke(applicationContext);
        } catch (Exception err) {
            throw new RuntimeException("context must be a valid Android Context", err);
        }
        boxStoreBuilder.context = androidContext;

        File filesDir;
        try {
            // getFilesDir is invoked a second time if the first call returns null. A second null
            // reaches the IllegalStateException below.
            Method getFilesDir = applicationContext.getClass().getMethod("getFilesDir");
            filesDir = (File) getFilesDir.invoke(applicationContext);
            if (filesDir == null) {
                System.err.println("getFilesDir() returned null - retrying once...");
                filesDir = (File) getFilesDir.invoke(applicationContext);
            }
        } catch (Exception err) {
            throw new RuntimeException("Could not init with given Android context (must be sub class of android.content.Context)",
                    err);
        }
        if (filesDir == null) {
            throw new IllegalStateException("Android files dir is null");
        }
        // The files dir must already exist; only the objectbox subfolder is created here.
        if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }
        File baseDir = new File(filesDir, "objectbox");
        if (!baseDir.exists()) {
            // The result of mkdir is ignored and existence is checked again instead, so a folder
            // that appears by any means counts as success.
            baseDir.mkdir();
            if (!baseDir.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + baseDir.getAbsolutePath());
            }
        }
        // An existing plain file named objectbox is rejected here rather than opened.
        if (!baseDir.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
        }
        boxStoreBuilder.baseDirectory = baseDir;

        try {
            // Opens the store with the model, context and base directory set above. A
            // FileCorruptException takes the retry path, and any other Exception is caught,
            // leaving store as it was.
            store = boxStoreBuilder.build();
        } catch (FileCorruptException err) {
            // On a corrupt file, the builder is reopened once with usePreviousCommit set, the log
            // says from the previous data snapshot; a second failure propagates out of init.
            Log.w("", "File corrupt, trying previous data snapshot...", err);

            // usePreviousCommit stays set only on this local builder, so later init calls start
            // without it.
            boxStoreBuilder.usePreviousCommit = true;
            store = boxStoreBuilder.build();
        } catch (Exception err) {
            // store stays null when opening fails
        }
    }
}
