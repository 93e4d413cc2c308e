// Stand-in for the GroMore ad SDK (not served): the request of a banner load; the stand-in sizes its banner by the image height.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner {
    private int imageAdHeight;

    public int getImageAdHeight() {
        return imageAdHeight;
    }

    public static class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setBannerSize(int size) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            slot.imageAdHeight = height;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allow) {
            return this;
        }

        public Builder setDownloadType(int type) {
            return this;
        }

        public GMAdSlotBanner build() {
            return slot;
        }
    }
}
