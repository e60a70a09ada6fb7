/*
 * Holds spelling and grammar check flags and writes them as one w:proofState element whose
 * attributes read clean for true and dirty for false.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * 텍스트의 확인상태(철자검사, 문법검사)를 나타낸다.
 */
public final class ProofState implements XmlWritable {

    /**
     * ENABLED and DISABLED name the boolean values that the two setters accept.
     */
    public static final boolean ENABLED = true;
    public static final boolean DISABLED = false;

    /**
     * Both flags start false, so a new instance writes nothing until both setters are called with
     * true.
     */
    private boolean spellingChecked = false;
    private boolean grammarChecked = false;

    @Override
    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        // The element is written only when both flags are true, so both attributes then always
        // read clean.
        if (!getSpellingChecked() || !getGrammarChecked())
        // 둘다 설정되었을때만 쓴다.
        {
            return;
        }

        writer.writeStartElement("w:proofState");
        writer.writeAttribute("w:spelling", toProofValue(getSpellingChecked()));
        writer.writeAttribute("w:grammar", toProofValue(getGrammarChecked()));
        writer.writeEndElement();
    }

    private static String toProofValue(boolean b) {
        if (b) {
        	return "clean";
        } else {
        	return "dirty";
        }
    }

    public void setSpellingChecked(boolean value) {
        spellingChecked = value;
    }

    public void setGrammarChecked(boolean value) {
        grammarChecked = value;
    }

    public boolean getSpellingChecked() {
        return spellingChecked;
    }

    public boolean getGrammarChecked() {
        return grammarChecked;
    }
}
