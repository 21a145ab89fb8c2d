/*
 * Checks SegmentParser.middleSegment: for a dot-separated token with three parts it returns the
 * middle part decoded to text, and for any other shape, or for null, it returns null.
 */
package core.naming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SegmentParserTest {

    @Test
    public void theMiddleOfAThreePartTokenIsDecoded() {
        // The first and last segments only give the token its three-part shape; the assertion
        // fixes what the middle one must decode to.
        assertEquals("{\"sub\":\"driver-1\"}", SegmentParser.middleSegment("eyJhbGciOiJIUzI1NiJ9.eyJzdWIiOiJkcml2ZXItMSJ9.c2ln"));
    }

    @Test
    public void otherShapesGiveNull() {
        // Two parts is one short of the required three, so no decoding is tried and null comes
        // back rather than an exception.
        assertNull(SegmentParser.middleSegment("only.two"));
        assertNull(SegmentParser.middleSegment(null));
    }
}
