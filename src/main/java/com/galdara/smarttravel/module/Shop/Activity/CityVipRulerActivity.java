package com.galdara.smarttravel.module.Shop.Activity;

import android.os.Bundle;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;

/**
 * Shows the member rules from its layout. No data is loaded.
 */
public class CityVipRulerActivity
  extends FastTitleActivity
{
  @Override
  public int B()
  {
    return R.layout.activity_city_vip_ruler;
  }
  
  @Override
  public void I(Bundle bundle) {}
  
  @Override
  public void R(TitleBarView titleBar)
  {
    // The title is fixed, and no intent extras are read.
    titleBar.n1("智城会员须知");
  }
}
