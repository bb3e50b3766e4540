/*
 * Maps a weather description string to an icon resource id with one String switch. The sun icon is
 * the starting value, so unlisted text returns it, as do the listed cases that change nothing. A
 * null argument throws NullPointerException, because switching on a String calls its hashCode.
 */
package app.util;

import com.galdara.smarttravel.R;

/**
 * 天气图标工具类
 * 根据天气状况返回对应的图标资源
 */
public class WeatherIcons {

    /**
     * 根据天气状况返回对应的图标资源ID
     * @param wea 天气状况字符串
     * @return 对应的图标资源ID
     */
    public static int weatherIcon(String wea) {
        // 默认图标
        int icon = R.mipmap.icon_wt_sun;
        
        // 根据不同天气状况设置不同图标
        switch (wea) {
            // 晴天类
            case "晴":
                // 晴天默认为太阳图标
                break;
                
            // Matching is by exact string equality; the same text with an added space falls to
            // default and gets the sun icon.
            case "晴间多云":
                // 晴间多云，返回太阳与云图标
                icon = R.mipmap.icon_wt_sun_cloud;
                break;
                
            // 多云类
            case "多云":
            case "少云":
                // 多云，返回云图标
                icon = R.mipmap.icon_wt_cloud;
                break;
                
            // 阴天类
            case "阴":
                // 阴天，返回云图标
                icon = R.mipmap.icon_wt_cloud;
                break;
                
            // 风类
            case "微风":
            case "和风":
            case "清风":
            case "劲风":
            // Slash-joined descriptions are matched as one literal string and are not split into
            // their parts.
            case "强风/劲风":
            case "疾风":
            case "大风":
            case "强风":
            case "烈风":
            case "风暴":
            case "狂爆风":
            case "飓风":
            case "热带风暴":
                // 各种风力情况，返回快速风图标
                icon = R.mipmap.icon_wt_fast_winds;
                break;
                
            // 雨类
            case "阵雨":
            case "雷阵雨":
            // Thunder showers with hail take the rain icon here, not the hailstone icon used for
            // the sleet group below.
            case "雷阵雨并伴有冰雹":
            case "小雨":
            case "中雨":
            case "大雨":
            case "暴雨":
            case "大暴雨":
            case "特大暴雨":
            case "强阵雨":
            case "强雷阵雨":
            case "极端降雨":
            case "毛毛雨":
            case "细雨":
            case "毛毛雨/细雨":
            case "雨":
            // Range descriptions such as light-to-moderate rain are matched as whole literal
            // strings, just like the single levels.
            case "小雨-中雨":
            case "中雨-大雨":
            case "大雨-暴雨":
            case "暴雨-大暴雨":
            case "大暴雨-特大暴雨":
                // 各种雨情，返回雨图标
                icon = R.mipmap.icon_tw_rain;
                break;
                
            // 雨夹雪/冰雹类
            case "雨雪天气":
            case "雨夹雪":
            case "阵雨夹雪":
            case "冻雨":
                // 雨雪混合，返回雨夹雪图标
                icon = R.mipmap.icon_tw_cloud_hailstone;
                break;
                
            // 雪类
            case "雪":
            case "阵雪":
            case "小雪":
            case "中雪":
            case "大雪":
            case "暴雪":
            case "小雪-中雪":
            case "中雪-大雪":
            case "大雪-暴雪":
                // 各种雪情，返回雪图标
                icon = R.mipmap.icon_wt_snow;
                break;
                
            // 霾类
            case "霾":
            case "中度霾":
            case "重度霾":
            // Every haze level reuses the cloud icon, the same one used for cloudy, overcast and
            // fog.
            case "严重霾":
                // 各种霾情，返回云图标
                icon = R.mipmap.icon_wt_cloud;
                break;
                
            // 特殊天气类
            case "浮尘":
            case "扬沙":
            case "沙尘暴":
            case "强沙尘暴":
            // Tornado is grouped with the dust and sand cases, so all of them show the tornado
            // icon.
            case "龙卷风":
                // 沙尘及龙卷风天气，返回龙卷风图标
                icon = R.mipmap.icon_wt_tornado;
                break;
                
            case "热":
            // Hot and cold leave the sun icon in place because they make no assignment before
            // break.
            case "冷":
                // 冷热天气，返回太阳图标
                break;
                
            case "平静":
                // 平静天气，返回太阳图标
                break;
                
            // 雾类
            case "雾":
            case "大雾":
            case "特强浓雾":
            case "浓雾":
            case "强浓雾":
            case "轻雾":
                // 雾天气，返回云图标
                icon = R.mipmap.icon_wt_cloud;
                break;
                
            // 其他情况保持默认图标
            default:
                // Any text not listed above leaves icon at its starting sun value.
                break;
        }
        
        return icon;
    }
}
