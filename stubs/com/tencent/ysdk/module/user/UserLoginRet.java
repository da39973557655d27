// Stand-in for Tencent YSDK (sign-in and billing), which can't be had here.
package com.tencent.ysdk.module.user;

/**
 * A sign-in: flag and ret 0 when signed in, with the platform (1 QQ, 2 WeChat) and the player.
 */
public class UserLoginRet {
	public int flag = -1;
	public int ret = -1;
	public int platform;
	public String open_id = "";
	public String nick_name = "";
	public String accessToken = "";

	public String getAccessToken() {
		return accessToken;
	}
}
