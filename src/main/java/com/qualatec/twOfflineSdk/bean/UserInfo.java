package com.qualatec.twOfflineSdk.bean;

/**
 * The player's ids that the game reports, kept in the SDK's preferences.
 */
public class UserInfo {
	public String deviceId;
	public String userId;
	public String characterId;
	public String twUserId;
	public String channelUserId;
}
