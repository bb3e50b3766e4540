/*
 * Declares an empty class with no fields or methods, so its instances hold no state.
 */
package com.galdara.smarttravel.bean;

public class MineCollect2Bean {
}
