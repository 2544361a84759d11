// Stand-in for the theeasiestway Opus library (native, not served): decoder options.
package com.theeasiestway.opus;

/**
 * Offers only two sample rates and two frame sizes in this stub, while the library also has the
 * rates and sizes in between.
 */
public final class Constants {
    private Constants() {
    }

    public static final class SampleRate {
        public final int v;

        private SampleRate(int v) {
            this.v = v;
        }

        public static SampleRate _8000() {
            return new SampleRate(8000);
        }

        public static SampleRate _48000() {
            return new SampleRate(48000);
        }
    }

    public static final class Channels {
        public final int v;

        private Channels(int v) {
            this.v = v;
        }

        public static Channels mono() {
            return new Channels(1);
        }

        public static Channels stereo() {
            return new Channels(2);
        }
    }

    /** Most samples per channel one decode may give. */
    public static final class FrameSize {
        public final int v;

        private FrameSize(int v) {
            this.v = v;
        }

        public static FrameSize _960() {
            return new FrameSize(960);
        }

        public static FrameSize _2880() {
            return new FrameSize(2880);
        }
    }
}
