package app.addresspicker.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

/**
 * Small view chores of the address picker: its pages' fragment manager and its tab styling.
 */
public class PickerUiHelper {

    /**
     * The fragment manager of the activity the picker sits in; null outside a FragmentActivity.
     */
    public static FragmentManager obtainFragmentManager(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * A colour of 0 (none given) keeps the tab layout's own indicator colour.
     */
    public static void applyTabIndicatorColor(TabLayout tabLayout, int color) {
        if (color != 0) {
            tabLayout.setSelectedTabIndicatorColor(color);
        }
    }

    /**
     * The selected tab's text is bold, as the selected entry in the list below it.
     */
    public static void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        TextView text = findText(tab.view);
        if (text != null) {
            text.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
