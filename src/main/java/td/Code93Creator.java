/*
 * Turns the luminance of an ImageSource into black-and-white bits for barcode reading.
 * getRequestBuilder builds the whole BitMatrix once and caches it: sources at least 40 pixels on
 * each side get a local threshold per 8x8 block, and smaller ones get a single threshold from a
 * histogram of sampled rows. resolve binarizes one row at a time with its own histogram and a
 * sharpening filter. Both paths share the buffer and histogram fields, so calls on one instance
 * must not overlap. computeThreshold signals NotFoundException when its two histogram peaks lie
 * too close.
 */
package td;

import com.google.zxing.NotFoundException;

import app.camera.DelegatingWrapper;

import md.ImageSource;

public final class Code93Creator extends DelegatingWrapper {
    /**
     * Zero-length starting value for buffer, shared by all instances; the first call with a
     * positive width replaces it.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Set by the first getRequestBuilder call that completes; later calls return it without
     * reading the source again.
     */
    public BitMatrix cachedMatrix;
    public byte[] buffer = EMPTY_BYTES;
    /**
     * 32 buckets of 8 luminance levels each (value >> 3), so luminance 200 counts in bucket 25.
     */
    public final int[] histogram = new int[32];

    public Code93Creator(ImageSource source) {
        super(source, 7);
    }

    @Override
    public BitMatrix getRequestBuilder() {
        if (cachedMatrix != null) {
            return cachedMatrix;
        }
        ImageSource source = (ImageSource) delegate;
        int width = source.width;
        int height = source.height;
        if (width >= 40 && height >= 40) {
            // Local thresholding: one black point per 8x8 block, then each block is
            // compared against the average of its 5x5 block neighbourhood.
            byte[] matrix = source.getMatrix();
            // Blocks per row, rounded up: width 100 gives 12 full blocks and a partial one, so 13.
            int subWidth = width >> 3;
            if ((width & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 0x07) != 0) {
                subHeight++;
            }
            // The last block is pulled back to start at width - 8, so it overlaps its neighbour
            // rather than reading past the edge; for width 100, block 12 starts at 92 instead of
            // 96.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            int[][] blackPoints = new int[subHeight][subWidth];
            for (int y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                if (yoffset > maxYOffset) {
                    yoffset = maxYOffset;
                }
                for (int x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                    }
                    int sum = 0;
                    int min = 255;
                    int max = 0;
                    int offset = (yoffset * width) + xoffset;
                    for (int yy = 0; yy < 8; yy++) {
                        for (int xx = 0; xx < 8; xx++) {
                            int pixel = matrix[offset + xx] & 0xff;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // Once a row shows a range above 24, the block counts as textured and the
                        // remaining rows are only summed; the inner loop leaves yy at 8 and the
                        // outer loop ends.
                        if (max - min > 24) {
                            for (; ++yy < 8;) {
                                offset += width;
                                for (int sx = 0; sx < 8; sx++) {
                                    sum += matrix[offset + sx] & 0xff;
                                }
                            }
                        }
                        offset += width;
                    }
                    int average = sum >> 6;
                    // For a flat block (range 24 or less), the black point drops to half its
                    // minimum so the block reads mostly white. If the weighted average of the
                    // blocks above, to the left (counted twice) and above-left exceeds that
                    // minimum, the block takes the neighbours' value instead. Blocks in the first
                    // row and first column have no such neighbours.
                    if (max - min <= 24) {
                        average = min / 2;
                        if (y > 0 && x > 0) {
                            int averageNeighborBlackPoint =
                                    (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;
                            if (min < averageNeighborBlackPoint) {
                                average = averageNeighborBlackPoint;
                            }
                        }
                    }
                    blackPoints[y][x] = average;
                }
            }
            BitMatrix result = new BitMatrix(width, height);

            for (int y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                if (yoffset > maxYOffset) {
                    yoffset = maxYOffset;
                }
                // The 5x5 window centre is clamped to 2..subHeight-3 so it stays inside the grid;
                // block row 0 averages rows 0 to 4. The 40-pixel minimum guarantees at least 5
                // blocks per side (40 / 8 = 5).
                int top = y < 2 ? 2 : Math.min(y, subHeight - 3);
                for (int x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > maxXOffset) {
                        xoffset = maxXOffset;
                    }
                    int left = x < 2 ? 2 : Math.min(x, subWidth - 3);
                    int sum = 0;
                    for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[top + z];
                        sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                    }
                    int average = sum / 25;

                    int offset = (yoffset * width) + xoffset;
                    for (int yy = 0; yy < 8; yy++) {
                        for (int xx = 0; xx < 8; xx++) {
                            int pixel = matrix[offset + xx] & 0xff;
                            if (pixel <= average) {
                                result.set(xoffset + xx, yoffset + yy);
                            }
                        }
                        offset += width;
                    }
                }
            }
            cachedMatrix = result;
            return result;
        } else {
            // Small images: one global threshold from the histogram of four sample rows.
            BitMatrix result = new BitMatrix(width, height = source.height);
            if (buffer.length < width) {
                buffer = new byte[width];
            }
            int[] localHistogram = histogram;
            for (int x = 0; x < 32; x++) {
                localHistogram[x] = 0;
            }
            // Samples the rows at 1/5 to 4/5 of the height, and only the middle three fifths of
            // each: height 30 and width 30 read rows 6, 12, 18 and 24, columns 6 to 23.
            for (int y = 1; y < 5; y++) {
                byte[] localLuminances = source.getRow(height * y / 5, buffer);
                int right = (width << 2) / 5;
                for (int x = width / 5; x < right; x++) {
                    localHistogram[(localLuminances[x] & 0xff) >> 3]++;
                }
            }
            // If this throws, cachedMatrix stays null, so the next call repeats the work.
            int blackPoint = computeThreshold(localHistogram);
            byte[] localLuminances = source.getMatrix();
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    if((localLuminances[offset + x] & 0xff) < blackPoint) {
                        result.set(x, y);
                    }
                }
            }
            cachedMatrix = result;
        }
        return cachedMatrix;
    }

    @Override
    public BitRow resolve(int rowNumber, BitRow row) {
        ImageSource source = (ImageSource) delegate;
        int width = source.width;
        // A passed row is reused only if it holds at least width bits, and then all its words are
        // cleared first so stale bits do not survive.
        if (row == null || row.size < width) {
            row = new BitRow(width);
        } else {
            int[] bits = row.bits;
            int len = bits.length;
            for (int i = 0; i < len; i++) {
                bits[i] = 0;
            }
        }

        if (buffer.length < width) {
            buffer = new byte[width];
        }
        int[] localHistogram = histogram;
        for (int x = 0; x < 32; x++) {
            localHistogram[x] = 0;
        }
        byte[] localLuminances = source.getRow(rowNumber, buffer);
        for (int x = 0; x < width; x++) {
            localHistogram[(localLuminances[x] & 0xff) >> 3]++;
        }
        int threshold = computeThreshold(localHistogram);
        // The filter below needs a pixel on each side, so rows narrower than 3 compare raw
        // luminance.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                int pixel = localLuminances[x] & 0xff;
                if (pixel < threshold) {
                    row.set(x);
                }
            }
        } else {
            int left = localLuminances[0] & 0xff;
            int center = localLuminances[1] & 0xff;
            for (int x = 1; x < width - 1; x++) {
                int right = localLuminances[x + 1] & 0xff;
                // Sharpening filter (4c - l - r) / 2: a flat run 100, 100, 100 gives 100, while a
                // 50 between two 100s gives 0, pushing isolated dark pixels further below the
                // threshold. The first and last pixels are never set.
                int pixel = ((center << 2) - left - right) / 2;
                if (pixel < threshold) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    @Override
    public Code93Creator createRequest(ImageSource source) {
        return new Code93Creator(source);
    }

    public static int computeThreshold(int[] histogram) {
        int maxBucketCount = 0;
        int firstPeak = 0;
        int firstPeakSize = 0;
        for (int i = 0, length = histogram.length; i < length; i++) {
            int value = histogram[i];
            if (value > firstPeakSize) {
                firstPeakSize = value;
                firstPeak = i;
            }
            if (value > maxBucketCount) {
                maxBucketCount = value;
            }
        }

        // The second peak weighs each count by its squared distance from the first. With the first
        // peak at 5, bucket 25 holding 10 scores 400 * 10 = 4000 and beats bucket 7 holding 100,
        // which scores 4 * 100 = 400.
        int secondPeak = 0;
        int secondPeakScore = 0;
        for (int i = 0, length = histogram.length; i < length; i++) {
            int score = i - firstPeak;
            score *= score;
            score *= histogram[i];
            if (score > secondPeakScore) {
                secondPeak = i;
                secondPeakScore = score;
            }
        }

        int pos1;
        int pos2;
        if (firstPeak > secondPeak) {
            pos2 = secondPeak;
            pos1 = firstPeak;
        } else {
            pos2 = firstPeak;
            pos1 = secondPeak;
        }

        // Peaks at most 2 buckets apart (32 / 16) give no usable contrast.
        if (pos1 - pos2 <= (histogram.length / 16)) {
            throw sneakyThrow(NotFoundException.c);
        }

        int bestThreshold = pos1 - 1;
        int bestScore = -1;
        // Walks the buckets strictly between the darker peak pos2 and the lighter peak pos1. Each
        // is scored by its squared distance from pos2, its distance from pos1, and how empty it is
        // compared with maxBucketCount; the best score marks the valley. Peaks 3 apart leave only
        // two buckets to try.
        for (int i = pos1 - 1; i > pos2; i--) {
            int score = i - pos2;
            score *= score;
            score = score * (pos1 - i) * (maxBucketCount - histogram[i]);

            if (score > bestScore) {
                bestScore = score;
                bestThreshold = i;
            }
        }

        // Converts the bucket back to luminance: bucket 12 becomes threshold 96.
        return bestThreshold << 3;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception leaves without a throws clause; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

}
