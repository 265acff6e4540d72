package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.gallery2.DatabaseInitializer;

import com.bean.Note_RecentText;
import com.bean.RecentTextEntityInfo;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MApplicationTest {
    @Test
    public void startOpensStoreAndRecentTextsComeBackNewestFirst() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        assertNotNull(DatabaseInitializer.store);

        Box<Note_RecentText> box = DatabaseInitializer.store.boxFor(Note_RecentText.class);
        Note_RecentText older = new Note_RecentText("Happy birthday");
        older.date = new Date(1000L);
        Note_RecentText newer = new Note_RecentText("Best wishes");
        newer.date = new Date(2000L);
        box.put(older);
        box.put(newer);
        assertNotEquals(0L, older.id);
        assertNotEquals(older.id, newer.id);

        Query<Note_RecentText> query = box.query().orderDesc(RecentTextEntityInfo.DATE_PROPERTY).build();
        List<Note_RecentText> texts = query.find();
        query.close();
        assertEquals(2, texts.size());
        assertEquals("Best wishes", texts.get(0).text);
        assertEquals(new Date(2000L), texts.get(0).date);
        assertEquals(newer.id, texts.get(0).id);
        assertEquals("Happy birthday", texts.get(1).text);
    }
}
