// Stand-in for the GroMore ad SDK (not served): Baidu options of an ad slot (the stand-in shows no network's ads).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBaiduOption {

    public static class Builder {
        private final GMAdSlotBaiduOption slot = new GMAdSlotBaiduOption();

        public GMAdSlotBaiduOption build() {
            return slot;
        }
    }
}
