/*
 * Keeps a set of on/off layout compatibility options as single bits, the first 32 in flags and the
 * other 19 in extraFlags, and writes each option that is on as an empty child of a w:compat
 * element. A constructor or applyMode first clears both words and then turns on one of eleven
 * fixed presets, numbered 0 to 10; after that, the public setters can turn single options on or
 * off. Every setter and getter reaches the two words only through setFlags, setExtraFlags, hasFlag
 * and hasExtraFlag. write opens w:compat, calls one per-option writer for each bit in bit order,
 * and closes the element, so the output shows whatever bits are set at that moment.
 */
package com.tf.writefilter.xmlmodel.wordml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;

/**
 * Represents the settings for compatibility
 */
public class CompatSettings implements XmlWritable {

    //Masks
    private static final int BIT_1 = 1;
    /**
     * Each mask is the one before shifted left by one bit, so its value is the number in its name:
     * BIT_1 << 1 is 2, BIT_2 << 1 is 4, and so on up to BIT_1073741824, which is 2 to the 30th.
     */
    private static final int BIT_2 = BIT_1 << 1;
    private static final int BIT_4 = BIT_2 << 1;
    private static final int BIT_8 = BIT_4 << 1;
    private static final int BIT_16 = BIT_8 << 1;
    private static final int BIT_32 = BIT_16 << 1;
    private static final int BIT_64 = BIT_32 << 1;
    private static final int BIT_128 = BIT_64 << 1;
    private static final int BIT_256 = BIT_128 << 1;
    private static final int BIT_512 = BIT_256 << 1;
    private static final int BIT_1024 = BIT_512 << 1;
    private static final int BIT_2048 = BIT_1024 << 1;
    private static final int BIT_4096 = BIT_2048 << 1;
    private static final int BIT_8192 = BIT_4096 << 1;
    private static final int BIT_16384 = BIT_8192 << 1;
    private static final int BIT_32768 = BIT_16384 << 1;
    private static final int BIT_65536 = BIT_32768 << 1;
    private static final int BIT_131072 = BIT_65536 << 1;
    private static final int BIT_262144 = BIT_131072 << 1;
    private static final int BIT_524288 = BIT_262144 << 1;
    private static final int BIT_1048576 = BIT_524288 << 1;
    private static final int BIT_2097152 = BIT_1048576 << 1;
    private static final int BIT_4194304 = BIT_2097152 << 1;
    private static final int BIT_8388608 = BIT_4194304 << 1;
    private static final int BIT_16777216 = BIT_8388608 << 1;
    private static final int BIT_33554432 = BIT_16777216 << 1;
    private static final int BIT_67108864 = BIT_33554432 << 1;
    private static final int BIT_134217728 = BIT_67108864 << 1;
    private static final int BIT_268435456 = BIT_134217728 << 1;
    private static final int BIT_536870912 = BIT_268435456 << 1;
    private static final int BIT_1073741824 = BIT_536870912 << 1;
    /**
     * Shifting 1 left by 31 reaches the sign bit, so this mask equals Integer.MIN_VALUE,
     * -2147483648; it is the last bit of the 32-bit flags word, which is why the later options go
     * into extraFlags.
     */
    private static final int BIT_MIN_VALUE = 1 << 31;

    //Extra Masks
    private static final int EXTRA_BIT_1 = 1;
    /**
     * The second word uses the same doubling pattern: 19 masks from 1 up to 262144, which is 2 to
     * the 18th, so the top 13 bits of extraFlags have no named option.
     */
    private static final int EXTRA_BIT_2 = EXTRA_BIT_1 << 1;
    private static final int EXTRA_BIT_4 = EXTRA_BIT_2 << 1;
    private static final int EXTRA_BIT_8 = EXTRA_BIT_4 << 1;
    private static final int EXTRA_BIT_16 = EXTRA_BIT_8 << 1;
    private static final int EXTRA_BIT_32 = EXTRA_BIT_16 << 1;
    private static final int EXTRA_BIT_64 = EXTRA_BIT_32 << 1;
    private static final int EXTRA_BIT_128 = EXTRA_BIT_64 << 1;
    private static final int EXTRA_BIT_256 = EXTRA_BIT_128 << 1;
    private static final int EXTRA_BIT_512 = EXTRA_BIT_256 << 1;
    private static final int EXTRA_BIT_1024 = EXTRA_BIT_512 << 1;
    private static final int EXTRA_BIT_2048 = EXTRA_BIT_1024 << 1;
    private static final int EXTRA_BIT_4096 = EXTRA_BIT_2048 << 1;
    private static final int EXTRA_BIT_8192 = EXTRA_BIT_4096 << 1;
    private static final int EXTRA_BIT_16384 = EXTRA_BIT_8192 << 1;
    private static final int EXTRA_BIT_32768 = EXTRA_BIT_16384 << 1;
    private static final int EXTRA_BIT_65536 = EXTRA_BIT_32768 << 1;
    private static final int EXTRA_BIT_131072 = EXTRA_BIT_65536 << 1;
    private static final int EXTRA_BIT_262144 = EXTRA_BIT_131072 << 1;

    //attributes
    private int flags = 0;
    /**
     * Holds the bits for the options from shapeLayoutLikeWW8 through useFELayout; only
     * setExtraFlags writes it and only hasExtraFlag reads it.
     */
    private int extraFlags = 0;

    /**
     * These are the preset numbers that applyMode accepts; any int outside 0 to 10 reaches its
     * default branch and leaves every option off.
     */
    public static final int COMPAT_MODE_0 = 0;
    public static final int COMPAT_MODE_1 = 1;    //default
    public static final int COMPAT_MODE_2 = 2;
    public static final int COMPAT_MODE_3 = 3;
    public static final int COMPAT_MODE_4 = 4;
    public static final int COMPAT_MODE_5 = 5;
    public static final int COMPAT_MODE_6 = 6;
    public static final int COMPAT_MODE_7 = 7;
    public static final int COMPAT_MODE_8 = 8;
    public static final int COMPAT_MODE_9 = 9;
    public static final int COMPAT_MODE_10 = 10;

    /**
     * An object built this way is not empty: delegating with COMPAT_MODE_1 turns on that preset's
     * twelve options before the caller gets the object.
     */
    public CompatSettings() {
        this(COMPAT_MODE_1);
    }

    /**
     * The mode goes straight to applyMode, so an unknown number gives an object with both words at
     * 0.
     */
    public CompatSettings(int mode) {
        applyMode(mode);
    }

    /**
     * Apply the compatibility setting
     */
    public void applyMode(int mode) {
        // Both words are cleared before the switch so that a preset replaces the previous state
        // instead of adding to it; without this, calling applyMode(5) on an object built with mode
        // 1 would keep spaceForUL and the other mode 1 bits that mode 5 does not set.
        flags = 0;
        extraFlags = 0;
        // No preset turns on wpJustification, noColumnBalance, transparentMetafiles,
        // noExtraLineSpacing, lineWrapLikeWord6, printBodyTextBeforeHeader, wpSpaceWidth,
        // subFontBySize, suppressBottomSpacing, suppressTopSpacingWP, truncateFontHeight,
        // wrapTrailSpaces or applyBreakingRules; these reach the output only after a direct setter
        // call.
        switch (mode) {
            // Mode 0 sets nothing, so write then produces a w:compat element with no children.
            case COMPAT_MODE_0:
                break;

            // Worked result of mode 1: flags = 16 + 64 + 512 + 1024 + 2048 = 3664, and extraFlags
            // = 8 + 1024 + 2048 + 16384 + 32768 + 131072 + 262144 = 445448.
            case COMPAT_MODE_1:
                setSpaceForUL(true);
				setBalanceSingleByteDoubleByteWidth(true);
				setDoNotLeaveBackslashAlone(true);
				setUlTrailSpace(true);
				setDoNotExpandShiftReturn(true);
                setAdjustLineHeightInTable(true);
				setBreakWrappedTables(true);
				setSnapToGridInCell(true);
				setWrapTextWithPunct(true);
				setUseAsianBreakRules(true);
				setDontGrowAutofit(true);
				setUseFELayout(true);
                break;

            // Sets the same twelve options as mode 1, except that useWord2002TableStyleRules takes
            // the place of dontGrowAutofit.
            case COMPAT_MODE_2:
				setSpaceForUL(true);
				setBalanceSingleByteDoubleByteWidth(true);
				setDoNotLeaveBackslashAlone(true);
				setUlTrailSpace(true);
				setDoNotExpandShiftReturn(true);
                setAdjustLineHeightInTable(true);
				setBreakWrappedTables(true);
				setSnapToGridInCell(true);
				setWrapTextWithPunct(true);
				setUseAsianBreakRules(true);
				setUseWord2002TableStyleRules(true);
                setUseFELayout(true);
                break;

            // Keeps the first six mode 1 options, spaceForUL through adjustLineHeightInTable,
            // drops the grid and Asian line-break group, and adds dontAllowFieldEndSelect and
            // useWord2002TableStyleRules, nine options in all.
            case COMPAT_MODE_3:
				setSpaceForUL(true);
				setBalanceSingleByteDoubleByteWidth(true);
				setDoNotLeaveBackslashAlone(true);
				setUlTrailSpace(true);
				setDoNotExpandShiftReturn(true);
                setAdjustLineHeightInTable(true);
				setDontAllowFieldEndSelect(true);
				setUseWord2002TableStyleRules(true);
				setUseFELayout(true);
                break;

            // Sets exactly the eleven options of mode 5 plus the five from spaceForUL through
            // doNotExpandShiftReturn; unlike modes 1 to 3, it leaves adjustLineHeightInTable off.
            case COMPAT_MODE_4:
				setSpaceForUL(true);
				setBalanceSingleByteDoubleByteWidth(true);
				setDoNotLeaveBackslashAlone(true);
				setUlTrailSpace(true);
				setDoNotExpandShiftReturn(true);
				// footnoteLayoutLikeWW8 sits in the sign bit of flags, so flags is negative after
				// this call.
				setFootnoteLayoutLikeWW8(true);
				setShapeLayoutLikeWW8(true);
				setAlignTablesRowByRow(true);
				setForgetLastTabAlignment(true);
				setDoNotUseHTMLParagraphAutoSpacing(true);
				setLayoutRawTableWidth(true);
				setLayoutTableRowsApart(true);
				setUseWord97LineBreakingRules(true);
				setDontAllowFieldEndSelect(true);
				setUseWord2002TableStyleRules(true);
				setUseFELayout(true);
                break;

            // Modes 4, 6, 7, 8 and 10 all contain this whole group. It sets no flags-word option
            // except footnoteLayoutLikeWW8, so flags ends up as Integer.MIN_VALUE.
            case COMPAT_MODE_5:
				setFootnoteLayoutLikeWW8(true);
				setShapeLayoutLikeWW8(true);
				setAlignTablesRowByRow(true);
				setForgetLastTabAlignment(true);
				setDoNotUseHTMLParagraphAutoSpacing(true);
				setLayoutRawTableWidth(true);
				setLayoutTableRowsApart(true);
				setUseWord97LineBreakingRules(true);
				setDontAllowFieldEndSelect(true);
				setUseWord2002TableStyleRules(true);
				setUseFELayout(true);
                break;

            // Mode 4 plus usePrinterMetrics, ww6BorderRules and autoSpaceLikeWord95, nineteen
            // options in all.
            case COMPAT_MODE_6:
				setSpaceForUL(true);
				setBalanceSingleByteDoubleByteWidth(true);
				setDoNotLeaveBackslashAlone(true);
				setUlTrailSpace(true);
				setDoNotExpandShiftReturn(true);
				setUsePrinterMetrics(true);
				setWw6BorderRules(true);
				setFootnoteLayoutLikeWW8(true);
				setShapeLayoutLikeWW8(true);
				setAlignTablesRowByRow(true);
				setForgetLastTabAlignment(true);
				setAutoSpaceLikeWord95(true);
				setDoNotUseHTMLParagraphAutoSpacing(true);
				setLayoutRawTableWidth(true);
				setLayoutTableRowsApart(true);
				setUseWord97LineBreakingRules(true);
				setDontAllowFieldEndSelect(true);
				setUseWord2002TableStyleRules(true);
				setUseFELayout(true);
                break;

            // Mode 6 without the five options from spaceForUL through doNotExpandShiftReturn; put
            // another way, mode 5 plus usePrinterMetrics, ww6BorderRules and autoSpaceLikeWord95.
            case COMPAT_MODE_7:
				setUsePrinterMetrics(true);
				setWw6BorderRules(true);
				setFootnoteLayoutLikeWW8(true);
				setShapeLayoutLikeWW8(true);
				setAlignTablesRowByRow(true);
				setForgetLastTabAlignment(true);
				setAutoSpaceLikeWord95(true);
				setDoNotUseHTMLParagraphAutoSpacing(true);
				setLayoutRawTableWidth(true);
				setLayoutTableRowsApart(true);
				setUseWord97LineBreakingRules(true);
				setDontAllowFieldEndSelect(true);
				setUseWord2002TableStyleRules(true);
				setUseFELayout(true);
                break;

            // Mode 5 plus seven more: printColBlack, showBreaksInFrames, suppressSpBfAfterPgBrk,
            // swapBordersFacingPages, convMailMergeEsc, usePrinterMetrics and noSpaceRaiseLower.
            // Unlike modes 6 and 7, it leaves ww6BorderRules and autoSpaceLikeWord95 off.
            case COMPAT_MODE_8:
				setPrintColBlack(true);
				setShowBreaksInFrames(true);
				setSuppressSpBfAfterPgBrk(true);
				setSwapBordersFacingPages(true);
				setConvMailMergeEsc(true);
				setUsePrinterMetrics(true);
				setFootnoteLayoutLikeWW8(true);
				setShapeLayoutLikeWW8(true);
				setAlignTablesRowByRow(true);
				setForgetLastTabAlignment(true);
				setNoSpaceRaiseLower(true);
				setDoNotUseHTMLParagraphAutoSpacing(true);
				setLayoutRawTableWidth(true);
				setLayoutTableRowsApart(true);
				setUseWord97LineBreakingRules(true);
				setDontAllowFieldEndSelect(true);
				setUseWord2002TableStyleRules(true);
				setUseFELayout(true);
                break;

            // Unlike the other presets from 4 up, it has none of the mode 5 group except
            // forgetLastTabAlignment, doNotUseHTMLParagraphAutoSpacing and useFELayout, and it
            // carries mode 1's grid and Asian line-break options instead. It is the only preset
            // that sets origWordTableRules, noLeading, spacingInWholePoints, suppressTopSpacing,
            // suppressTopSpacingMac5 and mwSmallCaps.
            case COMPAT_MODE_9:
				setOrigWordTableRules(true);
				setNoLeading(true);
				setSpacingInWholePoints(true);
				setShowBreaksInFrames(true);
				setSuppressTopSpacing(true);
				setSuppressTopSpacingMac5(true);
				setMwSmallCaps(true);
				setForgetLastTabAlignment(true);
				setDoNotUseHTMLParagraphAutoSpacing(true);
				setBreakWrappedTables(true);
				setSnapToGridInCell(true);
				setWrapTextWithPunct(true);
				setUseAsianBreakRules(true);
				setDontGrowAutofit(true);
				setUseFELayout(true);
                break;

            // The largest preset, with 21 options: mode 5, plus the five from spaceForUL through
            // doNotExpandShiftReturn, plus showBreaksInFrames, suppressSpBfAfterPgBrk,
            // adjustLineHeightInTable, noSpaceRaiseLower and noTabHangInd; no other preset sets
            // noTabHangInd.
            case COMPAT_MODE_10:
				setNoTabHangInd(true);
				setSpaceForUL(true);
				setBalanceSingleByteDoubleByteWidth(true);
				setDoNotLeaveBackslashAlone(true);
				setUlTrailSpace(true);
				setDoNotExpandShiftReturn(true);
				setShowBreaksInFrames(true);
				setSuppressSpBfAfterPgBrk(true);
				setFootnoteLayoutLikeWW8(true);
				setShapeLayoutLikeWW8(true);
				setAlignTablesRowByRow(true);
				setForgetLastTabAlignment(true);
                setAdjustLineHeightInTable(true);
				setNoSpaceRaiseLower(true);
				setDoNotUseHTMLParagraphAutoSpacing(true);
				setLayoutRawTableWidth(true);
				setLayoutTableRowsApart(true);
				setUseWord97LineBreakingRules(true);
				setDontAllowFieldEndSelect(true);
				setUseWord2002TableStyleRules(true);
				setUseFELayout(true);
                break;

            // An unknown mode falls through with both words already zeroed, so the object ends up
            // the same as with mode 0; Debug.check runs only while Debug.enabled is on.
            default:
                if (Debug.enabled)
                    Debug.check(false, "invalid", true);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // implement of XmlWritable
    /////////////////////////////////////////////////////////////////////////////////

    public void write(WriteContext context, XMLStreamWriter writer) throws XmlModelException, XMLStreamException {
        // The w:compat element is opened and closed even when no bit is set. The child calls below
        // follow bit order, first flags from its lowest bit to its sign bit and then extraFlags
        // from its lowest bit up, so the order of elements in the output follows the mask layout.
        // With mode 1 the children are spaceForUL, balanceSingleByteDoubleByteWidth,
        // doNotLeaveBackslashAlone, ulTrailSpace, doNotExpandShiftReturn, adjustLineHeightInTable,
        // breakWrappedTables, snapToGridInCell, wrapTextWithPunct, useAsianBreakRules,
        // dontGrowAutofit and useFELayout, in that order.
        writer.writeStartElement("w:compat");

        writeOrigWordTableRules(writer);
        writeWpJustification(writer);
        writeNoTabHangInd(writer);
        writeNoLeading(writer);
        writeSpaceForUL(writer);
        writeNoColumnBalance(writer);
        writeBalanceSingleByteDoubleByteWidth(writer);
        writeTransparentMetafiles(writer);
        writeNoExtraLineSpacing(writer);
        writeDoNotLeaveBackslashAlone(writer);
        writeUlTrailSpace(writer);
        writeDoNotExpandShiftReturn(writer);
        writeSpacingInWholePoints(writer);
        writeLineWrapLikeWord6(writer);
        writePrintBodyTextBeforeHeader(writer);
        writePrintColBlack(writer);
        writeWpSpaceWidth(writer);
        writeShowBreaksInFrames(writer);
        writeSubFontBySize(writer);
        writeSuppressBottomSpacing(writer);
        writeSuppressTopSpacing(writer);
        writeSuppressTopSpacingMac5(writer);
        writeSuppressTopSpacingWP(writer);
        writeSuppressSpBfAfterPgBrk(writer);
        writeSwapBordersFacingPages(writer);
        writeConvMailMergeEsc(writer);
        writeTruncateFontHeight(writer);
        writeMwSmallCaps(writer);
        writeUsePrinterMetrics(writer);
        writeWw6BorderRules(writer);
        writeWrapTrailSpaces(writer);
        // This is the last option held in flags, the sign bit; every call from here on reads
        // extraFlags.
        writeFootnoteLayoutLikeWW8(writer);
        writeShapeLayoutLikeWW8(writer);
        writeAlignTablesRowByRow(writer);
        writeForgetLastTabAlignment(writer);
        // adjustLineHeightInTable comes here because its bit, EXTRA_BIT_8, follows EXTRA_BIT_4.
        // Modes 1 to 3 set it without any of the extraFlags options before it, so in their output
        // it comes straight after doNotExpandShiftReturn.
        writeAdjustLineHeightInTable(writer);
        writeAutoSpaceLikeWord95(writer);
        writeNoSpaceRaiseLower(writer);
        writeDoNotUseHTMLParagraphAutoSpacing(writer);
        writeLayoutRawTableWidth(writer);
        writeLayoutTableRowsApart(writer);
        writeUseWord97LineBreakingRules(writer);
        writeBreakWrappedTables(writer);
        writeSnapToGridInCell(writer);
        writeDontAllowFieldEndSelect(writer);
        writeApplyBreakingRules(writer);
        writeWrapTextWithPunct(writer);
        writeUseAsianBreakRules(writer);
        writeUseWord2002TableStyleRules(writer);
        writeDontGrowAutofit(writer);
        writeUseFELayout(writer);

        // The per-option writers only emit empty elements, so w:compat is the only element still
        // open at this point.
        writer.writeEndElement();
    }

    /**
     * Each per-option writer is public and checks one bit through its getter. It writes an empty
     * element only when that bit is set, and writes nothing otherwise. If it is called on its own,
     * outside write, the element goes wherever the writer currently stands rather than inside
     * w:compat.
     */
    public void writeOrigWordTableRules(XMLStreamWriter writer) throws XMLStreamException {
        if (isOrigWordTableRules()) {
            writer.writeEmptyElement("w:origWordTableRules");
        }
    }

    public void writeWpJustification(XMLStreamWriter writer) throws XMLStreamException {
        if (isWpJustification()) {
            writer.writeEmptyElement("w:wpJustification");
        }
    }

    public void writeNoTabHangInd(XMLStreamWriter writer) throws XMLStreamException {
        if (isNoTabHangInd()) {
            writer.writeEmptyElement("w:noTabHangInd");
        }
    }

    public void writeNoLeading(XMLStreamWriter writer) throws XMLStreamException {
        if (isNoLeading()) {
            writer.writeEmptyElement("w:noLeading");
        }
    }

    public void writeSpaceForUL(XMLStreamWriter writer) throws XMLStreamException {
        if (isSpaceForUL()) {
            writer.writeEmptyElement("w:spaceForUL");
        }
    }

    public void writeNoColumnBalance(XMLStreamWriter writer) throws XMLStreamException {
        if (isNoColumnBalance()) {
            writer.writeEmptyElement("w:noColumnBalance");
        }
    }

    public void writeBalanceSingleByteDoubleByteWidth(XMLStreamWriter writer) throws XMLStreamException {
        if (isBalanceSingleByteDoubleByteWidth()) {
            writer.writeEmptyElement("w:balanceSingleByteDoubleByteWidth");
        }
    }

    public void writeTransparentMetafiles(XMLStreamWriter writer) throws XMLStreamException {
        if (isTransparentMetafiles()) {
            writer.writeEmptyElement("w:transparentMetafiles");
        }
    }

    public void writeNoExtraLineSpacing(XMLStreamWriter writer) throws XMLStreamException {
        if (isNoExtraLineSpacing()) {
            writer.writeEmptyElement("w:noExtraLineSpacing");
        }
    }

    public void writeDoNotLeaveBackslashAlone(XMLStreamWriter writer) throws XMLStreamException {
        if (isDoNotLeaveBackslashAlone()) {
            writer.writeEmptyElement("w:doNotLeaveBackslashAlone");
        }
    }

    public void writeUlTrailSpace(XMLStreamWriter writer) throws XMLStreamException {
        if (isUlTrailSpace()) {
            writer.writeEmptyElement("w:ulTrailSpace");
        }
    }

    public void writeDoNotExpandShiftReturn(XMLStreamWriter writer) throws XMLStreamException {
        if (isDoNotExpandShiftReturn()) {
            writer.writeEmptyElement("w:doNotExpandShiftReturn");
        }
    }

    public void writeSpacingInWholePoints(XMLStreamWriter writer) throws XMLStreamException {
        if (isSpacingInWholePoints()) {
            writer.writeEmptyElement("w:spacingInWholePoints");
        }
    }

    public void writeLineWrapLikeWord6(XMLStreamWriter writer) throws XMLStreamException {
        if (isLineWrapLikeWord6()) {
            writer.writeEmptyElement("w:lineWrapLikeWord6");
        }
    }

    public void writePrintBodyTextBeforeHeader(XMLStreamWriter writer) throws XMLStreamException {
        if (isPrintBodyTextBeforeHeader()) {
            writer.writeEmptyElement("w:printBodyTextBeforeHeader");
        }
    }

    public void writePrintColBlack(XMLStreamWriter writer) throws XMLStreamException {
        if (isPrintColBlack()) {
            writer.writeEmptyElement("w:printColBlack");
        }
    }

    public void writeWpSpaceWidth(XMLStreamWriter writer) throws XMLStreamException {
        if (isWpSpaceWidth()) {
            writer.writeEmptyElement("w:wpSpaceWidth");
        }
    }

    public void writeShowBreaksInFrames(XMLStreamWriter writer) throws XMLStreamException {
        if (isShowBreaksInFrames()) {
            writer.writeEmptyElement("w:showBreaksInFrames");
        }
    }

    public void writeSubFontBySize(XMLStreamWriter writer) throws XMLStreamException {
        if (isSubFontBySize()) {
            writer.writeEmptyElement("w:subFontBySize");
        }
    }

    public void writeSuppressBottomSpacing(XMLStreamWriter writer) throws XMLStreamException {
        if (isSuppressBottomSpacing()) {
            writer.writeEmptyElement("w:suppressBottomSpacing");
        }
    }

    public void writeSuppressTopSpacing(XMLStreamWriter writer) throws XMLStreamException {
        if (isSuppressTopSpacing()) {
            writer.writeEmptyElement("w:suppressTopSpacing");
        }
    }

    public void writeSuppressTopSpacingMac5(XMLStreamWriter writer) throws XMLStreamException {
        if (isSuppressTopSpacingMac5()) {
            writer.writeEmptyElement("w:suppressTopSpacingMac5");
        }
    }

    public void writeSuppressTopSpacingWP(XMLStreamWriter writer) throws XMLStreamException {
        if (isSuppressTopSpacingWP()) {
            writer.writeEmptyElement("w:suppressTopSpacingWP");
        }
    }

    public void writeSuppressSpBfAfterPgBrk(XMLStreamWriter writer) throws XMLStreamException {
        if (isSuppressSpBfAfterPgBrk()) {
            writer.writeEmptyElement("w:suppressSpBfAfterPgBrk");
        }
    }

    public void writeSwapBordersFacingPages(XMLStreamWriter writer) throws XMLStreamException {
        if (isSwapBordersFacingPages()) {
            writer.writeEmptyElement("w:swapBordersFacingPages");
        }
    }

    public void writeConvMailMergeEsc(XMLStreamWriter writer) throws XMLStreamException {
        if (isConvMailMergeEsc()) {
            writer.writeEmptyElement("w:convMailMergeEsc");
        }
    }

    public void writeTruncateFontHeight(XMLStreamWriter writer) throws XMLStreamException {
        if (isTruncateFontHeight()) {
            writer.writeEmptyElement("w:truncateFontHeight");
        }
    }

    public void writeMwSmallCaps(XMLStreamWriter writer) throws XMLStreamException {
        if (isMwSmallCaps()) {
            writer.writeEmptyElement("w:mwSmallCaps");
        }
    }

    public void writeUsePrinterMetrics(XMLStreamWriter writer) throws XMLStreamException {
        if (isUsePrinterMetrics()) {
            writer.writeEmptyElement("w:usePrinterMetrics");
        }
    }

    public void writeWw6BorderRules(XMLStreamWriter writer) throws XMLStreamException {
        if (isWw6BorderRules()) {
            writer.writeEmptyElement("w:ww6BorderRules");
        }
    }

    public void writeWrapTrailSpaces(XMLStreamWriter writer) throws XMLStreamException {
        if (isWrapTrailSpaces()) {
            writer.writeEmptyElement("w:wrapTrailSpaces");
        }
    }

    public void writeFootnoteLayoutLikeWW8(XMLStreamWriter writer) throws XMLStreamException {
        if (isFootnoteLayoutLikeWW8()) {
            writer.writeEmptyElement("w:footnoteLayoutLikeWW8");
        }
    }

    public void writeShapeLayoutLikeWW8(XMLStreamWriter writer) throws XMLStreamException {
        if (isShapeLayoutLikeWW8()) {
            writer.writeEmptyElement("w:shapeLayoutLikeWW8");
        }
    }

    public void writeAlignTablesRowByRow(XMLStreamWriter writer) throws XMLStreamException {
        if (isAlignTablesRowByRow()) {
            writer.writeEmptyElement("w:alignTablesRowByRow");
        }
    }

    public void writeForgetLastTabAlignment(XMLStreamWriter writer) throws XMLStreamException {
        if (isForgetLastTabAlignment()) {
            writer.writeEmptyElement("w:forgetLastTabAlignment");
        }
    }

    public void writeAdjustLineHeightInTable(XMLStreamWriter writer) throws XMLStreamException {
        if (isAdjustLineHeightInTable()) {
            writer.writeEmptyElement("w:adjustLineHeightInTable");
        }
    }

    public void writeAutoSpaceLikeWord95(XMLStreamWriter writer) throws XMLStreamException {
        if (isAutoSpaceLikeWord95()) {
            writer.writeEmptyElement("w:autoSpaceLikeWord95");
        }
    }

    public void writeNoSpaceRaiseLower(XMLStreamWriter writer) throws XMLStreamException {
        if (isNoSpaceRaiseLower()) {
            writer.writeEmptyElement("w:noSpaceRaiseLower");
        }
    }

    public void writeDoNotUseHTMLParagraphAutoSpacing(XMLStreamWriter writer) throws XMLStreamException {
        if (isDoNotUseHTMLParagraphAutoSpacing()) {
            writer.writeEmptyElement("w:doNotUseHTMLParagraphAutoSpacing");
        }
    }

    public void writeLayoutRawTableWidth(XMLStreamWriter writer) throws XMLStreamException {
        if (isLayoutRawTableWidth()) {
            writer.writeEmptyElement("w:layoutRawTableWidth");
        }
    }

    public void writeLayoutTableRowsApart(XMLStreamWriter writer) throws XMLStreamException {
        if (isLayoutTableRowsApart()) {
            writer.writeEmptyElement("w:layoutTableRowsApart");
        }
    }

    public void writeUseWord97LineBreakingRules(XMLStreamWriter writer) throws XMLStreamException {
        if (isUseWord97LineBreakingRules()) {
            writer.writeEmptyElement("w:useWord97LineBreakingRules");
        }
    }

    public void writeBreakWrappedTables(XMLStreamWriter writer) throws XMLStreamException {
        if (isBreakWrappedTables()) {
            writer.writeEmptyElement("w:breakWrappedTables");
        }
    }

    public void writeSnapToGridInCell(XMLStreamWriter writer) throws XMLStreamException {
        if (isSnapToGridInCell()) {
            writer.writeEmptyElement("w:snapToGridInCell");
        }
    }

    public void writeDontAllowFieldEndSelect(XMLStreamWriter writer) throws XMLStreamException {
        if (isDontAllowFieldEndSelect()) {
            writer.writeEmptyElement("w:dontAllowFieldEndSelect");
        }
    }

    public void writeApplyBreakingRules(XMLStreamWriter writer) throws XMLStreamException {
        if (isApplyBreakingRules()) {
            writer.writeEmptyElement("w:applyBreakingRules");
        }
    }

    public void writeWrapTextWithPunct(XMLStreamWriter writer) throws XMLStreamException {
        if (isWrapTextWithPunct()) {
            writer.writeEmptyElement("w:wrapTextWithPunct");
        }
    }

    public void writeUseAsianBreakRules(XMLStreamWriter writer) throws XMLStreamException {
        if (isUseAsianBreakRules()) {
            writer.writeEmptyElement("w:useAsianBreakRules");
        }
    }

    public void writeUseWord2002TableStyleRules(XMLStreamWriter writer) throws XMLStreamException {
        if (isUseWord2002TableStyleRules()) {
            writer.writeEmptyElement("w:useWord2002TableStyleRules");
        }
    }

    public void writeDontGrowAutofit(XMLStreamWriter writer) throws XMLStreamException {
        if (isDontGrowAutofit()) {
            writer.writeEmptyElement("w:dontGrowAutofit");
        }
    }

    public void writeUseFELayout(XMLStreamWriter writer) throws XMLStreamException {
        if (isUseFELayout()) {
            writer.writeEmptyElement("w:useFELayout");
        }
    }


    /////////////////////////////////////////////////////////////////////////////////
    // methods for accessing attributes
    /////////////////////////////////////////////////////////////////////////////////

    public void setOrigWordTableRules(boolean bOrigWordTableRules) {
        // Each setter passes its boolean with one fixed mask, so passing false clears only that
        // option and leaves every other bit as it was. Setters can be called after applyMode to
        // adjust a preset, but a later applyMode wipes those changes.
        setFlags(BIT_1, bOrigWordTableRules);
    }

    public void setWpJustification(boolean bWpJustification) {
        setFlags(BIT_2, bWpJustification);
    }

    public void setNoTabHangInd(boolean bNoTabHangInd) {
        setFlags(BIT_4, bNoTabHangInd);
    }

    public void setNoLeading(boolean bNoLeading) {
        setFlags(BIT_8, bNoLeading);
    }

    public void setSpaceForUL(boolean bSpaceForUL) {
        setFlags(BIT_16, bSpaceForUL);
    }

    public void setNoColumnBalance(boolean bNoColumnBalance) {
        setFlags(BIT_32, bNoColumnBalance);
    }

    public void setBalanceSingleByteDoubleByteWidth(boolean bBalanceSingleByteDoubleByteWidth) {
        setFlags(BIT_64, bBalanceSingleByteDoubleByteWidth);
    }

    public void setTransparentMetafiles(boolean bTransparentMetafiles) {
        setFlags(BIT_128, bTransparentMetafiles);
    }

    public void setNoExtraLineSpacing(boolean bNoExtraLineSpacing) {
        setFlags(BIT_256, bNoExtraLineSpacing);
    }

    public void setDoNotLeaveBackslashAlone(boolean bDoNotLeaveBackslashAlone) {
        setFlags(BIT_512, bDoNotLeaveBackslashAlone);
    }

    public void setUlTrailSpace(boolean bUlTrailSpace) {
        setFlags(BIT_1024, bUlTrailSpace);
    }

    public void setDoNotExpandShiftReturn(boolean bDoNotExpandShiftReturn) {
        setFlags(BIT_2048, bDoNotExpandShiftReturn);
    }

    public void setSpacingInWholePoints(boolean bSpacingInWholePoints) {
        setFlags(BIT_4096, bSpacingInWholePoints);
    }

    public void setLineWrapLikeWord6(boolean bLineWrapLikeWord6) {
        setFlags(BIT_8192, bLineWrapLikeWord6);
    }

    public void setPrintBodyTextBeforeHeader(boolean bPrintBodyTextBeforeHeader) {
        setFlags(BIT_16384, bPrintBodyTextBeforeHeader);
    }

    public void setPrintColBlack(boolean bPrintColBlack) {
        setFlags(BIT_32768, bPrintColBlack);
    }

    public void setWpSpaceWidth(boolean bWpSpaceWidth) {
        setFlags(BIT_65536, bWpSpaceWidth);
    }

    public void setShowBreaksInFrames(boolean bShowBreaksInFrames) {
        setFlags(BIT_131072, bShowBreaksInFrames);
    }

    public void setSubFontBySize(boolean bSubFontBySize) {
        setFlags(BIT_262144, bSubFontBySize);
    }

    public void setSuppressBottomSpacing(boolean bSuppressBottomSpacing) {
        setFlags(BIT_524288, bSuppressBottomSpacing);
    }

    public void setSuppressTopSpacing(boolean bSuppressTopSpacing) {
        setFlags(BIT_1048576, bSuppressTopSpacing);
    }

    public void setSuppressTopSpacingMac5(boolean bSuppressTopSpacingMac5) {
        setFlags(BIT_2097152, bSuppressTopSpacingMac5);
    }

    public void setSuppressTopSpacingWP(boolean bSuppressTopSpacingWP) {
        setFlags(BIT_4194304, bSuppressTopSpacingWP);
    }

    public void setSuppressSpBfAfterPgBrk(boolean bSuppressSpBfAfterPgBrk) {
        setFlags(BIT_8388608, bSuppressSpBfAfterPgBrk);
    }

    public void setSwapBordersFacingPages(boolean bSwapBordersFacingPages) {
        setFlags(BIT_16777216, bSwapBordersFacingPages);
    }

    public void setConvMailMergeEsc(boolean bConvMailMergeEsc) {
        setFlags(BIT_33554432, bConvMailMergeEsc);
    }

    public void setTruncateFontHeight(boolean bTruncateFontHeight) {
        setFlags(BIT_67108864, bTruncateFontHeight);
    }

    public void setMwSmallCaps(boolean bMwSmallCaps) {
        setFlags(BIT_134217728, bMwSmallCaps);
    }

    public void setUsePrinterMetrics(boolean bUsePrinterMetrics) {
        setFlags(BIT_268435456, bUsePrinterMetrics);
    }

    public void setWw6BorderRules(boolean bWw6BorderRules) {
        setFlags(BIT_536870912, bWw6BorderRules);
    }

    public void setWrapTrailSpaces(boolean bWrapTrailSpaces) {
        setFlags(BIT_1073741824, bWrapTrailSpaces);
    }

    /**
     * Uses BIT_MIN_VALUE, the sign bit, so turning this option on makes flags negative.
     */
    public void setFootnoteLayoutLikeWW8(boolean bFootnoteLayoutLikeWW8) {
        setFlags(BIT_MIN_VALUE, bFootnoteLayoutLikeWW8);
    }

    /**
     * The options from here on live in extraFlags. EXTRA_BIT_1 and BIT_1 are both 1 but name
     * different bits, because each mask is applied only to its own word.
     */
    public void setShapeLayoutLikeWW8(boolean bShapeLayoutLikeWW8) {
        setExtraFlags(EXTRA_BIT_1, bShapeLayoutLikeWW8);
    }

    public void setAlignTablesRowByRow(boolean bAlignTablesRowByRow) {
        setExtraFlags(EXTRA_BIT_2, bAlignTablesRowByRow);
    }

    public void setForgetLastTabAlignment(boolean bForgetLastTabAlignment) {
        setExtraFlags(EXTRA_BIT_4, bForgetLastTabAlignment);
    }

    public void setAdjustLineHeightInTable(boolean bAdjustLineHeightInTable) {
        setExtraFlags(EXTRA_BIT_8, bAdjustLineHeightInTable);
    }

    public void setAutoSpaceLikeWord95(boolean bAutoSpaceLikeWord95) {
        setExtraFlags(EXTRA_BIT_16, bAutoSpaceLikeWord95);
    }

    public void setNoSpaceRaiseLower(boolean bNoSpaceRaiseLower) {
        setExtraFlags(EXTRA_BIT_32, bNoSpaceRaiseLower);
    }

    public void setDoNotUseHTMLParagraphAutoSpacing(boolean bDoNotUseHTMLParagraphAutoSpacing) {
        setExtraFlags(EXTRA_BIT_64, bDoNotUseHTMLParagraphAutoSpacing);
    }

    public void setLayoutRawTableWidth(boolean bLayoutRawTableWidth) {
        setExtraFlags(EXTRA_BIT_128, bLayoutRawTableWidth);
    }

    public void setLayoutTableRowsApart(boolean bLayoutTableRowsApart) {
        setExtraFlags(EXTRA_BIT_256, bLayoutTableRowsApart);
    }

    public void setUseWord97LineBreakingRules(boolean bUseWord97LineBreakingRules) {
        setExtraFlags(EXTRA_BIT_512, bUseWord97LineBreakingRules);
    }

    public void setBreakWrappedTables(boolean bBreakWrappedTables) {
        setExtraFlags(EXTRA_BIT_1024, bBreakWrappedTables);
    }

    public void setSnapToGridInCell(boolean bSnapToGridInCell) {
        setExtraFlags(EXTRA_BIT_2048, bSnapToGridInCell);
    }

    public void setDontAllowFieldEndSelect(boolean bDontAllowFieldEndSelect) {
        setExtraFlags(EXTRA_BIT_4096, bDontAllowFieldEndSelect);
    }

    public void setApplyBreakingRules(boolean bApplyBreakingRules) {
        setExtraFlags(EXTRA_BIT_8192, bApplyBreakingRules);
    }

    public void setWrapTextWithPunct(boolean bWrapTextWithPunct) {
        setExtraFlags(EXTRA_BIT_16384, bWrapTextWithPunct);
    }

    public void setUseAsianBreakRules(boolean bUseAsianBreakRules) {
        setExtraFlags(EXTRA_BIT_32768, bUseAsianBreakRules);
    }

    public void setUseWord2002TableStyleRules(boolean bUseWord2002TableStyleRules) {
        setExtraFlags(EXTRA_BIT_65536, bUseWord2002TableStyleRules);
    }

    public void setDontGrowAutofit(boolean bDontGrowAutofit) {
        setExtraFlags(EXTRA_BIT_131072, bDontGrowAutofit);
    }

    public void setUseFELayout(boolean bUseFELayout) {
        setExtraFlags(EXTRA_BIT_262144, bUseFELayout);
    }

    /**
     * Each getter tests its one mask against the same word that its setter writes. Reading with
     * BIT_4 where the setter used EXTRA_BIT_4 would test an unrelated option.
     */
    public boolean isOrigWordTableRules() {
        return hasFlag(BIT_1);
    }

    public boolean isWpJustification() {
        return hasFlag(BIT_2);
    }

    public boolean isNoTabHangInd() {
        return hasFlag(BIT_4);
    }

    public boolean isNoLeading() {
        return hasFlag(BIT_8);
    }

    public boolean isSpaceForUL() {
        return hasFlag(BIT_16);
    }

    public boolean isNoColumnBalance() {
        return hasFlag(BIT_32);
    }

    public boolean isBalanceSingleByteDoubleByteWidth() {
        return hasFlag(BIT_64);
    }

    public boolean isTransparentMetafiles() {
        return hasFlag(BIT_128);
    }

    public boolean isNoExtraLineSpacing() {
        return hasFlag(BIT_256);
    }

    public boolean isDoNotLeaveBackslashAlone() {
        return hasFlag(BIT_512);
    }

    public boolean isUlTrailSpace() {
        return hasFlag(BIT_1024);
    }

    public boolean isDoNotExpandShiftReturn() {
        return hasFlag(BIT_2048);
    }

    public boolean isSpacingInWholePoints() {
        return hasFlag(BIT_4096);
    }

    public boolean isLineWrapLikeWord6() {
        return hasFlag(BIT_8192);
    }

    public boolean isPrintBodyTextBeforeHeader() {
        return hasFlag(BIT_16384);
    }

    public boolean isPrintColBlack() {
        return hasFlag(BIT_32768);
    }

    public boolean isWpSpaceWidth() {
        return hasFlag(BIT_65536);
    }

    public boolean isShowBreaksInFrames() {
        return hasFlag(BIT_131072);
    }

    public boolean isSubFontBySize() {
        return hasFlag(BIT_262144);
    }

    public boolean isSuppressBottomSpacing() {
        return hasFlag(BIT_524288);
    }

    public boolean isSuppressTopSpacing() {
        return hasFlag(BIT_1048576);
    }

    public boolean isSuppressTopSpacingMac5() {
        return hasFlag(BIT_2097152);
    }

    public boolean isSuppressTopSpacingWP() {
        return hasFlag(BIT_4194304);
    }

    public boolean isSuppressSpBfAfterPgBrk() {
        return hasFlag(BIT_8388608);
    }

    public boolean isSwapBordersFacingPages() {
        return hasFlag(BIT_16777216);
    }

    public boolean isConvMailMergeEsc() {
        return hasFlag(BIT_33554432);
    }

    public boolean isTruncateFontHeight() {
        return hasFlag(BIT_67108864);
    }

    public boolean isMwSmallCaps() {
        return hasFlag(BIT_134217728);
    }

    public boolean isUsePrinterMetrics() {
        return hasFlag(BIT_268435456);
    }

    public boolean isWw6BorderRules() {
        return hasFlag(BIT_536870912);
    }

    public boolean isWrapTrailSpaces() {
        return hasFlag(BIT_1073741824);
    }

    /**
     * True exactly when flags is negative, because this is the only option in the sign bit.
     */
    public boolean isFootnoteLayoutLikeWW8() {
        return hasFlag(BIT_MIN_VALUE);
    }

    public boolean isShapeLayoutLikeWW8() {
        return hasExtraFlag(EXTRA_BIT_1);
    }

    public boolean isAlignTablesRowByRow() {
        return hasExtraFlag(EXTRA_BIT_2);
    }

    public boolean isForgetLastTabAlignment() {
        return hasExtraFlag(EXTRA_BIT_4);
    }

    public boolean isAdjustLineHeightInTable() {
        return hasExtraFlag(EXTRA_BIT_8);
    }

    public boolean isAutoSpaceLikeWord95() {
        return hasExtraFlag(EXTRA_BIT_16);
    }

    public boolean isNoSpaceRaiseLower() {
        return hasExtraFlag(EXTRA_BIT_32);
    }

    public boolean isDoNotUseHTMLParagraphAutoSpacing() {
        return hasExtraFlag(EXTRA_BIT_64);
    }

    public boolean isLayoutRawTableWidth() {
        return hasExtraFlag(EXTRA_BIT_128);
    }

    public boolean isLayoutTableRowsApart() {
        return hasExtraFlag(EXTRA_BIT_256);
    }

    public boolean isUseWord97LineBreakingRules() {
        return hasExtraFlag(EXTRA_BIT_512);
    }

    public boolean isBreakWrappedTables() {
        return hasExtraFlag(EXTRA_BIT_1024);
    }

    public boolean isSnapToGridInCell() {
        return hasExtraFlag(EXTRA_BIT_2048);
    }

    public boolean isDontAllowFieldEndSelect() {
        return hasExtraFlag(EXTRA_BIT_4096);
    }

    public boolean isApplyBreakingRules() {
        return hasExtraFlag(EXTRA_BIT_8192);
    }

    public boolean isWrapTextWithPunct() {
        return hasExtraFlag(EXTRA_BIT_16384);
    }

    public boolean isUseAsianBreakRules() {
        return hasExtraFlag(EXTRA_BIT_32768);
    }

    public boolean isUseWord2002TableStyleRules() {
        return hasExtraFlag(EXTRA_BIT_65536);
    }

    public boolean isDontGrowAutofit() {
        return hasExtraFlag(EXTRA_BIT_131072);
    }

    public boolean isUseFELayout() {
        return hasExtraFlag(EXTRA_BIT_262144);
    }

    /**
     * Shared by every flags-word setter. The mask is expected to hold one bit; a mask with several
     * bits would set or clear all of them together.
     */
    private void setFlags(int mask, boolean bset) {
        if (bset) {
            // OR sets the bit and leaves the others alone; setting an option that is already on
            // changes nothing.
            flags |= mask;
        } else {
            // AND with the complement clears only the mask bit: with flags at 3664 (mode 1) and
            // mask 16, ~16 keeps every other bit and the result is 3648.
            flags &= ~mask;
        }
    }

    /**
     * Uses the same set and clear logic as setFlags, applied to extraFlags; from mode 1's 445448,
     * clearing EXTRA_BIT_8 gives 445440.
     */
    private void setExtraFlags(int mask, boolean bset) {
        if (bset) {
            extraFlags |= mask;
        } else {
            extraFlags &= ~mask;
        }
    }

    private boolean hasFlag(int mask) {
        // Compares with != 0 rather than > 0 because flags & BIT_MIN_VALUE is -2147483648 when the
        // footnote option is on; a > 0 test would report that option as off.
        return (flags & mask) != 0;
    }

    private boolean hasExtraFlag(int mask) {
        // The same test on extraFlags: with extraFlags at 445448, mask 8 gives 8, so
        // isAdjustLineHeightInTable is true, while mask 1 gives 0.
        return (extraFlags & mask) != 0;
    }
}
