package com.galdara.smarttravel.module.Shop.bean;

public class SkuTool {
}
