/*
 * Represents one tab stop and writes it as a w:tab element. Kind, leader and position are ints
 * that use -1 for unset, and write emits each attribute only when it is set, mapping kind and
 * leader codes to their names. equals, hashCode and clone all work on the same three fields, so
 * stops with equal fields behave the same in hashed collections.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;

public class TabStop implements ModelMarker, Cloneable {
    public static final int VAL_LEFT = 0;
    public static final int VAL_CENTER = 1;
    public static final int VAL_RIGHT = 2;
    public static final int VAL_DECIMAL = 3;
    public static final int VAL_BAR = 4;
    public static final int VAL_LIST = 5;
    public static final int VAL_CLEAR = 6;
    public static final int LEADER_NONE = 0;
    public static final int LEADER_DOT = 1;
    public static final int LEADER_HYPHEN = 2;
    public static final int LEADER_UNDERSCORE = 3;
    public static final int LEADER_MIDDLE_DOT = 4;
    public static final int LEADER_HEAVY = 5;
    /**
     * Tab kind, one of the VAL_ codes, or -1 when unset.
     */
    private int value;
    /**
     * Written unchanged as w:pos, or -1 when unset.
     */
    private int position;
    /**
     * One of the LEADER_ codes, or -1 when unset.
     */
    private int leader;

    public TabStop() {
        this.value = -1;
        this.position = -1;
        this.leader = -1;
    }

    /**
     * Attributes come out in the order w:val, w:leader, w:pos. For example, value 3, leader 1 and
     * position 720 give w:val="decimal" w:leader="dot" w:pos="720". An unknown kind or leader code
     * fails a debug check and writes nothing for that attribute.
     */
    public void write(final WriteContext context, final XMLStreamWriter writer) throws XMLStreamException {
        writer.writeStartElement("w:tab");
        if (this.getValue() != -1) {
            switch (this.getValue()) {
                case VAL_LEFT: {
                    writer.writeAttribute("w:val", "left");
                    break;
                }
                case VAL_CENTER: {
                    writer.writeAttribute("w:val", "center");
                    break;
                }
                case VAL_RIGHT: {
                    writer.writeAttribute("w:val", "right");
                    break;
                }
                case VAL_DECIMAL: {
                    writer.writeAttribute("w:val", "decimal");
                    break;
                }
                case VAL_BAR: {
                    writer.writeAttribute("w:val", "bar");
                    break;
                }
                case VAL_LIST: {
                    writer.writeAttribute("w:val", "list");
                    break;
                }
                case VAL_CLEAR: {
                    writer.writeAttribute("w:val", "clear");
                    break;
                }
                default: {
                    if (Debug.enabled) {
                        Debug.check(false, "Invalid Value...HTab() : val ");
                        break;
                    }
                    break;
                }
            }
        }
        // a cleared tab stop carries no leader
        if (this.getLeader() != -1 && this.getValue() != VAL_CLEAR) {
            switch (this.getLeader()) {
                case LEADER_NONE: {
                    writer.writeAttribute("w:leader", "none");
                    break;
                }
                case LEADER_DOT: {
                    writer.writeAttribute("w:leader", "dot");
                    break;
                }
                case LEADER_HYPHEN: {
                    writer.writeAttribute("w:leader", "hyphen");
                    break;
                }
                case LEADER_UNDERSCORE: {
                    writer.writeAttribute("w:leader", "underscore");
                    break;
                }
                case LEADER_MIDDLE_DOT: {
                    writer.writeAttribute("w:leader", "middle-dot");
                    break;
                }
                case LEADER_HEAVY: {
                    writer.writeAttribute("w:leader", "heavy");
                    break;
                }
                default: {
                    if (Debug.enabled) {
                        Debug.check(false, "Invalid Value...HTab() : leader ");
                        break;
                    }
                    break;
                }
            }
        }
        if (this.getPosition() != -1) {
            writer.writeAttribute("w:pos", Integer.toString(this.getPosition()));
        }
        writer.writeEndElement();
    }

    public int getPosition() {
        return this.position;
    }

    public int getValue() {
        return this.value;
    }

    public int getLeader() {
        return this.leader;
    }

    public void setPosition(final int _position) {
        this.position = _position;
    }

    /**
     * A code outside 0 to 6 fails the debug check but is still stored, and write then emits no
     * w:val for it.
     */
    public void setValue(final int _val) {
        if (Debug.enabled) {
            switch (_val) {
                case VAL_LEFT:
                case VAL_CENTER:
                case VAL_RIGHT:
                case VAL_DECIMAL:
                case VAL_BAR:
                case VAL_LIST:
                case VAL_CLEAR:
                    break;
                    
                default:
                    Debug.check(false, "Invalid Value...HTab() : _val ");
                    break;
            }
        }
        this.value = _val;
    }

    /**
     * This check is not wrapped in Debug.enabled as setValue's check is. A code outside 0 to 5 is
     * reported and still stored.
     */
    public void setLeader(final int _leader) {
        switch (_leader) {
            case LEADER_NONE:
            case LEADER_DOT:
            case LEADER_HYPHEN:
            case LEADER_UNDERSCORE:
            case LEADER_MIDDLE_DOT:
            case LEADER_HEAVY:
                break;
            
            default:
                Debug.check(false, "Invalid Value...HTab() : _leader ");
                break;
        }
        this.leader = _leader;
    }

    @Override
    public boolean equals(final Object _obj) {
        // Two stops are equal when position, leader and kind all match, and matching -1 values for
        // unset fields count as equal.
        if (_obj instanceof TabStop) {
            final TabStop htab = (TabStop) _obj;
            if (this.getPosition() == htab.getPosition() && this.getLeader() == htab.getLeader() 
                    && this.getValue() == htab.getValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields that equals compares, so equal stops hash the same. For example,
        // position 720, leader 1 and value 0 give (720*31+1)*31+0 = 691951.
        return (this.getPosition() * 31 + this.getLeader()) * 31 + this.getValue();
    }

    @Override
    public Object clone() {
        // Copies through the setters, so the value and leader checks run on the copied codes.
        final TabStop t = new TabStop();
        t.setPosition(this.getPosition());
        t.setValue(this.getValue());
        t.setLeader(this.getLeader());
        return t;
    }

    @Override
    public String toString() {
        // Unset fields print as -1.
        return "TAB (pos=" + this.getPosition() + ", val=" + this.getValue() 
               + ", leader=" + this.getLeader() + ")";
    }
}
