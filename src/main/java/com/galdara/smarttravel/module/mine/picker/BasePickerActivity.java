/*
 * Hosts the picker screen. onCreate inflates the layout that contains the PickerView, keeps a
 * reference to it, sets its tab indicator colour and then has the subclass bind the result
 * callback. Each load hook does nothing by default, so a level is fetched only when a subclass
 * overrides that hook.
 */
package com.galdara.smarttravel.module.mine.picker;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galdara.smarttravel.R;

/**
 * 基本地址选择器Activity
 * 根据实际需求扩展Activity
 *
 */
public abstract class BasePickerActivity extends AppCompatActivity {

    public PickerView pickerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout constructs the PickerView, whose constructor already calls
        // loadOneLevel, so that hook runs before pickerView is assigned below.
        setContentView(R.layout.activity_picker);
        pickerView = findViewById(R.id.pickerView);

        pickerView.setTabIndicatorColor(R.color.black);
        bindResultCallback();
    }

    /**
     * 为加载一级数据作准备
     */
    public void loadOneLevel() {
    }

    /**
     * 为加载二级数据作准备
     * @param pid
     */
    public void loadTwoLevel(String pid) {
    }

    /**
     * 为加载三级数据作准备
     * @param pid
     */
    public void loadThreeLevel(String pid) {
    }

    /**
     * 直接返回结果
     */
    public abstract void bindResultCallback();

    /**
     * 为加载四级数据作准备
     * @param pid
     */
    public void loadFourLevel(String pid) {
    }

    /**
     * 为加载五级数据作准备
     * @param pid
     */
    public void loadFiveLevel(String pid) {
    }

}
