/*
 * Geometry helpers for a page indicator of evenly spaced round items described by an
 * IndicatorModel. Coordinate methods give an item's center along the item axis and a fixed offset
 * across it, each shifted by the model's left or top padding. findIndexAtPosition maps a point
 * back to an item slot, and calculateScrollPosition turns a scroll into an index and a 0..1
 * fraction while updating the model's selection.
 */
package pageindicator;

import android.util.Pair;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.IndicatorModel;
import com.rd.draw.data.Orientation;

public class IndicatorCoordinates {
    public static int getCoordinate(IndicatorModel indicator, int position) {
        if( indicator==null) {
            return 0;
        }
        // Horizontal returns x and vertical returns y, so the result is the position along the
        // item axis.
        return indicator.getOrientation( )== Orientation.HORIZONTAL?getHorizontalCoordinate(indicator, position):getVerticalCoordinate(indicator, position);
    }
    /**
     * x runs along the items and y across them. Slot i ends at its start plus padding (half
     * padding for slot 0), twice stroke/2 and the diameter. Example: radius 6, stroke 2, padding 8
     * gives slot 0 as 0..18 and slot 1 as 18..40. Bounds are inclusive, so a shared edge belongs to the
     * lower index. Returns -1 on a miss or when count is 0.
     */
    private static int findIndexAtPoint(IndicatorModel indicator, float x, float y) {
        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int strokeRadius = indicator.getStroke() / 2;
        int padding = indicator.getPadding();

        int maxPixel = indicator.getOrientation()==Orientation.HORIZONTAL?indicator.getHeight():indicator.getWidth();
        int coordinate = 0;
        for( int i = 0; i< count; i++)
        {
            int leftPadding;
            if( i > 0)
            {
                leftPadding = padding;
            }
            else
            {
                leftPadding = padding / 2;
            }
            int currentCoordinate = coordinate + leftPadding + strokeRadius * 2 + radius * 2;
            boolean xmatch = x >= coordinate && x <= currentCoordinate;
            boolean ymatch = y >= 0 && y <= maxPixel;
            if( xmatch && ymatch){
                return i;
            }
            coordinate  = currentCoordinate;
        }
        return -1;
    }
    private static int getItemOffset(IndicatorModel indicator, int index)
    {
        int count = indicator.getCount();
        int radius = indicator.getRadius();
        int strokeRadius = indicator.getStroke() / 2;
        int padding = indicator.getPadding();

        int prevCoordinate = 0;
        for( int i = 0; i< count; i++)
        {
            // Center of item i. Example: radius 6, stroke 2 (strokeRadius 1) and padding 8 put
            // item 0 at 7 and item 1 at 22 + 7 = 29.
            int currentCoordinate = prevCoordinate + strokeRadius + radius;
            if( index == i){
                return currentCoordinate;
            }

            prevCoordinate = currentCoordinate + radius + padding + strokeRadius;
        }
        // Reached only when index is outside 0..count-1. The result is then the start of the slot
        // after the last item, plus 2*radius for DROP; with count 2 and the numbers above that
        // gives 44, or 56 with DROP.
        if( indicator.getAnimationType()==AnimationType.DROP){
            prevCoordinate += 2*radius;
        }
        return prevCoordinate;
    }
    public static  int findIndexAtPosition(IndicatorModel indicator, float x, float y){
        if( indicator==null) {
            return -1;
        }
        // for a vertical indicator the axes are swapped
        if( indicator.getOrientation()!=Orientation.HORIZONTAL){
            float tx = x;
            x = y;
            y = tx;
        }
        return findIndexAtPoint(indicator, x,y);
    }
    public static Pair<Integer,Float> calculateScrollPosition(IndicatorModel indicator, int position, float pos, boolean rightOverScroll) {
        int count = indicator.getCount();
        int selectedPos= indicator.getSelectedPosition();
        if( rightOverScroll) {
            // The index is mirrored here; for example, with count 5, position 1 becomes 3.
            position = count - position - 1;
        }
        // Clamped to 0..count-1; with count 0 the upper branch yields -1.
        if( position< 0){
            position = 0;
        } else if( position> count-1){
            position = count-1;
        }

        // Without mirroring, the selection stays only when position equals it or sits one below
        // it. Example: with selection 3, positions 3 and 2 keep 3, while 1 selects 1. With
        // rightOverScroll the second test holds whenever the first fails, so the selection always
        // moves.
        if( position> selectedPos ||
                (rightOverScroll?position-1<selectedPos:position+1<selectedPos)) {
            selectedPos = position;
            indicator.setSelectedPosition(position);
        }


        // Example, selected 2, count 5: position 2 with pos 0.3 gives (3, 0.3); position 1 with
        // pos 0.4 gives (1, 0.6). The ±1 step comes after the clamp, so the index can reach count
        // or -1.
        if(selectedPos == position && pos != 0){
            if(rightOverScroll) {
                position -= 1;
            } else {
                position += 1;
            }
        } else {
            pos = 1.f-pos;
        }

        if( pos> 1.f){
            pos = 1f;
        } else if( pos< 0.f){
            pos = 0.f;
        }
        return new Pair<>(position,pos);
    }
    public static int getHorizontalCoordinate(IndicatorModel indicator, int index){

        if( indicator==null) {
            return 0;
        }
        int position;
        if( indicator.getOrientation()==Orientation.HORIZONTAL){
            position = getItemOffset(indicator,index);
        } else {
           position= getItemSize(indicator);
        }
        return indicator.getPaddingLeft() + position;
    }
    public static int getVerticalCoordinate(IndicatorModel indicator, int index){
        if( indicator==null) {
            return 0;
        }
        int position;
        if( indicator.getOrientation()==Orientation.HORIZONTAL){
            position= getItemSize(indicator);
        } else{
            position = getItemOffset(indicator, index);
        }
        return indicator.getPaddingTop() +  position;
    }

    private static int getItemSize(IndicatorModel indicator) {
        int radius = indicator.getRadius();
        // Cross-axis offset: radius 6 gives 6, or 18 for DROP.
        if( indicator.getAnimationType()== AnimationType.DROP){
            radius*=3;
        }
        return radius;
    }
}
