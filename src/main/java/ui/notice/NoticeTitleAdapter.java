/*
 * Builds one TextView per notice record: a(item) inflates layout_notice_item and sets the record's
 * notice title as its text.
 */
package ui.notice;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NoticeHome;

import m.s.d.i.t.d.d;

public class NoticeTitleAdapter extends d<TextView, NoticeHome.RecordsBean> {

    public LayoutInflater inflater;

    public NoticeTitleAdapter(Context context) {
        super(context);
        inflater=LayoutInflater.from(context);
    }

    @Override
    public TextView a(NoticeHome.RecordsBean item) {
        // Throws ClassCastException unless the layout root is a TextView; the null parent leaves
        // the root's layout_ attributes unapplied.
        TextView noticeTitle= (TextView) inflater.inflate(R.layout.layout_notice_item,null);
        noticeTitle.setText(item.getNoticeTitle());
        return noticeTitle;
    }
}
