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
import io.objectbox.exception.FileCorruptException;
import io.objectbox.flatbuffers.FlatBufferBuilder;
import io.objectbox.model.IdUid;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.Buffer;

/**
 * Builds the ObjectBox model for the six gallery entities at runtime and opens the shared store;
 * the model bytes and the registered entity infos must describe the same entities.
 */
public final class DatabaseInitializer {

    /**
     * Stays null if opening fails for any reason other than a corrupt file, so callers must check
     * it before use.
     */
    public static BoxStore store;

    public static void init(Context context) {
        p6.d_2 modelBuilder = new p6.d_2();
        // This id/uid pair equals the one given to Note_RecentText below (9,
        // 8775384663304312659L); changing either side alone breaks that match.
        modelBuilder.c = 9;
        modelBuilder.d = 8775384663304312659L;
        // This pair equals the one set on Favorite's ID_Photo property (i = 3, j =
        // 6072152372949261697L), so both must change together.
        modelBuilder.e = 3;
        modelBuilder.f = 6072152372949261697L;
        modelBuilder.g = 0;
        modelBuilder.h = 0L;

        // Note_FoxGallery_Favorite
        p6.d_2.a_2 entityBuilder = modelBuilder.new a_2("Note_FoxGallery_Favorite");
        entityBuilder.e(8, 2107214066606210568L);
        // The pair passed to f repeats the highest-numbered property of this entity, addDate (12,
        // 7128297665445618391L); every entity below keeps the same rule.
        entityBuilder.f(12, 7128297665445618391L);
        entityBuilder.d();
        p6.d_2.b_2 propertyBuilder = entityBuilder.g("id", 6);
        propertyBuilder.c(1, 476089833509153788L);
        propertyBuilder.b();
        propertyBuilder = entityBuilder.g("ID_Photo", 9);
        propertyBuilder.c(10, 549897744055274126L);
        propertyBuilder.a();
        // Property ids are not in declaration order here: id 10 is ID_Photo and id 12 is addDate;
        // ids and uids must stay as stored, not be renumbered.
        propertyBuilder.f = 2080;
        propertyBuilder.a();
        propertyBuilder.i = 3;
        propertyBuilder.j = 6072152372949261697L;
        entityBuilder.g("sdcardPath", 9)
                .c(3, 2395104426455297558L);
        entityBuilder.g("idFolder", 9)
                .c(11, 5022515846314337799L);
        entityBuilder.g("filename", 9)
                .c(5, 3103229948943607830L);
        entityBuilder.g("date", 6)
                .c(6, 706267647434357983L);
        entityBuilder.g("addDate", 6)
                .c(12, 7128297665445618391L);
        entityBuilder.g("width", 5)
                .c(7, 3929423636071781234L);
        entityBuilder.g("height", 5)
                .c(8, 1263547159204245193L);
        entityBuilder.g("orientation", 5)
                .c(9, 7390245184512876057L);
        entityBuilder.c();

        // Note_FoxGallery_RecycleBin
        entityBuilder = modelBuilder.new a_2("Note_FoxGallery_RecycleBin");
        entityBuilder.e(7, 6953073886732362259L);
        // Matches deleteDate (10, 6821895762347841398L), the highest property id in this entity.
        entityBuilder.f(10, 6821895762347841398L);
        entityBuilder.d();
        propertyBuilder = entityBuilder.g("id", 6);
        propertyBuilder.c(1, 1907655970481624066L);
        propertyBuilder.b();
        entityBuilder.g("sdcardPath", 9)
                .c(2, 3753048627895382768L);
        entityBuilder.g("idFolder", 9)
                .c(3, 8957771153000156835L);
        propertyBuilder = entityBuilder.g("filename", 9);
        propertyBuilder.c(4, 5433055324244647241L);
        propertyBuilder.a();
        propertyBuilder.f = 2080;
        propertyBuilder.a();
        propertyBuilder.i = 1;
        propertyBuilder.j = 2513487376885961862L;
        entityBuilder.g("ID_Photo", 9)
                .c(5, 5223069564886090233L);
        entityBuilder.g("date", 6)
                .c(6, 4128453250303444073L);
        entityBuilder.g("deleteDate", 6)
                .c(10, 6821895762347841398L);
        entityBuilder.g("width", 5)
                .c(7, 4530132102736938869L);
        entityBuilder.g("height", 5)
                .c(8, 64485813695212877L);
        entityBuilder.g("orientation", 5)
                .c(9, 4145894576367063111L);
        entityBuilder.c();

        // Note_Meme
        entityBuilder = modelBuilder.new a_2("Note_Meme");
        entityBuilder.e(5, 6689498542567176403L);
        // Matches date (7, 6953056572037109786L); date is declared before isNew (6), so
        // declaration order does not follow id order.
        entityBuilder.f(7, 6953056572037109786L);
        entityBuilder.d();
        propertyBuilder = entityBuilder.g("id", 6);
        propertyBuilder.c(1, 2184394201320969128L);
        propertyBuilder.b();
        entityBuilder.g("urlFull", 9)
                .c(2, 7922460982641153708L);
        entityBuilder.g("folder", 9)
                .c(3, 6314019844207586407L);
        entityBuilder.g("isFavoris", 1)
                .c(4, 6429389216926184138L);
        entityBuilder.g("isDeleted", 1)
                .c(5, 966675591739694830L);
        entityBuilder.g("date", 10)
                .c(7, 6953056572037109786L);
        entityBuilder.g("isNew", 1)
                .c(6, 5887941175558752926L);
        entityBuilder.c();

        // Note_MySticker
        entityBuilder = modelBuilder.new a_2("Note_MySticker");
        entityBuilder.e(1, 8022592597251620290L);
        entityBuilder.f(2, 3958889097249701987L);
        entityBuilder.d();
        propertyBuilder = entityBuilder.g("id", 6);
        propertyBuilder.c(1, 3511730435609827875L);
        propertyBuilder.b();
        entityBuilder.g("text", 9)
                .c(2, 3958889097249701987L);
        entityBuilder.c();

        // Note_Photo
        entityBuilder = modelBuilder.new a_2("Note_Photo");
        entityBuilder.e(6, 7300326309379062977L);
        // Matches rateRatio (15, 5873959185659697927L), the last and highest property.
        entityBuilder.f(15, 5873959185659697927L);
        entityBuilder.d();
        propertyBuilder = entityBuilder.g("id", 6);
        propertyBuilder.c(1, 1075045724202238603L);
        propertyBuilder.b();
        entityBuilder.g("id2", 5)
                .c(14, 1528532970442614903L);
        entityBuilder.g("urlThuml", 9)
                .c(2, 4142916540748625733L);
        entityBuilder.g("urlFull", 9)
                .c(3, 8884194614247140119L);
        entityBuilder.g("resThuml", 5)
                .c(4, 5333294494025591426L);
        entityBuilder.g("resFull", 5)
                .c(5, 4253337216573308563L);
        entityBuilder.g("color", 5)
                .c(6, 1373784448710776816L);
        entityBuilder.g("folder", 9)
                .c(7, 3386903332366209414L);
        entityBuilder.g("isFavoris", 1)
                .c(8, 1549305042221655469L);
        entityBuilder.g("isDeleted", 1)
                .c(9, 4341228088018106022L);
        entityBuilder.g("date", 10)
                .c(10, 5252734202444022180L);
        entityBuilder.g("type", 5)
                .c(11, 6709016300378631945L);
        entityBuilder.g("isNew", 1)
                .c(13, 2901277814559164772L);
        entityBuilder.g("group", 9)
                .c(12, 2209564761313940769L);
        entityBuilder.g("rateRatio", 7)
                .c(15, 5873959185659697927L);
        entityBuilder.c();

        // Note_RecentText
        entityBuilder = modelBuilder.new a_2("Note_RecentText");
        entityBuilder.e(9, 8775384663304312659L);
        entityBuilder.f(3, 1525859060138756906L);
        entityBuilder.d();
        propertyBuilder = entityBuilder.g("id", 6);
        propertyBuilder.c(1, 1031517685246205618L);
        propertyBuilder.b();
        entityBuilder.g("text", 9)
                .c(2, 7603659894107647625L);
        entityBuilder.g("date", 10)
                .c(3, 1525859060138756906L);
        entityBuilder.c();

        // finish: write the model table (name, version, entities, last ids) and serialize it
        int nameOffset = modelBuilder.a.createString("default");
        int entitiesOffset = modelBuilder.a(modelBuilder.b);
        modelBuilder.a.startTable(9);
        modelBuilder.a.addOffset(1, nameOffset);
        modelBuilder.a.addInt(0, 2);
        FlatBufferBuilder buffer = modelBuilder.a;
        buffer.prep(8, 0);
        buffer.bb.putLong(buffer.space -= 8, 1L);
        buffer.slot(2);
        modelBuilder.a.addOffset(3, entitiesOffset);
        Integer lastEntityId = modelBuilder.c;
        // Each id/uid pair is written only when its field is set; all three are set above, so all
        // three are written.
        if (lastEntityId != null) {
            int idUidOffset = IdUid.createIdUid(modelBuilder.a, lastEntityId.intValue(), modelBuilder.d);
            modelBuilder.a.addStruct(4, idUidOffset);
        }
        Integer lastIndexId = modelBuilder.e;
        if (lastIndexId != null) {
            int idUidOffset = IdUid.createIdUid(modelBuilder.a, lastIndexId.intValue(), modelBuilder.f);
            modelBuilder.a.addStruct(5, idUidOffset);
        }
        Integer lastRelationId = modelBuilder.g;
        if (lastRelationId != null) {
            int idUidOffset = IdUid.createIdUid(modelBuilder.a, lastRelationId.intValue(), modelBuilder.h);
            modelBuilder.a.addStruct(7, idUidOffset);
        }
        int modelOffset = modelBuilder.a.endTable();
        buffer = modelBuilder.a;
        // Finishes the buffer: the root offset is stored relative to the current write position,
        // then the buffer is marked finished before its bytes are read.
        buffer.prep(buffer.minalign, 4);
        buffer.prep(4, 0);
        int rootOffset = buffer.offset() - modelOffset + 4;
        buffer.bb.putInt(buffer.space -= 4, rootOffset);
        ((Buffer) buffer.bb).position(buffer.space);
        buffer.finished = true;
        byte[] model = modelBuilder.a.sizedByteArray();

        BoxStoreBuilder boxStoreBuilder = new BoxStoreBuilder(model);
        // Registers the entities whose names match the model above; one registration per entity.
        boxStoreBuilder.entity(FoxGalleryFavoriteEntityInfo.INSTANCE);
        boxStoreBuilder.entity(FoxGalleryRecycleBinEntityInfo.INSTANCE);
        boxStoreBuilder.entity(MemeEntityInfo.INSTANCE);
        boxStoreBuilder.entity(MyStickerEntityInfo.INSTANCE);
        boxStoreBuilder.entity(PhotoEntityInfo.INSTANCE);
        boxStoreBuilder.entity(RecentTextEntityInfo.INSTANCE);

        Context applicationContext = context.getApplicationContext();
        // Fails fast rather than building a store without an Android context.
        if (applicationContext == null) {
            throw new NullPointerException("Context may not be null");
        }
        Object androidContext;
        try {
            // Looked up by reflection, so any failure here is rethrown as a RuntimeException and
            // init aborts.
            androidContext = applicationContext.getClass().getMethod("getApplicationContext").invoke(applicationContext);
        } catch (Exception err) {
            throw new RuntimeException("context must be a valid Android Context", err);
        }
        boxStoreBuilder.context = androidContext;

        File filesDir;
        try {
            Method getFilesDir = applicationContext.getClass().getMethod("getFilesDir");
            filesDir = (File) getFilesDir.invoke(applicationContext);
            // A null files dir gets exactly one more attempt before init gives up below.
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
        if (!filesDir.exists()) {
            throw new IllegalStateException("Android files dir does not exist");
        }
        // The store lives in an "objectbox" folder under the app files dir; it is created once if
        // missing.
        File baseDir = new File(filesDir, "objectbox");
        if (!baseDir.exists()) {
            baseDir.mkdir();
            // mkdir's result is ignored and existence is checked again instead, so a folder
            // created meanwhile still passes.
            if (!baseDir.exists()) {
                throw new RuntimeException("Could not init Android base dir at " + baseDir.getAbsolutePath());
            }
        }
        // An existing plain file with this name is rejected rather than overwritten.
        if (!baseDir.isDirectory()) {
            throw new RuntimeException("Android base dir is not a dir: " + baseDir.getAbsolutePath());
        }
        boxStoreBuilder.baseDirectory = baseDir;

        try {
            store = boxStoreBuilder.build();
        } catch (FileCorruptException err) {
            // On a corrupt file, the builder is reopened once with usePreviousCommit set, the log says
            // from the previous data snapshot; a second failure propagates out of init.
            Log.w("", "File corrupt, trying previous data snapshot...", err);

            boxStoreBuilder.usePreviousCommit = true;
            store = boxStoreBuilder.build();
        } catch (Exception err) {
            // store stays null when opening fails
        }
    }
}
