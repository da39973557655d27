/*
 * getMultiPayDialog keeps one instance and replaces it when asked with a different activity. show
 * rebuilds the dialog on every call, first dismissing any that is still showing. Each button
 * dismisses the dialog and hands its PayWay to proxy.channelPay.
 */
package com.qualatec.twOfflineSdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qualatec.twOfflineSdk.BaseProxy;
import com.qualatec.twOfflineSdk.bean.Goods;
import com.qualatec.twOfflineSdk.bean.PayWay;
import com.qualatec.twOfflineSdk.callback.CallbackManager;
import com.qualatec.twOfflineSdk.tools.Resource;

/**
 * Lets the player pick one of the goods' pay ways: one button each, with the channel's icon.
 * Closing the dialog without a pick reports 2000 for the order.
 */
public class TwMultiPayDialog {
	/**
	 * The static holder keeps the last activity referenced until a call with another activity
	 * replaces it.
	 */
	private static TwMultiPayDialog multiPayDialog;
	private final Activity activity;
	private Dialog dialog;

	private TwMultiPayDialog(Activity activity) {
		this.activity = activity;
	}

	public static TwMultiPayDialog getMultiPayDialog(Activity activity) {
		// Compared by identity, so a recreated activity gets a fresh instance.
		if (multiPayDialog == null || multiPayDialog.activity != activity) {
			multiPayDialog = new TwMultiPayDialog(activity);
		}
		return multiPayDialog;
	}

	public void show(Goods goods, final String orderNum, final BaseProxy proxy) {
		// dismiss does not fire the cancel listener, so a dialog replaced here reports no 2000.
		dismissDialog();
		// The style is looked up by name; a missing one gives 0, and Dialog then uses the default
		// dialog theme.
		dialog = new Dialog(activity, Resource.getStyle(activity, "TwDialogStyle"));
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.VERTICAL);
		for (final PayWay payWay : goods.getPayWays()) {
			Button button = new Button(activity);
			button.setText(payWay.getName());
			// The proxy supplies a drawable id for the pay way; 0 puts no icon on the button.
			button.setCompoundDrawablesWithIntrinsicBounds(proxy.getPayIconByType(activity, payWay.getId()), 0, 0, 0);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Dismissed rather than cancelled, so picking a way does not also report 2000.
					dialog.dismiss();
					proxy.channelPay(payWay, orderNum, activity);
				}
			});
			layout.addView(button);
		}
		dialog.setContentView(layout);
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				CallbackManager.onPayCallBack(2000, "支付取消", orderNum, orderNum, "");
			}
		});
		dialog.show();
	}

	public void dismissDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
