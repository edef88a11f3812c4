/*
 * Collects candidate finder pattern centers from a BitGrid into possibleCenters.
 * handlePossibleCenter takes a row, the column just past a horizontal run and that run's five
 * lengths. It re-measures the pattern vertically, horizontally and diagonally through the
 * estimated center, then folds the result into a nearby stored candidate by weighted averaging, or
 * stores it as new and reports it to the callback. haveMultiplyConfirmedCenters tells whether at
 * least three candidates were each seen twice or more with consistent module sizes.
 */
package detector;

import java.util.ArrayList;
import java.util.Arrays;

import matrix.BitGrid;
import points.PointCallback;

/**
 * This class attempts to find finder patterns in a QR Code. Finder patterns are the square
 * markers at three corners of a QR Code.
 */
public final class FinderDetector {

  public static final FinderDetectorCompanion Companion = new FinderDetectorCompanion(0);

  public boolean changed;
  public final BitGrid image;
  public final ArrayList<FinderPattern> possibleCenters;
  /**
   * Reused and overwritten by every handlePossibleCenter call on this instance.
   */
  public final int[] crossCheckStates;
  public final PointCallback callback;

  public FinderDetector(BitGrid image, PointCallback resultPointCallback) {
    this.image = image;
    this.possibleCenters = new ArrayList<>();
    this.crossCheckStates = new int[5];
    this.callback = resultPointCallback;
  }

  // Center of a black/white/black/white/black run that ends at the given position
  public static float centerFromEnd(int end, int[] stateCount) {
    // Example: end 20 with runs [1,1,3,1,1] gives 20 - 1 - 1 - 1.5 = 16.5, the middle of the
    // center run.
    return end - stateCount[4] - stateCount[3] - stateCount[2] / 2.0f;
  }

  /**
   * @return {@code true} if proportions are close enough to 1:1:3:1:1
   */
  public static boolean hasFinderRatio(int[] stateCount) {
    int totalFinderSize = 0;
    for (int i = 0; i < 5; i++) {
      int count = stateCount[i];
      if (count == 0) {
        return false;
      }
      totalFinderSize += count;
    }
    if (totalFinderSize < 7) {
      return false;
    }
    // Example: runs [2,2,6,2,2] total 14, so size is 2 and maxVariance is 1; each outer run must
    // lie strictly between 1 and 3, and the center strictly between 3 and 9.
    float size = totalFinderSize / 7.0f;
    float maxVariance = size / 2.0f;
    // Allow less than 50% variance from 1-1-3-1-1 proportions
    return
      Math.abs(size - stateCount[0]) < maxVariance &&
      Math.abs(size - stateCount[1]) < maxVariance &&
      Math.abs(3.0f * size - stateCount[2]) < 3.0f * maxVariance &&
      Math.abs(size - stateCount[3]) < maxVariance &&
      Math.abs(size - stateCount[4]) < maxVariance;
  }

  /**
   * Here i is the row, j the column just past the horizontal run, and stateCount its five lengths;
   * image.get takes x first. Returns true once the candidate passes all three cross-checks and is
   * stored.
   */
  public final boolean handlePossibleCenter(int i, int j, int[] stateCount) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
    int centerJ = (int) centerFromEnd(j, stateCount);
    // Each outer run in the straight cross-checks is capped by the width of the center run found
    // in the row.
    int maxCount = stateCount[2];
    BitGrid image = this.image;
    int maxI = image.height;
    int[] counts = crossCheckStates;
    Arrays.fill(counts, 0);

    // Vertical check through column centerJ, first upwards from row i
    int block = i;
    while (block >= 0 && image.get(centerJ, block)) {
      counts[2]++;
      block--;
    }
    // Reaching the top edge inside the center run rejects the candidate; the matching checks below
    // do the same at the other edges.
    if (block < 0) {
      return false;
    }
    while (block >= 0 && !image.get(centerJ, block)) {
      if (counts[1] > maxCount) {
        break;
      }
      counts[1]++;
      block--;
    }
    if (block < 0 || counts[1] > maxCount) {
      return false;
    }
    while (block >= 0 && image.get(centerJ, block)) {
      if (counts[0] > maxCount) {
        break;
      }
      counts[0]++;
      block--;
    }
    if (counts[0] > maxCount) {
      return false;
    }
    // then downwards
    block = i + 1;
    while (block < maxI && image.get(centerJ, block)) {
      counts[2]++;
      block++;
    }
    if (block == maxI) {
      return false;
    }
    while (block < maxI && !image.get(centerJ, block)) {
      if (counts[3] >= maxCount) {
        break;
      }
      counts[3]++;
      block++;
    }
    if (block == maxI || counts[3] >= maxCount) {
      return false;
    }
    while (block < maxI && image.get(centerJ, block)) {
      if (counts[4] >= maxCount) {
        break;
      }
      counts[4]++;
      block++;
    }
    if (counts[4] >= maxCount) {
      return false;
    }
    int nModules = counts[0] + counts[1] + counts[2] + counts[3] + counts[4];
    // The vertical total must be within 40% of the row total: for a row total of 35, a difference
    // of 14 rejects and 13 passes.
    if (Math.abs(nModules - stateCountTotal) * 5 >= stateCountTotal * 2) {
      return false;
    }
    if (!hasFinderRatio(counts)) {
      return false;
    }
    // block is now the row just past the lower black run, so centerY is measured the same way as
    // the row center.
    float centerY = centerFromEnd(block, counts);
    if (Float.isNaN(centerY)) {
      return false;
    }

    // Horizontal check through the found row, first to the left from column centerJ
    int row = (int) centerY;
    maxCount = stateCount[2];
    Arrays.fill(counts, 0);
    block = centerJ;
    while (block >= 0 && image.get(block, row)) {
      counts[2]++;
      block--;
    }
    int maxJ = image.width;
    if (block < 0) {
      return false;
    }
    while (block >= 0 && !image.get(block, row)) {
      if (counts[1] > maxCount) {
        break;
      }
      counts[1]++;
      block--;
    }
    if (block < 0 || counts[1] > maxCount) {
      return false;
    }
    while (block >= 0 && image.get(block, row)) {
      if (counts[0] > maxCount) {
        break;
      }
      counts[0]++;
      block--;
    }
    if (counts[0] > maxCount) {
      return false;
    }
    // then to the right
    block = centerJ + 1;
    while (block < maxJ && image.get(block, row)) {
      counts[2]++;
      block++;
    }
    if (block == maxJ) {
      return false;
    }
    while (block < maxJ && !image.get(block, row)) {
      if (counts[3] >= maxCount) {
        break;
      }
      counts[3]++;
      block++;
    }
    if (block == maxJ || counts[3] >= maxCount) {
      return false;
    }
    while (block < maxJ && image.get(block, row)) {
      if (counts[4] >= maxCount) {
        break;
      }
      counts[4]++;
      block++;
    }
    if (counts[4] >= maxCount) {
      return false;
    }
    nModules = counts[0] + counts[1] + counts[2] + counts[3] + counts[4];
    // The horizontal re-measure is held to 20%: for a row total of 35, a difference of 7 rejects
    // and 6 passes.
    if (Math.abs(nModules - stateCountTotal) * 5 >= stateCountTotal) {
      return false;
    }
    if (!hasFinderRatio(counts)) {
      return false;
    }
    float centerX = centerFromEnd(block, counts);
    if (Float.isNaN(centerX)) {
      return false;
    }

    // Diagonal check through the center, first towards the top left
    int col = (int) centerX;
    Arrays.fill(counts, 0);
    // The diagonal starts at offset 0, so the center pixel is counted once here, while the
    // bottom-right pass starts at offset 1; unlike the straight checks, it has no cap from the
    // center run.
    block = 0;
    while (row >= block && col >= block && image.get(col - block, row - block)) {
      counts[2]++;
      block++;
    }
    if (counts[2] == 0) {
      return false;
    }
    while (row >= block && col >= block && !image.get(col - block, row - block)) {
      counts[1]++;
      block++;
    }
    if (counts[1] == 0) {
      return false;
    }
    while (row >= block && col >= block && image.get(col - block, row - block)) {
      counts[0]++;
      block++;
    }
    if (counts[0] == 0) {
      return false;
    }
    // then towards the bottom right
    block = 1;
    while (row + block < maxI &&
      col + block < maxJ &&
      image.get(col + block, row + block)) {
      counts[2]++;
      block++;
    }
    while (row + block < maxI &&
      col + block < maxJ &&
      !image.get(col + block, row + block)) {
      counts[3]++;
      block++;
    }
    if (counts[3] == 0) {
      return false;
    }
    while (row + block < maxI &&
      col + block < maxJ &&
      image.get(col + block, row + block)) {
      counts[4]++;
      block++;
    }
    if (counts[4] == 0) {
      return false;
    }
    int totalModuleSize = 0;
    for (int count : counts) {
      if (count == 0) {
        return false;
      }
      totalModuleSize += count;
    }
    if (totalModuleSize < 7) {
      return false;
    }
    float moduleSize = totalModuleSize / 7.0f;
    // Dividing by 1.333 lets each run differ from its expected size by under about 75% of a
    // module.
    float maxVariance = moduleSize / 1.333f;
    // Allow less than 75% variance from 1-1-3-1-1 proportions
    if (!(Math.abs(moduleSize - counts[0]) < maxVariance &&
      Math.abs(moduleSize - counts[1]) < maxVariance &&
      Math.abs(3.0f * moduleSize - counts[2]) < 3.0f * maxVariance &&
      Math.abs(moduleSize - counts[3]) < maxVariance &&
      Math.abs(moduleSize - counts[4]) < maxVariance)) {
      return false;
    }

    // The module size used for merging comes from the original row run: a total of 35 gives 5.
    float estimatedModuleSize = stateCountTotal / 7.0f;
    boolean found = false;
    for (int idx = 0; idx < possibleCenters.size(); idx++) {
      FinderPattern center = possibleCenters.get(idx);

      // Look for about the same center and module size:
      if (Math.abs(centerY - center.y) <= estimatedModuleSize && Math.abs(centerX - center.x) <= estimatedModuleSize) {
        float moduleSizeDiff = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
        // A nearby candidate absorbs this one when the module sizes differ by at most one pixel or
        // by at most the stored size. The new values are count-weighted means, e.g. a stored x of
        // 100 seen twice plus a new x of 103 gives (200 + 103) / 3 = 101.
        if (moduleSizeDiff <= 1.0f || moduleSizeDiff <= center.estimatedModuleSize) {
          int newCount = center.count + 1;
          float combinedY = (center.y * center.count + centerY) / newCount;
          float combinedX = (center.x * center.count + centerX) / newCount;
          float combinedSize = (center.count * center.estimatedModuleSize + estimatedModuleSize) / newCount;
          possibleCenters.set(idx, new FinderPattern(combinedX, combinedY, combinedSize, newCount));
          found = true;
          break;
        }
      }
    }

    if (!found) {
      FinderPattern pattern = new FinderPattern(centerX, centerY, estimatedModuleSize, 1);
      possibleCenters.add(pattern);
      if (callback != null) {
        // Only newly added candidates reach the callback; merges are not reported.
        callback.onPointFound(pattern);
      }
    }
    return true;
  }

  public final boolean haveMultiplyConfirmedCenters() {
    int confirmedCount = 0;
    float totalModuleSize = 0.0f;
    int max = possibleCenters.size();
    for (FinderPattern pattern : possibleCenters) {
      // A candidate counts as confirmed once it has been seen at least twice.
      if (pattern.count >= 2) {
        confirmedCount++;
        totalModuleSize += pattern.estimatedModuleSize;
      }
    }
    if (confirmedCount < 3) {
      return false;
    }
    // OK, we have at least 3 confirmed centers, but, it's possible that one is a "false positive"
    // and that we need to keep looking. We detect this by asking if the estimated module sizes
    // vary too much. We arbitrarily say that when the total deviation from average exceeds
    // 5% of the total module size estimates, it's too much.
    float average = totalModuleSize / (float) max;
    float totalDeviation = 0.0f;
    for (FinderPattern pattern : possibleCenters) {
      totalDeviation += Math.abs(pattern.estimatedModuleSize - average);
    }
    return totalDeviation <= 0.05f * totalModuleSize;
  }
}
