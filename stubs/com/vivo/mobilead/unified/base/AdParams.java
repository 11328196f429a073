/* Stand-in for the vivo ad SDK, which no registry serves: synchronous, no network. See README. */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    private final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    /** The stand-in's load rule: an empty position id fails, any other is ready (null). */
    public VivoAdError loadError() {
        return positionId.isEmpty() ? new VivoAdError(402, "empty position id") : null;
    }

    /** Keeps the position id; refresh, back link and video policy have no effect without a network. */
    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public Builder setVideoPolicy(int policy) {
            return this;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
