/*
 * Has no fields or state, so every instance is interchangeable and only the type matters.
 */
package com.galdara.smarttravel.bean;

import java.io.Serializable;

/**
 * 添加他人钥匙列表刷新
 */
public class AddOtherFacekeyEventBean implements Serializable {
    public AddOtherFacekeyEventBean(){}
}
