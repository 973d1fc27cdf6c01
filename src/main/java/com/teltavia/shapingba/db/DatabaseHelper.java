/*
 * Process-wide SQLite helper, version 1, for the app database. getHelper hands out one shared
 * instance, and getDao builds OrmLite DAOs over a connection source backed by this helper.
 * onCreate creates the column, settings, menu and user tables the first time the file is made.
 */
package com.teltavia.shapingba.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.teltavia.shapingba.dataclass.GetColumnRequestDataClass;
import com.teltavia.shapingba.dataclass.MenuClass;
import com.teltavia.shapingba.dataclass.SettingClass;
import com.teltavia.shapingba.dataclass.UserClass;

import java.sql.SQLException;

/**
 * 数据库
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static DatabaseHelper helper;

	/**
	 * Field initializers run after the SQLiteOpenHelper constructor, so this wraps a fully built
	 * helper.
	 */
	private final ConnectionSource connectionSource = new AndroidConnectionSource(this);

	private DatabaseHelper(Context context) {
		super(context, "shapingba.db", null, 1);
	}

	public static synchronized DatabaseHelper getHelper(Context context) {
		if (helper == null) {
			// The application context is kept, so the singleton holds no activity.
			helper = new DatabaseHelper(context.getApplicationContext());
		}
		return helper;
	}

	public <T, ID> Dao<T, ID> getDao(Class<T> clazz) throws SQLException {
		return DaoManager.createDao(connectionSource, clazz);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 用传入的db建表，helper自身的connectionSource此时会重复打开数据库
		ConnectionSource source = new AndroidConnectionSource(db);
		try {
			TableUtils.createTable(source, GetColumnRequestDataClass.ColumnsInfo.class);
			TableUtils.createTable(source, SettingClass.class);
			TableUtils.createTable(source, MenuClass.class);
			TableUtils.createTable(source, UserClass.class);
		} catch (SQLException e) {
			// Rethrowing makes table creation fail, so the file does not come up at version 1 with
			// some tables missing.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
