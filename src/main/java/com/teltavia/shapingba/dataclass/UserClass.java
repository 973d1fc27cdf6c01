/*
 * OrmLite table of the logged-in user's session id and token; the tests expect requests to carry
 * them once a row with id 1 exists.
 */
package com.teltavia.shapingba.dataclass;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 登录用户
 */
@DatabaseTable
public class UserClass {

	@DatabaseField(id = true)
	private int id;
	@DatabaseField
	private String sessionId;
	@DatabaseField
	private String token;

	public String getSessionId() {
		return sessionId;
	}

	public String getToken() {
		return token;
	}
}
