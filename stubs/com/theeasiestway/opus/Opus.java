// Stand-in for the theeasiestway Opus library (native, not served): decodes with concentus (pure-Java Opus).
package com.theeasiestway.opus;

import io.github.jaredmdobson.concentus.OpusDecoder;

public class Opus {
    private OpusDecoder decoder;
    private int channels;

    /** 0 on success, a negative value when the options are refused. */
    public int decoderInit(Constants.SampleRate sampleRate, Constants.Channels channels) {
        try {
            decoder = new OpusDecoder(sampleRate.v, channels.v);
            this.channels = channels.v;
            return 0;
        } catch (Exception e) {
            decoder = null;
            return -1;
        }
    }

    /** One packet as 16-bit little-endian PCM, or null when it cannot be decoded. */
    public byte[] decode(byte[] packet, Constants.FrameSize frameSize) {
        if (decoder == null || packet == null) {
            return null;
        }
        try {
            byte[] pcm = new byte[frameSize.v * channels * 2];
            int samples = decoder.decode(packet, 0, packet.length, pcm, 0, frameSize.v, false);
            byte[] out = new byte[samples * channels * 2];
            System.arraycopy(pcm, 0, out, 0, out.length);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    public void decoderRelease() {
        decoder = null;
    }
}
