/*
 * OrmLite table of app settings with write-only setters used for seeding; MainActivity treats the
 * presence of the row with id 1 as the sign that seeding has run.
 */
package com.teltavia.shapingba.dataclass;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 设置
 */
@DatabaseTable
public class SettingClass {

	@DatabaseField(id = true)
	private int id;
	/**
	 * Column names follow the field names, which the raw select in MainActivityTest relies on.
	 */
	@DatabaseField
	private int fontsize;
	@DatabaseField
	private int isNightStyle;
	@DatabaseField
	private int isNoPic;
	@DatabaseField
	private int isPush;
	@DatabaseField
	private int vesionNo;
	@DatabaseField
	private String viewVersion;

	public void setId(int id) {
		this.id = id;
	}

	public void setFontsize(int fontsize) {
		this.fontsize = fontsize;
	}

	public void setIsNightStyle(int isNightStyle) {
		this.isNightStyle = isNightStyle;
	}

	public void setIsNoPic(int isNoPic) {
		this.isNoPic = isNoPic;
	}

	public void setIsPush(int isPush) {
		this.isPush = isPush;
	}

	public void setVesionNo(int vesionNo) {
		this.vesionNo = vesionNo;
	}

	public void setViewVersion(String viewVersion) {
		this.viewVersion = viewVersion;
	}
}
