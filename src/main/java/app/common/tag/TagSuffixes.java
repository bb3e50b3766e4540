package app.common.tag;

/**
 * Appends the "-R" / "-T" suffixes to a tag.
 */
public final class TagSuffixes {

    /**
     * Plain concatenation, so a null tag gives "null-R" or "null-T".
     */
    public static String withReceiveSuffix(final String tag) {
        return tag + "-R";
    }

    public static String withTransmitSuffix(final String tag) {
        return tag + "-T";
    }
}
