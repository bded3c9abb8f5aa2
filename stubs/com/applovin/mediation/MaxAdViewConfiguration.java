// Stand-in for AppLovin's banner configuration: only the adaptive type is kept.
package com.applovin.mediation;

public class MaxAdViewConfiguration {
    /**
     * Only ANCHORED exists here; the SDK's enum also offers INLINE.
     */
    public enum AdaptiveType { ANCHORED }

    public final AdaptiveType adaptiveType;

    MaxAdViewConfiguration(AdaptiveType adaptiveType) {
        this.adaptiveType = adaptiveType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public AdaptiveType adaptiveType;

        public Builder setAdaptiveType(AdaptiveType adaptiveType) {
            this.adaptiveType = adaptiveType;
            return this;
        }

        public MaxAdViewConfiguration build() {
            return new MaxAdViewConfiguration(adaptiveType);
        }
    }
}
