/*
 * Passes the j_2 value captured at construction, together with each ErrorInfo, to the static
 * VolunteerMineOrganizationFragment.onRefreshError. A new handler is built for each such value.
 */
package app.mine.errors;

import com.galdara.smarttravel.module.mine.fragment.VolunteerMineOrganizationFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;

import m.n.a.b.c.j_2;

public final class VolunteerOrganizationErrorHandler implements OnError {
    /**
     * Fixed in the constructor and handed over unchanged on every error.
     */
    public final j_2 organization;

    public VolunteerOrganizationErrorHandler(j_2 organization) {
        super();
        this.organization = organization;
    }

    @Override
    public final void onError(ErrorInfo it) throws Exception {
        VolunteerMineOrganizationFragment.onRefreshError(this.organization, it);
    }
}
