package com.galdara.smarttravel.module.neighbour.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewHotTopicListBean;
import com.galdara.smarttravel.bean.NewTopicDetailListBean;
import com.galdara.smarttravel.module.adapter.TopicReplyAdapter;
import com.galdara.smarttravel.module.article.activity.PublishTopicDynamicActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.DoubleClickUtil;
import m.s.d.h.i;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**发表的话题的动态列表*/
public class TopicDetailListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_post)
    public Button btnPost;
    @BindView(R.id.tv_focus)
    public TextView tvFocus;
    @BindView(R.id.ll_num)
    public LinearLayout llNum;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.collapsing_toolbar_layout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;

    /**
     * Row data for the list: setLikeOrCollectStatus reads and changes items in it by position, and
     * loadTopicDetail replaces its whole data set.
     */
    public TopicReplyAdapter replyAdapter;
    /**
     * Copied from the intent bean in I. It is sent as topicId when loading and as attentionId when
     * following, and it is passed on to the publish screen together with topicName.
     */
    public String topicId;
    public String topicName;
    public  String userId;
    public NewHotTopicListBean.RecordsBean topicBean;
    public static float scrollCollapseThreshold=100f;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void I(Bundle savedInstanceState) {
        // The intent must carry a NewHotTopicListBean.RecordsBean under key bean, because topicId,
        // topicName and every header value below come from it.
        topicBean = (NewHotTopicListBean.RecordsBean)getIntent().getSerializableExtra("bean");
        topicId = topicBean.getId();
        topicName = topicBean.getTopicName();
        // The count is shown with the suffix 条, so a count of 12 is displayed as 12条.
        tvNum.setText(topicBean.getDynamicNum()+"条");
        // The bean holds only a path, which is appended to Url.imageIp to form the background
        // image address.
        String backgroundImags = topicBean.getBackgroundImags();
        a.g(Url.imageIp+backgroundImags,ivBg);

        mCollapsingToolbarLayout.setTitle(topicName);
        //设置展开的字体样式
        mCollapsingToolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);
        //设置收缩的字体样式
        mCollapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedAppBar);
        mCollapsingToolbarLayout.setExpandedTitleColor(Color.GREEN);
        //设置位置
        mCollapsingToolbarLayout.setExpandedTitleMarginBottom((int) i.f(R.dimen.dp_48));
        mCollapsingToolbarLayout.setExpandedTitleMarginStart((int) i.f(R.dimen.dp_48));
        //设置字体颜色
        mCollapsingToolbarLayout .setCollapsedTitleTextColor(Color.BLACK);

        // AppBarLayout reports an offset of 0 when fully expanded and a negative offset once it
        // starts to collapse. The count row is therefore visible only in the fully expanded state,
        // and an offset of -1 already hides it.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(verticalOffset<0){
                    llNum.setVisibility(View.GONE);
                }else{
                    llNum.setVisibility(View.VISIBLE);
                }
            }
        });

        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // With no item animator, the notifyItemChanged calls made after a like or collect redraw
        // the row without the default change animation.
        recyclerView.setItemAnimator(null);
        replyAdapter = new TopicReplyAdapter(this);
        replyAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(replyAdapter);
        replyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped record is kept in selectedReply, and its id is the articleId sent to the
            // server.
            selectedReply = (NewTopicDetailListBean.PageBean.RecordsBean)adapter.getData().get(position);
            String articleId = selectedReply.getId();
            switch (view.getId()) {
                // The activated state of the tapped view is taken as the current state. Activated
                // passes status 1 (cancel), otherwise status 2 (add); type "0" selects like.
                case R.id.ll_vote_up:
                        // A click that DoubleClickUtil reports as fast returns before any request
                        // is built.
                        if (DoubleClickUtil.isFastClick()) {
                            return;
                        }
                        //点赞或取消
                        if (view.isActivated()) {
                            //已经点赞
                            setLikeOrCollectStatus(position,articleId,1,"0");
                        } else {
                            //没有点赞
                            setLikeOrCollectStatus(position,articleId,2,"0");
                        }

                    break;
                // Same handling as the like case, with type "1" selecting collect.
                case R.id.ll_collect:
                        if (DoubleClickUtil.isFastClick()) {
                            return;
                        }
                        //收藏动态
                        if (view.isActivated()) {
                            //已经收藏
                            setLikeOrCollectStatus(position,articleId,1,"1");
                        } else {
                            //没有收藏
                            setLikeOrCollectStatus(position,articleId,2,"1");
                        }

                    break;

                default:
                    break;
            }

        });

    }
    /**
     * The last record whose child view was tapped; every child click overwrites it.
     */
    public NewTopicDetailListBean.PageBean.RecordsBean selectedReply;

    /**
     * Tapping a row puts that record's id under key id in a bundle, for
     * TopicArticleDetailActivity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewTopicDetailListBean.PageBean.RecordsBean item = (NewTopicDetailListBean.PageBean.RecordsBean)adapter.getData().get(position);
        String id = item.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        d.u(b_4,TopicArticleDetailActivity.class,bundle);
    }


    /**
     * type chooses the fields to change: "0" is like count and vote-up status, "1" is favorite
     * count and collection status. status chooses the endpoint: 1 calls delete and any other value
     * calls add. All four requests send articleId, userId and type. The stored status is the value
     * passed in, so a cancel stores 1 and an add stores 2. position is the index captured at click
     * time and is looked up again in replyAdapter's data when the response arrives.
     */
    private void setLikeOrCollectStatus(int position, String articleId, int status,String type) {
      if(type.equals("0")){
          //点赞
          if(status==1) {
              //已被点赞，取消点赞接口
              RxHttp.postForm(Url.baseSystemUrl+Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_DEL)
                      .add("articleId",articleId)
                      .add("userId",userId)
                      .add("type",type)
                      .asString()
                      .to(RxLife.v(this))
                      .e(responseBody -> {
                          JSONObject jsonObject = new JSONObject(responseBody);
                          // Any code other than 0 leaves the row unchanged, and a request error is
                          // only logged.
                          if(jsonObject.getInt("code")==0){
                              NewTopicDetailListBean.PageBean.RecordsBean item = replyAdapter.getData().get(position);
                              item.setVoteUpStatus(status);
                              // The decrement is floored at zero: a like count of 0 becomes -1,
                              // which is reset to 0.
                              Integer likeNum = item.getLikeNum()-1;
                              if(likeNum<0){
                                  likeNum=0;
                              }
                              item.setLikeNum(likeNum);
                              // Only this row is redrawn, which is enough to show the new count
                              // and status.
                              replyAdapter.notifyItemChanged(position);
                          }
                      },throwable -> {
                          LogUtils.e(throwable.getMessage());
                      });
          }else {
              //未被点赞，执行点赞接口
              RxHttp.postForm(Url.baseSystemUrl+Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_ADD)
                      .add("articleId",articleId)
                      .add("userId",userId)
                      .add("type",type)
                      .asString()
                      .to(RxLife.v(this))
                      .e(responseBody -> {
                          JSONObject jsonObject = new JSONObject(responseBody);
                          if(jsonObject.getInt("code")==0){
                              NewTopicDetailListBean.PageBean.RecordsBean item = replyAdapter.getData().get(position);
                              item.setVoteUpStatus(status);
                              // The add path increments the count with no floor or cap.
                              item.setLikeNum(item.getLikeNum()+1);
                              replyAdapter.notifyItemChanged(position);
                          }
                      },throwable -> {
                          LogUtils.e(throwable.getMessage());
                      });
          }
      }else if(type.equals("1")){
          //收藏
          if(status==1) {
              //已被收藏，取消收藏
              RxHttp.postForm(Url.baseSystemUrl+Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_DEL)
                      .add("articleId",articleId)
                      .add("userId",userId)
                      .add("type",type)
                      .asString()
                      .to(RxLife.v(this))
                      .e(responseBody -> {
                          JSONObject jsonObject = new JSONObject(responseBody);
                          if(jsonObject.getInt("code")==0){
                              NewTopicDetailListBean.PageBean.RecordsBean item = replyAdapter.getData().get(position);
                              item.setCollectionStatus(status);
                              // Same floor as the like count, so 0 favorites stays at 0 after a
                              // cancel.
                              Integer favoriteNum = item.getFavoriteNum()-1;
                              if(favoriteNum<0){
                                  favoriteNum=0;
                              }
                              item.setFavoriteNum(favoriteNum);
                              replyAdapter.notifyItemChanged(position);
                          }
                      },throwable -> {
                          LogUtils.e(throwable.getMessage());
                      });
          }else {
              //未被收藏，执行收藏接口
              RxHttp.postForm(Url.baseSystemUrl+Url.SET_DYNAMIC_LIKE_AND_COLLECT_STAUS_ADD)
                      .add("articleId",articleId)
                      .add("userId",userId)
                      .add("type",type)
                      .asString()
                      .to(RxLife.v(this))
                      .e(responseBody -> {
                          JSONObject jsonObject = new JSONObject(responseBody);
                          if(jsonObject.getInt("code")==0){
                              NewTopicDetailListBean.PageBean.RecordsBean item = replyAdapter.getData().get(position);
                              item.setCollectionStatus(status);
                              item.setFavoriteNum(item.getFavoriteNum()+1);
                              replyAdapter.notifyItemChanged(position);
                          }
                      },throwable -> {
                          LogUtils.e(throwable.getMessage());
                      });
          }
      }
    }
    /**
     * Holds the id returned by addFocus, or the idAllHistory of the topic detail when the topic is
     * already followed. cancelFocus sends it, and on success it is cleared to an empty string.
     */
    public String focusId;
    /**
     * Follows the topic by sending topicId as attentionId, with commentType 5. On code 0 it stores
     * the returned data string as focusId and sets the label to 已关注; the next tap reads that label
     * and calls cancelFocus.
     */
    private void addFocus() {
        //添加关注
        RxHttp.postForm(Url.baseSystemUrl+Url.ADD_FOCUS)
                .add("attentionId",topicId)
                .add("userId",userId)
                .add("commentType","5")
                .asString()
                .to(RxLife.v(this))
                .e(responseBody -> {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    if(jsonObject.getInt("code")==0){
                        focusId = jsonObject.getString("data");
                        tvFocus.setText("已关注");
                    }
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Unfollows by sending focusId as idAllHistory. On code 0 it clears focusId and sets the label
     * back to 关注, so the next tap follows again.
     */
    private void cancelFocus() {
        //取消关注
        RxHttp.postForm(Url.baseSystemUrl+Url.CANCEL_FOCUS)
                .add("idAllHistory",focusId)
                .asString()
                .to(RxLife.v(this))
                .e(responseBody -> {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    if(jsonObject.getInt("code")==0){
                        focusId = "";
                        tvFocus.setText("关注");
                    }
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public int B() {
        return R.layout.activity_topic_detail_list;
    }

    @Override
    public void loadData() {
        loadTopicDetail();
    }
    /**
     * Requests page 1 with 20 records for this topic and user, so this screen never shows more
     * than the first 20 dynamics. If whetherFocus is 0 the label reads 关注; any other value sets
     * 已关注 and takes focusId from idAllHistory, which gives cancelFocus an id to send. replaceData
     * swaps the whole list, so rows changed locally are replaced by the server's data. On error
     * the message is logged and a short toast is shown.
     */
    private void loadTopicDetail( ) {
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_NEW_TOPIC_DETAIL)
                .add("pageNum",1)
                .add("pageSize",20)
                .add("topicId",topicId)
                .add("loginUserId",userId)
                .asResponse(NewTopicDetailListBean.class)
                .to(RxLife.v(this))
                .e(newTopicDetailListBean -> {
                        if(newTopicDetailListBean.getWhetherFocus()==0){
                            tvFocus.setText("关注");
                        }else{
                            tvFocus.setText("已关注");
                            focusId = newTopicDetailListBean.getIdAllHistory();
                        }

                       List<NewTopicDetailListBean.PageBean.RecordsBean> records = newTopicDetailListBean.getPage().getRecords();
                       replyAdapter.replaceData(records);

                }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                        ToastUtils.showShort("加载失败");
                });
    }
    /**
     * Reloads on every resume, so the list and the follow state are fetched again after returning
     * from another screen, such as the one btn_post opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadTopicDetail();
    }
    /**
     * Handles tv_focus, iv_back and btn_post. The follow branch compares the current label text
     * with 已关注, so the label is the only follow state read here.
     */
    @OnClick({R.id.tv_focus, R.id.iv_back,R.id.btn_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_focus:
                String focus = tvFocus.getText().toString();
                if(focus.equals("已关注")){
                    cancelFocus();
                }else {
                    addFocus();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // The publish screen receives topicId and topicName under keys of the same names.
            case R.id.btn_post:
                //发表动态
                Bundle bundle = new Bundle();
                bundle.putString("topicId",topicId);
                bundle.putString("topicName",topicName);
                d.u(b_4,PublishTopicDynamicActivity.class,bundle);
                break;
            default:
                break;
        }
    }
}
