/*
 * Room database type whose only data access point is the CategoryDao returned by categoryDao().
 */
package com.brivevel.japps.persistent.Database;

import androidx.room.RoomDatabase;

import app.db.CategoryDao;

public abstract class CategoryDatabase  extends RoomDatabase {
    public abstract CategoryDao categoryDao();

}
