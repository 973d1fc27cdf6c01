/*
 * A TextView title that, when tapped, opens a popup list of its string items below itself,
 * highlights the selected index, tints the title while open and restores it on dismiss. Each tap
 * builds a fresh ListView and PopupWindow. A picked row dismisses the popup and reports its
 * position with this view's id to the registered DropMenuClickInterface, leaving index and title
 * for the listener to update through setIndex or setTitleText.
 */
package com.teltavia.shapingba.conversation.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * 下拉菜单：点击标题在其下方弹出条目列表，选中条目后收起并回调
 */
public class DropMenu extends TextView implements View.OnClickListener, AdapterView.OnItemClickListener,
		PopupWindow.OnDismissListener {

	private final ColorStateList titleTextColor;//标题默认颜色
	private int mMenuPressedTitleTextColor;//列表展开时的标题颜色
	private int choiceFrontColor;//选中条目的颜色
	private int backgroundColor;
	private List<String> dataSource;
	/**
	 * -1 highlights no row.
	 */
	private int index = -1;//选中条目
	private DropMenuClickInterface dropMenuClickInterface;
	private PopupWindow popupWindow;

	public DropMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		titleTextColor = getTextColors();
		// Both extra colors start as the XML text color until their setters replace them.
		mMenuPressedTitleTextColor = choiceFrontColor = getCurrentTextColor();
		setOnClickListener(this);
	}

	public void setDataSouece(List<String> dataSource) {
		this.dataSource = dataSource;
	}

	/** 选中第pos项，并以之为标题 */
	public void setIndex(int pos) {
		index = pos;
		// Needs the data source set first and pos in range, or the list lookup throws.
		setText(dataSource.get(pos));
	}

	public void setTitleText(String text) {
		setText(text);
	}

	public void setBackgroud(int colorId) {
		backgroundColor = getResources().getColor(colorId);
		setBackgroundColor(backgroundColor);
	}

	public void setmMenuPressedTitleTextColor(int colorId) {
		mMenuPressedTitleTextColor = getResources().getColor(colorId);
	}

	public void setChoiceFrontColor(int colorId) {
		choiceFrontColor = getResources().getColor(colorId);
	}

	public void setDropMenuClickInterface(DropMenuClickInterface dropMenuClickInterface) {
		this.dropMenuClickInterface = dropMenuClickInterface;
	}

	@Override
	public void onClick(View v) {
		if (dataSource == null) {//条目还未加载
			return;
		}
		ListView listView = new ListView(getContext());
		listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, dataSource) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView textView = (TextView) super.getView(position, convertView, parent);
				// Only the row at index gets choiceFrontColor; the others use the title's default
				// color.
				textView.setTextColor(position == index ? choiceFrontColor : titleTextColor.getDefaultColor());
				return textView;
			}
		});
		listView.setOnItemClickListener(this);
		popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// backgroundColor stays 0, fully transparent, unless setBackgroud ran.
		popupWindow.setBackgroundDrawable(new ColorDrawable(backgroundColor));
		popupWindow.setOnDismissListener(this);
		setTextColor(mMenuPressedTitleTextColor);
		popupWindow.showAsDropDown(this);
	}

	@Override
	public void onDismiss() {
		setTextColor(titleTextColor);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Dismissing triggers onDismiss, which restores the title color.
		popupWindow.dismiss();
		if (dropMenuClickInterface != null) {
			// Passing getId() lets one listener tell several menus apart.
			dropMenuClickInterface.dropMenuItemClick(position, getId());
		}
	}
}
