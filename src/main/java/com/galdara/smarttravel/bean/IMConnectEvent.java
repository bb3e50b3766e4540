/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.galdara.smarttravel.bean;

public class IMConnectEvent {
}
