// Stand-in for the IM kit's GlideKitImageEngine (io.rong.imkit): draws portraits and images with Glide.
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class GlideKitImageEngine {
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadConversationListPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
            Conversation conversation) {
        loadImage(context, url, imageView);
    }

    public void loadConversationPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
            Message message) {
        loadImage(context, url, imageView);
    }
}
