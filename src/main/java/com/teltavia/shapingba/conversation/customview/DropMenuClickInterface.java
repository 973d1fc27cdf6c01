/*
 * Callback receiving the picked row position and the menu's view id.
 */
package com.teltavia.shapingba.conversation.customview;

/**
 * 下拉菜单条目点击
 */
public interface DropMenuClickInterface {

	void dropMenuItemClick(int pos, int viewId);
}
