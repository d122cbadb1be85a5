package com.brivevel.japps.persistent.Database;

import e.q.h_2;

import app.db.CategoryDao;

/**
 * Room base for the CategoryBean table; the Room-built CategoryDatabase_Impl implements
 * categoryDao.
 */
public abstract class CategoryDatabase  extends h_2 {
    public abstract CategoryDao categoryDao();

}
