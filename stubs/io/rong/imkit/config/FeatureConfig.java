// Stand-in for the IM kit's FeatureConfig (io.rong.imkit.config): holds the image engine the kit draws portraits with.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

public class FeatureConfig {
    private GlideKitImageEngine engine = new GlideKitImageEngine();

    public void setKitImageEngine(GlideKitImageEngine engine) {
        this.engine = engine;
    }

    public GlideKitImageEngine getKitImageEngine() {
        return engine;
    }
}
