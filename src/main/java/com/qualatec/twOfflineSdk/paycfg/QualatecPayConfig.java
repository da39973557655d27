/*
 * Loads the pay config lazily on the first getPayConfig call and caches it in a static field for
 * the process. setGameContext must come first, since loading and the carrier lookup both use that
 * context. Goods and carrier pay ways are found by id with a linear scan.
 */
package com.qualatec.twOfflineSdk.paycfg;

import android.content.Context;

import com.qualatec.twOfflineSdk.bean.Goods;
import com.qualatec.twOfflineSdk.bean.PayWay;
import com.qualatec.twOfflineSdk.carrier.CarrierManager;
import com.qualatec.twOfflineSdk.tools.Tools;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * The pay config read from the asset twPayConfig.json, with the game context and the game's
 * remark that the pay calls set.
 */
public class QualatecPayConfig {
	private static final String PAY_CONFIG_FILE = "twPayConfig.json";
	private static Context gameContext;
	private static String gameBak;
	private static QualatecPayConfig payConfig;

	private String channelsId;
	private List<Goods> goods;
	private List<PayWay> carrierPayWays;
	private Map<String, String> redeemCodes;

	public static void setGameContext(Context context) {
		gameContext = context;
	}

	public static Context getGameContext() {
		return gameContext;
	}

	public static void setGameBak(String bak) {
		gameBak = bak;
	}

	public static QualatecPayConfig getPayConfig() {
		if (payConfig == null) {
			// A failed load throws IllegalStateException and leaves payConfig null, so the next
			// call tries again.
			try (InputStream in = gameContext.getAssets().open(PAY_CONFIG_FILE)) {
				payConfig = (QualatecPayConfig) Tools.ToObject(new String(in.readAllBytes(), "UTF-8"),
						QualatecPayConfig.class);
			} catch (IOException e) {
				throw new IllegalStateException("no pay config " + PAY_CONFIG_FILE, e);
			}
		}
		return payConfig;
	}

	public static Goods getPayGood(String goodsId) {
		// The first goods with a matching id wins, so later entries with the same id are never
		// returned.
		for (Goods good : getPayConfig().goods) {
			if (good.getId().equals(goodsId)) {
				return good;
			}
		}
		return null;
	}

	public String getChannelsId() {
		return channelsId;
	}

	/**
	 * The pay way for the SIM's carrier, or null when there is none for it.
	 */
	public PayWay getCurCarrierPayWay() {
		// A null carrier, from no SIM operator or an unlisted one, skips the scan and gives null.
		CarrierManager.CarrierType carrierType = CarrierManager.getCarrierType(gameContext);
		if (carrierType != null) {
			for (PayWay payWay : carrierPayWays) {
				// Carrier pay way ids must equal the enum names CM, CU or CT. For example, SIM
				// operator 46001 gives CU, which matches the pay way with id "CU".
				if (payWay.getId().equals(carrierType.toString())) {
					return payWay;
				}
			}
		}
		return null;
	}

	public Map<String, String> getRedeemCodes() {
		return redeemCodes;
	}
}
