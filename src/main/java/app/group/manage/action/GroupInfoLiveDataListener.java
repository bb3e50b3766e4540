/*
 * Pushes each GroupInfo from a data-change callback into a MutableLiveData through postValue,
 * which may be called from any thread and delivers to observers on the main thread.
 */
package app.group.manage.action;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.model.GroupInfo;

public final class GroupInfoLiveDataListener implements OnDataChangeListener<GroupInfo> {

    public final MutableLiveData liveData;

    public GroupInfoLiveDataListener(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onDataChange(GroupInfo data) {
        // Several posts made before the main thread runs may coalesce, so observers may see only
        // the latest GroupInfo.
        liveData.postValue(data);
    }
}
