/*
 * Builds the three Room databases that cache remote data, each under its own file name and from
 * the shared application context. Each call builds a new database object, and only the app
 * database registers migrations.
 */
package app.data;

import com.brivevel.japps.persistent.Database.AppDatabase;
import com.brivevel.japps.persistent.Database.BannerDatabase;
import com.brivevel.japps.persistent.Database.CategoryDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.core.MoreAppsApplication;

public class DatabaseProvider {

    /**
     * Moves schema 1 to 2 by adding a nullable appVersion text column to the AppBean table, so
     * existing rows get null.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE AppBean  ADD COLUMN appVersion TEXT DEFAULT null");
        }
    };

    /**
     * Moves schema 2 to 3 the same way, adding localVersionName, which the home loader fills with
     * the installed version.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE AppBean  ADD COLUMN localVersionName TEXT DEFAULT null");
        }
    };

    public static AppDatabase getAppDatabase() {
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
                MoreAppsApplication.appContext,
                AppDatabase.class, "app_db");
        // With both steps registered, a version 1 file is upgraded through 2 to 3 in order.
        builder.addMigrations(MIGRATION_1_2);
        builder.addMigrations(MIGRATION_2_3);
        return builder.build();
    }

    public static BannerDatabase getBannerDatabase() {
        return Room.databaseBuilder(
                MoreAppsApplication.appContext,
                BannerDatabase.class, "banner_db")
                        .build();
    }

    public static CategoryDatabase getCategoryDatabase() {
        return Room.databaseBuilder(
                MoreAppsApplication.appContext,
                CategoryDatabase.class, "category_db")
                .build();
    }
}
