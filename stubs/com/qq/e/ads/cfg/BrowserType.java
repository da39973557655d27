// Stand-in for the GDT ad SDK, which can't be had here: no real ads.
package com.qq.e.ads.cfg;

public enum BrowserType {
	Default, Inner, Sys
}
