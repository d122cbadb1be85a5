package com.brivevel.japps.base.net.db;

import e.q.h_2;

/**
 * Abstract database; WebDatabase_Impl provides the open helper and tracker.
 */
public abstract class WebDatabase extends h_2 {

}
