/*
 * Lets the user pick job-screening filters from two linked lists: a left column of category tabs
 * and a right column where each row holds a two-column grid of options for one category. I()
 * restores any SelectBean passed through start, sets up both RecyclerViews, and calls loadFilters.
 * loadFilters parses the server's option lists into filters and only then fills rightTitles, so
 * the right rows can bind. Each right row builds a fresh grid adapter that reads and writes the
 * shared selectBean, using the first option as the default while a category is still null.
 * Industry picks arrive through the EventBus subscriber, and the title bar's confirm button posts
 * selectBean on EventBus and closes the screen.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobScreeningBean;
import com.galdara.smarttravel.bean.JobScreeningEvensBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.views.SalaryOptionsPicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.m.c.RxLifecycleHelper;
import app.mine.callback.SalaryRangePickerCallback;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ResumeScreeningActivity extends FastTitleActivity {
    /**
     * Assigned by ResumeScreeningActivity_ViewBinding from R.id.rec_tab, as is mMrec from
     * R.id.mRec.
     */
    @BindView(R.id.rec_tab)
    public RecyclerView mRecTab;
    @BindView(R.id.mRec)
    public RecyclerView mMrec;
    /**
     * Holds the current choice for each category. Every grid adapter reads it and mutates its
     * children in place, and setSelectBean replaces it whole when a bean arrives through the
     * intent.
     */
    public SelectBean selectBean = new SelectBean();

    /**
     * Holds the server option lists. It stays null until loadFilters parses a response, and
     * rightAdapter's convert returns early while it is null.
     */
    public JobScreeningBean filters;
    /**
     * Left tab labels. Their order must match section indices 0 to 4 in rightAdapter, because
     * selectTab scrolls the right list to the same index as the tapped tab.
     */
    public ArrayList<String> tabTitles = new ArrayList<>(Arrays.asList("学历", "薪资", "行业", "经验", "职位福利"));
    /**
     * Stays empty until loadFilters succeeds. Each title is matched by its exact text in
     * rightAdapter, so a title that the switch does not list gets a row with no grid.
     */
    public ArrayList<String> rightTitles = new ArrayList<>();

    /**
     * Index of the highlighted tab; the first tab is highlighted at start.
     */
    public int selectedTab = 0;
    /**
     * Shows the row at selectedTab as selected with white text and every other row in black. A
     * click goes through selectTab, which rebinds all rows so only one stays highlighted.
     */
    public BaseQuickAdapter<String, BaseViewHolder> tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_resume_screening_tab_item, tabTitles) {
        @Override
        public void convert(@NonNull BaseViewHolder holder, String item) {
            TextView mTitle = holder.getView(R.id.mTitle);
            int position = holder.getLayoutPosition();
            holder.itemView.setSelected(position == getSelectedTab());
            mTitle.setTextColor(getResources().getColor(position == getSelectedTab() ? R.color.white : R.color.black));
            mTitle.setText(item);
            // The position is read again when the click happens rather than captured at bind time.
            holder.itemView.setOnClickListener(v -> {
                selectTab(holder.getLayoutPosition());
            });
        }
    };

    /**
     * Industry grid entries, both starting with value 0. The last entry must stay "选择行业", because
     * new industries are always inserted at size() - 1. For example, [不限, 选择行业] plus X becomes
     * [不限, X, 选择行业].
     */
    public ArrayList<SelectBeanChild> industryOptions = new ArrayList<>(Arrays.asList(
            new SelectBeanChild("不限", 0),
            new SelectBeanChild("选择行业", 0)
    ));
    /**
     * Binds one row per category title. Each bind inflates a new header, sets a two-column grid,
     * and attaches a new adapter over that category's options, so an outer notifyDataSetChanged
     * rebuilds every grid from the current selectBean.
     */
    public BaseQuickAdapter<String, BaseViewHolder> rightAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_resume_screening_right_item, rightTitles) {
        @Override
        public void convert(@NonNull BaseViewHolder holder, String item) {
            RecyclerView item_rec = holder.getView(R.id.item_rec);
            // Inflated fresh on every bind because each new grid adapter takes it as its header.
            // With a null parent it gets no layout params from the row.
            View itemView = View.inflate(mContext, R.layout.layout_resume_screening_item_head, null);
            TextView mTitle = itemView.findViewById(R.id.mTitle);
            item_rec.setLayoutManager(new GridLayoutManager(mContext, 2));
            mTitle.setText(item);
            // Returns before the header is attached, so with no loaded options the row shows
            // neither a title nor a grid.
            if (filters == null) return;
            int position = -1;
            // Maps the row title to a section index. A title not listed leaves -1, which no case
            // in the next switch matches.
            switch (item) {
                case "学历要求":
                    position = 0;
                    break;
                case "薪资范围":
                    position = 1;
                    break;
                case "行业要求":
                    position = 2;
                    break;
                case "经验要求":
                    position = 3;
                    break;
                case "福利待遇":
                    position = 4;
                    break;
                default:
                    break;
            }
            switch (position) {
                case 0: {//学历要求
                    List<JobScreeningBean.QualificationListDTO> qualification_list = filters.getQualification_list();
                    if (filters.getQualification_list() == null) return;
                    // When nothing is chosen yet, the first server entry becomes the default. An
                    // empty list returns without attaching a grid.
                    if (selectBean.getEducationalRequirements() == null) {
                        if (qualification_list == null || qualification_list.size() == 0) return;
                        JobScreeningBean.QualificationListDTO listDTO = qualification_list.get(0);
                        selectBean.setEducationalRequirements(new SelectBeanChild(listDTO.getName(), listDTO.getValue()));
                    }

                    BaseQuickAdapter<JobScreeningBean.QualificationListDTO, BaseViewHolder> adapter = new BaseQuickAdapter<JobScreeningBean.QualificationListDTO, BaseViewHolder>(R.layout.layout_resume_screening_item_item, qualification_list) {
                        @Override
                        public void convert(@NonNull BaseViewHolder holder, JobScreeningBean.QualificationListDTO item) {
                            TextView mTitle = holder.getView(R.id.mTitle);
                            mTitle.setText(item.getName());
                            // Selection is decided by name, so two options with the same name
                            // would both show as selected.
                            holder.itemView.setSelected(item.getName().equals(selectBean.getEducationalRequirements().getName()));
                            mTitle.setTextColor(getResources().getColor(item.getName().equals(selectBean.getEducationalRequirements().getName()) ? R.color.white : R.color.black));
                            holder.itemView.setOnClickListener(v -> {
                                // Changes the existing child in place. This notifyDataSetChanged
                                // belongs to the inner grid adapter, so only this grid rebinds.
                                selectBean.getEducationalRequirements().setName(item.getName());
                                selectBean.getEducationalRequirements().setValue(item.getValue());
                                notifyDataSetChanged();
                            });
                        }
                    };
                    adapter.addHeaderView(itemView);
                    item_rec.setAdapter(adapter);
                }
                break;
                case 1: //薪资范围
                    List<JobScreeningBean.SalaryListDTO> salaryList = filters.getSalary_list();
                    if (filters.getSalary_list() == null) return;
                    if (selectBean.getSalaryRange() == null) {
                        if (salaryList == null || salaryList.size() == 0) return;
                        JobScreeningBean.SalaryListDTO salaryListDTO = salaryList.get(0);
                        // Copies the server's value list into the Integer[] form that
                        // SelectBeanChild stores for ranges.
                        Integer[] values = salaryListDTO.getValue().toArray(new Integer[0]);
                        selectBean.setSalaryRange(new SelectBeanChild(salaryListDTO.getName(), values));
                    } else {
                        // A saved range missing from the server list, such as a custom one, is
                        // inserted before the last entry so it shows and highlights. For example,
                        // [A, B, Z] with saved C becomes [A, B, C, Z]. On later binds the name
                        // matches, so it is not added twice.
                        boolean isHave = false;
                        for (JobScreeningBean.SalaryListDTO salaryListDTO : salaryList) {
                            if (salaryListDTO.getName().equals(selectBean.getSalaryRange().getName()))
                                isHave = true;
                        }
                        if (!isHave) {
                            JobScreeningBean.SalaryListDTO salaryListDTO = new JobScreeningBean.SalaryListDTO();
                            salaryListDTO.setName(selectBean.getSalaryRange().getName());
                            salaryListDTO.setValue(new ArrayList<>(Arrays.asList(selectBean.getSalaryRange().getValues())));
                            // salaryList is the list inside filters itself, so the insertion
                            // persists across rebinds.
                            salaryList.add(salaryList.size() - 1, salaryListDTO);
                        }
                    }

                    BaseQuickAdapter<JobScreeningBean.SalaryListDTO, BaseViewHolder> adapter1 = new BaseQuickAdapter<JobScreeningBean.SalaryListDTO, BaseViewHolder>(R.layout.layout_resume_screening_item_item, salaryList) {
                        @Override
                        public void convert(@NonNull BaseViewHolder holder, JobScreeningBean.SalaryListDTO item) {
                            TextView mTitle = holder.getView(R.id.mTitle);
                            mTitle.setText(item.getName());
                            holder.itemView.setSelected(item.getName().equals(selectBean.getSalaryRange().getName()));
                            mTitle.setTextColor(getResources().getColor(item.getName().equals(selectBean.getSalaryRange().getName()) ? R.color.white : R.color.black));
                            holder.itemView.setOnClickListener(v -> {
                                // The "自定义薪资" entry opens a picker instead of becoming the
                                // selection. The picked range is handled by
                                // SalaryRangePickerCallback, which receives this activity, this
                                // grid adapter and salaryList.
                                if (item.getName().equals("自定义薪资")) {
                                    SalaryOptionsPicker mSalaryOptionsPicker = new SalaryOptionsPicker((Activity) mContext);
                                    mSalaryOptionsPicker.setOnSalaryPickListener(new SalaryRangePickerCallback(ResumeScreeningActivity.this, this, salaryList));
                                    mSalaryOptionsPicker.show();
                                } else {
                                    selectBean.getSalaryRange().setName(item.getName());
                                    selectBean.getSalaryRange().setValues(item.getValue().toArray(new Integer[0]));
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    };
                    adapter1.addHeaderView(itemView);
                    item_rec.setAdapter(adapter1);
                    break;
                case 2://行业要求
                    // Industry defaults come from the local industryOptions, not from filters,
                    // with "不限" as the first entry. The section still needs filters to be non-null
                    // because of the early return above.
                    if (selectBean.getIndustryRequirements() == null) {
                        SelectBeanChild industryOptions = ResumeScreeningActivity.this.industryOptions.get(0);
                        selectBean.setIndustryRequirements(new SelectBeanChild(industryOptions.getName(), industryOptions.getValue()));
                    } else {
                        boolean isHave = false;
                        for (SelectBeanChild industryOption : industryOptions) {
                            if (industryOption.getName().equals(selectBean.getIndustryRequirements().getName()))
                                isHave = true;
                        }
                        if (!isHave) {
                            // Inserts the restored industry before the "选择行业" launcher, which
                            // keeps that launcher last.
                            industryOptions.add(industryOptions.size() - 1, new SelectBeanChild(selectBean.getIndustryRequirements().getName(), selectBean.getIndustryRequirements().getValue()));
                        }
                    }

                    BaseQuickAdapter<SelectBeanChild, BaseViewHolder> adapter2 = new BaseQuickAdapter<SelectBeanChild, BaseViewHolder>(R.layout.layout_resume_screening_item_item, industryOptions) {
                        @Override
                        public void convert(@NonNull BaseViewHolder holder, SelectBeanChild item) {
                            TextView mTitle = holder.getView(R.id.mTitle);
                            mTitle.setText(item.getName());
                            holder.itemView.setSelected(item.getName().equals(selectBean.getIndustryRequirements().getName()));
                            mTitle.setTextColor(getResources().getColor(item.getName().equals(selectBean.getIndustryRequirements().getName()) ? R.color.white : R.color.black));
                            holder.itemView.setOnClickListener(v -> {
                                // "选择行业" opens IndustrySelectionActivity instead of becoming the
                                // selection. This activity's eventBus subscriber is where a
                                // JobScreeningEvensBean updates the industry choice.
                                if (item.getName().equals("选择行业")) {
                                    IndustrySelectionActivity.start(mContext);
                                } else {
                                    selectBean.getIndustryRequirements().setName(item.getName());
                                    selectBean.getIndustryRequirements().setValue(item.getValue());
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    };
                    adapter2.addHeaderView(itemView);
                    item_rec.setAdapter(adapter2);
                    break;
                case 3: {// 经验要求
                    List<JobScreeningBean.ExperienceListDTO> experienceList = filters.getExperience_list();
                    if (filters.getExperience_list() == null) return;
                    // As with education, the first server entry is the default, and an empty list
                    // leaves the row without a grid.
                    if (selectBean.getExperienceRequired() == null) {
                        if (experienceList == null || experienceList.size() == 0) return;
                        JobScreeningBean.ExperienceListDTO listDTO = experienceList.get(0);
                        Integer value = listDTO.getValue();
                        selectBean.setExperienceRequired(new SelectBeanChild(listDTO.getName(), value));
                    }

                    BaseQuickAdapter<JobScreeningBean.ExperienceListDTO, BaseViewHolder> adapter3 = new BaseQuickAdapter<JobScreeningBean.ExperienceListDTO, BaseViewHolder>(R.layout.layout_resume_screening_item_item, experienceList) {
                        @Override
                        public void convert(@NonNull BaseViewHolder holder, JobScreeningBean.ExperienceListDTO item) {
                            TextView mTitle = holder.getView(R.id.mTitle);
                            mTitle.setText(item.getName());
                            holder.itemView.setSelected(item.getName().equals(selectBean.getExperienceRequired().getName()));
                            mTitle.setTextColor(getResources().getColor(item.getName().equals(selectBean.getExperienceRequired().getName()) ? R.color.white : R.color.black));
                            holder.itemView.setOnClickListener(v -> {
                                selectBean.getExperienceRequired().setName(item.getName());
                                selectBean.getExperienceRequired().setValue(item.getValue());
                                notifyDataSetChanged();
                            });
                        }
                    };
                    adapter3.addHeaderView(itemView);
                    item_rec.setAdapter(adapter3);
                }
                break;
                case 4: {//福利待遇
                    List<JobScreeningBean.TagListDTO> tag_list = filters.getTag_list();
                    if (filters.getTag_list() == null) return;
                    if (selectBean.getBenefits() == null) {
                        if (tag_list == null || tag_list.size() == 0) return;
                        JobScreeningBean.TagListDTO tagListDTO = tag_list.get(0);
                        // Benefits are tracked by name only, and their value is always 0.
                        selectBean.setBenefits(new SelectBeanChild(tagListDTO.getName(), 0));
                    }

                    BaseQuickAdapter<JobScreeningBean.TagListDTO, BaseViewHolder> adapter4 = new BaseQuickAdapter<JobScreeningBean.TagListDTO, BaseViewHolder>(R.layout.layout_resume_screening_item_item, tag_list) {
                        @Override
                        public void convert(@NonNull BaseViewHolder holder, JobScreeningBean.TagListDTO item) {
                            TextView mTitle = holder.getView(R.id.mTitle);
                            mTitle.setText(item.getName());
                            holder.itemView.setSelected(item.getName().equals(selectBean.getBenefits().getName()));
                            mTitle.setTextColor(getResources().getColor(item.getName().equals(selectBean.getBenefits().getName()) ? R.color.white : R.color.black));
                            holder.itemView.setOnClickListener(v -> {
                                selectBean.getBenefits().setName(item.getName());
                                selectBean.getBenefits().setValue(0);
                                notifyDataSetChanged();
                            });
                        }
                    };
                    adapter4.addHeaderView(itemView);
                    item_rec.setAdapter(adapter4);
                }
                break;
            }
        }
    };

    /**
     * This requires industryRequirements to be non-null. That holds once the industry section has
     * been bound or a bean with it set was passed to start. A missing option goes in before the
     * last entry, and the whole right list is rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(JobScreeningEvensBean typeFilterBean) {
        ToastHelper.showShortToastText(typeFilterBean.getName());
        // Writes into the existing industry child in place, keeping the same object that
        // selectBean and the grid refer to.
        getSelectBean().getIndustryRequirements().setName(typeFilterBean.getName());
        getSelectBean().getIndustryRequirements().setValue(typeFilterBean.getId());
        boolean isHave = false;
        // Checks by name so that picking the same industry twice does not add a duplicate option.
        for (SelectBeanChild industryOption : industryOptions) {
            if (industryOption.getName().equals(typeFilterBean.getName()))
                isHave = true;
        }
        if (!isHave) {
            industryOptions.add(industryOptions.size() - 1,new SelectBeanChild(typeFilterBean.getName(), typeFilterBean.getId()));
        }
        // Rebinding the outer adapter recreates the industry grid, so the new option appears and
        // is highlighted.
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * One category's choice. Single-value categories use value, while the salary range uses values
     * and leaves value at 0. Serializable so it can travel inside SelectBean as an intent extra.
     */
    public static class SelectBeanChild implements Serializable {
        public String name;
        public int value;
        public Integer[] values;

        public SelectBeanChild(String name, int value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Used only for salary ranges, where value stays 0 and values carries the bounds.
         */
        public SelectBeanChild(String name, Integer[] values) {
            this.name = name;
            this.values = values;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public Integer[] getValues() {
            return values;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setValues(Integer[] values) {
            this.values = values;
        }
    }

    /**
     * Holds one child per category, and any child may be null until its section binds and sets a
     * default. Serializable for the "bean" intent extra, and posted as-is on EventBus when the
     * user confirms.
     */
    public static class SelectBean implements Serializable {

        //行业要求
        public SelectBeanChild industryRequirements;
        //学历要求
        public SelectBeanChild educationalRequirements;
        //薪资范围
        public SelectBeanChild salaryRange;
        //福利待遇
        public SelectBeanChild benefits;
        //经验要求
        public SelectBeanChild experienceRequired;

        public SelectBeanChild getIndustryRequirements() {
            return industryRequirements;
        }

        public SelectBeanChild getEducationalRequirements() {
            return educationalRequirements;
        }

        public SelectBeanChild getSalaryRange() {
            return salaryRange;
        }

        public SelectBeanChild getBenefits() {
            return benefits;
        }

        public SelectBeanChild getExperienceRequired() {
            return experienceRequired;
        }

        public void setIndustryRequirements(SelectBeanChild industryRequirements) {
            this.industryRequirements = industryRequirements;
        }

        public void setEducationalRequirements(SelectBeanChild educationalRequirements) {
            this.educationalRequirements = educationalRequirements;
        }

        public void setSalaryRange(SelectBeanChild salaryRange) {
            this.salaryRange = salaryRange;
        }

        public void setBenefits(SelectBeanChild benefits) {
            this.benefits = benefits;
        }

        public void setExperienceRequired(SelectBeanChild experienceRequired) {
            this.experienceRequired = experienceRequired;
        }
    }


    /**
     * Lays out category rows vertically over rightAdapter, which stays empty until loadFilters
     * fills rightTitles.
     */
    private void setupRightList() {
        mMrec.setLayoutManager(new LinearLayoutManager(this));
        mMrec.setAdapter(rightAdapter);
    }

    private void setupTabList() {
        mRecTab.setLayoutManager(new LinearLayoutManager(this));
        mRecTab.setAdapter(tabAdapter);
    }

    /**
     * Returns this screen's layout resource id.
     */
    @Override
    public int B() {
        return R.layout.activity_resume_screening;
    }

    /**
     * Passes the current choices under the key "bean", which I() reads back so earlier choices are
     * preselected.
     */
    public static void start(Context context, SelectBean selectBean) {
        Intent intent = new Intent(context, ResumeScreeningActivity.class);
        intent.putExtra("bean", selectBean);
        context.startActivity(intent);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Restored before the lists are set up, so defaults are filled only for categories that
        // are still null.
        SelectBean serializableExtra = (SelectBean) getIntent().getSerializableExtra("bean");
        if (serializableExtra != null) {
            setSelectBean(serializableExtra);
        }
        setupTabList();
        setupRightList();
        // Runs last, and its asynchronous result triggers the right list's first bind with
        // content.
        loadFilters();
    }

    @Override
    public void R(TitleBarView mCommonTitleBar) {
        mCommonTitleBar.n1("筛选");
        mCommonTitleBar.I0("确定").F0(view -> {
            // Posts the SelectBean that this screen has been mutating, then closes the screen.
            EventBus.getDefault().post(getSelectBean());
            finish();
        });
    }

    public SelectBean getSelectBean() {
        return selectBean;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Fetches the option lists as a raw string through RxLifecycleHelper.bindToLifecycle(this). If
     * parsing throws, the stack trace is printed and rightTitles stays empty, so no sections
     * appear. Network errors are only logged.
     */
    public void loadFilters() {
        RxHttp.get(Url.RESUME_FILTERS).asResponse(String.class).to(RxLifecycleHelper.bindToLifecycle(this)).subscribe(s -> {
            try {
                filters = GsonUtils.fromJson(s, JobScreeningBean.class);
                // Titles are appended, not replaced, and must match the strings in rightAdapter's
                // switch. This method is called once, from I().
                rightTitles.add("学历要求");
                rightTitles.add("薪资范围");
                rightTitles.add("行业要求");
                rightTitles.add("经验要求");
                rightTitles.add("福利待遇");
                rightAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    public void setSelectBean(SelectBean selectBean) {
        this.selectBean = selectBean;
    }

    /**
     * Highlights the tab and scrolls the right list to the same index, which relies on tabTitles
     * and rightTitles sharing one order. For example, tapping "薪资" at index 1 scrolls to "薪资范围".
     */
    public void selectTab(int position) {
        selectedTab = position;
        tabAdapter.notifyDataSetChanged();
        mMrec.scrollToPosition(position);
    }
}
