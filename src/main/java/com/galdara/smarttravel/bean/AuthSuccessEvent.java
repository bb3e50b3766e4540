/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package com.galdara.smarttravel.bean;

public class AuthSuccessEvent  {
}
