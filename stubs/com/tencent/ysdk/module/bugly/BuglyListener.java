// Stand-in for Tencent YSDK (sign-in and billing), which can't be had here.
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {
	byte[] OnCrashExtDataNotify();

	String OnCrashExtMessageNotify();
}
