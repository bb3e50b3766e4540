// Stand-in for the IM kit's GroupNoticeViewModel (io.rong.imkit.usermanage.group.notice).
package io.rong.imkit.usermanage.group.notice;

import android.os.Bundle;

import io.rong.imkit.usermanage.group.GroupEditViewModel;

public class GroupNoticeViewModel extends GroupEditViewModel {
    public GroupNoticeViewModel(Bundle arguments) {
        super(arguments);
    }
}
