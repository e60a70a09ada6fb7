/*
 * Checks the writers of the o: property parts: built-in document properties, typed custom
 * properties, the UTC date property and OLE objects.
 */
package com.tf.writefilter.xmlmodel.o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.XmlOut;
import com.tf.writefilter.xmlmodel.dt.BooleanProperty;
import com.tf.writefilter.xmlmodel.dt.DateTimeProperty;
import com.tf.writefilter.xmlmodel.dt.FloatProperty;
import com.tf.writefilter.xmlmodel.dt.StringProperty;

public class PropertiesTest {

    @Test
    public void documentPropertiesWriteSetValuesAndAlwaysRevisionTotalTimeAndDates() throws Exception {
        DocumentProperties props = new DocumentProperties();
        props.setTitle("Report");
        props.setPages(3);
        // Created is set to 86400000 ms, one day after the epoch, and LastSaved to the epoch, so
        // the two written timestamps can be told apart.
        props.setCreated(new Date(86400000L));
        props.setLastSaved(new Date(0L));
        String xml = XmlOut.write(props);
        // Revision and TotalTime are written as 1 and 0 even though they were never set. Elements
        // follow a fixed order, with Created before LastSaved and Pages last, whatever the order
        // of the setters.
        assertEquals("<o:DocumentProperties><o:Title>Report</o:Title><o:Revision>1</o:Revision>"
                + "<o:TotalTime>0</o:TotalTime><o:Created>1970-01-02T00:00:00Z</o:Created>"
                + "<o:LastSaved>1970-01-01T00:00:00Z</o:LastSaved><o:Pages>3</o:Pages>"
                + "</o:DocumentProperties>", xml);
    }

    @Test
    public void customPropertiesWriteEachTypeWithItsEncodedName() throws Exception {
        CustomProperties custom = new CustomProperties();
        custom.addProperty(new StringProperty("Client Name", "Acme"));
        custom.addProperty(new BooleanProperty("Done", false));
        custom.addProperty(new FloatProperty("Rate", 1.5f));
        custom.addProperty(new DateTimeProperty("Due", new Date(0L)));
        String xml = XmlOut.write(custom);
        // Only the wrapper and each property's presence are asserted; the order of the four
        // properties is left free.
        assertTrue(xml, xml.startsWith("<o:CustomDocumentProperties>"));
        // The space in the name is written as _x0020_, the XML name escape for that character, so
        // the element name stays valid.
        assertTrue(xml, xml.contains("<o:Client_x0020_Name dt:dt=\"string\">Acme</o:Client_x0020_Name>"));
        // A false boolean is written as 0.
        assertTrue(xml, xml.contains("<o:Done dt:dt=\"boolean\">0</o:Done>"));
        assertTrue(xml, xml.contains("<o:Rate dt:dt=\"float\">1.5</o:Rate>"));
        assertTrue(xml, xml.contains("<o:Due dt:dt=\"dateTime.tz\">1970-01-01T00:00:00Z</o:Due>"));
    }

    @Test
    public void dateTimePropertyWritesUtcInAnyZoneAndRefusesTextThatIsNoDate() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The zone is moved away from UTC to show the value does not depend on it, then restored
        // in finally.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        try {
            assertEquals("1970-01-01T00:00:00Z", new DateTimeProperty("Due", new Date(0L)).getValue());
        } finally {
            TimeZone.setDefault(zone);
        }
        try {
            // Text that does not parse as a date is refused at construction with
            // IllegalArgumentException.
            new DateTimeProperty("Due", "2024-05");
            fail("no exception");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void customPropertiesKeepTheFirstOfTwoWithOneNameAndWriteNothingWhenEmpty() throws Exception {
        CustomProperties custom = new CustomProperties();
        // An empty set writes nothing at all, not even the wrapper element.
        assertEquals("", XmlOut.write(custom));
        custom.addProperty(new StringProperty("Owner", "first"));
        // A second property with a name already present is dropped, and the first value stays.
        custom.addProperty(new StringProperty("Owner", "second"));
        assertEquals("<o:CustomDocumentProperties><o:Owner dt:dt=\"string\">first</o:Owner>"
                + "</o:CustomDocumentProperties>", XmlOut.write(custom));
    }

    @Test
    public void oleObjectWritesItsAttributesAndFieldCodes() throws Exception {
        OleObject ole = new OleObject();
        ole.setType("Embed");
        ole.setProgId("Equation.3");
        ole.setShapeId("_x0000_i1025");
        ole.setDrawAspect("Content");
        ole.setObjectId("_1234");
        ole.setFieldCodes("EMBED Equation.3");
        // Attributes are written unprefixed and in a fixed order, with the field codes as a child
        // element.
        assertEquals("<o:OLEObject Type=\"Embed\" ProgID=\"Equation.3\" ShapeID=\"_x0000_i1025\" "
                + "DrawAspect=\"Content\" ObjectID=\"_1234\"><o:WordFieldCodes>EMBED Equation.3"
                + "</o:WordFieldCodes></o:OLEObject>", XmlOut.write(ole));
    }
}
