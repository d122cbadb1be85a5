package com.brivevel.japps.persistent.Database;

import app.db.AppDao;
import e.q.h_2;

/**
 * Room base for the AppBean table; the Room-built AppDatabase_Impl implements appDao.
 */
public abstract class AppDatabase  extends h_2 {
    public abstract AppDao appDao();
}
