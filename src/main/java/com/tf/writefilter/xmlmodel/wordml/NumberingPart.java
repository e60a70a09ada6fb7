/*
 * Collects numbering data in three lists (picture bullets, list definitions, and numbering
 * instances that point at a definition by id) and writes them in that order inside one w:lists
 * element. Callers fill the lists through the add methods before calling write. Lookups by
 * definition id or instance id scan a list and return null when nothing matches. When fragment is
 * set, write puts StartFragment and EndFragment processing instructions around the element.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Enumeration;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.NumberingContainer;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Represents numbering container
 */
public class NumberingPart implements XmlWritable, NumberingContainer {

    // fields
    private ListPictureBulletVector picBullets = new ListPictureBulletVector();
    private AbstractNumList abstractNums = new AbstractNumList();
    private NumInstanceVector nums = new NumInstanceVector();
    /**
     * Off by default; only write reads it.
     */
    private boolean fragment = false;

    /////////////////////////////////////////////////////////////////////////////////
    // implements of XmlWritable
    /////////////////////////////////////////////////////////////////////////////////

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        if (fragment)
            writer.writeProcessingInstruction("StartFragment");

        writer.writeStartElement("w:lists");

        // Runs only while Debug.enabled is on. For each instance, the inner loop stops at the
        // first definition whose id equals the instance's abstract id, so k reaches
        // abstractNums.size() only when nothing matched, and the check below then fails.
        if(Debug.enabled){
            int i;
            int k;

            // every num instance must refer to an existing abstract num
            for(i = 0; i < nums.size(); i ++){
                NumInstance ins = nums.get(i);

                for(k = 0; k < abstractNums.size(); k ++){
                    ListDefinition ld = abstractNums.get(k);

                    if(ld.getListDefId() == ins.getAbstractNumId().intValue()){
                        break;
                    }
                }
                
                Debug.check(k < abstractNums.size(), true);
            }
        }
        
        // Bullets, then definitions, then instances are written in this fixed order.
        for (int i = 0; i < picBullets.size(); i++) {
            picBullets.get(i).write(context, writer);
        }

        for (int i = 0; i < abstractNums.size(); i++) {
            abstractNums.get(i).write(context, writer);
        }

        for (int i = 0; i < nums.size(); i++) {
            nums.get(i).write(context, writer);
        }

        writer.writeEndElement();

        if (fragment)
            writer.writeProcessingInstruction("EndFragment");
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Methods for accessing fields.
    /////////////////////////////////////////////////////////////////////////////////

    public void addAbstractNum(ListDefinition abstractNum) {
        abstractNums.add(abstractNum);
    }

    public ListDefinition getAbstractNum(int index) {
        // Returns null for an index at or past the end of the list.
        if (abstractNums.size() > index)
            return abstractNums.get(index);
        return null;
    }

    /**
     * Looks up the definition whose id the instance points at; null when none has it.
     */
    public ListDefinition getAbstractNum(NumInstance numInstance) {
        // Scans from the start, so if two definitions share an id, the one added earlier is
        // returned.
        for (int i = 0; i < abstractNums.size(); i++) {
            if (abstractNums.get(i).getListDefId() == numInstance.getAbstractNumId().intValue())
                return abstractNums.get(i);
        }
        return null;
    }

    /**
     * Add the information of the Numbering
     */
    public void addNum(NumInstance newNumInfo) {
        nums.add(newNumInfo);
    }

    public int getNumCount() {
        return nums.size();
    }

    public NumInstance getLastNum() {
        // Needs at least one added instance; with none, the index passed to get is -1.
        return nums.get(nums.size() - 1);
    }

    public NumInstance getNumById(int numId) {
        // Returns the first instance whose id matches, or null after a full scan with no match.
        for (Enumeration iter = nums.enumerate(); iter.hasMoreElements();) {
            NumInstance numInstance = (NumInstance) iter.nextElement();
            if (numInstance.getNumId().intValue() == numId)
                return numInstance;
        }
        return null;
    }

    /**
     * picBullet를 추가한다.
     */
    public void addPicBullet(ListPictureBullet pb) {
        picBullets.add(pb);
    }

    public int getPicBulletCount() {
        return picBullets.size();
    }

    public boolean isFragment() {
        return fragment;
    }

    public void setFragment(boolean fragment) {
        this.fragment = fragment;
    }

    public boolean isEmpty() {
        // True only when all three lists are empty.
        return picBullets.size() == 0 && abstractNums.size() == 0 && nums.size() == 0;
    }

    public AbstractNumList getAbstractNums() {
        // Returns the field itself, so changes made through it change what write outputs.
        return abstractNums;
    }

    public NumInstanceVector getNums() {
        return nums;
    }
}
