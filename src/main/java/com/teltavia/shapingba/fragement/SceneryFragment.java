/*
 * Shows a pull-to-refresh list of scenic items fetched by HTTP POST, narrowed by area and kind
 * drop-down menus and an optional name search. onCreateView inflates the layout once; init builds
 * the menus and list, then requiredata sends one area request and one unfiltered list request.
 * Filter changes, searches, online refreshes and load-more all go through filter, which turns menu
 * positions into request fields and calls requireTravelInfo. The inner CallBack parses each JSON
 * reply, updates the shared lists and posts a message to handler, which feeds the menus or
 * refreshes the adapter. Tapping a row opens one of three detail screens, chosen by the row's
 * detail view type.
 */
package com.teltavia.shapingba.fragement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teltavia.shapingba.R;
import com.teltavia.shapingba.activity.BaseActivity;
import com.teltavia.shapingba.activity.BaseFragement;
import com.teltavia.shapingba.activity.SceneryDissertationActivity;
import com.teltavia.shapingba.activity.SceneryOuterLinkActivity;
import com.teltavia.shapingba.activity.ScenerySpotsActivity;
import com.teltavia.shapingba.adapter.SceneryContentAdaper;
import com.teltavia.shapingba.config.Configs;
import com.teltavia.shapingba.conversation.customview.DropMenu;
import com.teltavia.shapingba.conversation.customview.DropMenuClickInterface;
import com.teltavia.shapingba.conversation.utils.JsonUtil;
import com.teltavia.shapingba.dao.UserDao;
import com.teltavia.shapingba.dataclass.GetColumnRequestDataClass;
import com.teltavia.shapingba.dataclass.SceneryContentVo;
import com.teltavia.shapingba.dataclass.UserClass;
import com.teltavia.shapingba.view.XListView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**风景区主页面
 */
@SuppressLint("ValidFragment")
public class SceneryFragment extends BaseFragement implements View.OnClickListener ,DropMenuClickInterface{

	/**
	 * Root view, kept across onCreateView calls so the layout is inflated and requests are sent
	 * only once.
	 */
	private View view;
	private XListView xListView;
	/**
	 * Compared with the current network state in onRefresh, so a refresh after an offline period
	 * shows the menus again and reloads the areas.
	 */
	private boolean linkNetStatus = true;//联网状态，true表示联网正常
	private LinearLayout llSearch;
	private EditText etSearch;

	private SceneryContentAdaper sceneryContentAdaper;//数据适配器
	private List<SceneryContentVo> sceneryContentVos;//数据源

	private List<SceneryContentVo> tempSceneryContentVos;//临时存放本次请求返回的数据

	private ImageView ivSearch;
	/**
	 * Starts false, so the first tap on the search icon opens the search box.
	 */
	private boolean searchClickStatus ;//搜索框单击事件状态，false:隐藏searchbox,true:显示搜索框

	private LinearLayout llSceneryDropmenu;//搜索隐藏的view

	//three DropMenu
	private DropMenu dropMenuSort;
	private DropMenu dropMenuArea;
	private DropMenu dropMenuKind;

	private List<String> dropSortList;//排序内容
	private List<String> dropAreaList;//区域列表
	/**
	 * Region ids parallel to dropAreaList, shifted by one: dropAreaList index 0 is the "全部" entry
	 * with no id, so area menu position p maps to areaIdList index p-1.
	 */
	private List<Long>   areaIdList;
	private List<String> dropKindList;//行业内容

	/**
	 * What values of handler messages; HANDLE_AREA_LIST and HANDLE_XLISTVIEW_LIST are the ones
	 * handleMessage acts on.
	 */
	private final int HANDLE_AREA_LIST = 291;//处理三个下拉菜单条目消息
	private final int HANDLE_LOCATIN_SECESS = 292;//处理地址定位成功消息
	private final int  HANDLE_XLISTVIEW_LIST = 293;//处理xlistview列表
	private GetColumnRequestDataClass.ColumnsInfo columnsInfo;

	/**
	 * Drop-down positions picked by the user, or -1 for "全部"; the last two are turned into request
	 * fields by filter.
	 */
	int sortId = -1;//排序标号
	int areaId = -1;//区域标号
	int kindId = -1;//行业标号

	/*** 构造方法**/
	public SceneryFragment(GetColumnRequestDataClass.ColumnsInfo mColumnsInfo){
		this.columnsInfo = mColumnsInfo;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The hierarchy and its listeners are built only on the first call; later calls reuse
		// them.
		if (null == view) {
			view = inflater.inflate(R.layout.scenery_fragment_home_page, container,false);
			init();
			requiredata();
			controlOnclickEvent();
		}
		// A cached view may still be attached to the container of an earlier call, and a view can
		// have only one parent, so it is detached before being returned.
		ViewGroup vg = (ViewGroup)view.getParent();
		if(vg != null){
			vg.removeView(view);
		}
		return view;
	}

	@SuppressWarnings("static-access")
	private void init() {

		// 初始化下拉框
		llSceneryDropmenu = getView(R.id.scenery_dropmenu_ll);

		dropMenuSort = getView(R.id.dropmenu_scenery_sort);
		dropMenuSort.setBackgroud(R.color.white);
		dropMenuSort.setmMenuPressedTitleTextColor(R.color.app_theme_color);
		dropMenuSort.setChoiceFrontColor(R.color.app_theme_color);
		dropMenuSort.setDropMenuClickInterface(this);

		dropMenuArea = getView(R.id.dropmenu_scenery_area);

		dropMenuArea.setBackgroud(R.color.white);
		dropMenuArea.setmMenuPressedTitleTextColor(R.color.app_theme_color);
		dropMenuArea.setChoiceFrontColor(R.color.app_theme_color);
		dropMenuArea.setDropMenuClickInterface(this);

		dropMenuKind = getView(R.id.dropmenu_scenery_kind);
		dropMenuKind.setBackgroud(R.color.white);
		dropMenuKind.setmMenuPressedTitleTextColor(R.color.app_theme_color);
		dropMenuKind.setChoiceFrontColor(R.color.app_theme_color);
		dropMenuKind.setDropMenuClickInterface(this);

		dropAreaList = new ArrayList<String>();
		// "全部" always stays at index 0; the area reply only replaces the entries after it.
		dropAreaList.add("全部");

		areaIdList = new ArrayList<Long>();

		dropSortList = new ArrayList<String>();
		dropSortList.add("离我最近");
		
		dropKindList = new ArrayList<String>();
		dropKindList.add("全部");
		dropKindList.add("景点");
		dropKindList.add("专题");

		// searchbox 点击事件处理
		ivSearch = getView(R.id.scenery_dropmenu_search);
		ivSearch.setOnClickListener(this);

		// When offline at start, the menus are hidden and linkNetStatus is cleared so a later
		// online refresh restores them.
		if (!noNetNote()) {//如果无网络
			linkNetStatus = false;//设置联网状态为false
			llSceneryDropmenu.setVisibility(View.GONE);
		}

		llSearch = getView(R.id.scenery_search_ll);// searchview 最外层ll
		etSearch = getView(R.id.scenery_search_editext);// 编辑框

		sceneryContentVos = new ArrayList<SceneryContentVo>();

		xListView = getView(R.id.scenery_home_page_listview);
		sceneryContentAdaper = new SceneryContentAdaper(mContext, sceneryContentVos, R.layout.scenery_xlistview_item);
		xListView.setPullRefreshEnable(true);// 开启下拉刷新
		xListView.setPullLoadEnable(true);// 开启上拉加载
		// The footer stays hidden until a load-more starts; stopLoadAndRefresh hides it again.
		xListView.mFooterView.hide();
		xListView.setAdapter(sceneryContentAdaper);
	}
	/**
	 * 数据请求
	 * */
	private void requiredata() {

		requireArea();
		// Empty region, type and name mean no filter, and empty cursor values ask for the first
		// page.
		requireTravelInfo(false, "", "", "","","");

	}

	private void controlOnclickEvent() {

		xlistviewEvent();//xlistview各种事件

		// 键盘搜索事件
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// 当按了键盘上的搜素按钮或者回车按钮执行以下操作
				boolean ret = false;
				// Only the search, go and done keys are consumed; an empty trimmed query sends no
				// request but still hides the keyboard.
				if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO
						|| actionId == EditorInfo.IME_ACTION_DONE) {
					// 以下两句隐藏软键盘
					InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(mContext.INPUT_METHOD_SERVICE);
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					}
					String strText = etSearch.getText().toString().trim();
					if (!TextUtils.isEmpty(strText)) {
						filter(false,sortId,areaId,kindId,strText,"","");
					}
					ret = true;
				}
				return ret;
			}

		});
	}
	/**
	 * xlistview事件
	 * **/
	private void xlistviewEvent() {
		// XListView下拉、上拉监控
		xListView.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {// 下拉刷新
				// Offline: the list is emptied and the pull animation stopped, since no request
				// will run to end it in onFinished.
				if (!noNetNote()) {//如果无网络
					linkNetStatus = false;//设置联网状态为false
					llSceneryDropmenu.setVisibility(View.GONE);
					sceneryContentVos.clear();//清空数据源
					sceneryContentAdaper.notifyDataSetChanged();//通知适配器更新数据
					stopLoadAndRefresh();
				}else {//如果网络可用
					if (!linkNetStatus) {//若之前的联网状态为false
						llSceneryDropmenu.setVisibility(View.VISIBLE);
						requireArea();
						linkNetStatus = true;//为true正常联网
					}
					//开始刷新
					String strText = etSearch.getText().toString().trim();
					// Online refresh reruns the current filters and search text as a fresh query,
					// with isAdd false, so the reply replaces the list.
					filter(false,sortId,areaId,kindId,strText,"","");
				}

			}

			@Override
			public void onLoadMore() {// 上拉加载更多

				String strText = etSearch.getText().toString().trim();//获取搜索框中的text

				SceneryContentVo sceneryContentVo;
				if (sceneryContentVos.size() >0 ) {
					// The last shown row acts as the paging cursor: its distance and id go to the
					// server as lastBusinessValue and lastId.
					sceneryContentVo = sceneryContentVos.get(sceneryContentVos.size()-1);
				} else {
					// With an empty list a new SceneryContentVo gives the cursor, so the values
					// sent are whatever that new object returns.
					sceneryContentVo = new SceneryContentVo();
				}
				String lastBusinessValue = "" + sceneryContentVo.getDistance();
				String lastId  = ""+ sceneryContentVo.getId();
				filter(true,sortId,areaId,kindId,strText,lastBusinessValue,lastId);

			}
		});
		// 列表上下快速滑动监听
		xListView.setOnScrollListener(new XListView.OnXScrollListener() {

			@Override
			public void onXScrolling(View view) {
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {//上下滑动时隐藏输入法
				switch (scrollState) {

				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					// Clearing focus during a fling takes the cursor away from the search box
					// while the list moves fast.
					if (etSearch.hasFocus()) {
						etSearch.clearFocus();
					}
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					break;
				default:
					break;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		// 设置单击事件
		xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = null;
				SceneryContentVo sceneryContentVo = (SceneryContentVo) parent.getAdapter().getItem(position);
				// A null item keeps -1, falls to default and opens nothing.
				int detailViewType = -1;
				if (sceneryContentVo != null) {
					detailViewType = sceneryContentVo.getDetailViewType();
				}
				// Types 10, 11 and 3 open the spot, topic and outer-link screens, each given the
				// whole row as the "sceneryContentVo" extra; other types are ignored.
				switch (detailViewType) {
				case 10://景点
					intent = new Intent(mContext, ScenerySpotsActivity.class);
					intent.putExtra("sceneryContentVo", sceneryContentVo);
					startActivity(intent);
					break;
				case 11:// 专题
					intent = new Intent(mContext, SceneryDissertationActivity.class);
					intent.putExtra("sceneryContentVo", sceneryContentVo);
					startActivity(intent);
					break;
				case 3:// 外链基本
					intent = new Intent(mContext,SceneryOuterLinkActivity.class);
					intent.putExtra("sceneryContentVo", sceneryContentVo);
					startActivity(intent);
					break;
				default:
					break;
				}

			}

		});
		// 设置触摸，关闭软键盘
		xListView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(mContext.INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
				}
				// Returning false lets the list still handle the touch for scrolling and item
				// clicks after the keyboard is hidden.
				return false;
			}
		});
	}

	/**
	 * One class serves both requests: type 1 fills the area menu, type 2 fills the list; isAdd
	 * only matters for type 2.
	 */
	public class CallBack implements Callback.ProgressCallback<String>{
		private int type;//1:获取行政区，2:获取景点
		private boolean isAdd;// 是否是更多数据
		public CallBack(boolean isAdd, int type){
			super();
			this.type = type;
			this.isAdd = isAdd;
		}

		@Override
		public void onWaiting() {

		}

		@Override
		public void onStarted() {

		}

		@Override
		public void onLoading(long total, long current, boolean isDownloading) {
			// Called on each progress update, so the dialog is shown again for each one;
			// onFinished dismisses it.
			showProgressDialog();
		}

		@Override
		public void onSuccess(String result) {
			try{
				JSONObject jsonObject = new JSONObject(result);
				if (type == 1){
					if (jsonObject.has("data")){
						// 重新获取区域时替换上次的条目，"全部"保留
						areaIdList.clear();
						// Removing indices 1 to the end keeps "全部" at index 0, which keeps the p-1
						// offset between dropAreaList and areaIdList.
						dropAreaList.subList(1, dropAreaList.size()).clear();
						JsonUtil.getDictionaryListObject(areaIdList, dropAreaList, jsonObject.getJSONObject("data"), "dataList");
						handler.sendEmptyMessage(HANDLE_AREA_LIST);
					}
				}else if (type == 2){
					// A plain refresh or filter (isAdd false) replaces the list, while load-more
					// appends to it. The list is only cleared once a response's rows are read, so the
					// old rows stay visible while the request is pending or when the response has no data.
					tempSceneryContentVos = JsonUtil.getListObject(SceneryContentVo.class,
							jsonObject.getJSONObject("data"), "dataList");
					if (!isAdd && sceneryContentVos != null && sceneryContentVos.size() > 0){
						sceneryContentVos.clear();
					}
					// An empty page shows a toast for both refresh and load-more; on a refresh the
					// old rows are still cleared first if there were any.
					if (tempSceneryContentVos != null && tempSceneryContentVos.size() >=1){
						for (int i=0; i<tempSceneryContentVos.size(); i++){
							sceneryContentVos.add(tempSceneryContentVos.get(i));
						}
					}else {
						Toast.makeText(mContext, "没有更多数据", Toast.LENGTH_SHORT).show();
					}
					// The adapter is refreshed through handler, so notifyDataSetChanged runs on
					// the handler's looper thread.
					handler.sendEmptyMessage(HANDLE_XLISTVIEW_LIST);
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}

		@Override
		public void onError(Throwable ex, boolean isOnCallback) {

		}

		@Override
		public void onCancelled(Callback.CancelledException cex) {

		}

		@Override
		public void onFinished() {
			dismissProgressDialog();
			stopLoadAndRefresh();
		}
	}

	private void requireArea(){
		// Session data comes from the user row with id 1; a missing row or null fields are sent as
		// empty strings.
		UserDao userDao = new UserDao(mContext);
		UserClass userinfo = userDao.queryForId(1);
		RequestParams requestParams = new RequestParams(Configs.server + "tourismRegion.html");
		requestParams.addBodyParameter("appId", Configs.appId);
		if (userinfo == null){
			requestParams.addBodyParameter("sessionId", "");
			requestParams.addBodyParameter("token", "");
		}else {
			requestParams.addBodyParameter("sessionId", userinfo.getSessionId() == null? "":userinfo.getSessionId());
			requestParams.addBodyParameter("token", userinfo.getToken() == null? "":userinfo.getToken());
		}
		x.http().post(requestParams, new CallBack(false, 1));
	}

	private void requireTravelInfo(boolean isAdd, final String regionCode, String type, String tourismName, String lastBusinessValue,String lastId){
		UserDao userDao = new UserDao(mContext);
		UserClass userinfo = userDao.queryForId(1);
		RequestParams requestParams = new RequestParams(Configs.server + "tourismInfoList.html");
		requestParams.addBodyParameter("appId", Configs.appId);
		if (userinfo == null){
			requestParams.addBodyParameter("sessionId", "");
			requestParams.addBodyParameter("token", "");
		}else {
			requestParams.addBodyParameter("sessionId", userinfo.getSessionId() == null? "":userinfo.getSessionId());
			requestParams.addBodyParameter("token", userinfo.getToken() == null? "":userinfo.getToken());
		}
		// Locale.US fixes '.' as the decimal separator and the pattern keeps six decimals, so a
		// latitude of 30.5 is sent as "30.500000".
		DecimalFormat decimalFormat = new DecimalFormat("#,#####0.000000", DecimalFormatSymbols.getInstance(Locale.US));
		// Configs.lat and Configs.lng must hold parseable numbers, or parseDouble throws before
		// the request is sent.
		Double lat = Double.parseDouble(Configs.lat);
		Double lng = Double.parseDouble(Configs.lng);
		requestParams.addBodyParameter("lat", decimalFormat.format(lat));
		requestParams.addBodyParameter("lng", decimalFormat.format(lng));
		requestParams.addBodyParameter("regionCode", regionCode);
		requestParams.addBodyParameter("type", type);
		requestParams.addBodyParameter("tourismName", tourismName);
		requestParams.addBodyParameter("lastBusinessValue", lastBusinessValue);
		requestParams.addBodyParameter("lastId", lastId);
		x.http().post(requestParams, new CallBack(isAdd, 2));
	}

	//网络请求的Handler，用于响应主页面
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			if (msg.what == HANDLE_AREA_LIST){
				// All three menus are reloaded together once a new area list arrives; the sort and
				// kind lists themselves do not change.
				dropMenuSort.setDataSouece(dropSortList);
				dropMenuArea.setDataSouece(dropAreaList);
				dropMenuKind.setDataSouece(dropKindList);
			}else if (msg.what == HANDLE_XLISTVIEW_LIST){
				sceneryContentAdaper.notifyDataSetChanged();//通知适配器更新数据
			}
		}

	};
	//下拉菜单条目点击
	@Override
	public void dropMenuItemClick(int pos, int viewId) {
		//areaid:区域列表中的位置
		//kindid:-1表示全部，1表示景点，2表示专题
		if (viewId == dropMenuSort.getId()){
			dropMenuSort.setIndex(pos);
			if (dropSortList.get(pos).equals("全部")){
				dropMenuSort.setTitleText("排序");
				sortId = -1;
			}else {
				sortId = pos;//sort id
			}
		}else if (viewId == dropMenuArea.getId()) {//行政区域处理
			dropMenuArea.setIndex(pos);
			if (dropAreaList.get(pos).equals("全部")) {
				dropMenuArea.setTitleText("区域");
				areaId = -1;//区域默认设置为-1
			} else {
				areaId = pos;//area id
			}
		}else if (viewId == dropMenuKind.getId()) {
			dropMenuKind.setIndex(pos);
			if (dropKindList.get(pos).equals("全部")) {
				dropMenuKind.setTitleText("种类");
				kindId = -1;
			} else {
				kindId = pos;//kind id
			}
		}

		//请求数据
		String strText = etSearch.getText().toString().trim();
		// Any menu change restarts from the first page (isAdd false, empty cursor) with the
		// current search text.
		filter(false,sortId,areaId,kindId,strText,"","");
	}
	private void filter(boolean isAdd,int sortId,int areaId,int kindId,String tourismName,String lastBusinessValue,String lastId) {
		// Four cases choose which of regionCode and type are filled. For example, area position 2
		// and kind position 1 send regionCode areaIdList.get(1) and type "1"; -1 sends an empty
		// string.
		if (kindId == -1 && areaId == -1) {
			requireTravelInfo(isAdd, "", "", tourismName,lastBusinessValue,lastId);
		} else if (kindId == -1 && areaId != -1) {
			requireTravelInfo(isAdd, String.valueOf(areaIdList.get(areaId-1)), "", tourismName,lastBusinessValue,lastId);
		} else if (kindId != -1 && areaId == -1) {
			requireTravelInfo(isAdd, "", String.valueOf(kindId), tourismName,lastBusinessValue,lastId);
		} else if (kindId != -1 && areaId != -1) {
			requireTravelInfo(isAdd, String.valueOf(areaIdList.get(areaId-1)), String.valueOf(kindId), tourismName,lastBusinessValue,lastId);
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.scenery_dropmenu_search:
			InputMethodManager imm = null;
			// Opening only shows the box and swaps the icon; closing also clears the text, hides
			// the keyboard and reloads the list with no name filter.
			if (!searchClickStatus) {//搜索按钮被点击
				llSearch.setVisibility(View.VISIBLE);
				searchClickStatus = true;//单击事件被激活
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.close);//close按钮
				ivSearch.setImageBitmap(bitmap);
			} else {//隐藏搜索框
				llSearch.setVisibility(View.GONE);
				searchClickStatus = false;
				etSearch.setText("");
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.search);//还原成search图片
				ivSearch.setImageBitmap(bitmap);
				imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
				}
				filter(false,sortId,areaId,kindId,"","","");
			}
			break;

		default:
			break;
		}

	}
	/**停止xlistview的刷新和加载动画**/
	private void stopLoadAndRefresh() {
		// Stops both animations because the caller does not know which of refresh or load-more
		// started the request.
		xListView.stopLoadMore();
		xListView.stopRefresh();
		xListView.mFooterView.hide();
	}

	@SuppressWarnings("unchecked")
	private <T extends View> T getView(int id) {
		// Looks up inside the cached root, so it works only after onCreateView has inflated it.
		return (T)view.findViewById(id);
	}

	/**若网络不可用，显示相应的提示**/
	private boolean noNetNote(){
		if (!BaseActivity.isNetworkAvailable(mContext)) {
			showToast("网络不可用");
			return false;
		}
		return  true;
	}
}
