package com.bean;

import static org.junit.Assert.assertEquals;

import app.gallery2.DatabaseInitializer;

import io.objectbox.Box;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Note_PhotoTest {
    /** The frames dialog's lists: a category shows favourites first, then newest first; the
     * "ID_FRAME_FAVORITE" list shows only favourite frames of the ID_FRAME groups. */
    @Test
    public void favouriteFrameIsStoredInPlaceAndListedByTheFramesDialogQueries() {
        Box<Note_Photo> box = DatabaseInitializer.store.boxFor(Note_Photo.class);
        Note_Photo[] frames = new Note_Photo[3];
        for (int i = 1; i <= 3; i++) {
            frames[i - 1] = new Note_Photo("ID_FRAME_FUNNY_ANIMAL", "BirthDayFrames/Thumb/hb" + i + ".jpg",
                    "BirthDayFrames/hb" + i + ".png", "BirthDayFrames", 0);
            frames[i - 1].date = new Date(i * 1000L);
            box.put(frames[i - 1]);
        }
        Note_Photo tattoo = new Note_Photo("ID_TATTOO_CUTE", "Tattoo/Thumb/t1.jpg", "Tattoo/t1.png", "Tattoo", 0);
        tattoo.isFavoris = true;
        box.put(tattoo);
        long id = frames[0].id;
        frames[0].isFavoris = true;
        box.put(frames[0]);
        assertEquals(id, frames[0].id);
        assertEquals(4L, box.count());

        List<Note_Photo> favourites = box.query()
                .startsWith(PhotoEntityInfo.GROUP_PROPERTY, "ID_FRAME")
                .equal(PhotoEntityInfo.IS_FAVORIS_PROPERTY, true)
                .orderDesc(PhotoEntityInfo.DATE_PROPERTY).build().find();
        assertEquals(1, favourites.size());
        assertEquals("ID_FRAME_FUNNY_ANIMAL", favourites.get(0).getGroup());
        assertEquals("file:///android_asset/BirthDayFrames/hb1.png", favourites.get(0).getFullImageUrl());

        List<Note_Photo> category = box.query()
                .equal(PhotoEntityInfo.GROUP_PROPERTY, "ID_FRAME_FUNNY_ANIMAL")
                .orderDesc(PhotoEntityInfo.IS_FAVORIS_PROPERTY)
                .orderDesc(PhotoEntityInfo.DATE_PROPERTY).build().find();
        assertEquals(3, category.size());
        assertEquals("BirthDayFrames/hb1.png", category.get(0).getUrlFull());
        assertEquals("BirthDayFrames/hb3.png", category.get(1).getUrlFull());
        assertEquals("BirthDayFrames/hb2.png", category.get(2).getUrlFull());
    }
}
