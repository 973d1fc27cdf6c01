/*
 * Holds ColumnsInfo, the column row that OrmLite stores in its own table with the string id as
 * primary key.
 */
package com.teltavia.shapingba.dataclass;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 栏目
 */
public class GetColumnRequestDataClass extends DataClass {

	@DatabaseTable
	public static class ColumnsInfo implements Serializable {

		private static final long serialVersionUID = 1L;

		@DatabaseField(id = true)
		public String id;
		@DatabaseField
		public String code;
		@DatabaseField
		public String parentCode;
		@DatabaseField
		public String name;
		@DatabaseField
		public String imageUrl;
		@DatabaseField
		public String columnsUrl;
		@DatabaseField
		public String templetCode;
		@DatabaseField
		public int viewCountType;
		@DatabaseField
		public int isSelected;
	}
}
