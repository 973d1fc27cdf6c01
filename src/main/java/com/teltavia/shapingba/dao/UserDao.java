/*
 * Looks up the stored login user by id through the shared DatabaseHelper.
 */
package com.teltavia.shapingba.dao;

import android.content.Context;

import com.teltavia.shapingba.dataclass.UserClass;
import com.teltavia.shapingba.db.DatabaseHelper;

import java.sql.SQLException;

/**
 * 用户信息
 */
public class UserDao {

	private final Context context;

	public UserDao(Context context) {
		this.context = context;
	}

	/** 没有保存用户时返回null */
	public UserClass queryForId(int id) {
		try {
			return DatabaseHelper.getHelper(context).<UserClass, Integer>getDao(UserClass.class).queryForId(id);
		} catch (SQLException e) {
			// A database error is logged and reported as null, the same as no row.
			e.printStackTrace();
			return null;
		}
	}
}
