/*
 * Builds a two-level consultation picker and starts the page for the chosen entry.
 * showConsultDialog fills rec1 with three fixed categories. The first category opens a page
 * straight after a house-and-login check; the other two bold their label and fill rec2 with that
 * category's three sub-items. A sub-item click repeats the check, then dispatches on the label to
 * an activity, a web page or startCaseReport, which builds its Bundle from the default house
 * stored in SPUtils. ConsultItemAdapter holds the bold selection that the clicks set and the row
 * binding reads.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.home.activity.AdministrativeConsultationActivity;
import com.galdara.smarttravel.module.home.activity.ExamineIconActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.neighbour.activity.CaseEventReportActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.p.d;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.c;
import v.a.a.h;

/**
 * 咨询分类弹窗
 *
 */

public class ConsultDialogs {
    /**
     * Delegates unchanged to startCaseReport: i == 0 selects the "未成年保护" title, and any other
     * value selects "问题举报".
     */
    public static void showCaseReport(int i, Context context) {
        startCaseReport(i, context);
    }
    public static void showConsultDialog(Context context, View view) {
        c.g(view).u0(R.layout.layout_top_consult)
                .w0(DragLayout.DragStyle.None)
                .m0()
                .U0(false)
                .D(new h.j_2() {

                    @Override
                    public void a(h iPopupDialog) {

                    }

                    @Override
                    public void b(h iPopupDialog) {

                    }
                })
                .e(layer -> {

                    // rec1 lists the categories and rec2 the sub-items of whichever category was
                    // last clicked; rec2 stays empty until a category other than the first is
                    // chosen.
                    RecyclerView rec1 = (RecyclerView) layer.p(R.id.rec1);
                    RecyclerView rec2 = (RecyclerView) layer.p(R.id.rec2);

                    // Order matters here: position 0 is handled by index rather than label, so
                    // reordering this list changes which entry skips the sub-list.
                    ConsultItemAdapter adapter = new ConsultItemAdapter(Arrays.asList("办事咨询", "调解举报", "行政审批"));
                    rec1.setLayoutManager(new LinearLayoutManager(view.getContext()));
                    rec1.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (position == 0) {


                                // layer.j() below runs whether or not this check passes, so a
                                // failed check still ends in that call.
                                if (UserSession.checkHouseAndLogin(context))
                                    AdministrativeConsultationActivity.startIfLoggedIn(context);
                                layer.j();
                            } else {
                                ((ConsultItemAdapter) adapter).setSelectedItem((String) adapter.getData().get(position));
                                // A fresh layout manager and adapter are set on every category
                                // click, so rec2 always shows only the last clicked category's
                                // sub-items.
                                rec2.setLayoutManager(new LinearLayoutManager(context));
                                BaseQuickAdapter adapter2 = null;
                                String consultType = (String) adapter.getData().get(position);
                                switch (consultType) {
                                    case "调解举报":
                                        adapter2 = new ConsultItemAdapter(Arrays.asList("网上12345", "矛盾上报", "未成年保护"));
                                        break;
                                    case "行政审批":
                                        adapter2 = new ConsultItemAdapter(Arrays.asList("市场准入", "民生保障", "卫生健康"));
                                        break;
                                    // Any label without a case gets an empty list, leaving rec2
                                    // blank.
                                    default:
                                        adapter2 = new ConsultItemAdapter(new ArrayList<String>());
                                        break;
                                }
                                rec2.setAdapter(adapter2);
                                adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The check is repeated on each sub-item click, using the
                                        // clicked row's context; on failure layer.j() is called
                                        // and no page is started.
                                        if (!UserSession.checkHouseAndLogin(view.getContext())) {
                                            layer.j();
                                            return;

                                        }
                                        // Labels are matched by exact text, so these strings must
                                        // equal those passed to the adapters above; an unmatched
                                        // label starts nothing but still reaches layer.j().
                                        switch (adapter.getData().get(position).toString()) {

                                            case "网上12345":
                                                Bundle booksBundel = new Bundle();
                                                booksBundel.putString("formTypeTitle", "网上12345");
                                                booksBundel.putString("formType", "3");
                                                d.u(context, ConsultingOnlineActivity.class, booksBundel);
                                                break;
                                            case "矛盾上报":
                                                // "矛盾上报" passes 1 and "未成年保护" passes 0, so the
                                                // report page gets the title "问题举报" or "未成年保护"
                                                // respectively.
                                                startCaseReport(1, context);
                                                break;
                                            case "未成年保护":
                                                startCaseReport(0, context);
                                                break;
                                            case "市场准入":
                                                ExamineIconActivity.start(context, ExamineIconActivity.PageType.MARKET_ACCESS);
                                                break;
                                            case "民生保障":
                                                ExamineIconActivity.start(context, ExamineIconActivity.PageType.GUARANTEE_OF_PEOPLE_S_LIVELIHOOD);
                                                break;
                                            case "卫生健康":
                                                WebViewActivity.openUrl(context, "http://www.hbzwfw.gov.cn/col/col27748/index.html");
                                                break;
                                        }
                                        layer.j();
                                    }
                                });

                            }
                        }
                    });
                })
                .L();
    }

    /**
     * Lists plain string labels and bolds the row equal to selectedItem. Rows are compared with
     * equals, so duplicate labels would all be bold, and a null selection leaves every row normal.
     */
    public static class ConsultItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public String selectedItem;

        public ConsultItemAdapter(@Nullable List<String> data) {
            super(R.layout.layout_consult_dialog_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.tv_value);
            textView.setText(item);
            // 根据选择的项来改变字体样式
            if (selectedItem != null && selectedItem.equals(item)) {
                textView.setTypeface(null, Typeface.BOLD);
            } else {
                // Both branches set the typeface because rows are recycled; without the NORMAL
                // branch a reused row could stay bold.
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }

        // 获取当前选择的项
        public String getSelectedItem() {
            return selectedItem;
        }

        // 设置当前选择的项，并刷新数据集
        public void setSelectedItem(String selectedItem) {
            this.selectedItem = selectedItem;
            // A full refresh is needed because both the previously bold row and the newly bold row
            // must rebind.
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the default house as JSON from SPUtils key "defaultHouseData"; with nothing stored it
     * only shows a toast and starts nothing.
     */
    public static void startCaseReport(int i, Context context) {
        String stringDefaultHouse = SPUtils.getInstance().getString("defaultHouseData", "");
        if (TextUtils.isEmpty(stringDefaultHouse)) {
            ToastHelper.showShortToastText("未查询到房屋数据");
        } else {
            // If parsing yields null, floorroomId stays 0 and the page still starts.
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(stringDefaultHouse, DefaultHouseBean.class);
            int floorroomId = 0;
            if (defaultHouseBean != null) {
                floorroomId = defaultHouseBean.getFloorroomId();
            }
            // Example: i = 1 gives the title "问题举报" and i = 0 gives "未成年保护"; the bundle then
            // carries floorroomId, title and type to d.u with CaseEventReportActivity.
            String title = "问题举报";
            if (i == 0) {
                title = "未成年保护";
            }
            Bundle bundle = new Bundle();
            bundle.putInt("floorroomId", floorroomId);
            bundle.putString("title", title);
            bundle.putString("type", TextUtils.equals(title, "矛盾隐患") ? "sfj" : "jcy");
            d.u(context, CaseEventReportActivity.class, bundle);
        }
    }
}
