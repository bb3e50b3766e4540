/*
 * Adds no code of its own; all behaviour comes from SplashActivity6.
 */
package com.galdara.smarttravel.module.home.activity;

public class IconLcActivity extends SplashActivity6 {}
