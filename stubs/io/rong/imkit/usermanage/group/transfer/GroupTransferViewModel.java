// Stand-in for the IM kit's GroupTransferViewModel (io.rong.imkit.usermanage.group.transfer).
package io.rong.imkit.usermanage.group.transfer;

import android.os.Bundle;

import io.rong.imkit.usermanage.GroupMembersViewModel;

public class GroupTransferViewModel extends GroupMembersViewModel {
    public GroupTransferViewModel(Bundle arguments) {
        super(arguments);
    }
}
