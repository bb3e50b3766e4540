// Stand-in for the IM kit's GroupRemarkViewModel (io.rong.imkit.usermanage.group.remark).
package io.rong.imkit.usermanage.group.remark;

import android.os.Bundle;

import io.rong.imkit.usermanage.group.GroupEditViewModel;

public class GroupRemarkViewModel extends GroupEditViewModel {
    public GroupRemarkViewModel(Bundle arguments) {
        super(arguments);
    }
}
