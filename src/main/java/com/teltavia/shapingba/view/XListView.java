/*
 * ListView with a pull-down header and a load-more footer, both driven from onTouchEvent. Dragging
 * down at the top grows the header by a fraction of the finger's travel. Releasing past the full
 * height sets mPullRefreshing, pins the header and calls onRefresh; stopRefresh later collapses
 * it. Dragging up once the last rows show adds to mPullUp; releasing beyond the threshold sets
 * mPullLoading, shows the footer and calls onLoadMore until stopLoadMore. Every event still
 * reaches ListView's own handling.
 */
package com.teltavia.shapingba.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的ListView
 */
public class XListView extends ListView {

	/**
	 * E.g. a 180px drag grows the header by 100px.
	 */
	private static final float OFFSET_RATIO = 1.8f;//拖动距离与头部伸出高度之比
	private static final int PULL_LOAD_MORE_DELTA = 50;//上拉超过此距离(px)加载更多

	public FooterView mFooterView;
	private final TextView mHeaderView;
	private final int mHeaderHeight;//头部完全伸出的高度，拉过它松手即刷新

	private float mLastY;
	private float mPullUp;//本次在底部上拉的距离
	private boolean mEnablePullRefresh;
	private boolean mEnablePullLoad;
	private boolean mPullRefreshing;
	private boolean mPullLoading;
	private IXListViewListener mListViewListener;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 60dp in pixels, e.g. 120px at density 2.
		mHeaderHeight = (int) (60 * getResources().getDisplayMetrics().density);
		mHeaderView = new TextView(context);
		mHeaderView.setGravity(Gravity.CENTER);
		LinearLayout header = new LinearLayout(context);
		// Height 0 keeps the header collapsed until a pull resizes its layout params.
		header.addView(mHeaderView, ViewGroup.LayoutParams.MATCH_PARENT, 0);
		addHeaderView(header);
		mFooterView = new FooterView(context);
		addFooterView(mFooterView);
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListViewListener = listener;
	}

	/** 结束刷新，收起头部 */
	public void stopRefresh() {
		mPullRefreshing = false;
		setHeaderHeight(0);
	}

	/** 结束加载更多 */
	public void stopLoadMore() {
		// Only the flag clears; callers hide the footer through mFooterView.
		mPullLoading = false;
	}

	private int getHeaderHeight() {
		return mHeaderView.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		// Negative heights clamp to 0; the label shows refreshing first, otherwise whether the
		// height passes the full height.
		mHeaderView.getLayoutParams().height = Math.max(height, 0);
		mHeaderView.setText(mPullRefreshing ? "正在刷新..." : height > mHeaderHeight ? "松开刷新" : "下拉刷新");
		mHeaderView.requestLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			mPullUp = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// Once the header shows, upward moves shrink it too, because its height stays
			// positive.
			if (mEnablePullRefresh && getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
				setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RATIO));
			} else if (getLastVisiblePosition() >= getCount() - 2 && deltaY < 0) {//最后一条已显示（底部可能隐藏）
				mPullUp -= deltaY;
			}
			break;
		case MotionEvent.ACTION_UP://松手
		case MotionEvent.ACTION_CANCEL:
			if (mEnablePullRefresh && !mPullRefreshing && getHeaderHeight() > mHeaderHeight) {
				mPullRefreshing = true;
				setHeaderHeight(mHeaderHeight);
				if (mListViewListener != null) {
					mListViewListener.onRefresh();
				}
			} else {
				// Otherwise the header snaps back: to full height while a refresh runs, else to
				// zero.
				setHeaderHeight(mPullRefreshing ? mHeaderHeight : 0);
			}
			// mPullUp resets only on ACTION_DOWN and is checked only on release; e.g. four 75px
			// upward moves give 300, past 50.
			if (mEnablePullLoad && !mPullLoading && mPullUp > PULL_LOAD_MORE_DELTA) {
				mPullLoading = true;
				mFooterView.show();
				if (mListViewListener != null) {
					mListViewListener.onLoadMore();
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	/** 底部：加载更多时显示 */
	public static class FooterView extends LinearLayout {

		private final TextView textView;

		public FooterView(Context context) {
			super(context);
			textView = new TextView(context);
			textView.setGravity(Gravity.CENTER);
			textView.setPadding(0, 30, 0, 30);
			textView.setText("正在加载...");
			addView(textView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}

		public void show() {
			textView.setVisibility(View.VISIBLE);
		}

		public void hide() {
			textView.setVisibility(View.GONE);
		}
	}

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}

	public interface OnXScrollListener extends AbsListView.OnScrollListener {
		void onXScrolling(View view);
	}
}
