package lib.ui.util.display;

import m.s.d.h.DensityUtils;

/**
 * dp conversions under the name one screen imports; every member is DensityUtils'.
 */
public class DensityUtil extends DensityUtils {
}
