// Stand-in for Tencent YSDK (sign-in and billing), which can't be had here.
package com.tencent.ysdk.module.pay;

public interface PayListener {
	void OnPayNotify(PayRet ret);
}
