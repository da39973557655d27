// Stand-in for Tencent YSDK (sign-in and billing), which can't be had here.
package com.tencent.ysdk.module.user;

public interface UserListener {
	void OnLoginNotify(UserLoginRet ret);

	void OnWakeupNotify(WakeupRet ret);

	void OnRelationNotify(UserRelationRet ret);
}
