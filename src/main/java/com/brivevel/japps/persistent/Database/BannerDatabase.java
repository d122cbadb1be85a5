package com.brivevel.japps.persistent.Database;

import app.db.BannerDao;
import e.q.h_2;

/**
 * Room base for the BannerBean table; the Room-built BannerDatabase_Impl implements bannerDao.
 */
public abstract class BannerDatabase extends h_2 {
    public abstract BannerDao bannerDao();

}
