/*
 * Room database type whose only data access point is the AppDao returned by appDao().
 */
package com.brivevel.japps.persistent.Database;

import app.db.AppDao;
import androidx.room.RoomDatabase;

public abstract class AppDatabase  extends RoomDatabase {
    public abstract AppDao appDao();
}
