package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.WebViewActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ExamineIconActivity extends FastTitleActivity {

   @BindView(R.id.my_rv)
   public RecyclerView mMyRv;

   public PageType pageType;
   /**
    * Each entry is a map holding a "title" String and an "image" drawable resource id; loadTitles
    * fills it, and the adapter and the click handler read it by position.
    */
   public ArrayList<Map<String, Object>> items = new ArrayList<>();
   /**
    * Binds one tile per map; the casts on the "title" and "image" keys rely on loadTitles storing
    * a String and an Integer under exactly those keys.
    */
   public BaseQuickAdapter<Map<String, Object>, BaseViewHolder> adapter = new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(R.layout.layout_administrative_examination_and_approval_item) {
      @Override
      public void convert(@NonNull BaseViewHolder helper, Map<String, Object> item) {
         TextView my_title = helper.getView(R.id.my_title);
         ImageView my_image = helper.getView(R.id.my_image);
         my_title.setText((String) item.get("title"));
         my_image.setImageResource((Integer) item.get("image"));
      }
   };

   public static void start(Context context, PageType pageType) {
      Intent starter = new Intent(context, ExamineIconActivity.class);
      starter.putExtra("type", pageType);
      context.startActivity(starter);
   }

   /**
    * Hides the framework title bar; this screen uses the header views filled in loadTitles and the
    * fl_back view wired in initListener.
    */
   @Override
   public void R(TitleBarView titleBar) {
      titleBar.setVisibility(View.GONE);
   }

   @Override
   public int B() {
      return R.layout.activity_examine_icon;
   }

   @Override
   public void I(Bundle savedInstanceState) {
      // The extra must be present, because a null pageType makes the switch in loadTitles throw a
      // NullPointerException.
      pageType = (PageType) getIntent().getSerializableExtra("type");
      // loadTitles runs first so that items is already filled when setupRecyclerView passes it to
      // the adapter.
      loadTitles();
      setupRecyclerView();
      initListener();
   }

   private void setupRecyclerView() {
      // With four columns, the seven livelihood tiles fill two rows (4 + 3), and the three OTHER
      // tiles fill one partial row.
      mMyRv.setLayoutManager(new GridLayoutManager(this, 4));
      mMyRv.setAdapter(adapter);
      adapter.replaceData(items);
   }

   private void initListener() {
      findViewById(R.id.fl_back).setOnClickListener(view -> onBackPressed());
      adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
            // Dispatch is by the tile's title, not its position, so a title opens the same page in
            // whichever category shows it; a title with no case does nothing.
            switch (((String) items.get(position).get("title"))) {
               case "设立变更":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=07&deptid=");
                  break;
               case "资格":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/col/col27212/index.html");
                  break;
               case "知识产权":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=24&deptid=");
                  break;
               case "职业资格":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=10&deptid=");
                  break;
               case "准营准办":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=08&deptid=");
                  break;
               case "文化体育":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=26&deptid=");
                  break;
               case "证件办理":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=17&deptid=");
                  break;
               case "教育":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/col/col27211/index.html");
                  break;
               case "公积金":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/col/col27207/index.html");
                  break;
               case "婚姻登记":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/col/col27742/index.html");
                  break;
               case "通行证":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/col/col27213/index.html");
                  break;
               case "环保绿化":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=25&deptid=");
                  break;
               case "纳税缴费":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/col/col27746/index.html");
                  break;
               case "社会保障":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/col/col27764/index.html");
                  break;
               case "交通运输":
                  WebViewActivity.start(ExamineIconActivity.this, "http://www.hbzwfw.gov.cn/hbzw/foursxcx/itemList/gr_index.do?webId=1&zt=07&deptid=13215");
                  break;
               default:
                  break;
            }
         }
      });
   }

   /**
    * titles and icons are parallel lists in which index i of one pairs with index i of the other,
    * so both must have the same length in every case (3, 5 and 7).
    */
   private void loadTitles() {
      TextView m_title = findViewById(R.id.m_title);
      ImageView image_subheading = findViewById(R.id.image_subheading);
      TextView tv_subheading = findViewById(R.id.tv_subheading);
      ArrayList<String> titles = new ArrayList<>();
      ArrayList<Integer> icons = new ArrayList<>();
      // Each case sets the header text, the subheading and the header icon before it chooses the
      // tile lists.
      switch (pageType) {
         case OTHER:
            m_title.setText("其他");
            tv_subheading.setText("OTHER");
            image_subheading.setImageResource(R.mipmap.icon_head_title_other);
            titles = new ArrayList<>(Arrays.asList("通行证", "环保绿化", "交通运输"));
            icons = new ArrayList<>(Arrays.asList(R.mipmap.icon_administration_examine_pass, R.mipmap.icon_administration_examine_greening, R.mipmap.icon_administration_examine_traffic));
            break;
         case MARKET_ACCESS:
            m_title.setText("市场准入");
            tv_subheading.setText("MARKET ACCESS");
            image_subheading.setImageResource(R.mipmap.icon_head_title_market_access);
            titles = new ArrayList<>(Arrays.asList("资格", "设立变更", "准营准办", "职业资格", "知识产权"));
            icons = new ArrayList<>(Arrays.asList(R.mipmap.icon_administration_examine_qualification, R.mipmap.icon_administration_examine_change_of_establishment, R.mipmap.icon_administration_examine_the_operation_is_approved, R.mipmap.icon_administration_examine_vocational_qualification, R.mipmap.icon_administration_examine_intellectual_property));
            break;
         case GUARANTEE_OF_PEOPLE_S_LIVELIHOOD:
            m_title.setText("民生保障");
            tv_subheading.setText("LIVELIHOOD SECURITY");
            image_subheading.setImageResource(R.mipmap.icon_head_title_people_s_livelihood);
            titles = new ArrayList<>(Arrays.asList("社会保障", "纳税缴费", "教育", "公积金", "婚姻登记", "文化体育", "证件办理"));
            icons = new ArrayList<>(Arrays.asList(R.mipmap.icon_administration_examine_social_security, R.mipmap.icon_administration_examine_tax_payment, R.mipmap.icon_administration_examine_education, R.mipmap.icon_administration_examine_reserve_fund, R.mipmap.icon_administration_examine_marriage_registration, R.mipmap.icon_administration_examine_culture_and_sports, R.mipmap.icon_administration_examine_document_handling));
            break;
      }
      // Appends one map per title; for example, MARKET_ACCESS adds five maps whose "image" values
      // follow the icon list in the same order. items is only ever appended to, so a second call
      // would duplicate the tiles.
      for (int i = 0; i < titles.size(); i++) {
         HashMap<String, Object> map = new HashMap<>();
         map.put("title", titles.get(i));
         map.put("image", icons.get(i));
         items.add(map);
      }
   }

   public enum PageType implements Serializable {
      MARKET_ACCESS,
      GUARANTEE_OF_PEOPLE_S_LIVELIHOOD,
      OTHER
   }
}
