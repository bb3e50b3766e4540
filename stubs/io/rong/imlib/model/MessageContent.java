// Stand-in for RongCloud's MessageContent (io.rong.imlib.model): base of every message body.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private String extra;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The fields every message carries, for a subclass's encode(). */
    protected JSONObject getBaseJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (extra != null) {
                json.put("extra", extra);
            }
            if (userInfo != null) {
                JSONObject user = new JSONObject();
                user.put("id", userInfo.getUserId());
                user.put("name", userInfo.getName());
                if (userInfo.getPortraitUri() != null) {
                    user.put("portrait", userInfo.getPortraitUri().toString());
                }
                json.put("user", user);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    protected void parseBaseJsonObject(JSONObject json) {
        if (json.has("extra")) {
            extra = json.optString("extra");
        }
        JSONObject user = json.optJSONObject("user");
        if (user != null) {
            String portrait = user.optString("portrait", null);
            userInfo = new UserInfo(user.optString("id"), user.optString("name"),
                    portrait == null ? null : android.net.Uri.parse(portrait));
        }
    }

    protected void writeToBaseInfoParcel(Parcel dest) {
        io.rong.common.ParcelUtils.writeToParcel(dest, extra);
        dest.writeParcelable(userInfo, 0);
    }

    protected void readFromBaseInfoParcel(Parcel in) {
        extra = io.rong.common.ParcelUtils.readFromParcel(in);
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
