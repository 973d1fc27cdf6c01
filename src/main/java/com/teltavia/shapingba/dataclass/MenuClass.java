/*
 * OrmLite table of menu entries keyed by an int id, each with a parent id, image URL and name.
 */
package com.teltavia.shapingba.dataclass;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 菜单
 */
@DatabaseTable
public class MenuClass {

	@DatabaseField(id = true)
	public int id;
	@DatabaseField
	public String parentId;
	@DatabaseField
	public String imageUrl;
	@DatabaseField
	public String name;
}
