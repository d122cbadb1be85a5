/*
 * Room database type whose only data access point is the BannerDao returned by bannerDao().
 */
package com.brivevel.japps.persistent.Database;

import app.db.BannerDao;
import androidx.room.RoomDatabase;

public abstract class BannerDatabase extends RoomDatabase {
    public abstract BannerDao bannerDao();

}
