// Stand-in for Tencent YSDK (sign-in and billing), which can't be had here.
package com.tencent.ysdk.module.pay;

/**
 * A recharge's result: ret 0 with payState 0 paid, -1 failed, 1 cancelled; otherwise flag says
 * why it did not run.
 */
public class PayRet {
	public int ret;
	public int flag;
	public int payState;
	public int realSaveNum;
	public int payChannel;
	public int provideState;
	public String extendInfo;

	@Override
	public String toString() {
		return "PayRet{ret=" + ret + ", flag=" + flag + ", payState=" + payState + ", realSaveNum=" + realSaveNum
				+ ", extendInfo=" + extendInfo + "}";
	}
}
