// Stand-in for Tencent YSDK (sign-in and billing), which can't be had here.
package com.tencent.ysdk.module.user;

public class WakeupRet {
	public int flag;
	public int platform;
}
