package com.cydevan.angrybirds.qq.wxapi;

import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

/**
 * YSDK微信登录回调
 */
public class WXEntryActivity extends YSDKWXEntryActivity {
}
