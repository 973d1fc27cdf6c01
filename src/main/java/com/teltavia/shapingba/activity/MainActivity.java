/*
 * Entry screen: on each create it seeds the database when the settings row with id 1 is absent,
 * then fills the whole content area with a SceneryFragment for column 646. A SQLException crashes
 * the screen as a RuntimeException.
 */
package com.teltavia.shapingba.activity;

import android.os.Bundle;

import com.teltavia.shapingba.db.DBInitDatas;
import com.teltavia.shapingba.db.DatabaseHelper;
import com.teltavia.shapingba.dataclass.GetColumnRequestDataClass;
import com.teltavia.shapingba.dataclass.SettingClass;
import com.teltavia.shapingba.fragement.SceneryFragment;

import java.sql.SQLException;

/**
 * 启动页：第一次打开时初始化数据库，然后显示风景区主页面
 */
public class MainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			DatabaseHelper helper = DatabaseHelper.getHelper(this);
			// On a fresh install this first query also creates the tables through
			// DatabaseHelper.onCreate; a present row skips seeding, so columns deleted later stay
			// deleted.
			if (helper.getDao(SettingClass.class).queryForId(1) == null) {
				new DBInitDatas(this).initDB();
			}
			// "646" 是生活下的"游玩"栏目
			GetColumnRequestDataClass.ColumnsInfo column = helper
					.getDao(GetColumnRequestDataClass.ColumnsInfo.class).queryForId("646");
			getFragmentManager().beginTransaction().replace(android.R.id.content, new SceneryFragment(column)).commit();
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
