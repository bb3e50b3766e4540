/*
 * Turns the two values picked for a custom salary range into both the activity's current salary
 * selection and a new entry in the list the adapter shows. Each value goes through
 * SalaryOptionsPicker.parseSalary on its string form, and the name joins the two values with a
 * hyphen, so picks 3000 and 5000 give the name 3000-5000.
 */
package app.mine.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.bean.JobScreeningBean;
import com.galdara.smarttravel.module.mine.activity.ResumeScreeningActivity;
import com.galdara.smarttravel.widget.views.SalaryOptionsPicker;

import java.util.Arrays;
import java.util.List;

import m.h.a.b.d.h;

public class SalaryRangePickerCallback implements h {
    public final ResumeScreeningActivity activity;
    public final BaseQuickAdapter host;
    public final List salaryList;

    public SalaryRangePickerCallback(ResumeScreeningActivity activity, BaseQuickAdapter salaryAdapter, List list) {
        this.activity = activity;
        this.host = salaryAdapter;
        this.salaryList = list;
    }

    @Override // m.h.a.b.d.h
    public void a(Object o, Object o2, Object o3) {
        // Both o and o2 must be non-null because toString is called on them; o3 is never read.
        Integer[] numArr = {SalaryOptionsPicker.parseSalary(o.toString()), SalaryOptionsPicker.parseSalary(o2.toString())};
        this.activity.getSelectBean().getSalaryRange().setName(o + "-" + o2);
        this.activity.getSelectBean().getSalaryRange().setValues(numArr);
        JobScreeningBean.SalaryListDTO salaryListDTO = new JobScreeningBean.SalaryListDTO();
        salaryListDTO.setName(o + "-" + o2);
        // Arrays.asList wraps numArr without copying, so this entry and the selection share one
        // Integer array.
        salaryListDTO.setValue(Arrays.asList(numArr));
        // With three entries, the new one lands at index 2 and the old last entry moves to 3. An
        // empty list gives index -1, and add throws IndexOutOfBoundsException.
        List list = this.salaryList;
        // insert before the last entry so it stays at the end
        list.add(list.size() - 1, salaryListDTO);
        this.host.notifyDataSetChanged();
    }
}
