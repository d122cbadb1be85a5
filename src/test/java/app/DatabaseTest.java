/*
 * Opens the app's Room databases through DatabaseProvider against files the test first prepares
 * with plain SQLiteDatabase. This checks schema validation and the app_db upgrade path. DAO calls
 * go through offMainThread because Room refuses main-thread queries and these tests run on the
 * main thread. The tables helper lists what sqlite_master holds once a database has been opened
 * for writing.
 */
package app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.DatabaseProvider;

import com.brivevel.japps.base.net.db.WebDatabase;
import com.brivevel.japps.bean.AppBean;
import com.brivevel.japps.bean.CategoryBean;
import com.brivevel.japps.persistent.Database.AppDatabase;
import com.brivevel.japps.persistent.Database.CategoryDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest extends AppTestBase {
    /** The four databases create their tables, reopen against the stored identity, and refuse a table that differs from the schema. */
    @Test
    public void databasesCreateAndValidateTables() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase bad = context.openOrCreateDatabase("category_db", 0, null);
        // This table lacks columns the entity declares, and its version is 1, so Room's validation
        // must reject it and name CategoryBean in the message.
        bad.execSQL("CREATE TABLE CategoryBean (id TEXT NOT NULL, name TEXT, PRIMARY KEY(id))");
        bad.setVersion(1);
        bad.close();
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> DatabaseProvider.getCategoryDatabase().getOpenHelper().getWritableDatabase());
        assertTrue(refused.getMessage(), refused.getMessage().contains("CategoryBean"));
        // The rejected file is deleted so the next getCategoryDatabase call creates the table from
        // scratch.
        context.deleteDatabase("category_db");

        CategoryBean travel = new CategoryBean();
        travel.id = "2";
        travel.name = "Travel";
        offMainThread(() -> DatabaseProvider.getCategoryDatabase().categoryDao().insertAll(Collections.singletonList(travel)));
        CategoryDatabase reopened = DatabaseProvider.getCategoryDatabase();
        assertEquals("Travel", offMainThread(() -> reopened.categoryDao().getCategory("2")).name);
        // An unknown id yields null rather than an exception.
        assertNull(offMainThread(() -> reopened.categoryDao().getCategory("9")));
        assertTrue(tables(DatabaseProvider.getBannerDatabase()).contains("BannerBean"));
        assertTrue(tables(DatabaseProvider.getAppDatabase()).contains("AppBean"));
        assertTrue(tables(Room.databaseBuilder(context, WebDatabase.class, "web_db").build()).contains("WebEntity"));
    }

    /** A version 1 app_db does not open without the 2->3 migration, and opens at version 3 with both columns added and its rows kept. */
    @Test
    public void appDbMigratesFromVersion1() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase v1 = context.openOrCreateDatabase("app_db", 0, null);
        v1.execSQL("CREATE TABLE IF NOT EXISTS `AppBean` (`applicationId` TEXT NOT NULL, `name` TEXT, `categoryId` TEXT, `logo` TEXT, `popularity` TEXT, PRIMARY KEY(`applicationId`))");
        v1.execSQL("INSERT INTO AppBean VALUES ('com.tencent.mm', 'WeChat', '1', 'http://x/mm.png', '99')");
        v1.setVersion(1);
        v1.close();
        // With only MIGRATION_1_2 registered, Room has no path from version 2 to 3 and refuses to
        // open the version 1 file.
        assertThrows(IllegalStateException.class,
                () -> Room.databaseBuilder(context, AppDatabase.class, "app_db").addMigrations(DatabaseProvider.MIGRATION_1_2).build().getOpenHelper().getWritableDatabase());

        // The provider's database is expected to carry the full upgrade chain, so this open
        // upgrades the same file in place and the old row survives.
        List<AppBean> apps = offMainThread(() -> DatabaseProvider.getAppDatabase().appDao().getAppsByCategory("1"));
        assertEquals(1, apps.size());
        assertEquals("WeChat", apps.get(0).name);
        assertEquals("99", apps.get(0).popularity);
        // The two columns added by the upgrades come back null for the row written at version 1.
        assertNull(apps.get(0).appVersion);
        assertNull(apps.get(0).localVersionName);
        SQLiteDatabase v3 = context.openOrCreateDatabase("app_db", 0, null);
        // Reopening the file directly reads its stored version, which must now be 3.
        assertEquals(3, v3.getVersion());
        v3.close();
    }

    static List<String> tables(RoomDatabase db) {
        List<String> names = new ArrayList<>();
        // Opening for writing makes Room create or validate the schema before sqlite_master is
        // read; try-with-resources closes the cursor.
        try (Cursor c = db.getOpenHelper().getWritableDatabase().query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        return names;
    }
}
