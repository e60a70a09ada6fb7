/*
 * Holds the content items of a ruby text and writes them, in insertion order, as children of one
 * w:rt element. In assertion builds, write first checks that at least one run is present and that
 * field characters among the runs open and close in sequence; other builds go straight to output.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Assertions;
import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

public class RubyText implements XmlWritable {
    /**
     * Items in insertion order; addRun appends, and getRun and write read by index.
     */
    protected ContentItemList runs;
    
    public RubyText() {
        super();
        runs = new ContentItemList();
    }

    public void addRun(ContentItem element) {
        runs.addElement(element);
    }

    public void write(WriteContext wctx, XMLStreamWriter xwriter) throws XmlModelException, XMLStreamException {
        if (Assertions.ENABLED) {
            Assertions.assertTrue(this.runs.size() != 0, "HRt must have at least one run or more...", true);
        }
        
    	if (Assertions.ENABLED) { 
            // state 1 means a field begin has been opened and not yet closed by a field end
    	    int state = 0;
    	    
            // Only a Run2 whose last text element is a FieldChar changes state, and a MarkerNode
            // is accepted only while a field is open. Trace: BEGIN, SEPARATE, END moves state 0,
            // 1, 1, 0 and passes; two BEGIN runs in a row fail at the second.
            for (int i=0; i < this.runs.size(); i++) {
                ContentItem element = this.runs.getElementAt(i);
                if (element instanceof Run2) {
                    Run2 run = (Run2) element;
                    if (run.getLastTextElement() instanceof FieldChar) {
                        FieldChar fieldChar = (FieldChar) run.getLastTextElement();
                        // A field begin may only open when no field is open. An end closes it,
                        // and a separate is allowed only while a field is open.
                        if (fieldChar.getType().intValue() == FieldChar.BEGIN) {
                            if (Assertions.ENABLED) {
                                Assertions.assertState(state == 0);
                            }
                            state = 1;
                        } else if (fieldChar.getType().intValue() == FieldChar.END) {
                            if (Assertions.ENABLED) {
                                Assertions.assertState(state == 1);
                            }
                            state = 0;
                        } else if (fieldChar.getType().intValue() == FieldChar.SEPARATE && Assertions.ENABLED) {
                            Assertions.assertState(state == 1);
                        }
                    }
                } else if (element instanceof MarkerNode && Assertions.ENABLED) {
                    Assertions.assertState(state == 1);
                }
            }
            
            // A field still open after the last item fails here.
            Assertions.assertState(state == 0);
        }
        
        xwriter.writeStartElement("w:rt");
        
        for (int j=0; j < this.runs.size(); j++) {
            this.runs.getElementAt(j).write(wctx, xwriter);
        }
        
        xwriter.writeEndElement();
    }

    public int getRunCount() {
        return this.runs.size();
    }

    /**
     * An index not below the run count fails the debug check in debug builds and otherwise returns
     * null.
     */
    public ContentItem getRun(int index) {
        if (Debug.ENABLED) {
            Debug.assert_false_releaseThrow(index < this.getRunCount(), "run 갯수보다 index가 크면 안됩니다!!!!", true);
        }
        if (index < this.getRunCount()) {
            return this.runs.getElementAt(index);
        }
        return null;
    }
}
