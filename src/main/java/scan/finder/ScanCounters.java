/*
 * Working buffers and static helpers for measuring runs of pixels. There are four state counts
 * with matching sums and variances, and eight pixel counts with left and right arrays of four
 * each. Two helpers adjust the count at the position of the smallest or largest value, and
 * isFinderRatio tests four counts against a ratio window and a spread limit.
 */
package scan.finder;

import reader.PhoneCreator;

public abstract class ScanCounters extends PhoneCreator 
{    
    public final int[] stateCounts=new int[4];
    public final int[] pixelCounts=new int[8];
    public final float[] stateSums=new float[4];
    public final float[] stateVariances=new float[4];
    /**
     * pixelCounts is declared first, so it is already assigned when this initializer reads its
     * length; moving it below would throw NullPointerException.
     */
    public final int[] leftCounts=new int[this.pixelCounts.length/2];
    public final int[] rightCounts=new int[this.pixelCounts.length/2];
    
    public static void decrementMinIndex(float[] values,int[] counts) 
    {
        int minIndex=0;
        float minValue=values[0];
        int arrayIndex=1;
        
        // Only the first counts.length values are scanned, so values must have at least that many
        // entries.
        while(arrayIndex<counts.length) {
            if(values[arrayIndex]<minValue) {
                minIndex=arrayIndex;
                minValue=values[arrayIndex];
            }
            arrayIndex++;
        }
        
        // Strict comparison keeps the lowest index on ties. For example, values {0.5,0.2,0.2}
        // lower counts[1].
        counts[minIndex]--;
    }
    
    public static void incrementMaxIndex(float[] values,int[] counts) 
    {
        int maxIndex=0;
        float maxValue=values[0];
        int arrayIndex=1;
        
        while(arrayIndex<counts.length) {
            if(values[arrayIndex]>maxValue) {
                maxIndex=arrayIndex;
                maxValue=values[arrayIndex];
            }
            arrayIndex++;
        }
        
        counts[maxIndex]++;
    }
    
    public static boolean isFinderRatio(int[] stateCounts) 
    {
        // share of the first two counts in the sum of all four
        float ratio=(float)(stateCounts[0]+stateCounts[1])/(float)(stateCounts[0]+stateCounts[1]+stateCounts[2]+stateCounts[3]);
        
        float FINDER_RATIO_LEFT=0.7916667F;
        float FINDER_RATIO_RIGHT=0.89285713F;
        if(ratio>=FINDER_RATIO_LEFT) 
        {
            if(ratio<=FINDER_RATIO_RIGHT) {
                // no count may be ten or more times the smallest one
                int MAX_RATIO_DIFF=10;
                int maxValue=Integer.MIN_VALUE;
                int minValue=Integer.MAX_VALUE;
                
                for(int count:stateCounts) 
                {                
                    if(count>maxValue) {
                        maxValue=count;
                    }
                    
                    if(count<minValue) {
                        minValue=count;
                    }  
                }
                
                // With non-negative counts, any zero count fails this test. For example,
                // {10,9,2,2} gives a ratio of 19/23, about 0.826, and 10 < 20, so it passes.
                if(maxValue<minValue*(int)MAX_RATIO_DIFF) {
                   return true;
                }                
            }
        }
        
        return false;
        
    }
}
