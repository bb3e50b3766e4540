/*
 * Bridges a data-change callback into a MutableLiveData, so each GroupInfo delivered to
 * onDataChange becomes the live data's next value.
 */
package app.group.memberlist.listeners;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupInfo;

public final class GroupInfoDataListener implements OnDataChangeListener {
    public final MutableLiveData liveData;

    public GroupInfoDataListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onDataChange(Object data) {
        // postValue may be called from any thread; a null data passes the cast and is posted as
        // null.
        liveData.postValue((GroupInfo) data);
    }
}
