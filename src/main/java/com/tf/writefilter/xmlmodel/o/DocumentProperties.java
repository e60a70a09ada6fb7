/*
 * Holds the standard document summary fields and writes them as children of one
 * o:DocumentProperties element in a fixed order. String and date fields are optional and left out
 * while null; integer fields are stored as Integer, so null means never set. Revision, TotalTime,
 * Created and LastSaved are always written, falling back to 1, 0 and the current time. Dates are
 * formatted by DateTimeProperty.formatDate as UTC text ending in Z. The count setters check their
 * ranges only under Debug.enabled, and the assignment itself accepts any int.
 */
package com.tf.writefilter.xmlmodel.o;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import com.tf.writefilter.xmlmodel.dt.DateTimeProperty;
import com.tf.writefilter.xmlmodel.wordml.WriteContext;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class DocumentProperties implements XmlWritable {

    /*---- FIELD DEFINITIONS ----*/

    private String title = null;
    private String subject = null;
    private String author = null;
    private String keywords = null;
    private String description = null;
    private String lastAuthor = null;
    /**
     * Integer rather than int so that null can mark a count that was never set; the int setters
     * box their argument, and no setter puts null back.
     */
    private Integer revision = null;
    private Integer totalTime = null;
    /**
     * Dates are held as java.util.Date; the Calendar overloads of the setters store
     * calendar.getTime().
     */
    private Date lastPrinted = null;
    private Date created = null;
    private Date lastSaved = null;
    private Integer pages = null;
    private Integer words = null;
    private Integer characters = null;
    private String category = null;
    private String presentationFormat = null;
    private String manager = null;
    private String company = null;
    private String hyperlinkBase = null;
    private Integer bytes = null;
    private Integer lines = null;
    private Integer paragraphs = null;
    private Integer charactersWithSpaces = null;
    private String version = null;
    /**
     * Table created empty by the constructor and read by getCustomProperties and
     * getCustomPropertyCount; write does not emit it.
     */
    private Hashtable customProperties;

    /*---- CONSTRUCTORS ----*/

    public DocumentProperties() {
        customProperties = new Hashtable();
    }

    /*---- METHOD DESCRIPTIONS ----*/

    public void write(WriteContext writeContext, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        // DocumentProperties
        writer.writeStartElement("o:DocumentProperties");
        // o:Title
        if (getTitle() != null) {
            // Child order in the output follows the order of these blocks, so a new field's block
            // must be placed where its element belongs in the sequence.
            writer.writeStartElement("o:Title");
            writer.writeCharacters(getTitle());
            writer.writeEndElement();
        }
        // o:Subject
        if (getSubject() != null) {
            writer.writeStartElement("o:Subject");
            writer.writeCharacters(getSubject());
            writer.writeEndElement();
        }
        if (getAuthor() != null) {
            // o:Author
            writer.writeStartElement("o:Author");
            writer.writeCharacters(getAuthor());
            writer.writeEndElement();
        }
        if (getKeywords() != null) {
            // o:Keywords
            writer.writeStartElement("o:Keywords");
            writer.writeCharacters(getKeywords());
            writer.writeEndElement();
        }
        if (getDescription() != null) {
            // o:Description
            writer.writeStartElement("o:Description");
            writer.writeCharacters(getDescription());
            writer.writeEndElement();
        }
        if (getLastAuthor() != null) {
            // o:LastAuthor
            writer.writeStartElement("o:LastAuthor");
            writer.writeCharacters(getLastAuthor());
            writer.writeEndElement();
        }
        // o:Revision
        writer.writeStartElement("o:Revision");
        // Revision is always written; when unset it is 1, the lowest value setRevision accepts.
        if (getRevision() != null) {
            writer.writeCharacters(String.valueOf(getRevision()));
        } else {
            writer.writeCharacters(String.valueOf(1));
        }
        writer.writeEndElement();
        // o:TotalTime
        writer.writeStartElement("o:TotalTime");
        // TotalTime is always written; when unset it is 0.
        if (getTotalTime() != null) {
            writer.writeCharacters(String.valueOf(getTotalTime()));
        } else {
            writer.writeCharacters(String.valueOf(0));
        }
        writer.writeEndElement();
        // LastPrinted, unlike Created and LastSaved, has no fallback and is left out when unset.
        if (getLastPrinted() != null) {
            // o:LastPrinted
            writer.writeStartElement("o:LastPrinted");
            // formatDate converts to UTC, so local midnight in a zone nine hours east of UTC
            // prints as 15:00 on the previous day.
            writer.writeCharacters(DateTimeProperty.formatDate(getLastPrinted()));
            writer.writeEndElement();
        }
        // o:Created
        writer.writeStartElement("o:Created");
        // Created is always written; when unset the time of this write is used, so two writes of
        // the same object can give different values.
        if (getCreated() != null) {
            writer.writeCharacters(DateTimeProperty.formatDate(getCreated()));
        } else {
            writer.writeCharacters(DateTimeProperty.formatDate(new Date()));
        }
        writer.writeEndElement();
        // o:LastSaved
        writer.writeStartElement("o:LastSaved");
        // LastSaved falls back the same way with its own new Date(), so an unset Created and
        // LastSaved can differ by a second if the clock ticks between the two calls.
        if (getLastSaved() != null) {
            writer.writeCharacters(DateTimeProperty.formatDate(getLastSaved()));
        } else {
            writer.writeCharacters(DateTimeProperty.formatDate(new Date()));
        }
        writer.writeEndElement();
        // Count elements appear only after their setter has run once.
        if (getPages() != null) {
            // o:Pages
            writer.writeStartElement("o:Pages");
            // String.valueOf on the Integer gives its decimal digits, so 12 becomes "12".
            writer.writeCharacters(String.valueOf(getPages()));
            writer.writeEndElement();
        }
        if (getWords() != null) {
            // o:Words
            writer.writeStartElement("o:Words");
            writer.writeCharacters(String.valueOf(getWords()));
            writer.writeEndElement();
        }
        if (getCharacters() != null) {
            // o:Characters
            writer.writeStartElement("o:Characters");
            writer.writeCharacters(String.valueOf(getCharacters()));
            writer.writeEndElement();
        }
        if (getCategory() != null) {
            // o:Category
            writer.writeStartElement("o:Category");
            writer.writeCharacters(getCategory());
            writer.writeEndElement();
        }
        if (getPresentationFormat() != null) {
            // o:PresentationFormat
            writer.writeStartElement("o:PresentationFormat");
            writer.writeCharacters(getPresentationFormat());
            writer.writeEndElement();
        }
        if (getManager() != null) {
            // o:Manager
            writer.writeStartElement("o:Manager");
            writer.writeCharacters(getManager());
            writer.writeEndElement();
        }
        if (getCompany() != null) {
            // o:Company
            writer.writeStartElement("o:Company");
            writer.writeCharacters(getCompany());
            writer.writeEndElement();
        }
        if (getHyperlinkBase() != null) {
            // o:HyperlinkBase
            writer.writeStartElement("o:HyperlinkBase");
            writer.writeCharacters(getHyperlinkBase());
            writer.writeEndElement();
        }
        if (getBytes() != null) {
            // o:Bytes
            writer.writeStartElement("o:Bytes");
            writer.writeCharacters(String.valueOf(getBytes()));
            writer.writeEndElement();
        }
        if (getLines() != null) {
            // o:Lines
            writer.writeStartElement("o:Lines");
            writer.writeCharacters(String.valueOf(getLines()));
            writer.writeEndElement();
        }
        if (getParagraphs() != null) {
            // o:Paragraphs
            writer.writeStartElement("o:Paragraphs");
            writer.writeCharacters(String.valueOf(getParagraphs()));
            writer.writeEndElement();
        }
        if (getCharactersWithSpaces() != null) {
            // o:CharactersWithSpaces
            writer.writeStartElement("o:CharactersWithSpaces");
            writer.writeCharacters(String.valueOf(getCharactersWithSpaces()));
            writer.writeEndElement();
        }
        if (getVersion() != null) {
            // o:Version
            writer.writeStartElement("o:Version");
            writer.writeCharacters(getVersion());
            writer.writeEndElement();
        }
        // /DocumentProperties
        writer.writeEndElement();
    }

    /**
     * Getters return the stored value, or null for anything not yet set; write reads every field
     * through them, so a subclass that overrides a getter changes what is written.
     */
    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCharacters() {
        return characters;
    }

    public Integer getCharactersWithSpaces() {
        return charactersWithSpaces;
    }

    public String getCompany() {
        return company;
    }

    public Date getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getHyperlinkBase() {
        return hyperlinkBase;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLastAuthor() {
        return lastAuthor;
    }

    public Date getLastPrinted() {
        return lastPrinted;
    }

    public Date getLastSaved() {
        return lastSaved;
    }

    public Integer getLines() {
        return lines;
    }

    public String getManager() {
        return manager;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getParagraphs() {
        return paragraphs;
    }

    public Integer getRevision() {
        return revision;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public String getVersion() {
        return version;
    }

    public Integer getWords() {
        return words;
    }

    public Integer getBytes() {
        return bytes;
    }

    public String getPresentationFormat() {
        return presentationFormat;
    }

    public void setAuthor(String author) {
        this.author=author;
    }

    public void setCategory(String category) {
        this.category=category;
    }

    /**
     * Count setters box the int into an Integer, so the field stops being null and write starts
     * emitting the element; under Debug.enabled a negative count is flagged.
     */
    public void setCharacters(int characters) {
        if (Debug.enabled) {
            Debug.check(characters >= 0, "Invalid characters....", true);
        }

        this.characters=new Integer(characters);
    }

    public void setCharactersWithSpaces(int charactersWithSpaces) {
        if (Debug.enabled) {
            Debug.check(charactersWithSpaces >= 0, "Invalid charactersWithSpaces...", true);
        }

        this.charactersWithSpaces=new Integer(charactersWithSpaces);
    }

    public void setCompany(String company) {
        this.company=company;
    }

    /**
     * The Date is kept by reference, so changing that Date object later changes what write prints.
     */
    public void setCreated(Date created) {
        this.created=created;
    }

    /**
     * Only the instant from calendar.getTime() is kept; the calendar's time zone is dropped, and
     * the output is in UTC either way.
     */
    public void setCreated(Calendar calendar) {
        this.created=calendar.getTime();
    }

    public void setDescription(String description) {
        this.description=description;
    }

    public void setHyperlinkBase(String hyperlinkBase) {
        this.hyperlinkBase=hyperlinkBase;
    }

    public void setKeywords(String keywords) {
        this.keywords=keywords;
    }

    public void setLastAuthor(String lastAuthor) {
        this.lastAuthor=lastAuthor;
    }

    public void setLastPrinted(Date lastPrinted) {
        this.lastPrinted=lastPrinted;
    }

    public void setLastPrinted(Calendar calendar) {
        this.lastPrinted=calendar.getTime();
    }

    public void setLastSaved(Date lastSaved) {
        this.lastSaved=lastSaved;
    }

    public void setLastSaved(Calendar calendar) {
        this.lastSaved=calendar.getTime();
    }

    public void setLines(int lines) {
        if (Debug.enabled) {
            Debug.check(lines >= 0, "Invalid lines...", true);
        }

        this.lines=new Integer(lines);
    }

    public void setManager(String manager) {
        this.manager=manager;
    }

    /**
     * Pages is the only count whose debug check asks for a value above zero, so 0 is flagged here
     * while the other counts accept it.
     */
    public void setPages(int pages) {
        if (Debug.enabled) {
            Debug.check(pages > 0, "Invalid pages...", true);
        }

        this.pages=new Integer(pages);
    }

    public void setParagraphs(int paragraphs) {
        if (Debug.enabled) {
            Debug.check(paragraphs >= 0, "Invalid paragraphs...", true);
        }

        this.paragraphs=new Integer(paragraphs);
    }

    /**
     * The debug check asks for revision 1 or more, the same value write uses when revision is
     * unset.
     */
    public void setRevision(int revision) {
        if (Debug.enabled) {
            Debug.check(revision >= 1, "Invalid revision...", true);
        }

        this.revision=new Integer(revision);
    }

    public void setSubject(String subject) {
        this.subject=subject;
    }

    public void setTitle(String title) {
        this.title=title;
    }

    /**
     * A totalTime of 0 passes the check and equals the value written when totalTime is unset.
     */
    public void setTotalTime(int totalTime) {
        if (Debug.enabled) {
            Debug.check(totalTime >= 0, "Invalid totalTime...", true);
        }

        this.totalTime=new Integer(totalTime);
    }

    public void setVersion(String version) {
        this.version=version;
    }

    public void setWords(int words) {
        if (Debug.enabled) {
            Debug.check(words >= 0, "Invalid words...", true);
        }

        this.words=new Integer(words);
    }

    public void setBytes(int bytes) {
        if (Debug.enabled) {
            Debug.check(bytes >= 0, "Invalid bytes...", true);
        }

        this.bytes=new Integer(bytes);
    }

    public void setPresentationFormat(String presentationFormat) {
        this.presentationFormat=presentationFormat;
    }

    /**
     * Enumerates the table's values in Hashtable order, not insertion order.
     */
    public Enumeration getCustomProperties() {
        return customProperties.elements();
    }

    /**
     * Number of entries in the custom property table; 0 right after construction.
     */
    public int getCustomPropertyCount() {
        return customProperties.size();
    }
}
