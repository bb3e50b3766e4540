package app.util;

/**
 * The last known coordinates under the name some screens use; the fields are LocationHelper's.
 */
public class LocationUtil extends LocationHelper {
}
