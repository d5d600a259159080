/*
 * Runs the real Room DAO against a fresh in-memory database for each test under Robolectric. It
 * checks the insert id, the ordering by search count, and the counts that update and delete
 * return.
 */
package com.misaza.basiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.misaza.basiclib.database.AppDatabase;
import com.misaza.basiclib.database.dao.HistorySearchDao;
import com.misaza.librarycommon.database.entity.HistorySearchEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistorySearchDaoTest {

    private AppDatabase db;
    private HistorySearchDao dao;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because the test calls the DAO directly, with no
        // background executor.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        dao = db.historySearchDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static HistorySearchEntity entity(String content, int count) {
        HistorySearchEntity e = new HistorySearchEntity();
        e.setContent(content);
        e.setSearchCount(count);
        return e;
    }

    @Test
    public void storesRowsAndReadsThemMostSearchedFirst() {
        long id = dao.insert(entity("sword", 1));
        dao.insert(entity("shield", 5));
        // insert returns the new row id.
        assertTrue(id > 0);

        List<HistorySearchEntity> list = dao.getList();
        assertEquals(2, list.size());
        // shield (5) comes before sword (1), so getList orders by search count, highest first.
        assertEquals("shield", list.get(0).getContent());
        assertEquals(5, list.get(0).getSearchCount());

        HistorySearchEntity sword = list.get(1);
        sword.setSearchCount(9);
        // Raising sword to 9 moves it ahead of shield's 5. update returns the number of rows
        // changed.
        assertEquals(1, dao.update(sword));
        assertEquals("sword", dao.getList().get(0).getContent());

        // delete takes the content text and returns the number of rows removed, which leaves one
        // row.
        assertEquals(1, dao.delete("shield"));
        assertEquals(1, dao.getList().size());
    }
}
