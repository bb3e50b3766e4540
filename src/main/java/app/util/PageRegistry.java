/*
 * Lazily created registry that maps page ids to activity class names.
 */
package app.util;

import com.galdara.smarttravel.bean.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class PageRegistry {
    /**
     * Created on the first getInstance call and then reused. The public constructor can still
     * build separate instances.
     */
    public static PageRegistry instance;
    public List<PageInfo> pages;

    /**
     * Registers 30 pages. Only id "28" has a class name; all the others carry "".
     */
    public PageRegistry() {
        pages = new ArrayList<>();
        pages.add(new PageInfo("22", "事件上报",""));
        pages.add(new PageInfo("25", "我的上报",""));
        pages.add(new PageInfo("28", "群防群治","com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity"));
        pages.add(new PageInfo("29", "物业维修",""));
        pages.add(new PageInfo("30", "手机开门",""));
        pages.add(new PageInfo("32", "社区活动",""));
        pages.add(new PageInfo("33", "人脸钥匙",""));
        pages.add(new PageInfo("34", "访客开门",""));
        pages.add(new PageInfo("35", "雪亮视频",""));
        pages.add(new PageInfo("36", "通知公告",""));
        pages.add(new PageInfo("37", "通缉令",""));
        pages.add(new PageInfo("38", "周边商家",""));
        pages.add(new PageInfo("40", "交通出行",""));
        pages.add(new PageInfo("47", "安防设备",""));
        pages.add(new PageInfo("48", "安防知识",""));
        pages.add(new PageInfo("49", "监控管理",""));
        pages.add(new PageInfo("50", "安防报警",""));
        pages.add(new PageInfo("51", "房屋信息",""));
        pages.add(new PageInfo("52", "访客记录",""));
        pages.add(new PageInfo("53", "租客管理",""));
        pages.add(new PageInfo("54", "房屋租售",""));
        pages.add(new PageInfo("55", "智能家居",""));
        pages.add(new PageInfo("56", "车辆信息",""));
        pages.add(new PageInfo("59", "养护知识",""));
        pages.add(new PageInfo("60", "车辆服务",""));
        pages.add(new PageInfo("61", "关注提醒",""));
        pages.add(new PageInfo("62", "我的文章",""));
        pages.add(new PageInfo("63", "个人主页",""));
        pages.add(new PageInfo("64", "我的家人",""));
        pages.add(new PageInfo("65", "活动提醒",""));
    }

    public static PageRegistry getInstance() {
        if (instance == null) {
            instance = new PageRegistry();
        }
        return instance;
    }

    // 通过id获取classname的方法
    public String getClassNameById(String id) {
        // Linear scan that returns the first match's class name. It returns "" both for unknown
        // ids and for registered ids without a class name: "28" yields the full class name, while
        // "22" and "99" both yield "". id must not be null.
        for (int i = 0; i < pages.size(); i++) {
            if (id.equals(pages.get(i).getId())){
                return pages.get(i).getClassname();
            }
        }
        return "";
    }
}
