/*
 * Carries one success flag, defaulting to false, as a public field only.
 */
package com.galdara.smarttravel.module.icity.model;

public class LoginEvent {
    public boolean success;

}
