/*
 * Item click handler for the level-three category list on the make-money screen. It marks only the
 * tapped item as selected, stores it as the activity's level-three choice and sets the submitting
 * flag true.
 */
package app.neighbour.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.MakeMoneyClassifyBean;
import com.galdara.smarttravel.module.neighbour.activity.ToMakeMoneyActivity;

import java.util.List;

public class ToMakeMoneyItemClickListener implements BaseQuickAdapter.OnItemClickListener
{
    public final ToMakeMoneyActivity activity;

    public ToMakeMoneyItemClickListener(ToMakeMoneyActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        List<MakeMoneyClassifyBean> data = adapter.getData();
        //切换选项
        for (int j = 0; j < data.size(); j++)
        {
            if (j == position) data.get(j).setSelected(true);
            else data.get(j).setSelected(false);
        }
        adapter.notifyDataSetChanged();
        // The bean is taken from the list that was just updated, so the stored choice carries
        // selected true; setting submitting true matches the childless case in the level-two
        // listener.
        ToMakeMoneyActivity.setSelectedLevelThree(activity, (MakeMoneyClassifyBean) adapter.getData().get(position));
        ToMakeMoneyActivity.setSubmitting(activity, true);
    }
}
