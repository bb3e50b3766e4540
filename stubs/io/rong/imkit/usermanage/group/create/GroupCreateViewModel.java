// Stand-in for the IM kit's GroupCreateViewModel (io.rong.imkit.usermanage.group.create).
package io.rong.imkit.usermanage.group.create;

import android.os.Bundle;

import java.util.List;

import io.rong.imkit.base.BaseViewModel;
import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.GroupInfo;

public class GroupCreateViewModel extends BaseViewModel {
    public GroupCreateViewModel(Bundle arguments) {
        super(arguments);
    }

    public void createGroup(String groupId, String name, List<String> memberIds,
            OnDataChangeListener<IRongCoreEnum.CoreErrorCode> listener) {
        GroupInfo info = new GroupInfo();
        info.setGroupId(groupId);
        info.setGroupName(name);
        store.createGroup(info, memberIds, new IRongCoreCallback.CreateGroupCallback() {
            @Override
            public void onSuccess(IRongCoreEnum.CoreErrorCode processCode) {
                listener.onDataChange(processCode);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode errorCode, String errorData) {
                listener.onDataChange(errorCode);
            }
        });
    }
}
