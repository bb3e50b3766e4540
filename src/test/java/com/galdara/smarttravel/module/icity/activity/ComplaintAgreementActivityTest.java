package com.galdara.smarttravel.module.icity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** I10: the complaint notice lets the resident on to the complaint form only once it is ticked as read. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintAgreementActivityTest {

    @Test
    public void formOpensOnlyAfterTheNoticeIsTicked() {
        // As ComplaintAgreementActivity.start(context, TYPE_TRADE_COMPLAINT) opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintAgreementActivity.class)
                .putExtra("type", ComplaintAgreementActivity.TYPE_TRADE_COMPLAINT);
        ComplaintAgreementActivity activity = Robolectric.buildActivity(ComplaintAgreementActivity.class, intent).setup().get();
        assertEquals("营商投诉须知", activity.mTvTitle.getText().toString());

        activity.mSubmit.performClick();
        assertEquals("请认真阅读并勾选已阅读", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.mCheckAgreement.performClick();
        activity.mSubmit.performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeComplaintPageActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
