/*
 * Builds the JSON sign payload for a user. It holds a creation time, an expiry 30 seconds later
 * and a signature that CryptoUtils computes over the two timestamps.
 */
package app.util;

import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.bean.SignDTO;

import java.util.Date;

import rxhttp.wrapper.utils.GsonUtil;

public class SignHelper {
    public static String decodeText(String str) {
        // Works on bytes in the platform default charset and lowers each byte by 1, then rebuilds
        // a String from the shifted bytes.
        byte[] charByt = str.getBytes();
        for (int i = 0; i < charByt.length; i++) {
            charByt[i] = (byte) (charByt[i] - 1);
        }
        return new String(charByt);
    }

    public static String buildSignJson(String appUserId) {
        try {
            SignDTO signDTO = new SignDTO();
            signDTO.setAppUserId(appUserId);
            signDTO.setUserType(1);
            Date now = new Date();
            long time = TimeUtils.date2Millis(now);
            long result = 30 * 1000;
            long tempCurrentTime = time + result;
            // E.g. time 1000000 gives an expiry of 1030000 and the content "1000000,1030000".
            String content = time + "," + tempCurrentTime;
            String sig = CryptoUtils.encrypt(content, "UTF-8", decodeText("Wih6CWydzY[gXr1g"), decodeText("gw4u2HFDKnJGQNz8"));
            signDTO.setCreateTime(time);
            signDTO.setExpireTime(tempCurrentTime);
            signDTO.setSign(sig);
            return GsonUtil.toJson(signDTO);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
