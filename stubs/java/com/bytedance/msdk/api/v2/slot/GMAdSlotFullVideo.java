// Stand-in for the GroMore ad SDK (not served): the request of a full-screen video load.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo {

    public static class Builder {
        private final GMAdSlotFullVideo slot = new GMAdSlotFullVideo();

        /**
         * Every setter of this builder ignores its argument here; the SDK's slot keeps them.
         */
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) {
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public GMAdSlotFullVideo build() {
            return slot;
        }
    }
}
