/*
 * Records a feature found on one scan row: its id, its counts array, and two points at (left,row)
 * and (right,row). Equality and hash use only featureId, so features with the same id but
 * different positions compare equal.
 */
package scan.finder;

import points.Ean13Creator;

public final class ScanFeature 
{
    public final int featureId;
    public final int[] counts;
    public final Ean13Creator[] points;
    
    public ScanFeature(int featureId,int left,int right,int row,int[] counts) 
    {
        this.featureId=featureId;
        this.counts=counts;
        this.points=new Ean13Creator[]{new Ean13Creator((float)left,(float)row),new Ean13Creator((float)right,(float)row)};
    }
    
    @Override
    public final boolean equals(Object obj) 
    {
        if(!(obj instanceof ScanFeature)) {
            return false;
        } else {
            ScanFeature other=(ScanFeature)obj;
            return this.featureId==other.featureId;
        }
    }
    
    @Override
    public final int hashCode() 
    {
        return this.featureId;
    }
}
