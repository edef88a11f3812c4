package finder;

import java.util.ArrayList;
import java.util.Arrays;

import md.l_2;

import td.b_2;

/**
 * Scans a bit matrix for the start and stop patterns of a code.
 */
public final class FinderPatternScanner {

    /**
     * The maximum average error for each of the pattern lines.
     */
    private static final float MAX_AVG_VARIANCE = 0.42f;

    /**
     * The maximum error of a single bar, relative to the unit bar width.
     */
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.8f;

    /**
     * The maximum shift of the pattern edges between checked rows.
     */
    private static final int DIST_ERR = 5;

    /**
     * The minimum number of rows a detected pattern has to span.
     */
    private static final int MIN_ROW_SPAN = 10;

    /**
     * The number of non-matching rows tolerated while following a pattern.
     */
    private static final int MAX_SKIPPED_ROWS = 25;

    /**
     * The bar widths of the two patterns.
     */
    public static final int[] FP_LEFT = new int[] {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] FP_RIGHT = new int[] {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Positions in the result array for the points of each pattern.
     */
    public static final int[] COORS_FROM = new int[] {0, 4, 1, 5};
    public static final int[] COORS_TO = new int[] {6, 2, 7, 3};

    private FinderPatternScanner() {
    }

    /**
     * This method'll try to find Finder Pattern marks.
     */
    public static ArrayList scanFinderPatterns(b_2 bitMatrix) {
        // Row and column start at 0. The second scan starts from the first pattern's top end point
        // if one was found.
        int row = 0;
        int col = 0;
        int height = bitMatrix.b;
        int width = bitMatrix.a;

        ArrayList finderPatterns = new ArrayList();

        if (height > 0) {
            /*
             * Points of both patterns: positions from COORS_FROM
             * for the first pattern, from COORS_TO for the second.
             */
            l_2[] sideArray = new l_2[8];

            // Returned points are top start, top end, bottom start, bottom end. The first pattern
            // fills slots 0, 4, 1 and 5.
            l_2[] sides = scanEdgePoints(bitMatrix, height, width, row, col, FP_LEFT);

            for (int i = 0; i < COORS_FROM.length; i++) {
                sideArray[COORS_FROM[i]] = sides[i];
            }

            // Slot 4 is the first pattern's top end. Its x becomes the start column and its y the
            // start row of the second scan.
            l_2 centerStart = sideArray[4];
            if (centerStart != null) {
                col = (int) centerStart.a;
                row = (int) centerStart.b;
            }
            // scanEdgePoints takes the row as startX and the column as startY, so row is passed
            // before col.
            sides = scanEdgePoints(bitMatrix, height, width, row, col, FP_RIGHT);

            for (int i = 0; i < COORS_TO.length; i++) {
                sideArray[COORS_TO[i]] = sides[i];
            }

            // At most one array is added, and only if the first pattern's top start or the second
            // pattern's bottom end exists.
            if (sideArray[0] != null || sideArray[3] != null) {
                finderPatterns.add(sideArray);
            }
        }
        return finderPatterns;
    }

    /**
     * @param square The expected Finder Pattern line.
     * @return Finder Pattern range data.
     */
    public static int[] findPatternRange(b_2 bitMatrix, int startFrom,
        int row, int width, int[] square, int[] currentSquare) {
        int[] patternEnd = null;

        // currentSquare must be at least as long as square. The run counts are reset on every
        // call.
        Arrays.fill(currentSquare, 0, currentSquare.length, 0);

        int index = 0;
        int next = 0;

        boolean isRest = false;

        /*
         * Step back over at most three set
         * pixels to the left of the start.
         */
        while (bitMatrix.b(startFrom, row)
                && startFrom > 0) {
            startFrom--;

            next++;
            if (next >= 3) {
                break;
            }
        }

        /*
         * The beginning of the range, useful
         * when we've found a pattern, to calculate
         * its range.
         */
        int patternStart = startFrom;

        /*
         * Scan a pattern line for a match.
         */
        for (int i = startFrom; i < width; i++) {
            // Runs alternate starting with set pixels. If the start pixel is unset, run 0 stays 0
            // wide.
            if (bitMatrix.b(i, row) != isRest) {
                currentSquare[index]++;
            } else {
                /*
                 * Pixel changed, check if we have
                 * a pattern match.
                 */
                if (index == square.length - 1) {
                    // A window is scored only when a transition ends its last run, or at the right
                    // edge below.
                    float error = computePatternScore(currentSquare, square);
                    if (error < MAX_AVG_VARIANCE) {
                        return new int[] {patternStart, i};
                    } else {
                        /*
                         * Shift sequence to have a
                         * possible match on the next
                         * iteration.
                         */
                        patternStart += currentSquare[0] + currentSquare[1];
                        System.arraycopy(
                                currentSquare,
                                2,
                                currentSquare,
                                0,
                                index - 1);
                        currentSquare[index - 1] = 0;
                    }
                    currentSquare[index] = 0;
                    index--;
                } else {
                    index++;
                }
                currentSquare[index] = 1;
                isRest = !isRest;
            }
        }

        /*
         * Finally check if we reached final
         * pixels with a match.
         */
        if (index == square.length - 1) {
            float error = computePatternScore(currentSquare, square);
            if (error < MAX_AVG_VARIANCE) {
                patternEnd = new int[] {patternStart, width - 1};
            }
        }

        return patternEnd;
    }

    /**
     * The method detects Finder Pattern
     * marks by scanning down the rows.
     */
    public static l_2[] scanEdgePoints(b_2 bitMatrix, int height, int width,
        int startX, int startY, int[] pattern) {

        int[] patternScanRange = null;

        l_2[] detectedCodeSides = new l_2[4];
        int[] lineStates = new int[pattern.length];

        float startPoints = 0.0f;
        float endPoints = 0.0f;

        /*
         * Try to scan for Finder Pattern with a
         * step of 5 rows.
         */
        boolean patternFound = false;
        int j = startX;
        // Coarse search every 5 rows. On a hit it walks up one row at a time to the topmost
        // matching row, possibly above startX.
        for (; j < height; j += 5) {
            patternScanRange = findPatternRange(bitMatrix, startY, j, width, pattern, lineStates);
            if (patternScanRange != null) {
                /*
                 * Pattern found, try to find its beginning
                 * by running up until the pattern breaks.
                 */
                while (j > 0) {
                    j--;
                    int[] expanded = findPatternRange(
                            bitMatrix, startY, j, width, pattern, lineStates);
                    if (expanded == null) {
                        j++;
                        break;
                    }
                    patternScanRange = expanded;
                }

                startPoints = patternScanRange[0];
                endPoints = patternScanRange[1];

                detectedCodeSides[0] = new l_2(startPoints, j);
                detectedCodeSides[1] = new l_2(endPoints, j);
                patternFound = true;
                break;
            }
        }

        /*
         * Check if we've detected a pattern.
         */
        if (patternFound) {

            /*
             * Pivot points needed for checking
             * searched-for patterns across rows.
             */
            int pivot = j + 1;
            // Follows the pattern down. Each row's ends must lie within 4 px of the last accepted
            // row, so slow drift is tracked.
            int[] checkRange = new int[] {
                    (int) detectedCodeSides[0].a,
                    (int) detectedCodeSides[1].a};
            int skipped = 0;
            int[] currentRange = null;

            /*
             * Scan for potential breaks(interruptions) in the pattern
             * while checking every row.
             */
            for (; pivot < height; pivot++) {
                currentRange = findPatternRange(
                        bitMatrix, checkRange[0], pivot, width, pattern, lineStates);
                if (currentRange == null
                        || !(Math.abs(checkRange[0] - currentRange[0]) < DIST_ERR
                            && Math.abs(checkRange[1] - currentRange[1]) < DIST_ERR)) {
                    // Up to 26 consecutive misses are tolerated, and the 27th ends the search.
                    if (skipped > MAX_SKIPPED_ROWS) {
                        break;
                    }
                    skipped++;
                    continue;
                }
                skipped = 0;
                checkRange = currentRange;
            }
            // Steps back over the trailing misses, so pivot is the last matching row. If no later
            // row matched, pivot equals j.
            pivot -= skipped + 1;
            startPoints = checkRange[0];
            endPoints = checkRange[1];
            detectedCodeSides[2] = new l_2(startPoints, pivot);
            detectedCodeSides[3] = new l_2(endPoints, pivot);

            /*
             * Discard patterns that span fewer
             * than MIN_ROW_SPAN rows.
             */
            if ((pivot - j) < MIN_ROW_SPAN) {
                // Patterns spanning fewer than 10 rows are cleared entirely, so callers get four
                // nulls.
                Arrays.fill(detectedCodeSides, null);
            }
        }
        return detectedCodeSides;
    }

    /**
     * This method computes the average error
     * of a pattern line.
     *
     * @return Average error of a pattern line.
     */
    public static float computePatternScore(int[] patternToCheck, int[] sequence) {
        // sequence must be at least as long as patternToCheck.
        int len = patternToCheck.length;

        /*
         * Sum of the entire pattern
         * length and total pixels of
         * the Finder Pattern mark.
         */
        int sumPatternDiff = 0;
        int sumPixelsDiff = 0;

        for (int i = 0; i < len; i++) {
            sumPixelsDiff += patternToCheck[i];
            sumPatternDiff += sequence[i];
        }

        /*
         * Not enough pixels to check a pattern.
         */
        if (sumPixelsDiff < sumPatternDiff) {
            return Float.POSITIVE_INFINITY;
        }

        // For FP_LEFT (17 modules), 34 pixels give a unit of 2. Each bar may then be off by up to
        // 1.6 px.
        float unitBarWidth = sumPixelsDiff / (float) sumPatternDiff;

        /*
         * The maximum allowed deviation of an individual
         * Finder Pattern line.
         */
        float patternScore = MAX_INDIVIDUAL_VARIANCE * unitBarWidth;
        float totalError = 0f;

        for (int i = 0; i < len; i++) {
            int pxl = patternToCheck[i];
            float expected = sequence[i] * unitBarWidth;

            float diff = pxl > expected ? pxl - expected : expected - pxl;
            if (diff > patternScore) {
                return Float.POSITIVE_INFINITY;
            }
            totalError += diff;
        }

        // Returns the mean absolute deviation per pixel, compared with MAX_AVG_VARIANCE by
        // callers.
        return totalError / sumPixelsDiff;
    }
}
