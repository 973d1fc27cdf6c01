/*
 * Gson-based helpers that read the JSON array under a key into typed objects, or into parallel id
 * and name lists; a missing or non-array key throws JSONException.
 */
package com.teltavia.shapingba.conversation.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltavia.shapingba.dataclass.ShopRegionOrShopCategory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * json解析
 */
public class JsonUtil {

	private static final Gson gson = new Gson();

	/** data中数组key的字典条目：key加入ids，value加入names */
	public static void getDictionaryListObject(List<Long> ids, List<String> names, JSONObject data, String key)
			throws JSONException {
		for (ShopRegionOrShopCategory.DataListInfo info : getListObject(ShopRegionOrShopCategory.DataListInfo.class, data, key)) {
			// Both lists are appended in step, so index i in ids matches index i in names; key "7"
			// adds 7L, while a non-numeric key throws NumberFormatException.
			ids.add(Long.valueOf(info.key));
			names.add(info.value);
		}
	}

	/** data中数组key的各项 */
	public static <T> List<T> getListObject(Class<T> cls, JSONObject data, String key) throws JSONException {
		return gson.fromJson(data.getJSONArray(key).toString(), TypeToken.getParameterized(List.class, cls).getType());
	}
}
