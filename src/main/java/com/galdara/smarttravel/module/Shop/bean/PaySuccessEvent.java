/*
 * Has no fields or methods, so only its type carries meaning to receivers.
 */
package com.galdara.smarttravel.module.Shop.bean;

public class PaySuccessEvent {
}
