/*
 * Models one list definition and writes it as a w:listDef element. The numeric id and the two link
 * strings live in fields, while lsid, tmpl, plt and name sit in a string-keyed Hashtable and are
 * read back through typed casts. write emits the id attribute, then each optional child only when
 * its value is set, in a fixed order, and finally every numbering level in the order addLevel
 * received them. lsid and tmpl are printed as eight-digit uppercase hex through toEightDigitHex.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Hashtable;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class ListDefinition implements XmlWritable {
  
  /**
   * Levels are indexed 0 to MAX_LEVELS - 1; Debug.check tests this bound only when debugging is
   * enabled, and only after addLevel has already stored the level.
   */
  public static final int MAX_LEVELS = 9;
  
  public static final String SINGLE_LEVEL = "SingleLevel";
  
  public static final String MULTILEVEL = "Multilevel";
  
  public static final String HYBRID_MULTILEVEL = "HybridMultilevel";
  
  /**
   * Holds lsid and tmpl as Integer and plt and name as String; a key never set reads back as null,
   * which makes write skip that element.
   */
  private Hashtable properties = new Hashtable();
  
  private LevelList levels = new LevelList();
  
  private int listDefId = 0;
  
  private String listStyleLink = null;
  
  private String styleLink = null;
  
  public void addLevel(NumberingLevel level) {
    levels.add(level);
    if (Debug.ENABLED) Debug.check(levels.size() <= MAX_LEVELS, true);
  }
  
  public NumberingLevel getLevel(int ilvl) {
    // Out-of-range indexes give null rather than an exception: with three levels, ilvl 3 is
    // rejected because a size of 3 is less than 3 + 1.
    if (ilvl < 0 || levels.size() < ilvl + 1)
      return null;
    return levels.get(ilvl);
  }
  
  public void write(WriteContext context, XMLStreamWriter writer)
      throws XmlModelException, XMLStreamException {
    writer.writeStartElement("w:listDef");
    writer.writeAttribute("w:listDefId", getListDefId() + "");
    // Child order is fixed by this sequence of calls; reordering them changes the order of
    // elements in the output.
    writeLsid(writer);
    writePlt(writer);
    writeTmpl(writer);
    writeName(writer);
    writeStyleLink(writer);
    writeListStyleLink(writer);
    if (Debug.ENABLED) Debug.check(levels.size() <= MAX_LEVELS, true);
    for (int i = 0; i < levels.size(); ++i)
      levels.get(i).write(context, writer);
    writer.writeEndElement();
  }
  
  private void writeLsid(XMLStreamWriter writer) throws XMLStreamException {
    if (getLsid() != null) {
      writer.writeStartElement("w:lsid");
      writer.writeAttribute("w:val", toEightDigitHex(getLsid().intValue()));
      writer.writeEndElement();
    }
  }
  
  private void writePlt(XMLStreamWriter writer) throws XMLStreamException {
    if (getPlt() != null) {
      writer.writeStartElement("w:plt");
      writer.writeAttribute("w:val", getPlt());
      writer.writeEndElement();
    }
  }
  
  public void writeTmpl(XMLStreamWriter writer) throws XMLStreamException {
    if (getTmpl() != null) {
      writer.writeStartElement("w:tmpl");
      writer.writeAttribute("w:val", toEightDigitHex(getTmpl().intValue()));
      writer.writeEndElement();
    }
  }
  
  public void writeName(XMLStreamWriter writer) throws XMLStreamException {
    if (getName() != null) {
      writer.writeStartElement("w:name");
      writer.writeAttribute("w:val", getName());
      writer.writeEndElement();
    }
  }
  
  public void writeStyleLink(XMLStreamWriter writer) throws XMLStreamException {
    if (getStyleLink() != null) {
      writer.writeStartElement("w:styleLink");
      writer.writeAttribute("w:val", getStyleLink());
      writer.writeEndElement();
    }
  }

  private void writeListStyleLink(XMLStreamWriter writer)
      throws XMLStreamException  {
    if (getListStyleLink() != null) {
      writer.writeStartElement("w:listStyleLink");
      writer.writeAttribute("w:val", getListStyleLink());
      writer.writeEndElement();
    }  
  }

  public int getListDefId() {
    return listDefId;
  }

  public void setListDefId(int listDefId) {
    this.listDefId = listDefId;
  }


  /**
   * @return the style
   */
  public String getListStyleLink() {
    return listStyleLink;
  }

  /**
   * @param style
   *          the style to set
   */
  public void setListStyleLink(String style) {
    this.listStyleLink = style;
  }

  public String getStyleLink() {
    return styleLink;
  }

  public void setStyleLink(String styleLink) {
    this.styleLink = styleLink;
  }

  public void setLsid(int number) {
    properties.put("lsid", new Integer(number));
  }
  
  public void setTmpl(int number) {
    properties.put("tmpl", new Integer(number));
  }
  
  public void setPlt(String val) {
    properties.put("plt", val);
  }
  
  public String getPlt() {
    return (String)properties.get("plt");
  }
  
  public void setName(String name) {
    properties.put("name", name);
  }
  
  public String getName() {
    return (String)properties.get("name");
  }
  
  public Integer getLsid() {
    return (Integer)properties.get("lsid");
  }
  
  public Integer getTmpl() {
    return (Integer)properties.get("tmpl");
  }
  
  public static final String toEightDigitHex(int number) {
    StringBuffer buf = new StringBuffer();
    // Integer.toHexString yields unpadded lowercase unsigned hex, so 255 becomes "ff", is padded
    // to "000000ff" and returned as "000000FF"; -1 already has eight digits and comes back as
    // "FFFFFFFF".
    buf.append(Integer.toHexString(number));
    int diff = 8 - buf.length();
    for (int i = 0; i < diff; ++i)
      buf.insert(0, '0');
    return buf.toString().toUpperCase();
  }
  
  
  // Stores each existing level's start number; a level without one
  // takes the last start number seen.
  public void fillLevelNumbers(int levelNumbers[]) {
    if (levelNumbers == null)
      levelNumbers = new int[MAX_LEVELS];
    int prev = 0;
    // Example: levels 0 to 2 with starts 1, null and 5 give entries 1, 1 and 5; a missing level
    // leaves its entry untouched and does not change prev.
    for (int i = 0; i < levelNumbers.length; ++i) {
        NumberingLevel level = getLevel(i);
        if (level == null)
        	continue;
        if (level.getStart() != null)
        	prev = level.getStart();
        levelNumbers[i] = prev;
    }
  }
  
  public String getLevelText(int ilvl) {
	  // Goes through getLevel, so an out-of-range index yields null instead of an exception.
	  NumberingLevel level = getLevel(ilvl);
	  if (level == null)
		  return null;
	  return level.getText();
  }
}
