/*
 * Supplies the plugin modules for a conversation's input extension by delegating to the default
 * configuration for the given conversation type and target id. The list is returned as the parent
 * built it, with no module added or removed.
 */
package app.chat.extension;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class CustomExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType, targetId);
        pluginModules.listIterator();
        return pluginModules;
    }
}
