/*
 * Finds four corner points of black content in a bit matrix. The constructor sets a starting box
 * around a point and rejects a box that does not fit. findCorners grows the box's sides outward in
 * turn (right, bottom, left, top) and repeats until a pass moves no side onto black. It then
 * sweeps diagonals across each box corner with getBlackPointOnSegment. If a side reaches the image
 * edge, or a corner finds nothing, it throws NotFoundException.
 */
package app.detector;

import com.google.zxing.NotFoundException;

import md.ResultPoint;

import td.BitMatrix;

public final class QuadDetector {
  public final BitMatrix image;
  public final int height;
  public final int width;
  public final int leftInit;
  public final int rightInit;
  public final int upInit;
  public final int downInit;

  /**
   * Centers a box of side about initSize on (x, y). For initSize 10 and x 50, left is 45 and right
   * is 55. It throws when any side falls outside the image.
   */
  public QuadDetector(BitMatrix matrix, int initSize, int x, int y) throws NotFoundException {
    this.image = matrix;
    this.height = matrix.height;
    this.width = matrix.width;
    int halfSize = initSize / 2;
    this.leftInit = x - halfSize;
    this.rightInit = x + halfSize;
    this.upInit = y - halfSize;
    this.downInit = y + halfSize;
    if (this.upInit < 0 || this.leftInit < 0 || this.downInit >= this.height || this.rightInit >= this.width) {
      throw NotFoundException.INSTANCE;
    }
  }

  /**
   * Walks index i up to x inclusive along one line at fixed position y. When isColumn is true, i
   * is the first argument of get; otherwise it is the second. Returns true at the first black
   * pixel, and false when none is found or i already exceeds x.
   */
  public final boolean containsBlackPoint(int i, int x, int y, boolean isColumn) {
    BitMatrix image = this.image;
    if (isColumn) {
      while (i <= x) {
        if (image.get(i, y)) {
          return true;
        }
        i++;
      }
    } else {
      while (i <= x) {
        if (image.get(y, i)) {
          return true;
        }
        i++;
      }
    }
    return false;
  }

  // Grows a box outward from the start region until every border is free of black pixels,
  // then searches each corner diagonally for the nearest black point.
  public final ResultPoint[] findCorners() throws NotFoundException {
    int left = this.leftInit;
    int right = this.rightInit;
    int up = this.upInit;
    int down = this.downInit;
    boolean sawRight = false;
    boolean sawDown = false;
    boolean sawLeft = false;
    boolean sawUp = false;
    // Set only when a side moves because its border held black. A pass with no such move ends the
    // growth. It starts true so the first pass runs.
    boolean changed = true;
    int width;
    boolean sizeExceeded;
    scan:
    while (true) {
      width = this.width;
      if (!changed) {
        sizeExceeded = false;
        break;
      }
      changed = false;
      boolean rightBorderBlack = true;
      // Until this side has met black, it keeps stepping out over clear columns. After that, it
      // moves only while its border holds black. Because rightBorderBlack starts true, it is
      // rechecked at least once each pass. The other three sides follow the same rule.
      while ((rightBorderBlack || !sawRight) && right < width) {
        rightBorderBlack = containsBlackPoint(up, down, right, false);
        if (rightBorderBlack) {
          right++;
          sawRight = true;
          changed = true;
          continue;
        }
        if (!sawRight) {
          right++;
        }
      }
      if (right < width) {
        boolean bottomBorderBlack = true;
        while (true) {
          int height = this.height;
          if (!bottomBorderBlack && sawDown || down >= height) {
            if (down >= height) {
              break;
            }
            boolean leftBorderBlack = true;
            while ((leftBorderBlack || !sawLeft) && left >= 0) {
              leftBorderBlack = containsBlackPoint(up, down, left, false);
              if (leftBorderBlack) {
                left--;
                sawLeft = true;
                changed = true;
                continue;
              }
              if (!sawLeft) {
                left--;
              }
            }
            if (left < 0) {
              break;
            }
            boolean topBorderBlack = true;
            while ((topBorderBlack || !sawUp) && up >= 0) {
              topBorderBlack = containsBlackPoint(left, right, up, true);
              if (topBorderBlack) {
                up--;
                changed = true;
                sawUp = true;
                continue;
              }
              if (!sawUp) {
                up--;
              }
            }
            if (up < 0) {
              break;
            }
            continue scan;
          }
          bottomBorderBlack = containsBlackPoint(left, right, down, true);
          if (bottomBorderBlack) {
            down++;
            sawDown = true;
            changed = true;
            continue;
          }
          if (!sawDown) {
            down++;
          }
        }
      }
      // Reached when any side runs off the image: right at width, down at height, or left or up
      // below zero.
      sizeExceeded = true;
      break;
    }
    if (sizeExceeded) {
      throw NotFoundException.INSTANCE;
    }
    // Bounds the diagonal offsets tried at each corner; with left 30 and right 70 these are 1
    // through 39.
    int maxSize = right - left;
    ResultPoint bottomRight = null;
    int i = 1;
    ResultPoint bottomLeft;
    // The loop body is empty and the search runs in the update clause. The first try uses offset
    // 1, the segment from (left, down-1) to (left+1, down). Each later try lies one pixel further
    // inside the corner.
    for (bottomLeft = null; bottomLeft == null && i < maxSize; bottomLeft = getBlackPointOnSegment(left, down - i, left + i, down), i++) {
    }
    if (bottomLeft == null) {
      throw NotFoundException.INSTANCE;
    }
    int j = 1;
    ResultPoint topLeft;
    for (topLeft = null; topLeft == null && j < maxSize; topLeft = getBlackPointOnSegment(left, up + j, left + j, up), j++) {
    }
    if (topLeft == null) {
      throw NotFoundException.INSTANCE;
    }
    int k = 1;
    ResultPoint topRight;
    for (topRight = null; topRight == null && k < maxSize; topRight = getBlackPointOnSegment(right, up + k, right - k, up), k++) {
    }
    if (topRight == null) {
      throw NotFoundException.INSTANCE;
    }
    int m = 1;
    for (; bottomRight == null && m < maxSize; bottomRight = getBlackPointOnSegment(right, down - m, right - m, down), m++) {
    }
    if (bottomRight == null) {
      throw NotFoundException.INSTANCE;
    }
    float bottomRightX = bottomRight.x;
    float bottomLeftX = bottomLeft.x;
    float topRightX = topRight.x;
    float topLeftX = topLeft.x;
    float bottomRightY = bottomRight.y;
    float bottomLeftY = bottomLeft.y;
    float topRightY = topRight.y;
    float topLeftY = topLeft.y;
    // Order is top-left, bottom-left, top-right, bottom-right, each nudged by one pixel. A
    // different set of signs applies when bottom-right's x is below half the width, e.g. below 50
    // for width 100.
    return bottomRightX < width / 2.0f
        ? new ResultPoint[]{new ResultPoint(topLeftX - 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY + 1.0f),
        new ResultPoint(topRightX - 1.0f, topRightY - 1.0f), new ResultPoint(bottomRightX + 1.0f, bottomRightY - 1.0f)}
        : new ResultPoint[]{new ResultPoint(topLeftX + 1.0f, topLeftY + 1.0f), new ResultPoint(bottomLeftX + 1.0f, bottomLeftY - 1.0f),
        new ResultPoint(topRightX - 1.0f, topRightY + 1.0f), new ResultPoint(bottomRightX - 1.0f, bottomRightY - 1.0f)};
  }

  /**
   * Samples round(length) points from (f, f2) toward (f3, f4), excluding the end point, and
   * returns the first black one or null. For (10,20) to (13,17) the length is 4.24, giving 4
   * samples at step (0.75, -0.75): (10,20), (11,19), (12,19), (12,18).
   */
  public final ResultPoint getBlackPointOnSegment(float f, float f2, float f3, float f4) {
    double xDiff = f - f3;
    double yDiff = f2 - f4;
    int dist = MathUtils.round((float) Math.sqrt(yDiff * yDiff + xDiff * xDiff));
    float distance = dist;
    float f5 = (f3 - f) / distance;
    float f6 = (f4 - f2) / distance;
    for (int i = 0; i < dist; i++) {
      float step = i;
      int x = MathUtils.round(step * f5 + f);
      int y = MathUtils.round(step * f6 + f2);
      if (this.image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }

  /**
   * Starts from a 10-pixel box at the image center, e.g. (50, 40) for a 100 by 80 matrix.
   */
  public QuadDetector(BitMatrix matrix) throws NotFoundException {
    this(matrix, 10, matrix.width / 2, matrix.height / 2);
  }
}
