// Stand-in for the IM kit's ConversationConfig (io.rong.imkit.config): the message providers registered by the app.
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;

public class ConversationConfig {
    private final List<BaseMessageItemProvider> providers = new ArrayList<>();

    public void addMessageProvider(BaseMessageItemProvider provider) {
        providers.add(provider);
    }

    public List<BaseMessageItemProvider> getMessageListProvider() {
        return providers;
    }
}
