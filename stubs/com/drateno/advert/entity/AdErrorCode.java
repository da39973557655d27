// Stand-in for the Drateno ad SDK, which can't be had here: no real ads.
package com.drateno.advert.entity;

/**
 * Only a parameter type here: this stand-in reports errors through the int form.
 */
public class AdErrorCode {
}
