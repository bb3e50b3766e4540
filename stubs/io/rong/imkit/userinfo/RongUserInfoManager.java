// Stand-in for the IM kit's RongUserInfoManager (io.rong.imkit.userinfo): the user and group caches shown by the kit.
package io.rong.imkit.userinfo;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public enum DataSourceType { INFO_PROVIDER, INFO_MANAGEMENT }

    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private DataSourceType dataSourceType = DataSourceType.INFO_PROVIDER;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setDataSourceType(DataSourceType type) {
        this.dataSourceType = type;
    }

    public DataSourceType getDataSourceType() {
        return dataSourceType;
    }

    public synchronized void refreshUserInfoCache(UserInfo info) {
        if (info != null && info.getUserId() != null) {
            users.put(info.getUserId(), info);
        }
    }

    public synchronized UserInfo getUserInfo(String userId) {
        return users.get(userId);
    }

    public synchronized void refreshGroupInfoCache(Group group) {
        if (group != null && group.getId() != null) {
            groups.put(group.getId(), group);
        }
    }

    public synchronized Group getGroupInfo(String groupId) {
        return groups.get(groupId);
    }
}
