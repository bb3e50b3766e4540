/*
 * Shows one article. The id given to newInstance is stored in the arguments, read back into
 * articleId by initView, and sent as the "id" parameter by loadData, so initView has to run before
 * loadData. The typed response fills the title, time and body views. Errors go to a shared
 * handler, and the request is bound to this fragment's lifecycle so it ends with the fragment.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ArticleDetailsGeneralFragmentBean;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.k.ActivityLoadingUtils;
import m.m.c.RxLifecycleHelper;
import app.home.listener2.ArticleDetailsErrorHandler;

import rxhttp.wrapper.param.RxHttp;

public class ArticleDetailsGeneralFragment extends BaseFragment {
  public String articleId;
  @BindView(R.id.title)
  public TextView mTitle;
  @BindView(R.id.publisher)
  public TextView mPublisher;
  @BindView(R.id.time)
  public TextView mTime;
  @BindView(R.id.MainBody)
  public TextView mMainbody;

  @Override
  public int getContentLayout() {
    return R.layout.fragment_article_details_general;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (bundle == null) {
      return;
    }
    // Without arguments the method returns early above and articleId stays null.
    articleId = bundle.getString("id");
  }

  public static ArticleDetailsGeneralFragment newInstance(String id) {
    Bundle args = new Bundle();
    // Stored under "id", the same key initView reads back.
    args.putString("id", id);
    ArticleDetailsGeneralFragment fragment = new ArticleDetailsGeneralFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void loadData() {
    // The loading indicator is shown before the request starts; the success and error callbacks
    // below are the only places the response is handled.
    ActivityLoadingUtils.showLoading(this);
    RxHttp.get(Url.GET_ARTICLE_FIND_TYPE_DETAILS_NEW)
        .add("id", articleId)
            .asResponse(ArticleDetailsGeneralFragmentBean.class)
                    .to(RxLifecycleHelper.<ArticleDetailsGeneralFragmentBean>bindLifecycle(this))
            .subscribe(this::showTimeContent, ArticleDetailsErrorHandler.INSTANCE);
  }
  private void showTimeContent(ArticleDetailsGeneralFragmentBean model) {
    mTitle.setText(model.getTitle());
    mTime.setText(model.getCreated());
    // The body arrives as HTML markup, so it is turned into styled text instead of being shown as
    // raw tags.
    mMainbody.setText(Html.fromHtml(model.getContent()));
  }
  /**
   * Writes the error message to the log after a fixed prefix.
   */
  public static void logError(ErrorInfo error) throws Exception {
    LogUtils.e("http——error"+error.getErrorMsg());
  }
}
