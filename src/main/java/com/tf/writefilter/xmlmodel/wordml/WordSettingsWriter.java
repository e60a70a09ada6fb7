package com.tf.writefilter.xmlmodel.wordml;

import com.tf.common.awt.ScreenResolution;
import com.tf.writefilter.Debug;
import com.tf.writefilter.xmlmodel.XmlModelException;
import com.tf.writefilter.xmlmodel.XmlWritable;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * A doc prop entry.
 */
public class WordSettingsWriter implements XmlWritable {
    
    //
    // Declare constants
    //
    
    
    //------------------------------------------------------------------
    // Flag bits
    //------------------------------------------------------------------
    
    /**
     * Flag bit 0
     */
    private static final int FLAG_BIT0 = 1;
    
    /**
     * Flag bit 1
     */
    private static final int FLAG_BIT1 = 2;
    
    /**
     * Flag bit 2
     */
    private static final int FLAG_BIT2 = 4;
    
    /**
     * Flag bit 3
     */
    private static final int FLAG_BIT3 = 8;
    
    /**
     * Flag bit 4
     */
    private static final int FLAG_BIT4 = 16;
    
    /**
     * Flag bit 5
     */
    private static final int FLAG_BIT5 = 32;
    
    /**
     * Flag bit 6
     */
    private static final int FLAG_BIT6 = 64;
    
    /**
     * Flag bit 7
     */
    private static final int FLAG_BIT7 = 128;
    
    /**
     * Flag bit 8
     */
    private static final int FLAG_BIT8 = 256;
    
    /**
     * Flag bit 9
     */
    private static final int FLAG_BIT9 = 512;
    
    /**
     * Flag bit 10
     */
    private static final int FLAG_BIT10 = 1024;
    
    /**
     * Flag bit 11
     */
    private static final int FLAG_BIT11 = 2048;
    
    /**
     * Flag bit 12
     */
    private static final int FLAG_BIT12 = 4096;
    
    /**
     * Flag bit 13
     */
    private static final int FLAG_BIT13 = 8192;
    
    /**
     * Flag bit 14
     */
    private static final int FLAG_BIT14 = 16384;
    
    /**
     * Flag bit 15
     */
    private static final int FLAG_BIT15 = 32768;
    
    /**
     * Flag bit 16
     */
    private static final int FLAG_BIT16 = 65536;
    
    /**
     * Flag bit 17
     */
    private static final int FLAG_BIT17 = 131072;
    
    /**
     * Flag bit 18
     */
    private static final int FLAG_BIT18 = 262144;
    
    /**
     * Flag bit 19
     */
    private static final int FLAG_BIT19 = 524288;
    
    /**
     * Flag bit 20
     */
    private static final int FLAG_BIT20 = 1048576;
    
    /**
     * Flag bit 21
     */
    private static final int FLAG_BIT21 = 2097152;
    
    /**
     * Flag bit 22
     */
    private static final int FLAG_BIT22 = 4194304;
    
    /**
     * Flag bit 23
     */
    private static final int FLAG_BIT23 = 8388608;
    
    /**
     * Flag bit 24
     */
    private static final int FLAG_BIT24 = 16777216;
    
    /**
     * Flag bit 25
     */
    private static final int FLAG_BIT25 = 33554432;
    
    /**
     * Flag bit 26
     */
    private static final int FLAG_BIT26 = 67108864;
    
    /**
     * Flag bit 27
     */
    private static final int FLAG_BIT27 = 134217728;
    
    /**
     * Flag bit 28
     */
    private static final int FLAG_BIT28 = 268435456;
    
    /**
     * Flag bit 29
     */
    private static final int FLAG_BIT29 = 536870912;
    
    /**
     * Flag bit 30
     */
    private static final int FLAG_BIT30 = 1073741824;
    
    /**
     * Flag bit 31
     */
    private static final int FLAG_BIT31 = -2147483648;
    
    //------------------------------------------------------------------
    // Extra flag bits
    //------------------------------------------------------------------
    
    private static final int EXT_BIT0 = 1;
    
    private static final int EXT_BIT1 = 2;
    
    private static final int EXT_BIT2 = 4;
    
    private static final int EXT_BIT3 = 8;
    
    private static final int EXT_BIT4 = 16;
    
    private static final int EXT_BIT5 = 32;
    
    private static final int EXT_BIT6 = 64;
    
    private static final int EXT_BIT7 = 128;
    
    private static final int EXT_BIT8 = 256;
    
    private static final int EXT_BIT9 = 512;
    
    private static final int EXT_BIT10 = 1024;
    
    private static final int EXT_BIT11 = 2048;
    
    private static final int EXT_BIT12 = 4096;
    
    private static final int EXT_BIT13 = 8192;
    
    private static final int EXT_BIT14 = 16384;
    
    private static final int EXT_BIT15 = 32768;
    
    private static final int EXT_BIT16 = 65536;
    
    /**
     * These bounds match the range setHyphenationZone checks, 0 to 31680. The default of 360 is
     * the value writeHyphenation leaves out.
     */
    public static final int MIN_HYPHENATION_ZONE = 0;
    
    public static final int MAX_HYPHENATION_ZONE = 31680;
    
    public static final int DEFAULT_HYPHENATION_ZONE = 360;
    
    /**
     * These match the range setConsecutiveHyphenLimit checks. The default of 0 means no
     * w:consecutiveHyphenLimit element is written.
     */
    public static final int MIN_CONSECUTIVE_HYPHEN_LIMIT = 0;
    
    public static final int MAX_CONSECUTIVE_HYPHEN_LIMIT = 32767;
    
    public static final int DEFAULT_CONSECUTIVE_HYPHEN_LIMIT = 0;
    
    public static final int MIN_DEFAULT_TAB_STOP = 0;
    
    public static final boolean DEFAULT_AUTO_HYPHENATION = false;
    
    public static final boolean DEFAULT_DO_NOT_HYPHENATE_CAPS = false;
    
    /**
     * This is 1440 / 2 = 720. writeDefaultTabStop always writes it, so a new instance outputs
     * w:defaultTabStop with w:val="720".
     */
    public static final int DEFAULT_DEFAULT_TAB_STOP = ( 1440 / 2 );
    
    /**
     * viewTypeName maps each of these codes to an attribute value. Any other int stored through
     * setViewType produces no w:view element.
     */
    public static final int VIEW_NONE = 0;
    
    public static final int VIEW_PRINT = 1;
    
    public static final int VIEW_OUTLINE = 2;
    
    public static final int VIEW_MASTER_PAGES = 3;
    
    public static final int VIEW_NORMAL = 4;
    
    public static final int VIEW_WEB = 5;
    
    /**
     * With this default, a new instance writes w:view with w:val="print".
     */
    public static final int DEFAULT_VIEW_TYPE = VIEW_PRINT;
    
    /**
     * setZoomPercent accepts 10 to 500 or ZOOM_PERCENT_NONE (0). The value is written unchanged
     * into w:percent.
     */
    public static final int MIN_ZOOM_PERCENT = 10;
    
    public static final int MAX_ZOOM_PERCENT = 500;
    
    public static final int ZOOM_PERCENT_NONE = 0;
    
    public static final int DEFAULT_ZOOM_PERCENT = 100;
    
    /**
     * ZOOM_NONE is also DEFAULT_ZOOM_TYPE, so by default w:zoom has no w:val attribute.
     */
    public static final int ZOOM_NONE = 0;
    
    public static final int ZOOM_FULL_PAGE = 1;
    
    public static final int ZOOM_BEST_FIT = 2;
    
    public static final int ZOOM_TEXT_FIT = 3;
    
    public static final int DEFAULT_ZOOM_TYPE = 0;
    
    /**
     * The constructor does not read these boolean defaults. Each boolean's starting value comes
     * from flags and extraFlags being 0, plus the setter calls at the end of the constructor.
     */
    public static final boolean DEFAULT_REMOVE_PERSONAL_INFORMATION = false;
    
    public static final boolean DEFAULT_DONT_DISPLAY_PAGE_BOUNDARIES = false;
    
    public static final boolean DEFAULT_DISPLAY_BACKGROUND_SHAPE = false;
    
    public static final boolean DEFAULT_PRINT_POST_SCRIPT_OVER_TEXT = false;
    
    public static final boolean DEFAULT_PRINT_FRACTIONAL_CHARACTER_WIDTH = false;
    
    public static final boolean DEFAULT_PRINT_FORMS_DATA = false;
    
    public static final boolean DEFAULT_EMBED_TRUE_TYPE_FONTS = false;
    
    public static final boolean DEFAULT_DO_NOT_EMBED_SYSTEM_FONTS = false;
    
    public static final boolean DEFAULT_SAVE_SUBSET_FONTS = false;
    
    public static final boolean DEFAULT_SAVE_FORMS_DATA = false;
    
    public static final boolean DEFAULT_MIRROR_MARGINS = false;
    
    public static final boolean DEFAULT_ALIGN_BORDERS_AND_EDGES = false;
    
    public static final boolean DEFAULT_BORDERS_DONT_SURROUND_HEADER = false;
    
    public static final boolean DEFAULT_BORDERS_DONT_SURROUND_FOOTER = false;
    
    public static final boolean DEFAULT_GUTTER_AT_TOP = false;
    
    public static final boolean DEFAULT_HIDE_SPELLING_ERRORS = false;
    
    public static final boolean DEFAULT_HIDE_GRAMMATICAL_ERRORS = false;
    
    public static final boolean DEFAULT_FORMS_DESIGN = false;
    
    /**
     * Because the default is non-null, w:attachedTemplate is written for a new instance. Only
     * setting it to null suppresses the element.
     */
    public static final String DEFAULT_ATTACHED_TEMPLATE = "";
    
    public static final boolean DEFAULT_LINK_STYLES = false;
    
    /**
     * DOCUMENT_TYPE_NOT_SPECIFIED is the default, and writeDocumentType never writes it.
     */
    public static final int DOCUMENT_TYPE_NOT_SPECIFIED = 0;
    
    public static final int DOCUMENT_TYPE_LETTER = 1;
    
    public static final int DOCUMENT_TYPE_EMAIL = 2;
    
    public static final int DEFAULT_DOCUMENT_TYPE = 0;
    
    public static final boolean DEFAULT_TRACK_REVISIONS = false;
    
    public static final boolean DEFAULT_AUTO_FORMAT_OVERRIDE = false;
    
    public static final boolean DEFAULT_SHOW_ENVELOPE = false;
    
    public static final boolean DEFAULT_EVEN_AND_ODD_HEADERS = false;
    
    public static final boolean DEFAULT_BOOK_FOLD_REV_PRINTING = false;
    
    public static final boolean DEFAULT_BOOK_FOLD_PRINTING = false;
    
    /**
     * The setter accepts multiples of four from -4 upward, such as -4, 0, 4 and 8. Only 0 is left
     * out of the output.
     */
    public static final int MIN_BOOK_FOLD_PRINTING_SHEETS = -4;
    
    public static final int DEFAULT_BOOK_FOLD_PRINTING_SHEETS = 0;
    
    public static final int DEFAULT_EXTRA_MODE = 0;
    
    /**
     * The write methods compare against the literal 180 rather than these constants, so keep both
     * in step.
     */
    public static final int DEFAULT_DRAWING_GRID_HORIZONTAL_SPACING = 180;
    
    public static final int DEFAULT_DRAWING_GRID_VERTICAL_SPACING = 180;
    
    /**
     * The write methods compare against the literal 1 rather than these constants, so keep both in
     * step.
     */
    public static final int DEFAULT_DISPLAY_HORIZONTAL_GRID_EVERY = 1;
    
    public static final int DEFAULT_DISPLAY_VERTICAL_GRID_EVERY = 1;
    
    public static final boolean DEFAULT_USE_MARGINS_FOR_DRAWING_GRID_ORIGIN = false;
    
    /**
     * The origins are written only when useMarginsForDrawingGridOrigin is set. Otherwise the
     * stored values have no effect on the output.
     */
    public static final int DEFAULT_DRAWING_GRID_HORIZONTAL_ORIGIN = 1701;
    
    public static final int DEFAULT_DRAWING_GRID_VERTICAL_ORIGIN = 1985;
    
    public static final boolean DEFAULT_DO_NOT_SHADE_FORM_DATA = false;
    
    public static final boolean DEFAULT_PUNCTUATION_KERNING = false;
    
    public static final boolean DEFAULT_PRINT_TWO_ON_ONE = false;
    
    public static final boolean DEFAULT_STRICT_FIRST_AND_LAST_CHARS = false;
    
    public static final boolean DEFAULT_OPTIMIZE_FOR_BROWSER = false;
    
    public static final boolean DEFAULT_RELY_ON_VML = false;
    
    public static final boolean DEFAULT_ALLOW_PNG = false;
    
    public static final boolean DEFAULT_DO_NOT_RELY_ON_CSS = false;
    
    public static final boolean DEFAULT_DO_NOT_SAVE_WEB_PAGES_AS_SINGLE_FILE = false;
    
    public static final boolean DEFAULT_DO_NOT_ORGANIZE_IN_FOLDER = false;
    
    public static final boolean DEFAULT_DO_NOT_USE_LONG_FILE_NAMES = false;
    
    /**
     * This is read once, when the class is initialised, from the screen of the machine running the
     * code. Whether w:pixelsPerInch appears in the output therefore depends on that machine, not
     * only on the document.
     */
    public static final int DEFAULT_PIXELS_PER_INCH = ScreenResolution.getPixelsPerInch(  );
    
    public static final boolean DEFAULT_SAVE_PREVIEW_PICTURE = false;
    
    /**
     * This true default matches the setValidateAgainstSchema(true) call in the constructor, which
     * sets EXT_BIT8.
     */
    public static final boolean DEFAULT_VALIDATE_AGAINST_SCHEMA = true;
    
    /**
     * These four booleans are written as w:val="off" when false, instead of being left out:
     * validateAgainstSchema, saveInvalidXml, ignoreMixedContent and alwaysShowPlaceholderText.
     */
    public static final boolean DEFAULT_SAVE_INVALID_XML = false;
    
    public static final boolean DEFAULT_IGNORE_MIXED_CONTENT = false;
    
    public static final boolean DEFAULT_ALWAYS_SHOW_PLACEHOLDER_TEXT = false;
    
    public static final boolean DEFAULT_DO_NOT_UNDERLINE_INVALID_XML = false;
    
    public static final boolean DEFAULT_REMOVE_WORD_SCHEMA_ON_SAVE = false;
    
    public static final boolean DEFAULT_USE_XSLT_WHEN_SAVING = false;
    
    public static final boolean DEFAULT_SHOW_XML_TAGS = false;
    
    public static final boolean DEFAULT_ALWAYS_MERGE_EMPTY_NAMESPACE = false;
    
    /**
     * All 32 bits of flags are in use. Bit 0 is autoHyphenation, bit 1 is doNotHyphenateCaps, and
     * bits 2 to 31 hold the booleans from removePersonalInformation to strictFirstAndLastChars. A
     * new boolean therefore has to go into extraFlags. Bit 31 is the sign bit, so flags is
     * negative whenever strictFirstAndLastChars is set.
     */
    private int flags;
    /**
     * extraFlags uses bits 0 to 16, in write order from optimizeForBrowser through
     * alwaysMergeEmptyNamespace, except pixelsPerInch, which is a plain int. Bits 17 to 31 are
     * free.
     */
    private int extraFlags;
    private int consecutiveHyphenLimit;
    private int hyphenationZone;
    private int defaultTabStop;
    private int viewType;
    private int zoomPercent;
    private int zoomType;
    /**
     * For the object-valued settings below, null means no element is written. Each object writes
     * its own element, except the LineBreakRules pair, which get a wrapper element from this
     * class.
     */
    private ProofState proofState;
    private String attachedTemplate;
    private int documentType;
    private RevisionViewSettings revisionViewSettings;
    private DocumentProtection documentProtection;
    private FootnoteProperties footnoteProperties;
    private EndnoteProperties2 endnoteProperties;
    private SchemaLibrary schemaLibrary;
    private EndnoteProperties2 endnoteProperties2;
    private int bookFoldPrintingSheets;
    private int drawingGridHorizontalSpacing;
    private int drawingGridVerticalSpacing;
    private int displayHorizontalDrawingGridEvery;
    private int displayVerticalDrawingGridEvery;
    private int drawingGridHorizontalOrigin;
    private int drawingGridVerticalOrigin;
    private WriteProtection writeProtection;
    /**
     * These two are written inside w:noLineBreaksAfter and w:noLineBreaksBefore elements that this
     * class opens and closes. The LineBreakRules object supplies only the content.
     */
    private LineBreakRules noLineBreaksAfter;
    private LineBreakRules noLineBreaksBefore;
    private int pixelsPerInch;
    private TargetScreenSize targetScreenSize;
    private CompatSettings compatSettings;

    //
    // Members
    //
    
    
    /**
     * Creates a new instance.
     */
    public WordSettingsWriter(  ) {
	super(  );
	// Both flag words start at 0, so every boolean starts false. The setter calls at the end of
	// the constructor must come after these assignments, or the bits they set would be wiped.
	this.flags = 0;
	this.extraFlags = 0;
	this.consecutiveHyphenLimit = DEFAULT_CONSECUTIVE_HYPHEN_LIMIT;
	this.hyphenationZone = DEFAULT_HYPHENATION_ZONE;
	this.defaultTabStop = DEFAULT_DEFAULT_TAB_STOP;
	this.viewType = DEFAULT_VIEW_TYPE;
	this.zoomPercent = DEFAULT_ZOOM_PERCENT;
	this.zoomType = DEFAULT_ZOOM_TYPE;
	this.proofState = null;
	this.attachedTemplate = DEFAULT_ATTACHED_TEMPLATE;
	this.documentType = DEFAULT_DOCUMENT_TYPE;
	this.revisionViewSettings = null;
	this.documentProtection = null;
	this.footnoteProperties = null;
	this.endnoteProperties = null;
	this.schemaLibrary = null;
	this.endnoteProperties2 = null;
	this.bookFoldPrintingSheets = DEFAULT_BOOK_FOLD_PRINTING_SHEETS;
	this.drawingGridHorizontalSpacing = DEFAULT_DRAWING_GRID_HORIZONTAL_SPACING;
	this.drawingGridVerticalSpacing = DEFAULT_DRAWING_GRID_VERTICAL_SPACING;
	this.displayHorizontalDrawingGridEvery = 0;
	this.displayVerticalDrawingGridEvery = 2;
	this.drawingGridHorizontalOrigin = DEFAULT_DRAWING_GRID_HORIZONTAL_ORIGIN;
	this.drawingGridVerticalOrigin = DEFAULT_DRAWING_GRID_VERTICAL_ORIGIN;
	this.writeProtection = null;
	this.noLineBreaksAfter = null;
	this.noLineBreaksBefore = null;
	this.pixelsPerInch = DEFAULT_PIXELS_PER_INCH;
	this.targetScreenSize = null;
	this.compatSettings = null;
	
	// initialize some defaults
	setDisplayBackgroundShape( true );
	// After these calls a new instance writes w:displayBackgroundShape,
	// w:bordersDontSurroundHeader, w:bordersDontSurroundFooter, w:optimizeForBrowser and an empty
	// w:validateAgainstSchema, even though every bit started at 0.
	setBordersDontSurroundHeader( true );
	setBordersDontSurroundFooter( true );
	setOptimizeForBrowser( true );
	setValidateAgainstSchema( true );
	// These replace the nulls assigned above. As a result, w:docPr output includes the write
	// protection and compatibility settings by default, unless a setter is later given null.
	this.writeProtection = new WriteProtection( 0 );
	this.compatSettings = new CompatSettings(  );
    }

    //
    // Implements XmlWritable
    //
    
    
    /**
     * Writes the settings object to the XML document. The settings object is 
     * written as a wrapper element, which has various elements below it that 
     * correspond to the setting objects.
     *
     * @param  context the write context
     * @param  streamWriter the stream to be written to
     * @exception  XmlModelException if a nested setting object fails to write
     * @exception  XMLStreamException if there is a problem writing into the stream
     * @see   XMLStreamWriter
     */
    public void write( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the document properties.
	//
	streamWriter.writeStartElement( "w:docPr" );
	// The calls run in the order the children appear inside w:docPr. The WordprocessingML schema
	// for w:docPr expects a fixed sequence, so keep new settings in their schema position rather
	// than appending them.
	writeView( streamWriter );
	// w:zoom is always written, unlike the other settings, which can be omitted.
	writeZoom( context, streamWriter );
	writeRemovePersonalInformation( streamWriter );
	writeDontDisplayPageBoundaries( streamWriter );
	writeDisplayBackgroundShape( streamWriter );
	writePrintPostScriptOverText( streamWriter );
	writePrintFractionalCharacterWidth( streamWriter );
	writePrintFormsData( streamWriter );
	writeEmbedTrueTypeFonts( streamWriter );
	writeDoNotEmbedSystemFonts( streamWriter );
	writeSaveSubsetFonts( streamWriter );
	writeSaveFormsData( streamWriter );
	writeMirrorMargins( streamWriter );
	writeAlignBordersAndEdges( streamWriter );
	writeBordersDontSurroundHeader( streamWriter );
	writeBordersDontSurroundFooter( streamWriter );
	writeGutterAtTop( streamWriter );
	writeHideSpellingErrors( streamWriter );
	writeHideGrammaticalErrors( streamWriter );
	writeProofState( context, streamWriter );
	writeFormsDesign( streamWriter );
	writeAttachedTemplate( streamWriter );
	writeLinkStyles( streamWriter );
	writeDocumentType( streamWriter );
	writeRevisionViewSettings( context, streamWriter );
	writeTrackRevisions( streamWriter );
	writeDocumentProtection( context, streamWriter );
	writeAutoFormatOverride( streamWriter );
	writeDefaultTabStop( streamWriter );
	// The four hyphenation elements are emitted at this point, between w:defaultTabStop and
	// w:showEnvelope. Their flag bits are 0 and 1, but their position in the output is fixed here.
	writeHyphenation( context, streamWriter );
	writeShowEnvelope( streamWriter );
	writeEvenAndOddHeaders( streamWriter );
	writeBookFoldRevPrinting( streamWriter );
	writeBookFoldPrinting( streamWriter );
	writeBookFoldPrintingSheets( streamWriter );
	writeDrawingGridHorizontalSpacing( streamWriter );
	writeDrawingGridVerticalSpacing( streamWriter );
	writeDisplayHorizontalDrawingGridEvery( streamWriter );
	writeDisplayVerticalDrawingGridEvery( streamWriter );
	// This call also writes both drawing grid origin elements, but only when the flag is set.
	writeUseMarginsForDrawingGridOrigin( streamWriter );
	writeDoNotShadeFormData( streamWriter );
	writePunctuationKerning( streamWriter );
	// A WriteProtection object exists from construction, so this element is written unless
	// setWriteProtection(null) was called.
	writeWriteProtection( context, streamWriter );
	writePrintTwoOnOne( streamWriter );
	writeStrictFirstAndLastChars( streamWriter );
	writeNoLineBreaksAfter( context, streamWriter );
	writeNoLineBreaksBefore( context, streamWriter );
	writeOptimizeForBrowser( streamWriter );
	writeRelyOnVml( streamWriter );
	writeAllowPng( streamWriter );
	writeDoNotRelyOnCss( streamWriter );
	writeDoNotSaveWebPagesAsSingleFile( streamWriter );
	writeDoNotOrganizeInFolder( streamWriter );
	writeDoNotUseLongFileNames( streamWriter );
	// Whether this element appears depends on the screen resolution captured when the class was
	// loaded.
	writePixelsPerInch( streamWriter );
	writeTargetScreenSize( context, streamWriter );
	writeSavePreviewPicture( streamWriter );
	// These four calls always produce an element, either empty or with w:val="off", whatever the
	// flag values are.
	writeValidateAgainstSchema( streamWriter );
	writeSaveInvalidXml( streamWriter );
	writeIgnoreMixedContent( streamWriter );
	writeAlwaysShowPlaceholderText( streamWriter );
	writeDoNotUnderlineInvalidXml( streamWriter );
	writeRemoveWordSchemaOnSave( streamWriter );
	writeUseXsltWhenSaving( streamWriter );
	writeShowXmlTags( streamWriter );
	writeAlwaysMergeEmptyNamespace( streamWriter );
	writeSchemaLibrary( context, streamWriter );
	writeFootnoteProperties( context, streamWriter );
	writeEndnoteProperties( context, streamWriter );
	writeEndnoteProperties2( context, streamWriter );
	// If any nested write here throws, the exception propagates before the closing writeEndElement
	// below runs. That leaves w:docPr open in the stream.
	writeCompatSettings( context, streamWriter );
	
	//
	// Write the end tag.
	//
	streamWriter.writeEndElement(  );
    }

    /**
     * Writes the view settings to the XML document
     *
     * @param  streamWriter the stream to be written to
     * @exception  XMLStreamException if there is a problem writing into the stream
     * @see   XMLStreamWriter
     */
    public void writeView( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the view type. If there is no view type, omit element.
	//
	if ( viewTypeName(  ) != null ) {
	    // viewTypeName is called twice, once for the test and once for the value. Codes outside 0
	    // to 5 give null and no element. VIEW_NONE still writes w:view with w:val="none".
	    streamWriter.writeStartElement( "w:view" );
	    streamWriter.writeAttribute( "w:val", viewTypeName(  ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the removePersonalInformation setting.
     */
    public void writeRemovePersonalInformation( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the removePersonalInformation element.
	//
	if ( isRemovePersonalInformation(  ) ) {
	    // A boolean setting is written as an empty element only when its bit is set. A cleared bit
	    // writes nothing, so absence means false. This differs from the four settings near the end
	    // that write w:val="off".
	    streamWriter.writeEmptyElement( "w:removePersonalInformation" );
	}
    }

    /**
     * Writes the dontDisplayPageBoundaries setting.
     */
    public void writeDontDisplayPageBoundaries( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the dontDisplayPageBoundaries setting.
	//
	if ( isDontDisplayPageBoundaries(  ) ) {
	    streamWriter.writeEmptyElement( "w:dontDisplayPageBoundaries" );
	}
    }

    /**
     * Writes the displayBackgroundShape setting.
     */
    public void writeDisplayBackgroundShape( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the displayBackgroundShape setting.
	//
	if ( isDisplayBackgroundShape(  ) ) {
	    streamWriter.writeEmptyElement( "w:displayBackgroundShape" );
	}
    }

    /**
     * Writes the printPostScriptOverText setting.
     */
    public void writePrintPostScriptOverText( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the printPostScriptOverText setting.
	//
	if ( isPrintPostScriptOverText(  ) ) {
	    streamWriter.writeEmptyElement( "w:printPostScriptOverText" );
	}
    }

    /**
     * Writes the printFractionalCharacterWidth setting.
     */
    public void writePrintFractionalCharacterWidth( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the printFractionalCharacterWidth setting.
	//
	if ( isPrintFractionalCharacterWidth(  ) ) {
	    streamWriter.writeEmptyElement( "w:printFractionalCharacterWidth" );
	}
    }

    /**
     * Writes the printFormsData setting.
     */
    public void writePrintFormsData( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the printFormsData setting.
	//
	if ( isPrintFormsData(  ) ) {
	    streamWriter.writeEmptyElement( "w:printFormsData" );
	}
    }

    /**
     * Writes the embedTrueTypeFonts setting.
     */
    public void writeEmbedTrueTypeFonts( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the embedTrueTypeFonts setting.
	//
	if ( isEmbedTrueTypeFonts(  ) ) {
	    streamWriter.writeEmptyElement( "w:embedTrueTypeFonts" );
	}
    }

    /**
     * Writes the doNotEmbedSystemFonts setting.
     */
    public void writeDoNotEmbedSystemFonts( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the doNotEmbedSystemFonts setting.
	//
	if ( isDoNotEmbedSystemFonts(  ) ) {
	    streamWriter.writeEmptyElement( "w:doNotEmbedSystemFonts" );
	}
    }

    /**
     * Writes the saveSubsetFonts setting.
     */
    public void writeSaveSubsetFonts( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the saveSubsetFonts setting.
	//
	if ( isSaveSubsetFonts(  ) ) {
	    streamWriter.writeEmptyElement( "w:saveSubsetFonts" );
	}
    }

    /**
     * Writes the saveFormsData setting.
     */
    public void writeSaveFormsData( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the saveFormsData setting.
	//
	if ( isSaveFormsData(  ) ) {
	    streamWriter.writeEmptyElement( "w:saveFormsData" );
	}
    }

    /**
     * Writes the mirrorMargins setting.
     */
    public void writeMirrorMargins( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the mirrorMargins setting.
	//
	if ( isMirrorMargins(  ) ) {
	    streamWriter.writeEmptyElement( "w:mirrorMargins" );
	}
    }

    /**
     * Writes the alignBordersAndEdges setting.
     */
    public void writeAlignBordersAndEdges( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the alignBordersAndEdges setting.
	//
	if ( isAlignBordersAndEdges(  ) ) {
	    streamWriter.writeEmptyElement( "w:alignBordersAndEdges" );
	}
    }

    /**
     * Writes the bordersDontSurroundHeader setting.
     */
    public void writeBordersDontSurroundHeader( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the bordersDontSurroundHeader setting.
	//
	if ( isBordersDontSurroundHeader(  ) ) {
	    streamWriter.writeEmptyElement( "w:bordersDontSurroundHeader" );
	}
    }

    /**
     * Writes the bordersDontSurroundFooter setting.
     */
    public void writeBordersDontSurroundFooter( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the bordersDontSurroundFooter setting.
	//
	if ( isBordersDontSurroundFooter(  ) ) {
	    streamWriter.writeEmptyElement( "w:bordersDontSurroundFooter" );
	}
    }

    /**
     * Writes the gutterAtTop setting.
     */
    public void writeGutterAtTop( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the gutterAtTop setting.
	//
	if ( isGutterAtTop(  ) ) {
	    streamWriter.writeEmptyElement( "w:gutterAtTop" );
	}
    }

    /**
     * Writes the hideSpellingErrors setting.
     */
    public void writeHideSpellingErrors( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the hideSpellingErrors setting.
	//
	if ( isHideSpellingErrors(  ) ) {
	    streamWriter.writeEmptyElement( "w:hideSpellingErrors" );
	}
    }

    /**
     * Writes the hideGrammaticalErrors setting.
     */
    public void writeHideGrammaticalErrors( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the hideGrammaticalErrors setting.
	//
	if ( isHideGrammaticalErrors(  ) ) {
	    streamWriter.writeEmptyElement( "w:hideGrammaticalErrors" );
	}
    }

    /**
     * Writes the proofState setting, if one is set.
     */
    public void writeProofState( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the proofState setting.
	//
	if ( getProofState(  ) != null ) {
	    // The nested object writes its own element, and its failures reach the caller as
	    // XmlModelException. getProofState is read twice, so the field must not change between the
	    // two reads.
	    getProofState(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the formsDesign setting.
     */
    public void writeFormsDesign( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the formsDesign setting.
	//
	if ( isFormsDesign(  ) ) {
	    streamWriter.writeEmptyElement( "w:formsDesign" );
	}
    }

    /**
     * Writes the attachedTemplate setting, if one is set.
     */
    public void writeAttachedTemplate( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the attachedTemplate setting.
	//
	if ( getAttachedTemplate(  ) != null ) {
	    streamWriter.writeStartElement( "w:attachedTemplate" );
	    // The template string is written as an attribute value unchanged. Any non-null value, the
	    // empty default included, produces the element.
	    streamWriter.writeAttribute( "w:val", getAttachedTemplate(  ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the linkStyles setting.
     */
    public void writeLinkStyles( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the linkStyles setting.
	//
	if ( isLinkStyles(  ) ) {
	    streamWriter.writeEmptyElement( "w:linkStyles" );
	}
    }

    /**
     * Writes the documentType setting. Nothing is written for the
     * not-specified type.
     */
    public void writeDocumentType( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the documentType setting.
	//
	if ( ( getDocumentType(  ) != 0 ) && ( documentTypeName(  ) != null ) ) {
	    // Type 0 is skipped before the name lookup, so "not-specified" is never written. Unknown
	    // codes get a null name and are skipped as well.
	    streamWriter.writeStartElement( "w:documentType" );
	    streamWriter.writeAttribute( "w:val", documentTypeName(  ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the revisionViewSettings setting, if one is set.
     */
    public void writeRevisionViewSettings( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the revisionViewSettings setting.
	//
	if ( getRevisionViewSettings(  ) != null ) {
	    getRevisionViewSettings(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the trackRevisions setting.
     */
    public void writeTrackRevisions( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the trackRevisions setting.
	//
	if ( isTrackRevisions(  ) ) {
	    streamWriter.writeEmptyElement( "w:trackRevisions" );
	}
    }

    /**
     * Writes the documentProtection setting.
     */
    public void writeDocumentProtection( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the documentProtection setting.
	//
	if ( getDocumentProtection(  ) != null ) {
	    getDocumentProtection(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the autoFormatOverride setting.
     */
    public void writeAutoFormatOverride( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the autoFormatOverride setting.
	//
	if ( isAutoFormatOverride(  ) ) {
	    streamWriter.writeEmptyElement( "w:autoFormatOverride" );
	}
    }

    /**
     * Writes the defaultTabStop setting. It is always written.
     */
    public void writeDefaultTabStop( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the defaultTabStop setting.
	//
	streamWriter.writeStartElement( "w:defaultTabStop" );
	// This element is always written, with no range check. The value is whatever setDefaultTabStop
	// last stored, negative numbers included.
	streamWriter.writeAttribute( "w:val", Integer.toString( getDefaultTabStop(  ) ) );
	streamWriter.writeEndElement(  );
    }

    /**
     * Writes the showEnvelope setting.
     */
    public void writeShowEnvelope( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the showEnvelope setting.
	//
	if ( isShowEnvelope(  ) ) {
	    streamWriter.writeEmptyElement( "w:showEnvelope" );
	}
    }

    /**
     * Writes the footnoteProperties setting.
     */
    public void writeFootnoteProperties( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the footnoteProperties setting.
	//
	if ( getFootnoteProperties(  ) != null ) {
	    getFootnoteProperties(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the endnoteProperties setting.
     */
    public void writeEndnoteProperties( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the endnoteProperties setting.
	//
	if ( getEndnoteProperties(  ) != null ) {
	    getEndnoteProperties(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the evenAndOddHeaders setting.
     */
    public void writeEvenAndOddHeaders( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the evenAndOddHeaders setting.
	//
	if ( isEvenAndOddHeaders(  ) ) {
	    streamWriter.writeEmptyElement( "w:evenAndOddHeaders" );
	}
    }

    /**
     * Writes the bookFoldRevPrinting setting.
     */
    public void writeBookFoldRevPrinting( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the bookFoldRevPrinting setting.
	//
	if ( isBookFoldRevPrinting(  ) ) {
	    streamWriter.writeEmptyElement( "w:bookFoldRevPrinting" );
	}
    }

    /**
     * Writes the bookFoldPrinting setting.
     */
    public void writeBookFoldPrinting( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the bookFoldPrinting setting.
	//
	if ( isBookFoldPrinting(  ) ) {
	    streamWriter.writeEmptyElement( "w:bookFoldPrinting" );
	}
    }

    /**
     * Writes the bookFoldPrintingSheets setting, unless it is 0.
     */
    public void writeBookFoldPrintingSheets( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the bookFoldPrintingSheets setting.
	//
	if ( getBookFoldPrintingSheets(  ) != 0 ) {
	    // Any non-zero value is written, including the negative minimum of -4.
	    streamWriter.writeStartElement( "w:bookFoldPrintingSheets" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getBookFoldPrintingSheets(  ) ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the drawingGridHorizontalSpacing setting, unless it is 180.
     */
    public void writeDrawingGridHorizontalSpacing( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the drawingGridHorizontalSpacing setting.
	//
	if ( getDrawingGridHorizontalSpacing(  ) != 180 ) {
	    // The literal 180 equals DEFAULT_DRAWING_GRID_HORIZONTAL_SPACING. Changing only one of
	    // them makes the default value get written, or stops a real value from being written.
	    streamWriter.writeStartElement( "w:drawingGridHorizontalSpacing" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getDrawingGridHorizontalSpacing(  ) ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the drawingGridVerticalSpacing setting, unless it is 180.
     */
    public void writeDrawingGridVerticalSpacing( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the drawingGridVerticalSpacing setting.
	//
	if ( getDrawingGridVerticalSpacing(  ) != 180 ) {
	    // The literal 180 must stay equal to DEFAULT_DRAWING_GRID_VERTICAL_SPACING for the default
	    // to be omitted.
	    streamWriter.writeStartElement( "w:drawingGridVerticalSpacing" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getDrawingGridVerticalSpacing(  ) ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the displayHorizontalDrawingGridEvery setting, unless it is 1.
     */
    public void writeDisplayHorizontalDrawingGridEvery( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the displayHorizontalDrawingGridEvery setting.
	//
	if ( getDisplayHorizontalDrawingGridEvery(  ) != 1 ) {
	    // The literal 1 must stay equal to DEFAULT_DISPLAY_HORIZONTAL_GRID_EVERY. Any other stored
	    // value, including 0, is written.
	    streamWriter.writeStartElement( "w:displayHorizontalDrawingGridEvery" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getDisplayHorizontalDrawingGridEvery(  ) ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the displayVerticalDrawingGridEvery setting, unless it is 1.
     */
    public void writeDisplayVerticalDrawingGridEvery( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the displayVerticalDrawingGridEvery setting.
	//
	if ( getDisplayVerticalDrawingGridEvery(  ) != 1 ) {
	    // The literal 1 must stay equal to DEFAULT_DISPLAY_VERTICAL_GRID_EVERY. Any other stored
	    // value is written.
	    streamWriter.writeStartElement( "w:displayVerticalDrawingGridEvery" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getDisplayVerticalDrawingGridEvery(  ) ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the useMarginsForDrawingGridOrigin setting. When it is set, the
     * horizontal and vertical drawing grid origins are written with it.
     */
    public void writeUseMarginsForDrawingGridOrigin( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the useMarginsForDrawingGridOrigin setting.
	//
	if ( isUseMarginsForDrawingGridOrigin(  ) ) {
	    // Both origin elements are written only inside this branch, directly after
	    // w:useMarginsForDrawingGridOrigin. When the flag is clear, values from the origin setters
	    // are not written.
	    streamWriter.writeEmptyElement( "w:useMarginsForDrawingGridOrigin" );
	    streamWriter.writeStartElement( "w:drawingGridHorizontalOrigin" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getDrawingGridHorizontalOrigin(  ) ) );
	    streamWriter.writeEndElement(  );
	    streamWriter.writeStartElement( "w:drawingGridVerticalOrigin" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getDrawingGridVerticalOrigin(  ) ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the doNotShadeFormData setting.
     */
    public void writeDoNotShadeFormData( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the doNotShadeFormData setting.
	//
	if ( isDoNotShadeFormData(  ) ) {
	    streamWriter.writeEmptyElement( "w:doNotShadeFormData" );
	}
    }

    /**
     * Writes the punctuationKerning setting.
     */
    public void writePunctuationKerning( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the punctuationKerning setting.
	//
	if ( isPunctuationKerning(  ) ) {
	    streamWriter.writeEmptyElement( "w:punctuationKerning" );
	}
    }

    /**
     * Writes the writeProtection setting, if one is set.
     */
    public void writeWriteProtection( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the writeProtection setting.
	//
	if ( getWriteProtection(  ) != null ) {
	    getWriteProtection(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the printTwoOnOne setting.
     */
    public void writePrintTwoOnOne( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the printTwoOnOne setting.
	//
	if ( isPrintTwoOnOne(  ) ) {
	    streamWriter.writeEmptyElement( "w:printTwoOnOne" );
	}
    }

    /**
     * Writes the strictFirstAndLastChars setting.
     */
    public void writeStrictFirstAndLastChars( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the strictFirstAndLastChars setting.
	//
	if ( isStrictFirstAndLastChars(  ) ) {
	    streamWriter.writeEmptyElement( "w:strictFirstAndLastChars" );
	}
    }

    /**
     * Writes the noLineBreaksAfter setting. 
     * Customized character set for line wrapping.
     */
    public void writeNoLineBreaksAfter( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the noLineBreaksAfter setting.
	//
	if ( noLineBreaksAfter != null ) {
	    // This class opens the wrapper element itself. The LineBreakRules object writes what goes
	    // inside it, so it must not write its own outer element.
	    streamWriter.writeStartElement( "w:noLineBreaksAfter" );
	    noLineBreaksAfter.write( context, streamWriter );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the noLineBreaksBefore setting. 
     * Customized character set for line wrapping.
     */
    public void writeNoLineBreaksBefore( WriteContext context, XMLStreamWriter streamWriter ) throws XMLStreamException, XmlModelException {
	
	//
	// Write the noLineBreaksBefore setting.
	//
	if ( noLineBreaksBefore != null ) {
	    // This is the same wrapper arrangement as noLineBreaksAfter. Content comes from the rules
	    // object, and the element name comes from here.
	    streamWriter.writeStartElement( "w:noLineBreaksBefore" );
	    noLineBreaksBefore.write( context, streamWriter );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the optimizeForBrowser setting.
     */
    public void writeOptimizeForBrowser( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the optimizeForBrowser setting.
	//
	if ( isOptimizeForBrowser(  ) ) {
	    streamWriter.writeEmptyElement( "w:optimizeForBrowser" );
	}
    }

    /**
     * Writes the relyOnVml setting.
     */
    public void writeRelyOnVml( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the relyOnVml setting.
	//
	if ( isRelyOnVml(  ) ) {
	    // XML element names are case-sensitive. "relyOnVML", "allowPNG", "doNotRelyOnCSS",
	    // "saveInvalidXML", "doNotUnderlineInvalidXML", "useXSLTWhenSaving" and "showXMLTags" use
	    // capitals that differ from the Java method names, and must keep that spelling.
	    streamWriter.writeEmptyElement( "w:relyOnVML" );
	}
    }

    /**
     * Writes the allowPng setting.
     */
    public void writeAllowPng( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the allowPng setting.
	//
	if ( isAllowPng(  ) ) {
	    streamWriter.writeEmptyElement( "w:allowPNG" );
	}
    }

    /**
     * Writes the doNotRelyOnCss setting.
     */
    public void writeDoNotRelyOnCss( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the doNotRelyOnCss setting.
	//
	if ( isDoNotRelyOnCss(  ) ) {
	    streamWriter.writeEmptyElement( "w:doNotRelyOnCSS" );
	}
    }

    /**
     * Writes the doNotSaveWebPagesAsSingleFile setting.
     */
    public void writeDoNotSaveWebPagesAsSingleFile( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the doNotSaveWebPagesAsSingleFile setting.
	//
	if ( isDoNotSaveWebPagesAsSingleFile(  ) ) {
	    streamWriter.writeEmptyElement( "w:doNotSaveWebPagesAsSingleFile" );
	}
    }

    /**
     * Writes the doNotOrganizeInFolder setting.
     */
    public void writeDoNotOrganizeInFolder( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the doNotOrganizeInFolder setting.
	//
	if ( isDoNotOrganizeInFolder(  ) ) {
	    streamWriter.writeEmptyElement( "w:doNotOrganizeInFolder" );
	}
    }

    /**
     * Writes the doNotUseLongFileNames setting.
     */
    public void writeDoNotUseLongFileNames( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the doNotUseLongFileNames setting.
	//
	if ( isDoNotUseLongFileNames(  ) ) {
	    streamWriter.writeEmptyElement( "w:doNotUseLongFileNames" );
	}
    }

    /**
     * Writes the pixelsPerInch setting, unless it equals the default.
     */
    public void writePixelsPerInch( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the pixelsPerInch setting.
	//
	if ( getPixelsPerInch(  ) != DEFAULT_PIXELS_PER_INCH ) {
	    // The comparison is against the value captured at class load. A new instance starts at
	    // that value, so nothing is written unless setPixelsPerInch stores a different number.
	    // Setting it back to the default suppresses the element again.
	    streamWriter.writeStartElement( "w:pixelsPerInch" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getPixelsPerInch(  ) ) );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the targetScreenSize setting.
     */
    public void writeTargetScreenSize( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the targetScreenSize setting.
	//
	if ( getTargetScreenSize(  ) != null ) {
	    getTargetScreenSize(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the savePreviewPicture setting.
     */
    public void writeSavePreviewPicture( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the savePreviewPicture setting.
	//
	if ( isSavePreviewPicture(  ) ) {
	    streamWriter.writeEmptyElement( "w:savePreviewPicture" );
	}
    }

    /**
     * Writes the validateAgainstSchema setting. When it is not set, the
     * element is written with the value "off".
     */
    public void writeValidateAgainstSchema( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the validateAgainstSchema setting.
	//
	if ( isValidateAgainstSchema(  ) ) {
	    // Unlike most booleans, this element is always present. When set it is an empty element;
	    // when cleared it carries w:val="off". The next three settings follow the same rule.
	    streamWriter.writeEmptyElement( "w:validateAgainstSchema" );
	}
	else {
	    streamWriter.writeStartElement( "w:validateAgainstSchema" );
	    streamWriter.writeAttribute( "w:val", "off" );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the saveInvalidXml setting. When it is not set, the
     * element is written with the value "off".
     */
    public void writeSaveInvalidXml( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the saveInvalidXml setting.
	//
	if ( isSaveInvalidXml(  ) ) {
	    streamWriter.writeEmptyElement( "w:saveInvalidXML" );
	}
	else {
	    streamWriter.writeStartElement( "w:saveInvalidXML" );
	    streamWriter.writeAttribute( "w:val", "off" );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the ignoreMixedContent setting. When it is not set, the
     * element is written with the value "off".
     */
    public void writeIgnoreMixedContent( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the ignoreMixedContent setting.
	//
	if ( isIgnoreMixedContent(  ) ) {
	    streamWriter.writeEmptyElement( "w:ignoreMixedContent" );
	}
	else {
	    streamWriter.writeStartElement( "w:ignoreMixedContent" );
	    streamWriter.writeAttribute( "w:val", "off" );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the alwaysShowPlaceholderText setting. When it is not set, the
     * element is written with the value "off".
     */
    public void writeAlwaysShowPlaceholderText( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the alwaysShowPlaceholderText setting.
	//
	if ( isAlwaysShowPlaceholderText(  ) ) {
	    streamWriter.writeEmptyElement( "w:alwaysShowPlaceholderText" );
	}
	else {
	    streamWriter.writeStartElement( "w:alwaysShowPlaceholderText" );
	    streamWriter.writeAttribute( "w:val", "off" );
	    streamWriter.writeEndElement(  );
	}
    }

    /**
     * Writes the doNotUnderlineInvalidXml setting.
     */
    public void writeDoNotUnderlineInvalidXml( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the doNotUnderlineInvalidXml setting.
	//
	if ( isDoNotUnderlineInvalidXml(  ) ) {
	    streamWriter.writeEmptyElement( "w:doNotUnderlineInvalidXML" );
	}
    }

    /**
     * Writes the removeWordSchemaOnSave setting.
     */
    public void writeRemoveWordSchemaOnSave( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the removeWordSchemaOnSave setting.
	//
	if ( isRemoveWordSchemaOnSave(  ) ) {
	    streamWriter.writeEmptyElement( "w:removeWordSchemaOnSave" );
	}
    }

    /**
     * Writes the useXsltWhenSaving setting.
     */
    public void writeUseXsltWhenSaving( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the useXsltWhenSaving setting.
	//
	if ( isUseXsltWhenSaving(  ) ) {
	    streamWriter.writeEmptyElement( "w:useXSLTWhenSaving" );
	}
    }

    /**
     * Writes the showXmlTags setting.
     */
    public void writeShowXmlTags( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the showXmlTags setting.
	//
	if ( isShowXmlTags(  ) ) {
	    streamWriter.writeEmptyElement( "w:showXMLTags" );
	}
    }

    /**
     * Writes the alwaysMergeEmptyNamespace setting.
     */
    public void writeAlwaysMergeEmptyNamespace( XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the alwaysMergeEmptyNamespace setting.
	//
	if ( isAlwaysMergeEmptyNamespace(  ) ) {
	    streamWriter.writeEmptyElement( "w:alwaysMergeEmptyNamespace" );
	}
    }

    /**
     * Writes the schemaLibrary setting, if one is set.
     */
    public void writeSchemaLibrary( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the schemaLibrary setting.
	//
	if ( getSchemaLibrary(  ) != null ) {
	    getSchemaLibrary(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the endnoteProperties2 setting, if one is set.
     */
    public void writeEndnoteProperties2( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the endnoteProperties2 setting.
	//
	if ( getEndnoteProperties2(  ) != null ) {
	    getEndnoteProperties2(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the compatSettings setting.
     */
    public void writeCompatSettings( WriteContext context, XMLStreamWriter streamWriter ) throws XmlModelException, XMLStreamException {
	
	//
	// Write the compatSettings setting.
	//
	if ( getCompatSettings(  ) != null ) {
	    getCompatSettings(  ).write( context, streamWriter );
	}
    }

    /**
     * Writes the zoom setting.
     */
    public void writeZoom( WriteContext context, XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the zoom element.
	//
	streamWriter.writeStartElement( "w:zoom" );
	// w:val is added only for a non-zero zoom type that has a name. ZOOM_NONE and unknown codes
	// produce a w:zoom with only w:percent.
	if ( ( getZoomType(  ) != 0 ) && ( zoomTypeName(  ) != null ) ) {
	    streamWriter.writeAttribute( "w:val", zoomTypeName(  ) );
	}
	// w:percent is always written, even when it holds ZOOM_PERCENT_NONE (0). For example,
	// zoomPercent 0 gives w:percent="0".
	streamWriter.writeAttribute( "w:percent", Integer.toString( getZoomPercent(  ) ) );
	streamWriter.writeEndElement(  );
    }

    /**
     * Writes the hyphenation settings: autoHyphenation, consecutiveHyphenLimit,
     * hyphenationZone and doNotHyphenateCaps.
     */
    public void writeHyphenation( WriteContext context, XMLStreamWriter streamWriter ) throws XMLStreamException {
	
	//
	// Write the autoHyphenation element.
	//
	if ( isAutoHyphenation(  ) ) {
	    streamWriter.writeEmptyElement( "w:autoHyphenation" );
	}
	
	//
	// Write the consecutiveHyphenLimit element.
	//
	if ( getConsecutiveHyphenLimit(  ) != 0 ) {
	    // A limit of 0 is the default and is never written. Any value from 1 to 32767 is written
	    // as given.
	    streamWriter.writeStartElement( "w:consecutiveHyphenLimit" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getConsecutiveHyphenLimit(  ) ) );
	    streamWriter.writeEndElement(  );
	}
	
	//
	// Write the hyphenationZone element.
	//
	if ( getHyphenationZone(  ) != 360 ) {
	    // The literal 360 must stay equal to DEFAULT_HYPHENATION_ZONE. Otherwise the default zone
	    // is written, or a chosen zone of 360 is dropped.
	    streamWriter.writeStartElement( "w:hyphenationZone" );
	    streamWriter.writeAttribute( "w:val", Integer.toString( getHyphenationZone(  ) ) );
	    streamWriter.writeEndElement(  );
	}
	
	//
	// Write the doNotHyphenateCaps element.
	//
	if ( isDoNotHyphenateCaps(  ) ) {
	    streamWriter.writeEmptyElement( "w:doNotHyphenateCaps" );
	}
    }

    /**
     * Sets the viewType.
     *
     * @param  value The value to set.
     */
    public void setViewType( int value ) {
	// The code check runs only when Debug.enabled is set. Otherwise any int is stored, and a code
	// outside 0 to 5 makes writeView omit w:view.
	if( Debug.enabled ) {
	    Debug.check( value == 0 || value == 4 || value == 1 || value == 2 || value == 5 || value == 3, "invalid", true );
	}
	this.viewType = value;
    }

    /**
     * Sets the zoomPercent.
     *
     * @param  value The value to set.
     */
    public void setZoomPercent( int value ) {
	// This accepts 10 to 500, or 0 for no percentage. With Debug.enabled off, out-of-range values
	// are stored and written as given.
	if( Debug.enabled ) {
	    Debug.check( ( value >= 10 && value <= 500 ) || value == 0, "invalid", true );
	}
	this.zoomPercent = value;
    }

    /**
     * Sets the zoomType.
     *
     * @param  value The value to set.
     */
    public void setZoomType( int value ) {
	// Only codes 0 to 3 have names. An unchecked out-of-range code leads writeZoom to omit w:val.
	if( Debug.enabled ) {
	    Debug.check( value == 0 || value == 1 || value == 2 || value == 3, "invalid", true );
	}
	this.zoomType = value;
    }

    /**
     * Sets the removePersonalInformation.
     *
     * @param  value The value to set.
     */
    public void setRemovePersonalInformation( boolean value ) {
	// Each boolean setter sets or clears exactly one bit and leaves the other bits as they were,
	// so settings can be applied in any order.
	if( value ) {
	    this.flags |= FLAG_BIT2;
	}
	else {
	    this.flags &= ~FLAG_BIT2;
	}
    }

    /**
     * Sets the dontDisplayPageBoundaries.
     *
     * @param  value The value to set.
     */
    public void setDontDisplayPageBoundaries( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT3;
	}
	else {
	    this.flags &= ~FLAG_BIT3;
	}
    }

    /**
     * Sets the displayBackgroundShape.
     *
     * @param  value The value to set.
     */
    public void setDisplayBackgroundShape( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT4;
	}
	else {
	    this.flags &= ~FLAG_BIT4;
	}
    }

    /**
     * Sets the printPostScriptOverText.
     *
     * @param  value The value to set.
     */
    public void setPrintPostScriptOverText( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT5;
	}
	else {
	    this.flags &= ~FLAG_BIT5;
	}
    }

    /**
     * Sets the printFractionalCharacterWidth.
     *
     * @param  value The value to set.
     */
    public void setPrintFractionalCharacterWidth( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT6;
	}
	else {
	    this.flags &= ~FLAG_BIT6;
	}
    }

    /**
     * Sets the printFormsData.
     *
     * @param  value The value to set.
     */
    public void setPrintFormsData( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT7;
	}
	else {
	    this.flags &= ~FLAG_BIT7;
	}
    }

    /**
     * Sets the embedTrueTypeFonts.
     *
     * @param  value The value to set.
     */
    public void setEmbedTrueTypeFonts( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT8;
	}
	else {
	    this.flags &= ~FLAG_BIT8;
	}
    }

    /**
     * Sets the doNotEmbedSystemFonts.
     *
     * @param  value The value to set.
     */
    public void setDoNotEmbedSystemFonts( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT9;
	}
	else {
	    this.flags &= ~FLAG_BIT9;
	}
    }

    /**
     * Sets the saveSubsetFonts.
     *
     * @param  value The value to set.
     */
    public void setSaveSubsetFonts( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT10;
	}
	else {
	    this.flags &= ~FLAG_BIT10;
	}
    }

    /**
     * Sets the saveFormsData.
     *
     * @param  value The value to set.
     */
    public void setSaveFormsData( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT11;
	}
	else {
	    this.flags &= ~FLAG_BIT11;
	}
    }

    /**
     * Sets the mirrorMargins.
     *
     * @param  value The value to set.
     */
    public void setMirrorMargins( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT12;
	}
	else {
	    this.flags &= ~FLAG_BIT12;
	}
    }

    /**
     * Sets the alignBordersAndEdges.
     *
     * @param  value The value to set.
     */
    public void setAlignBordersAndEdges( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT13;
	}
	else {
	    this.flags &= ~FLAG_BIT13;
	}
    }

    /**
     * Sets the bordersDontSurroundHeader.
     *
     * @param  value The value to set.
     */
    public void setBordersDontSurroundHeader( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT14;
	}
	else {
	    this.flags &= ~FLAG_BIT14;
	}
    }

    /**
     * Sets the bordersDontSurroundFooter.
     *
     * @param  value The value to set.
     */
    public void setBordersDontSurroundFooter( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT15;
	}
	else {
	    this.flags &= ~FLAG_BIT15;
	}
    }

    /**
     * Sets the gutterAtTop.
     *
     * @param  value The value to set.
     */
    public void setGutterAtTop( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT16;
	}
	else {
	    this.flags &= ~FLAG_BIT16;
	}
    }

    /**
     * Sets the hideSpellingErrors.
     *
     * @param  value The value to set.
     */
    public void setHideSpellingErrors( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT17;
	}
	else {
	    this.flags &= ~FLAG_BIT17;
	}
    }

    /**
     * Sets the hideGrammaticalErrors.
     *
     * @param  value The value to set.
     */
    public void setHideGrammaticalErrors( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT18;
	}
	else {
	    this.flags &= ~FLAG_BIT18;
	}
    }

    /**
     * Sets the proofState.
     *
     * @param  proofState the value to set.
     */
    public void setProofState( ProofState proofState ) {
	// The reference is stored as given, and its later changes show up at write time. null removes
	// the element.
	this.proofState = proofState;
    }

    /**
     * Sets the formsDesign.
     *
     * @param  value The value to set.
     */
    public void setFormsDesign( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT19;
	}
	else {
	    this.flags &= ~FLAG_BIT19;
	}
    }

    /**
     * Sets the attachedTemplate.
     *
     * @param  template the value to set.
     */
    public void setAttachedTemplate( String template ) {
	// The reference is stored as given. Passing null removes w:attachedTemplate from the output.
	this.attachedTemplate = template;
    }

    /**
     * Sets the linkStyles.
     *
     * @param  value The value to set.
     */
    public void setLinkStyles( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT20;
	}
	else {
	    this.flags &= ~FLAG_BIT20;
	}
    }

    /**
     * Sets the documentType.
     *
     * @param  value The value to set.
     */
    public void setDocumentType( int value ) {
	// Only 0, 1 and 2 have names in documentTypeName. Any other stored code writes no
	// w:documentType.
	if( Debug.enabled ) {
	    Debug.check( value == 0 || value == 1 || value == 2, "invalid", true );
	}
	this.documentType = value;
    }

    /**
     * Sets the revisionViewSettings.
     *
     * @param  revisionViewSettings the value to set.
     */
    public void setRevisionViewSettings( RevisionViewSettings revisionViewSettings ) {
	this.revisionViewSettings = revisionViewSettings;
    }

    /**
     * Sets the trackRevisions.
     *
     * @param  value The value to set.
     */
    public void setTrackRevisions( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT21;
	}
	else {
	    this.flags &= ~FLAG_BIT21;
	}
    }

    /**
     * Sets the documentProtection.
     *
     * @param  documentProtection the value to set.
     */
    public void setDocumentProtection( DocumentProtection documentProtection ) {
	this.documentProtection = documentProtection;
    }

    /**
     * Sets the autoFormatOverride.
     *
     * @param  value The value to set.
     */
    public void setAutoFormatOverride( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT22;
	}
	else {
	    this.flags &= ~FLAG_BIT22;
	}
    }

    /**
     * Sets the defaultTabStop.
     *
     * @param  value The value to set.
     */
    public void setDefaultTabStop( int value ) {
	// The value is stored without a range check. writeDefaultTabStop outputs it unchanged.
	this.defaultTabStop = value;
    }

    /**
     * Sets the autoHyphenation.
     *
     * @param  value The value to set.
     */
    public void setAutoHyphenation( boolean value ) {
	if( value ) {
	    // The hyphenation booleans own the two lowest bits. Their position in flags does not
	    // follow their position in the output.
	    this.flags |= FLAG_BIT0;
	}
	else {
	    this.flags &= ~FLAG_BIT0;
	}
    }

    /**
     * Sets the consecutiveHyphenLimit.
     *
     * @param  value The value to set.
     */
    public void setConsecutiveHyphenLimit( int value ) {
	if( Debug.enabled ) {
	    // This is the same range as MIN_CONSECUTIVE_HYPHEN_LIMIT and MAX_CONSECUTIVE_HYPHEN_LIMIT,
	    // checked only when Debug.enabled is set.
	    Debug.check( value >= 0 && value <= 32767, "invalid", true );
	}
	this.consecutiveHyphenLimit = value;
    }

    /**
     * Sets the hyphenationZone.
     *
     * @param  value The value to set.
     */
    public void setHyphenationZone( int value ) {
	if( Debug.enabled ) {
	    // This is the same range as MIN_HYPHENATION_ZONE and MAX_HYPHENATION_ZONE, checked only
	    // when Debug.enabled is set.
	    Debug.check( value >= 0 && value <= 31680, "invalid", true );
	}
	this.hyphenationZone = value;
    }

    /**
     * Sets the doNotHyphenateCaps.
     *
     * @param  value The value to set.
     */
    public void setDoNotHyphenateCaps( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT1;
	}
	else {
	    this.flags &= ~FLAG_BIT1;
	}
    }

    /**
     * Sets the showEnvelope.
     *
     * @param  value The value to set.
     */
    public void setShowEnvelope( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT23;
	}
	else {
	    this.flags &= ~FLAG_BIT23;
	}
    }

    /**
     * Sets the footnoteProperties.
     *
     * @param  footnoteProperties the value to set.
     */
    public void setFootnoteProperties( FootnoteProperties footnoteProperties ) {
	this.footnoteProperties = footnoteProperties;
    }

    /**
     * Sets the endnoteProperties.
     *
     * @param  endnoteProperties the value to set.
     */
    public void setEndnoteProperties( EndnoteProperties2 endnoteProperties ) {
	this.endnoteProperties = endnoteProperties;
    }

    /**
     * Sets the evenAndOddHeaders.
     *
     * @param  value The value to set.
     */
    public void setEvenAndOddHeaders( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT24;
	}
	else {
	    this.flags &= ~FLAG_BIT24;
	}
    }

    /**
     * Sets the bookFoldRevPrinting.
     *
     * @param  value The value to set.
     */
    public void setBookFoldRevPrinting( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT25;
	}
	else {
	    this.flags &= ~FLAG_BIT25;
	}
    }

    /**
     * Sets the bookFoldPrinting.
     *
     * @param  value The value to set.
     */
    public void setBookFoldPrinting( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT26;
	}
	else {
	    this.flags &= ~FLAG_BIT26;
	}
    }

    /**
     * Sets the bookFoldPrintingSheets.
     *
     * @param  value The value to set.
     */
    public void setBookFoldPrintingSheets( int value ) {
	if( Debug.enabled ) {
	    // Java's % keeps the sign of the left operand. So -4 % 4 is 0 and passes, while -6 % 4 is
	    // -2 and fails. Together with the lower bound, the accepted values are -4, 0, 4, 8 and so
	    // on. The two checks are independent, so a value like -6 triggers both.
	    if( ( value % 4 ) != 0 ) {
		Debug.check( false, "the parameter is not a multiple of four.", true );
	    }
	    if( value < MIN_BOOK_FOLD_PRINTING_SHEETS ) {
		Debug.check( false, "the parameter is less than " + MIN_BOOK_FOLD_PRINTING_SHEETS , true );
	    }
	}
	// The value is stored after the checks whatever their outcome. With Debug.enabled off, no
	// check runs at all.
	this.bookFoldPrintingSheets = value;
    }

    /**
     * Sets the drawingGridHorizontalSpacing.
     *
     * @param  value The value to set.
     */
    public void setDrawingGridHorizontalSpacing( int value ) {
	// No range check is applied. Any value other than 180 is written.
	this.drawingGridHorizontalSpacing = value;
    }

    /**
     * Sets the drawingGridVerticalSpacing.
     *
     * @param  value The value to set.
     */
    public void setDrawingGridVerticalSpacing( int value ) {
	this.drawingGridVerticalSpacing = value;
    }

    /**
     * Sets the displayHorizontalDrawingGridEvery.
     *
     * @param  value The value to set.
     */
    public void setDisplayHorizontalDrawingGridEvery( int value ) {
	this.displayHorizontalDrawingGridEvery = value;
    }

    /**
     * Sets the displayVerticalDrawingGridEvery.
     *
     * @param  value The value to set.
     */
    public void setDisplayVerticalDrawingGridEvery( int value ) {
	this.displayVerticalDrawingGridEvery = value;
    }

    /**
     * Sets the useMarginsForDrawingGridOrigin.
     *
     * @param  value The value to set.
     */
    public void setUseMarginsForDrawingGridOrigin( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT27;
	}
	else {
	    this.flags &= ~FLAG_BIT27;
	}
    }

    /**
     * Sets the drawingGridHorizontalOrigin.
     *
     * @param  value The value to set.
     */
    public void setDrawingGridHorizontalOrigin( int value ) {
	this.drawingGridHorizontalOrigin = value;
    }

    /**
     * Sets the drawingGridVerticalOrigin.
     *
     * @param  value The value to set.
     */
    public void setDrawingGridVerticalOrigin( int value ) {
	this.drawingGridVerticalOrigin = value;
    }

    /**
     * Sets the doNotShadeFormData.
     *
     * @param  value The value to set.
     */
    public void setDoNotShadeFormData( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT28;
	}
	else {
	    this.flags &= ~FLAG_BIT28;
	}
    }

    /**
     * Sets the punctuationKerning.
     *
     * @param  value The value to set.
     */
    public void setPunctuationKerning( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT29;
	}
	else {
	    this.flags &= ~FLAG_BIT29;
	}
    }

    /**
     * Sets the writeProtection.
     *
     * @param  writeProtection the value to set.
     */
    public void setWriteProtection( WriteProtection writeProtection ) {
	// Passing null drops the WriteProtection the constructor created, so nothing is written for
	// it.
	this.writeProtection = writeProtection;
    }

    /**
     * Sets the printTwoOnOne.
     *
     * @param  value The value to set.
     */
    public void setPrintTwoOnOne( boolean value ) {
	if( value ) {
	    this.flags |= FLAG_BIT30;
	}
	else {
	    this.flags &= ~FLAG_BIT30;
	}
    }

    /**
     * Sets the strictFirstAndLastChars.
     *
     * @param  value The value to set.
     */
    public void setStrictFirstAndLastChars( boolean value ) {
	if( value ) {
	    // ~FLAG_BIT31 is 0x7FFFFFFF, so clearing strictFirstAndLastChars drops only the sign bit
	    // and leaves bits 0 to 30 unchanged.
	    this.flags |= FLAG_BIT31;
	}
	else {
	    this.flags &= ~FLAG_BIT31;
	}
    }

    /**
     * Sets the optimizeForBrowser.
     *
     * @param  value The value to set.
     */
    public void setOptimizeForBrowser( boolean value ) {
	if( value ) {
	    // This bit is set by the constructor, so a new instance writes w:optimizeForBrowser until
	    // this is called with false.
	    this.extraFlags |= ( EXT_BIT0 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT0 );
	}
    }

    /**
     * Sets the relyOnVml.
     *
     * @param  value The value to set.
     */
    public void setRelyOnVml( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT1 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT1 );
	}
    }

    /**
     * Sets the allowPng.
     *
     * @param  value The value to set.
     */
    public void setAllowPng( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT2 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT2 );
	}
    }

    /**
     * Sets the doNotRelyOnCss.
     *
     * @param  value The value to set.
     */
    public void setDoNotRelyOnCss( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT3 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT3 );
	}
    }

    /**
     * Sets the doNotSaveWebPagesAsSingleFile.
     *
     * @param  value The value to set.
     */
    public void setDoNotSaveWebPagesAsSingleFile( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT4 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT4 );
	}
    }

    /**
     * Sets the doNotOrganizeInFolder.
     *
     * @param  value The value to set.
     */
    public void setDoNotOrganizeInFolder( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT5 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT5 );
	}
    }

    /**
     * Sets the doNotUseLongFileNames.
     *
     * @param  value The value to set.
     */
    public void setDoNotUseLongFileNames( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT6 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT6 );
	}
    }

    /**
     * Sets the pixelsPerInch.
     *
     * @param  value The value to set.
     */
    public void setPixelsPerInch( int value ) {
	// No range check is applied. The element appears only when the value differs from the
	// class-load default.
	this.pixelsPerInch = value;
    }

    /**
     * Sets the targetScreenSize.
     *
     * @param  screenSize the value to set.
     */
    public void setTargetScreenSize( TargetScreenSize screenSize ) {
	this.targetScreenSize = screenSize;
    }

    /**
     * Sets the savePreviewPicture.
     *
     * @param  value The value to set.
     */
    public void setSavePreviewPicture( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT7 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT7 );
	}
    }

    /**
     * Sets the validateAgainstSchema.
     *
     * @param  value The value to set.
     */
    public void setValidateAgainstSchema( boolean value ) {
	if( value ) {
	    // This bit is set by the constructor. Clearing it does not remove the element; it switches
	    // the output to w:val="off".
	    this.extraFlags |= ( EXT_BIT8 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT8 );
	}
    }

    /**
     * Sets the saveInvalidXml.
     *
     * @param  value The value to set.
     */
    public void setSaveInvalidXml( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT9 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT9 );
	}
    }

    /**
     * Sets the ignoreMixedContent.
     *
     * @param  value The value to set.
     */
    public void setIgnoreMixedContent( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT10 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT10 );
	}
    }

    /**
     * Sets the alwaysShowPlaceholderText.
     *
     * @param  value The value to set.
     */
    public void setAlwaysShowPlaceholderText( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT11 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT11 );
	}
    }

    /**
     * Sets the doNotUnderlineInvalidXml.
     *
     * @param  value The value to set.
     */
    public void setDoNotUnderlineInvalidXml( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT12 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT12 );
	}
    }

    /**
     * Sets the removeWordSchemaOnSave.
     *
     * @param  value The value to set.
     */
    public void setRemoveWordSchemaOnSave( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT13 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT13 );
	}
    }

    /**
     * Sets the useXsltWhenSaving.
     *
     * @param  value The value to set.
     */
    public void setUseXsltWhenSaving( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT14 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT14 );
	}
    }

    /**
     * Sets the showXmlTags.
     *
     * @param  value The value to set.
     */
    public void setShowXmlTags( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT15 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT15 );
	}
    }

    /**
     * Sets the alwaysMergeEmptyNamespace.
     *
     * @param  value The value to set.
     */
    public void setAlwaysMergeEmptyNamespace( boolean value ) {
	if( value ) {
	    this.extraFlags |= ( EXT_BIT16 );
	}
	else {
	    this.extraFlags &= ~( EXT_BIT16 );
	}
    }

    /**
     * Sets the schemaLibrary.
     *
     * @param  schemaLibrary the value to set.
     */
    public void setSchemaLibrary( SchemaLibrary schemaLibrary ) {
	this.schemaLibrary = schemaLibrary;
    }

    /**
     * Sets the endnoteProperties2.
     *
     * @param  endnoteProperties2 the value to set.
     */
    public void setEndnoteProperties2( EndnoteProperties2 endnoteProperties2 ) {
	this.endnoteProperties2 = endnoteProperties2;
    }

    /**
     * Sets the compatSettings.
     *
     * @param  compatSettings the value to set.
     */
    public void setCompatSettings( CompatSettings compatSettings ) {
	// Passing null drops the CompatSettings the constructor created, so no compatibility element
	// is written.
	this.compatSettings = compatSettings;
    }

    /**
     * Returns the viewType.
     *
     * @return  The value.
     */
    public int getViewType(  ) {
	return this.viewType;
    }

    /**
     * Returns the zoomPercent.
     *
     * @return  The value.
     */
    public int getZoomPercent(  ) {
	return this.zoomPercent;
    }

    /**
     * Returns the zoomType.
     *
     * @return  The value.
     */
    public int getZoomType(  ) {
	return this.zoomType;
    }

    /**
     * Returns the removePersonalInformation.
     *
     * @return  The value.
     */
    public boolean isRemovePersonalInformation(  ) {
	// Each getter masks its own bit and tests for non-zero, so the other bits never affect the
	// result.
	return ( this.flags & FLAG_BIT2 ) != 0;
    }

    /**
     * Returns the dontDisplayPageBoundaries.
     *
     * @return  The value.
     */
    public boolean isDontDisplayPageBoundaries(  ) {
	return ( this.flags & FLAG_BIT3 ) != 0;
    }

    /**
     * Returns the displayBackgroundShape.
     *
     * @return  The value.
     */
    public boolean isDisplayBackgroundShape(  ) {
	return ( this.flags & FLAG_BIT4 ) != 0;
    }

    /**
     * Returns the printPostScriptOverText.
     *
     * @return  The value.
     */
    public boolean isPrintPostScriptOverText(  ) {
	return ( this.flags & FLAG_BIT5 ) != 0;
    }

    /**
     * Returns the printFractionalCharacterWidth.
     *
     * @return  The value.
     */
    public boolean isPrintFractionalCharacterWidth(  ) {
	return ( this.flags & FLAG_BIT6 ) != 0;
    }

    /**
     * Returns the printFormsData.
     *
     * @return  The value.
     */
    public boolean isPrintFormsData(  ) {
	return ( this.flags & FLAG_BIT7 ) != 0;
    }

    /**
     * Returns the embedTrueTypeFonts.
     *
     * @return  The value.
     */
    public boolean isEmbedTrueTypeFonts(  ) {
	return ( this.flags & FLAG_BIT8 ) != 0;
    }

    /**
     * Returns the doNotEmbedSystemFonts.
     *
     * @return  The value.
     */
    public boolean isDoNotEmbedSystemFonts(  ) {
	return ( this.flags & FLAG_BIT9 ) != 0;
    }

    /**
     * Returns the saveSubsetFonts.
     *
     * @return  The value.
     */
    public boolean isSaveSubsetFonts(  ) {
	return ( this.flags & FLAG_BIT10 ) != 0;
    }

    /**
     * Returns the saveFormsData.
     *
     * @return  The value.
     */
    public boolean isSaveFormsData(  ) {
	return ( this.flags & FLAG_BIT11 ) != 0;
    }

    /**
     * Returns the mirrorMargins.
     *
     * @return  The value.
     */
    public boolean isMirrorMargins(  ) {
	return ( this.flags & FLAG_BIT12 ) != 0;
    }

    /**
     * Returns the alignBordersAndEdges.
     *
     * @return  The value.
     */
    public boolean isAlignBordersAndEdges(  ) {
	return ( this.flags & FLAG_BIT13 ) != 0;
    }

    /**
     * Returns the bordersDontSurroundHeader.
     *
     * @return  The value.
     */
    public boolean isBordersDontSurroundHeader(  ) {
	return ( this.flags & FLAG_BIT14 ) != 0;
    }

    /**
     * Returns the bordersDontSurroundFooter.
     *
     * @return  The value.
     */
    public boolean isBordersDontSurroundFooter(  ) {
	return ( this.flags & FLAG_BIT15 ) != 0;
    }

    /**
     * Returns the gutterAtTop.
     *
     * @return  The value.
     */
    public boolean isGutterAtTop(  ) {
	return ( this.flags & FLAG_BIT16 ) != 0;
    }

    /**
     * Returns the hideSpellingErrors.
     *
     * @return  The value.
     */
    public boolean isHideSpellingErrors(  ) {
	return ( this.flags & FLAG_BIT17 ) != 0;
    }

    /**
     * Returns the hideGrammaticalErrors.
     *
     * @return  The value.
     */
    public boolean isHideGrammaticalErrors(  ) {
	return ( this.flags & FLAG_BIT18 ) != 0;
    }

    /**
     * Returns the proofState.
     *
     * @return  The value.
     */
    public ProofState getProofState(  ) {
	return this.proofState;
    }

    /**
     * Returns the formsDesign.
     *
     * @return  The value.
     */
    public boolean isFormsDesign(  ) {
	return ( this.flags & FLAG_BIT19 ) != 0;
    }

    /**
     * Returns the attachedTemplate.
     *
     * @return  The value.
     */
    public String getAttachedTemplate(  ) {
	return this.attachedTemplate;
    }

    /**
     * Returns the linkStyles.
     *
     * @return  The value.
     */
    public boolean isLinkStyles(  ) {
	return ( this.flags & FLAG_BIT20 ) != 0;
    }

    /**
     * Returns the documentType.
     *
     * @return  The value.
     */
    public int getDocumentType(  ) {
	return this.documentType;
    }

    /**
     * Returns the revisionViewSettings.
     *
     * @return  The value.
     */
    public RevisionViewSettings getRevisionViewSettings(  ) {
	return this.revisionViewSettings;
    }

    /**
     * Returns the trackRevisions.
     *
     * @return  The value.
     */
    public boolean isTrackRevisions(  ) {
	return ( this.flags & FLAG_BIT21 ) != 0;
    }

    /**
     * Returns the documentProtection.
     *
     * @return  The value.
     */
    public DocumentProtection getDocumentProtection(  ) {
	return this.documentProtection;
    }

    /**
     * Returns the autoFormatOverride.
     *
     * @return  The value.
     */
    public boolean isAutoFormatOverride(  ) {
	return ( this.flags & FLAG_BIT22 ) != 0;
    }

    /**
     * Returns the defaultTabStop.
     *
     * @return  The value.
     */
    public int getDefaultTabStop(  ) {
	return this.defaultTabStop;
    }

    /**
     * Returns the autoHyphenation.
     *
     * @return  The value.
     */
    public boolean isAutoHyphenation(  ) {
	return ( this.flags & FLAG_BIT0 ) != 0;
    }

    /**
     * Returns the consecutiveHyphenLimit.
     *
     * @return  The value.
     */
    public int getConsecutiveHyphenLimit(  ) {
	return this.consecutiveHyphenLimit;
    }

    /**
     * Returns the hyphenationZone.
     *
     * @return  The value.
     */
    public int getHyphenationZone(  ) {
	return this.hyphenationZone;
    }

    /**
     * Returns the doNotHyphenateCaps.
     *
     * @return  The value.
     */
    public boolean isDoNotHyphenateCaps(  ) {
	return ( this.flags & FLAG_BIT1 ) != 0;
    }

    /**
     * Returns the showEnvelope.
     *
     * @return  The value.
     */
    public boolean isShowEnvelope(  ) {
	return ( this.flags & FLAG_BIT23 ) != 0;
    }

    /**
     * Returns the footnoteProperties.
     *
     * @return  The value.
     */
    public FootnoteProperties getFootnoteProperties(  ) {
	return this.footnoteProperties;
    }

    /**
     * Returns the endnoteProperties.
     *
     * @return  The value.
     */
    public EndnoteProperties2 getEndnoteProperties(  ) {
	return this.endnoteProperties;
    }

    /**
     * Returns the evenAndOddHeaders.
     *
     * @return  The value.
     */
    public boolean isEvenAndOddHeaders(  ) {
	return ( this.flags & FLAG_BIT24 ) != 0;
    }

    /**
     * Returns the bookFoldRevPrinting.
     *
     * @return  The value.
     */
    public boolean isBookFoldRevPrinting(  ) {
	return ( this.flags & FLAG_BIT25 ) != 0;
    }

    /**
     * Returns the bookFoldPrinting.
     *
     * @return  The value.
     */
    public boolean isBookFoldPrinting(  ) {
	return ( this.flags & FLAG_BIT26 ) != 0;
    }

    /**
     * Returns the bookFoldPrintingSheets.
     *
     * @return  The value.
     */
    public int getBookFoldPrintingSheets(  ) {
	return this.bookFoldPrintingSheets;
    }

    /**
     * Returns the drawingGridHorizontalSpacing.
     *
     * @return  The value.
     */
    public int getDrawingGridHorizontalSpacing(  ) {
	return this.drawingGridHorizontalSpacing;
    }

    /**
     * Returns the drawingGridVerticalSpacing.
     *
     * @return  The value.
     */
    public int getDrawingGridVerticalSpacing(  ) {
	return this.drawingGridVerticalSpacing;
    }

    /**
     * Returns the displayHorizontalDrawingGridEvery.
     *
     * @return  The value.
     */
    public int getDisplayHorizontalDrawingGridEvery(  ) {
	return this.displayHorizontalDrawingGridEvery;
    }

    /**
     * Returns the displayVerticalDrawingGridEvery.
     *
     * @return  The value.
     */
    public int getDisplayVerticalDrawingGridEvery(  ) {
	return this.displayVerticalDrawingGridEvery;
    }

    /**
     * Returns the useMarginsForDrawingGridOrigin.
     *
     * @return  The value.
     */
    public boolean isUseMarginsForDrawingGridOrigin(  ) {
	return ( this.flags & FLAG_BIT27 ) != 0;
    }

    /**
     * Returns the drawingGridHorizontalOrigin.
     *
     * @return  The value.
     */
    public int getDrawingGridHorizontalOrigin(  ) {
	return this.drawingGridHorizontalOrigin;
    }

    /**
     * Returns the drawingGridVerticalOrigin.
     *
     * @return  The value.
     */
    public int getDrawingGridVerticalOrigin(  ) {
	return this.drawingGridVerticalOrigin;
    }

    /**
     * Returns the doNotShadeFormData.
     *
     * @return  The value.
     */
    public boolean isDoNotShadeFormData(  ) {
	return ( this.flags & FLAG_BIT28 ) != 0;
    }

    /**
     * Returns the punctuationKerning.
     *
     * @return  The value.
     */
    public boolean isPunctuationKerning(  ) {
	return ( this.flags & FLAG_BIT29 ) != 0;
    }

    /**
     * Returns the writeProtection.
     *
     * @return  The value.
     */
    public WriteProtection getWriteProtection(  ) {
	return this.writeProtection;
    }

    /**
     * Returns the printTwoOnOne.
     *
     * @return  The value.
     */
    public boolean isPrintTwoOnOne(  ) {
	return ( this.flags & FLAG_BIT30 ) != 0;
    }

    /**
     * Returns the strictFirstAndLastChars.
     *
     * @return  The value.
     */
    public boolean isStrictFirstAndLastChars(  ) {
	// FLAG_BIT31 is Integer.MIN_VALUE, so the masked result is negative when the bit is set. The
	// test must stay "!= 0", because "> 0" would report false for a set bit.
	return ( this.flags & FLAG_BIT31 ) != 0;
    }

    /**
     * Returns the optimizeForBrowser.
     *
     * @return  The value.
     */
    public boolean isOptimizeForBrowser(  ) {
	return ( this.extraFlags & ( EXT_BIT0 ) ) != 0;
    }

    /**
     * Returns the relyOnVml.
     *
     * @return  The value.
     */
    public boolean isRelyOnVml(  ) {
	return ( this.extraFlags & ( EXT_BIT1 ) ) != 0;
    }

    /**
     * Returns the allowPng.
     *
     * @return  The value.
     */
    public boolean isAllowPng(  ) {
	return ( this.extraFlags & ( EXT_BIT2 ) ) != 0;
    }

    /**
     * Returns the doNotRelyOnCss.
     *
     * @return  The value.
     */
    public boolean isDoNotRelyOnCss(  ) {
	return ( this.extraFlags & ( EXT_BIT3 ) ) != 0;
    }

    /**
     * Returns the doNotSaveWebPagesAsSingleFile.
     *
     * @return  The value.
     */
    public boolean isDoNotSaveWebPagesAsSingleFile(  ) {
	return ( this.extraFlags & ( EXT_BIT4 ) ) != 0;
    }

    /**
     * Returns the doNotOrganizeInFolder.
     *
     * @return  The value.
     */
    public boolean isDoNotOrganizeInFolder(  ) {
	return ( this.extraFlags & ( EXT_BIT5 ) ) != 0;
    }

    /**
     * Returns the doNotUseLongFileNames.
     *
     * @return  The value.
     */
    public boolean isDoNotUseLongFileNames(  ) {
	return ( this.extraFlags & ( EXT_BIT6 ) ) != 0;
    }

    /**
     * Returns the pixelsPerInch.
     *
     * @return  The value.
     */
    public int getPixelsPerInch(  ) {
	return this.pixelsPerInch;
    }

    /**
     * Returns the targetScreenSize.
     *
     * @return  The value.
     */
    public TargetScreenSize getTargetScreenSize(  ) {
	return this.targetScreenSize;
    }

    /**
     * Returns the savePreviewPicture.
     *
     * @return  The value.
     */
    public boolean isSavePreviewPicture(  ) {
	return ( this.extraFlags & ( EXT_BIT7 ) ) != 0;
    }

    /**
     * Returns the validateAgainstSchema.
     *
     * @return  The value.
     */
    public boolean isValidateAgainstSchema(  ) {
	return ( this.extraFlags & ( EXT_BIT8 ) ) != 0;
    }

    /**
     * Returns the saveInvalidXml.
     *
     * @return  The value.
     */
    public boolean isSaveInvalidXml(  ) {
	return ( this.extraFlags & ( EXT_BIT9 ) ) != 0;
    }

    /**
     * Returns the ignoreMixedContent.
     *
     * @return  The value.
     */
    public boolean isIgnoreMixedContent(  ) {
	return ( this.extraFlags & ( EXT_BIT10 ) ) != 0;
    }

    /**
     * Returns the alwaysShowPlaceholderText.
     *
     * @return  The value.
     */
    public boolean isAlwaysShowPlaceholderText(  ) {
	return ( this.extraFlags & ( EXT_BIT11 ) ) != 0;
    }

    /**
     * Returns the doNotUnderlineInvalidXml.
     *
     * @return  The value.
     */
    public boolean isDoNotUnderlineInvalidXml(  ) {
	return ( this.extraFlags & ( EXT_BIT12 ) ) != 0;
    }

    /**
     * Returns the removeWordSchemaOnSave.
     *
     * @return  The value.
     */
    public boolean isRemoveWordSchemaOnSave(  ) {
	return ( this.extraFlags & ( EXT_BIT13 ) ) != 0;
    }

    /**
     * Returns the useXsltWhenSaving.
     *
     * @return  The value.
     */
    public boolean isUseXsltWhenSaving(  ) {
	return ( this.extraFlags & ( EXT_BIT14 ) ) != 0;
    }

    /**
     * Returns the showXmlTags.
     *
     * @return  The value.
     */
    public boolean isShowXmlTags(  ) {
	return ( this.extraFlags & ( EXT_BIT15 ) ) != 0;
    }

    /**
     * Returns the alwaysMergeEmptyNamespace.
     *
     * @return  The value.
     */
    public boolean isAlwaysMergeEmptyNamespace(  ) {
	return ( this.extraFlags & ( EXT_BIT16 ) ) != 0;
    }

    /**
     * Returns the schemaLibrary.
     *
     * @return  The value.
     */
    public SchemaLibrary getSchemaLibrary(  ) {
	return this.schemaLibrary;
    }

    /**
     * Returns the endnoteProperties2.
     *
     * @return  The value.
     */
    public EndnoteProperties2 getEndnoteProperties2(  ) {
	return this.endnoteProperties2;
    }

    /**
     * Returns the compatSettings.
     *
     * @return  The value.
     */
    public CompatSettings getCompatSettings(  ) {
	return this.compatSettings;
    }

    /**
     * Sets the LineBreakRules for noLineBreaksAfter.
     */
    public void setNoLineBreaksAfter( LineBreakRules rules ) {
	// The reference is stored as given. null removes w:noLineBreaksAfter from the output.
	this.noLineBreaksAfter = rules;
    }

    /**
     * Sets the LineBreakRules for noLineBreaksBefore.
     */
    public void setNoLineBreaksBefore( LineBreakRules rules ) {
	// The reference is stored as given. null removes w:noLineBreaksBefore from the output.
	this.noLineBreaksBefore = rules;
    }

    // Maps the view type to its attribute value; null for an unknown type.
    private String viewTypeName(  ) {
	String ret = null;
	switch ( getViewType(  ) ) {
	    // There is no zero check in writeView, so VIEW_NONE is emitted as "none", unlike zoom type
	    // 0 and document type 0.
	    case VIEW_NONE: ret = "none";
			    break;
	    case VIEW_PRINT: ret = "print";
			     break;
	    case VIEW_OUTLINE: ret = "outline";
			       break;
	    case VIEW_MASTER_PAGES: ret = "master-pages";
				    break;
	    case VIEW_NORMAL: ret = "normal";
			      break;
	    case VIEW_WEB: ret = "web";
			   break;
	    // The Debug check runs only when Debug.enabled is set. In either case ret stays null, and
	    // the caller then omits the element.
	    default: if ( Debug.enabled ) Debug.check( false, "invalid", true );
	}
	return ret;
    }

    // Maps the zoom type to its attribute value; null for an unknown type.
    private String zoomTypeName(  ) {
	String ret = null;
	switch ( getZoomType(  ) ) {
	    // writeZoom skips type 0 before calling this, so the "none" name is never emitted through
	    // that path.
	    case ZOOM_NONE: ret = "none";
			    break;
	    case ZOOM_FULL_PAGE: ret = "full-page";
				 break;
	    case ZOOM_BEST_FIT: ret = "best-fit";
				break;
	    case ZOOM_TEXT_FIT: ret = "text-fit";
				break;
	    // An unknown zoom code leaves ret null, so writeZoom writes no w:val for it.
	    default: if ( Debug.enabled ) Debug.check( false, "invalid", true );
	}
	return ret;
    }

    // Maps the document type to its attribute value; null for an unknown type.
    private String documentTypeName(  ) {
	String ret = null;
	switch ( getDocumentType(  ) ) {
	    // writeDocumentType filters out type 0 first, so this name is only reached by callers that
	    // do not apply that check.
	    case DOCUMENT_TYPE_NOT_SPECIFIED: ret = "not-specified";
					      break;
	    case DOCUMENT_TYPE_LETTER: ret = "letter";
				       break;
	    case DOCUMENT_TYPE_EMAIL: ret = "e-mail";
				      break;
	    // An unknown document type leaves ret null, so writeDocumentType writes nothing.
	    default: if ( Debug.enabled ) Debug.check( false, "invalid", true );
	}
	return ret;
    }

    
}
