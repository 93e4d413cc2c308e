// Stand-in for the GroMore ad SDK (not served): GDT options of an ad slot (the stand-in shows no network's ads).
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotGDTOption {

    public static class Builder {
        private final GMAdSlotGDTOption slot = new GMAdSlotGDTOption();

        public GMAdSlotGDTOption build() {
            return slot;
        }
    }
}
