/*
 * Turns the Xing header that follows an MP3 frame into a seeker that maps playback time to byte
 * position and back. create reads the header's flags, frame count, optional data size and optional
 * 100-entry table from the frame buffer in that order. It returns null when the frame count is
 * absent or zero, a duration-only seeker when size or table is missing, and a full seeker
 * otherwise. Seeking interpolates linearly inside the table, whose entries scale the data size to
 * 256 steps.
 */
package com.applovin.exoplayer2.e.f;

import androidx.appcompat.widget.s0_2;

import com.applovin.exoplayer2.b.r_2;
import com.applovin.exoplayer2.e.v_2;
import com.applovin.exoplayer2.e.w_2;
import com.applovin.exoplayer2.l.ai;
import com.applovin.exoplayer2.l.q_2;
import com.applovin.exoplayer2.l.y;

/** Seeker built from the Xing header of an MP3 stream. */
final class XingSeeker implements e_2 {
    /**
     * Start position plus data size, or -1 when the header gave no size.
     */
    private final long dataEndPosition;
    private final long dataStartPosition;
    private final long durationUs;
    private final int frameSize;
    /**
     * Null means the stream cannot be seeked; entry i holds the scaled byte position, out of 256,
     * at i percent of the duration.
     */
    private final long[] tableOfContents;
    /**
     * Set to -1 when the header has no size or table.
     */
    private final long dataSize;

    /**
     * The reads from frame must happen in this order because each call advances through the header
     * bytes.
     */
    public static XingSeeker create(long inputLength, long position, r_2.a_2 header, y frame) {
        long frameCount;
        int samplesPerFrame = header.g;
        int sampleRate = header.d;
        int flags = frame.q();
        // Bit 1 signals that a frame count is present; without it, or with a count of 0, no
        // duration can be derived.
        if ((flags & 1) != 1 || (frameCount = (long) frame.w()) == 0) {
            return null;
        }
        // Duration is frames times samples per frame divided by the sample rate. For example, 1000
        // frames of 1152 samples at 44100 Hz give about 26.12 seconds.
        long scaleLargeValue = ai.d(frameCount, samplesPerFrame * 1000000L, (long) sampleRate);
        // Both bit 2 (data size) and bit 4 (table) must be set; with either one missing, only the
        // duration is kept.
        if ((flags & 6) != 6) {
            return new com.applovin.exoplayer2.e.f.XingSeeker(position, header.c, scaleLargeValue);
        }
        long dataSize = frame.o();
        long[] tableOfContents = new long[100];
        for (int i = 0; i < 100; i++) {
            tableOfContents[i] = (long) frame.h();
        }
        // A size mismatch is only logged, and the header's size is still used. When the input
        // length is unknown (-1), the check is skipped.
        if (inputLength != -1) {
            long dataEnd = position + dataSize;
            if (inputLength != dataEnd) {
                q_2.c("XingSeeker", s0_2.b("XING data size mismatch: ", inputLength, ", ").append(dataEnd).toString());
            }
        }
        return new com.applovin.exoplayer2.e.f.XingSeeker(position, header.c, scaleLargeValue, dataSize, tableOfContents);
    }

    private XingSeeker(long dataStartPosition, int frameSize, long durationUs) {
        this(dataStartPosition, frameSize, durationUs, -1, null);
    }

    private XingSeeker(long dataStartPosition, int frameSize, long durationUs, long dataSize, long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.frameSize = frameSize;
        this.durationUs = durationUs;
        this.tableOfContents = tableOfContents;
        this.dataSize = dataSize;
        this.dataEndPosition = dataSize != -1 ? dataStartPosition + dataSize : -1;
    }

    /**
     * Index 100 gives the whole duration, which the last interval needs.
     */
    private long timeUsAtIndex(int index) {
        return (this.durationUs * ((long) index)) / 100;
    }

    @Override
    public v_2.a_2 a(long timeUs) {
        // Without a table the only target is time 0, at the first byte after this frame.
        if (!a()) {
            return new v_2.a_2(new w_2(0L, this.dataStartPosition + ((long) this.frameSize)));
        }
        long clamp = ai.a(timeUs, 0L, this.durationUs);
        double percent = (((double) clamp) * 100.0d) / ((double) this.durationUs);
        double scaledPosition = 0.0d;
        if (percent <= 0.0d) {
            scaledPosition = 0.0d;
        } else if (percent >= 100.0d) {
            scaledPosition = 256.0d;
        } else {
            // Interpolate between neighbouring table entries; the table's end is 256.
            int index = (int) percent;
            long[] table = com.applovin.exoplayer2.l.a_2.a(this.tableOfContents);
            double lower = (double) table[index];
            // Worked example: with a 10 s duration and a 2.55 s target, percent is 25.5; entries
            // 60 and 64 at indexes 25 and 26 give 62. The byte offset is then 62/256 of the data
            // size.
            scaledPosition = lower + ((((double) (index == 99 ? 256 : table[index + 1])) - lower) * (percent - ((double) index)));
        }
        // The offset is clamped to lie between frameSize and dataSize - 1, so a seek never lands
        // inside the Xing frame or past the data.
        return new v_2.a_2(new w_2(clamp, this.dataStartPosition + ai.a(Math.round((scaledPosition / 256.0d) * ((double) this.dataSize)), (long) this.frameSize, this.dataSize - 1)));
    }

    @Override
    public boolean a() {
        return this.tableOfContents != null;
    }

    @Override
    public long b() {
        return this.durationUs;
    }

    @Override
    public long c() {
        return this.dataEndPosition;
    }

    @Override
    public long c(long position) {
        double fraction;
        long offset = position - this.dataStartPosition;
        // Positions inside or before the Xing frame, or any position in a stream without a table,
        // map to time 0.
        if (!a() || offset <= ((long) this.frameSize)) {
            return 0;
        }
        long[] table = com.applovin.exoplayer2.l.a_2.a(this.tableOfContents);
        double scaledPosition = (((double) offset) * 256.0d) / ((double) this.dataSize);
        // ai.a picks the table index used as the interval's start for the scaled position.
        int index = ai.a(table, (long) scaledPosition, true, true);
        long timeUs = timeUsAtIndex(index);
        long tableValue = table[index];
        int nextIndex = index + 1;
        long nextTimeUs = timeUsAtIndex(nextIndex);
        long nextTableValue = index == 99 ? 256 : table[nextIndex];
        // Equal neighbouring entries would divide by zero, so the interval's start time is used
        // instead.
        if (tableValue == nextTableValue) {
            fraction = 0.0d;
        } else {
            fraction = (scaledPosition - ((double) tableValue)) / ((double) (nextTableValue - tableValue));
        }
        // Example: a 10 s duration, an offset scaled to 64 and entries 60 and 68 at indexes 25 and
        // 26 give a fraction of 0.5. The result is 2,550,000 µs.
        return Math.round(fraction * ((double) (nextTimeUs - timeUs))) + timeUs;
    }
}
