package m.support.ext.util;

import m.s.d.h.DensityUtils;

/**
 * dp conversions under the name one screen imports; every member is DensityUtils'.
 */
public class SizeHelper extends DensityUtils {
}
