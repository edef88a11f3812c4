/*
 * Counts sequences of element widths. binomial gives n-choose-k. countFittingCodes uses it to
 * count how many width sequences with the same total come before a given one, trying smaller
 * widths position by position. It removes sequences in which an element exceeds barsCount and,
 * when isUpcA is set, a further group selected by a bit mask.
 */
package scan.finder;

/**
 * Combinatorial helpers over the widths of bar elements.
 */
public final class Combinatorics 
{
    private Combinatorics() {
    }
   
    // binomial coefficient, dividing while multiplying to keep the product small
    public static int binomial(int N, int K) 
    {
        // The smaller of K and N-K bounds the divisions, and the larger bounds the
        // multiplications. For example, binomial(5,2) swaps to smaller=2 and larger=3, then
        // computes 5/1=5 and 5*4/2=10, and returns 10.
        int smaller=N-K;
        int larger=K;
        if(smaller>larger) {
            int swap=smaller;
            smaller=larger;
            larger=swap;
        }
        
        int prodDenominator=1;
        
        int ans=1;
        // Every product up to this point is an exact binomial, so each division leaves no
        // remainder. The running product still grows with N, so a large N overflows int silently.
        while(N>larger) {
            ans*=N;
            if(prodDenominator<=smaller) {
                ans/=prodDenominator;
                prodDenominator++;
            }
            N--;
        }
        
        // Finishes any divisions the multiplications did not pair with; when K is 0 or N, neither
        // loop runs and the result is 1.
        while(prodDenominator<=smaller) {
            ans/=prodDenominator;
            prodDenominator++;
        }
        
        return ans;
    }
    
    public static int countFittingCodes(int[] widths,int barsCount,boolean isUpcA) 
    {
        // An empty array skips the outer loop and returns 0. For example, widths {2,1} with
        // barsCount 8 returns 1: only width 1 is tried at position 0, leaving 2 pixels for the
        // last element, and binomial(1,0)=1.
        int countFittingCodes=0;
        int totalPixelsInCode=0;
        
        for(int width:widths) {
            totalPixelsInCode+=width;
        }
        
        // A bit stays set only for a position whose actual width is 1, because the inner loop
        // clears it after its first pass. A zero mask therefore means the candidate width is at
        // least 2 and no earlier element had width 1.
        int availableIndicesMask=0;
        
        for(int index=0;index<widths.length-1;index++) 
        {
            availableIndicesMask=availableIndicesMask | 1<<index;
            
            int width;
            // every width smaller than the width of this element
            for(width=1;width<widths[index];width++) 
            {
                // totalPixelsInCode holds the sum of widths from this index on. digitsScaset1 is
                // what is left for the later elements once this position takes the candidate
                // width.
                int digitsScaset1=totalPixelsInCode-width;
                int valueForNarrowers=widths.length-index-2;
                int digitsScaset3=widths.length-index;
                // Counts the ways to split those pixels into the remaining length-index-1 positive
                // widths, by stars and bars: C(S-1, m-1).
                int countTemporaryFittingIndexCount=binomial(digitsScaset1-1,valueForNarrowers);
                
                // When isUpcA is set and the mask is zero, a second binomial is subtracted, but
                // only if the remaining pixels can cover it.
                if(isUpcA && availableIndicesMask==0 && digitsScaset1-(digitsScaset3-1)>=digitsScaset3-1) {
                    countTemporaryFittingIndexCount-=binomial(digitsScaset1-digitsScaset3,valueForNarrowers);
                }
                
                // more than one element left after this one
                if(widths.length-index-1>1) 
                {
                    int sum=0;
                    int count=digitsScaset1-valueForNarrowers;
                    
                    // Each value of count above barsCount is one width that a later element could
                    // take, and the binomial counts the ways to split the rest among the other
                    // elements.
                    while(count>barsCount) {
                        sum+=binomial(digitsScaset1-count-1,digitsScaset3-3);
                        count--;
                    }
                    
                    // The sum is multiplied by the number of later elements, since any one of them
                    // could be the wide element.
                    countTemporaryFittingIndexCount-=(widths.length-1-index)*sum;
                } else if(digitsScaset1>barsCount) {
                    countTemporaryFittingIndexCount--;
                }
                
                countFittingCodes+=countTemporaryFittingIndexCount;
                availableIndicesMask&=~(1<<index);
            }
            
            // After the inner loop, width equals this element's actual width, so the total now
            // covers only the elements after it.
            totalPixelsInCode-=width;
        }
        
        return countFittingCodes;
        
    }
}
