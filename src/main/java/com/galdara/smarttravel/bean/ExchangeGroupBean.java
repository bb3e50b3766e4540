/*
 * Declares no fields or methods; it only marks itself Serializable.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

public class ExchangeGroupBean implements Serializable {
}
