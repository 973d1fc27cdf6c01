/*
 * Base fragment that shares the host activity as a context, keeps one reusable progress dialog and
 * shows short toasts.
 */
package com.teltavia.shapingba.activity;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Fragment基类
 */
public class BaseFragement extends Fragment {

	protected Context mContext;
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set only here, so mContext is null before onCreate and both helpers below need onCreate
		// to have run.
		mContext = getActivity();
	}

	public void showProgressDialog() {
		// The dialog is built on first use and reused by every later call.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(mContext);
		}
		progressDialog.show();
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	public void showToast(String text) {
		Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
	}
}
