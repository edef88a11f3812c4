/*
 * Scores a matrix of byte cells by its runs of equal values, scanning rows or columns as the flag
 * selects.
 */
package app.telteno;

import a1.ProtoEncoding;

public final class TelteNoPenalty {
    private TelteNoPenalty() {
    }

    // Penalizes runs of five or more equal cells along rows (horizontal) or columns.
    public static int countRunPenalty(k2.c_2 bitMatrix, boolean isHorizontal) {
        int height = bitMatrix.c;
        int width = bitMatrix.b;
        int outerLimit;
        int innerLimit;
        if (isHorizontal) {
            outerLimit = height;
            innerLimit = width;
        } else {
            outerLimit = width;
            innerLimit = height;
        }

        byte[][] cells = (byte[][])bitMatrix.d;
        int penalty = 0;

        for(int outer = 0; outer < outerLimit; ++outer) {
            int runLength = 0;
            // previous starts at -1; a first cell equal to -1 only raises runLength from 0 to 1,
            // the same count a reset would give.
            byte previous = -1;

            for(int inner = 0; inner < innerLimit; ++inner) {
                byte cell = isHorizontal ? cells[outer][inner] : cells[inner][outer];
                if (cell == previous) {
                    ++runLength;
                } else {
                    if (runLength >= 5) {
                        // A run is scored when a different cell ends it: five equal cells followed
                        // by a change pass 5 to ProtoEncoding.d, while a run of four adds nothing.
                        penalty = ProtoEncoding.d(runLength, -5, 3, penalty);
                    }

                    previous = cell;
                    runLength = 1;
                }
            }

            // A run that reaches the end of the line is never closed by a change, so it is scored
            // here.
            if (runLength >= 5) {
                penalty = ProtoEncoding.d(runLength, -5, 3, penalty);
            }
        }

        return penalty;
    }
}
