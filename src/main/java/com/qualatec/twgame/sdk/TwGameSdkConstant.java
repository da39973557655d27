package com.qualatec.twgame.sdk;

/**
 * Channel codes and matching proxy class names. Both are strings, so compare them with equals
 * rather than ==.
 */
public class TwGameSdkConstant {
    /**
     * 渠道号
     */
    public static String TWGAME_YUMI = "1";// Yumi SDK
    public static String TWGAME_ADVIEW = "2";// 云卡 SDK
    public static String TWGAME_TW = "3";// TW SDK
    public static String TWGAME_DRATENO = "4";// DRATENO SDK
    public static String TWGAME_OPPO = "5";// OPPO SDK
    public static String TWGAME_VIVO = "6";// VIVO SDK
    public static String TWGAME_BD = "7";// BD SDK
    public static String TWGAME_XM = "8";// XM SDK
    public static String TWGAME_360 = "9";// 360 SDK
    public static String TWGAME_UC = "10";// UC SDK
    public static String TWGAME_HEMEDIA = "11";// HEMEDIA SDK
    public static String TWGAME_ANZHI = "12";//  分包含安智的appId和广告位id等
    public static String TWGAME_JINSHANYUN = "13";//  金山云屏幕广告
    public static String TWGAME_MTG = "14";//  mtg
    public static String TWGAME_ANZHI_VEDIO = "15";//  安智视频广告
    public static String TWGAME_4399 = "20";//  4399
    public static String TWGAME_DYDANDLM_VEDIO = "21";//  DYD+LM
    public static String TWGAME_DOUYIN = "22";//  抖音
    public static String TWGAME_JINLI = "23";//  金立

    /**
     * These are fully qualified names held as strings. Renaming or moving a proxy class, for
     * example HeMediaProxy in com.qualatec.twgame.hemedia, means updating its entry here by hand.
     */
    public static String TWGAME_YUMI_CLASS = "com.qualatec.twgame.yumi.YumiProxy";// Yumi SDK
    public static String TWGAME_ADVIEW_CLASS = "com.qualatec.twgame.adview.AdViewProxy";// 云卡 SDK
    public static String TWGAME_TW_CLASS = "com.qualatec.twgame.tw.TWProxy";// TW SDK
    public static String TWGAME_DRATENO_CLASS = "com.qualatec.twgame.drateno.YoDo1Proxy";// DRATENO SDK
    public static String TWGAME_LEND_CLASS = "com.qualatec.twgame.lend.LendProxy";// LEND SDK
    public static String TWGAME_OPPO_CLASS = "com.qualatec.twgame.Oppo.OppoProxy";// OPPO SDK
    public static String TWGAME_VIVO_CLASS = "com.qualatec.twgame.vivo.VivoProxy";// VIVO SDK
    public static String TWGAME_BD_CLASS = "com.qualatec.twgame.bd.BDProxy";// BD SDK
    public static String TWGAME_XM_CLASS = "com.qualatec.twgame.xm.XiaoMiProxy";// XM SDK
    public static String TWGAME_360_CLASS = "com.qualatec.twgame.qiho.QHProxy";// 360SDK
    public static String TWGAME_UC_CLASS = "com.qualatec.twgame.uc.UCProxy";// UC SDK
    public static String TWGAME_HEMEDIA_CLASS = "com.qualatec.twgame.hemedia.HeMediaProxy";// HEMEDIA SDK
    public static String TWGAME_ANZHI_CLASS = "com.qualatec.twgame.anzhi.AnZhiProxy";//  分包含安智的appId和广告位id等
    public static String TWGAME_JINSHANYUN_CLASS = "com.qualatec.twgame.JinShanYun.JinShanYunProxy";//  金山云
    public static String TWGAME_MTG_CLASS = "com.qualatec.twgame.mtg.MtgProxy";//  mtg
    public static String TWGAME_ANZHI_VEDIO_CLASS = "com.qualatec.twgame.anzhivideo.AnZhiVedioProxy";//  安智视频广告
    public static String TWGAME_DYDANDLM_VEDIO_CLASS = "com.qualatec.twgame.dydlm.DYDLMProxy";//  DYD+LM
    public static String TWGAME_4399_VEDIO_CLASS = "com.qualatec.twgame.tw4399.TW4399Proxy";//  4399
    public static String TWGAME_DOUYIN_CLASS = "com.qualatec.twgame.douyin.DouYinProxy";//  抖音
    public static String TWGAME_JINLI_CLASS = "com.qualatec.twgame.jinli.TWJinLiProxy";//  金立


    public static String TWGAME_GAMESWITH_CLOSE = "0";

    //屏幕广告渠道
    public static String TWGAME_SCREENSWITH_OPEN = "1";//1:打开屏幕广告
    /**
     * Switch values are the strings "1" for open and "0" for closed, not numbers or booleans.
     */
    public static String TWGAME_SCREENSWITH_CLOSE = "0";//0:关闭屏幕广告

    /**
     * Video, native and banner ads share one switch that uses the same "1" and "0" strings.
     */
    public static String TWGAME_MIDEASWITH_OPEN = "1";//视频，原生广告，banner开关：打开
    public static String TWGAME_MIDEASWITH_CLOSE = "0";//关闭
}
