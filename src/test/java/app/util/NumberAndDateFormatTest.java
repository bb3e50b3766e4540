package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The counts and dates that list screens show. */
@RunWith(RobolectricTestRunner.class)
public class NumberAndDateFormatTest {

    @Test
    public void countsFromTenThousandShowInWan() {
        assertEquals("9999", NumberUtils.formatCount(9999));
        assertEquals("1万", NumberUtils.formatCount(10000));
        assertEquals("2万人", NumberUtils.formatCountWithSuffix(25000, "人"));
    }

    @Test
    public void dateWithTimeRoundTrips() {
        long t = DateUtils.parseDateWithTime("2024-05-06 07:08", true);
        assertEquals("2024-05-06 07:08", DateUtils.formatDateWithTime(t, true));
        assertEquals("2024-05-06", DateUtils.formatDateWithTime(t, false));
    }
}
