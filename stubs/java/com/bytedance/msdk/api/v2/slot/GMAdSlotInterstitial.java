// Stand-in for the GroMore ad SDK (not served): the request of an interstitial load.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitial {

    public static class Builder {
        private final GMAdSlotInterstitial slot = new GMAdSlotInterstitial();

        /**
         * Setters here ignore their arguments; the GroMore builder keeps each option.
         */
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public GMAdSlotInterstitial build() {
            return slot;
        }
    }
}
