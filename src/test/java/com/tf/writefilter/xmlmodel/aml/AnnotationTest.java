/*
 * Checks that annotations write the expected aml:annotation element. It covers bookmark start and
 * end attributes, the fixed comment start and end markers from run, block and cell parts, refusal
 * of an unknown type code, and comment content nested in aml:content.
 */
package com.tf.writefilter.xmlmodel.aml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.TimeZone;

import org.junit.Test;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlOut;
import com.tf.writefilter.xmlmodel.wordml.BlockElement;
import com.tf.writefilter.xmlmodel.wordml.CommentAnnotation;
import com.tf.writefilter.xmlmodel.wordml.EmptyCellTwo;
import com.tf.writefilter.xmlmodel.wordml.Paragraph;
import com.tf.writefilter.xmlmodel.wordml.Run;
import com.tf.writefilter.xmlmodel.wordml.XmlDateTime;

public class AnnotationTest {

    @Test
    public void bookmarkAnnotationsWriteTheirTypeAndAttributes() throws Exception {
        Annotation start = new Annotation(Annotation.TYPE_BOOKMARK_START);
        start.setId("1");
        start.setName("mark");
        start.setColFirst(0);
        start.setColLast(2);
        // Attributes come out in a fixed order: aml: ones first, then w:type and the other w:
        // ones. A start carries its name and column range; an end carries only its id.
        assertEquals("<aml:annotation aml:id=\"1\" w:type=\"Word.Bookmark.Start\" w:name=\"mark\" "
                + "w:col-first=\"0\" w:col-last=\"2\"></aml:annotation>", XmlOut.write(start));
        Annotation end = new Annotation(Annotation.TYPE_BOOKMARK_END);
        end.setId("1");
        assertEquals("<aml:annotation aml:id=\"1\" w:type=\"Word.Bookmark.End\"></aml:annotation>", XmlOut.write(end));
        // The default zone is moved away from UTC, so the assertion proves createdate is written
        // in UTC rather than local time. The finally block restores the zone so later tests see
        // the usual one.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        try {
            // An XmlDateTime of 0 ms is the epoch instant.
            end.setCreateDate(new XmlDateTime(0L));
            assertEquals("<aml:annotation aml:id=\"1\" aml:createdate=\"1970-01-01T00:00:00Z\" w:type=\"Word.Bookmark.End\">"
                    + "</aml:annotation>", XmlOut.write(end));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void fixedTypeAnnotationsAtRunCellAndRowLevelWriteTheSameElement() throws Exception {
        // Three different part types write the same empty annotation, differing only in start
        // versus end type.
        assertEquals("<aml:annotation w:type=\"Word.Comment.Start\"></aml:annotation>", XmlOut.write(new Run()));
        assertEquals("<aml:annotation w:type=\"Word.Comment.Start\"></aml:annotation>", XmlOut.write(new BlockElement()));
        assertEquals("<aml:annotation w:type=\"Word.Comment.End\"></aml:annotation>", XmlOut.write(new EmptyCellTwo()));
    }

    @Test
    public void annotationOfAnUnknownTypeThrows() throws Exception {
        try {
            // Code 7 is not a known type, so writing fails with XmlModelException instead of
            // emitting an element.
            XmlOut.write(new Annotation(7));
            fail("no exception");
        } catch (XmlModelException expected) {
        }
    }

    @Test
    public void commentWritesItsContentInsideAmlContent() throws Exception {
        CommentAnnotation comment = new CommentAnnotation();
        comment.setId("3");
        comment.setAuthor("Kim");
        comment.setInitials("K");
        comment.add(new Paragraph());
        assertEquals("<aml:annotation aml:id=\"3\" aml:author=\"Kim\" w:type=\"Word.Comment\" w:initials=\"K\">"
                + "<aml:content><w:p></w:p></aml:content></aml:annotation>", XmlOut.write(comment));
        // Writing leaves the comment's content list intact: the one paragraph added is still there
        // afterwards.
        assertEquals(1, comment.getElements().size());
    }
}
