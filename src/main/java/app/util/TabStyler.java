/*
 * Styles a five-tab bottom bar in two ways. One set of per-tab helpers applies a fixed icon and
 * text color to a single tab view, and the page methods call one selected helper plus four normal
 * helpers so that exactly one tab looks active. The other way is index-driven: setTabSelection
 * finds five views by id and hands each to applyTabStyle, which reads the parallel arrays below by
 * position. In both ways a selected tab also plays the anim_small animation, and every icon is
 * drawn above the text at 65 by 65 pixels.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.galdara.smarttravel.R;

import java.util.ArrayList;
import java.util.List;

import lib.kit.utils.common.ResourceUtils;

public class TabStyler {
    /**
     * Titles by tab position. setTabSelection and applyTabStyle read this array, selectedIcons,
     * normalIcons and tabColors with the same index, so all four must keep the same length and
     * order.
     */
    public static final String[] tabTitles = {"智城", "全民补", "社村", "我家", "我的"};

    public static final int[] selectedIcons = {
            R.mipmap.icon_main_city_page_bottom_select_icon,
            R.mipmap.icon_village_select,
            R.mipmap.icon_neighbour_select5,
            R.mipmap.icon_safe_select5,
            R.mipmap.icon_nav_mall_mein_select
    };

    /**
     * Its length sets how many tabs setTabSelection styles; a value above the five views that
     * method collects would make tabViews.get throw.
     */
    public static final int[] normalIcons = {
            R.mipmap.icon_city_normal5,
            R.mipmap.icon_village_un_select,
            R.mipmap.icon_neighbour_normal5,
            R.mipmap.icon_safe_normal5,
            R.mipmap.icon_nav_mall_mein_unselect
    };

    /**
     * All five entries name the same color resource, so one tab's selected color changes by
     * editing only its slot.
     */
    public static final int[] tabColors = {
            R.color.color_0BC89F,
            R.color.color_0BC89F,
            R.color.color_0BC89F,
            R.color.color_0BC89F,
            R.color.color_0BC89F
    };

    /**
     * setCompoundDrawables draws with the drawable's existing bounds, so setBounds must come
     * first; the 65 is in pixels, not dp. Unselected tabs get color_333333 text.
     */
    public static void setInfoNormal(Context context, AppCompatTextView tabView) {
        Drawable icon = AppCompatResources.getDrawable(context, R.mipmap.icon_info_un_select);
        icon.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, icon, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
    }

    public static void setInfoSelected(Context context, AppCompatTextView tabView) {
        Drawable icon = AppCompatResources.getDrawable(context, R.mipmap.icon_info_selected);
        icon.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, icon, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_1875ff));

        // 加载动画
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_small);
        // The animation runs on the whole text view, label and icon together, and starts again on
        // each call.
        tabView.startAnimation(animation);
    }

    public static void setVillageNormal(Context context, AppCompatTextView tabView) {
        Drawable drawableRight = AppCompatResources.getDrawable(context, R.mipmap.icon_village_un_select);
        drawableRight.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, drawableRight, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
    }

    /**
     * Calling one selected helper and four normal helpers resets every tab, so the result does not
     * depend on which tab was selected before.
     */
    public static void setCityPage(Context context, AppCompatTextView tabCity, AppCompatTextView tabVillage,
            AppCompatTextView tabInfo, AppCompatTextView tabNeighbour, AppCompatTextView tabSafe) {
        setCitySelected(context, tabCity);
        setVillageNormal(context, tabVillage);
        setInfoNormal(context, tabInfo);
        setNeighbourNormal(context, tabNeighbour);
        setSafeNormal(context, tabSafe);
    }

    public static void setVillageSelected(Context context, AppCompatTextView tabView) {
        Drawable icon = AppCompatResources.getDrawable(context, R.mipmap.icon_village_select);
        icon.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, icon, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_1875ff));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_small);
        tabView.startAnimation(animation);
    }

    public static void setVillagePage(Context context, AppCompatTextView tabCity, AppCompatTextView tabVillage,
            AppCompatTextView tabInfo, AppCompatTextView tabNeighbour, AppCompatTextView tabSafe) {
        setCityNormal(context, tabCity);
        setVillageSelected(context, tabVillage);
        setInfoNormal(context, tabInfo);
        setNeighbourNormal(context, tabNeighbour);
        setSafeNormal(context, tabSafe);
    }

    /**
     * Same 65 pixel top-icon pattern as the other normal helpers, with the city tab's unselected
     * icon.
     */
    public static void setCityNormal(Context context, AppCompatTextView tabView) {
        Drawable drawableBottom = AppCompatResources.getDrawable(context, R.mipmap.icon_city_normal5);
        drawableBottom.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, drawableBottom, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
    }

    /**
     * Unlike the other selected helpers, which use color_1875ff, the city tab's selected text uses
     * color_DD504A.
     */
    public static void setCitySelected(Context context, AppCompatTextView tabView) {
        Drawable icon = AppCompatResources.getDrawable(context, R.mipmap.icon_main_city_page_bottom_select_icon);
        icon.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, icon, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_DD504A));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_small);
        tabView.startAnimation(animation);
    }

    public static void setInfoPage(Context context, AppCompatTextView tabCity, AppCompatTextView tabVillage,
            AppCompatTextView tabInfo, AppCompatTextView tabNeighbour, AppCompatTextView tabSafe) {
        setCityNormal(context, tabCity);
        setVillageNormal(context, tabVillage);
        setInfoSelected(context, tabInfo);
        setNeighbourNormal(context, tabNeighbour);
        setSafeNormal(context, tabSafe);
    }

    public static void setSafePage(Context context, AppCompatTextView tabCity, AppCompatTextView tabVillage,
            AppCompatTextView tabInfo, AppCompatTextView tabNeighbour, AppCompatTextView tabSafe) {
        setCityNormal(context, tabCity);
        setVillageNormal(context, tabVillage);
        setInfoNormal(context, tabInfo);
        setNeighbourNormal(context, tabNeighbour);
        setSafeSelected(context, tabSafe);
    }

    public static void setSafeNormal(Context context, AppCompatTextView tabView) {
        Drawable drawableRight = AppCompatResources.getDrawable(context, R.mipmap.icon_safe_normal5);
        drawableRight.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, drawableRight, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
    }

    public static void setSafePageAlt(Context context, AppCompatTextView tabCity, AppCompatTextView tabVillage,
            AppCompatTextView tabInfo, AppCompatTextView tabNeighbour, AppCompatTextView tabSafe) {
        // 与setSafePage方法相同
        setCityNormal(context, tabCity);
        setVillageNormal(context, tabVillage);
        setInfoNormal(context, tabInfo);
        setNeighbourNormal(context, tabNeighbour);
        setSafeSelected(context, tabSafe);
    }

    public static void setSafeSelected(Context context, AppCompatTextView tabView) {
        Drawable icon = AppCompatResources.getDrawable(context, R.mipmap.icon_safe_select5);
        icon.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, icon, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_1875ff));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_small);
        tabView.startAnimation(animation);
    }

    public static void setNeighbourNormal(Context context, AppCompatTextView tabView) {
        Drawable drawableLeft = AppCompatResources.getDrawable(context, R.mipmap.icon_neighbour_normal5);
        drawableLeft.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, drawableLeft, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
    }

    public static void setNeighbourPage(Context context, AppCompatTextView tabCity, AppCompatTextView tabVillage,
            AppCompatTextView tabInfo, AppCompatTextView tabNeighbour, AppCompatTextView tabSafe) {
        setCityNormal(context, tabCity);
        setVillageNormal(context, tabVillage);
        setInfoNormal(context, tabInfo);
        setNeighbourSelected(context, tabNeighbour);
        setSafeNormal(context, tabSafe);
    }

    public static void setNeighbourSelected(Context context, AppCompatTextView tabView) {
        Drawable icon = AppCompatResources.getDrawable(context, R.mipmap.icon_neighbour_select5);
        icon.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, icon, null, null);
        tabView.setTextColor(ResourceUtils.getColor(R.color.color_1875ff));
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_small);
        tabView.startAnimation(animation);
    }

    /**
     * The views are added in the order atvTabOne, atvTabTwo, atvTabCenter, atvTabThree,
     * atvTabFour, and that order is the array index. For example, selectedIndex 2 gives
     * atvTabCenter the title tabTitles[2] and selectedIcons[2] and leaves the other four
     * unselected. An index outside 0 to 4, such as -1, leaves all five unselected with no
     * animation.
     */
    public static void setTabSelection(Context context, int selectedIndex, LinearLayout rootLayout) {
        List<AppCompatTextView> tabViews = new ArrayList<>();
        tabViews.add(rootLayout.findViewById(R.id.atvTabOne));
        tabViews.add(rootLayout.findViewById(R.id.atvTabTwo));
        tabViews.add(rootLayout.findViewById(R.id.atvTabCenter));
        tabViews.add(rootLayout.findViewById(R.id.atvTabThree));
        tabViews.add(rootLayout.findViewById(R.id.atvTabFour));

        // Every tab, including the selected one, gets its title set again on each call.
        for (int i = 0; i < normalIcons.length; i++) {
            tabViews.get(i).setText(tabTitles[i]);
            if (i == selectedIndex) {
                applyTabStyle(context, tabViews.get(i), i, true);
            } else {
                applyTabStyle(context, tabViews.get(i), i, false);
            }
        }
    }

    /**
     * position must be 0 to 4 or the array reads throw ArrayIndexOutOfBoundsException. Unselected
     * text always uses color_333333, whatever tabColors holds for that position.
     */
    public static void applyTabStyle(Context context, AppCompatTextView tabView, int position, boolean isSelected) {
        Drawable icon;
        if (isSelected) {
            icon = AppCompatResources.getDrawable(context, selectedIcons[position]);
            tabView.setTextColor(ResourceUtils.getColor(tabColors[position]));
        } else {
            icon = AppCompatResources.getDrawable(context, normalIcons[position]);
            tabView.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
        // Bounds are set after either branch has chosen the icon, so both states share the same 65
        // pixel size before setCompoundDrawables.
        icon.setBounds(0, 0, 65, 65);
        tabView.setCompoundDrawables(null, icon, null, null);

        // 选中状态添加动画效果
        if (isSelected) {
            // Only the selected tab animates, so a call that selects nobody plays no animation.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_small);
            tabView.startAnimation(animation);
        }
    }
}
