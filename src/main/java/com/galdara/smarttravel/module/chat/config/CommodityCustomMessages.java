/*
 * Defines a custom chat message that carries four goods strings (title, price, image and URL)
 * through the io.rong messaging library. For sending, encode adds the four values to the base JSON
 * object from MessageContent and returns it as UTF-8 bytes. The byte-array constructor reverses
 * this: it parses the JSON and copies back only the keys that are present. For passing between
 * Android components, writeToParcel and the Parcel constructor move the base info and the four
 * strings in one fixed order, and CREATOR hands the Parcel constructor to the Parcelable
 * machinery.
 */
package com.galdara.smarttravel.module.chat.config;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name under which these messages are registered and matched on receipt,
 * so sender and receiver must use the same string.
 */
@MessageTag(value = "app:commodityCustomMsg", flag = 3)
@SuppressLint("ParcelCreator")
public class CommodityCustomMessages extends MessageContent {

    public static final String TAG = "CommodityCustomMessages";

    /**
     * Each field name is also its JSON key in encode and in the byte constructor, spelling
     * included; a key changed in only one of them makes that value vanish on decode.
     */
    public String goodsTitile;
    public String goodsPrice;
    public String goodsImage;
    public String goodsUrl;

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsTitile() {
        return goodsTitile;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsTitile(String goodsTitile) {
        this.goodsTitile = goodsTitile;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public CommodityCustomMessages() {
    }

    @Override
    public byte[] encode() {
        // Starting from the superclass's base JSON object lets the base fields travel in the same
        // payload as the goods fields.
        JSONObject jsonObj = super.getBaseJsonObject();
        // A JSONException is only logged, so the bytes are still built from whatever keys were
        // added before it.
        try {
            jsonObj.put("goodsTitile", goodsTitile);
            jsonObj.put("goodsPrice", goodsPrice);
            jsonObj.put("goodsImage", goodsImage);
            jsonObj.put("goodsUrl", goodsUrl);
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
        try {
            // Returns null only if the platform rejects the UTF-8 charset name, which the Java
            // platform requires every implementation to support.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is base info, then title, price, image and URL; the Parcel constructor reads
        // in exactly this order, and any reordering would swap field values.
        super.writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, goodsTitile);
        ParcelUtils.writeToParcel(dest, goodsPrice);
        ParcelUtils.writeToParcel(dest, goodsImage);
        ParcelUtils.writeToParcel(dest, goodsUrl);
    }

    public static final Parcelable.Creator<com.galdara.smarttravel.module.chat.config.CommodityCustomMessages> CREATOR = new Parcelable.Creator<com.galdara.smarttravel.module.chat.config.CommodityCustomMessages>() {

        @Override
        public com.galdara.smarttravel.module.chat.config.CommodityCustomMessages createFromParcel(Parcel source) {
            return new com.galdara.smarttravel.module.chat.config.CommodityCustomMessages(source);
        }

        @Override
        public com.galdara.smarttravel.module.chat.config.CommodityCustomMessages[] newArray(int size) {
            return new com.galdara.smarttravel.module.chat.config.CommodityCustomMessages[size];
        }
    };

    public CommodityCustomMessages(Parcel in) {
        super.readFromBaseInfoParcel(in);
        goodsTitile = ParcelUtils.readFromParcel(in);
        goodsPrice = ParcelUtils.readFromParcel(in);
        goodsImage = ParcelUtils.readFromParcel(in);
        goodsUrl = ParcelUtils.readFromParcel(in);
    }


    /**
     * Null input, undecodable bytes or unparsable JSON each leave every goods field null; a key
     * missing from the JSON leaves only that field null.
     */
    public CommodityCustomMessages(byte[] data) {
        if (data == null) {
            return;
        }
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            Log.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Base fields are parsed inside the same try block, so a parse failure skips both the
            // base fields and the goods fields.
            super.parseBaseJsonObject(jsonObj);
            if (jsonObj.has("goodsTitile")) {
                setGoodsTitile(jsonObj.optString("goodsTitile"));
            }
            if (jsonObj.has("goodsPrice")) {
                setGoodsPrice(jsonObj.optString("goodsPrice"));
            }
            if (jsonObj.has("goodsImage")) {
                setGoodsImage(jsonObj.optString("goodsImage"));
            }
            if (jsonObj.has("goodsUrl")) {
                setGoodsUrl(jsonObj.optString("goodsUrl"));
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
