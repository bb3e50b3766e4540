/*
 * Has no fields or methods; an instance conveys information only through its class.
 */
package com.galdara.smarttravel.module.icity.model;

public class ShareToGroupEvent {
}
