// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.comm.pi;

/**
 * The loaded ad plugin: it hands out the POFactory, null when it could not be loaded.
 */
public class GDTPlugin {
	private static POFactory factory = new POFactory();

	public static POFactory getPOFactory() {
		return factory;
	}

	public static void setPOFactory(POFactory poFactory) {
		factory = poFactory;
	}
}
