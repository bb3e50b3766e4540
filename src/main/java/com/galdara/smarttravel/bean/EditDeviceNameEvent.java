/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.galdara.smarttravel.bean;

public class EditDeviceNameEvent {
}
