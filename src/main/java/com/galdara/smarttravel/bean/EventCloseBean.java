/*
 * Declares no fields or methods; instances carry nothing beyond their type.
 */
package com.galdara.smarttravel.bean;

public class EventCloseBean {
}
