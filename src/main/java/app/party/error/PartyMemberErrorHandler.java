/*
 * Passes each ErrorInfo unchanged to the static ApplyPartyMemberActivity.logError. One shared
 * instance is used, and the class holds no state of its own.
 */
package app.party.error;

import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

/**
 * 申请党员页面运行时错误处理器
 */
public final class PartyMemberErrorHandler implements OnError {

    public static final PartyMemberErrorHandler INSTANCE = new PartyMemberErrorHandler();

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private PartyMemberErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo) throws Exception {
        ApplyPartyMemberActivity.logError(errorInfo);
    }
}
