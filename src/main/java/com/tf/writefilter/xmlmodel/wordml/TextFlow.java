/*
 * Writes a w:textFlow element for the direction code inherited from TextDirection, and nothing for
 * LR_TB. Copies and comparisons look only at that code.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;

public class TextFlow extends TextDirection implements Cloneable {
	
	public TextFlow() {
		super();
	}
	
	public TextFlow(int direction) {
		super(direction);
	}

    public void write(WriteContext wctx, XMLStreamWriter xwriter) throws XmlModelException, XMLStreamException {
    	switch (this.getDirection()) {
        // LR_TB produces no element, so only the other four directions appear in output.
        case LR_TB:
        	break;
        case TB_RL:
	        xwriter.writeStartElement("w:textFlow");
	        xwriter.writeAttribute("w:val", "tb-rl");
	        xwriter.writeEndElement();
        	break;
        case BT_LR:
	        xwriter.writeStartElement("w:textFlow");
	        xwriter.writeAttribute("w:val", "bt-lr");
	        xwriter.writeEndElement();
        	break;
        case LR_TB_V:
	        xwriter.writeStartElement("w:textFlow");
	        xwriter.writeAttribute("w:val", "lr-tb-v");
	        xwriter.writeEndElement();
        	break;
        case TB_RL_V:
	        xwriter.writeStartElement("w:textFlow");
	        xwriter.writeAttribute("w:val", "tb-rl-v");
	        xwriter.writeEndElement();
        	break;
        // An unknown code writes nothing; in debug builds it also fails the check.
        default:
            if (Debug.ENABLED) {
                Debug.assert_false_releaseThrow(false, "invalid", true);
            }
            break;
        }  
	}

	/**
	 * Built from the code alone, so the copy equals the original under equals below.
	 */
	public Object clone() {
		return new TextFlow(this.getDirection());
	}

	/**
	 * Any TextFlow with the same direction code is equal; no other state is compared.
	 */
	public boolean equals(Object comparant) {
		if (comparant instanceof TextFlow == false){			
			return false;
		}
		TextFlow textFlow = (TextFlow)comparant;
		if (textFlow.getDirection() != this.getDirection()){
			return false;
		}
		return true;
	}
}
