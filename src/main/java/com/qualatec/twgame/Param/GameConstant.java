/*
 * Holds process-wide settings and the numeric ids of every ad slot the games request. The String
 * fields at the top are mutable statics, so whatever assigns them changes the value every later
 * reader sees; Type starts as "2" and the rest start empty. The int slot ids, gravity codes and
 * centring booleans line up with the position, gravity and centring parameters of the
 * ITwGameSDKBase show methods.
 */
package com.qualatec.twgame.Param;

public class GameConstant {
	/**
	 * SDK版本号
	 */
	public static String SdkVerno = "";
	/**
	 * 产品版本号
	 */
	public static String TwVersionCode = "";
	/**
	 * 壳编码
	 */
	public static String Type = "2";
	/**
	 * 手机设备ID
	 */
	public static String DevId = "";
	/**
	 * 游戏ID
	 */
	public static String TId = "";
	/**
	 * 广告位ID
	 */
	public static String AdpId = "";
	/**
	 * APPID
	 */
	public static String AppId = "";
	/**
	 * 渠道号
	 */
	public static String CId = "";
	/**
	 * 手机归属地
	 */
	public static String AreaCode = "";
	/**
	 * 手机运营商
	 */
	public static String Mobileoper = "";
	
	/**
	 * 广告位常量
	 */
	//-------------原生-------------
	public static final int NATIVE_ONEXPOSURED = 1; //原生曝光成功
	/**
	 * Values 1 and 2 here are event codes for a native ad, not slot ids; the overlay slots further
	 * down reuse the same numbers, so a value's meaning depends on which parameter carries it.
	 */
	public static final int NATIVE_ONCLICK = 2;  //原生点击
	/**
	 * Counting every slot field in this class (native, video, flash, overlay and banner), the ids
	 * run from 1 to 53 with each number used once, which is why the groups interleave; a new slot
	 * taking 54 keeps that one-to-one mapping. Unlike the two event codes above, slot fields are
	 * not final and can be reassigned at runtime.
	 */
	public static int NATIVE_BANNER_FIGHT_Begin_PVZ = 15;   //原生flash广告位：关卡开始界面（战斗）（植物大战僵尸）
	public static int NATIVE_BANNER_FIGHT_RESULT_PVZ = 16;  //原生flash广告位：关卡失败（植物大战僵尸）
	public static int NATIVE_BANNER_FIGHTING_PVZ = 17;       //原生flash广告位：战斗状态（植物大战僵尸）
	public static int NATIVE_BANNER_H5GAME_LR_PVZ = 18;    //原生H5广告位：关卡成功,左右两侧（植物大战僵尸）
	public static int NATIVE_BANNER_H5GAME_R_PVZ = 21;    //原生H5广告位：关卡失败,右侧（植物大战僵尸）
	public static int NATIVE_BANNER_FLOAT_CHEST_PVZ = 26;  //原生浮层广告：宝箱弹窗（植物大战僵尸）
	public static int NATIVE_AD_PAUSE_DF = 27;  //原生广告位：游戏暂停（斗法江湖）
	public static int NATIVE_AD_RESULT_DF = 28;  //原生广告位：游戏失败（斗法江湖）
	public static int NATIVE_BANNER_GAME_RESULT_DDZ = 36; //原生广告位：游戏结束（斗地主）（大手笔斗地主）
	public static int NATIVE_BANNER_SELECT_LEVEL_DDZ = 37; //原生广告位：选择关卡（斗地主）（大手笔斗地主）
	public static int NATIVE_BANNER_GAME_BEGIN_DDZ = 38; //原生广告位：挑战开始（斗地主）（大手笔斗地主）
	public static int NATIVE_BANNER_GAME_INTERFACED_DDZ = 39; //原生广告位：游戏界面（斗地主）（大手笔斗地主）
	public static int NATIVE_BANNER_SELECT_WORD_DDZ = 40; //原生广告位：选择字库（斗地主）（大手笔斗地主）

	/**
	 * Mutable global flag, false until some caller sets it.
	 */
	public static boolean IS_NATIVE = false;  //标记是否展示为原生广告
	/**
	 * Video slot 7 and flash slots 19 and 20 sit in the native group but follow the same single
	 * numbering.
	 */
	public static int VIDOEPOSITION_AD = 7;
	public static int FLASH_DAOYOUDAO = 19;
	public static int FLASH_LANMEI = 20;
	//是否原生广告：是
	public static String NATIVEDATA_CODE_TRUE = "1";
	
	//是否原生广告：否
	public static String NATIVEDATA_CODE_FALSE = "2";
	
	/**
	 * 广告位常量
	 */
	 //-------------视频-------------
	public static int VIDOEPOSITION_INDEX_B = 8;     //游戏首页弹框
	public static int VIDOEPOSITION_START_GAME_B = 9;   //开始游戏
	public static int VIDOEPOSITION_LEVELEND_RESULT_B = 10;  //关卡过程中失败
	public static int VIDOEPOSITION_SUCCESS_RESULT_B = 11;  //成功结算
	public static int VIDOEPOSITION_CHANGE_LEVEL_B = 12;    //关卡切换
	public static int VIDOEPOSITION_LEVEL_REWARD_B = 13;   //关卡完成后的弹窗
	public static int VIDOEPOSITION_INSUFFICIENT_REWARD_B = 14;    //活力不足弹框
	public static int VIDOEPOSITION_START_GUNSIGHT_6B = 23;  //起始状态瞄准
	public static int VIDOEPOSITION_FREE_REWARD_6B = 24;     //免费得金币
	public static int VIDOEPOSITION_FREE_SHOCK_6B = 25;      //免费施法震撼
	public static int VIDOEPOSITION_LUCK_JACKPOT_DF = 29;      //幸运奖池
	public static int VIDOEPOSITION_DOUBLE_GOLD_DF = 30;      //双倍金币
	public static int VIDOEPOSITION_FREE_RESURRECTION_DF = 31;      //免费复活


	public static int VIDOEPOSITION_GAME_RESULT_DDZ = 32;     //提前结束挑战（斗地主）
	public static int VIDOEPOSITION_CHALLENGE_TIME_DDZ = 33;     //延长挑战时间（斗地主）
	public static int VIDOEPOSITION_GAME_INTERFACED_DDZ = 34;     //游戏界面（斗地主）
	public static int VIDOEPOSITION_MAIN_DDZ = 35;     //主界面视频（斗地主）

	//-------------浮层Banner-
	public static int SCREENVIEWPOSITION_PAUSE = 1;  //游戏暂停全屏浮层广告位
	public static int SCREENVIEWPOSITION_RESULT = 2;   //游戏结束全屏浮层广告位
	public static int SCREENVIEWPOSITION_INIT = 3;     //游戏启动全屏浮层广告位
	public static int SCREENVIEWPOSITION_EXIT = 4;     //游戏退出全屏浮层广告位
	public static int NATIVEVIEWPOSITION_FLASH = 5;     //原生插屏拼图广告位
	public static int NATIVEVIEWPOSITION_GAME = 6;      //原生插屏游戏广告位
	public static int SCREENVIEWPOSITION_RESULT_LEVEL_6B = 22;      //关卡结束时全屏广告
    //===================================================6B===========================================
    /**
     * 广告位常量
     */
    //--------------视频-----
    public static int VIDOEPOSITION_RANDOM_PROPS_6B = 45;         //随机道具
    public static int VIDOEPOSITION_DEATH_RESURRECTION_6B = 46;   //死亡复活
    public static int VIDOEPOSITION_THREE_REWARD_6B = 47;         //三倍金币
    public static int VIDOEPOSITION_NEXT_LEVEL_6B = 48;         //通关下一关
    public static int VIDOEPOSITION_DOUBLE_POINTS_6B = 49;       //双倍积分
    /**
     * 广告位常量
     */
    //-------Banner--
    public static int BANNERPOSITION_MAIN_INTERFACED_6B = 41; //主界面-banner
    public static int BANNERPOSITION_LEVEL_SELECT_6B = 42;  //选关界面-banner
    public static int BANNERPOSITION_GAME_INTERFACED_6B = 43; //游戏界面-banner
    public static int BANNERPOSITION_VICTORY_6B = 44; //胜利界面-banner
    
  //--------------原生------
    public static int NATIVE_BANNERPOSITION_MAIN_INTERFACED_6B = 50; //主界面-原生banner
    public static int NATIVE_BANNERPOSITION_LEVEL_SELECT_6B = 51; //选关界面-原生banner
    public static int NATIVE_BANNERPOSITION_GAME_INTERFACED_6B = 52; //游戏界面-原生banner
    public static int NATIVE_BANNERPOSITION_VICTORY_6B = 53; //胜利界面-原生banner

    /**
     * Gravity picks top or bottom placement independently of the slot id; the two booleans below
     * just name the values of the centring argument.
     */
    public static final int BANNER_GRAVITY_TOP = 1;//banner上
    public static final int BANNER_GRAVITY_BOOTOM = 2;//banner底部
    public static final boolean BANNER_CENTER_HORIZONTAL = true;//banner水平居中
    public static final boolean BANNER_NO_CENTER_HORIZONTAL = false;//banner水平不居中

}
