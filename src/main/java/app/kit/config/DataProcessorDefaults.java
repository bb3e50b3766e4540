/*
 * Answers the identifier-based isGathered check by delegating to the processor's type-based check,
 * with a null guard in front.
 */
package app.kit.config;

import io.rong.imkit.config.DataProcessor;
import io.rong.imlib.model.ConversationIdentifier;

/**
 * Holds the default method of io.rong.imkit.config.DataProcessor.
 */
public final class DataProcessorDefaults {

    public static boolean $default$isGathered(DataProcessor processor, ConversationIdentifier id) {
        // The checks short-circuit left to right, so a null identifier or type yields false
        // without calling the processor.
        return id != null && id.getType() != null && processor.isGathered(id.getType());
    }
}
