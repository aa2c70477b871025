/*
 * Opens the app's database file through DaoMaster.DevOpenHelper and writes rows through two DAOs
 * from one session. It then reads them back with query builders, checking both a filtered update
 * and a lookup by key.
 */
package com.landanex.db;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DaoRoundTripTest {

    @Test
    public void entitiesRoundTripThroughTheDevOpenHelper() {
        // Opened as SplashActivity.setupDatabase does.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "groupmessage.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoSession session = new DaoMaster(db).newSession();

        // MyMessageFragment: rows of one kind, unread ones marked read.
        AboutMyMessageDao messages = session.getAboutMyMessageDao();
        messages.insert(new AboutMyMessage(null, "11", "a.jpg", "张三", "", "Y29udGVudA==", "1", "0", "2", "1500000000"));
        messages.insert(new AboutMyMessage(null, "12", "b.jpg", "李四", "", "", "1", "0", "3", "1500000001"));
        // Of the two rows, only the first has kind "2", so the filter returns exactly one.
        List<AboutMyMessage> group = messages.queryBuilder().where(AboutMyMessageDao.Properties.Kind.eq("2")).list();
        assertEquals(1, group.size());
        group.get(0).setStatus("1");
        messages.update(group.get(0));
        // Clearing the session drops its cached entities, so the next query has to read the
        // updated status back from the table.
        session.clear();
        assertEquals("1", messages.queryBuilder().where(AboutMyMessageDao.Properties.Article_id.eq("11")).unique().getStatus());

        // PersonalDataActivity: the user id is the key and is looked up as text.
        MyUserInofDao users = session.getMyUserInofDao();
        users.insert(new MyUserInof(42L, null, "h.jpg", "13812345678", "王五"));
        // The key is inserted as 42L but matched against the text "42", and the lookup still finds
        // the row.
        assertEquals("王五", users.queryBuilder().where(MyUserInofDao.Properties.Id.eq("42")).unique().getName());
    }
}
