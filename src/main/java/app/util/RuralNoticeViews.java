/*
 * Picks a random card style and binds a rural notice to a list row. randomStyle returns 1, 2 or 3,
 * and bindRuralItem reads the notice's style to decide which image views and the placeholder are
 * shown. Title, organization and time text are set only when the title is non-empty, and the image
 * branch runs only when publishTime is non-empty. bindPublishingOrganization separately hides the
 * organization label when it has no text.
 */
package app.util;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.Random;

public class RuralNoticeViews {


    // 随机返回样式 1、2 或 3
    public static int randomStyle() {
        Random random = new Random();
        int randomNumber = random.nextInt(100) + 1; // 生成 0 到 99 之间的随机数，并加 1 得到 1 到 100 的范围

        // 根据概率选择样式
        if (randomNumber < 40&&randomNumber>0) {
            return 1;
        } else if (randomNumber < 80&&randomNumber>40) {
            return 2;
        } else if (randomNumber < 100&&randomNumber>80) {
            return 3;
        } else {
            // 以上条件都不满足时返回默认值
            return 1;

        }
    }

    public static void bindRuralItem(BaseViewHolder helper, RuralNotice item) {
        if (item.getTitle() != null && !item.getTitle().isEmpty()) {
            // The time label is built by DateUtils2.formatTimeAgo from imageUrl, and the title
            // gets a trailing newline. With an empty title none of the three texts are set, so a
            // recycled row keeps its old ones.
            helper.setText(R.id.atvRuralTitle, item.getTitle() + "\n").setText(R.id.atvPublishingOrganization, item.getPublishingOrganization())
                    .setText(R.id.atvPublishTime, DateUtils2.formatTimeAgo(item.getImageUrl()));
        }

        if (item.getPublishTime() != null && !item.getPublishTime().isEmpty()) {

            // publishTime is the image path appended to Url.imageIp. A style other than 1, 2 or 3
            // changes no visibility, so a recycled row keeps its previous layout.
            switch (item.getStyle()) {
                case 1:
                case 2:
                    helper.getView(R.id.placeholderView).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rivRuralImage).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rivRuralImage2).setVisibility(View.GONE);
                    helper.getView(R.id.rivRuralImage3).setVisibility(View.GONE);

                    m.s.d.i.i.a.t().i(helper.getView(R.id.rivRuralImage), Url.imageIp + item.getPublishTime());
                    break;
                case 3:
                    helper.getView(R.id.placeholderView).setVisibility(View.GONE);
                    helper.getView(R.id.rivRuralImage).setVisibility(View.GONE);
                    helper.getView(R.id.rivRuralImage2).setVisibility(View.GONE);
                    helper.getView(R.id.rivRuralImage3).setVisibility(View.VISIBLE);

                    m.s.d.i.i.a.t().i(helper.getView(R.id.rivRuralImage3), Url.imageIp + item.getPublishTime());
                    //标题有无
                    if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                        // Style 3 sets the title again, this time without the trailing newline
                        // added above.
                        helper.setText(R.id.atvRuralTitle, item.getTitle());
                    }
                    break;

            }


        } else {
            // Without an image path the placeholder stays visible and all three image views are
            // hidden.
            helper.getView(R.id.placeholderView).setVisibility(View.VISIBLE);
            helper.getView(R.id.rivRuralImage).setVisibility(View.GONE);
            helper.getView(R.id.rivRuralImage2).setVisibility(View.GONE);
            helper.getView(R.id.rivRuralImage3).setVisibility(View.GONE);
        }
    }

    public static void bindPublishingOrganization(BaseViewHolder helper, String publishingOrganization) {
        if (publishingOrganization != null && !publishingOrganization.isEmpty()) {
            helper.getView(R.id.atvPublishingOrganization).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.atvPublishingOrganization).setVisibility(View.GONE);
        }
    }

    /**
     * Plain holder; style is read only by bindRuralItem, where styles 1 and 2 share one layout.
     */
    public static class RuralNotice {
        public String publishingOrganization;
        public String imageUrl;
        public String publishTime;
        public String title;
        public int style;

        public String getPublishingOrganization() {
            return publishingOrganization;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getTitle() {
            return title;
        }

        public int getStyle() {
            return style;
        }

        public void setPublishingOrganization(String publishingOrganization) {
            this.publishingOrganization = publishingOrganization;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStyle(int style) {
            this.style = style;
        }
    }
}
