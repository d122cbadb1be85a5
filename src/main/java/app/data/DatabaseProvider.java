package app.data;

import com.brivevel.japps.persistent.Database.AppDatabase;
import com.brivevel.japps.persistent.Database.BannerDatabase;
import com.brivevel.japps.persistent.Database.CategoryDatabase;

import e.b.k.p;
import e.q.h_2;

import app.core.MoreAppsApplication;

public class DatabaseProvider {

    /**
     * Adds the appVersion column to AppBean when the schema goes from version 1 to 2.
     */
    public static final e.q.n.a MIGRATION_1_2 = new e.q.n.a(1, 2) {
        @Override
        public void a(e.s.a.b database) {
            ((e.s.a.f.a) database).e.execSQL("ALTER TABLE AppBean  ADD COLUMN appVersion TEXT DEFAULT null");
        }
    };

    /**
     * Adds localVersionName, which HomeObserver fills from the installed package.
     */
    public static final e.q.n.a MIGRATION_2_3 = new e.q.n.a(2, 3) {
        @Override
        public void a(e.s.a.b database) {
            ((e.s.a.f.a) database).e.execSQL("ALTER TABLE AppBean  ADD COLUMN localVersionName TEXT DEFAULT null");
        }
    };

    public static AppDatabase getAppDatabase() {
        // A new builder on every call; both migrations must be registered, or opening an older
        // app_db fails.
        h_2.a builder = p.a(
                MoreAppsApplication.appContext,
                AppDatabase.class, "app_db");
        builder.a(MIGRATION_1_2);
        builder.a(MIGRATION_2_3);
        return (AppDatabase) builder.a();
    }

    public static BannerDatabase getBannerDatabase() {
        // No migrations are registered for banner_db or category_db.
        return (BannerDatabase) p.a(
                MoreAppsApplication.appContext,
                BannerDatabase.class, "banner_db")
                        .a();
    }

    public static CategoryDatabase getCategoryDatabase() {
        return (CategoryDatabase) p.a(
                MoreAppsApplication.appContext,
                CategoryDatabase.class, "category_db")
                .a();
    }
}
