/*
 * Abstract Room database type with no members of its own; WebDatabase_Impl supplies its schema.
 */
package com.brivevel.japps.base.net.db;

import androidx.room.RoomDatabase;

public abstract class WebDatabase extends RoomDatabase {

}
