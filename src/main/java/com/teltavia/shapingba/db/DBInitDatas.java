/*
 * Seeds the local ORMLite tables on first launch. initDB runs three steps in order: columns (five
 * bottom tabs plus twenty sub-columns), then one default settings row, then five menu rows. Each
 * step first empties its table with delete(queryForAll()), so a rerun replaces rows instead of
 * adding duplicates. Every SQLException is caught and printed, so a failing step does not stop the
 * next one.
 */
package com.teltavia.shapingba.db;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.teltavia.shapingba.dataclass.GetColumnRequestDataClass;
import com.teltavia.shapingba.dataclass.MenuClass;
import com.teltavia.shapingba.dataclass.SettingClass;

import java.sql.SQLException;

/**
 * 第一次打开app的时候初始化栏目
 * 
 * 
 */
public class DBInitDatas {

	public Context context;

	public DBInitDatas(Context context) {
		this.context = context;
	}

	/**
	 * 初始化数据库
	 */
	public void initDB() {
		// 初始化底部的"资讯"、"政务"、"生活"、"活动"、"我的"
		initColumnDatas();
		// 初始化设置数据
		initSetting();
		// 初始化菜单的数据
		initMenu();
	}

	/**
	 * 初始化栏目
	 */
	public void initColumnDatas() {
		// 底部五个的ID、code相同
		String[] codeArr = { "610","622", "637", "636","650" };
		// titleArr and imgUrlArr are parallel to codeArr: index i in each describes the same tab,
		// so all three must keep the same length and order.
		String[] titleArr = { "资讯","政务", "生活", "活动","我的" };
		String[] imgUrlArr={"tltab_xw","tltab_zw","tltab_sh","tltab_hd","tltab_my"};

		try {
			Dao<GetColumnRequestDataClass.ColumnsInfo, Integer> columnDao = DatabaseHelper
					.getHelper(context).getDao(GetColumnRequestDataClass.ColumnsInfo.class);
			// Loads every existing column row and deletes that collection so the inserts start
			// from an empty table. On failure the error is only printed and inserting continues.
			columnDao.delete(columnDao.queryForAll());
		} catch (SQLException e) {
			e.printStackTrace();
		}

		for (int i = 0; i < codeArr.length; i++) {
			GetColumnRequestDataClass.ColumnsInfo createColums = new GetColumnRequestDataClass.ColumnsInfo();
			createColums.id = codeArr[i];
			// Top-level tabs use their code as both id and code, with parentCode "0" marking them
			// as roots. The sub-columns below point at these codes as their parents.
			createColums.code = codeArr[i];
			createColums.parentCode = "0";
			createColums.name = titleArr[i];
			createColums.imageUrl=imgUrlArr[i];
			createColums.viewCountType = 0;

			try {
				DatabaseHelper.getHelper(context)
						.getDao(GetColumnRequestDataClass.ColumnsInfo.class)
						.create(createColums);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		// 初始化子栏目列表
		Integer[] navIdArray = { 611,613,617,620,621 //资讯
				,2087,2123,651  //资讯
				,623,624,625,626,2133 //政务
				,627,2105  //政务
				,638,646,647,648  //生活
				,2103} ;//生活
		String[] navTitle = { "头条","社会","科教","图片","视频" 
				,"文化","现场","更多" //资讯
				,"机构","街镇","政策","问政","综合"//政务
				,"民生","理论"  //政务
				,"便民","游玩","健康","悦读" //生活
				,"美食" //生活
				} ;
		String[] navTempletArray = { "NEWS_NORMAL_TOP_PLF", "NEWS_NOMAR","NEWS_NOMAR"
				,"NEWS_NORMAL_NOTOP_PLF", "NEWS_VIDEO_PLF","NEWS_NOMAR"
				,"NEWS_NOMAR" ,"JJ_DUOMEITI" //资讯
				,"HOT_PHONE_PLF" ,"NEWS_NOMAR" , "NEWS_NOMAR" , "POLITICS_PLF","NEWS_NOMAR"//政务
				, "NEWS_NOMAR", "NEWS_NOMAR"//政务
				, "BIANMING_PLF", "NEWS_NOMAR","NEWS_NOMAR",  "NEWS_NOMAR"//生活
				, "NEWS_NOMAR"//生活
				} ;
		String[] columnUrlArr = { "", "","","", "","","","","","","","","","","","","","","","" } ;
		// navIdArray, navTitle, navTempletArray and columnUrlArr are parallel arrays indexed by i.
		// navIdArray's length drives the loop, so the others must be at least as long.
		for (int i = 0; i < navIdArray.length; i++) {
			String parentcode="" ;
			// Parents are assigned by position: indices 0–7 go under codeArr[0] (610), 8–14 under
			// codeArr[1] (622) and 15–19 under codeArr[2] (637). An index past 19 keeps an empty
			// parent, so adding entries means widening these ranges.
			if(i>=0&&i<=7){
				parentcode=codeArr[0] ;
			}else if(i>=8&&i<=14){
				parentcode=codeArr[1] ;
			}else if(i>=15&&i<=19){
				parentcode=codeArr[2] ;
			}
			GetColumnRequestDataClass.ColumnsInfo createColums = new GetColumnRequestDataClass.ColumnsInfo();
			createColums.name = navTitle[i];
			// The code is the parent code, a dot, then the column id: for i = 8 this gives
			// "622.623", with id "623".
			createColums.code = parentcode+"."+navIdArray[i];
			createColums.id = navIdArray[i]+"";
			createColums.isSelected = 1 ;
			createColums.columnsUrl = columnUrlArr[i] ;
			createColums.parentCode = parentcode ;
			createColums.templetCode = navTempletArray[i] ;
			createColums.viewCountType = 0 ;
			try {
				DatabaseHelper.getHelper(context)
						.getDao(GetColumnRequestDataClass.ColumnsInfo.class)
						.create(createColums);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 初始化设置
	 */
	public void initSetting() {
		// 第一步应该先清空数据库
		try {
			Dao<SettingClass,Integer> dao=DatabaseHelper.getHelper(context).getDao(SettingClass.class);
			dao.delete(dao.queryForAll());
		} catch (SQLException e) {
			e.printStackTrace();
		}

			SettingClass settingDB = null;
			try {
				// The table was just emptied, so this lookup normally returns null and the default
				// row with id 1 is created. An existing row survives only if the delete above
				// failed.
				SettingClass seting=DatabaseHelper.getHelper(context).getDao(SettingClass.class).queryForId(1);
				if(seting==null){
					settingDB = new SettingClass();
					settingDB.setId(1);
					settingDB.setFontsize(2);
					settingDB.setIsNightStyle(0);
					settingDB.setIsNoPic(0);
					settingDB.setIsPush(1);
					settingDB.setVesionNo(1);
					settingDB.setViewVersion("1.0.0");
					DatabaseHelper.getHelper(context).getDao(SettingClass.class).create(settingDB);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}

	}

	/**
	 * 初始化菜单数据
	 */
	private void initMenu() {
		// 第一步应该先清空数据库
		try {
			Dao<MenuClass,Integer> dao=DatabaseHelper.getHelper(context).getDao(MenuClass.class);
			dao.delete(dao.queryForAll());
			MenuClass menuClass=DatabaseHelper.getHelper(context).getDao(MenuClass.class).queryForId(1);
			if(menuClass==null){
				String[] codeArr = { "610","622", "637", "636","650" };
			String[] titleArr = { "资讯","政务", "生活", "活动","我的" };
			  
			for (int i = 0; i < titleArr.length; i++) {
				MenuClass menuClassDB = new MenuClass();
				// Each menu row takes its tab code both as the parentId string and, parsed, as the
				// integer id, for example "610" and 610. A failure ends the loop and leaves the
				// later menu rows uncreated.
				menuClassDB.parentId = codeArr[i];
				menuClassDB.imageUrl = "";
				menuClassDB.name = titleArr[i] ;
				menuClassDB.id =Integer.parseInt(codeArr[i]);
				DatabaseHelper.getHelper(context).getDao(MenuClass.class)
						.create(menuClassDB);
			}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
}
